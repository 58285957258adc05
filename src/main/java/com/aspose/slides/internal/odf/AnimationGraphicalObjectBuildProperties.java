/*
 * Holds one build-properties child, either a diagram build (bldDgm, backed by BuildReverseOptions)
 * or a chart build (bldChart, backed by BuildOptions), wrapped in a ChildElement that keeps the
 * tag name. readElement fills that single slot from XML, and writeElement emits the start tag,
 * then the child under prefix "a" with its stored name, then the end tag. addBuildProperties is
 * reached through the factory that initDelegates builds; it creates an empty child by name and
 * refuses to run once the slot is filled. The element has no attributes, so resetAttributes and
 * parseChildren do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimationGraphicalObjectBuildProperties extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /*
      Child Elements:
      <bldDgm> <bldChart>
    */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{"bldDgm", "bldChart"});
    /**
     * Null until a child is read or added. It holds only one of the two choices at a time, and its
     * stored name decides how writeElement casts the wrapped element.
     */
    private com.aspose.slides.internal.odf.ChildElement buildProperties;
    private com.aspose.slides.internal.odf.ChildElement.ElementFactory buildPropertiesAdder;

    /**
     * Creates the options object for a tag name. For example, "bldChart" gives index 1 and a new
     * BuildOptions; any other name, or a call after the slot is already set, throws.
     */
    private com.aspose.slides.internal.odf.ChildElement addBuildProperties(String childName) {
        if (this.buildProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("AnimationGraphicalObjectBuildProperties already is initialized.");
        }

        // The index order of childNames drives all three switches: 0 means bldDgm and 1 means
        // bldChart. Reordering that array would swap which options class each tag gets.
        switch (childNames.indexOf(childName)) {

            case 0:
                this.buildProperties = new com.aspose.slides.internal.odf.ChildElement("bldDgm", new com.aspose.slides.internal.odf.BuildReverseOptions());
                break;

            case 1:
                this.buildProperties = new com.aspose.slides.internal.odf.ChildElement("bldChart", new com.aspose.slides.internal.odf.BuildOptions());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", childName));

        }

        return this.buildProperties;
    }

    public AnimationGraphicalObjectBuildProperties() {
        init();
    }

    public AnimationGraphicalObjectBuildProperties(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseChildren(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so that the scan stops only at the end tag with this same name, not at the end
        // tags of nested children.
        String rootElementName = reader.getName();
        parseChildren(reader);
        // A self-closing element has no children and no end tag, so reading further would run into
        // the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skip() the current node is examined again without reading
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getName(), rootElementName)) {
                    return;
                }

                // Text, whitespace and other non-element nodes are passed over by going back to
                // the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                int childIndex = childNames.indexOf(reader.getName());
                if (childIndex == 0) {
                    // Direct assignment bypasses the duplicate check in addBuildProperties, so a
                    // later bldDgm or bldChart replaces an earlier one.
                    this.buildProperties = new com.aspose.slides.internal.odf.ChildElement("bldDgm", new com.aspose.slides.internal.odf.BuildReverseOptions(reader));
                } else if (childIndex == 1) {
                    this.buildProperties = new com.aspose.slides.internal.odf.ChildElement("bldChart", new com.aspose.slides.internal.odf.BuildOptions(reader));
                } else {
                    // An unrecognized child is skipped whole. The inner loop then examines the
                    // node it lands on without another read, unless isEndOfElement reports true.
                    reader.skip();
                    if (!reader.isEndOfElement()) {
                        continue;
                    }
                }
                // After a recognized child is built, control returns to the outer loop for the
                // next read.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (buildProperties != null) {
            // A stored name outside the table matches no case, so only an empty wrapper element is
            // written.
            switch (childNames.indexOf(buildProperties.getName())) {

                case 0:
                    ((com.aspose.slides.internal.odf.BuildReverseOptions) (buildProperties.getElement())).writeElement("a", writer, buildProperties.getName());
                    break;

                case 1:
                    ((com.aspose.slides.internal.odf.BuildOptions) (buildProperties.getElement())).writeElement("a", writer, buildProperties.getName());
                    break;

            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.buildPropertiesAdder = new com.aspose.slides.internal.odf.ChildElement.ElementFactory() {
            @Override
            public com.aspose.slides.internal.odf.ChildElement create(String childName) {
                return addBuildProperties(childName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AnimationGraphicalObjectBuildPropertiesElementData.AddAnimationGraphicalObjectBuildPropertiesInternal(System.String)";
            }
        };
    }
}
