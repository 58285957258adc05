/*
 * Holds the single color transform child of an element: either an rgb or an hsl transform, wrapped
 * in a ChildElement that also keeps its tag name. Reading from an XmlReader builds the child
 * straight from the reader. addColorTransformInternal, reached through the factory delegate set up
 * in initDelegates, creates an empty one by name instead. writeElement emits the stored child
 * inside this element under its kept name, with the prefix "p".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TlAnimateColorTransformData extends OpenXmlElementBase {
    
    /**
     * Index 0 selects the rgb transform and index 1 the hsl one, when adding, reading and writing.
     */
    private static final AttributeNameTable colorTransformNames = new AttributeNameTable("rgb", "hsl");
    private ChildElement colorTransform;
    private ChildElement.ElementFactory addColorTransformDelegate;

    public TlAnimateColorTransformData() {
        init();
    }

    public final ChildElement.ElementFactory getAddColorTransformDelegate() {
        return addColorTransformDelegate;
    }

    /**
     * Creates an empty transform for "rgb" or "hsl" and makes it the only child. It throws if a
     * transform already exists, and throws for any other key with the key in the message.
     */
    private ChildElement addColorTransformInternal(String key) {
        if (colorTransform != null)
            throw new Exception("ColorTransform already is initialized.");
        ChildElement val = null;
        switch (colorTransformNames.indexOf(key)) {
        case 0:
            val = new ChildElement("rgb", new RgbColorTransform());
            break;

        case 1:
            val = new ChildElement("hsl", new HslColorTransform());
            break;

        default:
            throw new Exception(StringHelper.concat("Wrong element: ", key));
        }

        colorTransform = val;
        return colorTransform;
    }

    @Override
    protected void initDelegates() {
        // The factory forwards the requested name to addColorTransformInternal and returns a fixed
        // identifier string from getDelegateId.
        addColorTransformDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addColorTransformInternal(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLByAnimateColorTransformElementData.AddColorTransformInternal(System.String)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    public final ChildElement getColorTransform() {
        return colorTransform;
    }

    public TlAnimateColorTransformData(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String qName = reader.getName();

        // parse attributes
        parseAttributes(reader);

        // if empty element, return
        if (reader.isEmptyElement()) {
            return;
        }

        // read elements
        while (reader.hasNext()) {
            // Labelled so the default case can leave this loop once the reader reaches the end of
            // input.
            nodes:
            while (true) {
                // check if end of element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), qName)) {
                    return;
                }
                // only element nodes are parsed
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // parse child elements
                ChildElement val;
                // Looks up the qualified element name. A known transform is parsed from the reader
                // and replaces any earlier one, whereas addColorTransformInternal throws in that
                // case; any other node is read past.
                switch (colorTransformNames.indexOf(reader.getName())) {
                case 0:
                    val = new ChildElement("rgb", new RgbColorTransform(reader));
                    break;

                case 1:
                    val = new ChildElement("hsl", new HslColorTransform(reader));
                    break;

                default:
                    reader.read();
                    if (reader.isAtEnd()) {
                        break nodes;
                    }
                    continue;
                }

                colorTransform = val;
                // After a child is stored, control returns to the outer hasNext loop to look for
                // the end tag.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName) {
        // The prefix argument applies only to this element; the child is written with "p" on every
        // call.
        writer.writeStartElement(prefix, elName, null);

        if (colorTransform != null) {
            switch (colorTransformNames.indexOf(colorTransform.getName())) {
            case 0:
                ((RgbColorTransform) colorTransform.getValue()).writeElement("p", writer,
                        colorTransform.getName());
                break;

            case 1:
                ((HslColorTransform) colorTransform.getValue()).writeElement("p", writer,
                        colorTransform.getName());
                break;
            }
        }

        writer.writeEndElement();
    }

    public abstract static class ColorTransformSetter extends Delegate {
    }

    public abstract static class ColorTransformAdder extends Delegate {
        public abstract TlAnimateColorTransformData addColorTransform();
    }
}
