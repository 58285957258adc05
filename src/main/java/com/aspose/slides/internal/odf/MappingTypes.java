package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The mapping types of an InkML channel mapping (mappingType attribute). The names get the codes 1 to 5, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class MappingTypes
{
	private static final EnumTable names = new EnumTable(new String[] { "identity", "lookup", "affine", "formula", "unknown" });

	private MappingTypes()
	{
	}

	public static int fromName(String name)
	{
		return names.contains(name) ? names.getValue(name) + 1 : 0;
	}

	public static String toName(int code)
	{
		return code <= 0 ? null : names.getName(code - 1);
	}
}
