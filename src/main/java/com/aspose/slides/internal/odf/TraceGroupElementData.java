package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An inkml:traceGroup element: a group of traces of an ink drawing with its context reference and
 * brush. Its content is kept as raw XML ({@link RawElementData}).
 */
public class TraceGroupElementData extends RawElementData
{
	public TraceGroupElementData()
	{
	}

	public TraceGroupElementData(XmlReader reader)
	{
		super(reader);
	}
}
