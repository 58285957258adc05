/*
 * Holds workbook calculation settings, such as calcId, calcMode, iteration and precision flags,
 * that are read from and written to the attributes of one XML element. The reader constructor
 * passes the reader to parseFrom. The readElement override fills the fields through readAttributes
 * and then skips every child element. resetAttributes gives each field its default, and
 * writeElement emits an attribute only when its field differs from that default. As a result,
 * attributes that merely restate a default are not written back out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalcProperties extends ElementBase
{
    /**
     * Computed once when the class loads; writeElement leaves calcMode out whenever the field
     * still equals this value.
     */
    public static final int defaultCalcMode = CalcModeConverter.parse("auto");

    public static final int defaultRefMode = RefModeConverter.parse("A1");

    /**
     * The position of each name is its switch case in readAttributes: 0 is calcId and 12 is
     * forceFullCalc. Reordering the names would shift every case.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable(
            "calcId", "calcMode", "fullCalcOnLoad", "refMode", "iterate", "iterateCount", "iterateDelta", "fullPrecision",
            "calcCompleted", "calcOnSave", "concurrentCalc", "concurrentManualCount", "forceFullCalc");

    /**
     * A tri-state byte: -1 means the attribute is absent, 1 is written as "1" and any other value
     * is written as "0".
     */
    private byte forceFullCalc;

    private boolean iterate;

    private long iterateCount;

    private double iterateDelta;

    private boolean fullPrecision;

    /**
     * An unsigned 32-bit value kept in a long. 0xFFFFFFFF marks it as not set, and writeElement
     * then omits calcId.
     */
    private long calcId;

    private boolean calcCompleted;

    private int calcMode;

    private boolean calcOnSave;

    private boolean fullCalcOnLoad;

    private boolean concurrentCalc;

    private int refMode;

    /**
     * Uses the same unsigned scheme as calcId, with 0xFFFFFFFF meaning not set.
     */
    private long concurrentManualCount;


    public CalcProperties()
    {
        init();
    }

    public CalcProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element and skips namespace declarations. Each
     * recognised name is stored in its field, and unmatched names reach the default case and are
     * ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Every name in the table is an attribute, so a failed lookup (an index outside 0..12)
            // is retried with the name given by resolveQualifiedName.
            int index = attributeNames.indexOf(reader.getName());
            if (index < 0 || index > 12)
            {
                // Not matched by its name: try the attribute's local name
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            }

            switch (index)
            {

                case 0:
                {
                    // The mask keeps only the low 32 bits, so the long stays within 0..4294967295
                    // and never goes negative.
                    calcId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 1:
                {
                    calcMode = CalcModeConverter.parse(reader.getValue());
                    break;
                }
                case 2:
                {
                    fullCalcOnLoad = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 3:
                {
                    refMode = RefModeConverter.parse(reader.getValue());
                    break;
                }
                case 4:
                {
                    iterate = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 5:
                {
                    iterateCount = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 6:
                {
                    iterateDelta = parseDouble(reader.getValue());
                    break;
                }
                case 7:
                {
                    fullPrecision = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 8:
                {
                    calcCompleted = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 9:
                {
                    calcOnSave = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 10:
                {
                    concurrentCalc = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 11:
                {
                    concurrentManualCount = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 12:
                {
                    forceFullCalc = parseBoolean(reader.getValue());
                    break;
                }
                default:
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element, so the caller's
        // isEmptyElement test applies to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These values are also the comparison points in writeElement. For example, iterateCount
        // 100 and iterateDelta 0.001 are never written.
        calcId = 0xFFFFFFFFL;
        calcMode = defaultCalcMode;
        fullCalcOnLoad = false;
        refMode = defaultRefMode;
        iterate = false;
        iterateCount = 100;
        iterateDelta = 0.001;
        fullPrecision = true;
        calcCompleted = true;
        calcOnSave = true;
        concurrentCalc = true;
        concurrentManualCount = 0xFFFFFFFFL;
        forceFullCalc = -1;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop below stops at the end tag with this local name.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children or end tag, so reading further would run past it.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // The inner loop re-tests the current node after skip, because skip already lands on
            // the next node and an extra read() would pass over it. On EOF it breaks out, so the
            // outer read() ends the walk.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    // Child elements hold nothing for this type; each one is skipped whole.
                    attributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF())
                    {
                        break;
                    }
                    continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Attributes come out in a fixed order, each only when it differs from its reset default.
        // For example, iterateCount 250 is written as "250" while 100 is left out.
        if ((calcId & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("calcId", XmlConvert.uint32ToString(calcId));
        }

        if (calcMode != defaultCalcMode)
        {
            writer.writeAttributeString("calcMode", CalcModeConverter.format(calcMode));
        }

        // A flag whose default is false is written only when true, so the value written here is
        // always "1".
        if (fullCalcOnLoad)
        {
            writer.writeAttributeString("fullCalcOnLoad", (fullCalcOnLoad ? "1" : "0"));
        }

        if (refMode != defaultRefMode)
        {
            writer.writeAttributeString("refMode", RefModeConverter.toXmlString(refMode));
        }

        if (iterate)
        {
            writer.writeAttributeString("iterate", (iterate ? "1" : "0"));
        }

        if ((iterateCount & 0xFFFFFFFFL) != 100)
        {
            writer.writeAttributeString("iterateCount", XmlConvert.uint32ToString(iterateCount));
        }

        if (iterateDelta != 0.001)
        {
            writer.writeAttributeString("iterateDelta", XmlConvert.doubleToString(iterateDelta));
        }

        // A flag whose default is true is written only when false, so the value written here is
        // always "0"; the same holds for the three flags that follow.
        if (!fullPrecision)
        {
            writer.writeAttributeString("fullPrecision", (fullPrecision ? "1" : "0"));
        }

        if (!calcCompleted)
        {
            writer.writeAttributeString("calcCompleted", (calcCompleted ? "1" : "0"));
        }

        if (!calcOnSave)
        {
            writer.writeAttributeString("calcOnSave", (calcOnSave ? "1" : "0"));
        }

        if (!concurrentCalc)
        {
            writer.writeAttributeString("concurrentCalc", (concurrentCalc ? "1" : "0"));
        }

        if ((concurrentManualCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("concurrentManualCount", XmlConvert.uint32ToString(concurrentManualCount));
        }

        // A tri-state byte: -1 is left out, 1 becomes "1" and any other value becomes "0".
        if (forceFullCalc != -1)
        {
            writer.writeAttributeString("forceFullCalc", (forceFullCalc == 1 ? "1" : "0"));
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
    }


    public static abstract class CalcPropertiesBase extends com.aspose.slides.ms.System.Delegate
    {
    }


    /**
     * An abstract delegate whose apply method receives a CalcProperties instance.
     */
    public static abstract class CalcPropertiesApplier extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void apply(CalcProperties calcPr);
    }

}
