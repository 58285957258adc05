/*
 * Deep-copies a node of effect data: copy() asks the subclass for a blank instance through
 * createInstance, then for each child of the source asks the new node's child factory for a fresh
 * child and copies that child's data into it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

public abstract class EffectNode extends OpenXmlElementBase
{

	private void copyChildrenFrom(EffectNode value)
	{
		for (XmlDocumentElementData each : value.getChildren())
		{
			getChildFactory().create().copyFrom(each.getData());
		}
	}

	public final EffectNode copy()
	{
		EffectNode copy = this.createInstance();
		copy.copyChildrenFrom(this);
		return copy;
	}

	public abstract XmlDocumentElementData[] getChildren();

	public abstract XmlDocumentElementData.XmlDocumentAdder getChildFactory();

	protected abstract EffectNode createInstance();

	public static abstract class EffectNodeSetter extends Delegate
	{
		public abstract void apply(EffectNode value);
	}

	public static abstract class EffectNodeFactory extends Delegate
	{
		public abstract EffectNode create();
	}

}
