/*
 * Holds an accent element with an optional accPr child and an e child, reading them from an
 * XmlReader and writing them back through an XmlWriter. The no-argument constructor calls init,
 * and the reader constructor calls parseFrom. readElement walks the child nodes and replaces a
 * field whenever its tag appears. writeElement writes accPr when it is set and then the e child.
 * The set delegate lets outside code store an accPr through the private setter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AccElementData extends ElementBase {
    private AccExtensionData accExtension;
    private AccPrElementData.SetDelegate setAccPrDelegate;
    /**
     * Child tag lookup, in order: indexOf gives 0 for accPr and 1 for e, which match the cases of
     * the switch in readElement.
     */
    private static final AttributeNameTable descriptor = new AttributeNameTable("accPr", "e");
    private AccPrElementData accPr;
    private AccPrElementData.AddDelegate addAccPrDelegate;

    public AccElementData() {
        init();
    }

    public AccElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void setAccPr(AccPrElementData accPrElementData) {
        accPr = accPrElementData;
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children, so returning here keeps the loop from reading
        // past it.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // The inner loop examines the current node without reading. Breaking out of it hands
            // control back to the outer read, which moves to the next node once a known child's
            // constructor has consumed its element.
            elementLoop:
            while (true) {
                // The closing tag with this element's own name ends parsing and leaves the reader
                // on that end tag.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes are passed over by going back to
                // the outer read.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (descriptor.indexOf(xmlReader.getLocalName())) {
                    case 0: {
                        // A repeated accPr replaces the earlier one, so only the last one is kept.
                        accPr = new AccPrElementData(xmlReader);
                        break elementLoop;
                    }
                    case 1: {
                        accExtension = new AccExtensionData(xmlReader);
                        break elementLoop;
                    }
                    default: {
                        // unknown child: skip it and examine the node the reader lands on
                        xmlReader.skip();
                        // At end of input, control goes to the outer read so the walk can stop.
                        if (xmlReader.isEOF()) {
                            break elementLoop;
                        }
                        continue;
                    }
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Children are written with the fixed prefix m, whatever prefix this element was given;
        // accPr comes first and is left out when unset.
        if (accPr != null) {
            accPr.writeElement("m", xmlWriter, "accPr");
        }
        accExtension.writeElement("m", xmlWriter, "e");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Only the e child is created by default; accPr stays null until it is parsed or set.
        accExtension = new AccExtensionData();
    }

    @Override
    protected void initDelegates() {
        // This delegate only reports an id string and overrides no other method.
        addAccPrDelegate = new AccPrElementData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccElementData.AddAccPrInternal()";
            }
        };
        // Invoking this delegate stores the given value through setAccPr and replaces any current
        // accPr.
        setAccPrDelegate = new AccPrElementData.SetDelegate() {
            @Override
            public void invoke(AccPrElementData accPrElementData) {
                setAccPr(accPrElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccElementData.SetAccPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData)";
            }
        };
    }

    public final AccPrElementData.SetDelegate getSetAccPrDelegate() {
        return setAccPrDelegate;
    }

    public final AccPrElementData getAccPr() {
        return this.accPr;
    }

    public final AccExtensionData getAccExtension() {
        return this.accExtension;
    }
}
