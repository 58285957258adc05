package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An inkml:traceView element: a view of selected traces of an ink drawing (its traceDataRef, from
 * and to) and nested views. Its content is kept as raw XML ({@link RawElementData}).
 */
public class TraceViewElementData extends RawElementData
{
	public TraceViewElementData()
	{
	}

	public TraceViewElementData(XmlReader reader)
	{
		super(reader);
	}
}
