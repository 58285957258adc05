/*
 * Maps SmartArt layout attribute names to their position in a fixed table and back; getIndex and
 * getName both delegate straight to the shared table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SmartArtAttributeNames
{
	/**
	 * Unlike the odf enum classes, this table is built without a leading number argument; the
	 * order of names fixes each index, so inserting or reordering entries shifts every code after
	 * it.
	 */
	private static final EnumTable names = new EnumTable
	(
		new String[]
		{
			"alignTx",
			"ar",
			"autoTxRot",
			"begPts",
			"begSty",
			"bendPt",
			"bkpt",
			"bkPtFixedVal",
			"chAlign",
			"chDir",
			"connRout",
			"contDir",
			"ctrShpMap",
			"dim",
			"dstNode",
			"endPts",
			"endSty",
			"fallback",
			"flowDir",
			"grDir",
			"hierAlign",
			"horzAlign",
			"linDir",
			"lnSpAfChP",
			"lnSpAfParP",
			"lnSpCh",
			"lnSpPar",
			"nodeHorzAlign",
			"nodeVertAlign",
			"off",
			"parTxLTRAlign",
			"parTxRTLAlign",
			"pyraAcctBkgdNode",
			"pyraAcctPos",
			"pyraAcctTxMar",
			"pyraAcctTxNode",
			"pyraLvlNode",
			"rotPath",
			"rtShortDist",
			"secChAlign",
			"secLinDir",
			"shpTxLTRAlignCh",
			"shpTxRTLAlignCh",
			"spanAng",
			"srcNode",
			"stAng",
			"stBulletLvl",
			"stElem",
			"txAnchorHorz",
			"txAnchorHorzCh",
			"txAnchorVert",
			"txAnchorVertCh",
			"txBlDir",
			"txDir",
			"vertAlign"
		}
	);

	/**
	 * There is no hasName check here, so an unknown name gets whatever indexOf returns rather than
	 * a fallback of 0.
	 */
	public static int getIndex(String name)
	{
		return names.indexOf(name);
	}
	
	public static String getName(int i)
	{
		return names.nameOf(i);
	}
}
