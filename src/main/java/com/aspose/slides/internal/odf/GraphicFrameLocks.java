package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a:graphicFrameLocks element: the locking flags of a graphic frame (noGrp, noDrilldown,
 * noSelect, noChangeAspect, noMove, noResize), kept as read and written back in the same order.
 * Its extLst child is kept as raw XML.
 */
public class GraphicFrameLocks extends PropertiesElementBase
{
	/**
	 * Creates the element as a child of the element that owns the delegate and returns it.
	 */
	public abstract static class GraphicFrameLocksFactory extends Delegate
	{
		public abstract GraphicFrameLocks create();
	}

	/**
	 * Sets the child of the element that owns the delegate.
	 */
	public abstract static class GraphicFrameLocksSetter extends Delegate
	{
	}

	public GraphicFrameLocks()
	{
		init();
	}

	public GraphicFrameLocks(XmlReader reader)
	{
		parseFrom(reader);
	}
}
