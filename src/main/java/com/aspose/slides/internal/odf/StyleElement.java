/*
 * Models one style definition: a set of string and numeric style attributes, an ordered list of
 * named property children and an ordered list of map children, read from XML and written back. One
 * table, propertyKeys, ties these together: indices 0 to 10 name the property child kinds, 11
 * names map, and 12 to 22 name attributes. createPropertyByName, readAttributes, readElement and
 * writeElement all switch on those same indices, so reordering the table breaks all four.
 * resetAttributes supplies defaults, including the 0xFFFFFFFF outline-level sentinel, that
 * writeElement uses to decide which optional attributes to omit. Properties can also be built by
 * name through the factory that getAddPropertiesDelegate returns.
 */
package com.aspose.slides.internal.odf;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleElement extends com.aspose.slides.internal.odf.OpenXmlElementBase {
                           
    /**
     Attributes  ( family, name, display-name, style:parent-style-name?, style:next-style-name?, style:list-style-name?, style:master-page-name?, style:auto-update?, style:data-style-name?, style:class?, style:default-outline-level?)
     */
    
    private static final com.aspose.slides.internal.util.AttributeNameTable propertyKeys = new com.aspose.slides.internal.util.AttributeNameTable(
        new String[] {
            "chart-properties", 
            "graphic-properties", 
            "table-cell-properties", 
            "paragraph-properties", 
            "text-properties", 
            "section-properties", 
            "ruby-properties", 
            "table-properties", 
            "table-column-properties", 
            "table-row-properties", 
            "drawing-page-properties", 
            "map", 
            "style:name", 
            "style:display-name", 
            "style:parent-style-name", 
            "style:next-style-name", 
            "style:list-style-name", 
            "style:master-page-name", 
            "style:auto-update", 
            "style:data-style-name", 
            "style:class", 
            "style:default-outline-level", 
            "style:family"
        });
    
    /**
     * Property children in the order they were parsed or added. Each ChildElement pairs a name
     * from propertyKeys indices 0 to 10 with the parsed element, and writeElement chooses the cast
     * by that name.
     */
    private com.aspose.slides.Collections.Generic.List<ChildElement> properties;
    
    /**
     * Map children, kept apart from properties, so writeElement emits all maps after all
     * properties whatever their order in the input.
     */
    private com.aspose.slides.Collections.Generic.List<MapData> mapElements;
    
    /**
     * style:name; writeElement writes it on every call.
     */
    private String name;
    public final String getName() {
        return name;
    }
    
    private String displayName;
    
    /**
     * style:parent-style-name; read-only from outside, and written only when non-null.
     */
    private String parentStyleName;
    public final String getParentStyleName() {
        return parentStyleName;
    }
    
    private String nextStyleName;
    
    private String listStyleName;
    
    private String masterPageName;
    
    /**
     * style:auto-update; it is false both by default and when the attribute is absent.
     */
    private boolean autoUpdate;
    
    private String dataStyleName;
    
    private String styleClass;
    
    /**
     * style:default-outline-level, held as a long so the full unsigned 32-bit range fits;
     * 0xFFFFFFFF, set by resetAttributes, marks it as unset.
     */
    private long defaultOutlineLevel;
    
    /**
     * style:family as the int code that ObjectType.parse returns and ObjectType.toName turns back
     * into text; 0 after resetAttributes.
     */
    private int family;
    public final int getFamily() {
        return family;
    }
    
    public final void setFamily(int value) {
        family = value;
    }
    
    /**
     * Returns the properties as an array in list order; an empty list gives an empty array.
     */
    public final ChildElement[] getProperties() {
        return properties.toArray(new ChildElement[0]);
    }
    
    /**
     * Appends to properties; nothing here rejects a second entry of the same kind, and
     * writeElement writes every entry.
     */
    public final void addProperty(ChildElement value) {
        properties.addItem(value);
    }
    
    public StyleElement()
    {
        init();
    }
    
    /**
     * Builds the style from the reader by handing it to parseFrom instead of calling init.
     */
    public StyleElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Makes an empty property child for one of the names at indices 0 to 10, appends it to
     * properties and returns it for the caller to fill. For example, "text-properties" gives index
     * 4: a ChildElement named text-properties wrapping a new TextPropertiesElement, added at the
     * end of the list. Any other name, including map and the attribute keys, throws an Exception
     * whose message is "Wrong element: " followed by the name.
     */
    private ChildElement createPropertyByName(String name) {
        
        ChildElement obj = null;
        
        switch (propertyKeys.indexOf(name)) {
        
            case 0: {
                // chart-properties is paired with TableStyleSetting, the same pairing that
                // readElement and writeElement use.
                obj = new ChildElement("chart-properties", new TableStyleSetting());
                break;
            }
            case 1: {
                obj = new ChildElement("graphic-properties", new GraphicProperties());
                break;
            }
            case 2: {
                obj = new ChildElement("table-cell-properties", new TableCellProperties());
                break;
            }
            case 3: {
                obj = new ChildElement("paragraph-properties", new ParagraphProperties());
                break;
            }
            case 4: {
                obj = new ChildElement("text-properties", new TextPropertiesElement());
                break;
            }
            case 5: {
                obj = new ChildElement("section-properties", new SectionPropertiesElement());
                break;
            }
            case 6: {
                obj = new ChildElement("ruby-properties", new RubyPropertiesElement());
                break;
            }
            case 7: {
                obj = new ChildElement("table-properties", new TableStyleProperties());
                break;
            }
            case 8: {
                obj = new ChildElement("table-column-properties", new TableColumnProperties());
                break;
            }
            case 9: {
                obj = new ChildElement("table-row-properties", new TableRowStyleProperties());
                break;
            }
            case 10: {
                obj = new ChildElement("drawing-page-properties", new DrawingPageProperties());
                break;
            }
            default: {
            
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", name));
            
            }
        }
        
        // Reached only for the eleven known kinds, since the default case throws before this
        // point.
        this.addProperty(obj);
        
        return obj;
    }

    /**
     * Copies the eleven attributes at indices 12 to 22 into fields, converting the boolean, number
     * and family values as they are read. Each attribute is matched first by its local name and
     * then, if no case took it, by resolveQualifiedName; one that matches neither is ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader
    ) {
        
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
        
            switch (propertyKeys.indexOf(reader.getLocalName())) {
        
                case 12: {
                    this.name = reader.getValue();
                    continue;
                }
        
                case 13: {
                    this.displayName = reader.getValue();
                    continue;
                }
        
                case 14: {
                    this.parentStyleName = reader.getValue();
                    continue;
                }
        
                case 15: {
                    this.nextStyleName = reader.getValue();
                    continue;
                }
        
                case 16: {
                    this.listStyleName = reader.getValue();
                    continue;
                }
        
                case 17: {
                    this.masterPageName = reader.getValue();
                    continue;
                }
        
                case 18: {
                    // XmlConvert.toBoolean turns the attribute text into the flag that
                    // writeElement later tests.
                    this.autoUpdate = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
        
                case 19: {
                    this.dataStyleName = reader.getValue();
                    continue;
                }
        
                case 20: {
                    this.styleClass = reader.getValue();
                    continue;
                }
        
                case 21: {
                    // The mask keeps the value within 0 to 0xFFFFFFFF as an unsigned 32-bit
                    // number; for example, "2" stores 2.
                    this.defaultOutlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
        
                case 22: {
                    // ObjectType.parse maps the family text to the int code kept in family.
                    this.family = com.aspose.slides.internal.odf.ObjectType.parse(reader.getValue());
                    continue;
                }
            }
        
            // Fallback match by resolved qualified name; it is reached only when the local-name
            // switch above had no case for the attribute, because each case ends with continue.
            switch (propertyKeys.indexOf(resolveQualifiedName(reader))) {
        
                case 12: {
                    this.name = reader.getValue();
                    continue;
                }
        
                case 13: {
                    this.displayName = reader.getValue();
                    continue;
                }
        
                case 14: {
                    this.parentStyleName = reader.getValue();
                    continue;
                }
        
                case 15: {
                    this.nextStyleName = reader.getValue();
                    continue;
                }
        
                case 16: {
                    this.listStyleName = reader.getValue();
                    continue;
                }
        
                case 17: {
                    this.masterPageName = reader.getValue();
                    continue;
                }
        
                case 18: {
                    this.autoUpdate = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
        
                case 19: {
                    this.dataStyleName = reader.getValue();
                    continue;
                }
        
                case 20: {
                    this.styleClass = reader.getValue();
                    continue;
                }
        
                case 21: {
                    this.defaultOutlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
        
                case 22: {
                    this.family = com.aspose.slides.internal.odf.ObjectType.parse(reader.getValue());
                    continue;
                }
            }
        
        }
        
        
        reader.close();
        
    }

    /**
     * Defaults that writeElement treats as absent: family 0, autoUpdate false and outline level
     * 0xFFFFFFFF. Both lists are replaced with new empty ones, which readElement, addProperty and
     * writeElement rely on being non-null.
     */
    @Override
    protected void resetAttributes() {
        family = 0;
        
        autoUpdate = false;
        defaultOutlineLevel = 0xFFFFFFFFL;
        properties = new com.aspose.slides.Collections.Generic.List<ChildElement>();
        mapElements = new com.aspose.slides.Collections.Generic.List<MapData>();
        
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved to recognise the matching end tag of this element.
        String elementName = reader.getElementName();
        
        readAttributes(reader);
        
        // An empty element ends after its attributes; there are no children to read.
        if (reader.isEmptyElement())
            return;
        
        // The label lets the default case jump straight back to hasMoreChildren after a skip that
        // reaches this element's end.
        l1: for (;reader.hasMoreChildren();) {
        
            // after a skip the current node is examined again
            while (true) {
                // Parsing ends at this element's own end tag; an end tag with a different name
                // falls through.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.isSameString(reader.getElementName(), elementName)) {
                    return;
                }
                // A node that is not an element leaves the inner loop and goes back to the outer
                // loop's hasMoreChildren test.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
        
                // The element name picks the kind. For example, graphic-properties gives index 1;
                // it is parsed into GraphicProperties and stored as a ChildElement named
                // graphic-properties. Attribute keys at 12 to 22 and unknown names land in
                // default.
                switch (propertyKeys.indexOf(reader.getElementName())) {
                    case 0: {
                        TableStyleSetting value = new TableStyleSetting(reader);
                        this.addProperty(new ChildElement("chart-properties", value));
                        break;
                    }
                    case 1: {
                        GraphicProperties value = new GraphicProperties(reader);
                        this.addProperty(new ChildElement("graphic-properties", value));
                        break;
                    }
                    case 2: {
                        TableCellProperties value = new TableCellProperties(reader);
                        this.addProperty(new ChildElement("table-cell-properties", value));
                        break;
                    }
                    case 3: {
                        ParagraphProperties value = new ParagraphProperties(reader);
                        this.addProperty(new ChildElement("paragraph-properties", value));
                        break;
                    }
                    case 4: {
                        TextPropertiesElement value = new TextPropertiesElement(reader);
                        this.addProperty(new ChildElement("text-properties", value));
                        break;
                    }
                    case 5: {
                        SectionPropertiesElement value = new SectionPropertiesElement(reader);
                        this.addProperty(new ChildElement("section-properties", value));
                        break;
                    }
                    case 6: {
                        RubyPropertiesElement value = new RubyPropertiesElement(reader);
                        this.addProperty(new ChildElement("ruby-properties", value));
                        break;
                    }
                    case 7: {
                        TableStyleProperties value = new TableStyleProperties(reader);
                        this.addProperty(new ChildElement("table-properties", value));
                        break;
                    }
                    case 8: {
                        TableColumnProperties value = new TableColumnProperties(reader);
                        this.addProperty(new ChildElement("table-column-properties", value));
                        break;
                    }
                    case 9: {
                        TableRowStyleProperties value = new TableRowStyleProperties(reader);
                        this.addProperty(new ChildElement("table-row-properties", value));
                        break;
                    }
                    case 10: {
                        DrawingPageProperties value = new DrawingPageProperties(reader);
                        this.addProperty(new ChildElement("drawing-page-properties", value));
                        break;
                    }
                    // map children go to mapElements, not properties, so they never pass through
                    // the property switch in writeElement.
                    case 11: {
                        MapData tempMapElement = new MapData(reader);
                        this.mapElements.addItem(tempMapElement);
                        break;
                    }
                    default: {
                        // An unrecognised child is skipped whole; if the reader is then at the end
                        // of this element, control jumps to the outer loop's hasMoreChildren test.
                        reader.skipElement();
                        if (reader.atEndOfElement()) {
                            continue l1;
                        }
                        continue;
                    }
                }
                // Reached after a known child was parsed; leaves the inner loop so that the outer
                // loop tests hasMoreChildren before the next node.
                break;
            }
        }
        
        
    }

    /**
     * Replaces style:name, which writeElement emits unconditionally.
     */
    public final void setName(String value) {
        name = value;
    }

    /**
     * Writes the attributes (name, each optional attribute that is set, then family), then every
     * property in list order and every map, all under the style prefix.
     */
    @Override
    public void writeElement(String prefix, 
        com.aspose.slides.internal.paths.XmlWriter writer, 
        String elementName
    ) {
        
        writer.writeStartElement(prefix, elementName, null);
        
        
        // Written with no null check, unlike the optional attributes that follow.
        writer.writeAttribute("style:name", 
            this.name);
        
        if (this.displayName != null) {
            writer.writeAttribute("style:display-name", 
                this.displayName);
        }
        
        // From here on, a null string field means the attribute is absent, so it is left out.
        if (this.parentStyleName != null) {
            writer.writeAttribute("style:parent-style-name", 
                this.parentStyleName);
        }
        if (this.nextStyleName != null) {
            writer.writeAttribute("style:next-style-name", 
                this.nextStyleName);
        }
        if (this.listStyleName != null) {
            writer.writeAttribute("style:list-style-name", 
                this.listStyleName);
        }
        if (this.masterPageName != null) {
            writer.writeAttribute("style:master-page-name", 
                this.masterPageName);
        }
        // Only a true flag is written, so the text is always "true"; a false value is left out,
        // the same as the default.
        if (this.autoUpdate) {
            writer.writeAttribute("style:auto-update", this.autoUpdate ? "true" : "false");
        }
        if (this.dataStyleName != null) {
            writer.writeAttribute("style:data-style-name", 
                this.dataStyleName);
        }
        if (this.styleClass != null) {
            writer.writeAttribute("style:class", 
                this.styleClass);
        }
        // The outline level is written only when it differs from the 0xFFFFFFFF sentinel. A parsed
        // 3 is written as "3", while an unset level, or a parsed 4294967295, is omitted.
        if ((this.defaultOutlineLevel & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute(
                "style:default-outline-level", 
                com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.defaultOutlineLevel)
            );
        }
        // family is always written, including the default 0, through ObjectType.toName.
        writer.writeAttribute("style:family", com.aspose.slides.internal.odf.ObjectType.toName(this.family));
        {
            // Iterates properties in list order and, in finally, disposes the iterator when it
            // implements IDisposable.
            Iterator properties_itr = this.properties.iterator();
            try {
                for (;properties_itr.hasNext();) {
                    ChildElement item = (ChildElement)properties_itr.next();
                    
                    // The entry's name picks the cast to its element class and is reused as the
                    // output element name under the style prefix; a name outside indices 0 to 10
                    // matches no case, so nothing is written for that entry.
                    switch (propertyKeys.indexOf(item.getName())) {
                    
                        case 0: {
                            ((TableStyleSetting)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 1: {
                            ((GraphicProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 2: {
                            ((TableCellProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 3: {
                            ((ParagraphProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 4: {
                            ((TextPropertiesElement)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 5: {
                            ((SectionPropertiesElement)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 6: {
                            ((RubyPropertiesElement)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 7: {
                            ((TableStyleProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 8: {
                            ((TableColumnProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 9: {
                            ((TableRowStyleProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        case 10: {
                            ((DrawingPageProperties)item.getElement()).writeElement("style", 
                                writer, 
                                item.getName());
                            break;
                        }
                    
                        default: {
                            break;
                        }
                    }
                    
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeCheck.instanceOf(properties_itr, com.aspose.slides.ms.System.IDisposable.class)) {
                   ((com.aspose.slides.ms.System.IDisposable) properties_itr).dispose();
                }
            }
        }
        {
            // Maps are written only after all properties, each as style:map, with the same
            // iterator disposal.
            Iterator mapElements_itr = this.mapElements.iterator();
            try {
                for (;mapElements_itr.hasNext();) {
                    MapData item = (MapData)mapElements_itr.next();
                    
                    item.writeElement("style", writer, "map");
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeCheck.instanceOf(mapElements_itr, com.aspose.slides.ms.System.IDisposable.class)) {
                   ((com.aspose.slides.ms.System.IDisposable) mapElements_itr).dispose();
                }
            }
        }
        
        
        
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        
    }

    /**
     * Builds three anonymous delegates. Only the properties factory overrides create, forwarding
     * each name to createPropertyByName, so a caller holding getAddPropertiesDelegate can add a
     * property child by name and gets the same exception for unknown names. The two map delegates
     * supply only getDelegateId.
     */
    @Override
    protected void initDelegates() {
        
        {
            
            addPropertiesDelegate = new ChildElement.ElementFactory() {
                
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_StyleElementData.AddStylePropertiesInternal(System.String)";
                }
        
                @Override
                public ChildElement create(String name) {
                    // StyleElement.this binds the call to the enclosing instance, so the new child
                    // lands in this style's properties list.
                    return StyleElement.this.createPropertyByName(name);
                }
        
            };

        }
        {
            
            addMapDelegate = new MapData.MapFactory() {
                
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_StyleElementData.AddMapInternal()";
                }
            };

        }
        {
            
            appendMapDelegate = new MapData.MapAppender() {
                
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_StyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
                }
            };

        }
    }

    private MapData.MapFactory addMapDelegate;
    private MapData.MapAppender appendMapDelegate;
    
    private ChildElement.ElementFactory addPropertiesDelegate;
    /**
     * Returns the factory set up by initDelegates; it is null until initDelegates has run.
     */
    public final ChildElement.ElementFactory getAddPropertiesDelegate() {
        return addPropertiesDelegate;
    }
    
    
        /**
         * Empty Delegate subclasses with no members of their own.
         */
        public abstract static class AppendMapDelegate extends com.aspose.slides.ms.System.Delegate
        {
        }
        public abstract static class AddMapDelegate extends com.aspose.slides.ms.System.Delegate
        {
        }
}
