/*
 * Holds a background style with at most one fill choice and at most one effect choice, and writes
 * it back out. Each choice is kept as an OdfNumberItem that tags its child data with the element
 * name it came from. Parsing through the reader constructor fills the two slots from child
 * elements. Code that builds a style in memory goes through the factory delegates, which call
 * addFillStyle and addEffectStyle. writeElement emits whatever the slots hold, fill before effect,
 * inside a single wrapper element, and the one name table drives reading, adding and writing
 * alike.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundStyleParser extends ElementBase {
    /**
     * Holds either a fill or a fillRef child; null when neither was read or added.
     */
    private OdfNumberItem fillStyle;
    /**
     * Holds either an effect or an effectRef child; null when neither was read or added.
     */
    private OdfNumberItem effectStyle;

    /**
     * Index order matters: 0 and 1 belong to the fill slot, 2 and 3 to the effect slot, and every
     * switch in this class relies on those positions.
     */
    private static final AttributeNameTable _styleNames = new AttributeNameTable
            (
                    "fill",
                    "fillRef",
                    "effect",
                    "effectRef"
            );

    public BackgroundStyleParser() {
        init();
    }

    public BackgroundStyleParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate wraps an add method so outside code can create a slot's child by element
        // name; getDelegateId returns a fixed identifier string for the delegate.
        fillStyleFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return addFillStyle(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableBackgroundStyleElementData.AddThemeableFillStyleInternal(System.String)";
            }
        };
        effectStyleFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return addEffectStyle(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableBackgroundStyleElementData.AddThemeableEffectStyleInternal(System.String)";
            }
        };
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop reads the next node. The inner loop re-examines the current node without
        // reading again, which is needed after skip because skip has already moved the reader to
        // the following node.
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        StringHelper.areEqual(reader.getName(), rootName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes leave the inner loop, so the outer
                // read advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (_styleNames.indexOf(reader.getName())) {
                    case 0:
                        // Each child parser is handed the reader and consumes its own element. If
                        // the input holds both fill and fillRef, the later one replaces the
                        // earlier, whereas addFillStyle throws on a second call.
                        fillStyle = new OdfNumberItem("fill", new FillPropertiesElement(reader));
                        break;
                    case 1:
                        fillStyle = new OdfNumberItem("fillRef", new StyleMatrixReference(reader));
                        break;
                    case 2:
                        effectStyle = new OdfNumberItem("effect", new EffectProperties(reader));
                        break;
                    case 3:
                        effectStyle = new OdfNumberItem("effectRef", new StyleMatrixReference(reader));
                        break;
                    // An unknown child is skipped whole, and continue returns to the top of the
                    // inner loop to test the node that skip landed on. At end of file, the break
                    // leaves the switch and the break after it leaves the inner loop, so the outer
                    // read ends.
                    default:
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            } while (true);
        }
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     * Creates an empty fill child by name for code that builds the style. Only fill and fillRef
     * are accepted: for example, addFillStyle("effect") finds index 2 and throws. A second call
     * throws even with a valid name, so this path fills the slot at most once.
     */
    private OdfNumberItem addFillStyle(String elementNumber) {
        if (fillStyle != null) {
            throw new Exception("ThemeableFillStyle already is initialized.");
        }

        OdfNumberItem item = null;
        switch (_styleNames.indexOf(elementNumber)) {
            case 0:
                item = new OdfNumberItem("fill", new FillPropertiesElement());
                break;
            case 1:
                item = new OdfNumberItem("fillRef", new StyleMatrixReference());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementNumber));
        }

        fillStyle = item;
        return fillStyle;
    }

    /**
     * Mirrors addFillStyle for the effect slot. Only effect (index 2) or effectRef (index 3) are
     * accepted, and the slot can be filled only once.
     */
    private OdfNumberItem addEffectStyle(String elementNumber) {
        if (effectStyle != null) {
            throw new Exception("ThemeableEffectStyle already is initialized.");
        }

        OdfNumberItem item = null;
        switch (_styleNames.indexOf(elementNumber)) {
            case 2:
                item = new OdfNumberItem("effect", new EffectProperties());
                break;
            case 3:
                item = new OdfNumberItem("effectRef", new StyleMatrixReference());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementNumber));
        }

        effectStyle = item;
        return effectStyle;
    }

    /**
     * Writes the wrapper with the given prefix and name, then the fill child and then the effect
     * child. Each child goes under the a prefix and takes its element name from its item, and an
     * empty slot writes nothing.
     */
    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        if (fillStyle != null) {
            // The stored element name picks the cast, so the data type must match the name it was
            // created with; both the read path and the add path pair them that way.
            switch (_styleNames.indexOf(fillStyle.getElementName())) {
                case 0:
                    ((FillPropertiesElement)fillStyle.getElementData()).writeElement("a", writer, fillStyle.getElementName());
                    break;
                case 1:
                    ((StyleMatrixReference)fillStyle.getElementData()).writeElement("a", writer, fillStyle.getElementName());
                    break;
                default:
                    break;
            }
        }
        if (effectStyle != null) {
            switch (_styleNames.indexOf(effectStyle.getElementName())) {
                case 2:
                    ((EffectProperties)effectStyle.getElementData()).writeElement("a", writer, effectStyle.getElementName());
                    break;
                case 3:
                    ((StyleMatrixReference)effectStyle.getElementData()).writeElement("a", writer, effectStyle.getElementName());
                    break;
                default:
                    break;
            }
        }
        writer.writeEndElement();
    }


    /**
     * Abstract delegate whose invoke supplies a BackgroundStyleParser.
     */
    public static abstract class Factory extends Delegate
    {
        public abstract BackgroundStyleParser invoke();
    }
    public static abstract class Setter extends Delegate
    {
    }

    /**
     * Assigned in initDelegates and exposed through the getters below; they stay null until that
     * method has run.
     */
    private OdfNumberItem.AddNumberAndTextDelegate fillStyleFactory;
    private OdfNumberItem.AddNumberAndTextDelegate effectStyleFactory;

    public final OdfNumberItem.AddNumberAndTextDelegate getEffectStyleFactory() {
        return effectStyleFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getFillStyleFactory() {
        return fillStyleFactory;
    }

    public final OdfNumberItem getFillStyle()
    {
        return fillStyle;
    }

    public final OdfNumberItem getEffectStyle()
    {
        return effectStyle;
    }
}
