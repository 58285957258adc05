package com.aspose.slides.internal.odf;

/**
 * Error bar value types (errValType) under the name PercentageValueElement gives them:
 * {@link ColorModifierType}'s table (cust, fixedVal, percentage, stdDev, stdErr).
 */
public class PercentageConverter extends ColorModifierType
{
}
