/*
 * Holds an optional name attribute and at most one color child of six possible kinds, and converts
 * them to and from XML. readElement reads the name in parseAttributes, then parses each recognised
 * color child, so a later color replaces an earlier one. writeElement emits the name when it is
 * non-empty and uses the color's stored element name to choose how to write it under prefix a.
 * createColor, reached through the colorCreator factory, builds an empty color by element name but
 * throws once a color is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;

public class CustomColorData extends OpenXmlElementBase {
    /**
     * Indices 0 to 5 are the color child elements and 6 is the name attribute; createColor,
     * parseAttributes, readElement and writeElement all switch on these positions, so the order
     * must stay fixed.
     */
    private static final AttributeNameTable colorChoiceNames = new AttributeNameTable("scrgbClr", "srgbClr",
            "hslClr", "sysClr", "schemeClr", "prstClr", "name");
    private String name;
    private ChildElement.ElementFactory colorCreator;
    /**
     * Pairs the child's element name with its color object; writeElement uses the stored name to
     * pick the cast for the object.
     */
    private ChildElement color;

    public CustomColorData() {
        this.init();
    }

    public CustomColorData(XmlReader reader) {
        this.parseFrom(reader);
    }

    public abstract static class ColorAppender extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ColorCreator extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Maps a local name to a new, empty color object wrapped with that name; for example sysClr
     * gives index 3 and a SysColor. It throws if a color is already set, and for any name outside
     * the six colors, including name itself at index 6.
     */
    private ChildElement createColor(String localName) {
        if (this.color != null) {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        } else {
            ChildElement child;
            switch (colorChoiceNames.indexOf(localName)) {
                case 0:
                    child = new ChildElement("scrgbClr", new ScRgbColor());
                    break;
                case 1:
                    child = new ChildElement("srgbClr", new SrgbColor());
                    break;
                case 2:
                    child = new ChildElement("hslClr", new HslColorData());
                    break;
                case 3:
                    child = new ChildElement("sysClr", new SysColor());
                    break;
                case 4:
                    child = new ChildElement("schemeClr", new SchemeColor());
                    break;
                case 5:
                    child = new ChildElement("prstClr", new ColorTransforms());
                    break;
                default:
                    throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
            }

            this.color = child;
            return this.color;
        }
    }

    /**
     * Keeps only the name attribute and ignores all others, then moves the reader back to the
     * element so readElement can continue.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // Index 6 is the "name" attribute; the resolved name is only tried when the plain one does not match
                if (colorChoiceNames.indexOf(reader.getName()) == 6
                        || colorChoiceNames.indexOf(this.resolveQualifiedName(reader)) == 6) {
                    this.name = reader.getValue();
                }
            }
        }

        reader.moveToElement();
    }

    /**
     * An empty name means writeElement writes no name attribute.
     */
    @Override
    protected void resetAttributes() {
        this.name = "";
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                // The label lets a skipped unknown child be handled in place: skip leaves the
                // reader on the next node, so continue checks that node without another read, and
                // break childLoop stops at end of file.
                childLoop:
                while (true) {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }

                    // Each recognised color is parsed from the reader and replaces any earlier
                    // color, unlike createColor, which throws; the break after the assignment
                    // returns to the outer read.
                    ChildElement child;
                    switch (colorChoiceNames.indexOf(reader.getLocalName())) {
                        case 0:
                            child = new ChildElement("scrgbClr", new ScRgbColor(reader));
                            break;
                        case 1:
                            child = new ChildElement("srgbClr", new SrgbColor(reader));
                            break;
                        case 2:
                            child = new ChildElement("hslClr", new HslColorData(reader));
                            break;
                        case 3:
                            child = new ChildElement("sysClr", new SysColor(reader));
                            break;
                        case 4:
                            child = new ChildElement("schemeClr", new SchemeColor(reader));
                            break;
                        case 5:
                            child = new ChildElement("prstClr", new ColorTransforms(reader));
                            break;
                        default:
                            reader.skip();
                            if (reader.isEof()) {
                                break childLoop;
                            }
                            continue childLoop;
                    }
                    this.color = child;
                    break;
                }
            }

        }
    }

    /**
     * The name parameter is the tag name for the start element; the name attribute comes from the
     * field this.name.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String) null);
        if (!"".equals(this.name)) {
            writer.writeAttributeString("name", this.name);
        }

        if (this.color != null) {
            // The stored element name selects the cast; a name outside indices 0 to 5 writes no
            // color.
            switch (colorChoiceNames.indexOf(this.color.getElementName())) {
                case 0:
                    ((ScRgbColor) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
                    break;
                case 1:
                    ((SrgbColor) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
                    break;
                case 2:
                    ((HslColorData) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
                    break;
                case 3:
                    ((SysColor) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
                    break;
                case 4:
                    ((SchemeColor) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
                    break;
                case 5:
                    ((ColorTransforms) this.color.getElement()).writeElement("a", writer, this.color.getElementName());
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Wraps createColor so a color can be built by local name.
        this.colorCreator = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return CustomColorData.this.createColor(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorElementData.AddColorInternal(System.String)";
            }
        };
    }
}
