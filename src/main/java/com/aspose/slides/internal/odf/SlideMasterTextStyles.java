/*
 * Holds the optional titleStyle, bodyStyle and otherStyle text list styles and an optional extLst
 * of a slide master's text styles element. readElement parses each known child into its field and
 * skips unknown ones, while writeElement writes whichever fields are non-null in the fixed order
 * title, body, other, extLst, all under prefix p. The adder delegates create each child at most
 * once and throw if it already exists, whereas the extLst setter replaces the extension list
 * outright. The getters return the live child objects, or null where a child is absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideMasterTextStyles extends ElementBase {
    public abstract static class TextStylesSetter extends DelegateBase {
    }
    
    public abstract static class TextStylesAdder extends DelegateBase {
        public abstract SlideMasterTextStyles create();
    }
    
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Null until parsed from a titleStyle child or created through the title adder.
     */
    private TextListStyle titleStyle;
    /**
     * Delegate whose create() calls addBodyStyle; callers reach it through getBodyAdder.
     */
    private TextListStyle.ElementAdder bodyAdder;
    private TextListStyle.ElementSetter bodySetter;
    private TextListStyle.ElementAdder otherAdder;
    private TextListStyle.ElementSetter otherSetter;
    /**
     * Factory delegate whose create() calls addExtLst, so it throws once an extension list exists.
     */
    private EffectNode.EffectNodeFactory extLstAdder;
    private TextListStyle otherStyle;
    private TextListStyle.ElementSetter titleSetter;
    private TextListStyle.ElementAdder titleAdder;
    private ExtensionListElement extLst;
    private TextListStyle bodyStyle;
    /**
     * The index order must match the switch in readElement: 0 titleStyle, 1 bodyStyle, 2
     * otherStyle, 3 extLst; reordering names would route children to the wrong fields.
     */
    private static final AttributeNameTable childKeys = new AttributeNameTable("titleStyle", "bodyStyle", "otherStyle", "extLst");
    
    public SlideMasterTextStyles() {
        init();
    }
    
    public SlideMasterTextStyles(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    /**
     * Throws if an extension list already exists, whether it was parsed or created earlier.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        
        extLst = new ExtensionListElement();
        return extLst;
    }
    
    /**
     * The cast throws ClassCastException for any EffectNode that is not an ExtensionListElement.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListElement)value;
    }
    
    /**
     * The text styles element has no attributes to read.
     */
    private void readAttributes(XmlReader reader) {
    }
    
    /**
     * Creates an empty title style once; a second call throws, and so does a call after a
     * titleStyle child was parsed.
     */
    private TextListStyle addTitleStyle() {
        if (titleStyle != null) {
            throw new Exception("Only one <titleStyle> element can be added.");
        }
        
        titleStyle = new TextListStyle();
        return titleStyle;
    }
    
    /**
     * Same once-only rule as addTitleStyle, for the body style.
     */
    private TextListStyle addBodyStyle() {
        if (bodyStyle != null) {
            throw new Exception("Only one <bodyStyle> element can be added.");
        }
        
        bodyStyle = new TextListStyle();
        return bodyStyle;
    }
    
    /**
     * Same once-only rule as addTitleStyle, for the other style.
     */
    private TextListStyle addOtherStyle() {
        if (otherStyle != null) {
            throw new Exception("Only one <otherStyle> element can be added.");
        }
        
        otherStyle = new TextListStyle();
        return otherStyle;
    }
    
    /**
     * No attributes exist; this does not clear the child styles.
     */
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before attributes are read, because it is what identifies this element's own
        // end tag.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closed element has no children and no end tag, so returning keeps the reader from
        // consuming the parent's nodes.
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
            children:
            do {
                // The loop stops at an end tag with this element's own name. Any other node
                // that is not an element returns control to the outer read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child is parsed by its own constructor; a repeated child overwrites
                // the earlier one, unlike the adders, which throw.
                switch (childKeys.indexOf(reader.getLocalName())) {
                    case 0:
                        this.titleStyle = new TextListStyle(reader);
                        break children;
                    case 1:
                        bodyStyle = new TextListStyle(reader);
                        break children;
                    case 2:
                        otherStyle = new TextListStyle(reader);
                        break children;
                    case 3:
                        extLst = new ExtensionListElement(reader);
                        break children;
                    default:
                        // skip() already leaves the reader on the following node, so the inner
                        // loop checks it without another read().
                        reader.skip();
                        break;
                }
            } while (!reader.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        
        // Children are written in the fixed order title, body, other, extLst, whatever order they
        // were read in, and absent ones are omitted.
        if (titleStyle != null) {
            this.titleStyle.writeElement("p", writer, "titleStyle");
        }
        
        if (bodyStyle != null) {
            bodyStyle.writeElement("p", writer, "bodyStyle");
        }
        
        
        if (otherStyle != null) {
            otherStyle.writeElement("p", writer, "otherStyle");
        }
        
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }
        
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        titleSetter = new TextListStyle.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetTitleStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
            
        };
        // Routes create() to addOtherStyle, so the other style can be created only once.
        otherAdder = new TextListStyle.ElementAdder() {
            @Override
            public TextListStyle create() {
                return addOtherStyle();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddOtherStyleInternal()";
            }
            
        };
        otherSetter = new TextListStyle.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetOtherStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
            
        };
        // Routes create() to addExtLst, which throws when an extension list already exists.
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddExtLstInternal()";
            }
            
        };
        // Passes the element to setExtLst, which replaces any existing extension list with no
        // once-only check.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode element) {
                setExtLst(element);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
            
        };
        // Routes create() to addTitleStyle, so a second create() throws.
        titleAdder = new TextListStyle.ElementAdder() {
            @Override
            public TextListStyle create() {
                return addTitleStyle();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddTitleStyleInternal()";
            }
            
        };
        // Routes create() to addBodyStyle, so a second create() throws.
        bodyAdder = new TextListStyle.ElementAdder() {
            @Override
            public TextListStyle create() {
                return addBodyStyle();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddBodyStyleInternal()";
            }
            
        };
        bodySetter = new TextListStyle.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetBodyStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
            
        };
    }
    
    public final TextListStyle.ElementAdder getTitleAdder() {
        return titleAdder;
    }
    
    public final TextListStyle.ElementAdder getBodyAdder() {
        return bodyAdder;
    }
    
    public final TextListStyle.ElementAdder getOtherAdder() {
        return otherAdder;
    }
    
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }
    
    /**
     * Returns the extension list typed as EffectNode, or null when none was parsed or set.
     */
    public final EffectNode getExtLst() {
        return extLst;
    }
    
    public final TextListStyle getTitleStyle() {
        return titleStyle;
    }
    
    public final TextListStyle getBodyStyle() {
        return bodyStyle;
    }
    
    public final TextListStyle getOtherStyle() {
        return otherStyle;
    }
}
