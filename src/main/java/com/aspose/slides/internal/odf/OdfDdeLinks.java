/*
 * Collects the dde-link children of an element into a list of OdfDdeSource objects and writes them
 * back in the same order. readElement hands each child named dde-link to an OdfDdeSource
 * constructor, which parses it from the shared reader, and skips every other child. The element
 * has no attributes of its own. writeElement writes each stored link as table:dde-link inside the
 * element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfDdeLinks extends ElementBase
{
	public abstract static class DdeLinkAppendTag extends Delegate {}
	public abstract static class DdeLinkAddTag extends Delegate {}

	/**
	 * Here the table holds child element names rather than attribute names.
	 */
	private static final AttributeNameTable attributeNames;

	private List<OdfDdeSource> links;
	private OdfDdeSource.DdeSourceTag addLinkDelegate;
	private OdfDdeSource.DdeTableTag appendLinkDelegate;

	public OdfDdeLinks()
	{
		init();
	}

	public OdfDdeLinks(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		attributeNames = new AttributeNameTable("dde-link");
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// readElement appends to this list, so the list must exist before any link is read.
		links = new List<OdfDdeSource>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// The child parses itself from the reader; the break then lets the outer
						// loop read on from wherever that parse stopped.
						OdfDdeSource link = new OdfDdeSource(reader);
						links.addItem(link);
						break;
					default:
						// An unknown child is skipped whole, and the next node is examined at once
						// because skip has already advanced the reader.
						reader.skip();
						if (!reader.isEof())
							continue;
						break;
				}

				break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

		Iterator iterator = links.iterator();
		try
		{
			while (iterator.hasNext())
				((OdfDdeSource) iterator.next()).writeElement("table", writer, "dde-link");
		}
		finally
		{
			// The iterator is disposed in finally, even if writing a link throws, when it
			// implements IDisposable.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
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
		addLinkDelegate = new OdfDdeSource.DdeSourceTag() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData.AddDdeLinkInternal()";
			}
		};
		appendLinkDelegate = new OdfDdeSource.DdeTableTag() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData.AppendDdeLinkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinkElementData)";
			}
		};
	}
}
