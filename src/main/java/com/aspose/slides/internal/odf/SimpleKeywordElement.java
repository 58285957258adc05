package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * The type of one of a chart series' optional children as KeywordElements declares it: its default
 * accessor returns null, and a series that holds such a child returns it through its own accessor.
 */
public abstract class SimpleKeywordElement extends OpenXmlElementBase
{
	/**
	 * Creates the child for the series that owns the delegate.
	 */
	public abstract static class Factory extends Delegate
	{
	}
}
