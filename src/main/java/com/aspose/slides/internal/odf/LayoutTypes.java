package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Maps slide layout type names to byte codes by their position in the table.
 */
public class LayoutTypes
{
	static final EnumTable layoutNames = new EnumTable( -1, new String[] {
			"cust", "title", "tx", "twoColTx", "tbl",
			"txAndChart", "chartAndTx", "dgm", "chart", "txAndClipArt",
			"clipArtAndTx", "titleOnly", "blank", "txAndObj", "objAndTx",
			"objOnly", "obj", "txAndMedia", "mediaAndTx", "objOverTx",
            "txOverObj", "txAndTwoObj", "twoObjAndTx", "twoObjOverTx",
            "fourObj", "vertTx", "clipArtAndVertTx", "vertTitleAndTx",
            "vertTitleAndTxOverChart", "twoObj", "objAndTwoObj", "twoObjAndObj",
            "secHead", "twoTxTwoObj", "objTx", "picTx" } );

    /**
     * The code is the name's index counted from -1 ("cust"), cast to byte. The table order defines
     * every code, so reordering entries changes stored values.
     */
    public static byte parseLayout(String layoutType)
    {
		return (byte)layoutNames.indexOf( layoutType );
    }

	public static String formatLayout(byte layoutType)
    {
		return layoutNames.getName( layoutType );
    }
}
