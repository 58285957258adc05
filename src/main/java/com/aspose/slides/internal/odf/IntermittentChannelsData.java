/*
 * Holds an ordered list of channel child elements read from XML and writes them back. readElement
 * collects every channel element in document order and skips any other child with its subtree;
 * writeElement emits them in the same order under the inkml prefix. The channelSetter delegate
 * appends rather than replaces, so applying it twice adds two channels.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IntermittentChannelsData extends OpenXmlElementBase {
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(IntermittentChannelsData target);
    }

    public static abstract class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * One-entry table: index 0, channel, is the only child name recognised.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable channelAttributes =
            new com.aspose.slides.internal.util.AttributeNameTable(
                    new String[] { "channel" });

    public IntermittentChannelsData() {
        init();
    }

    public IntermittentChannelsData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Appends, so a channel given twice is kept twice.
     */
    private void appendChannel(ChannelElement channel) {
        channels.addItem(channel);
    }

    private List<ChannelElement> channels;
    private ChannelElement.SetMappingDelegate channelSetter;
    private ChannelElement.AddMappingDelegate channelAdder;

    // This element has no attributes to read
    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Each parse starts from an empty list; readElement and writeElement both need it created
        // first.
        channels = new List<com.aspose.slides.internal.odf.ChannelElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String topElementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element yields zero channels.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                int action = reader.getNodeType();

                // Only the end element carrying the captured name finishes this element.
                if (action == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), topElementName)) {
                    return;
                }
                if (action != XmlReader.ELEMENT) {
                    break;
                }
                // Elements other than channel go to default and are skipped together with their
                // nested content.
                switch (channelAttributes.indexOf(reader.getLocalName())) {
                    case 0:
                        ChannelElement channel = new ChannelElement(reader);
                        channels.addItem(channel);
                        break;
                    default:
                        reader.skip();
                        // Examine the node reached by skipping without reading further
                        if (!reader.isEof()) {
                            continue;
                        }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // With zero channels only the start and end tags are written.
        Iterator<com.aspose.slides.internal.odf.ChannelElement> enumerator = channels.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeElement("inkml", writer, "channel");
            }
        } finally {
            // Disposed only when the iterator implements IDisposable, even if a channel's write
            // throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, com.aspose.slides.ms.System.IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        channelAdder =
                new ChannelElement.AddMappingDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_IntermittentChannelsElementData.AddChannelInternal()";
                    }
                };

        channelSetter =
                new ChannelElement.SetMappingDelegate() {
                    @Override
                    public void invoke(ChannelElement channel) {
                        appendChannel(channel);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_IntermittentChannelsElementData.AppendChannelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData)";
                    }
                };
    }

    public final ChannelElement.SetMappingDelegate getChannelSetter() {
        return channelSetter;
    }

    public final ChannelElement[] getChannels() {
        // Returns the channels as an array in the order they were read or appended.
        return channels.toArray(new ChannelElement[0]);
    }
}
