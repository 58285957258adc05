/*
 * Holds one slide comment as XML data: author id, date-time stamp, index, position, text and an
 * optional extension list. Parsing fills the fields through readElement, which reads the
 * attributes first via readAttributes and then walks the child elements. writeElement emits
 * authorId, dt and idx, then the pos, text and extLst children under the p prefix. The setters
 * change the same fields that parsing fills, and initChildren supplies an empty Point for the
 * position.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Comment extends OpenXmlElementBase
{
    public static abstract class Setter extends Delegate
    {
    }

    public static abstract class Adder extends Delegate
    {
        public abstract Comment create();
    }

	private Point pos;
	private String text;
	private ExtensionListModifyElement extLst;
	private EffectNode.EffectNodeFactory addExtLstDelegate;
	private EffectNode.EffectNodeSetter setExtLstDelegate;
	private long authorId;
	private Long64 dateTime = new Long64();
	private long idx;

	/**
	 * Sentinel for an unset date-time: resetAttributes stores it, and writeElement leaves out the
	 * dt attribute while dateTime still equals it.
	 */
	public static final Long64 DEFAULT_DT = Long64.MIN_VALUE.copy();

	/**
	 * One shared name table: indexes 0 to 2 match the child elements pos, text and extLst in
	 * readElement, and indexes 3 to 5 match the authorId, dt and idx attributes in readAttributes.
	 */
	private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable(
		"pos", 
		"text", 
		"extLst", 
		"authorId", 
		"dt", 
		"idx"
	);

	public Comment()
	{
		init();
	}

	public Comment(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void setExtLst(EffectNode extLst)
	{
		this.extLst = (ExtensionListModifyElement) extLst;
	}

	/**
	 * Refuses a second extension list, so the comment never holds more than one extLst; the new
	 * empty list is returned for the caller to fill.
	 */
	private EffectNode addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionListModifyElement();
		return extLst;
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations are skipped; otherwise the local name is tried first and then the
		// name from resolveQualifiedName, and an attribute matching neither is ignored.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (ATTRIBUTES.indexOf(reader.getLocalName()))
			{
				case 3:
					// The mask keeps only the low 32 bits as an unsigned value, so a parse result
					// that arrives as the int -1 is stored as 4294967295.
					authorId = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 4:
					Long64.parse(reader.getValue(), Cultures.getInvariantCulture(), 0x10).copyTo(dateTime);
					break;
				case 5:
					idx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
					switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
					{
						case 3:
							authorId = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 4:
							Long64.parse(reader.getValue(), Cultures.getInvariantCulture(), 0x10).copyTo(dateTime);
							break;
						case 5:
							idx = XmlConvert.parseUInt(reader.getValue()) & 0xFFFFFFFFL;
							break;
					}
					break;
			}
		}
		// Returns the reader from the last attribute to the element node, so the isEmptyElement
		// test and the child loop in readElement start from the element itself.
		reader.moveToElement();
	}

	public final long getIdx() {
		return idx;
	}

	public final Point getPos() {
		return pos;
	}

	public final String getText() {
		return text;
	}

	@Override
	protected void resetAttributes()
	{
		DEFAULT_DT.copyTo(dateTime);
	}

	public final void setAuthorId(long value) {
		authorId = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		readAttributes(reader);

		// A self-closing comment has no children, so pos, text and extLst keep the values they
		// already had.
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
					case 0:
						pos = new Point(reader);
						break element;
					case 1:
						// The text is the first value read, followed by the value of each later
						// node up to the end tag, concatenated in order.
						text = reader.readValue();
						if (reader.isEmptyElement())
						{
							break element;
						}

						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							text = StringExtensions.concat(text, reader.readValue());
						}
						break element;
					case 2:
						extLst = new ExtensionListModifyElement(reader);
						break element;
					default:
						// Unknown children are skipped whole; if the reader then stands on an end
						// tag, control goes back to the outer read, otherwise the node it reached
						// is tested again in this loop.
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

	public final void setDateTime(Long64 value)
	{
		// Writes into the existing dateTime holder rather than replacing the field, so getDateTime
		// keeps returning the same object.
		value.copyTo(dateTime);
	}

	public final void setText(String value) {
		text = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		writer.writeAttributeString("authorId", XmlConvert.toString(authorId));
		// Compared by value against the sentinel, so a default date-time produces no dt attribute
		// at all.
		if (Long64.notEquals(dateTime, DEFAULT_DT))
		{
			writer.writeAttributeString("dt", XmlConvert.formatDateTime(dateTime.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		writer.writeAttributeString("idx", XmlConvert.toString(idx));
		// pos is written without a null check, so a position must be present, from initChildren or
		// from parsing, before the comment is written.
		pos.writeElement("p", writer, "pos");
		writeTextElement("p", writer, "text", text, false);

		if (extLst != null)
		{
			extLst.writeElement("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final EffectNode getExtLst() {
		return extLst;
	}

	@Override
	protected void initChildren()
	{
		pos = new Point();
	}

	@Override
	protected void initDelegates()
	{
		// The factory and setter let outside code create or attach the extension list; each
		// getDelegateId string only labels its delegate.
		addExtLstDelegate = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData.AddExtLstInternal()";
			}
		};
		setExtLstDelegate = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode argument) {
				setExtLst(argument);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final void setIdx(long value) {
		idx = value;
	}

	public final EffectNode.EffectNodeSetter getSetExtLstDelegate()
	{
		return setExtLstDelegate;
	}

	public final long getAuthorId()
	{
		return authorId;
	}

	public final Long64 getDateTime()
	{
		return dateTime;
	}
}
