/*
 * Reads and writes the non-visual properties of an ink content part. These are an isComment flag,
 * an optional cpLocks child and an optional extLst child. readAttributes takes the flag from the
 * element's attributes, readElement fills both children from the reader, and writeElement writes
 * them back under the "a14" prefix. The delegates built in initDelegates let other code create the
 * extLst through addExtLst or set it through setExtLst. The two cpLocks delegates only carry
 * identifiers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualInkContentPartProperties extends ElementBase {
    /**
     * One table serves both attributes and children. Indexes 0 (cpLocks) and 1 (extLst) are
     * matched against child element names, and index 2 (isComment) against attribute names.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("cpLocks", "extLst", "isComment");

    private EffectNode.EffectNodeSetter extLstSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private ExtensionListElement extLst;

    private ContentPartLockingElement cpLocks;
    private ContentPartLockingElement.ContentPartLockingSetter cpLocksSetter;
    private ContentPartLockingElement.ContentPartLockingFactory cpLocksFactory;

    /**
     * Set to true by resetAttributes, and written out only when false.
     */
    private boolean isCommentFlag;


    public NonVisualInkContentPartProperties() {
        super();
        init();
    }

    public NonVisualInkContentPartProperties(XmlReader r) {
        super();
        parseFrom(r);
    }

    /**
     * Casts to ExtensionListElement, so passing any other EffectNode subtype throws
     * ClassCastException.
     */
    private void setExtLst(EffectNode exception) {
        extLst = (ExtensionListElement) exception;
    }

    /**
     * Allows only one extension list: once extLst is set, another call throws. readElement assigns
     * extLst directly and does not go through this check.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionListElement();
    }


    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            // Namespace declaration attributes are not property values, so they are passed over.
            if ("xmlns".equals(r.getAttributeName())) {
                continue;
            }

            // Tries the local name first, then the prefix-resolved name. For example,
            // isComment="0" sets the flag to false.
            if (attributeNames.lookup(r.getAttributeLocalName()) == 2 || attributeNames.lookup(resolveQualifiedName(r)) == 2) {
                isCommentFlag = XmlConvert.toBoolean(r.getAttributeValue());
            }
        }

        // Moves the reader back from its last attribute to the element node so that isEmptyElement
        // and the child loop see the element itself.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        isCommentFlag = true;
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
                switch (attributeNames.lookup(r.getName())) {
                    case 0: // cpLocks
                        // A repeated cpLocks child replaces the one read earlier.
                        cpLocks = new ContentPartLockingElement(r);
                        break;
                    case 1: // extLst
                        extLst = new ExtensionListElement(r);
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
    public void writeElement(String prefix, XmlWriter w, String fullEName) {
        w.writeStartElement(prefix, fullEName, null);

        // Because the default is true, the attribute is written only as "0". Leaving it out for
        // true gives the same value when the element is read again.
        if (!isCommentFlag) {
            w.writeAttributeString("isComment", (isCommentFlag ? "1" : "0"));
        }

        // Children are always written in the order cpLocks then extLst, whatever order they had in
        // the input.
        if (cpLocks != null) {
            cpLocks.writeElement("a14", w, "cpLocks");
        }

        if (extLst != null) {
            extLst.writeElement("a14", w, "extLst");
        }

        w.writeEndElement();
    }

    abstract public static class ExtLstSetterDelegate extends Delegate {
    }

    abstract public static class ExtLstFactoryDelegate extends Delegate {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The two cpLocks delegates override only getDelegateId.
        cpLocksFactory = new ContentPartLockingElement.ContentPartLockingFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.AddCpLocksInternal()";
            }
        };
        
        cpLocksSetter = new ContentPartLockingElement.ContentPartLockingSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.SetCpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_ContentPartLockingElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create()
            {
               return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.AddExtLstInternal()";
            }
        };
        
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode inEffect) {
                setExtLst(inEffect);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

}
