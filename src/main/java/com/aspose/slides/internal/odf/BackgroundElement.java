/*
 * Holds a slide background: a black-and-white mode attribute and at most one child, which is
 * either background properties (bgPr) or a style matrix reference (bgRef). readElement fills these
 * from an XmlReader and writeElement emits them back. The factory from initDelegates lets code add
 * the child with a one-only check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundElement extends ElementBase
{

	public abstract static class BackgroundSetter extends com.aspose.slides.ms.System.DelegateBase
	{
	}

	public abstract static class BackgroundFactory extends com.aspose.slides.ms.System.DelegateBase
	{
		public abstract BackgroundElement create();
	}

	/**
	 * Serves both as the reset value and as the value writeElement omits, so a bwMode equal to the
	 * parsed "white" mode is never written.
	 */
	public final static byte defaultBwMode = BwModeConverter.parse("white");
	/**
	 * Indices 0 and 1 are the two background children and index 2 is the bwMode attribute; the
	 * switches in every method rely on this order.
	 */
	private static final AttributeNameTable backgroundElementNames = new AttributeNameTable("bgPr", "bgRef", "bwMode");
	private byte bwMode;
	private ChildElement background;
	private ChildElement.ElementFactory backgroundFactory;

	public BackgroundElement()
	{
		init();
	}

	/**
	 * Backs the background factory: "bgPr" (index 0) gives an empty BackgroundProperties and
	 * "bgRef" (index 1) a StyleMatrixReference. Any other name throws, as does a second call once
	 * a background exists.
	 */
	private ChildElement createBackground(String localName)
	{
		if (background != null)
			throw new com.aspose.slides.exceptions.Exception("Background already is initialized.");
		ChildElement result;
		switch (backgroundElementNames.indexOf(localName))
		{
			case 0:
				result = new ChildElement("bgPr", new BackgroundProperties());
				break;
			case 1:
				result = new ChildElement("bgRef", new StyleMatrixReference());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
						StringHelper.concat("Wrong element: ", localName));
		}

		background = result;
		return background;
	}

	public BackgroundElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * A match on either the local name or the resolveQualifiedName result is enough to read
	 * bwMode; the value goes through BwModeConverter.parse, and every other attribute, including
	 * namespace declarations, is ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributePrefix()))
				continue;
			if (backgroundElementNames.indexOf(reader.getAttributeLocalName()) == 2
					|| backgroundElementNames.indexOf(resolveQualifiedName(reader)) == 2)
			{
				this.bwMode = BwModeConverter.parse(reader.getAttributeValue());
			}
		}
		reader.close();
	}

	@Override
	protected void resetAttributes()
	{
		this.bwMode = defaultBwMode;
	}

	public final void setBwMode(byte value)
	{
		bwMode = value;
	}

	/**
	 * Parsing assigns background directly and skips the factory's check, so a later bgPr or bgRef
	 * replaces an earlier one.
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
				if (reader.getNodeType() != XmlReader.ELEMENT)
					continue nextNode;
				switch (backgroundElementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						background = new ChildElement("bgPr", new BackgroundProperties(reader));
						continue nextNode;
					case 1:
						background = new ChildElement("bgRef", new StyleMatrixReference(reader));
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
	 * The child is written with the "p" prefix under the name stored in background; a name other
	 * than bgPr or bgRef writes no child.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.bwMode != defaultBwMode)
			writer.writeAttributeString("bwMode", BwModeConverter.toName(bwMode));
		if (background != null)
		{
			switch (backgroundElementNames.indexOf(background.getName()))
			{
				case 0:
					((BackgroundProperties) background.getElement()).writeElement("p", writer, background.getName());
					break;
				case 1:
					((StyleMatrixReference) background.getElement()).writeElement("p", writer, background.getName());
					break;
				default:
					break;
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		backgroundFactory = new ChildElement.ElementFactory()
		{

			@Override
			public ChildElement create(String value)
			{
				{
					return createBackground(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundElementData.AddBackgroundInternal(System.String)";
			}
		};
	}

	public final ChildElement.ElementFactory getBackgroundFactory()
	{
		return backgroundFactory;
	}

	final public byte getBwMode()
	{
		return bwMode;
	}

	final public ChildElement getBackground()
	{
		return background;
	}
}
