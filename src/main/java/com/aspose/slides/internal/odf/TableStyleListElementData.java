/*
 * Parses and writes a table style list: a default style identifier held as a Guid and an ordered
 * list of table styles. A single name table covers the tblStyle child at index 0 and the def
 * attribute at index 1. readAttributes parses def into a Guid, readElement collects the tblStyle
 * children, and writeElement always writes def, upper-cased and in braces, followed by every
 * style. The tblStyleAdder delegate lets callers append new empty styles.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableStyleListElementData extends ElementBase {

    /**
     * Created up front because resetAttributes and setDefaultStyleId pass this instance to copyTo
     * rather than assigning a new one; readAttributes, by contrast, replaces it.
     */
    private Guid defaultStyleId = new Guid();
    private List<TableStyleElement4> tblStyles;
    /**
     * Mixed table: index 0 is the tblStyle child element and index 1 is the def attribute.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("tblStyle", "def");

    public TableStyleListElementData() {
        super();
        init();
    }

    public TableStyleListElementData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Appends a new empty style, so the list keeps creation order.
     */
    private TableStyleElement4 addTblStyle() {
        TableStyleElement4 parser = new TableStyleElement4();
        tblStyles.addItem(parser);
        return parser;
    }

    public final TableStyleElement4.AddDelegate getTblStyleAdder() {
        return tblStyleAdder;
    }

    /**
     * Returns the held Guid itself rather than a new instance.
     */
    public final Guid getDefaultStyleId() {
        return defaultStyleId;
    }

    public final TableStyleElement4[] getTblStyles() {
        return tblStyles.toArray(new TableStyleElement4[0]);
    }

    /**
     * Only def is recognised, first by its plain name and then through resolveQualifiedName; an
     * attribute named tblStyle lands in the default branch and is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // xmlns declarations are skipped
            if ("xmlns".equals(reader.getPrefix()) == true)
                continue;

            switch (attributeNames.indexOf(reader.getName())) {
                case 1: {
                    defaultStyleId = new Guid(reader.getValue());
                    break;
                }

                default: {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1: {
                            defaultStyleId = new Guid(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Moves back from the last attribute to the element so isEmptyElement and child reading
        // work.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Resets through copyTo, so the field keeps referring to the same Guid instance.
        Guid.EMPTY.copyTo(defaultStyleId);
        tblStyles = new List<TableStyleElement4>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The outer read advances one node and the inner loop handles the current node,
        // re-examining it after skip without another read.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), localName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        TableStyleElement4 tblStyle = new TableStyleElement4(reader);
                        tblStyles.addItem(tblStyle);
                        break;
                    }

                    default: {
                        // skipping already moves to the next node, so handle it without reading again
                        reader.skip();
                        // skip may land on another element, such as a <tblStyle> after an unknown
                        // child, which continue then dispatches. At end of input the break goes
                        // back to the outer read, which ends the loop.
                        if (reader.isEof())
                            break;
                        continue;
                    }
                }

                break;
            }
        }
    }

    /**
     * The field is not reassigned: the argument is handed to copyTo with the held Guid, so
     * references returned earlier by getDefaultStyleId still point at the field's instance.
     */
    public final void setDefaultStyleId(Guid value) {
        value.copyTo(defaultStyleId);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        writer.writeStartElement("a", tagName, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        {
            // def is always written, even for the reset Guid. The XmlConvert text is upper-cased
            // and wrapped in braces, so text such as 1a2b-3c4d becomes {1A2B-3C4D}.
            writer.writeAttributeString("def", StringExtensions.concat("{", StringExtensions.toUpper(XmlConvert.toString(
                    defaultStyleId)), "}"));
        }

        // Styles are written in list order under the a prefix.
        Iterator tblStyleIterator = tblStyles.iterator();
        try {
            while (tblStyleIterator.hasNext()) {
                ((TableStyleElement4) tblStyleIterator.next()).writeElement("a", writer, "tblStyle");
            }
        } finally {
            if (TypeCheck.isInstanceOf(tblStyleIterator, IDisposable.class)) {
                ((IDisposable) tblStyleIterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    private TableStyleElement4.AddDelegate tblStyleAdder;
    private TableStyleElement4.AppendDelegate tblStyleAppender;

    @Override
    protected void initDelegates() {
        // Only this delegate creates children: it appends through addTblStyle and is exposed by
        // getTblStyleAdder.
        tblStyleAdder = new TableStyleElement4.AddDelegate() {
            @Override
            public TableStyleElement4 create() {
                return addTblStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableStyleListElementData.AddTblStyleInternal()";
            }
        };

        tblStyleAppender = new TableStyleElement4.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableStyleListElementData.AppendTblStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData)";
            }
        };
    }
}
