/*
 * Holds a font element made of an optional persistence value, an optional relationship id and a
 * list of OcxPr children, and moves it between XML and these fields. When parsing, readElement
 * first takes the attributes through readAttributes and then collects every child named ocxPr into
 * the list. writeElement emits the same data back in that order. The list and the persistence
 * marker are created in resetAttributes, so that method must run before anything is added. The
 * delegates built in initDelegates let outside code add OcxPr entries through addOcxPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElement3 extends ElementBase
{
	private static final com.aspose.slides.internal.util.AttributeNameTable ocxPrNames = new com.aspose.slides.internal.util.AttributeNameTable("ocxPr", "ax:persistence", "r:id");

	/**
	 * -1 means no persistence attribute was read or set; writeElement omits the attribute in that
	 * case.
	 */
	private int persistence;
	private List<OcxPr> ocxPrs;
	private String relationshipId;
	private OcxPr.AddOcxPrDelegate addOcxPrDelegate;
	private OcxPr.AppendOcxPrDelegate appendOcxPrDelegate;

	public FontElement3()
	{
		init();
	}

	public FontElement3(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	private OcxPr addOcxPr()
	{
		OcxPr ocxPr = new OcxPr();
		ocxPrs.addItem(ocxPr);
		return ocxPr;
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// Each attribute is matched first by its raw name and then, if nothing hit, by
			// resolveQualifiedName. Index 0 (ocxPr) names a child element, so only indices 1 and 2
			// are handled here.
			switch (ocxPrNames.indexOf(reader.getName()))
			{
				case (1):
					persistence = OcxPersistence.parse(reader.getValue());
					continue;
				case (2):
					relationshipId = reader.getValue();
					continue;
			}

			switch (ocxPrNames.indexOf(resolveQualifiedName(reader)))
			{
				case (1):
					persistence = OcxPersistence.parse(reader.getValue());
					continue;
				case (2):
					relationshipId = reader.getValue();
					continue;
			}
		}

		// Returns the reader from the last attribute to the element node, so readElement can test
		// isEmptyElement and walk the children.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		persistence = -1;
		ocxPrs = new List<OcxPr>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String startElementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// The loop ends at the end tag carrying the start tag's name. Any non-element node
			// breaks out so the outer loop reads the next node.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				if (ocxPrNames.indexOf(reader.getLocalName()) == 0)
				{
					OcxPr ocxPr = new OcxPr(reader);
					ocxPrs.addItem(ocxPr);
					break;
				}

				// skip leaves the reader on the node after the unknown child, so the do-while
				// examines that node directly unless it is an end tag.
				reader.skip();
			}
			while (!reader.isEndElement());
		}
	}

	@Override
	public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName)
	{
		writer.writeStartElement(nsPrefix, elementName, null);
		if (persistence != -1)
			writer.writeAttribute("ax:persistence", OcxPersistence.format(persistence));

		if (relationshipId != null)
		{
			// The r prefix is declared only when the relationships namespace is not already in
			// scope, and the declaration must come before r:id on the same element.
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
				writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

			writer.writeAttribute("r:id", relationshipId);
		}

		// The iterator is disposed in finally only when it implements IDisposable, even if writing
		// a child throws.
		Iterator iterator = ocxPrs.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((OcxPr)iterator.next()).writeElement("ax", writer, "ocxPr");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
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
		// create forwards to addOcxPr, so each OcxPr made through this delegate lands in ocxPrs.
		// getDelegateId returns a fixed identifier string.
		addOcxPrDelegate = new OcxPr.AddOcxPrDelegate()
        {
			@Override
			public OcxPr createOcxPr()
			{
				return addOcxPr();
            }

			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_FontElementData.AddOcxPrInternal()";
			}
        };

		appendOcxPrDelegate = new OcxPr.AppendOcxPrDelegate()
        {
			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_FontElementData.AppendOcxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_OcxPrElementData)";
			}
        };

	}
}
