/*
 * Holds an always-written view-properties child (cSldViewPr) and an optional extension list
 * (extLst), read from and written to one element that has no attributes. readElement builds a
 * SlideViewProperties or an ExtensionListElement from the reader for those two child names and
 * skips anything else. writeElement always writes cSldViewPr first and extLst only when present,
 * both with prefix "p". initChildren supplies an empty SlideViewProperties, and initDelegates
 * wires extLstFactory and extLstSetter to createExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesViewPropertiesElementData extends ElementBase {
    public static abstract class ExtLstFactory extends Delegate
    {
        public abstract NotesViewPropertiesElementData create();
    }

    public static abstract class ExtLstSetter extends Delegate
    {
    }


    /**
     * Index 0 selects cSldViewPr and 1 selects extLst in readElement's switch.
     */
    private static final AttributeNameTable childNames;

    private SlideViewProperties viewProperties;
    private EffectNode.EffectNodeFactory extLstFactory;
    private ExtensionListElement extLst;
    private EffectNode.EffectNodeSetter extLstSetter;

    static {
        childNames = new AttributeNameTable(
        "cSldViewPr", "extLst");
    }

    public NotesViewPropertiesElementData () {
        init();
        return;
    }

    public NotesViewPropertiesElementData(XmlReader xReader) {
        parseFrom(xReader);
        return;
    }

    /**
     * The cast requires node to be an ExtensionListElement, otherwise a ClassCastException is
     * thrown; unlike createExtLst, this replaces any list already set.
     */
    private void setExtLst(EffectNode node) {
        extLst = (ExtensionListElement)node;
        return;
    }

    private void readAttributes(XmlReader xReader) {
        return;
    }

    /**
     * Allows at most one extension list: the first call creates, stores and returns an empty
     * ExtensionListElement, and any call while extLst is set throws.
     */
    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionListElement();
        return extLst;
    }

    @Override
    protected void resetAttributes() {
        return;
    }

    @Override
    protected void readElement(XmlReader xReader) {
        String qualifiedName;
        qualifiedName = xReader.getName();
        readAttributes(xReader);
        if (xReader.isEmptyElement()) {
            return;
        }

        while (xReader.read()) {
            // A built child hands control back to read(). After skip(), the inner loop re-examines the
            // current node without reading again.
            while (true) {
                // Stop at the end tag of this element
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(xReader.getName(), qualifiedName)) {
                    return;
                }
                if (xReader.getNodeType() == XmlReader.ELEMENT) {
                    // The flag tells the inner loop to end, because a plain break inside the
                    // switch would only leave the switch.
                    boolean break251 = false;

                    switch (childNames.indexOf(xReader.getName()))
                    {
                        case 0:

                            viewProperties = new SlideViewProperties(xReader);
                            break251 = true;
                            break;
                        case 1:

                            // Reading assigns directly rather than through createExtLst, so a
                            // second extLst child replaces the first instead of throwing.
                            extLst = new ExtensionListElement(xReader);
                            break251 = true;
                            break;
                        default:

                            xReader.skip();
                            if (xReader.isEOF()) {
                                break251 = true;
                            }
                    }
                    if (break251) {
                        break;
                    }
                }
                else {
                    break;
                }
            }
        }

        return;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String nodeName) {
        xWriter.writeStartElement(prefix, nodeName, null);
        // viewProperties must be non-null here; it comes from initChildren or from a cSldViewPr
        // child.
        viewProperties.writeElement("p", xWriter, "cSldViewPr");
        if (extLst != null) {
            extLst.writeElement("p", xWriter, "extLst");
        }

        xWriter.writeEndElement();
        return;
    }

    @Override
    protected void initChildren() {
        viewProperties = new SlideViewProperties();
        return;
    }

    @Override
    protected void initDelegates() {
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesViewPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
        return;
    }

    public final SlideViewProperties getViewProperties() {
        return this.viewProperties;
    }


}
