/*
 * Reads and writes an OpenDocument element in the office namespace that carries the
 * office:mimetype and office:version attributes and up to eight child sections: meta, settings,
 * scripts, font-face-decls, styles, automatic-styles, master-styles and body. readElement takes
 * the attributes first, then hands each child element, chosen by local name, to the matching
 * class's XmlReader constructor and skips unknown ones. writeElement emits namespace declarations,
 * the two attributes and the present children in a fixed order, with body last. The delegates
 * built in initDelegates let callers create single-instance children through the private add
 * methods, which reject a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentElement extends ElementBase {
    /**
     * Indices 0 to 7 are child element local names matched in readElement; indices 8 and 9 are the
     * qualified attribute names matched in readAttributes. The switch statements depend on these
     * positions, so reordering the table changes which branch handles which name.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("meta", "settings", "scripts",
            "font-face-decls", "styles", "automatic-styles", "master-styles", "body", "office:mimetype",
            "office:version");

    /**
     * Adder and setter delegates for each child section, filled in by initDelegates; only the
     * adders for meta, settings, styles, automatic styles and master styles create anything, each
     * by calling the matching add method.
     */
    private MetaElement2.MetaAdder metaAdder;
    private MetaElement2.MetaSetter metaSetter;
    private OdfSettingsElement.AddConfigItemSetDelegate settingsAdder;
    private OdfSettingsElement.AppendConfigItemSetDelegate settingsSetter;
    private OdfScriptsElement.AddScriptsDelegate scriptsAdder;
    private OdfScriptsElement.SetScriptsDelegate scriptsSetter;
    private FontFaceDeclsElement.FontFaceDeclsAdder fontFaceDeclsAdder;
    private FontFaceDeclsElement.FontFaceDeclsSetter fontFaceDeclsSetter;
    private StylesElement.ItemFactory stylesAdder;
    private StylesElement.ItemFactoryBase stylesSetter;
    private AutomaticStylesElement.StyleElementCreator automaticStylesAdder;
    private AutomaticStylesElement.StyleReader automaticStylesSetter;
    private MasterStylesElement.MasterStylesChildFactory masterStylesAdder;
    private MasterStylesElement.MasterStylesBase masterStylesSetter;
    /**
     * Child sections stay null unless parsed, created through an add method or, for body, assigned
     * by initChildren; writeElement leaves out null ones except body, which it writes without a
     * check.
     */
    private BodyElement body;
    private MetaElement2 meta;
    private OdfSettingsElement settings;
    private OdfScriptsElement scripts;
    private FontFaceDeclsElement fontFaceDecls;
    private StylesElement styles;
    private AutomaticStylesElement automaticStyles;
    private MasterStylesElement masterStyles;
    /**
     * Attribute values kept as read; office:mimetype is written with no null check, office:version
     * only when non-null.
     */
    private String mimetype;
    private String version;

    /**
     * Form for building a document in code rather than from XML; setup goes through the inherited
     * init.
     */
    public DocumentElement() {
        init();
    }

    /**
     * Builds the element from XML through the inherited parseFrom; how children are recognised is
     * decided in readElement.
     */
    public DocumentElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the meta section, stores it and returns the same instance; a second call throws
     * instead of replacing it. addSettings, addStyles, addAutomaticStyles and addMasterStyles keep
     * the same one-instance rule for their sections.
     */
    private MetaElement2 addMeta() {
        if (meta != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <meta> element can be added.");
        return meta = new MetaElement2();
    }

    private OdfSettingsElement addSettings() {
        if (settings != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <settings> element can be added.");
        return settings = new OdfSettingsElement();
    }

    private StylesElement addStyles() {
        if (styles != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <styles> element can be added.");
        return styles = new StylesElement();
    }

    private AutomaticStylesElement addAutomaticStyles() {
        if (automaticStyles != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <automatic_styles> element can be added.");
        return automaticStyles = new AutomaticStylesElement();
    }

    private MasterStylesElement addMasterStyles() {
        if (masterStyles != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <master_styles> element can be added.");
        return masterStyles = new MasterStylesElement();
    }

    /**
     * Walks every attribute of the current element and keeps only office:mimetype and
     * office:version; any other attribute is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {

            // Namespace declarations are passed over so they are never taken for data attributes.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // First tries the name exactly as written, e.g. "office:version" gives index 9 and
            // sets version.
            switch (elementNames.indexOf(reader.getName())) {
                case 8:
                    mimetype = reader.getValue();
                    break;
                case 9:
                    version = reader.getValue();
                    break;
                default:

                    // When the written name matches neither entry, retries with the name
                    // resolveQualifiedName gives, still ignoring anything that isn't index 8 or 9.
                    switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                        case 8:
                            mimetype = reader.getValue();
                            break;
                        case 9:
                            version = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, which isEmptyElement and
        // the read loop in readElement rely on.
        reader.moveToElement();
    }

    /**
     * Left empty: mimetype and version are only ever set by readAttributes.
     */
    @Override
    protected void resetAttributes() {
    }

    /**
     * Reads this element's attributes and then its children up to the matching end tag, storing
     * each recognised child in its field.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Kept to recognise this element's own end tag, compared by full name including prefix.
        String elementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so only its attributes are read.
        if (reader.isEmptyElement()) return;

        // Each outer pass advances one node; the inner loop lets a node that skip landed on be
        // examined without another read.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                // Text, whitespace and end tags of other elements fall through to the next outer
                // read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are matched by local name only, so their prefix doesn't matter. A
                // repeated child replaces the earlier one, since these assignments bypass the
                // one-instance check of the add methods.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.meta = new MetaElement2(reader);
                        break;
                    case 1:
                        this.settings = new OdfSettingsElement(reader);
                        break;
                    case 2:
                        this.scripts = new OdfScriptsElement(reader);
                        break;
                    case 3:
                        this.fontFaceDecls = new FontFaceDeclsElement(reader);
                        break;
                    case 4:
                        this.styles = new StylesElement(reader);
                        break;
                    case 5:
                        this.automaticStyles = new AutomaticStylesElement(reader);
                        break;
                    case 6:
                        this.masterStyles = new MasterStylesElement(reader);
                        break;
                    case 7:
                        this.body = new BodyElement(reader);
                        break;
                    // Unknown elements are skipped together with their content.
                    default:
                        reader.skip();
                        // If skip lands on an end tag, the outer read moves past it.
                        if (reader.isEndElement()) {
                            break;
                        }
                        // Otherwise the node skip landed on, such as a following sibling element,
                        // is checked in the next inner pass without reading again.
                        continue;
                }
                // After a recognised child, leaves the inner loop so the outer read advances to
                // the next node.
                break;
            }
        }
    }

    /**
     * Always writes the office prefix and office namespace whatever prefix is passed; only
     * localName varies the element's name.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement("office", localName, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
        // ooo and officeooo are declared every time; each later namespace is declared only when
        // the writer has no prefix in scope for that URI, so one already declared by an enclosing
        // element isn't repeated.
        writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
        writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:meta:1.0") == null) {
            writer.writeAttributeString("xmlns", "meta", null, "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
        }

        if (writer.lookupPrefix("http://purl.org/dc/elements/1.1/") == null) {
            writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
        }

        if (writer.lookupPrefix("http://www.w3.org/1999/xlink") == null) {
            writer.writeAttributeString("xmlns", "xlink", null, "http://www.w3.org/1999/xlink");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
            writer.writeAttributeString("xmlns", "text", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:config:1.0") == null) {
            writer.writeAttributeString("xmlns", "config", null, "urn:oasis:names:tc:opendocument:xmlns:config:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:script:1.0") == null) {
            writer.writeAttributeString("xmlns", "script", null, "urn:oasis:names:tc:opendocument:xmlns:script:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0") == null) {
            writer.writeAttributeString("xmlns", "presentation", null, "urn:oasis:names:tc:opendocument:xmlns:presentation:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:style:1.0") == null) {
            writer.writeAttributeString("xmlns", "style", null, "urn:oasis:names:tc:opendocument:xmlns:style:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0") == null) {
            writer.writeAttributeString("xmlns", "svg", null, "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:chart:1.0") == null) {
            writer.writeAttributeString("xmlns", "chart", null, "urn:oasis:names:tc:opendocument:xmlns:chart:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0") == null) {
            writer.writeAttributeString("xmlns", "draw", null, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0") == null) {
            writer.writeAttributeString("xmlns", "fo", null, "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0") == null) {
            writer.writeAttributeString("xmlns", "dr3d", null, "urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:table:1.0") == null) {
            writer.writeAttributeString("xmlns", "table", null, "urn:oasis:names:tc:opendocument:xmlns:table:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0") == null) {
            writer.writeAttributeString("xmlns", "smil", null, "urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
            writer.writeAttributeString("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:form:1.0") == null) {
            writer.writeAttributeString("xmlns", "form", null, "urn:oasis:names:tc:opendocument:xmlns:form:1.0");
        }

        if (writer.lookupPrefix("http://www.w3.org/2002/xforms") == null) {
            writer.writeAttributeString("xmlns", "xforms", null, "http://www.w3.org/2002/xforms");
        }

        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:animation:1.0") == null) {
            writer.writeAttributeString("xmlns", "anim", null, "urn:oasis:names:tc:opendocument:xmlns:animation:1.0");
        }

        // Written unconditionally, unlike office:version below.
        writer.writeAttributeString("office:mimetype", this.mimetype);
        if (this.version != null) {
            writer.writeAttributeString("office:version", this.version);
        }

        // Children are written in the fixed order meta, settings, scripts, font-face-decls,
        // styles, automatic-styles, master-styles, body; any null section is left out.
        if (this.meta != null) {
            this.meta.writeElement("office", writer, "meta");
        }

        if (this.settings != null) {
            this.settings.writeElement("office", writer, "settings");
        }

        if (this.scripts != null) {
            this.scripts.writeElement("office", writer, "scripts");
        }

        if (this.fontFaceDecls != null) {
            this.fontFaceDecls.writeElement("office", writer, "font-face-decls");
        }

        if (this.styles != null) {
            this.styles.writeElement("office", writer, "styles");
        }

        if (this.automaticStyles != null) {
            this.automaticStyles.writeElement("office", writer, "automatic-styles");
        }

        if (this.masterStyles != null) {
            this.masterStyles.writeElement("office", writer, "master-styles");
        }

        // Body has no null check, so it must be set, either by initChildren or by a body element
        // in the parsed input.
        this.body.writeElement("office", writer, "body");

        writer.writeEndElement();
    }

    /**
     * Assigns a new, empty BodyElement, the only child this hook creates.
     */
    @Override
    protected void initChildren() {
        this.body = new BodyElement();
    }

    /**
     * Builds the adder and setter delegates. Each returns a fixed id from getDelegateId; adders
     * that override create or createConfigItemSet pass the call to the matching add method, so
     * creating a section twice through them throws.
     */
    @Override
    protected void initDelegates() {
        this.metaAdder = new MetaElement2.MetaAdder() {
            @Override
            public MetaElement2 create() {
                return DocumentElement.this.addMeta();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddMetaInternal()";
            }
        };
        // Setters here only supply their id and use no state of this element.
        this.metaSetter = new MetaElement2.MetaSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetMetaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OfficeMetaContentElementData)";
            }
        };
        this.settingsAdder = new OdfSettingsElement.AddConfigItemSetDelegate() {
            @Override
            public OdfSettingsElement createConfigItemSet() {
                return DocumentElement.this.addSettings();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddSettingsInternal()";
            }
        };
        this.settingsSetter = new OdfSettingsElement.AppendConfigItemSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData)";
            }
        };
        this.scriptsAdder = new OdfScriptsElement.AddScriptsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddScriptsInternal()";
            }
        };
        this.scriptsSetter = new OdfScriptsElement.SetScriptsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetScriptsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData)";
            }
        };
        // The scripts and font-face-decls adders only supply an id and have no add method behind
        // them in this class.
        this.fontFaceDeclsAdder = new FontFaceDeclsElement.FontFaceDeclsAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddFontFaceDeclsInternal()";
            }
        };
        this.fontFaceDeclsSetter = new FontFaceDeclsElement.FontFaceDeclsSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetFontFaceDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FontFaceDeclsElementData)";
            }
        };
        this.stylesAdder = new StylesElement.ItemFactory() {
            @Override
            public StylesElement create() {
                return DocumentElement.this.addStyles();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddStylesInternal()";
            }
        };
        this.stylesSetter = new StylesElement.ItemFactoryBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_StylesElementData)";
            }
        };
        this.automaticStylesAdder = new AutomaticStylesElement.StyleElementCreator() {
            @Override
            public AutomaticStylesElement create() {
                return DocumentElement.this.addAutomaticStyles();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddAutomaticStylesInternal()";
            }
        };
        this.automaticStylesSetter = new AutomaticStylesElement.StyleReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetAutomaticStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_AutomaticStylesElementData)";
            }
        };
        this.masterStylesAdder = new MasterStylesElement.MasterStylesChildFactory() {
            @Override
            public MasterStylesElement create() {
                return DocumentElement.this.addMasterStyles();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.AddMasterStylesInternal()";
            }
        };
        this.masterStylesSetter = new MasterStylesElement.MasterStylesBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentElementData.SetMasterStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_MasterStylesElementData)";
            }
        };
    }
}
