/*
 * Models an iterate element with an optional type and backwards flag and at most one interval
 * child, which is either a tmAbs string value or a tmPct float value. readElement reads both
 * attributes, then stores the last recognized child it meets while skipping the rest. writeElement
 * emits type only when it differs from the default, backwards only when true, and then the child
 * under the "p" prefix. Callers building an element by hand create the child through the factory
 * from getAddIterateIntervalDelegate, which refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IterateElement extends OpenXmlElementBase
{
    /**
     * Type code for "el", set in the static block. resetAttributes applies it, and writeElement
     * omits type while it still holds it.
     */
    public static final byte defaultType;
    /**
     * One table serves both children and attributes: indexes 0 and 1 are the tmAbs and tmPct child
     * names, and 2 and 3 are the type and backwards attributes.
     */
    private static final AttributeNameTable attributeNames;
    private boolean backwards;
    private byte type;
    /**
     * Pairs the child's element name with its element object. The name decides which cast
     * writeElement uses, so name and object type must match.
     */
    private ChildElement iterateInterval;
    private ChildElement.ElementFactory addIterateIntervalDelegate;

    public IterateElement()
    {
        this.init();
    }

    public IterateElement(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Wraps addIterateInterval so the child can be created by name through the
        // ChildElement.ElementFactory interface.
        this.addIterateIntervalDelegate = new ChildElement.ElementFactory()
        {
            public ChildElement create(final String s) {
                return IterateElement.this.addIterateInterval(s);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLIterateDataElementData.AddIterateIntervalInternal(System.String)";
            }
        };
    }

    public final ChildElement.ElementFactory getAddIterateIntervalDelegate() {
        return this.addIterateIntervalDelegate;
    }

    /**
     * Creates the empty child for name s and stores it: "tmAbs" gives a StringValueElement2 and
     * "tmPct" a FloatValueElement. A second call throws. Any other name also throws, including
     * "type" or "backwards", since their indexes match no case and fall through to the exception.
     */
    private ChildElement addIterateInterval(final String s) {
        if (this.iterateInterval != null) {
            throw new Exception("IterateInterval already is initialized.");
        }
        final int index = IterateElement.attributeNames.indexOf(s);
        ChildElement childElement = null;
        created: {
            switch (index) {
                case 0: {
                    childElement = new ChildElement("tmAbs", new StringValueElement2());
                    break created;
                }
                case 1: {
                    childElement = new ChildElement("tmPct", new FloatValueElement());
                    break created;
                }
            }
            throw new Exception(StringHelper.concat("Wrong element: ", s));
        }
        return this.iterateInterval = childElement;
    }

    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (IterateElement.attributeNames.indexOf(xmlReader.getAttributeName())) {
                case 3: {
                    this.backwards = XmlConvert.parseBoolean(xmlReader.getValue());
                    continue;
                }
                case 2: {
                    this.type = IterateTypeConverter.parseTypeCode(xmlReader.getValue());
                    continue;
                }
            }
            switch (IterateElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 3: {
                    this.backwards = XmlConvert.parseBoolean(xmlReader.getValue());
                    continue;
                }
                case 2: {
                    this.type = IterateTypeConverter.parseTypeCode(xmlReader.getValue());
                    continue;
                }
            }
        }
        xmlReader.moveToElement();
    }

    public final ChildElement getIterateInterval() {
        return this.iterateInterval;
    }

    public final byte getType() {
        return this.type;
    }

    public final void setType(final byte type) {
        this.type = type;
    }

    public final boolean isBackwards() {
        return this.backwards;
    }

    public final void setBackwards(final boolean backwards) {
        this.backwards = backwards;
    }

    @Override
    protected void resetAttributes() {
        // A false backwards is also the value writeElement leaves out, so a freshly reset element
        // writes no attributes.
        this.type = IterateElement.defaultType;
        this.backwards = false;
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        // readElement assigns iterateInterval directly rather than through addIterateInterval, so
        // a later tmAbs or tmPct child replaces an earlier one instead of throwing.
        while (xmlReader.moveToNextChild()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ChildElement childElement = null;
                switch (IterateElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                    case 0: {
                        childElement = new ChildElement("tmAbs", new StringValueElement2(xmlReader));
                        break;
                    }
                    case 1: {
                        childElement = new ChildElement("tmPct", new FloatValueElement(xmlReader));
                        break;
                    }
                    default: {
                        xmlReader.skipElement();
                        break;
                    }
                }
                // an unknown child was skipped: go on unless the element has ended
                if (childElement == null) {
                    if (xmlReader.isEndOfElement()) {
                        break;
                    }
                    continue;
                }
                // Breaking out of the inner loop hands control back to moveToNextChild for the
                // next sibling.
                this.iterateInterval = childElement;
                break;
            }
        }
    }

    @Override
    public void writeElement(final String s, final XmlWriter xmlWriter, final String s2) {
        xmlWriter.writeStartElement(s, s2, null);
        if (this.type != IterateElement.defaultType) {
            xmlWriter.writeAttribute("type", IterateTypeConverter.formatTypeCode(this.type));
        }
        if (this.backwards) {
            // The enclosing condition means only the "1" branch runs, so backwards is written as
            // "1" or not at all.
            xmlWriter.writeAttribute("backwards", this.backwards ? "1" : "0");
        }
        if (this.iterateInterval != null) {
            // A child whose name is neither tmAbs nor tmPct matches no case and is not written.
            switch (IterateElement.attributeNames.indexOf(this.iterateInterval.getName())) {
                case 0: {
                    ((StringValueElement2)this.iterateInterval.getElement()).writeElement("p", xmlWriter, this.iterateInterval.getName());
                    break;
                }
                case 1: {
                    ((FloatValueElement)this.iterateInterval.getElement()).writeElement("p", xmlWriter, this.iterateInterval.getName());
                    break;
                }
            }
        }
        xmlWriter.writeEndElement();
    }

    static {
        defaultType = IterateTypeConverter.parseTypeCode("el");
        attributeNames = new AttributeNameTable("tmAbs", "tmPct", "type", "backwards");
    }

    /**
     * Abstract delegate type whose create yields an IterateElement; it adds nothing else to
     * DelegateBase.
     */
    public abstract static class AddIterateIntervalDelegate extends DelegateBase {
        public abstract IterateElement create();
    }

    public abstract static class IterateDelegate extends DelegateBase {
    }
}
