package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An m:oMath element (one equation of Office Math). Its content is not modelled: the element is
 * kept as raw XML ({@link RawElementData}), as {@link AccExtensionData} keeps a math argument.
 */
public class MathOMath extends RawElementData
{
	/**
	 * Adds a new equation to the element that owns the delegate and returns it.
	 */
	public abstract static class MathOMathAdder extends Delegate
	{
		public abstract MathOMath add();
	}

	/**
	 * Appends an equation that was read to the element that owns the delegate.
	 */
	public abstract static class MathOMathSetter extends Delegate
	{
	}

	public MathOMath()
	{
	}

	public MathOMath(XmlReader reader)
	{
		super(reader);
	}
}
