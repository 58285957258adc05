/*
 * Reads and writes an XML element whose recognized child elements are all named "cellSmartTags",
 * and keeps each one as a CellSmartTagsElement in a list. The reader constructor hands off to the
 * inherited parseFrom, and the no-argument constructor to the inherited init. readElement adds to
 * the list that resetAttributes creates, so that list must exist before parsing begins.
 * writeElement writes the children back in the order they were read. The two delegates built in
 * initDelegates carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CellSmartTags extends ElementBase {
    private static final AttributeNameTable nameTable = new AttributeNameTable("cellSmartTags");
    /**
     * Children in document order; created afresh by resetAttributes and filled only by
     * readElement.
     */
    private List<CellSmartTagsElement> cellSmartTags;
    /**
     * Assigned in initDelegates; each overrides only getDelegateId and is not read anywhere in
     * this class.
     */
    private CellSmartTagsElement.AddCellSmartTagsDelegate adder;
    private CellSmartTagsElement.AppendCellSmartTagsDelegate appender;
    public CellSmartTags() {
        this.init();
    }
    public CellSmartTags(XmlReader reader) {
        this.parseFrom(reader);
    }
    /**
     * The element has no attributes to keep, and nothing here moves the reader, so the
     * isEmptyElement check below still applies to the element itself.
     */
    private void readAttributes(XmlReader reader) {
    }
    @Override
    protected void resetAttributes() {
        // A new list on each reset, so children from an earlier parse do not carry over into a new
        // one.
        this.cellSmartTags = new List();
    }
    @Override
    protected void readElement(XmlReader reader) {
        // This name is captured before the attributes are read, because the loop stops only at an
        // end tag with this same local name.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing element has no matching end tag, so the scan below would run on into the
        // following siblings if it were not stopped here.
        if(reader.isEmptyElement()) {
            return;
        }
        // Each pass advances one node; text, comments and whitespace take the non-element break
        // and are passed over.
        while(reader.read()) {
            // skip() leaves the reader on the following node, which is examined without another read()
            do {
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if(reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Index 0 is the only name in the table. Any other child element is skipped
                // together with its subtree.
                if(CellSmartTags.nameTable.indexOf(reader.getLocalName()) == 0) {
                    // The child constructor consumes the whole child element, and the break
                    // returns to the outer read() for the next node.
                    CellSmartTagsElement element = new CellSmartTagsElement(reader);
                    this.cellSmartTags.addItem(element);
                    break;
                }
                reader.skip();
            } while(!reader.isEof());
        }
    }
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Start tag with the caller's prefix and name and a null namespace argument.
        writer.writeStartElement(prefix, localName, null);
        Iterator<CellSmartTagsElement> iterator = this.cellSmartTags.iterator();
        try {
            while(iterator.hasNext()) {
                CellSmartTagsElement element = iterator.next();
                // Each child is written with prefix "ssml" and name "cellSmartTags", whatever
                // prefix and name the caller passed for this element.
                element.writeElement("ssml", writer, "cellSmartTags");
            }
        }
        finally {
            // Only iterators that implement IDisposable are disposed; the finally block runs even
            // if writing a child throws.
            if(TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
    @Override
    protected void initChildren() {
    }
    @Override
    protected void initDelegates() {
        this.adder = new CellSmartTagsElement.AddCellSmartTagsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagsElementData.AddCellSmartTagsInternal()";
            }
        };
        this.appender = new CellSmartTagsElement.AppendCellSmartTagsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagsElementData.AppendCellSmartTagsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData)";
            }
        };
    }
    /**
     * Abstract delegate type with no members of its own beyond Delegate.
     */
    public abstract static class Adder extends Delegate {
    }
    /**
     * Delegate type whose implementations receive a CellSmartTags through apply.
     */
    public abstract static class Appender extends Delegate {
        public abstract void apply(CellSmartTags value);
    }

}
