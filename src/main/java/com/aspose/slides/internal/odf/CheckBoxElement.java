/*
 * Reads and writes a check-box XML element with three optional parts: one size child (either
 * "size" holding an unsigned integer or "sizeAuto"), a "default" value and a "checked" value. The
 * no-argument constructor calls init() to build an empty instance, and the reader constructor
 * passes the reader to the base class's parseFrom. readElement walks the child elements up to the
 * matching end tag and stores each recognised child in a field. writeElement emits the stored
 * children back in a fixed order. addSize is reached through the factory built in initDelegates
 * and builds the size child when the element is constructed in code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CheckBoxElement extends ElementBase {
    private ValueElement3.ValueKindA setDefaultDelegate;
    private ValueElement3.ValueKindC addCheckedDelegate;
    private ValueElement3.ValueKindC addDefaultDelegate;
    private ChildElement.ElementFactory addSizeDelegate;
    private ValueElement3.ValueKindA setCheckedDelegate;

    @Override
    protected void initDelegates() {
        // The factory sends create calls to addSize, and getDelegateId returns a fixed identifier
        // string; the other four delegates carry only an identifier and have no behaviour here.
        this.addSizeDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addSize(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFCheckBoxElementData.AddSizeInternal(System.String)";
            }
        };
        this.addDefaultDelegate = new ValueElement3.ValueKindC() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFCheckBoxElementData.AddDefaultInternal()";
            }
        };

        this.setDefaultDelegate = new ValueElement3.ValueKindA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFCheckBoxElementData.SetDefaultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_OnOffElementData)";
            }
        };

        this.addCheckedDelegate = new ValueElement3.ValueKindC() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFCheckBoxElementData.AddCheckedInternal()";
            }
        };

        this.setCheckedDelegate = new ValueElement3.ValueKindA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFCheckBoxElementData.SetCheckedInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_OnOffElementData)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    private ChildElement addSize(String name) {
        // Only one size child can be held, and this check runs before the name lookup, so once a
        // size exists even an invalid name gets the "already is initialized" message.
        if (this.sizeEntry != null) throw new Exception("Size already is initialized.");
        // Only indexes 0 ("size") and 1 ("sizeAuto") are accepted; "default", "checked" or any
        // unlisted name reaches the default branch and throws.
        int index = sizeNames.indexOf(name);
        ChildElement el = null;
        switch (index) {
            case 0: {
                el = new ChildElement("size", new UnsignedIntValElement());
                break;
            }

            case 1: {
                el = new ChildElement("sizeAuto", new ValueElement3());
                break;
            }

            default: {
                throw new Exception(StringHelper.concat("Wrong element: ", name));
            }
        }
        this.sizeEntry = el;
        return this.sizeEntry;
    }

    /**
     * The order of this shared table fixes the case numbers in addSize, readElement and
     * writeElement: size is 0, sizeAuto 1, default 2 and checked 3.
     */
    private static final AttributeNameTable sizeNames = new AttributeNameTable("size", "sizeAuto", "default", "checked");

    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        // An empty element has no children to read, and calling read() here would step past it
        // into the parent's content.
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            // The inner loop lets a node that skip() has already moved onto be examined without
            // another read(), which would otherwise jump past that node.
            while (true) {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                // A later size or sizeAuto replaces an earlier one, and a repeated default or
                // checked overwrites the previous value, so the last occurrence wins.
                switch (sizeNames.indexOf(xr.getLocalName())) {
                    case 0: {
                        UnsignedIntValElement u = new UnsignedIntValElement(xr);
                        this.sizeEntry = new ChildElement("size", u);
                        break;
                    }

                    case 1: {
                        ValueElement3 e = new ValueElement3(xr);
                        this.sizeEntry = new ChildElement("sizeAuto", e);
                        break;
                    }

                    case 2: {
                        this.defaultValue = new ValueElement3(xr);
                        break;
                    }

                    case 3: {
                        this.checkedValue = new ValueElement3(xr);
                        break;
                    }

                    default: {
                        // After skip() the reader rests on the next node; unless that node is an
                        // end element it is tested again in the inner loop.
                        xr.skip();
                        if (!xr.isEndElement()) continue;
                        break;
                    }
                }
                break;
            }
        }
    }

    public CheckBoxElement() {
        init();
    }

    public CheckBoxElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // sizeEntry only ever holds the names "size" or "sizeAuto", so these two cases cover it;
        // the children use the fixed "w" prefix, and the prefix argument applies only to the outer
        // element.
        if (this.sizeEntry != null)
            switch (sizeNames.indexOf(this.sizeEntry.getName())) {
                case 0:
                    ((UnsignedIntValElement) this.sizeEntry.getElement()).writeElement("w", writer, this.sizeEntry.getName());
                    break;
                case 1:
                    ((ValueElement3) this.sizeEntry.getElement()).writeElement("w", writer, this.sizeEntry.getName());
                    break;
            }
        // The output order is always size, then default, then checked, whatever order the input
        // used.
        if (this.defaultValue != null)
            this.defaultValue.writeElement("w", writer, "default");
        if (this.checkedValue != null)
            this.checkedValue.writeElement("w", writer, "checked");
        writer.writeEndElement();
    }

    /**
     * These three fields stay null until a matching child is read or added, and null parts are
     * left out of the output.
     */
    private ValueElement3 defaultValue;
    private ValueElement3 checkedValue;
    private ChildElement sizeEntry;
}
