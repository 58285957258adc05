/*
 * Holds four float insets that are read from and written to an XML element's l, t, r and b
 * attributes, and keeps no child content. readElement saves the element name, has readAttributes
 * fill the fields, then skips every child element until the matching end tag, and writeElement
 * writes back only the fields that are not zero. A value without a trailing '%' is stored divided
 * by 1000 and written back multiplied by 1000, while a '%' value is stored as the bare number and
 * written with '%' when the writer's usePercent flag is set. resetAttributes sets all four fields
 * to zero, which is also the value writeElement leaves out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RectInsets extends OpenXmlElementBase {
    /**
     * Maps attribute names to positions: indexOf gives 0 to 3 for l, t, r and b, which the switch
     * cases in readAttributes assign to left, top, right and bottom; any other name lands in the
     * default branch.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("l", "t", "r", "b");

    /**
     * Left inset in stored units: the attribute's number divided by 1000 for a plain value, or the
     * number itself for a value ending in '%'.
     */
    private float left;

    public RectInsets()
    {
        init();
    }
    public RectInsets(XmlReader reader) {parseFrom(reader);}

    public final float getLeft() { return left; }
    public final void setLeft(float value) { left = value; }

    private float top;

    public final float getTop() { return top; }
    public final void setTop(float value) { top = value; }

    private float right;

    public final float getRight() { return right; }
    public final void setRight(float value) { right = value; }

    private float bottom;

    public final float getBottom() { return bottom; }
    public final void setBottom(float value) { bottom = value; }

    private void readAttributes(XmlReader reader)
    {
        // Walks every attribute of the current element; a recognised name overwrites its field,
        // and an unrecognised one is ignored.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry the xmlns prefix and are not insets, so they are passed
            // over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // A trailing '%' means a plain percentage; otherwise the value is in thousandths.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                    // The last character of the value is read, so the value must not be empty.
                    // Example: l="2500" gives 2500 / 1000 = 2.5, while l="25%" drops the sign and
                    // gives 25.0.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        left = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        // The text before the '%' is parsed as a double and narrowed to float to
                        // fit the field.
                        left = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                case 1:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        top = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        top = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                case 2:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        right = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        right = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                case 3:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        bottom = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        bottom = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                default:
                    // Fall back to the attribute's qualified name.
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            // This parses the same way as the local-name cases, with the test
                            // written as '==' and the branches swapped, so the results are
                            // identical.
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            {
                                left = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            else
                            {
                                left = XmlConvert.parseFloat(reader.getValue()) / 1000;
                            }

                            break;
                        case 1:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            {
                                top = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            else
                            {
                                top = XmlConvert.parseFloat(reader.getValue()) / 1000;
                            }

                            break;
                        case 2:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            {
                                right = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            else
                            {
                                right = XmlConvert.parseFloat(reader.getValue()) / 1000;
                            }

                            break;
                        case 3:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                            {
                                bottom = XmlConvert.parseFloat(reader.getValue()) / 1000;
                            }
                            else
                            {
                                bottom = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }

                            break;
                    }

                    break;
            }
        }

        // Moves the reader from its last attribute back to the element node, so that readElement's
        // isEmptyElement check and child loop act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Zero is also the value writeElement treats as absent, so a reset element writes no
        // attributes.
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before the attributes are read, so the child loop can recognise this element's own
        // end tag.
        String rootName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to look for.
        if (reader.isEmptyElement())
            return;

        // The inner loop breaks on any node that is neither this element's end tag nor a start
        // tag, which hands control back to hasMoreChildren.
        while (reader.hasMoreChildren())
        {
            do
            {
                // Only the end tag named like the opening element stops the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), rootName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Unknown child elements are skipped.
                switch (attributeKeys.indexOf(reader.getName()))
                {
                    default:
                        // skip() moves past the whole child subtree, so its nested content never
                        // reaches this loop as separate nodes.
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The DrawingML namespace URI is passed only when the writer does not already map it to
        // prefix "a"; otherwise null is passed instead.
        writer.writeStartElement(prefix, localName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Zero fields are left out. Example: left = 2.5 writes l="2500" normally, or l="2.5%" when
        // usePercent is set; the thousandths form goes through MathHelper.round after the
        // multiply, and reading either form back gives 2.5.
        if (left != 0)
            writer.writeAttributeString("l", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(left), "%") : XmlConvert.toString(TypeCheck.formatNumber(MathHelper.round(left * 1000), 14)));

        if (top != 0)
            writer.writeAttributeString("t", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(top), "%") : XmlConvert.toString(TypeCheck.formatNumber(MathHelper.round(top * 1000), 14)));

        if (right != 0)
            writer.writeAttributeString("r", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(right), "%") : XmlConvert.toString(TypeCheck.formatNumber(MathHelper.round(right * 1000), 14)));

        if (bottom != 0)
            writer.writeAttributeString("b", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(bottom), "%") : XmlConvert.toString(TypeCheck.formatNumber(MathHelper.round(bottom * 1000), 14)));

        writer.writeEndElement();
    }

    /**
     * Left empty because this element keeps only its four attributes, with no delegates or
     * children to set up.
     */
    @Override
    protected void initDelegates() { }

    @Override
    protected void initChildren() { }

    /**
     * Delegate type for a callback whose create returns a RectInsets.
     */
    public static abstract class Factory extends Delegate {
        public abstract RectInsets create();
    }

    /**
     * Delegate type with no members of its own.
     */
    public static abstract class Builder extends Delegate {
    }
}
