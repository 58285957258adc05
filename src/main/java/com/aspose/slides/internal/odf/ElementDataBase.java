/*
 * Abstract base for element data: subclasses must supply the four child accessors, while the
 * extension-list getter and its setter return null unless a subclass overrides them.
 */
package com.aspose.slides.internal.odf;

public abstract class ElementDataBase extends ElementBase {
    public abstract ShapePropertiesElement getChildList();

    public abstract StyleReferencesElement getChildSet();

    public abstract StyleReferencesElement.StyleReferencesFactory getChildAdder();

    public abstract NonVisualElementBase getChildState();

    public EffectNode getExtLst() {
        return null;
    }

    public EffectNode.EffectNodeSetter getExtLstSetter() {
        return null;
    }
}
