/*
 * Holds one typed animation variant, which is one of five child kinds: boolean, integer, float,
 * string or colour. A parsed instance takes its kind from the child element that readElement
 * meets. A built instance gets its kind from createValue, which it reaches through the factory
 * that initDelegates stores. writeElement writes the wrapper element and, inside it, the single
 * held child under its stored name. All three paths switch on indexes from typeKeys, so the order
 * of names in that table and the case numbers must stay in step.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimVariantData extends OpenXmlElementBase
{
    /**
     * Index order matters: 0 is boolVal, 1 intVal, 2 fltVal, 3 strVal and 4 clrVal, and
     * createValue, readElement and writeElement all switch on these positions.
     */
    private static final AttributeNameTable typeKeys;

    static
    {
        typeKeys = new AttributeNameTable("boolVal", "intVal", "fltVal", "strVal", "clrVal");
    }

    /**
     * The single variant child, pairing its element name with the typed value object; it stays
     * null until one is parsed or created.
     */
    private ChildElement value;

    private ChildElement.ElementFactory valueFactory;

    public AnimVariantData()
    {
        init();
    }

    public AnimVariantData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty value of the kind named by tname and stores it. Only one value may exist, so
     * a second call throws, and a name outside typeKeys also throws with that name in the message.
     * For example, "fltVal" looks up to index 2 and yields a FloatVariantValue.
     */
    private ChildElement createValue(String tname)
    {
        if (this.value != null)
        {
            throw new Exception("Value already is initialized.");
        }

        switch (typeKeys.indexOf(tname))
        {
            case 0:
                this.value = new ChildElement("boolVal", new BoolVariantValue());
                break;

            case 1:
                this.value = new ChildElement("intVal", new IntVariantValue());
                break;

            case 2:
                this.value = new ChildElement("fltVal", new FloatVariantValue());
                break;

            case 3:
                this.value = new ChildElement("strVal", new StringVariantValue());
                break;

            case 4:
                this.value = new ChildElement("clrVal", new ColorChoiceData());
                break;

            default:
                throw new Exception(StringHelper.concat("Wrong element: ", tname));
        }

        return this.value;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is kept so the loop stops at this element's own end tag, not at a child's.
        String elemName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Each pass reads one node. Recognised children are built straight from the reader, and a
        // later recognised child replaces an earlier one, so only the last is kept.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (typeKeys.indexOf(reader.getName()))
                {
                    case 0:
                        value = new ChildElement("boolVal", new BoolVariantValue(reader));
                        break;

                    case 1:
                        value = new ChildElement("intVal", new IntVariantValue(reader));
                        break;

                    case 2:
                        value = new ChildElement("fltVal", new FloatVariantValue(reader));
                        break;

                    case 3:
                        value = new ChildElement("strVal", new StringVariantValue(reader));
                        break;

                    case 4:
                        value = new ChildElement("clrVal", new ColorChoiceData(reader));
                        break;

                    default:
                        reader.advance();

                        // Unknown element skipped; keep scanning unless an end element was reached
                        if (!reader.isEndElement())
                        {
                            continue;
                        }

                        break;
                }

                // Every case that breaks out of the switch arrives here and leaves the inner loop,
                // so the outer read() fetches the next node. Only the default path can bypass this
                // by continuing, which re-tests the current node without reading past it.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        if (value != null)
        {
            // The child is always written with the prefix "p", whatever prefix the wrapper used.
            // Its stored name picks both the cast and the tag, and a name outside the table leaves
            // the wrapper empty.
            switch (typeKeys.indexOf(value.getName()))
            {
                case 0:
                    ((BoolVariantValue) value.getElement()).writeElement("p", writer, value.getName());
                    break;

                case 1:
                    ((IntVariantValue) value.getElement()).writeElement("p", writer, value.getName());
                    break;

                case 2:
                    ((FloatVariantValue) value.getElement()).writeElement("p", writer, value.getName());
                    break;

                case 3:
                    ((StringVariantValue) value.getElement()).writeElement("p", writer, value.getName());
                    break;

                case 4:
                    ((ColorChoiceData) value.getElement()).writeElement("p", writer, value.getName());
                    break;
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory forwards to createValue, so values added through it keep the one-value rule;
        // getDelegateId returns a fixed identifier string.
        valueFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String tname)
            {
                return AnimVariantData.this.createValue(tname);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData.AddValueInternal(System.String)";
            }
        };
    }

    /**
     * Returns null when no value has been parsed or created.
     */
    public final ChildElement getValue()
    {
        return value;
    }

    public static abstract class Factory extends Delegate
    {
        public abstract AnimVariantData create();
    }

    public static abstract class Setter extends Delegate
    {
    }

    public final ChildElement.ElementFactory getValueFactory()
    {
        return valueFactory;
    }
}
