/*
 * Reads and writes a font reference: an "idx" attribute parsed into a byte through ColorIndex,
 * plus at most one colour child of six kinds (scrgbClr, srgbClr, hslClr, sysClr, schemeClr,
 * prstClr). The colour is kept as an OdfNumberItem that names its kind. readAttributes takes the
 * index, readElement takes the colour from the children, and writeElement emits idx followed by
 * the colour when one is set. The delegate from getColorAdder creates an empty colour by name for
 * callers that build the element themselves.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontReference extends ElementBase
{
    /**
     * One table serves two roles: entries 0 to 5 name colour child elements, and entry 6, "idx",
     * names the attribute. As a result, readElement sends a child element called "idx" to its skip
     * branch.
     */
    private static final AttributeNameTable colorKeys =
        new AttributeNameTable("scrgbClr", "srgbClr", "hslClr",
        "sysClr", "schemeClr", "prstClr", "idx");

    private byte index;
    private OdfNumberItem color;

    public FontReference() { init(); }
    public FontReference(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the colour only once: a second call throws, and so does any name outside entries 0
     * to 5, including "idx". For example addColor("prstClr") stores a ColorTransforms under the
     * name "prstClr".
     */
    private OdfNumberItem addColor( String item)
    {
        if (color != null)
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");

        int num = colorKeys.indexOf(item);
        switch (num)
        {
            case 0:
                color = new OdfNumberItem("scrgbClr", new ScRgbColor());
                break;
            case 1:
                color = new OdfNumberItem("srgbClr", new SrgbColor());
                break;
            case 2:
                color = new OdfNumberItem("hslClr", new HslColorData());
                break;
            case 3:
                color = new OdfNumberItem("sysClr", new SysColor());
                break;
            case 4:
                color = new OdfNumberItem("schemeClr", new SchemeColor());
                break;
            case 5:
                color = new OdfNumberItem("prstClr", new ColorTransforms());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", item));
        }

        return color;
    }

    private void readAttributes(XmlReader reader)
    {
        // Attributes are walked one by one; namespace declarations carrying the xmlns prefix are
        // passed over.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The attribute matches either by its name as written or by the name
            // resolveQualifiedName returns for it; either way it must land on entry 6.
            if (colorKeys.indexOf(reader.getName()) == 6 ||
                colorKeys.indexOf(resolveQualifiedName(reader)) == 6)
                index = ColorIndex.parse(reader.getValue());
        }

        // The reader is still on the last attribute here, and readElement next tests
        // isEmptyElement and reads children, so the reader must first return to the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    public final void setIndex(byte value) { index = value; }
    public final void setColor(OdfNumberItem value) { color = value; }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // re-examines the current node after a skipped child without reading further
            nodeLoop:
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                OdfNumberItem item;
                int num = colorKeys.indexOf(reader.getLocalName());
                switch (num)
                {
                    case 0:
                        ScRgbColor scRgbColor = new ScRgbColor(reader);
                        item = new OdfNumberItem("scrgbClr", scRgbColor);
                        break;
                    case 1:
                        SrgbColor srgbColor = new SrgbColor(reader);
                        item = new OdfNumberItem("srgbClr", srgbColor);
                        break;
                    case 2:
                        HslColorData hslColorData = new HslColorData(reader);
                        item = new OdfNumberItem("hslClr", hslColorData);
                        break;
                    case 3:
                        SysColor sysColor = new SysColor(reader);
                        item = new OdfNumberItem("sysClr", sysColor);
                        break;
                    case 4:
                        SchemeColor schemeColor = new SchemeColor(reader);
                        item = new OdfNumberItem("schemeClr", schemeColor);
                        break;
                    case 5:
                        ColorTransforms colorTransforms = new ColorTransforms(reader);
                        item = new OdfNumberItem("prstClr", colorTransforms);
                        break;
                    default:
                        // Unknown children, including one named "idx", are skipped, and the node
                        // that skip() left the reader on is examined again unless input has ended.
                        reader.skip();
                        if (reader.isEof())
                            break nodeLoop;

                        continue;
                }

                // A later colour child replaces an earlier one here, without the exception that
                // addColor would raise.
                color = item;
                break;
            }
        }
    }

    @Override
    public void writeElement( String prefix,  XmlWriter writer,  String name)
    {
        // the namespace is declared unless it is already bound to the "a" prefix
        writer.writeStartElement(prefix, name,
            "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null
            : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // idx is written unconditionally, so an element read without the attribute still gets one,
        // formatted from the field's current value.
        writer.writeAttributeString("idx", ColorIndex.format(index));
        if (color != null)
        {
            // The colour is dispatched by its stored name, with the "a" prefix and that name as
            // the element name; a name outside the table writes nothing.
            int num = colorKeys.indexOf(color.getName());
            switch (num)
            {
                case 0:
                    ((ScRgbColor)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 1:
                    ((SrgbColor)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 2:
                    ((HslColorData)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 3:
                    ((SysColor)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 4:
                    ((SchemeColor)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 5:
                    ((ColorTransforms)color.getValue()).writeElement("a", writer, color.getName());
                    break;
                default:
                    break;
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private OdfNumberItem.AddNumberAndTextDelegate colorAdder;
    public final OdfNumberItem.AddNumberAndTextDelegate getColorAdder() { return colorAdder; }

    @Override
    protected void initDelegates()
    {
        // colorAdder forwards to addColor, so it inherits the single-colour rule and throws on a
        // second call.
        colorAdder = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create( String item)
            {
                return addColor(item);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontReferenceElementData.AddColorInternal(System.String)";
            }
        };
    }

    public final byte getIndex() { return index; }
    public final OdfNumberItem getColor() { return color; }
}
