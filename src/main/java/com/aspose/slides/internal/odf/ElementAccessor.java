/*
 * Abstract base for element accessors. Subclasses must supply the names, counts, text, key, int
 * value and children. The non-abstract setters do nothing, and the non-abstract getters return
 * null, 0 or NaN until a subclass overrides them. findChild builds only on getChildren, so it
 * works as soon as a subclass returns its child list.
 */
package com.aspose.slides.internal.odf;

public abstract class ElementAccessor extends OpenXmlElementBase
{
    /**
     * Maps a code to a boolean: 0 keeps the default d, 1 or 3 give true, and every other value,
     * including 2 and negatives, gives false; for example resolveFlag(0, true) is true, but
     * resolveFlag(2, true) is false.
     */
    public static boolean resolveFlag(int v, boolean d)
    {
        boolean b = d;
        switch (v)
        {
            case 0:
            {
                break;
            }
            case 1:
            case 3:
            {
                b = true;
                break;
            }
            default:
            {
                b = false;
                break;
            }
        }
        return b;
    }

    public abstract int getAttributeCount();

    public abstract String getElementName();

    public abstract int getChildCount();

    public void setOrder(int value)
    {
    }

    public int getOrder()
    {
        return 0;
    }

    public void setNamespace(String value)
    {
    }

    public abstract void setIntValue(int v);

    public void setLocalName(String value)
    {
    }

    public String getDefaultName()
    {
        return null;
    }

    public void setPrefix(String value)
    {
    }

    public String getStringDefault()
    {
        return null;
    }

    public int getDefaultInt()
    {
        return 0;
    }

    public String getStringValue()
    {
        return null;
    }

    public float getDefaultFloat()
    {
        // The default is NaN, not 0, so a check for a missing value must use isNaN, because NaN
        // never equals itself.
        return Float.NaN;
    }

    public String getPrefixValue()
    {
        return null;
    }

    public abstract void setIndexValue(int v);

    public void setText(String value)
    {
    }

    public void setFlag(int value)
    {
    }

    public abstract String getText();

    public abstract void setKind(int v);

    public void setCount(int value)
    {
    }

    public abstract void setAttributeName(String v);

    public abstract int getIntValue();

    public abstract void setValueText(String v);

    public void setDefault(int value)
    {
    }

    public abstract ChildElement[] getChildren();

    public abstract String getKey();

    public void setFloatValue(float value)
    {
    }

    public abstract String getLocalValue();

    public abstract ChildElement.ElementFactory getChildFactory();

    public String getAttrName()
    {
        return null;
    }

    public void setName(String value)
    {
    }

    public abstract void setTag(String v);

    public abstract void setNameValue(String v);

    public void setStringValue(String value)
    {
    }

    public abstract String getTagName();

    public String getNamespaceUri()
    {
        return null;
    }

    public String getPrefixDefault()
    {
        return null;
    }

    public void setKeyValue(String value)
    {
    }

    /**
     * Scans getChildren in order and returns the element of the first child whose name equals key;
     * if no name matches, it returns null.
     */
    public final OpenXmlElementBase findChild(String key)
    {
        for (final ChildElement c : getChildren())
        {
            if (com.aspose.slides.ms.System.StringHelper.areEqual(c.getName(), key))
            {
                // The cast throws ClassCastException if the matching child holds an element that
                // is not an OpenXmlElementBase.
                return (OpenXmlElementBase) c.getElement();
            }
        }

        return null;
    }
}
