/*
 * Reads and writes a font element whose data is an ordered list of named child properties, each
 * stored as an OdfNumberItem that pairs the tag name with an element object of a type chosen by
 * that name. readElement adds one item per recognized child, in document order. addProperty,
 * reachable through the delegate built in initDelegates, appends a default-constructed item by
 * name. writeElement walks the list and casts each value back to the type implied by its name, so
 * the name-to-type mapping must match across readElement, addProperty and writeElement. The font
 * element itself reads and writes no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FontElement extends ElementBase {
    /**
     * Positions 0 to 14 are the case labels in readElement, writeElement and addProperty, so
     * inserting a name shifts every case. Example: "sz" is index 11 and maps to FontSizeElement,
     * and "u" is index 12 and maps to SingleValueElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("name",
            "charset", "family", "b", "i", "strike", "outline", "shadow", "condense", "extend", "color", "sz", "u",
            "vertAlign", "scheme");

    public FontElement() {
        this.init();
    }

    public FontElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Keeps document order and duplicates: two b children produce two items, and both are written
     * back.
     */
    private List<OdfNumberItem> properties;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        // Only the list is reset; readElement and addProperty append to it without creating it, so
        // it must exist before either runs.
        this.properties = new List<OdfNumberItem>();
    }

    @Override
    protected void initDelegates() {
        // create forwards to addProperty, so a holder of this delegate can add a default property
        // by name, and it throws on unknown names just as addProperty does.
        this.addPropertyDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return addProperty(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontElementData.AddFontPropertiesInternal(System.String)";
            }
        };
    }

    /**
     * No attributes are read, so the reader stays on the element node and isEmptyElement in
     * readElement still tests the element.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so that only this element's own end tag stops the loop.
        String tagName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing font element leaves the property list empty.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {

            boolean restart;
            do {
                restart = false;

                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tagName)) {

                    return;
                }

                switch (reader.getNodeType()) {
                    case XmlReader.ELEMENT: {




                        // item stays null only in the default branch, where the child has already
                        // been skipped; the null check below then adds nothing for it.
                        OdfNumberItem item = null;
                        String eltName = reader.getLocalName();
                        // Each known child is parsed by the reader-taking constructor of its value
                        // type. The name stored in the item is the same literal as in the table,
                        // so writeElement's lookup on getName returns the same index.
                        switch (attributeNames.indexOf(eltName)) {
                            case 0:

                                item = new OdfNumberItem("name", new FontNameElement(reader));
                                break;
                            case 1:

                                // charset and family share IntValue; indexes 3 to 9 (b through
                                // extend) all use BooleanElement2.
                                item = new OdfNumberItem("charset", new IntValue(reader));
                                break;
                            case 2:

                                item = new OdfNumberItem("family", new IntValue(reader));
                                break;
                            case 3:

                                item = new OdfNumberItem("b", new BooleanElement2(reader));
                                break;
                            case 4:

                                item = new OdfNumberItem("i", new BooleanElement2(reader));
                                break;
                            case 5:

                                item = new OdfNumberItem("strike", new BooleanElement2(reader));
                                break;
                            case 6:

                                item = new OdfNumberItem("outline", new BooleanElement2(reader));
                                break;
                            case 7:

                                item = new OdfNumberItem("shadow", new BooleanElement2(reader));
                                break;
                            case 8:

                                item = new OdfNumberItem("condense", new BooleanElement2(reader));
                                break;
                            case 9:

                                item = new OdfNumberItem("extend", new BooleanElement2(reader));
                                break;
                            case 10:

                                item = new OdfNumberItem("color", new Color(reader));
                                break;
                            case 11:

                                item = new OdfNumberItem("sz", new FontSizeElement(reader));
                                break;
                            case 12:

                                item = new OdfNumberItem("u", new SingleValueElement(reader));
                                break;
                            case 13:

                                item = new OdfNumberItem("vertAlign", new ValueElement(reader));
                                break;
                            case 14:

                                item = new OdfNumberItem("scheme", new FontSchemeElement(reader));
                                break;
                            default:
                                // Children not in the table are consumed whole and dropped, so
                                // they do not survive a read-write round trip.
                                reader.skip();
                                // the skip already moved to the next node, so look at it without reading
                                if (!reader.isEof()) {
                                    // Makes the do loop recheck the node that skip landed on
                                    // instead of reading past it, which could step over this
                                    // element's end tag.
                                    restart = true;
                                }
                                break;
                        }
                        if (item != null) {
                            this.properties.addItem(item);
                        }
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }

            while (restart);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String tagName) {
        // The element is written with no attributes and one child per list item, in list order,
        // all under the ssml prefix.
        writer.writeStartElement(nsPrefix, tagName, null);



        Iterator<OdfNumberItem> iterator = this.properties.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem value = iterator.next();

                // Dispatch goes by the stored name, not the value's runtime type. Each cast must
                // match the type that readElement or addProperty chose for that name, or a
                // ClassCastException is thrown.
                switch (attributeNames.indexOf(value.getName())) {

                    case 0:
                        ((FontNameElement) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 1:
                        ((IntValue) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 2:
                        ((IntValue) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 3:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 4:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 5:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 6:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 7:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 8:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 9:
                        ((BooleanElement2) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 10:
                        ((Color) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 11:
                        ((FontSizeElement) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 12:
                        ((SingleValueElement) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 13:
                        ((ValueElement) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                    case 14:
                        ((FontSchemeElement) value.getValue()).writeElement("ssml", writer, value.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator only when it implements IDisposable; the finally block also
            // covers a write that throws partway.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Three delegate types with no members of their own beyond Delegate.
     */
    public static abstract class FontPropertyDelegate extends Delegate {
    }

    public static abstract class AddFontDelegate extends Delegate {
    }

    public static abstract class SetFontDelegate extends Delegate {
    }

    /**
     * Assigned in initDelegates; its create method is the way addProperty is reached from outside
     * this class.
     */
    private OdfNumberItem.AddNumberAndTextDelegate addPropertyDelegate;

    /**
     * Builds a default-constructed value for a known property name, appends it to properties and
     * returns it. Example: "vertAlign" gives an item wrapping a new ValueElement, added at the end
     * of the list. Calling it twice with the same name adds two items.
     */
    private OdfNumberItem addProperty(String name) {
        OdfNumberItem result = null;
        switch (attributeNames.indexOf(name)) {

            case 0:
                result = new OdfNumberItem("name", new FontNameElement());
                break;
            case 1:
                result = new OdfNumberItem("charset", new IntValue());
                break;
            case 2:
                result = new OdfNumberItem("family", new IntValue());
                break;
            case 3:
                result = new OdfNumberItem("b", new BooleanElement2());
                break;
            case 4:
                result = new OdfNumberItem("i", new BooleanElement2());
                break;
            case 5:
                result = new OdfNumberItem("strike", new BooleanElement2());
                break;
            case 6:
                result = new OdfNumberItem("outline", new BooleanElement2());
                break;
            case 7:
                result = new OdfNumberItem("shadow", new BooleanElement2());
                break;
            case 8:
                result = new OdfNumberItem("condense", new BooleanElement2());
                break;
            case 9:
                result = new OdfNumberItem("extend", new BooleanElement2());
                break;
            case 10:
                result = new OdfNumberItem("color", new Color());
                break;
            case 11:
                result = new OdfNumberItem("sz", new FontSizeElement());
                break;
            case 12:
                result = new OdfNumberItem("u", new SingleValueElement());
                break;
            case 13:
                result = new OdfNumberItem("vertAlign", new ValueElement());
                break;
            case 14:
                result = new OdfNumberItem("scheme", new FontSchemeElement());
                break;
        }

        // An unknown name leaves result null, so nothing is added and an exception carrying the
        // bad name is thrown instead.
        if (result != null) {
            this.properties.addItem(result);
        } else {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        return result;
    }
}
