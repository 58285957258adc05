package com.aspose.slides.internal.odf;

/**
 * The type of one of a chart element's optional children as KeywordTokens declares it: its default
 * accessor returns null, and an element that holds such a child returns it through its own accessor.
 */
public abstract class LabelElement extends OpenXmlElementBase
{
}
