/*
 * Holds one named formula, moving it between the draw:name and draw:formula attributes of an XML
 * element and two string fields. readElement fills the fields through readAttributes and steps
 * over any child elements without keeping them. The getters and setters work on the same two
 * fields that writeElement reads, and writeElement leaves out any attribute whose field is null.
 * resetAttributes clears nothing, so neither field has a default other than Java's null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawFormulaElement extends ElementBase {
    /**
     * The array position is the case number in both switches of readAttributes: index 0 goes to
     * name and index 1 to formula, so the array order and the cases must change together.
     */
    private static final AttributeNameTable formulaAttributes = new AttributeNameTable(new String[] { "draw:name",  "draw:formula" });
    private String name;
    private String formula;

    public DrawFormulaElement()
    {
        init();
    }

    public DrawFormulaElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Visits every attribute of the current element and tries two lookups: first the qualified
     * name as the reader gives it, then the name returned by resolveQualifiedName. An attribute
     * that misses both lookups is ignored. When an attribute repeats, the later value overwrites
     * the earlier one.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes whose name is exactly xmlns are skipped without any table lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            int attrIdx = formulaAttributes.indexOf(reader.getAttributeQualifiedName());
            switch (attrIdx)
            {
                case 0:
                    {
                        name = reader.getAttributeValue();
                        break;
                    }
                case 1:
                    {
                        formula = reader.getAttributeValue();
                        break;
                    }
                // The raw qualified name had no entry, so the lookup is tried again with the
                // resolved name; a second miss leaves both fields unchanged.
                default:
                    {
                        attrIdx = formulaAttributes.indexOf(resolveQualifiedName(reader));
                        switch (attrIdx)
                        {
                            case 0:
                                {
                                    name = reader.getAttributeValue();
                                    break;
                                }
                            case 1:
                                {
                                    formula = reader.getAttributeValue();
                                    break;
                                }
                        }
                        break;
                    }
            }
        }
        // Moves the reader from the last attribute back to the element node, so that the
        // isEmptyElement check and the child walk in readElement see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Read while the reader is still on the element, so the matching closing tag can be
        // recognised in the loop below.
        String parentName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to consume.
        if (reader.isEmptyElement())
            return;
        // process children
        while (reader.hasNextChild())
        {
            do
            {
                // The name check keeps a nested end tag with a different name from ending the walk early.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.isEqual(reader.getName(), parentName)) // end of element
                {
                    return;
                }

                // Any node other than an element leaves the inner loop, and hasNextChild
                // decides whether the walk goes on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // child elements are looked up but not kept
                formulaAttributes.indexOf(reader.getName());
                // skip moves past the child's whole subtree, so content nested inside a child
                // never reaches this loop.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    public final void setName(String value)
    {
        name = value;
    }

    /**
     * Each attribute is written only when its field is non-null, so an element whose fields were
     * never set is written as a bare start and end tag.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(prefix, nodeName, null);
        if (name != null)
            writer.writeAttribute("draw:name", name);
        if (formula != null)
            writer.writeAttribute("draw:formula", formula);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void initChildren()
    {
    }

    public final void setFormula(String value)
    {
        formula = value;
    }

    public final String getName()
    {
        return name;
    }

    public final String getFormula()
    {
        return formula;
    }

    /**
     * Delegate type whose implementations hand out new DrawFormulaElement instances through
     * create.
     */
    public static abstract class Factory extends Delegate {
        public abstract DrawFormulaElement create();
    }

    public static abstract class Content extends Delegate {
    }
}
