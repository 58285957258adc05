/*
 * Represents one comment author: numeric id, name, initials, last comment index, colour index and
 * an optional extension list. Parsing runs through readElement, which takes every attribute via
 * readAttributes and then accepts only an extLst child, skipping all others. writeElement emits
 * the five attributes in a fixed order whether or not they were read or set, followed by the
 * extension list when one is present. resetAttributes and initChildren do nothing, so unset
 * numbers stay 0 and unset strings stay null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommentAuthor extends OpenXmlElementBase {
    public static abstract class Setter extends Delegate
    {
    }

    public static abstract class Adder extends Delegate
    {
        public abstract CommentAuthor create();
    }

	private long id;
	private String name;
	private String initials;
	private long lastIdx;
	private long clrIdx;

	/**
	 * Index 0 names the only child element read, extLst; indexes 1 to 5 name the attributes id,
	 * name, initials, lastIdx and clrIdx.
	 */
	private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable(
        "extLst", 
        "id", 
        "name", 
        "initials", 
        "lastIdx", 
        "clrIdx"
    );

	private ExtensionListElement extLst;

	private EffectNode.EffectNodeFactory addExtLstDelegate;
	private EffectNode.EffectNodeSetter setExtLstDelegate;

	public CommentAuthor()
	{
		init();
	}

	public CommentAuthor(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void setExtLst(EffectNode extLst)
	{
		this.extLst = (ExtensionListElement) extLst;
	}

	/**
	 * Allows a single extension list; a second call throws instead of replacing the one already
	 * attached.
	 */
	private EffectNode addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionListElement();
		return extLst;
	}

	private void readAttributes(XmlReader reader)
	{
		// xmlns declarations are ignored, and an attribute whose local name misses the table gets
		// a second lookup through resolveQualifiedName before it is dropped.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (ATTRIBUTES.indexOf(reader.getLocalName()))
			{
				case 1:
					// Masking with 0xFFFFFFFFL keeps the parsed value in the unsigned 32-bit
					// range; for example, a result that comes back as the int -1 becomes
					// 4294967295.
					id = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 2:
					name = reader.getValue();
					break;
				case 3:
					initials = reader.getValue();
					break;
				case 4:
					lastIdx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 5:
					clrIdx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
					switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							id = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 2:
							name = reader.getValue();
							break;
						case 3:
							initials = reader.getValue();
							break;
						case 4:
							lastIdx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 5:
							clrIdx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
							break;
					}
					break;
			}
		}
		// Moves the reader back from its last attribute onto the element, so the emptiness test in
		// readElement applies to the element itself.
		reader.moveToElement();
	}

	public final String getInitials() {
		return initials;
	}

	public final long getClrIdx() {
		return clrIdx;
	}

	public final EffectNode getExtLst() {
		return extLst;
	}

	@Override
	protected void resetAttributes()
	{
	}

	public final void setId(long value) {
		id = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		readAttributes(reader);

		// A self-closing author element carries attributes only, so the child loop is never
		// entered.
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// after skip() the reader already stands on the next node, which is examined without another read
			element:
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringExtensions.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (ATTRIBUTES.indexOf(reader.getName()))
				{
					// The extLst child is parsed by its own constructor, and control then returns
					// to the outer read for the next node.
					case 0:
						extLst = new ExtensionListElement(reader);
						break element;
					default:
						// Other children are skipped; if the reader lands on an end tag the outer
						// read advances, otherwise the node it now stands on is tested again.
						reader.skip();
						if (reader.isEndOfElement())
						{
							break element;
						}
						break;
				}
			}
		}
	}

	public final void setName(String value) {
		name = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		writer.writeAttributeString("id", XmlConvert.toString(id));
		writer.writeAttributeString("name", name);
		writer.writeAttributeString("initials", initials);
		writer.writeAttributeString("lastIdx", XmlConvert.toString(lastIdx));
		writer.writeAttributeString("clrIdx", XmlConvert.toString(clrIdx));

		if (extLst != null)
		{
			extLst.writeElement("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setClrIdx(long value) {
		clrIdx = value;
	}

	@Override
	protected void initDelegates()
	{
		// These delegates give outside callers access to addExtLst and setExtLst; each
		// getDelegateId string serves only as a label.
		addExtLstDelegate = new EffectNode.EffectNodeFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData.AddExtLstInternal()";
			}

			@Override
			public EffectNode create() {
				return addExtLst();
			}
		};
		setExtLstDelegate = new EffectNode.EffectNodeSetter()
		{
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}

			@Override
			public void apply(EffectNode argument) {
				setExtLst(argument);
			}
		};
	}

	public final void setLastIdx(long value) {
		lastIdx = value;
	}

	public final void setInitials(String value) {
		initials = value;
	}

	/**
	 * Only the setter delegate is exposed, and setExtLst casts its argument, so whatever it is
	 * given must be an ExtensionListElement.
	 */
	public final EffectNode.EffectNodeSetter getSetExtLstDelegate()
	{
		return setExtLstDelegate;
	}

	public final long getId()
	{
		return id;
	}

	public final String getName()
	{
		return name;
	}
}
