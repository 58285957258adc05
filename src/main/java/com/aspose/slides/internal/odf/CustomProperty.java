/*
 * Models one custom document property: a format id, a numeric property id, an optional name and
 * link target, and one typed value. The value is held as an OdfNumberItem tagged with a vt type
 * name. Reading takes the four attributes and rejects any other, then turns an i4, r4, r8, lpwstr,
 * filetime or bool child into the value and skips other children. setValue builds the same kind of
 * tagged value from a Java object, and writeElement writes the attributes followed by the value as
 * a vt-prefixed child. The tag stored in the value selects the case used when writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;

import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Date;

public class CustomProperty extends ElementBase {

    /**
     * Indices 0 to 33 are vt value types, and 34 to 37 are the attributes fmtid, pid, name and
     * linkTarget. The same index picks the case in parseAttributes, readElement and writeElement,
     * so reordering the list changes all three. For example, r8 sits at index 17 and filetime at
     * index 23.
     */
    final private static AttributeNameTable propertyKeys = new AttributeNameTable("vector", "array", "blob", "oblob", "empty", "null", "i1", "i2", "i4", "i8", "int", "ui1", "ui2", "ui4", "ui8", "uint", "r4", "r8", "decimal", "lpstr", "lpwstr", "bstr", "date", "filetime", "bool", "cy", "error", "stream", "ostream", "storage", "ostorage", "vstream", "clsid", "cf", "fmtid", "pid", "name", "linkTarget");

    private int propertyId;
    private String name;
    private String linkTarget;
    /**
     * setValue sets this field at most once, but readElement assigns it directly, so when parsing,
     * the last recognised child wins.
     */
    private OdfNumberItem value;
    private String formatId;

    CustomProperty() {

        init();


    }

    CustomProperty(XmlReader reader) {

        parseFrom(reader);


    }

    /**
     * Skips only an attribute named exactly xmlns. When an attribute's namespace equals the
     * element's, its full name is looked up; otherwise its local name is. Anything outside indices
     * 34 to 37 throws an Exception naming the attribute. For example, pid="2" maps to index 35 and
     * sets propertyId to 2.
     */
    private void parseAttributes(XmlReader reader) {

        // Read while the reader is still on the element, before any move to an attribute, so it is
        // the element's namespace.
        final String namespace = reader.getNamespaceURI();

        while (reader.moveToNextAttribute()) {


            if (!("xmlns".equals(reader.getAttributeName()))) {

                switch (propertyKeys.indexOf((StringHelper.equals(reader.getNamespaceURI(), namespace) ? reader.getName() : reader.getAttributeLocalName()))) {

                    case 34:
                        formatId = reader.getAttributeValue();
                        break;
                    case 35:
                        propertyId = XmlConvert.parseInt(reader.getAttributeValue());
                        break;
                    case 36:
                        name = reader.getAttributeValue();
                        break;
                    case 37:
                        linkTarget = reader.getAttributeValue();
                        break;
                    default:
                        throw new Exception(StringHelper.concat("Unknown attribute \"", reader.getAttributeLocalName(), "\""));
                }


            }


        }

        reader.moveToElement();


    }

    /**
     * Wraps a Java object in a tagged item, testing types in this order. A Long64 is stored as
     * filetime directly, and a Date is first converted to Long64. Boolean, Integer, Float and
     * Double map to bool, i4, r4 and r8. Any other object is stored as its toString text under
     * lpwstr. So setValue(5) gives i4, setValue("abc") gives lpwstr, and the new item is returned.
     */
    public final OdfNumberItem setValue(Object value) {
        // Allows one value per property; a second call throws even when it would pick the same
        // type.
        if (this.value != null)
            throw new Exception("PropertyValue already is initialized.");
        if (TypeCheck.isInstance(value, Long64.class))
            (this.value) = new OdfNumberItem("filetime", value);
        else if (TypeCheck.isInstance(value, Date.class))
            (this.value) = new OdfNumberItem("filetime", Long64.fromDate((Date) value));
        else if (TypeCheck.isInstance(value, Boolean.class))
            (this.value) = new OdfNumberItem("bool", value);
        else if (TypeCheck.isInstance(value, Integer.class))
            (this.value) = new OdfNumberItem("i4", value);
        else if (TypeCheck.isInstance(value, Float.class))
            (this.value) = new OdfNumberItem("r4", value);
        else if (TypeCheck.isInstance(value, Double.class))
            (this.value) = new OdfNumberItem("r8", value);
        else
            (this.value) = new OdfNumberItem("lpwstr", value.toString());
        return this.value;
    }

    @Override
    protected void resetAttributes() {


    }

    public final void setPropertyId(int value) {
        propertyId = value;
    }


    @Override
    protected void readElement(XmlReader reader) {

        final String endName = reader.getName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        outer:
        while (reader.readNext()) {
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Only six vt type names are handled here. Any other child name falls to skip
                    // and leaves value unchanged.
                    switch (propertyKeys.indexOf(reader.getName())) {


                        case 8:
                            reader.readNext();
                            value = new OdfNumberItem("i4", XmlConvert.toInt32(reader.getAttributeValue()));
                            continue outer;


                        case 16:
                            reader.readNext();
                            value = new OdfNumberItem("r4", XmlConvert.parseFloat(reader.getAttributeValue()));
                            continue outer;

                        case 17:
                            reader.readNext();
                            value = new OdfNumberItem("r8", XmlConvert.parseDouble(reader.getAttributeValue()));
                            continue outer;


                        case 20:
                            // For a non-empty element, text may arrive in pieces. After the first
                            // readText, nodes are read and their text appended until an end
                            // element is reached, so pieces a and b give ab.
                            String temp = reader.readText();
                            if (!reader.isEmptyElement())
                                while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                    reader.readNext();
                                    temp = StringHelper.concat(temp, reader.readText());
                                }
                            value = new OdfNumberItem("lpwstr", temp);
                            continue outer;


                        case 23:
                            reader.readNext();
                            // The filetime text is parsed as a date-time adjusted to UTC (style 16)
                            // and stored as the Long64 that writeElement expects.
                            value = new OdfNumberItem("filetime", Long64.parse(reader.getAttributeValue(), CultureInfo.getInvariantCulture(), 16));
                            continue outer;

                        case 24:
                            reader.readNext();
                            value = new OdfNumberItem("bool", XmlConvert.parseBool(reader.getAttributeValue()));
                            continue outer;

                        default:
                            reader.skip();
                            if (reader.atEnd())
                                continue outer;
                            else
                                continue;
                    }

                } else
                    continue outer;
            }

            // Reached when the inner loop meets the end tag named endName.
            return;
        }

    }

    public final void setFormatId(String value) {
        formatId = value;
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // fmtid and pid are always written, so an unset propertyId goes out as the formatted value
        // 0.
        writer.writeAttribute("fmtid", formatId);
        writer.writeAttribute("pid", XmlConvert.formatInt(propertyId));

        if (this.name != null)
            writer.writeAttribute("name", this.name);


        if (linkTarget != null)
            writer.writeAttribute("linkTarget", linkTarget);


        // The value's tag is looked up in propertyKeys to choose the formatter, and the element
        // name is vt: plus the tag. For example, a value tagged r4 becomes a vt:r4 element holding
        // formatFloat's text. A tag outside the six handled cases writes nothing, and a null value
        // writes no child.
        if (value != null) {
            String qName;

            String tempVal;

            switch (propertyKeys.indexOf(value.getName())) {

                case 8:
                    tempVal = XmlConvert.formatInt(TypeCheck.cast(value.getValue(), int.class).intValue());
                    qName = StringHelper.concat("vt:", "i4");
                    writer.writeElementString(qName, tempVal);
                    break;
                case 16:
                    tempVal = XmlConvert.formatFloat(TypeCheck.cast(value.getValue(), float.class).floatValue());
                    qName = StringHelper.concat("vt:", "r4");
                    writer.writeElementString(qName, tempVal);
                    break;
                case 17:
                    tempVal = XmlConvert.formatDouble(TypeCheck.cast(value.getValue(), double.class).doubleValue());
                    qName = StringHelper.concat("vt:", "r8");
                    writer.writeElementString(qName, tempVal);
                    break;
                case 20:
                    tempVal = (String) value.getValue();
                    qName = StringHelper.concat("vt:", "lpwstr");
                    writer.writeElementString(qName, tempVal);
                    break;
                case 23:
                    // Converts the stored Long64 back to a Date and formats it with a fixed
                    // pattern that ends in Z.
                    tempVal = XmlConvert.formatDate(TypeCheck.cast(value.getValue(), Long64.class).toDate(), "yyyy-MM-ddTHH:mm:ssZ");
                    qName = StringHelper.concat("vt:", "filetime");
                    writer.writeElementString(qName, tempVal);
                    break;
                case 24:
                    tempVal = XmlConvert.toString(TypeCheck.cast(value.getValue(), boolean.class).booleanValue());
                    qName = StringHelper.concat("vt:", "bool");
                    writer.writeElementString(qName, tempVal);
                    break;
                default:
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


    }

    public final void setName(String value) {
        name = value;
    }

    public final String getName() {
        return name;
    }

    public final OdfNumberItem getValue() {
        return value;
    }


    public static abstract class CustomPropertyLoader extends Delegate {

    }

    /**
     * A delegate type whose create method returns a CustomProperty.
     */
    public static abstract class CustomPropertyCreator extends Delegate {

        public abstract CustomProperty create();

    }
}
