package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlConvert;

/**
 * Reads and writes a val attribute that holds a plain xsd:int.
 */
public final class IntConverter
{
	private IntConverter()
	{
	}

	public static int parse(String value)
	{
		return XmlConvert.toInt32(value);
	}

	public static String format(int value)
	{
		return XmlConvert.toString(value);
	}
}
