/*
 * Reads and writes a glue-point element. Its four attributes are parsed into fields, and
 * writeElement emits them again as draw:id, svg:x, svg:y and an optional draw:align. Any child
 * content is stepped over, so only the attributes survive a read and write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class GluePointElement extends OpenXmlElementBase {
    /**
     * Index order matters because the switches below use it: 0 is draw:id, 1 is svg:x, 2 is svg:y
     * and 3 is draw:align.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {
            "draw:id", "svg:x", "svg:y", "draw:align" });

    /**
     * Kept as a long so the whole unsigned 32-bit range fits without turning negative.
     */
    private long drawId;
    private String svgY;
    private String svgX;
    /**
     * Zero marks an absent alignment, and writeElement then leaves draw:align out.
     */
    private int align;

    public GluePointElement() {
        init();
    }

    public GluePointElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        // Each attribute is first matched by its name exactly as read. Names not found that way
        // are looked up again through resolveQualifiedName, and names unknown both ways are
        // ignored.
        while (reader.moveToNextAttribute()) {
            boolean isHandled = false;
            // Namespace declarations carry no glue-point data and are passed over.
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            switch (attributeNames.lookup(reader.getName())) {
                case 0:
                    // The int result is widened with sign extension and then masked, so a parsed
                    // -1 becomes 4294967295 rather than a negative long.
                    drawId = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    isHandled = true;
                    break;
                case 1:
                    svgX = reader.readValue();
                    isHandled = true;
                    break;
                case 2:
                    svgY = reader.readValue();
                    isHandled = true;
                    break;
                case 3:
                    align = AlignConverter2.parse(reader.readValue());
                    isHandled = true;
                    break;
            }

            if (isHandled) {
                continue;
            }
            switch (attributeNames.lookup(resolveQualifiedName(reader))) {
                case 0:
                    drawId = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    break;
                case 1:
                    svgX = reader.readValue();
                    break;
                case 2:
                    svgY = reader.readValue();
                    break;
                case 3:
                    align = AlignConverter2.parse(reader.readValue());
                    break;
            }

        }
        // Moves the reader back from the attribute list to the element node, so readElement can
        // test isEmptyElement next.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Restores the no-alignment marker that writeElement checks before it writes draw:align.
        align = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();

        parseAttributes(reader);
        // A self-closing element has no end tag, so reading on would consume the parent's
        // following content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // child elements are not supported and are skipped
            do {
                // Stops at this element's own end tag, matched by element name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getElementName(), elementName)) {
                    return;
                }
                // Text and other non-element nodes drop back to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.lookup(reader.getElementName());
                // skip() passes the whole child subtree, and the do-while then looks at the node
                // it lands on unless that node is an end element.
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // These three attributes are always written; only draw:align depends on a value having
        // been set.
        writer.writeAttributeString("draw:id", XmlConvert.formatUnsignedInt(drawId));
        writer.writeAttributeString("svg:x", svgX);
        writer.writeAttributeString("svg:y", svgY);

        if(align != 0)
            writer.writeAttributeString("draw:align", AlignConverter2.format(align));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddGluePointDelegate extends Delegate {
    }

    public static abstract class AppendGluePointDelegate extends Delegate {
    }
}
