/*
 * Holds one DDE connection declaration (name, application, topic, item and an automatic-update
 * flag), read from the element's attributes and written back as attributes only. readElement takes
 * the attributes through parseAttributes, then skips every child element until the matching end
 * tag, so no content is kept. The two nested delegate types declare no members here;
 * DdeConnectionDecls uses them as the types of its factory fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeConnectionDecl extends OpenXmlElementBase
{
	public abstract static class AddDdeConnectionDeclDelegate extends com.aspose.slides.ms.System.Delegate {}
	public abstract static class AppendDdeConnectionDeclDelegate extends com.aspose.slides.ms.System.Delegate {}

	private static final AttributeNameTable attributeNames = new AttributeNameTable(
			"office:name",
			"office:dde-application",
			"office:dde-topic",
			"office:dde-item",
			"office:automatic-update");
	
	private String name;
	private String ddeApplication;
	private String ddeTopic;
	private String ddeItem;
	/**
	 * Set to true by resetAttributes, so an element without office:automatic-update reads as true.
	 */
	private boolean automaticUpdate;

	public DdeConnectionDecl()
	{
		init();
	}
	
	public DdeConnectionDecl(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
		automaticUpdate = true; // default
	}

	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String lname = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.moveToNextNode())
		{
			// after a skipped element the reader already stands on the next node, which is examined without reading on
			node:
			while (true)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringExtensions.equals(r.getName(), lname))
						return;
				}
				else if (r.getNodeType() == XmlReader.ELEMENT)
				{
					// Every child element falls to default and is skipped, whatever its name;
					// there is no text branch, so character data is dropped.
					int eid = attributeNames.indexOf(r.getName());
					switch (eid)
					{
					default:
						r.skip();
						if (r.isEndOfElement()) break node;
						continue node;
					}
				}
				break;
			}
		}
	}
	
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
				continue;
			// Qualified name first, then the name from resolveQualifiedName; an attribute matching
			// neither is ignored.
			int aid = attributeNames.indexOf(r.getName());
			switch (aid)
			{
			case 0:
				name = r.getValue();
				break;
			case 1:
				ddeApplication = r.getValue();
				break;
			case 2:
				ddeTopic = r.getValue();
				break;
			case 3:
				ddeItem = r.getValue();
				break;
			case 4:
				automaticUpdate = XmlConvert.parseBoolean(r.getValue());
				break;
			default:
				aid = attributeNames.indexOf(resolveQualifiedName(r));
				switch (aid)
				{
				case 0:
					name = r.getValue();
					break;
				case 1:
					ddeApplication = r.getValue();
					break;
				case 2:
					ddeTopic = r.getValue();
					break;
				case 3:
					ddeItem = r.getValue();
					break;
				case 4:
					automaticUpdate = XmlConvert.parseBoolean(r.getValue());
					break;
				}
				break;
			}
		}
		r.moveToElement();
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String lname)
	{
		w.writeStartElement(prefix, lname, null);
		// These four attributes are written whether or not they were read.
		w.writeAttributeString("office:name", name);
		w.writeAttributeString("office:dde-application", ddeApplication);
		w.writeAttributeString("office:dde-topic", ddeTopic);
		w.writeAttributeString("office:dde-item", ddeItem);
		// Only the non-default value is written, so the attribute, when present, always reads
		// "false", and true is left implicit.
		if (!automaticUpdate)
		{
			w.writeAttributeString("office:automatic-update", automaticUpdate ? "true" : "false");
		}
		w.writeEndElement();
	}
	
}
