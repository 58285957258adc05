/*
 * Holds the application non-visual drawing properties of a shape: the isPhoto and userDrawn flags,
 * plus at most one placeholder, one media child, one customer data list and one extension list.
 * Parsing goes through readElement, which reads the flags through readAttributes and then builds
 * each recognised child straight from the reader. writeElement emits the same data back in a fixed
 * order. Callers that build the element in code use the factory delegates made in initDelegates
 * instead, and their create methods refuse a second child of the same kind. One name table
 * supplies both the child and the attribute indices, so the switch cases in every method depend on
 * its order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ApplicationNonVisualDrawingProps extends ElementBase
{

	private PlaceholderElement2.PlaceholderFactory placeholderFactory;
	/**
	 * Positions in this table are the switch cases used throughout: 0 is the placeholder, 1 to 5
	 * are the media kinds, 6 is the customer data list, 7 is the extension list, and 8 and 9 are
	 * the two boolean attributes; inserting a name shifts every case after it.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable("ph", "audioCd",
			"wavAudioFile", "audioFile", "videoFile", "quickTimeFile", "custDataLst", "extLst", "isPhoto", "userDrawn");
	private PlaceholderElement2 placeholder;
	private PlaceholderElement2.PlaceholderSetter placeholderSetter;
	/**
	 * Holds the single media child together with its element name; writeElement switches on that
	 * name to pick both the cast and the tag.
	 */
	private ChildElement media;
	private ChildElement.ElementFactory mediaFactory;
	private boolean photo;
	private boolean userDrawn;
	private CustomerDataListElement custDataLst;
	private CustomerDataListElement.Factory custDataFactory;
	private CustomerDataListElement.Appender custDataSetter;
	private ExtensionListElement extLst;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	public ApplicationNonVisualDrawingProps()
	{
		init();
	}

	/**
	 * Backs the placeholder factory; it throws if a placeholder already exists, so a second call
	 * fails rather than replacing the first.
	 */
	private PlaceholderElement2 createPlaceholder()
	{
		if (placeholder != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ph> element can be added.");
		return placeholder = new PlaceholderElement2();
	}

	private CustomerDataListElement createCustDataLst()
	{
		if (custDataLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <custDataLst> element can be added.");
		return custDataLst = new CustomerDataListElement();
	}

	public ApplicationNonVisualDrawingProps(XmlReader reader)
	{
		parseFrom(reader);
	}

	private EffectNode createExtLst()
	{
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		return extLst = new ExtensionListElement();
	}

	/**
	 * Backs the media factory by mapping the name through the name table and wrapping a new empty
	 * element of the matching type; for example "videoFile" is index 4 and yields a
	 * VideoFileElement. Names outside indices 1 to 5, including "ph" or an unknown name, throw,
	 * and so does any call once media is set.
	 */
	private ChildElement createMedia(String localName)
	{
		if (media != null)
			throw new com.aspose.slides.exceptions.Exception("Media already is initialized.");
		ChildElement result;
		switch (elementNames.indexOf(localName))
		{
			case 1:
				result = new ChildElement("audioCd", new AudioCD());
				break;
			case 2:
				result = new ChildElement("wavAudioFile", new EmbedReferenceElement());
				break;
			case 3:
				result = new ChildElement("audioFile", new AudioFile());
				break;
			case 4:
				result = new ChildElement("videoFile", new VideoFileElement());
				break;
			case 5:
				result = new ChildElement("quickTimeFile", new QuickTimeFile());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
						StringHelper.concat("Wrong element: ", localName));
		}

		media = result;
		return media;
	}

	/**
	 * The cast means that any EffectNode which is not an ExtensionListElement raises
	 * ClassCastException here.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionListElement)value;
	}

	/**
	 * Walks every attribute, skips namespace declarations, and sets the two flags from XmlConvert
	 * booleans. The local name is tried first; only when it matches neither flag is the name from
	 * resolveQualifiedName tried, and any other attribute is ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributePrefix()))
				continue;
			switch (elementNames.indexOf(reader.getAttributeLocalName()))
			{
				case 8:
					photo = XmlConvert.toBoolean(reader.getAttributeValue());
					continue;
				case 9:
					userDrawn = XmlConvert.toBoolean(reader.getAttributeValue());
					continue;
			}

			switch (elementNames.indexOf(resolveQualifiedName(reader)))
			{
				case 8:
					photo = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				case 9:
					userDrawn = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				default:
					break;
			}
		}
		reader.close();
	}

	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final ChildElement.ElementFactory getMediaFactory()
	{
		return mediaFactory;
	}

	public final boolean isPhoto()
	{
		return photo;
	}

	/**
	 * Both flags default to false, which is also the value that writeElement leaves out.
	 */
	@Override
	protected void resetAttributes()
	{
		this.photo = false;
		this.userDrawn = false;
	}

	/**
	 * Replaces media without the one-only check that the media factory applies.
	 */
	public final void setMedia(ChildElement value)
	{
		media = value;
	}

	/**
	 * Parsing assigns fields directly rather than through the create methods, so a repeated child
	 * replaces the earlier one instead of throwing. The method returns at the end tag whose local
	 * name equals this element's own, or at once for an empty element.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after an unknown element is skipped, the inner loop examines the current node again without
		// reading
		nextNode:
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
					return;
				// Text, whitespace and other non-element nodes are passed over by reading the next
				// node.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					continue nextNode;
				switch (elementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						placeholder = new PlaceholderElement2(reader);
						continue nextNode;
					case 1:
						media = new ChildElement("audioCd", new AudioCD(reader));
						continue nextNode;
					case 2:
						media = new ChildElement("wavAudioFile", new EmbedReferenceElement(reader));
						continue nextNode;
					case 3:
						media = new ChildElement("audioFile", new AudioFile(reader));
						continue nextNode;
					case 4:
						media = new ChildElement("videoFile", new VideoFileElement(reader));
						continue nextNode;
					case 5:
						media = new ChildElement("quickTimeFile", new QuickTimeFile(reader));
						continue nextNode;
					case 6:
						custDataLst = new CustomerDataListElement(reader);
						continue nextNode;
					case 7:
						extLst = new ExtensionListElement(reader);
						continue nextNode;
					default:
						reader.skipElement();
						if (reader.isEof())
							continue nextNode;
						continue;
				}
			}
		}
	}

	/**
	 * Attributes are written only when true, and children follow in a fixed order: placeholder,
	 * media, customer data list, extension list. The media's tag comes from its stored name with
	 * the "a" prefix, while the other children use "p"; a media name outside indices 1 to 5 writes
	 * nothing.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (photo)
			writer.writeAttributeString("isPhoto", photo ? "1" : "0");
		if (userDrawn)
			writer.writeAttributeString("userDrawn", userDrawn ? "1" : "0");
		if (placeholder != null)
			placeholder.writeElement("p", writer, "ph");
		if (media != null)
		{
			switch (elementNames.indexOf(media.getName()))
			{
				case 1:
					((AudioCD) media.getElement()).writeElement("a", writer, media.getName());
					break;
				case 2:
					((EmbedReferenceElement) media.getElement()).writeElement("a", writer, media.getName());
					break;
				case 3:
					((AudioFile) media.getElement()).writeElement("a", writer, media.getName());
					break;
				case 4:
					((VideoFileElement) media.getElement()).writeElement("a", writer, media.getName());
					break;
				case 5:
					((QuickTimeFile) media.getElement()).writeElement("a", writer, media.getName());
					break;
				default:
					break;
			}
		}
		if (custDataLst != null)
			custDataLst.writeElement("p", writer, "custDataLst");
		if (extLst != null)
			extLst.writeElement("p", writer, "extLst");
		writer.writeEndElement();
	}

	public final void setPhoto(boolean value)
	{
		photo = value;
	}

	public final boolean isUserDrawn()
	{
		return userDrawn;
	}

	@Override
	protected void initChildren()
	{
	}

	final public PlaceholderElement2 getPlaceholder()
	{
		return placeholder;
	}

	/**
	 * Each delegate returns a fixed identifier from getDelegateId; the factories forward to the
	 * matching create method, and the extension list setter forwards to setExtLst.
	 */
	@Override
	protected void initDelegates()
	{
		placeholderFactory = new PlaceholderElement2.PlaceholderFactory()
		{

			@Override
			public PlaceholderElement2 invoke()
			{
				{
					return createPlaceholder();
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddPhInternal()";
			}
		};
		placeholderSetter = new PlaceholderElement2.PlaceholderSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetPhInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData)";
			}
		};
		mediaFactory = new ChildElement.ElementFactory()
		{

			@Override
			public ChildElement create(String value)
			{
				{
					return createMedia(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddMediaInternal(System.String)";
			}
		};
		custDataFactory = new CustomerDataListElement.Factory()
		{

			@Override
			public CustomerDataListElement create()
			{
				{
					return createCustDataLst();
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddCustDataLstInternal()";
			}
		};
		custDataSetter = new CustomerDataListElement.Appender()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetCustDataLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData)";
			}
		};
		extLstFactory = new EffectNode.EffectNodeFactory()
		{

			@Override
			public EffectNode create()
			{
				{
					return createExtLst();
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{

			@Override
			public void apply(EffectNode value)
			{
				{
					setExtLst(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final void setUserDrawn(boolean value)
	{
		userDrawn = value;
	}

	public final PlaceholderElement2.PlaceholderFactory getPlaceholderFactory()
	{
		return placeholderFactory;
	}

	final public ChildElement getMedia()
	{
		return media;
	}

	final public CustomerDataListElement.Factory getCustDataFactory()
	{
		return custDataFactory;
	}

	final public CustomerDataListElement getCustDataLst()
	{
		return custDataLst;
	}

	final public EffectNode.EffectNodeFactory getExtLstFactory()
	{
		return extLstFactory;
	}

	final public EffectNode getExtLst()
	{
		return extLst;
	}
}
