/*
 * Models an ODF form element: a name, label, control implementation and text style name, plus an
 * ordered list of child controls of eight kinds. Reading fills the attributes, then wraps each
 * recognised child in a ChildElement that pairs its tag name with a parsed control object. Writing
 * emits the attributes, then each child with the form prefix, choosing the concrete type from that
 * stored name. createControl is reached through the factory delegate set in initDelegates. It
 * builds an empty control of a named kind and appends it to the same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FormElement extends OpenXmlElementBase {
    /**
     * Indices 0–7 name the control kinds and 8–11 the attributes. createControl, readAttributes,
     * readElement and writeElement all switch on these indices, so the order must not change.
     */
    private static final AttributeNameTable controlTypes = new AttributeNameTable(new String[] {
            "text", "textarea", "formatted-text", "number", "date", "combobox", "listbox", "checkbox",
            "form:name", "form:control-implementation", "form:label", "form:text-style-name" });

    private String name;
    private String label;
    private String controlImplementation;
    private String textStyleName;
    /**
     * Child controls in read or creation order; each ChildElement's name decides how writeElement
     * casts and writes it.
     */
    private List<ChildElement> controls;

    public FormElement() {
        init();
    }

    public FormElement(XmlReader reader) {
        parseFrom(reader);
    }

    public abstract static class ElementFactory extends Delegate {
    }

    public abstract static class ElementCreator extends Delegate {
    }

    /**
     * Set by initDelegates; its create method forwards to createControl.
     */
    private ChildElement.Factory controlFactory;

    /**
     * Maps a kind name to a new empty control, wraps it under that same name and appends it to
     * controls before returning it, so the caller's changes land in the list. Example: "combobox"
     * gives index 5 and a ComboboxElement built with init(). Any name outside the eight kinds,
     * including an attribute name such as form:label, throws with "Wrong element: " followed by
     * the name.
     */
    private ChildElement createControl(String name) {
        ChildElement control;
        switch (controlTypes.getIndex(name)) {
        case 0:
            control = new ChildElement("text", new TextElement());
            break;
        case 1:
            control = new ChildElement("textarea", new TextareaElement());
            break;
        case 2:
            control = new ChildElement("formatted-text", new FormattedTextElementData());
            break;
        case 3:
            control = new ChildElement("number", new NumberElementData());
            break;
        case 4:
            control = new ChildElement("date", new DateControl());
            break;
        case 5:
            control = new ChildElement("combobox", new ComboboxElement());
            break;
        case 6:
            control = new ChildElement("listbox", new ListboxElement());
            break;
        case 7:
            control = new ChildElement("checkbox", new OdfCheckBox());
            break;
        default:
            throw new Exception(StringHelper.concat("Wrong element: ", name));
        }

        controls.addItem(control);

        return control;
    }

    /**
     * The first lookup here uses reader.getName(). When that does not hit indices 8–11, the same
     * four fields are tried again with resolveQualifiedName. An attribute matching neither is
     * ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            switch (controlTypes.getIndex(reader.getName())) {
            case 8:
                name = reader.getValue();
                break;
            case 9:
                controlImplementation = reader.getValue();
                break;
            case 10:
                label = reader.getValue();
                break;
            case 11:
                textStyleName = reader.getValue();
                break;
            default:
                switch (controlTypes.getIndex(resolveQualifiedName(reader))) {
                case 8:
                    name = reader.getValue();
                    break;
                case 9:
                    controlImplementation = reader.getValue();
                    break;
                case 10:
                    label = reader.getValue();
                    break;
                case 11:
                    textStyleName = reader.getValue();
                    break;
                }
                break;
            }
        }

        // Returns to the element node so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the control list gets a default here; a string attribute left null is omitted by
        // writeElement.
        controls = new List<ChildElement>();
    }

    /**
     * Saves the element name to find its own end tag, reads the attributes and returns at once for
     * a self-closing element. Otherwise each child whose local name is one of the eight control
     * kinds is parsed by that control's reader constructor and appended in order, and any other
     * element is skipped.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skipping an unknown element the reader already sits on the next node
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Matched by local name, so the child's prefix does not take part. An attribute
                // entry (8–11) matching here falls to the default branch and is skipped.
                int nameIndex = controlTypes.getIndex(reader.getLocalName());

                switch (nameIndex) {
                case 0:
                    controls.addItem(new ChildElement("text", new TextElement(reader)));
                    break;
                case 1:
                    controls.addItem(new ChildElement("textarea", new TextareaElement(reader)));
                    break;
                case 2:
                    controls.addItem(new ChildElement("formatted-text", new FormattedTextElementData(reader)));
                    break;
                case 3:
                    controls.addItem(new ChildElement("number", new NumberElementData(reader)));
                    break;
                case 4:
                    controls.addItem(new ChildElement("date", new DateControl(reader)));
                    break;
                case 5:
                    controls.addItem(new ChildElement("combobox", new ComboboxElement(reader)));
                    break;
                case 6:
                    controls.addItem(new ChildElement("listbox", new ListboxElement(reader)));
                    break;
                case 7:
                    controls.addItem(new ChildElement("checkbox", new OdfCheckBox(reader)));
                    break;
                default:
                    // The reader now sits past the skipped element; unless input has ended, the
                    // inner loop checks that node directly instead of calling read().
                    reader.skipElement();
                    if (!reader.isAtEnd()) {
                        continue;
                    }
                }

                break;
            }
        }

    }

    /**
     * Writes each of the four attributes when it is non-null, then every control in list order,
     * each with the form prefix and its stored name as the tag. A control whose stored name
     * matches none of the eight kinds writes nothing.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String)null);

        if (this.name != null) {
            writer.writeAttributeString("form:name", this.name);
        }

        if (controlImplementation != null) {
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        }

        if (label != null) {
            writer.writeAttributeString("form:label", label);
        }

        if (textStyleName != null) {
            writer.writeAttributeString("form:text-style-name", textStyleName);
        }

        {
            Iterator<ChildElement> control = controls.iterator();
            try {
                while (control.hasNext()) {
                    ChildElement element = control.next();

                    // The stored name picks the concrete type to cast to; for example "listbox"
                    // gives index 6 and is written through ListboxElement.
                    switch (controlTypes.getIndex(element.getName())) {
                    case 0:
                        ((TextElement)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 1:
                        ((TextareaElement)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 2:
                        ((FormattedTextElementData)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 3:
                        ((NumberElementData)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 4:
                        ((DateControl)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 5:
                        ((ComboboxElement)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 6:
                        ((ListboxElement)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    case 7:
                        ((OdfCheckBox)element.getElement()).writeElement("form", writer, element.getName());
                        break;
                    }
                }
            } finally {
                // Disposes the iterator only when it implements IDisposable, even if writing a
                // control throws.
                if (Operators.is(control, IDisposable.class)) {
                    ((IDisposable) control).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * The factory's create calls back into createControl on this instance, so the controls it
     * makes join this form's list.
     */
    @Override
    protected void initDelegates() {
        controlFactory = new ChildElement.Factory() {
            @Override
            public ChildElement create(String name) {
                return FormElement.this.createControl(name);
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ColumnElementData.AddColumnControlInternal(System.String)";
            }
        };
    }
}
