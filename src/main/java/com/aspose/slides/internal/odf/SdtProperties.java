/*
 * Holds an ordered list of named child properties and writes the same list back out. Reading walks
 * the element's children, and each local name in the 21-entry table gets the matching element type
 * built from the reader, wrapped with that name and appended. Unknown children are skipped.
 * createProperty does the same by name without a reader, appending a fresh default element, and
 * initDelegates exposes it through propertyFactory. writeElement iterates the list in insertion
 * order and casts each entry back to the type chosen for its name, so the three name-to-type
 * mappings must stay identical.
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

public class SdtProperties extends ElementBase {
    //
    // Static Types
    //

    public abstract static class SdtPrSetter extends Delegate {}

    /**
     * Abstract delegate type with no members of its own; SdtRun subclasses it and SdtPrSetter with
     * anonymous classes that only supply a delegate identifier.
     */
    public abstract static class SdtPrFactory extends Delegate {}

    //
    // Static Fields
    //
    private static final AttributeNameTable propertyNames = new AttributeNameTable(
            "rPr",
            "alias",
            "lock",
            "placeholder",
            "showingPlcHdr",
            "dataBinding",
            "temporary",
            "id",
            "tag",
            "equation",
            "comboBox",
            "date",
            "docPartObj",
            "docPartList",
            "dropDownList",
            "picture",
            "richText",
            "text",
            "citation",
            "group",
            "bibliography");

    //
    // Instance Fields
    //

    private List<ChildElement> properties;

    //
    // Instance Delegates
    //

    private ChildElement.ElementFactory propertyFactory;

    //
    // Constructors
    //

    public SdtProperties() {
        init();
    }

    public SdtProperties(XmlReader reader) {
        parseFrom(reader);
    }

    //
    // Instance Methods
    //

    private ChildElement createProperty(String name) {
        // Maps a property name to a new default element of the same type readElement uses for that
        // name; for example "text" is index 17 and gets a MultiLine. comboBox and dropDownList
        // share SdtDropDownListParser, and showingPlcHdr and temporary share ValueElement3.
        ChildElement cld;
        switch (propertyNames.indexOf(name)) {
            case 0:
                cld = new ChildElement("rPr", new RunPropertiesElement());
                break;
            case 1:
                cld = new ChildElement("alias", new ValStringElement());
                break;
            case 2:
                cld = new ChildElement("lock", new IntegerValueElement());
                break;
            case 3:
                cld = new ChildElement("placeholder", new DocPartReference());
                break;
            case 4:
                cld = new ChildElement("showingPlcHdr", new ValueElement3());
                break;
            case 5:
                cld = new ChildElement("dataBinding", new DataBindingElement());
                break;
            case 6:
                cld = new ChildElement("temporary", new ValueElement3());
                break;
            case 7:
                cld = new ChildElement("id", new IntValueElement());
                break;
            case 8:
                cld = new ChildElement("tag", new ValStringElement());
                break;
            case 9:
                cld = new ChildElement("equation", new EmptyElement());
                break;
            case 10:
                cld = new ChildElement("comboBox", new SdtDropDownListParser());
                break;
            case 11:
                cld = new ChildElement("date", new SdtDateParser());
                break;
            case 12:
                cld = new ChildElement("docPartObj", new SdtDocPartParser());
                break;
            case 13:
                cld = new ChildElement("docPartList", new SdtDocPartParser());
                break;
            case 14:
                cld = new ChildElement("dropDownList", new SdtDropDownListParser());
                break;
            case 15:
                cld = new ChildElement("picture", new EmptyElement());
                break;
            case 16:
                cld = new ChildElement("richText", new EmptyElement());
                break;
            case 17:
                cld = new ChildElement("text", new MultiLine());
                break;
            case 18:
                cld = new ChildElement("citation", new EmptyElement());
                break;
            case 19:
                cld = new ChildElement("group", new EmptyElement());
                break;
            case 20:
                cld = new ChildElement("bibliography", new EmptyElement());
                break;
            default:
                // Any name outside the table throws, so this method only adds names the writer's
                // switch can handle.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // The new entry is both appended and returned, so the caller and writeElement see the same
        // instance; this needs the list created by resetAttributes.
        properties.addItem(cld);
        return cld;
    }

    /**
     * No attributes of this element are read; any it carries are ignored.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Creates a fresh empty list on every reset; createProperty and writeElement use it
        // without a null check, so they rely on this having run first.
        properties = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop ends at this element's own end tag, matched by local name.
        String parentName = reader.getLocalName();

        readAttributes(reader);

        // An empty element leaves the list empty.
        if (reader.isEmptyElement())
            return;

        // The outer read() advances to the next node; the inner loop lets a node reached by skip()
        // be examined without reading past it.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
                        reader.getLocalName(),
                        parentName)) {
                    return;
                }
                // Non-element nodes such as whitespace break to the outer loop and are read past.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each known child is parsed by its element's reader constructor and appended in
                // document order, and repeated names are all kept. For example, children alias, an
                // unknown foo, then text give index 1 (a ValStringElement), then a skip of foo
                // that lands on text, then index 17 (a MultiLine). The end tag then returns with
                // two entries in the list.
                switch (propertyNames.indexOf(reader.getLocalName())) {
                    case 0:
                        properties.addItem(new ChildElement("rPr", new RunPropertiesElement(
                                reader)));
                        break;
                    case 1:
                        properties.addItem(new ChildElement("alias", new ValStringElement(
                                reader)));
                        break;
                    case 2:
                        properties.addItem(new ChildElement("lock", new IntegerValueElement(
                                reader)));
                        break;
                    case 3:
                        properties.addItem(new ChildElement("placeholder", new DocPartReference(
                                reader)));
                        break;
                    case 4:
                        properties.addItem(new ChildElement("showingPlcHdr", new ValueElement3(
                                reader)));
                        break;
                    case 5:
                        properties.addItem(new ChildElement("dataBinding", new DataBindingElement(
                                reader)));
                        break;
                    case 6:
                        properties.addItem(new ChildElement("temporary", new ValueElement3(
                                reader)));
                        break;
                    case 7:
                        properties.addItem(new ChildElement("id", new IntValueElement(
                                reader)));
                        break;
                    case 8:
                        properties.addItem(new ChildElement("tag", new ValStringElement(
                                reader)));
                        break;
                    case 9:
                        properties.addItem(new ChildElement("equation", new EmptyElement(
                                reader)));
                        break;
                    case 10:
                        properties.addItem(new ChildElement("comboBox", new SdtDropDownListParser(
                                reader)));
                        break;
                    case 11:
                        properties.addItem(new ChildElement("date", new SdtDateParser(reader)));
                        break;
                    case 12:
                        properties.addItem(new ChildElement("docPartObj", new SdtDocPartParser(
                                reader)));
                        break;
                    case 13:
                        properties.addItem(new ChildElement("docPartList", new SdtDocPartParser(
                                reader)));
                        break;
                    case 14:
                        properties.addItem(new ChildElement("dropDownList", new SdtDropDownListParser(
                                reader)));
                        break;
                    case 15:
                        properties.addItem(new ChildElement("picture", new EmptyElement(
                                reader)));
                        break;
                    case 16:
                        properties.addItem(new ChildElement("richText", new EmptyElement(
                                reader)));
                        break;
                    case 17:
                        properties.addItem(new ChildElement("text", new MultiLine(reader)));
                        break;
                    case 18:
                        properties.addItem(new ChildElement("citation", new EmptyElement(
                                reader)));
                        break;
                    case 19:
                        properties.addItem(new ChildElement("group", new EmptyElement(
                                reader)));
                        break;
                    case 20:
                        properties.addItem(new ChildElement("bibliography", new EmptyElement(
                                reader)));
                        break;
                    // skip() consumes an unrecognized child with its subtree and already sits on
                    // the next node, hence continue instead of read(). At end of input, the break
                    // below leaves the inner loop and the outer read() ends the walk.
                    default:
                        reader.skip();
                        if (reader.isEof())
                            break;
                        // skip already moved to the next node
                        continue;
                }
                // After a recognized child, leave the inner loop so the outer read() advances the
                // reader.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Children are written in list order, which is document order from reading plus any
        // createProperty additions, each with prefix w and its stored name.
        writer.writeStartElement(prefix, name, null);

        Iterator iterator = properties.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement prop = (ChildElement) iterator.next();
                // The cast in each case must match the type created for that name in both
                // createProperty and readElement, or a ClassCastException results. Only table
                // names ever enter the list, so every entry reaches a case.
                switch (propertyNames.indexOf(prop.getName())) {
                    case 0:
                        ((RunPropertiesElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 1:
                        ((ValStringElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 2:
                        ((IntegerValueElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 3:
                        ((DocPartReference) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 4:
                        ((ValueElement3) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 5:
                        ((DataBindingElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 6:
                        ((ValueElement3) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 7:
                        ((IntValueElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 8:
                        ((ValStringElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 9:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 10:
                        ((SdtDropDownListParser) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 11:
                        ((SdtDateParser) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 12:
                        ((SdtDocPartParser) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 13:
                        ((SdtDocPartParser) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 14:
                        ((SdtDropDownListParser) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 15:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 16:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 17:
                        ((MultiLine) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 18:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 19:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                    case 20:
                        ((EmptyElement) prop.getElement()).writeElement("w",
                                writer,
                                prop.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator only if it implements IDisposable; the finally block runs even
            // if a child's writeElement throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the element opened above after all children, including when the list is empty.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Forwards create(name) to createProperty, so a factory call appends to this instance's
        // list, and an unknown name throws the same exception.
        propertyFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return SdtProperties.this.createProperty(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string for this delegate.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtPrElementData.AddPropertyInternal(System.String)";
            }
        };
    }
}
