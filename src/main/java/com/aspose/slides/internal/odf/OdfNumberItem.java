package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * A child of an element that holds children of several kinds in document order (numbers and text
 * of number styles, list items, colours, ...): a {@link ChildElement}, with its delegate types.
 */
public class OdfNumberItem extends ChildElement {
    public OdfNumberItem(String name, Object element) {
        super(name, element);
    }

    /**
     * Creates the item for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class AddNumberAndTextDelegate extends Delegate {
        public abstract OdfNumberItem create(String name);
    }

    /**
     * Creates the item for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class NumberAndTextDelegate extends Delegate {
        public abstract OdfNumberItem add(String name);
    }

    /**
     * Creates the item for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class AddDelegate extends Delegate {
        public abstract OdfNumberItem invoke(String name);
    }

    /**
     * Creates the item for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class AddChildDelegate extends Delegate {
        public abstract OdfNumberItem addChild(String name);
    }

    /**
     * Creates the item for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class ElementFactory extends Delegate {
        public abstract OdfNumberItem invoke(String name);
    }
}
