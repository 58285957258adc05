/*
 * Holds the attributes and paragraph children of one table cell entry, reads them from an
 * XmlReader and writes them back through an XmlWriter. The XmlReader constructor passes the reader
 * to parseFrom, and readElement first reads the attributes through readAttributes, then collects
 * each "p" child as an OdfTextContainer in elements. resetAttributes sets every optional field to
 * a sentinel that means "absent". writeElement writes an attribute only when its field differs
 * from that sentinel, so a value that was never read is not written back. Paragraph children are
 * written after all attributes, in the order they were read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ChangeTrackTableCellData extends OpenXmlElementBase {
    
    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {}
    
    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate {}
    
    /**
     * Shared sentinels for an unset date and time: resetAttributes copies them into dateValue and
     * timeValue, and writeElement compares against them to decide whether to write
     * office:date-value and office:time-value.
     */
    public static final Long64 emptyLong = Long64.EMPTY.copy();
    public static final TimeSpan emptyTime = TimeSpan.EMPTY.copy();
    
    /**
     * Index 0 is the name of the only recognized child element, matched by local name in
     * readElement; indices 1 to 12 are attribute names matched in readAttributes, and the case
     * numbers there depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "p", "table:cell-address", "table:matrix-covered", "table:formula", "table:number-matrix-columns-spanned", 
        "table:number-matrix-rows-spanned", "office:value-type", "office:value", "office:currency", "office:date-value", 
        "office:time-value", "office:boolean-value", "office:string-value");
    
    private OdfTextContainer.AddDelegate addPDelegate;
    
    private OdfTextContainer.SetDelegate appendPDelegate;
    
    private String cellAddress;
    
    private boolean matrixCovered;
    
    private String formula;
    
    /**
     * Unsigned 32-bit span kept in a long; 4294967295 marks it as unset.
     */
    private long columnsSpanned;
    
    private long rowsSpanned;
    
    private int valueType;
    
    private double value;
    
    private String currency;
    
    private Long64 dateValue = new Long64();
    
    private TimeSpan timeValue = new TimeSpan();
    
    /**
     * Uses -1 to mean unset; writeElement writes "true" only for 1 and "false" for any other set
     * value.
     */
    private byte booleanValue;
    
    private String stringValue;
    
    /**
     * Paragraph children in document order; resetAttributes creates the list, so that must have
     * run before readElement or writeElement touch it.
     */
    private List<OdfTextContainer> elements;
    
    public ChangeTrackTableCellData() {
        init();
    }

    public ChangeTrackTableCellData(XmlReader reader) {
        parseFrom(reader);
    }
    
    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped, and an attribute that matches neither the plain nor
        // the resolved name is ignored through the inner default's continue.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            attributeSwitch: switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:

                    cellAddress = reader.getValue();
                    break;

                case 2:

                    matrixCovered = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 3:

                    formula = reader.getValue();
                    break;

                case 4:

                    // The mask keeps only the low 32 bits, so a result whose top bit is set reads
                    // as its unsigned value; for example, 0xFFFFFFFF becomes 4294967295, not -1,
                    // which is also the unset sentinel.
                    columnsSpanned = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 5:

                    rowsSpanned = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 6:

                    valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                    break;

                case 7:

                    value = parseDouble(reader.getValue());
                    break;

                case 8:

                    currency = reader.getValue();
                    break;

                case 9:

                    Long64.parse(reader.getValue(), com.aspose.slides.internal.globalization.CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
                    break;

                case 10:

                    parseDuration(reader.getValue()).copyTo(timeValue);
                    break;

                case 11:

                    booleanValue = parseBoolean(reader.getValue());
                    break;

                case 12:

                    stringValue = reader.getValue();
                    break;

                default:
                    // retry with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:

                            cellAddress = reader.getValue();
                            break attributeSwitch;

                        case 2:

                            matrixCovered = XmlConvert.toBoolean(reader.getValue());
                            break attributeSwitch;

                        case 3:

                            formula = reader.getValue();
                            break attributeSwitch;

                        case 4:

                            columnsSpanned = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break attributeSwitch;

                        case 5:

                            rowsSpanned = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break attributeSwitch;

                        case 6:

                            valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                            break attributeSwitch;

                        case 7:

                            value = parseDouble(reader.getValue());
                            break attributeSwitch;

                        case 8:

                            currency = reader.getValue();
                            break attributeSwitch;

                        case 9:

                            Long64.parse(reader.getValue(), com.aspose.slides.internal.globalization.CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
                            break attributeSwitch;

                        case 10:

                            parseDuration(reader.getValue()).copyTo(timeValue);
                            break attributeSwitch;

                        case 11:

                            booleanValue = parseBoolean(reader.getValue());
                            break attributeSwitch;

                        case 12:

                            stringValue = reader.getValue();
                            break attributeSwitch;

                        default:
                            continue;
                    }

            }
        }
        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // check and read loop in readElement start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        matrixCovered = false;
        // 4294967295 is the largest unsigned 32-bit value and serves as "not set" for both spans;
        // writeElement leaves a span out while it holds this value.
        columnsSpanned = 4294967295L;
        rowsSpanned = 4294967295L;
        valueType = 0;
        // NaN, not 0, marks value as absent, so a real zero is still written.
        value = Double.NaN;
        emptyLong.copyTo(dateValue);
        emptyTime.copyTo(timeValue);
        // A byte holding -1 equals (byte)255, which is the value writeElement tests for absence.
        booleanValue = -1;
        
        // The paragraph list is rebuilt on each reset, which drops any earlier children.
        elements = new List<OdfTextContainer>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is remembered so the loop stops at this element's own end tag.
        String str = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no content and no end tag, so returning here keeps the loop from
        // reading into the parent's nodes.
        if (reader.isEmptyElement())
        {
            return;
        }

        // Each pass of the outer loop advances one node; after reader.skip() the inner loop
        // re-examines the current node without advancing, because skip already leaves the reader
        // on the next node.
        while (reader.read())
        {
            elementLoop:
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), str))
                {
                    return;
                }

                // Text, whitespace and other non-element nodes end the inner pass, so the outer
                // read() moves past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:

                    	// The child constructor consumes the paragraph's subtree; breaking out to
                    	// the outer loop then reads the node that follows it.
                    	OdfTextContainer element = new OdfTextContainer(reader);
                        elements.addItem(element);
                        break elementLoop;

                    default:

                        // Any other child element is skipped together with its subtree.
                        reader.skip();
                        break;
                }

            }
            while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier through getDelegateId.
        addPDelegate = new OdfTextContainer.AddDelegate() {  
        	 public String getDelegateId()
             {
                 return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData.AddPInternal()";
             }

            
        };

        appendPDelegate = new OdfTextContainer.SetDelegate() {  
        	public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
           
        };
    }

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (cellAddress != null)
        {
            writer.writeAttributeString("table:cell-address", cellAddress);
        }

        if (matrixCovered)
        {
            // This line is reached only when matrixCovered is true, so the attribute is always
            // written as "true"; false is expressed by leaving it out.
            writer.writeAttributeString("table:matrix-covered", matrixCovered == true ? "true" : "false");
        }

        if (formula != null)
        {
            writer.writeAttributeString("table:formula", formula);
        }

        // The mask matches the representation built by readAttributes; for example, a span of 2 is
        // written as "2", while the reset value 4294967295 is left out.
        if ((columnsSpanned & 0xffffffffL) != 4294967295L)
        {
            writer.writeAttributeString("table:number-matrix-columns-spanned", XmlConvert.formatUInt32(columnsSpanned));
        }

        if ((rowsSpanned & 0xffffffffL) != 4294967295L)
        {
            writer.writeAttributeString("table:number-matrix-rows-spanned", XmlConvert.formatUInt32(rowsSpanned));
        }

        if (valueType != 0)
        {
            writer.writeAttributeString("office:value-type", BasicValueTypes.getTypeName(valueType));
        }

        // NaN never equals itself, so isNaN is needed to detect the unset value.
        if (!DoubleHelper.isNaN(value))
        {
            writer.writeAttributeString("office:value", XmlConvert.formatDouble(value));
        }

        if (currency != null)
        {
            writer.writeAttributeString("office:currency", currency);
        }

        if (Long64.notEquals(dateValue, emptyLong))
        {
            writer.writeAttributeString("office:date-value", XmlConvert.formatDateTime(dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        }

        if (TimeSpan.notEquals(timeValue, emptyTime))
        {
            writer.writeAttributeString("office:time-value", formatDuration(timeValue.copy()));
        }

        // Compares with (byte)255, which is -1, the reset sentinel; 1 writes "true" and any other
        // set value writes "false".
        if (booleanValue != ((byte)255))
        {
            writer.writeAttributeString("office:boolean-value", booleanValue == 1 ? "true" : "false");
        }

        if (stringValue != null)
        {
            writer.writeAttributeString("office:string-value", stringValue);
        }

        // Paragraphs are written as text:p after all attributes; the finally block disposes the
        // iterator when it implements IDisposable, even if writing a child throws.
        Iterator iterator = elements.iterator();
        try {
            while (iterator.hasNext()) {
                ((OdfTextContainer) iterator.next()).writeElement("text", writer, "p");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the element that was opened at the top of writeElement.
        writer.writeEndElement();
		
	}
}
