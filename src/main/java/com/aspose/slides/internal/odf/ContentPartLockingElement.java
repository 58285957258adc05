package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a14:cpLocks element: the locking flags of a content part (noGrp, noSelect, noRot,
 * noChangeAspect, noMove, noResize, ...), kept as read and written back in the same order. Its
 * extLst child is kept as raw XML.
 */
public class ContentPartLockingElement extends PropertiesElementBase
{
	/**
	 * Adds the element as a child of the element that owns the delegate.
	 */
	public abstract static class ContentPartLockingFactory extends Delegate
	{
	}

	/**
	 * Sets the child of the element that owns the delegate.
	 */
	public abstract static class ContentPartLockingSetter extends Delegate
	{
	}

	public ContentPartLockingElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
