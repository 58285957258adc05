package com.aspose.slides.internal.odf;

/**
 * The format sources of a data style (number:format-source) under the name DateStyleElement gives
 * them: the same list and codes as {@link FormatSourceConverter}.
 */
public final class FormatSourceMapper extends FormatSourceConverter
{
	private FormatSourceMapper()
	{
	}
}
