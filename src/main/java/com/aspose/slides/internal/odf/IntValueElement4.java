package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart element holding one unsigned int in its val attribute (c:ptCount, c:idx, c:order,
 * c:secondPiePt, ...), read and written as a {@link BrushSource}: val is always written, as 0 when
 * none was read; child elements are skipped.
 */
public class IntValueElement4 extends BrushSource
{
	/**
	 * Creates the element's child and returns it.
	 */
	public abstract static class ValueFactory extends Delegate
	{
		public abstract IntValueElement4 create();
	}

	/**
	 * Sets the element's child that was read.
	 */
	public abstract static class ValueReader extends Delegate
	{
	}

	/**
	 * Appends a child that was read to the element's list.
	 */
	public abstract static class ValueWriter extends Delegate
	{
	}

	public IntValueElement4()
	{
		super();
	}

	public IntValueElement4(XmlReader reader)
	{
		super(reader);
	}
}
