/*
 * Models a cell formula element, made of twelve attributes and the formula text held as the
 * element's content. The attributes describe its type, references, flags and a shared index.
 * parseAttributes maps each attribute to a field by its position in the name table. readElement
 * then takes the text of the first node after the start tag. writeElement writes back only the
 * attributes that differ from the defaults set in resetAttributes, followed by the content.
 * Getters and setters expose the type, reference, content, sequence index and ca flag to other
 * code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormulaSettings extends OpenXmlElementBase
{
    /**
     * Formula type that resetAttributes assigns and that writeElement leaves out, so a formula of
     * this type carries no t attribute.
     */
    public static final int defaultType = CellFormulaType.parse("normal");
    
    public abstract static class ElementAction extends Delegate
    {
        public abstract void apply(FormulaSettings item);
    }
    
    public abstract static class ElementHandler extends Delegate
    {
    }
    
    /**
     * The twelve positions, 0 for t through 11 for bx, are the case labels in both switches of
     * parseAttributes, and the order must stay in step with them.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("t", "aca", "ref", "dt2D", "dtr", "del1", "del2", "r1", "r2", "ca", "si", "bx");
    
    private String reference;
    
    private boolean dataTable2D;
    
    private boolean dataTableRow;
    
    private boolean deleted1;
    
    private boolean deleted2;
    
    private String reference1;
    
    private String reference2;
    
    private boolean caEnabled;
    
    /**
     * Unsigned 32-bit index held in a long, so values up to 4294967295 fit without going negative.
     */
    private long sequenceIndex;
    
    private boolean boundingBox;
    
    /**
     * Formula text from the element body, not from an attribute.
     */
    private String content;
    
    /**
     * Integer code produced by CellFormulaType.parse and turned back into text by
     * CellFormulaType.toXmlValue.
     */
    private int type;
    
    private boolean acaEnabled;
    
    public FormulaSettings()
    {
        init();
    }

    public FormulaSettings(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }
    
    /**
     * Each attribute is matched first by its raw name and then by the base class's resolved name.
     * Anything else is ignored, so its field keeps the value set by resetAttributes.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            AttributeNameTable attributeNameTable = attributeKeys;
            
            switch ( attributeNameTable.indexOf( reader.getName() ) )
            {
                case 0:
                {
                    // The attribute text is turned into the integer code by CellFormulaType.parse.
                    type = CellFormulaType.parse(reader.getValue());
                    break;
                }
                case 1:
                {
                    acaEnabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 2:
                {
                    reference = reader.getValue();
                    break;
                }
                case 3:
                {
                    dataTable2D = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 4:
                {
                    dataTableRow = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 5:
                {
                    deleted1 = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 6:
                {
                    deleted2 = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 7:
                {
                    reference1 = reader.getValue();
                    break;
                }
                case 8:
                {
                    reference2 = reader.getValue();
                    break;
                }
                case 9:
                {
                    caEnabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 10:
                {
                    // The mask keeps the low 32 bits: "0" gives 0, and "4294967295" gives the
                    // not-written marker, so that si is dropped on output.
                    sequenceIndex = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
                }
                case 11:
                {
                    boundingBox = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                default:
                {
                    // Retry the lookup with the name resolved by the base class
                    switch ( attributeNameTable.indexOf( resolveQualifiedName( reader ) ) )
                    {
                        case 0:
                        {
                            type = CellFormulaType.parse(reader.getValue());
                            break;
                        }
                        case 1:
                        {
                            acaEnabled = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 2:
                        {
                            reference = reader.getValue();
                            break;
                        }
                        case 3:
                        {
                            dataTable2D = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 4:
                        {
                            dataTableRow = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 5:
                        {
                            deleted1 = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 6:
                        {
                            deleted2 = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 7:
                        {
                            reference1 = reader.getValue();
                            break;
                        }
                        case 8:
                        {
                            reference2 = reader.getValue();
                            break;
                        }
                        case 9:
                        {
                            caEnabled = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 10:
                        {
                            sequenceIndex = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                            break;
                        }
                        case 11:
                        {
                            boundingBox = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                    }
                }
            }
        }
        // Returns the reader to the element node so readElement's isEmptyElement check applies to
        // the element.
        reader.moveToElement();
    }
    
    public final long getSequenceIndex()
    {
        return sequenceIndex;
    }
    
    public final String getContent()
    {
        return content;
    }
    
    /**
     * Sets every flag to false, the type to its default and the index to its marker; the four
     * string fields are not assigned here.
     */
    @Override
    protected void resetAttributes()
    {
        type = defaultType;
        acaEnabled = false;
        dataTable2D = false;
        dataTableRow = false;
        deleted1 = false;
        deleted2 = false;
        caEnabled = false;
        // 0xFFFFFFFF means the index is not written
        sequenceIndex = 4294967295L;
        boundingBox = false;
    }
    
    /**
     * Expects a code from CellFormulaType; the default code suppresses t on output.
     */
    public final void setType(int value)
    {
        type = value;
    }
    
    /**
     * Passing 4294967295 makes writeElement omit the si attribute.
     */
    public final void setSequenceIndex(long value)
    {
        sequenceIndex = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        reader.getLocalName();
        parseAttributes(reader);

        // An empty element has no text, so content keeps whatever value it already had.
        if (reader.isEmptyElement())
        {
            return;
        }

        // Moves to the first node inside the element and takes its value as the content; for
        // <f>SUM(A1:A3)</f> that is SUM(A1:A3). The reader stays on that inner node.
        reader.read();
        content = reader.getValue();
    }

    public final void setReference(String value)
    {
        reference = value;
    }
    
    public final void setContent(String value)
    {
        content = value;
    }

    public final int getType()
    {
        return type;
    }

    public final String getReference()
    {
        return reference;
    }

    public final void setCaEnabled(boolean value)
    {
        caEnabled = value;
    }

    public final boolean isCaEnabled()
    {
        return caEnabled;
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // t is written only when the type differs from the default.
        if (type != defaultType)
        {
            writer.writeAttributeString("t", CellFormulaType.toXmlValue(type));
        }
        if (acaEnabled)
        {
            writer.writeAttributeString("aca", acaEnabled ? "1" : "0");
        }
        if (reference != null)
        {
            writer.writeAttributeString("ref", reference);
        }
        if (dataTable2D)
        {
            writer.writeAttributeString("dt2D", dataTable2D ? "1" : "0");
        }
        if (dataTableRow)
        {
            writer.writeAttributeString("dtr", dataTableRow ? "1" : "0");
        }
        if (deleted1)
        {
            writer.writeAttributeString("del1", deleted1 ? "1" : "0");
        }
        if (deleted2)
        {
            writer.writeAttributeString("del2", deleted2 ? "1" : "0");
        }
        if (reference1 != null)
        {
            writer.writeAttributeString("r1", reference1);
        }
        if (reference2 != null)
        {
            writer.writeAttributeString("r2", reference2);
        }
        if (caEnabled)
        {
            writer.writeAttributeString("ca", caEnabled ? "1" : "0");
        }
        // The value is reduced to its low 32 bits before being compared with the marker; for
        // example 5 writes si="5", while 4294967295 writes nothing.
        if ( (sequenceIndex & 0xFFFFFFFFL) != 4294967295L)
        {
            writer.writeAttributeString("si", XmlConvert.uint32ToString(sequenceIndex));
        }
        if (boundingBox)
        {
            writer.writeAttributeString("bx", boundingBox ? "1" : "0");
        }
        // The formula text follows all the attributes as the element body.
        writer.writeString(content);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void initDelegates()
    {
    }
}
