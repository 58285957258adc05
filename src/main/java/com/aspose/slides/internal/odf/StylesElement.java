/*
 * Holds the ordered children of a styles container element, each child a ChildElement that pairs a
 * local name with a typed element object. readElement looks up each child's local name in
 * styleNames and passes the reader to the matching type's reader constructor. createElement,
 * exposed through the factory that initDelegates builds, adds empty children by name instead.
 * writeElement replays the items in list order and picks a namespace prefix for each name. All
 * three switches rely on the same rule: a name's index in styleNames selects the same class in
 * each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Type: CT_StylesElementData
 */
public class StylesElement extends com.aspose.slides.internal.odf.OpenXmlElementBase
{
    /**
     * Position in this table is the case number used by createElement, readElement and
     * writeElement. Inserting, removing or reordering a name means updating all three switches
     * together, or the casts in writeElement will fail.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable styleNames;
    
    static {
        styleNames = new com.aspose.slides.internal.util.AttributeNameTable("style", "list-style",
            "number-style", "currency-style", "percentage-style",
            "date-style", "time-style", "boolean-style", "text-style",
            "default-style", "outline-style", "notes-configuration",
            "bibliography-configuration", "linenumbering-configuration",
            "gradient", "linearGradient", "radialGradient",
            "hatch", "fill-image", "marker", "stroke-dash", "opacity", "presentation-page-layout", "table-template");
    }
    
    /**
     * Construct 
     */
    public StylesElement()
    {
        init();
    }
    
    /**
     * Construct from inner elements 
     */
    public StylesElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }
    
    /**
     * Builds an empty child for a local name, appends it to items and returns it. For example,
     * "hatch" looks up to 17 and yields a HatchElement. A name not in the table throws with "Wrong
     * element: " followed by the name.
     */
    private com.aspose.slides.internal.odf.ChildElement createElement(java.lang.String name)
    {
        com.aspose.slides.internal.odf.ChildElement child;
        switch (styleNames.indexOf(name))
        {
        case 0: child = new com.aspose.slides.internal.odf.ChildElement("style", new com.aspose.slides.internal.odf.StyleElement()); break;
        case 1: child = new com.aspose.slides.internal.odf.ChildElement("list-style", new com.aspose.slides.internal.odf.ListStyleElement()); break;
        case 2: child = new com.aspose.slides.internal.odf.ChildElement("number-style", new com.aspose.slides.internal.odf.NumberStyleElement()); break;
        case 3: child = new com.aspose.slides.internal.odf.ChildElement("currency-style", new com.aspose.slides.internal.odf.CurrencyStyleElement()); break;
        case 4: child = new com.aspose.slides.internal.odf.ChildElement("percentage-style", new com.aspose.slides.internal.odf.TextStyleData()); break;
        case 5: child = new com.aspose.slides.internal.odf.ChildElement("date-style", new com.aspose.slides.internal.odf.DateStyleElement()); break;
        case 6: child = new com.aspose.slides.internal.odf.ChildElement("time-style", new com.aspose.slides.internal.odf.OdfTimeStyleElement()); break;
        case 7: child = new com.aspose.slides.internal.odf.ChildElement("boolean-style", new com.aspose.slides.internal.odf.BooleanStyleElement()); break;
        case 8: child = new com.aspose.slides.internal.odf.ChildElement("text-style", new com.aspose.slides.internal.odf.OdfTextStyleElement()); break;
        case 9: child = new com.aspose.slides.internal.odf.ChildElement("default-style", new com.aspose.slides.internal.odf.StyleElement2()); break;
        case 10: child = new com.aspose.slides.internal.odf.ChildElement("outline-style", new com.aspose.slides.internal.odf.OutlineStyle()); break;
        case 11: child = new com.aspose.slides.internal.odf.ChildElement("notes-configuration", new com.aspose.slides.internal.odf.NotesConfiguration()); break;
        case 12: child = new com.aspose.slides.internal.odf.ChildElement("bibliography-configuration", new com.aspose.slides.internal.odf.BibliographyConfiguration()); break;
        case 13: child = new com.aspose.slides.internal.odf.ChildElement("linenumbering-configuration", new com.aspose.slides.internal.odf.LineNumberingConfigurationElement()); break;
        case 14: child = new com.aspose.slides.internal.odf.ChildElement("gradient", new com.aspose.slides.internal.odf.GradientElement()); break;
        case 15: child = new com.aspose.slides.internal.odf.ChildElement("linearGradient", new com.aspose.slides.internal.odf.LinearGradientData()); break;
        case 16: child = new com.aspose.slides.internal.odf.ChildElement("radialGradient", new com.aspose.slides.internal.odf.RadialGradientData()); break;
        case 17: child = new com.aspose.slides.internal.odf.ChildElement("hatch", new com.aspose.slides.internal.odf.HatchElement()); break;
        case 18: child = new com.aspose.slides.internal.odf.ChildElement("fill-image", new com.aspose.slides.internal.odf.DrawFrameElement()); break;
        case 19: child = new com.aspose.slides.internal.odf.ChildElement("marker", new com.aspose.slides.internal.odf.PathElement2()); break;
        case 20: child = new com.aspose.slides.internal.odf.ChildElement("stroke-dash", new com.aspose.slides.internal.odf.DashStyleElement()); break;
        case 21: child = new com.aspose.slides.internal.odf.ChildElement("opacity", new com.aspose.slides.internal.odf.ShapeElement4()); break;
        case 22: child = new com.aspose.slides.internal.odf.ChildElement("presentation-page-layout", new com.aspose.slides.internal.odf.PlaceholderStyle()); break;
        case 23: child = new com.aspose.slides.internal.odf.ChildElement("table-template", new com.aspose.slides.internal.odf.TableTemplate()); break;
        default: throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concatValues("Wrong element: ", name));
        }
        
        // The child is already in the list when it is returned, so a caller must not add it again.
        // items must have been assigned by resetAttributes beforehand.
        items.addItem(child);
        return child;
    }
    
    //inner nodes
    private List<com.aspose.slides.internal.odf.ChildElement> items;
    
    /**
     * Attributes of this element are not read, so any attributes are dropped on a round trip.
     */
    private void skipAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }
    
    @Override
    protected void resetAttributes()
    {
        // Each reset starts a fresh list, so children from an earlier parse or build do not carry
        // over.
        items = new List<ChildElement>();
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Captured before anything moves the reader, so that the loop ends only at this element's
        // own closing tag, compared by local name.
        java.lang.String elementName = reader.getLocalName();
        skipAttributes(reader);
        if (reader.isEmptyElement()) {
        	return;
        }
        // The label lets the unknown-element branch go straight to the next read() when skip() has
        // reached end of input.
        outer:
        while (reader.read()) {
        	while (true) {
        		if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)) {
        			return;
        		}
        
        		if (reader.getNodeType() == XmlReader.ELEMENT) {
        			// Each known child is built by its reader constructor, which parses that
        			// child's subtree. The break at the end of the switch then leaves the inner
        			// loop, so read() advances.
        			switch (styleNames.indexOf(reader.getLocalName()))
        			{
        			case 0:
        			{
        				items.addItem(new ChildElement("style", new com.aspose.slides.internal.odf.StyleElement(reader)));
        				break;
        			}
        			case 1:
        			{
        				items.addItem(new ChildElement("list-style", new com.aspose.slides.internal.odf.ListStyleElement(reader)));
        				break;
        			}
        			case 2:
        			{
        				items.addItem(new ChildElement("number-style", new com.aspose.slides.internal.odf.NumberStyleElement(reader)));
        				break;
        			}
        			case 3:
        			{
        				items.addItem(new ChildElement("currency-style", new com.aspose.slides.internal.odf.CurrencyStyleElement(reader)));
        				break;
        			}
        			case 4:
        			{
        				items.addItem(new ChildElement("percentage-style", new com.aspose.slides.internal.odf.TextStyleData(reader)));
        				break;
        			}
        			case 5:
        			{
        				items.addItem(new ChildElement("date-style", new com.aspose.slides.internal.odf.DateStyleElement(reader)));
        				break;
        			}
        			case 6:
        			{
        				items.addItem(new ChildElement("time-style", new com.aspose.slides.internal.odf.OdfTimeStyleElement(reader)));
        				break;
        			}
        			case 7:
        			{
        				items.addItem(new ChildElement("boolean-style", new com.aspose.slides.internal.odf.BooleanStyleElement(reader)));
        				break;
        			}
        			case 8:
        			{
        				items.addItem(new ChildElement("text-style", new com.aspose.slides.internal.odf.OdfTextStyleElement(reader)));
        				break;
        			}
        			case 9:
        			{
        				items.addItem(new ChildElement("default-style", new com.aspose.slides.internal.odf.StyleElement2(reader)));
        				break;
        			}
        			case 10:
        			{
        				items.addItem(new ChildElement("outline-style", new com.aspose.slides.internal.odf.OutlineStyle(reader)));
        				break;
        			}
        			case 11:
        			{
        				items.addItem(new ChildElement("notes-configuration", new com.aspose.slides.internal.odf.NotesConfiguration(reader)));
        				break;
        			}
        			case 12:
        			{
        				items.addItem(new ChildElement("bibliography-configuration", new com.aspose.slides.internal.odf.BibliographyConfiguration(reader)));
        				break;
        			}
        			case 13:
        			{
        				items.addItem(new ChildElement("linenumbering-configuration", new com.aspose.slides.internal.odf.LineNumberingConfigurationElement(reader)));
        				break;
        			}
        			case 14:
        			{
        				items.addItem(new ChildElement("gradient", new com.aspose.slides.internal.odf.GradientElement(reader)));
        				break;
        			}
        			case 15:
        			{
        				items.addItem(new ChildElement("linearGradient", new com.aspose.slides.internal.odf.LinearGradientData(reader)));
        				break;
        			}
        			case 16:
        			{
        				items.addItem(new ChildElement("radialGradient", new com.aspose.slides.internal.odf.RadialGradientData(reader)));
        				break;
        			}
        			case 17:
        			{
        				items.addItem(new ChildElement("hatch", new com.aspose.slides.internal.odf.HatchElement(reader)));
        				break;
        			}
        			case 18:
        			{
        				items.addItem(new ChildElement("fill-image", new com.aspose.slides.internal.odf.DrawFrameElement(reader)));
        				break;
        			}
        			case 19:
        			{
        				items.addItem(new ChildElement("marker", new com.aspose.slides.internal.odf.PathElement2(reader)));
        				break;
        			}
        			case 20:
        			{
        				items.addItem(new ChildElement("stroke-dash", new com.aspose.slides.internal.odf.DashStyleElement(reader)));
        				break;
        			}
        			case 21:
        			{
        				items.addItem(new ChildElement("opacity", new com.aspose.slides.internal.odf.ShapeElement4(reader)));
        				break;
        			}
        			case 22:
        			{
        				items.addItem(new ChildElement("presentation-page-layout", new com.aspose.slides.internal.odf.PlaceholderStyle(reader)));
        				break;
        			}
        			case 23:
        			{
        				items.addItem(new ChildElement("table-template", new com.aspose.slides.internal.odf.TableTemplate(reader)));
        				break;
        			}
        			// Unknown children are not stored, so writeElement will not reproduce them.
        			default:
        			{
        				// unknown element: skip it, then re-check the current node unless at end of input
        				reader.skip();
        				if (reader.isEof()) {
          					continue outer;
        				}
        				continue;
        			}
        			}
        			break;
        		}
        		// Text, whitespace and other non-element nodes between children are ignored.
        		break;
        	}
        }
    }
    
    @Override
    public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String localName)
    {
        // Children are written in the order they were read or created, inside a start tag with a
        // null namespace argument.
        writer.writeStartElement(prefix, localName, null);
        Iterator<ChildElement> iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement item = iterator.next();
                // The cast in each case must match the class that readElement and createElement
                // create for that index, otherwise a ClassCastException is thrown. Prefixes are
                // fixed by name: "style" for style, default-style and presentation-page-layout;
                // "number" for the data styles; "draw" for the fill, stroke and marker entries;
                // "svg" for both SVG gradients; "text" and "table" for the rest.
                switch (styleNames.indexOf(item.getName()))
                {
                case 0: ((com.aspose.slides.internal.odf.StyleElement)item.getValue()).writeElement("style", writer, item.getName()); break;
                case 1: ((com.aspose.slides.internal.odf.ListStyleElement)item.getValue()).writeElement("text", writer, item.getName()); break;
                case 2: ((com.aspose.slides.internal.odf.NumberStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 3: ((com.aspose.slides.internal.odf.CurrencyStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 4: ((com.aspose.slides.internal.odf.TextStyleData)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 5: ((com.aspose.slides.internal.odf.DateStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 6: ((com.aspose.slides.internal.odf.OdfTimeStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 7: ((com.aspose.slides.internal.odf.BooleanStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 8: ((com.aspose.slides.internal.odf.OdfTextStyleElement)item.getValue()).writeElement("number", writer, item.getName()); break;
                case 9: ((com.aspose.slides.internal.odf.StyleElement2)item.getValue()).writeElement("style", writer, item.getName()); break;
                case 10: ((com.aspose.slides.internal.odf.OutlineStyle)item.getValue()).writeElement("text", writer, item.getName()); break;
                case 11: ((com.aspose.slides.internal.odf.NotesConfiguration)item.getValue()).writeElement("text", writer, item.getName()); break;
                case 12: ((com.aspose.slides.internal.odf.BibliographyConfiguration)item.getValue()).writeElement("text", writer, item.getName()); break;
                case 13: ((com.aspose.slides.internal.odf.LineNumberingConfigurationElement)item.getValue()).writeElement("text", writer, item.getName()); break;
                case 14: ((com.aspose.slides.internal.odf.GradientElement)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 15: ((com.aspose.slides.internal.odf.LinearGradientData)item.getValue()).writeElement("svg", writer, item.getName()); break;
                case 16: ((com.aspose.slides.internal.odf.RadialGradientData)item.getValue()).writeElement("svg", writer, item.getName()); break;
                case 17: ((com.aspose.slides.internal.odf.HatchElement)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 18: ((com.aspose.slides.internal.odf.DrawFrameElement)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 19: ((com.aspose.slides.internal.odf.PathElement2)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 20: ((com.aspose.slides.internal.odf.DashStyleElement)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 21: ((com.aspose.slides.internal.odf.ShapeElement4)item.getValue()).writeElement("draw", writer, item.getName()); break;
                case 22: ((com.aspose.slides.internal.odf.PlaceholderStyle)item.getValue()).writeElement("style", writer, item.getName()); break;
                case 23: ((com.aspose.slides.internal.odf.TableTemplate)item.getValue()).writeElement("table", writer, item.getName()); break;
                // An item whose name is not in the table is written as nothing.
                default: break;
                }
            }
        }
        finally
        {
            // Disposes the iterator only when it implements IDisposable, and does so even if
            // writing a child throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        
        // The end tag is written even when items is empty, which gives an empty styles element.
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void initDelegates()
    {
        // The factory routes creation by name to createElement, so children made through it end up
        // in this element's items list.
        factory = new ChildElement.ElementFactory()
            {
                @Override
                public ChildElement create(java.lang.String name)
                {
                    return createElement(name);
                }
                    
                @Override
                public java.lang.String getDelegateId()
                {
                    // A fixed identifier string for this delegate. Nothing shown reads or
                    // interprets it.
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_StylesElementData.AddItemsInternal(System.String)";
                }
            };
    }
    
    /**
     * <summary>Child elements factory.</summary>
     */
    private ChildElement.ElementFactory factory;
    
    /**
     * Returns null until initDelegates has run.
     */
    public final ChildElement.ElementFactory getFactory()
    {
        return factory;
    }
    
    /**
     * Child elements enumeration.</br>
     */
    public final ChildElement[] getItems()
    {
        // Returns the current children as an array, in list order.
        return items.toArray(new ChildElement[0]);
    }
    
    /**
     * <summary>Delegate that creates a styles element.</summary>
     */
    public  static abstract class ItemFactory extends com.aspose.slides.ms.System.Delegate
    {
        /**
         * The delegate's single operation, which produces a StylesElement. The code shown gives no
         * implementation.
         */
        public abstract StylesElement create();
    
    }
    
    /**
     * <summary>Delegate type without members.</summary>
     */
    public  static abstract class ItemFactoryBase extends com.aspose.slides.ms.System.Delegate
    {
    }
    
}
