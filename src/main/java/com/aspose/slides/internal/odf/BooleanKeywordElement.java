package com.aspose.slides.internal.odf;

/**
 * The type of one of a chart series' optional children as KeywordElements declares it: its default
 * accessor returns null, and a series that holds such a child returns it through its own accessor.
 */
public abstract class BooleanKeywordElement extends OpenXmlElementBase
{
}
