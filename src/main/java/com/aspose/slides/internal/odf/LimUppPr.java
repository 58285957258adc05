package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The m:limUppPr properties of an upper limit (its m:ctrlPr). Its content is kept as raw XML
 * ({@link RawElementData}).
 */
public class LimUppPr extends RawElementData
{
	/**
	 * Adds the properties to the upper limit that owns the delegate and returns them.
	 */
	public abstract static class LimUppPrAdder extends Delegate
	{
		public abstract LimUppPr invoke();
	}

	/**
	 * Sets the properties of the upper limit that owns the delegate.
	 */
	public abstract static class LimUppPrSetter extends Delegate
	{
	}

	public LimUppPr()
	{
	}

	public LimUppPr(XmlReader reader)
	{
		super(reader);
	}
}
