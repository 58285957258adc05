/*
 * Reads and writes a vector of typed values. The vector has a baseType attribute converted through
 * VariantTypes, a size attribute, and an ordered list of ChildElement entries, each pairing a type
 * name with a value. readElement turns recognised child elements into entries. createValue,
 * exposed through the factory built in initDelegates, appends a default entry for a type name, and
 * addValue appends a prepared entry. writeElement emits baseType and size, then one child per
 * entry, choosing the text form from the entry's name. The list is created only in
 * resetAttributes, so that method must run before any entry is added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Implements a VT vector.
 */
public class VtVectorElement extends OpenXmlElementBase {
    
    /**
     * Indices 0 to 20 are value type names and serve as case numbers in createValue, readElement
     * and writeElement; for example, 3 is i4, 11 is lpstr, 15 is filetime and 16 is bool. Indices
     * 21 and 22 are the attribute names baseType and size.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable typeNames =
    		new com.aspose.slides.internal.util.AttributeNameTable("variant", "i1", "i2", "i4", "i8", "ui1", "ui2", "ui4", "ui8", "r4", "r8", "lpstr", "lpwstr", "bstr", "date", "filetime", "bool", "cy", "error", "clsid", "cf", "baseType", "size");
    
    /**
     * Type code returned by VariantTypes.typeCodeOf; it is 0 when the baseType text is not in that
     * table.
     */
    private int variantType;
    
    private List<ChildElement> values;
    
    /**
     * Unsigned 32-bit count taken from the size attribute. It is stored and written as given and
     * is never derived from the number of entries.
     */
    private long size;
    
    /**
     * Create a new element.
     */
    public VtVectorElement() {
        init();
    }
    
    /**
     * Read the element from an XML reader.
     * 
     * @param reader XML reader positioned at the start element.
     */
    public VtVectorElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Builds an entry that holds the default value for the type: an empty string for lpstr and
     * lpwstr, 0 for r8, r4 and i4, false for bool, and a new VtVariant or a new Long64. The entry
     * is appended to values before it is returned, so the caller fills in the same object the list
     * holds. Any other name, including table entries such as i8 or bstr, throws an exception
     * naming the element.
     */
    private ChildElement createValue(String name) {
        ChildElement result;
        int nameType = typeNames.indexOf(name);
        switch (nameType) {
            case 11:
            	result = new ChildElement("lpstr", StringHelper.empty);
                break;
            case 12:
            	result = new ChildElement("lpwstr", StringHelper.empty);
                break;
            case 10:
                result = new ChildElement("r8", TypeCheck.defaultValue(double.class));
                break;
            case 9:
                result = new ChildElement("r4", TypeCheck.defaultValue(float.class));
                break;
            case 3:
                result = new ChildElement("i4", TypeCheck.defaultValue(int.class));
                break;
            case 16:
                result = new ChildElement("bool", TypeCheck.defaultValue(boolean.class));
                break;
            case 0:
                result = new ChildElement("variant", new VtVariant());
                break;
            case 15:
                result = new ChildElement("filetime", new Long64());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        values.addItem(result);
        return result;
    }
    
    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName;
        while (reader.moveToNextAttribute()) {
            String ns = reader.getPrefix();
            if ("xmlns".equals(ns)) {
                // namespace declaration, ignored
            } else {
                localName = reader.getName();
                // Only baseType (21) and size (22) are read as attributes; a value type name used
                // as an attribute matches no case and is ignored.
                switch (typeNames.indexOf(localName)) {
                    case 21:
                        variantType = VariantTypes.typeCodeOf(reader.getValue());
                        break;
                    case 22:
                        // The mask keeps the low 32 bits as a non-negative long, so size="3"
                        // stores 3.
                        size = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                        break;
                    default:
                        // On a miss by full name, the name from resolveQualifiedName is tried once
                        // more against the same table.
                        localName = resolveQualifiedName(reader);
                        switch (typeNames.indexOf(localName)) {
                            case 21:
                                variantType = VariantTypes.typeCodeOf(reader.getValue());
                                break;
                            case 22:
                                size = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                                break;
                        }
                        break;
                }
            }
        }
        // Returns the reader to the element node so that the isEmptyElement check in readElement
        // sees the element.
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
        variantType = 0;
        // Creates a fresh empty list on every reset. size is not reset here and keeps its previous
        // value, which is 0 on a new object.
        values = new List<ChildElement>();
    }
    
    public final void setVariantType(int value) {
        variantType = value;
    }
    
    public final void setSize(long value) {
        size = value;
    }
    
    /**
     * addValue accepts an entry of any name, but writeElement outputs only the names it handles.
     */
    public final void addValue(ChildElement value) {
        values.addItem(value);
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getLocalName();
        String localName;
        // Attributes are read first; an empty vector then returns with no entries added.
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        outer:
        while (reader.read()) {
            // after skipping an unknown child the reader already stands on the next node
            while (true) {
                switch (reader.getNodeType()) {
                    case XmlReader.ELEMENT:
                        localName = reader.getLocalName();
                        switch (typeNames.indexOf(localName)) {
                            case 0:
                            	// VtVariant reads the variant subtree from the reader itself, and
                            	// the outer loop's read then moves on from wherever it leaves the
                            	// reader.
                            	VtVariant value = new VtVariant(reader);
                            	values.addItem(new ChildElement("variant", value));
                                break;
                            case 3:
                                // Each scalar type reads one more node and takes its value as the
                                // element's text, so the text must follow the start tag directly.
                                // The closing tag after it is later passed over as a non-matching
                                // end element.
                                reader.read();
                                int intValue = XmlConvert.toInt32(reader.getValue());
                                values.addItem(new ChildElement("i4", intValue));
                                break;
                            case 9:
                                reader.read();
                                // The text is parsed through parseDouble as a double and then
                                // narrowed to float.
                                float floatValue = (float) (parseDouble(reader.getValue()));
                                values.addItem(new ChildElement("r4", floatValue));
                                break;
                            case 10:
                                reader.read();
                                double doubleValue = parseDouble(reader.getValue());
                                values.addItem(new ChildElement("r8", doubleValue));
                                break;
                            case 11:
                                reader.read();
                                String ansiText = reader.getValue();
                                values.addItem(new ChildElement("lpstr", ansiText));
                                break;
                            case 12:
                                reader.read();
                                String wideText = reader.getValue();
                                values.addItem(new ChildElement("lpwstr", wideText));
                                break;
                            case 15:
                                reader.read();
                                // filetime text is parsed as a date-time with the invariant
                                // culture; style 16 converts a time with a zone to UTC.
                                Long64 fileTime = Long64.parse(
                                        reader.getValue(),
                                        Cultures.getInvariant(),
                                        16).copy();
                                values.addItem(new ChildElement("filetime", fileTime.copy()));
                                break;
                            case 16:
                                reader.read();
                                boolean boolValue = XmlConvert.toBoolean(reader.getValue());
                                values.addItem(new ChildElement("bool", boolValue));
                                break;
                            default:
                                // Unsupported child types such as i8 or bstr are skipped whole.
                                // skip already advances to the next node, so the inner loop
                                // re-examines that node without a read; at end of input, control
                                // returns to the outer read instead.
                                reader.skip();
                                if (reader.isEOF()) {
                                    continue outer;
                                }
                                continue;
                        }
                        break;
                    case XmlReader.END_ELEMENT:
                        // Only the end tag with this vector's own local name ends reading; closing
                        // tags of value children fall through to the next read.
                        if (StringHelper.areEqual(reader.getLocalName(), name)) {
                            return;
                        }
                        break;
                }
                break;
            }
        }
    }
    
    @Override
    public void writeElement(String tagPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        String text = null;
        writer.writeStartElement(tagPrefix, localName, null);
        // Both attributes are always written without a prefix, whatever the values of variantType
        // and size.
        writer.writeAttributeString("baseType", VariantTypes.typeNameOf(variantType));
        // Example: a vector read with size="3" and two lpstr children is written back with
        // size="3" and two children, because size is never recomputed.
        writer.writeAttributeString("size", XmlConvert.toStringUInt32(size));
        Iterator iterator = values.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The entry's name selects the text form; names outside the handled set, such as
                // i1 or bstr, reach the default case and produce no output.
                switch (typeNames.indexOf(child.getName())) {
                    // A variant entry writes itself as a vt-prefixed element named after the
                    // entry.
                    case 0:
                        ((VtVariant)child.getValue()).writeElement(
                                "vt",
                                writer,
                                child.getName());
                        break;
                    case 3:
                        // The stored value is cast back to the primitive type recorded by the
                        // entry's name, so the name and the value type must agree.
                        text = XmlConvert.toString(TypeCheck.cast(child.getValue(), int.class).intValue());
                        writeTextElement("vt", writer, "i4", text, false);
                        break;
                    case 9:
                        text = XmlConvert.toString(TypeCheck.cast(child.getValue(), float.class).floatValue());
                        writeTextElement("vt", writer, "r4", text, false);
                        break;
                    case 10:
                        text = XmlConvert.toStringDouble(TypeCheck.cast(child.getValue(), double.class).doubleValue());
                        writeTextElement("vt", writer, "r8", text, false);
                        break;
                    case 11:
                        text = (String) child.getValue();
                        writeTextElement("vt", writer, "lpstr", text, false);
                        break;
                    case 12:
                        text = (String) child.getValue();
                        writeTextElement("vt", writer, "lpwstr", text, false);
                        break;
                    case 15:
                        // filetime is written as a date-time string with seven fractional digits
                        // and a zone designator, the form readElement parses.
                        text = XmlConvert.toStringDateTime(TypeCheck.cast(child.getValue(), Long64.class).copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK");
                        writeTextElement("vt", writer, "filetime", text, false);
                        break;
                    case 16:
                        text = XmlConvert.toString(TypeCheck.cast(child.getValue(), boolean.class).booleanValue());
                        writeTextElement("vt", writer, "bool", text, false);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // The iterator is disposed in the finally block only when it implements IDisposable,
            // so disposal also happens if writing an entry throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        // The factory routes each create call to createValue, so callers that obtain it through
        // getValueFactory add default entries to this vector's list.
        valueFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createValue(name);
            }
            
            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string; create does not use it.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.vt_CT_VectorElementData.AddVectorInternal(System.String)";
            }
        };
    }
    
    private ChildElement.ElementFactory valueFactory;
    
    public final ChildElement.ElementFactory getValueFactory() {
        return valueFactory;
    }
    
    public final long getSize() {
        return size;
    }
}
