/*
 * Reads and writes a single drawing layer: a name, a protected flag and a display mode as
 * attributes, plus optional title and description child text. readElement reads the attributes
 * first, then gathers the text of title and desc children and skips any other child. writeElement
 * emits only values that differ from their defaults and writes title and desc under the svg
 * prefix. As a result, an unnamed, unprotected layer with the default display is written as an
 * empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LayerElement extends OpenXmlElementBase {
    /**
     * One table serves both directions: indices 0 and 1 are matched against child element local
     * names, and indices 2 to 4 against attribute names.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("title", "desc",
        "draw:name", "draw:protected", "draw:display");

    /**
     * Parsed once from "always". It serves both as the reset value and as the write-skip test, so
     * a layer whose display equals it gets no draw:display attribute.
     */
    public static final int DEFAULT_DISPLAY = PrintVisibilityMode.parse("always");

    public static abstract class LayerCreator extends Delegate {
    }

    public static abstract class LayerAppender extends Delegate {
    }

    private String name;
    private String title;
    private String description;
    private boolean protectedFlag;
    private int visibility;

    public LayerElement() {
        init();
    }

    public LayerElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are not layer attributes.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The name as written in the document is tried first; if it matches none of the table
            // entries, the lookup falls through to the retry below.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    protectedFlag = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    visibility = PrintVisibilityMode.parse(reader.getValue());
                    break;
                default:
                    // retry the lookup with the prefixed form of the attribute name
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            name = reader.getValue();
                            break;
                        case 3:
                            protectedFlag = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 4:
                            visibility = PrintVisibilityMode.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, which readElement
        // needs before it tests isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // name, title and description are not cleared here, only the flag and the display mode.
        protectedFlag = false;
        visibility = DEFAULT_DISPLAY;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementTag = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                    case 0:
                        // readString returns the current text content. While the reader has not
                        // reached an end element, the loop advances and appends more text, so text
                        // split across several nodes is joined into one title.
                        title = reader.readString();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            title = StringHelper.append(title, reader.readString());
                        }
                        break;
                    case 1:
                        // Gathers text the same way as for title, storing it in description.
                        description = reader.readString();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            description = StringHelper.append(description, reader.readString());
                        }
                        break;
                    default:
                        // unknown child: skip it and look at the node after it without reading again
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementTag) {
        writer.writeStartElement(prefix, elementTag, null);
        if (null != name)
            writer.writeAttributeString("draw:name", name);

        if (protectedFlag)
            writer.writeAttributeString("draw:protected", protectedFlag ? "true" : "false");

        // Example: a layer read without draw:display keeps DEFAULT_DISPLAY and writes no
        // attribute, while any other parsed mode is formatted back.
        if (visibility != DEFAULT_DISPLAY)
            writer.writeAttributeString("draw:display", PrintVisibilityMode.format(visibility));

        // The child elements come after all attributes, because the writer needs attributes
        // written before any element content.
        if (null != title)
            writeTextElement("svg", writer, "title", title, false);

        if (null != description)
            writeTextElement("svg", writer, "desc", description, false);

        writer.writeEndElement();
    }

    public final String getName() {
        return name;
    }

    public final int getVisibility() {
        return visibility;
    }
}
