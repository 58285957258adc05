/*
 * Models a multi-level string reference made of formula text in an f child, an optional cached
 * MultiLvlStrData and an optional extension list. readElement dispatches children by their local
 * name, and writeElement emits f, then the cache, then extLst, all with the "c" prefix. The cache
 * and extLst can also be created once each through the factory delegates, which throw on a second
 * creation.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MultiLvlStrRef extends OpenXmlElementBase {
    /**
     * The name indexes must match the case labels in readElement: 0 is f, 1 is multiLvlStrCache, 2
     * is extLst.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("f", "multiLvlStrCache", "extLst");

    private MultiLvlStrData.MultiLvlStrDataFactory cacheFactory;
    private MultiLvlStrData.MultiLvlStrDataSetter cacheSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Stays null until an f child is read or setFormula is called.
     */
    private String formula;
    private MultiLvlStrData multiLvlStrCache;
    private ExtensionList2 extLst;

    public MultiLvlStrRef() {
        init();
    }

    public MultiLvlStrRef(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Limits factory creation to one cache. readElement assigns the field directly, so a repeated
     * cache in the input replaces the earlier one.
     */
    private MultiLvlStrData createCache() {
        if (multiLvlStrCache != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <multiLvlStrCache> element can be added.");
        }

        return (this.multiLvlStrCache = new MultiLvlStrData());
    }

    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return (this.extLst = new ExtensionList2());
    }

    private void setExtLst(EffectNode extLst) {
        this.extLst = (ExtensionList2) extLst;
    }

    /**
     * Reads nothing, so any attributes on this element are left unread.
     */
    private void readAttributes(XmlReader reader) {
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    /**
     * Has nothing to reset: formula, cache and extLst keep whatever they hold.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing reference has no children, so the reader must not go on into the parent's
        // content.
        if (reader.isEmptyElement()) {
            return;
        }

        // The inner loop re-checks the current node after skip() without reading further. The
        // outer loop reads the next node.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String localName = reader.getLocalName();
                switch (childNames.indexOf(localName)) {
                    case 0: {
                        // The text is collected in pieces. For a non-empty f, the loop below keeps
                        // reading and concatenating text until it meets an end element, so text
                        // spread over several nodes ends up as one formula string.
                        this.formula = reader.readString();
                        if (!reader.isEmptyElement()) {
                            // append the remaining text up to the end element
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                this.formula = StringHelper.concat(this.formula, reader.readString());
                            }
                        }
                        break;
                    }
                    case 1: {
                        // A repeated multiLvlStrCache in the input replaces the earlier cache
                        // without the error createCache raises.
                        this.multiLvlStrCache = new MultiLvlStrData(reader);
                        break;
                    }
                    case 2: {
                        this.extLst = new ExtensionList2(reader);
                        break;
                    }
                    default: {
                        // Unknown children are skipped. continue re-checks the node skip() landed
                        // on instead of reading past it.
                        reader.skip();
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    public final void setFormula(String formula) {
        this.formula = formula;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {

        writer.writeStartElement(prefix, elementName, (String) null);

        // Unlike the cache and extLst, f is written without checking formula for null.
        writeTextElement("c", writer, "f", this.getFormula(), false);

        MultiLvlStrData lvl = this.getCache();
        if (lvl != null) {
            lvl.writeElement("c", writer, "multiLvlStrCache");
        }
        ExtensionList2 extLst = this.extLst;
        if (extLst != null) {
            extLst.writeElement("c", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Routes factory creation through createCache, so the one-cache rule applies there.
        cacheFactory = new MultiLvlStrData.MultiLvlStrDataFactory() {
            @Override
            public MultiLvlStrData create() {
                return createCache();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.AddMultiLvlStrCacheInternal()";
            }
        };

        // Only getDelegateId is overridden, and no callback is supplied.
        cacheSetter = new MultiLvlStrData.MultiLvlStrDataSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.SetMultiLvlStrCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Calling create on this factory a second time throws, because the cache is already set.
     */
    public final MultiLvlStrData.MultiLvlStrDataFactory getCacheFactory() {
        return cacheFactory;
    }

    public final String getFormula() {
        return formula;
    }

    public final MultiLvlStrData getCache() {
        return multiLvlStrCache;
    }

}
