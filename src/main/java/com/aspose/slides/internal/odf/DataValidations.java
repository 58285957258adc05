/*
 * Reads and writes an element that carries four optional attributes (a prompt flag, two window
 * numbers and a count) and a list of "dataValidation" children. Parsing walks the attributes
 * first, then the child nodes, building one DataValidation per matching child and skipping any
 * other element. Writing emits only the attributes that differ from their defaults, then every
 * stored child in list order. readElement and writeElement both rely on the list that
 * resetAttributes creates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataValidations extends OpenXmlElementBase {
    public static abstract class AppendDataValidationsDelegate extends Delegate {
        public abstract void applyTo(DataValidations entity);
    }

    public static abstract class AddDataValidationsDelegate extends Delegate {
    }

    public DataValidations() {
        init();
    }

    public DataValidations(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Each name is looked up as written and, on a miss, again under the name resolveQualifiedName
     * gives, so plain and prefixed spellings reach the same field. Namespace declarations are
     * skipped. Index 0 of knownAttributes is a child element name, so an attribute called
     * "dataValidation" misses both switches and is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (knownAttributes.indexOf(reader.getName())) {
                case 1:
                    disablePrompts = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 2:
                    // The mask keeps only the low 32 bits, so the stored value always lies in
                    // 0..4294967295.
                    xWindow = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 3:
                    yWindow = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 4:
                    count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                default:
                    // retry with the namespace-qualified attribute name
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            disablePrompts = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 2:
                            xWindow = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 3:
                            yWindow = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 4:
                            count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node after the last attribute, where readElement
        // checks isEmptyElement and starts reading children.
        reader.moveToElement();
    }

    /**
     * Sets the defaults that writeElement tests against: false for the flag and 0xFFFFFFFF for
     * each number. An element read with no attributes therefore writes back with none. A parsed
     * value of exactly 4294967295 equals the sentinel, so it is not written either.
     */
    @Override
    protected void resetAttributes() {
        disablePrompts = false;
        xWindow = 0xFFFFFFFFL;
        yWindow = 0xFFFFFFFFL;
        count = 0xFFFFFFFFL;
        dataValidations = new List<DataValidation>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Only the end tag with this local name ends the parse; end tags with other names just
        // lead to the next read.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) //isEmpty
        {
            return;
        }
        // The outer loop advances one node per pass. The inner loop re-examines the current node
        // without advancing, which is needed after reader.skip(), since skip already leaves the
        // reader on the following node.
        while (reader.read()) //read
        {
            nodeLoop:
            do {
                switch (reader.getNodeType()) //NodeType
                {
                    case XmlReader.END_ELEMENT:
                        if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                            return;
                        }
                        break nodeLoop;
                    case XmlReader.ELEMENT:
                        switch (knownAttributes.indexOf(reader.getLocalName())) {
                            case 0:
                                // The child is built from the reader positioned on its start tag;
                                // breaking nodeLoop then lets the outer loop read on.
                                DataValidation data = new DataValidation(reader);
                                dataValidations.addItem(data);
                                break nodeLoop;
                            default:
                                // Any other element is skipped whole, including one named like an
                                // attribute in knownAttributes. The do-while then inspects the
                                // node that skip lands on, and it stops at end of file.
                                reader.skip();
                                break;
                        }
                        break;
                    default:
                        break nodeLoop;
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // The flag is written only when true, so it always appears as "1" and false is shown by
        // leaving it out.
        if (disablePrompts) {
            writer.writeAttribute("disablePrompts", disablePrompts ? "1" : "0");
        }

        // 0xFFFFFFFF marks an unset value
        if ((xWindow & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("xWindow", XmlConvert.formatUInt32(xWindow));
        }

        if ((yWindow & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("yWindow", XmlConvert.formatUInt32(yWindow));
        }

        if ((count & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("count", XmlConvert.formatUInt32(count));
        }

        // Children keep list order and are written with prefix "ssml" and local name
        // "dataValidation", whatever prefix the parent used.
        Iterator<DataValidation> enumerator = dataValidations.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeElement("ssml", writer, "dataValidation");
            }
        } finally {
            // The finally block disposes the iterator if it implements IDisposable, even when a
            // child's writeElement throws.
            if (TypeCheck.isInstanceOf(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

        // Each delegate is an anonymous object whose only override returns a fixed identifier
        // string.
        addDelegate = new DataValidation.DataValidationHandler() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataValidationsElementData.AddDataValidationInternal()";
            }
        };
        appendDelegate = new DataValidation.DataValidationOwner() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataValidationsElementData.AppendDataValidationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataValidationElementData)";
            }
        };
    }

    // property disablePrompts
    private boolean disablePrompts;

    // property xWindow
    private long xWindow;

    // property yWindow
    private long yWindow;

    // property count
    private long count;

    private List<DataValidation> dataValidations;

    private DataValidation.DataValidationHandler addDelegate;

    private DataValidation.DataValidationOwner appendDelegate;

    /**
     * Positions matter: readAttributes maps 1 to 4 to fields and readElement treats 0 as the child
     * element name, so reordering changes where each name goes.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
            "dataValidation", "disablePrompts", "xWindow", "yWindow", "count");

}
