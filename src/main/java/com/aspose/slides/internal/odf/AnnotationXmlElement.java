/*
 * Reads and writes an element with three optional text attributes (type, encoding, href). Every
 * child element it meets is kept as a RawElementData in an ordered list. readElement copies the
 * attributes first, then walks the child nodes until the matching end tag and appends each child
 * element. writeElement works the other way: it emits only the attributes that are non-null, then
 * each stored child in list order. The appender delegate built in initDelegates feeds
 * appendAnyElement, so children added that way go into the same list that writing iterates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AnnotationXmlElement extends OpenXmlElementBase
{
    public AnnotationXmlElement()
    {
        init();
    }

    public AnnotationXmlElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /// <summary>
    /// Appends child AnyElement.
    /// </summary>
    /// <param name="anyElement">The child to append.</param>
    private void appendAnyElement(ElementBase anyElement)
    {
        // There is no duplicate check, so a child added twice is written twice.
        anyElements.addItem(anyElement);
    }

    private void readAttributes(XmlReader reader)
    {
        // Each attribute is matched first by its name as written, and only on a miss by the name
        // resolveQualifiedName gives, so the second lookup never overrides a hit from the first.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations with the xmlns prefix are not data attributes and are passed
            // over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (ATTRIBUTES.indexOf(reader.getName()))
            {
                case 0:
                    this.type = reader.getValue();
                    continue;
                case 1:
                    this.encoding = reader.getValue();
                    continue;
                case 2:
                    this.href = reader.getValue();
                    continue;
            }

            // Reached only when the raw name is none of the three; an attribute that misses both
            // lookups is dropped.
            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    this.type = reader.getValue();
                    break;
                case 1:
                    this.encoding = reader.getValue();
                    break;
                case 2:
                    this.href = reader.getValue();
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check in readElement tests the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only the child list is reset; the three attributes stay null until read or set, and a
        // null attribute is not written.
        anyElements = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The local name is kept so the loop can recognise this element's own end tag among its
        // children.
        String start = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so reading stops
        // here.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop ends only by returning at this element's end tag or by breaking to
            // read the next node; text, comments and other non-element nodes are passed over.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), start))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                ATTRIBUTES.indexOf(reader.getLocalName());
                // Every child element, whatever its name, is parsed as raw data from the reader's
                // current position and kept in document order.
                ElementBase anyElement = new RawElementData(reader);
                anyElements.addItem(anyElement);
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate reports an identifier string through getDelegateId; the appender also
        // routes handed-in elements into appendAnyElement.
        anyElementAdder = new UnsupportedOuterXmlElementData.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData.AddAnyElementInternal()";
            }
        };
        anyElementAppender = new ElementBase.AdderBase()
        {
            @Override
            public void handle(ElementBase anyElement)
            {
                appendAnyElement(anyElement);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (this.type != null)
        {
            writer.writeAttributeString("type", this.type);
        }
        if (this.encoding != null)
        {
            writer.writeAttributeString("encoding", this.encoding);
        }
        if (href != null)
        {
            writer.writeAttributeString("href", href);
        }

        // Children are written in list order with an empty prefix and name, and each stored
        // element decides how it writes itself.
        Iterator iterator = anyElements.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((ElementBase)iterator.next()).writeElement("", writer, "");
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // does this even if a child's write throws.
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        // Closes the element opened at the start, after all attributes and children.
        writer.writeEndElement();
    }

    public final void setType(String type)
    {
        this.type = type;
    }

    public final void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public final void setHref(String href)
    {
        this.href = href;
    }

    public final String getType()
    {
        return type;
    }

    public final String getEncoding()
    {
        return encoding;
    }

    public final String getHref()
    {
        return href;
    }

    /// <summary>
    /// <see cref="ElementBase"/> any child elements.
    /// </summary>
    private List<ElementBase> anyElements;

    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES =
        new com.aspose.slides.internal.util.AttributeNameTable("type", "encoding", "href");
    private String type;
    private String encoding;
    private String href;
    private UnsupportedOuterXmlElementData.Adder anyElementAdder;
    private ElementBase.AdderBase anyElementAppender;

    /// <summary>
    /// Gets append delegate of AnyElement property.
    /// </summary>
    public final ElementBase.AdderBase getAnyElementAppender()
    {
        return anyElementAppender;
    }

    /// <summary>
    /// Gets any child elements.
    /// </summary>
    public final ElementBase[] getAnyElements()
    {
        return anyElements.toArray(new ElementBase[0]);
    }

    public static abstract class AnnotationXmlGetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class AnnotationXmlSetter extends com.aspose.slides.ms.System.Delegate
    {
        /// <summary>
        /// Sets the <see cref="AnnotationXmlElement"/>.
        /// </summary>
        /// <param name="value">The appended <see cref="AnnotationXmlElement"/>.</param>
        public abstract void apply(AnnotationXmlElement value);
    }
}
