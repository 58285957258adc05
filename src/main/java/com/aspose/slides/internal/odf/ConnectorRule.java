/*
 * Holds one connector rule's four attributes: an extension mode and the source, destination and
 * center ids. They are read from an XML element's attributes and written back out the same way.
 * Reading looks each attribute up in the shared name table and then skips any child elements.
 * Writing emits only the attributes that are non-zero or non-null. RuleAdder lets an owner hand
 * out a factory that creates new rules.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorRule extends ElementBase
{
	/**
	 * The case numbers in readAttributes follow this order, so index 0 is "v:ext" and index 3 is
	 * "idcntr". Reordering the names changes which field each attribute fills. Because "v:ext"
	 * carries a prefix, a plain local name cannot match it, so it is reached through the
	 * qualified-name fallback.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("v:ext",
			"idsrc", "iddest", "idcntr");
	/**
	 * Zero means unset: writeElement leaves out the "v:ext" attribute when this is 0.
	 */
	private int extension;
	private String destId;
	private String srcId;
	private String centerId;

	public ConnectorRule()
	{
		init();
	}

	public ConnectorRule(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over so they never reach the name lookup.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					this.extension = ViewMode.parse(reader.getValue());
					break;
				case 1:
					this.srcId = reader.getValue();
					break;
				case 2:
					this.destId = reader.getValue();
					break;
				case 3:
					this.centerId = reader.getValue();
					break;
				default:
					// fall back to the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							this.extension = ViewMode.parse(reader.getValue());
							break;
						case 1:
							this.srcId = reader.getValue();
							break;
						case 2:
							this.destId = reader.getValue();
							break;
						case 3:
							this.centerId = reader.getValue();
							break;
					}
					break;
			}
		}
		// Moves the reader back from the last attribute to the element, so the isEmptyElement
		// check and the child walk in readElement start at the element node.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		this.extension = 0;
	}

	public final void setExtension(int value)
	{
		this.extension = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before the attributes are read, so the end-tag test below compares against this
		// element's own name.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// Child elements carry nothing this class keeps. Each is skipped until this element's own
		// end tag with the same name.
		while (reader.moveToNextChild())
		{
			// child elements are not stored; skip each one until the closing tag
			do
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getName(), elementName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	public final void setSrcId(String value)
	{
		this.srcId = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// A field that is 0 or null is left out; for example, a rule with only srcId set to "a"
		// writes just idsrc="a".
		if (this.extension != 0)
			writer.writeAttributeString("v:ext", ViewMode.format(this.extension));
		if (this.srcId != null)
			writer.writeAttributeString("idsrc", this.srcId);
		if (this.destId != null)
			writer.writeAttributeString("iddest", this.destId);
		if (this.centerId != null)
			writer.writeAttributeString("idcntr", this.centerId);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setCenterId(String value)
	{
		this.centerId = value;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setDestId(String value)
	{
		this.destId = value;
	}

	public final String getSrcId()
	{
		return this.srcId;
	}

	public final String getDestId()
	{
		return this.destId;
	}

	public static abstract class RuleAppender extends Delegate
	{
	}

	/**
	 * Factory delegate: create() returns a new rule that belongs to whoever supplies the delegate,
	 * as RelationTable's ruleAdder does.
	 */
	public static abstract class RuleAdder extends Delegate
	{
		public abstract ConnectorRule create();
	}
}
