/*
 * Models a trace format element: an ordered list of ChannelElement children, an optional
 * IntermittentChannelsData child and an xml:id attribute. readElement builds the children from the
 * reader in document order. writeElement emits the id, then each channel, then the intermittent
 * block, with every child under the inkml prefix. Outside parsing, channels and the intermittent
 * block can be supplied through the delegates returned by getChannelAppender and
 * getIntermittentChannelsSetter, which forward to the private add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class TraceFormat extends OpenXmlElementBase {
	public abstract static class TraceFormatVisitor extends Delegate {
		public abstract void apply(TraceFormat traceFormat);
	}

	public abstract static class TraceFormatFactory extends Delegate {
	}

	private List<ChannelElement> channels;
	private IntermittentChannelsData intermittentChannels;
	private String id;
	private ChannelElement.AddMappingDelegate channelAdder;
	private ChannelElement.SetMappingDelegate channelAppender;
	private IntermittentChannelsData.Adder intermittentChannelsAdder;
	private IntermittentChannelsData.Setter intermittentChannelsSetter;
	/**
	 * One table serves two roles: indexes 0 and 1 match child element names in readElement, and
	 * only index 2 is used for attributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("channel",
			"intermittentChannels",
			"xml:id"
	);

	public TraceFormat() {
		init();
	}

	public TraceFormat(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initChildren() {
	}

	/**
	 * The appender and setter delegates forward into this instance's private methods, while the
	 * two adder delegates only supply an identifier.
	 */
	@Override
	protected void initDelegates() {
		channelAdder = new ChannelElement.AddMappingDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AddChannelInternal()";
			}
		};

		channelAppender = new ChannelElement.SetMappingDelegate() {

			@Override
			public void invoke(ChannelElement e) {
				addChannel(e);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AppendChannelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData)";
			}
		};

		intermittentChannelsAdder = new IntermittentChannelsData.Adder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AddIntermittentChannelsInternal()";
			}
		};

		intermittentChannelsSetter = new IntermittentChannelsData.Setter() {

			@Override
			public void apply(IntermittentChannelsData e) {
				setIntermittentChannels(e);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.SetIntermittentChannelsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_IntermittentChannelsElementData)";
			}
		};

	}

	@Override
	protected void resetAttributes() {
		// channels is assigned only here, so readElement and addChannel need resetAttributes to
		// have run first, and calling it again starts an empty list.
		channels = new List<>();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			// Only xml:id is taken from attributes, so an attribute named channel or
			// intermittentChannels falls through both lookups and is ignored.
			switch (attributeNames.indexOf(reader.getName())) {
			case 2:
				id = reader.getValue();
				break;
			default:
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 2:
					id = reader.getValue();
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				int index = attributeNames.indexOf(reader.getLocalName());
				// Each channel element becomes a ChannelElement parsed from the reader and
				// appended, so channel order follows the document. Then break hands control back
				// to the outer read.
				if (index == 0) {
					channels.addItem(new ChannelElement(reader));
					break;
				}
				if (index == 1) {
					// A later intermittentChannels element replaces an earlier one rather than
					// adding to it.
					intermittentChannels = new IntermittentChannelsData(reader);
					break;
				}
				// Unknown children are skipped whole, and the node after them is checked in the
				// same pass.
				reader.skip();
				if (reader.isEOF()) {
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		if (id != null)
			writer.writeAttributeString("xml:id", id);
		Iterator iterator = channels.iterator();
		try {
			while (iterator.hasNext()) {
				ChannelElement channel = (ChannelElement)iterator.next();
				// Children always use the inkml prefix, whatever prefix this element itself was
				// written with.
				channel.writeElement("inkml", writer, "channel");
			}
		}
		finally {
			// The iterator is disposed only when it implements IDisposable, and this runs even if
			// writing a channel throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
		if (intermittentChannels != null)
			intermittentChannels.writeElement("inkml", writer, "intermittentChannels");
		writer.writeEndElement();
	}

	public final ChannelElement[] getChannels() {
		return channels.toArray(new ChannelElement[0]);
	}

	private void addChannel(ChannelElement channel) {
		channels.addItem(channel);
	}

	public final IntermittentChannelsData getIntermittentChannels() {
		return intermittentChannels;
	}

	private void setIntermittentChannels(IntermittentChannelsData value) {
		intermittentChannels = value;
	}

	public final void setId(String value) {
		id = value;
	}

	public final String getId() {
		return id;
	}

	/**
	 * Returns the delegate that appends to this element's channel list, for callers outside this
	 * class.
	 */
	public final ChannelElement.SetMappingDelegate getChannelAppender() {
		return channelAppender;
	}

	public final IntermittentChannelsData.Setter getIntermittentChannelsSetter() {
		return intermittentChannelsSetter;
	}
}
