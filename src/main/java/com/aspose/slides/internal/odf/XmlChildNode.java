package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Abstract node whose subclasses must supply all five node accessors (a picture's style, style
 * factory, non-visual properties, blip fill and shape properties). NodeFactory and NodeDelegate
 * are delegate types nested here.
 */
public abstract class XmlChildNode extends ElementBase
{
	public abstract static class NodeFactory extends Delegate
	{
		
		public abstract XmlChildNode getDoTarget();
	}
	
	public abstract static class NodeDelegate extends Delegate
	{
	}
	
	public abstract StyleReferencesElement getStyle();
	
	public abstract StyleReferencesElement.StyleReferencesFactory getStyleFactory();
	
	public abstract NonVisualPropsData getNvPicPr();
	
	public abstract BlipFillProperties getBlipFill();
	
	public abstract ShapePropertiesElement getSpPr();
}
