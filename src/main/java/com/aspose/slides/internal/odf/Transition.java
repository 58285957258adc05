package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The transition of a slide, layout or master (p:transition). Its content is not modelled: a
 * transition that was read is kept as raw XML text and written back unchanged; one made in code
 * is written as an empty element.
 */
public class Transition extends UnsupportedOuterXmlElementData
{
    /**
     * Adds a new transition to the slide that owns the delegate and returns it.
     */
    public abstract static class TransitionFactory extends Delegate
    {
        public abstract Transition create();
    }

    /**
     * Sets a transition that was read on the slide that owns the delegate.
     */
    public abstract static class TransitionSetter extends Delegate
    {
    }

    public Transition()
    {
    }

    public Transition(XmlReader reader)
    {
        super(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        if (getInnerXml() != null)
        {
            super.writeElement(prefix, writer, localName);
            return;
        }
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }
}
