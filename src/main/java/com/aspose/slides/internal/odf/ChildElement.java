package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * One child of an element that holds children of several kinds in document order: the child's
 * element name and its value (an element object, or a string for text content).
 */
public class ChildElement {
    private final String name;
    private final Object element;

    public ChildElement(String name, Object element) {
        this.name = name;
        this.element = element;
    }

    /**
     * The element name the child is read and written under.
     */
    public String getName() {
        return name;
    }

    /**
     * The child's value: the element object, or the text.
     */
    public Object getElement() {
        return element;
    }

    /**
     * The same as {@link #getElement()}.
     */
    public Object getValue() {
        return element;
    }

    // The same values under the other names callers read them by.

    /** The same as {@link #getName()}. */
    public String getKey() { return name; }
    /** The same as {@link #getName()}. */
    public String getElementName() { return name; }
    /** The same as {@link #getElement()}. */
    public Object getChild() { return element; }
    /** The same as {@link #getElement()}. */
    public Object getContent() { return element; }
    /** The same as {@link #getElement()}. */
    public Object getItem() { return element; }
    /** The same as {@link #getElement()}. */
    public Object getElementData() { return element; }
    /** The same as {@link #getElement()}. */
    public Object getData() { return element; }
    /** The same as {@link #getElement()}. */
    public Object getTextObject() { return element; }

    /**
     * Creates the child for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class ElementFactory extends Delegate {
        public abstract ChildElement create(String name);
    }

    /**
     * Creates the child for an element name and adds it to the element that owns the delegate.
     */
    public abstract static class Factory extends Delegate {
        public abstract ChildElement create(String name);
    }
}
