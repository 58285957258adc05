/*
 * Wraps at most one math child, either "oMathPara" holding a MathPara or "oMath" holding a
 * MathOMath. The child is stored in an OdfNumberItem that pairs the element name with its value.
 * readElement builds the child from the reader, while the delegate returned by
 * getMathContentFactory builds an empty one through createMathContent. writeElement writes
 * whichever child is present under the "m" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextMathContent extends ElementBase {
    /**
     * Index 0 is "oMathPara" and index 1 is "oMath". The switches in this class depend on this
     * order.
     */
    private static final AttributeNameTable mathTypeNames = new AttributeNameTable("oMathPara", "oMath");
    private OdfNumberItem.AddNumberAndTextDelegate mathContentFactory;
    private OdfNumberItem mathContent;

    public TextMathContent() {
        super();
        init();
    }

    public TextMathContent(XmlReader r) {
        super();
        parseFrom(r);
    }

    /**
     * The "already initialized" check runs before the name lookup. A second call therefore throws
     * even when the name is valid, and an unknown name on a first call throws "Wrong element: "
     * followed by that name.
     */
    private OdfNumberItem createMathContent(String elementName) {
        OdfNumberItem mathElement;
        if (mathContent != null) {
            throw new Exception("MathContent already is initialized.");
        }

        switch (mathTypeNames.lookup(elementName)) {
            case 0: // oMathPara
                mathElement = new OdfNumberItem("oMathPara", new MathPara());
                break;
            case 1: // oMath
                mathElement = new OdfNumberItem("oMath", new MathOMath());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        return mathContent = mathElement;
    }

    private void readAttributes(XmlReader r) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        String fullEName = r.getName();
        readAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        while (r.readNext()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(r.getName(), fullEName)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // lookup element by name
                switch (mathTypeNames.lookup(r.getName())) {
                    case 0: // oMathPara
                        // During reading, a later math child replaces an earlier one instead of
                        // throwing as createMathContent does.
                        mathContent = new OdfNumberItem("oMathPara", new MathPara(r));
                        break;
                    case 1: // oMath
                        mathContent = new OdfNumberItem("oMath", new MathOMath(r));
                        break;
                    default:
                        // skip the unknown element and examine the node after it without reading further
                        r.skip();
                        if (r.isAtEnd()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String localName) {
        w.writeStartElement(prefix, localName, null);

        // With no content set, the wrapper element is written empty.
        if (mathContent != null) {
            switch (mathTypeNames.lookup(mathContent.getName())) {
                case 0: // oMathPara
                    ((MathPara) mathContent.getValue()).writeElement("m", w, mathContent.getName());
                    break;
                case 1: // oMath
                    ((MathOMath) mathContent.getValue()).writeElement("m", w, mathContent.getName());
                    break;
                // A stored name that matches neither kind writes nothing inside the wrapper.
                default:
            }
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to createMathContent, so content created through the delegate is stored in
        // mathContent and the one-content rule is enforced.
        mathContentFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String localName) {
                return createMathContent(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_TextMathElementData.AddMathContentInternal(System.String)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getMathContentFactory() {
        return mathContentFactory;
    }

    public final OdfNumberItem getMathContent() {
        return mathContent;
    }

}
