/*
 * Holds at most one typed value (nested variant, vector, i4, r4, r8, lpstr, lpwstr or filetime) as
 * an OdfNumberItem pairing the tag name with its payload. readElement fills it by parsing child
 * elements, and writeElement writes it back as a single vt-prefixed child. addVariant, reached
 * only through the delegate built in initDelegates and returned by getParser, instead creates a
 * default-valued entry for a tag. Other tag names in the table are recognised but handled by none
 * of the three.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VtVariant extends ElementBase {


    /**
     * Index in this table is the case label in all three switches, e.g. "r4" is 17 and "filetime"
     * 24; inserting a name shifts every case.
     */
    private static final AttributeNameTable tagNames = new AttributeNameTable ( "variant", "vector", "array", "blob", "oblob", "empty", "null", "i1", "i2", "i4", "i8", "int", "ui1", "ui2", "ui4", "ui8", "uint", "r4", "r8", "decimal", "lpstr", "lpwstr", "bstr", "date", "filetime", "bool", "cy", "error", "stream", "ostream", "storage", "ostorage", "vstream", "clsid", "cf" ) ;

    /**
     * The single held value; null until read or created, and its payload type follows the tag:
     * VtVariant, VtVectorElement, int, float, double, String or Long64.
     */
    private OdfNumberItem value;


    private OdfNumberItem.AddNumberAndTextDelegate parser;

    public VtVariant()
    {
        init();
    }

    public VtVariant(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Throws if a value is already held, so this route sets at most one; the entry starts empty,
     * with zero numbers, empty strings, a new Long64 or a freshly built nested element.
     */
    private OdfNumberItem addVariant(String localName)
    {
        if (value != null)
            throw new Exception("Variant already is initialized.");
        OdfNumberItem newValue = null;
        switch (tagNames.indexOf(localName))
        {
            case 0:
                newValue = new OdfNumberItem("variant", new VtVariant());
                break;
            case 1:
                newValue = new OdfNumberItem("vector", new VtVectorElement());
                break;
            case 9:
                newValue = new OdfNumberItem("i4", TypeCheck.defaultValue(int.class));
                break;
            case 17:
                newValue = new OdfNumberItem("r4", TypeCheck.defaultValue(float.class));
                break;
            case 18:
                newValue = new OdfNumberItem("r8", TypeCheck.defaultValue(double.class));
                break;
            case 20:
                newValue = new OdfNumberItem("lpstr", StringHelper.EMPTY);
                break;
            case 21:
                newValue = new OdfNumberItem("lpwstr", StringHelper.EMPTY);
                break;
            case 24:
                newValue = new OdfNumberItem("filetime", new Long64());
                break;
            // A listed but unhandled tag, e.g. "bool" at index 25, lands here and throws just as
            // any index without a case does.
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", localName));
        }
        value = newValue;
        return value;
    }


    private void readAttributes(XmlReader reader)
    {
    }


    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Only the end tag with this start tag's qualified name ends reading; a self-closing
        // element leaves value untouched.
        String startTag = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        readLoop:
        while (reader.read())
        {
            // Examines the node the reader is on; break returns to the outer read, while continue
            // re-examines after a skip.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                OdfNumberItem item;
                switch (tagNames.indexOf(reader.getName()))
                {
                    case 0:
                        item = new OdfNumberItem("variant", new VtVariant(reader));
                        break;
                    case 1:
                        item = new OdfNumberItem("vector", new VtVectorElement(reader));
                        break;
                    case 9:
                        // Each scalar case expects the text node right after the start tag: read
                        // moves onto it before getText, e.g. <vt:i4>42</vt:i4> stores the int 42.
                        reader.read();
                        item = new OdfNumberItem("i4", XmlConvert.toInt32(reader.getText()));
                        break;
                    case 17:
                        reader.read();
                        // r4 text goes through the inherited parseDouble and is then narrowed to
                        // float.
                        item = new OdfNumberItem("r4", (float) parseDouble(reader.getText()));
                        break;
                    case 18:
                        reader.read();
                        item = new OdfNumberItem("r8", parseDouble(reader.getText()));
                        break;
                    case 20:
                        reader.read();
                        item = new OdfNumberItem("lpstr", reader.getText());
                        break;
                    case 21:
                        reader.read();
                        item = new OdfNumberItem("lpwstr", reader.getText());
                        break;
                    case 24:
                        reader.read();
                        item = new OdfNumberItem("filetime",
                                Long64.parse(reader.getText(), CultureProvider.getCulture(), 16));
                        break;
                    default:
                        // unknown element: skip it and look at the node after it
                        reader.skip();
                        if (reader.isEndElement())
                            continue readLoop;
                        // A node after the skipped element that is not an end tag is checked again
                        // in this loop without reading past it.
                        continue;
                }
                // A later recognised child overwrites an earlier one, since no already-set check
                // is made here unlike addVariant; for a scalar, the outer read then steps past its
                // text and end tag.
                value = item;
                break;
            }
        }
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Writes this element, then at most one vt-prefixed child named after the stored tag; a
        // null value or an unhandled tag leaves the element empty.
        writer.writeStartElement(prefix, localName, null);
        if (value != null)
            switch (tagNames.indexOf(value.getName()))
            {
                // Nested variants and vectors write themselves, recursing with the stored tag as
                // their local name.
                case 0:
                    ((VtVariant) value.getValue()).writeElement(
                            "vt", writer, value.getName());
                    break;
                case 1:
                    ((VtVectorElement) value.getValue()).writeElement(
                            "vt", writer, value.getName());
                    break;
                // Numbers are formatted with XmlConvert after unwrapping the payload to its
                // primitive; r4 uses the float overload, r8 fromDouble.
                case 17:
                    writeTextElement("vt", writer, "r4",
                            XmlConvert.toString(TypeCheck.cast(value.getValue(), float.class).floatValue()), false);
                    break;
                case 18:
                    writeTextElement("vt", writer, "r8",
                            XmlConvert.fromDouble(TypeCheck.cast(value.getValue(), double.class).doubleValue()), false);
                    break;
                case 24:
                    // The stored filetime date-time is written as text in this pattern.
                    writeTextElement("vt", writer, "filetime",
                            XmlConvert.toString(TypeCheck.cast(value.getValue(), Long64.class),
                                    "yyyy-MM-ddTHH:mm:ss.fffffffK"),
                            false);
                    break;
                case 9:
                    writeTextElement("vt", writer, "i4",
                            XmlConvert.toString(TypeCheck.cast(value.getValue(), int.class).intValue()), false);
                    break;
                case 20:
                    writeTextElement("vt", writer, "lpstr", (String) value.getValue(),
                            false);
                    break;
                case 21:
                    writeTextElement("vt", writer, "lpwstr",
                            (String) value.getValue(), false);
                    break;
                default:
                    break;
            }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * Builds the delegate whose create forwards to addVariant on this instance; getParser returns
     * it, and it stays null until this method runs.
     */
    @Override
    protected void initDelegates()
    {
        parser = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String localName)
            {
                return addVariant(localName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.vt_CT_VariantElementData.AddVariantInternal(System.String)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getParser()
    {
        return parser;
    }
}
