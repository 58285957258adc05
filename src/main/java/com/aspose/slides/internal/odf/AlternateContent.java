/*
 * Holds at most one control parser for a choice and one for a fallback. Reading routes each
 * element by its prefix into one of the two slots. Writing wraps both in an mc:AlternateContent
 * block when a choice exists, and otherwise writes the fallback alone. The delegate fields give
 * outside parsers factories that create each slot, and each factory fails if its slot is already
 * filled.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.NamespaceUris;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateContent extends OpenXmlElementBase {
    /**
     * These four delegate fields are assigned in initDelegates. The two setters override only
     * getDelegateId and carry no apply logic of their own.
     */
    public ControlElementParser.ControlFactory addFallback;
    public ControlElementParser.ControlFactory addChoice;
    public ControlElementParser.ControlSetter setFallback;
    public ControlElementParser.ControlSetter setChoice;
    private ControlElementParser _fallback;
    private ControlElementParser _choice;

    AlternateContent() {
        init();
    }

    AlternateContent(XmlReader reader) {
        parseFrom(reader);
    }

    public final ControlElementParser getFallback() {
        return _fallback;
    }

    public final ControlElementParser getChoice() {
        return _choice;
    }

    /**
     * A second call throws instead of replacing the existing parser. A parser created this way
     * starts empty, unlike the ones readElement builds from a reader.
     */
    private ControlElementParser createFallback() {
        if (_fallback != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <control> element can be added.");
        }
        _fallback = new ControlElementParser();
        return _fallback;
    }

    /**
     * This mirrors createFallback for the choice slot, with the same one-only rule and the same
     * message.
     */
    private ControlElementParser createChoice() {
        if (_choice != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <control> element can be added.");
        }
        _choice = new ControlElementParser();
        return _choice;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
        addFallback = new ControlElementParser.ControlFactory() {
            @Override
            public ControlElementParser create() {
                return AlternateContent.this.createFallback();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.AddFallbackInternal()";
            }
        };
        setFallback = new ControlElementParser.ControlSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData)";
            }
        };
        addChoice = new ControlElementParser.ControlFactory() {
            @Override
            public ControlElementParser create() {
                return AlternateContent.this.createChoice();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.AddChoice_vInternal()";
            }
        };
        setChoice = new ControlElementParser.ControlSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.SetChoice_vInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // An element goes to the choice only when the VML namespace is listed as supported and the
        // reader's prefix is exactly "v". Any other element, including a v-prefixed one when VML
        // is unsupported, goes to the fallback. These direct assignments skip the one-only check,
        // so a later element of the same kind overwrites an earlier one.
        if (NamespaceUris.supported.contains("urn:schemas-microsoft-com:vml")
                && "v".equals(reader.getPrefix())) {
            _choice = new ControlElementParser(reader);
        } else {
            _fallback = new ControlElementParser(reader);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // With no choice, the fallback is written bare, under the caller's prefix and without any
        // mc wrapper. If both slots are null, nothing is written at all.
        if (_choice != null) {
            writer.writeStartElement(
                    "mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");

            if (_choice != null) {
                writer.writeStartElement("mc", "Choice", null);

                // The v prefix is declared on mc:Choice itself, so Requires="v" resolves to the
                // VML namespace within that element.
                writer.writeAttributeString("xmlns", "v", null, "urn:schemas-microsoft-com:vml");

                writer.writeAttributeString("Requires", "v");

                // The choice always uses the "p" prefix, while the fallback uses the caller's
                // prefix.
                _choice.writeElement("p", writer, "control");

                writer.writeEndElement();
            }

            // A choice with no fallback still produces a valid block that holds only mc:Choice.
            if (_fallback != null) {
                writer.writeStartElement("mc", "Fallback", null);

                _fallback.writeElement(prefix, writer, "control");

                writer.writeEndElement();
            }

            writer.writeEndElement();
        } else {
            if (_fallback != null) {
                _fallback.writeElement(prefix, writer, "control");
            }
        }
    }

    /**
     * Creator and Setter are delegate types that return or accept an AlternateContent.
     */
    public static abstract class Creator extends Delegate {
        public abstract AlternateContent invoke();

    }

    public static abstract class Setter extends Delegate {
    }

}
