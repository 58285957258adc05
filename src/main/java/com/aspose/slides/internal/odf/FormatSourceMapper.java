package com.aspose.slides.internal.odf;

/**
 * The format sources of a data style (number:format-source) under the name DateStyleElement gives
 * them: the same list and codes as {@link FixedLanguageMapper} (1 and 2, 0 for "not set").
 */
public final class FormatSourceMapper extends FixedLanguageMapper
{
	private FormatSourceMapper()
	{
	}
}
