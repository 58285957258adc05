package com.aspose.slides.internal.odf;

/**
 * The functions of a data consolidation (the function attribute of dataConsolidate) under the name
 * DataConsolidate calls: the same list and codes as {@link SubtotalFunctionConverter} (coded from
 * 1; a name outside the list parses to 0).
 */
public final class DataConsolidateFunction extends SubtotalFunctionConverter
{
	private DataConsolidateFunction()
	{
	}
}
