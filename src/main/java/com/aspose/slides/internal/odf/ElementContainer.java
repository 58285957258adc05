/*
 * Abstract base for elements that expose an item, an item array, an add delegate and group shape
 * properties; getNode and getNodeSetter return null unless a subclass overrides them.
 */
package com.aspose.slides.internal.odf;

public abstract class ElementContainer extends ElementBase
{
    public abstract ElementItem getItem();
    public abstract ChildElement[] getItems();
    public abstract com.aspose.slides.ms.System.Delegate getAddDelegate();
    public abstract GroupShapePropertiesElementData getGroupShapeProperties();

    public EffectNode getNode()
    {
        return null;
    }

    public EffectNode.EffectNodeSetter getNodeSetter()
    {
        return null;
    }
}
