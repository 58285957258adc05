package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Abstract node whose subclasses must supply all five node accessors. NodeFactory and NodeDelegate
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
	
	public abstract StyleReferencesElement getByteNode();
	
	public abstract StyleReferencesElement.StyleReferencesFactory getCaseNode();
	
	public abstract NonVisualPropsData getIntNode();
	
	public abstract BlipFillProperties getNewNode();
	
	public abstract ShapePropertiesElement getTryNode();
}
