package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The transition of a slide, layout or master (p:transition). Its content is not modelled: it is
 * kept as a {@link RawElementData} keeps its content.
 */
public class Transition extends RawElementData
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

}
