package com.aspose.slides.internal.odf;

/**
 * The styles of a data validation's error alert (its errorStyle attribute) under the name
 * DataValidation calls: the same list and codes as {@link MessageSeverityType} (stop, warning,
 * information coded from 1; a name outside the list parses to 0).
 */
public final class DataValidationErrorStyle extends MessageSeverityType
{
	private DataValidationErrorStyle()
	{
	}
}
