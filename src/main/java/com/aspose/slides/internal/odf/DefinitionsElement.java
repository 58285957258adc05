/*
 * Keeps an ordered list of ink definitions, each a ChildElement that pairs a child name with the
 * object parsed for that name. One eleven-name table drives three paths: readElement maps a
 * child's local name to the type that parses it, and createDefinition maps a name to a new empty
 * object. writeElement maps each stored name back to the type it casts to before writing. Because
 * the cast is chosen by name alone, each stored pair must keep the name and object type that these
 * methods give it. The definitions list is shared by all of them and by addDefinition and
 * getDefinitions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DefinitionsElement extends OpenXmlElementBase
{
    private List<ChildElement> definitions;
    private ChildElement.ElementFactory addDefinitionFactory;
    /**
     * Index order matters because every switch below uses these positions. Index 2
     * "canvasTransform" pairs with MappingElement, and index 5 "mapping" pairs with MappingData.
     * Inserting or reordering a name shifts every case.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(new String[] { "brush", "canvas", "canvasTransform", "context", "inkSource", "mapping", "timestamp", "trace", "traceFormat", "traceGroup", "traceView" });

    public DefinitionsElement()
    {
        init();
    }

    public DefinitionsElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Appends the value as given, with no check. If its name is in the table but its object is of
     * another type, writeElement fails with a ClassCastException when it reaches that entry.
     */
    public final void addDefinition(ChildElement value)
    {
        definitions.addItem(value);
    }

    @Override
    protected void resetAttributes()
    {
        definitions = new List<ChildElement>();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory forwards to createDefinition, so each create(name) call both builds and
        // appends the definition, and it throws for a name outside the table.
        addDefinitionFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createDefinition(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_DefinitionsElementData.AddDefinitionsInternal(System.String)";
            }
        };
    }

    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is captured before parseAttributes and the reads below move the reader, so the
        // matching end tag can be recognised later.
        String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            while (true)
            {
                // Nodes other than elements break out and are passed over by the outer read().
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // A known child is parsed by its type's reader constructor and appended in
                // document order. Duplicates stay as separate entries; for example, two "trace"
                // children give two entries, both named "trace".
                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        definitions.addItem(new ChildElement("brush", new BrushElement(reader)));
                        break;
                    case 1:
                        definitions.addItem(new ChildElement("canvas", new CanvasElement(reader)));
                        break;
                    case 2:
                        definitions.addItem(new ChildElement("canvasTransform", new MappingElement(reader)));
                        break;
                    case 3:
                        definitions.addItem(new ChildElement("context", new InkContextElement(reader)));
                        break;
                    case 4:
                        definitions.addItem(new ChildElement("inkSource", new InkSourceData(reader)));
                        break;
                    case 5:
                        definitions.addItem(new ChildElement("mapping", new MappingData(reader)));
                        break;
                    case 6:
                        definitions.addItem(new ChildElement("timestamp", new Timestamp(reader)));
                        break;
                    case 7:
                        definitions.addItem(new ChildElement("trace", new TraceElement(reader)));
                        break;
                    case 8:
                        definitions.addItem(new ChildElement("traceFormat", new TraceFormat(reader)));
                        break;
                    case 9:
                        definitions.addItem(new ChildElement("traceGroup", new TraceGroupElementData(reader)));
                        break;
                    case 10:
                        definitions.addItem(new ChildElement("traceView", new TraceViewElementData(reader)));
                        break;
                    default:
                        // skip unknown elements; the reader is already on the next node unless it reached the end
                        reader.skip();
                        // When not at end of file, the continue re-examines the node that skip()
                        // landed on without another read. At end of file the switch exits, and the
                        // outer read() then returns false.
                        if (reader.isEOF())
                        {
                            break;
                        }
                        continue;
                }
                // Reached after a known child is parsed or at end of file; leaving the inner loop
                // lets the outer read() advance.
                break;
            }
        }
    }

    /**
     * The start tag uses the prefix argument and a null namespace URI, while each child gets the
     * fixed "inkml" prefix and its stored name.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // Definitions are always written with the "inkml" prefix, whatever the prefix argument is.
        writer.writeStartElement(prefix, elementName, null);

        Iterator iterator = definitions.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement element = (ChildElement) iterator.next();
                // A stored name outside the table matches no case, so that entry is left out of
                // the output without error.
                switch (elementNames.indexOf(element.getName()))
                {
                    case 0:
                        ((BrushElement)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 1:
                        ((CanvasElement)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 2:
                        ((MappingElement)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 3:
                        ((InkContextElement)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 4:
                        ((InkSourceData)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 5:
                        ((MappingData)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 6:
                        ((Timestamp)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 7:
                        ((TraceElement)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 8:
                        ((TraceFormat)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 9:
                        ((TraceGroupElementData)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                    case 10:
                        ((TraceViewElementData)element.getElement()).writeElement("inkml", writer, element.getName());
                        break;
                }
            }
        }
        finally
        {
            // Disposal sits in finally, so it happens even when a child's writeElement throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Unlike readElement, an unknown name is an error here: the default case throws with the name
     * in the message, and nothing is appended. A known name such as "timestamp" (index 6) yields a
     * new empty Timestamp wrapped under that name, added to the end of definitions and returned.
     */
    private ChildElement createDefinition(String name)
    {
        ChildElement item;
        switch (elementNames.indexOf(name))
        {
            case 0:
                item = new ChildElement("brush", new BrushElement());
                break;
            case 1:
                item = new ChildElement("canvas", new CanvasElement());
                break;
            case 2:
                item = new ChildElement("canvasTransform", new MappingElement());
                break;
            case 3:
                item = new ChildElement("context", new InkContextElement());
                break;
            case 4:
                item = new ChildElement("inkSource", new InkSourceData());
                break;
            case 5:
                item = new ChildElement("mapping", new MappingData());
                break;
            case 6:
                item = new ChildElement("timestamp", new Timestamp());
                break;
            case 7:
                item = new ChildElement("trace", new TraceElement());
                break;
            case 8:
                item = new ChildElement("traceFormat", new TraceFormat());
                break;
            case 9:
                item = new ChildElement("traceGroup", new TraceGroupElementData());
                break;
            case 10:
                item = new ChildElement("traceView", new TraceViewElementData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        definitions.addItem(item);
        return item;
    }

    /**
     * Returns the definitions in list order as a ChildElement array.
     */
    public final ChildElement[] getDefinitions()
    {
        return definitions.toArray(new ChildElement[0]);
    }
}
