package com.aspose.slides.internal.odf;

/**
 * The format sources of an ODF date or time style (number:format-source attribute) under the name
 * OdfTimeStyleElement gives them: the same list and codes as {@link FixedLanguageMapper} (1 and 2,
 * 0 for "not set").
 */
public final class FormatSourceConverter extends FixedLanguageMapper
{
	private FormatSourceConverter()
	{
	}
}
