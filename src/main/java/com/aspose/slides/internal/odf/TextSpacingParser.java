/*
 * Holds a spacing choice that is exactly one of two child elements, spcPct or spcPts, kept in a
 * single OdfNumberItem tagged with the chosen name. Reading fills the slot from the element's
 * children. The spacing factory fills it in code through addSpacing. writeElement emits the stored
 * child inside the wrapper. spcPct is backed by SpacingValueParser and spcPts by PercentageValue,
 * and the name table order ties each name to its type in every switch.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextSpacingParser extends ElementBase {
    /**
     * Either spcPct or spcPts; null when neither is present. The two kinds share one slot, so
     * setting one discards the other.
     */
    private OdfNumberItem spacing;

    /**
     * In reading, adding and writing, index 0 maps to SpacingValueParser data and index 1 to
     * PercentageValue data.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable _spacingNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "spcPct",
            "spcPts"
    );

    public TextSpacingParser() {
        init();
    }

    public TextSpacingParser(XmlReader reader) {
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
        spacingFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return addSpacing(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData.AddTextSpacingInternal(System.String)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        StringHelper.areEqual(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // item starts null on each pass, so the skip path can leave the current spacing
                // untouched.
                OdfNumberItem item = null;
                switch (_spacingNames.indexOf(reader.getName())) {
                    case 0:
                        item = new OdfNumberItem("spcPct", new SpacingValueParser(reader));
                        break;
                    case 1:
                        // If both children appear in the input, the later one wins, because each
                        // assignment replaces spacing.
                        item = new OdfNumberItem("spcPts", new PercentageValue(reader));
                        break;
                    default:
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                // item is null only on the end-of-file exit of the default case. The check keeps
                // that path from clearing a spacing read earlier.
                if (item != null) {
                    spacing = item;
                }
                break;
            } while (true);
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Adds an empty spacing child by name for code that builds the element. A second call throws
     * even if it names the other kind: addSpacing("spcPts") after addSpacing("spcPct") throws.
     */
    private OdfNumberItem addSpacing(String elementName) {
        if (spacing != null) {
            throw new Exception("TextSpacing already is initialized.");
        }

        OdfNumberItem item = null;
        switch (_spacingNames.indexOf(elementName)) {
            case 0:
                item = new OdfNumberItem("spcPct", new SpacingValueParser());
                break;
            case 1:
                item = new OdfNumberItem("spcPts", new PercentageValue());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        spacing = item;
        return spacing;
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        if (spacing != null) {
            // The stored name picks the cast, so the data must be the type that name maps to. An
            // empty slot yields an empty wrapper.
            switch (_spacingNames.indexOf(spacing.getElementName())) {
                case 0:
                    ((SpacingValueParser) spacing.getElementData()).writeElement("a", writer, spacing.getElementName());
                    break;
                case 1:
                    ((PercentageValue) spacing.getElementData()).writeElement("a", writer, spacing.getElementName());
                    break;
                default:
                    break;
            }
        }
        writer.writeEndElement();
    }

    public static abstract class Factory extends Delegate
    {
        public abstract TextSpacingParser create();
    }

    public static abstract class Setter extends Delegate
    {
    }


    private OdfNumberItem.AddNumberAndTextDelegate spacingFactory;

    public final OdfNumberItem.AddNumberAndTextDelegate getSpacingFactory() {
        return spacingFactory;
    }

    public final OdfNumberItem getSpacing() {
        return spacing;
    }
}
