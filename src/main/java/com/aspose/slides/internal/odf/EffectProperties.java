/*
 * Wraps a single effect container, either an effect list or an effect DAG, stored as an
 * OdfNumberItem whose name records which of the two it is. readElement parses whichever child
 * appears, and writeElement uses the stored name to cast the value back and write it with prefix
 * "a". The adder delegate lets a caller create the container by name exactly once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//------------------------------------------------
// Holds either <a:effectLst> or <a:effectDag>
//------------------------------------------------

public class EffectProperties extends OpenXmlElementBase {
    /**
     * Index 0 maps to EffectList and index 1 to EffectDag, both when reading and when writing, so
     * the two lists must stay in step.
     */
    private static final AttributeNameTable effectNames = new AttributeNameTable("effectLst", "effectDag");
    /**
     * Holds the name together with the element so writeElement knows which type to cast getValue()
     * to; null when no container is present.
     */
    private OdfNumberItem effect;
    private OdfNumberItem.AddNumberAndTextDelegate effectPropertiesAdder;

    public EffectProperties() {
        init();
    }

    public EffectProperties(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.effectPropertiesAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return EffectProperties.this.addEffectProperties(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectPropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // The loop follows the same pattern as in EffectList. If both effectLst and effectDag
            // appear, the later one replaces the earlier in effect.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (EffectProperties.effectNames.indexOf(reader.getLocalName())) {
                    case 0:
                        effect = new OdfNumberItem("effectLst", new EffectList(reader));
                        break;
                    case 1:
                        effect = new OdfNumberItem("effectDag", new EffectDag(reader));
                        break;
                    default:
                        reader.skip();
                        if (reader.atEnd())
                            break;
                        // skip() already moved to the next node, examine it without reading
                        continue;
                }
                break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Null is passed as the namespace, unlike EffectList, which may pass the DrawingML URI.
        writer.writeStartElement(prefix, name, null);
        if (null != effect) {
            // The stored name chooses the cast. For example, "effectDag" gives index 1 and writes
            // the value as an EffectDag named effectDag. A null effect writes only the empty
            // wrapper.
            switch (EffectProperties.effectNames.indexOf(effect.getName())) {
                case 0:
                    ((EffectList) effect.getValue()).writeElement("a", writer, effect.getName());
                    break;
                case 1:
                    ((EffectDag) effect.getValue()).writeElement("a", writer, effect.getName());
                    break;
            }
        }

        writer.writeEndElement();
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getEffectPropertiesAdder() {
        return effectPropertiesAdder;
    }

    /**
     * Throws if a container already exists, including one that was parsed. Otherwise it maps the
     * name through the table: "effectLst" creates an EffectList, "effectDag" creates an EffectDag,
     * and any other name, including null, throws "Wrong element: " followed by that name.
     */
    private OdfNumberItem addEffectProperties(String name) {
        if (effect != null)
            throw new Exception("EffectProperties already is initialized.");

        OdfNumberItem result = null;
        switch (effectNames.indexOf(name)) {
            case 0:
                result = new OdfNumberItem("effectLst", new EffectList());
                break;
            case 1:
                result = new OdfNumberItem("effectDag", new EffectDag());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        effect = result;
        return result;
    }

    public final OdfNumberItem getEffect() {
        return effect;
    }
}
