/*
 * Reads and writes a changed-region element that carries a text:id attribute and at most one child
 * describing the change: an insertion, a deletion or a format-change. readElement takes the id via
 * parseAttributes and wraps a recognized child, parsed by that child's own class, in the
 * ChildElement held in content. writeElement emits the id and then hands off to the child's own
 * writer under the text prefix. addContent, reached through the factory built in initDelegates, is
 * the other way to create the child, and it refuses to create a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangedRegionElement extends OpenXmlElementBase {
    /**
     * Indexes 0 to 2 are the child element names that choose the change type, and index 3 is the
     * id attribute. parseAttributes, addContent, readElement and writeElement all switch on these
     * positions, so reordering the table changes every one of them.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("insertion", "deletion", "format-change", "text:id");

    public ChangedRegionElement() {
        init();
    }

    public ChangedRegionElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            final String prefix = xmlReader.getPrefix();

            if ("xmlns".equals(prefix)) {
                continue;
            }

            // Match the qualified name first, then the name resolved from the namespace.
            if (attributeNames.indexOf(xmlReader.getName()) == 3
                    || attributeNames.indexOf(resolveQualifiedName(xmlReader)) == 3) {
                id = xmlReader.getValue();
            }
        }

        xmlReader.moveToElement();
    }

    private ChildElement addContent(String tagName) {
        // Only one change child is allowed; a second call throws instead of replacing the first.
        if (content != null) {
            throw new Exception("ChangedRegionContent already is initialized.");
        }

        switch (attributeNames.indexOf(tagName)) {
        case 0:
            content = new ChildElement("insertion", new ChangeInfoElement2());
            break;
        case 1:
            content = new ChildElement("deletion", new DeletionElement());
            break;
        case 2:
            content = new ChildElement("format-change", new ChangeInfoElement());
            break;
        // Any name outside the three change kinds throws, naming the offending tag.
        default:
            throw new Exception(StringHelper.concatenate("Wrong element: ", tagName));
        }

        return content;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // A matched child is parsed from the reader by its own constructor, and the break
                // after the switch returns to read for the next node. For example, a deletion
                // child gives index 1, so content becomes a ChildElement named "deletion" wrapping
                // a DeletionElement. Content is assigned directly here, so a second change child
                // replaces the first rather than throwing as addContent does.
                switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0:
                    content = new ChildElement("insertion", new ChangeInfoElement2(xmlReader));
                    break;
                case 1:
                    content = new ChildElement("deletion", new DeletionElement(xmlReader));
                    break;
                case 2:
                    content = new ChildElement("format-change", new ChangeInfoElement(xmlReader));
                    break;
                default:
                    // skip already moves the reader to the next node, so continue re-examines that
                    // node; at end of input, break stops the inner loop.
                    xmlReader.skip();

                    if (!xmlReader.isEof()) {
                        continue;
                    }
                    break;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(namespacePrefix, elementName, null);
        xmlWriter.writeAttribute("text:id", this.id);

        if (content != null) {
            // The stored child name selects the cast. It was set from the first three table
            // entries, so it always matches one of these cases.
            switch (attributeNames.indexOf(content.getName())) {
            case 0:
                ((ChangeInfoElement2) content.getElement()).writeElement("text", xmlWriter, content.getName());
                break;
            case 1:
                ((DeletionElement) content.getElement()).writeElement("text", xmlWriter, content.getName());
                break;
            case 2:
                ((ChangeInfoElement) content.getElement()).writeElement("text", xmlWriter, content.getName());
                break;
            }
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // The factory only forwards to addContent; getDelegateId returns a fixed identifier string
        // for it.
        contentFactory = new ChildElement.Factory() {
            @Override
            public ChildElement create(String tagName) {
                return addContent(tagName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ChangedRegionElementData.AddChangedRegionContentInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    private String id;
    private ChildElement.Factory contentFactory;
    private ChildElement content;

    public static abstract class ChangedRegionContentBase extends Delegate {
    }

    public static abstract class ChangedRegionContentFactory extends Delegate {
    }
}
