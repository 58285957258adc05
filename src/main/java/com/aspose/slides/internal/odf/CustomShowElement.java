/*
 * Holds one custom show (a name, a numeric id, a slide relationship list and an optional extension
 * list) and converts it between XML and memory. The no-argument constructor goes through init, and
 * the reader constructor goes through parseFrom. readElement takes the name and id attributes and
 * hands sldLst and extLst children to the constructors of their own element types. writeElement
 * emits name and id, then the slide list, then the extension list only when one is present. The
 * two delegates built in initDelegates route creation and replacement of the extension list
 * through addExtList and setExtList.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomShowElement extends ElementBase {
    /**
     * One shared lookup table serves both kinds of name: positions 0 and 1 are the child elements
     * sldLst and extLst, and positions 2 and 3 are the attributes name and id. parseAttributes
     * tests only positions 2 and 3, while readElement tests only 0 and 1.
     */
    private static final AttributeNameTable childNames;
    private String name;
    private SlideRelationshipList sldList;
    private long id;
    private ExtensionListElement extList;
    private EffectNode.EffectNodeSetter extListSetter;
    private EffectNode.EffectNodeFactory extListFactory;

    static {
        childNames = new AttributeNameTable("sldLst", "extLst", "name", "id");
    }

    public CustomShowElement() {
        init();
    }

    public CustomShowElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {

    }


    @Override
    protected void initChildren() {
        // Starts with an empty slide list, which readElement replaces when it meets an sldLst
        // child.
        sldList = new SlideRelationshipList();
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setId(long value) {
        id = value;
    }

    public final String getName() {
        return name;
    }

    public final long getId() {
        return id;
    }

    public final SlideRelationshipList getSldList() {
        return sldList;
    }

    public abstract static class ExtListSetter extends Delegate {
    }

    public abstract static class ExtListFactory extends Delegate {
        public abstract CustomShowElement create();
    }

    /**
     * Creates the extension list on the first call; any later call throws, so this path builds at
     * most one extLst per element.
     */
    private EffectNode addExtList() {
        if (extList != null)
            throw new Exception("Only one <extLst> element can be added.");
        extList = new ExtensionListElement();
        return extList;
    }

    private void setExtList(EffectNode value) {
        extList = (ExtensionListElement) value;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are passed over, so they are never
            // taken for a name or id attribute.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // the id is read as an unsigned 32-bit value
            switch (childNames.indexOf(reader.getName())) {
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    id = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                default:
                    // When the raw attribute name is not in the table, the name returned by
                    // resolveQualifiedName is tried, so a differently written form can still reach
                    // position 2 or 3.
                    switch (childNames.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            name = reader.getValue();
                            break;
                        case 3:
                            id = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                    }
            }
        }
        // Moves the reader from the last attribute back to the element node, which readElement
        // needs before it checks isEmptyElement and reads children.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag, so reading stops after the
        // attributes.
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            do {
                // Only an end tag with this element's own local name ends parsing; any other node
                // is examined by the checks below.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;
                // Text, whitespace and other non-element nodes are left by breaking out to the
                // outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                int index = childNames.indexOf(reader.getLocalName());
                if (index == 0) {
                    sldList = new SlideRelationshipList(reader);
                    break;
                }
                if (index == 1) {
                    // An extLst child read from XML is assigned directly, so a later one replaces
                    // an earlier one rather than going through addExtList.
                    extList = new ExtensionListElement(reader);
                    break;
                }
                // Unknown children are skipped whole; skip leaves the reader on the following
                // node, so the inner loop examines that node without another read.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("name", name);
        writer.writeAttributeString("id", XmlConvert.toString(id));

        // The slide list is written before extLst, and it is written whether or not it holds any
        // entries.
        sldList.writeElement("p", writer, "sldLst");
        if (extList != null)
            extList.writeElement("p", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        extListFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData.AddExtLstInternal()";
            }
        };
        extListSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtList(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
}
