package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a:graphic element of a graphic frame or drawing anchor: its a:graphicData with the uri of the
 * content (a chart, table, diagram, OLE object, ...) and that content. Its content is kept as raw
 * XML ({@link RawElementData}).
 */
public class GraphicDataParser extends RawElementData
{
	public GraphicDataParser()
	{
	}

	public GraphicDataParser(XmlReader reader)
	{
		super(reader);
	}
}
