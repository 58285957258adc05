package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * The type of one of a chart element's optional children as KeywordTokens declares it: its default
 * accessor returns null, and an element that holds such a child returns it through its own accessor.
 */
public abstract class FinallyElement extends OpenXmlElementBase
{
	/**
	 * Creates the child for the element that owns the delegate.
	 */
	public abstract static class Factory extends Delegate
	{
	}
}
