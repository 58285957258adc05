/*
 * Reads and writes a container of changed regions together with a track-changes flag. readElement
 * takes the flag from the attributes. For each child named changed-region, it builds a
 * ChangedRegionElement from the reader and adds it to changedRegions; other children are skipped.
 * resetAttributes sets the defaults, tracking on and an empty list. writeElement writes the flag
 * only when it is false, then writes each region as text:changed-region in the order it was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrackedChanges2 extends OpenXmlElementBase
{
	/**
	 * One table serves both loops: readElement acts only on index 0, the child name, and
	 * readAttributes acts only on index 1, the flag attribute.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable elementNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
			"changed-region",
			"text:track-changes"
		);


	private boolean trackChanges;
	private ChangedRegionElement.ChangedRegionContentFactory addDelegate;
	private com.aspose.slides.Collections.Generic.List<ChangedRegionElement> changedRegions;
	private ChangedRegionElement.ChangedRegionContentBase appendDelegate;


	public TrackedChanges2()
	{
		init();
	}

	public TrackedChanges2(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns" .equals(reader.getAttributeName()))
				continue;

			String qualifiedName;

			// A name that misses the table is tried again under the name resolveQualifiedName
			// returns. Anything still unmatched is ignored, so a stray attribute leaves
			// trackChanges at its default of true.
			switch (elementNames.indexOf(reader.getName()))
			{
				case 1:
					trackChanges = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
					break;

				default:
					qualifiedName = resolveQualifiedName(reader);
					switch (elementNames.indexOf(qualifiedName))
					{
						case 1:
							trackChanges = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		trackChanges = true;
		changedRegions = new com.aspose.slides.Collections.Generic.List<ChangedRegionElement>();
	}

	@Override protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String name = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// skip() leaves the reader on the following node, which is examined again without another read()
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), name))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// A matching child is given to the ChangedRegionElement reader constructor. The
				// loop then breaks, so the outer read() moves on from wherever that constructor
				// left the reader.
				if (elementNames.indexOf(reader.getName()) == 0)
				{
					ChangedRegionElement changedRegion = new ChangedRegionElement(reader);
					changedRegions.addItem(changedRegion);
					break;
				}

				// Other elements are skipped, and the node after them is checked again unless
				// isEndOfElement reports true.
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		// True is the default set by resetAttributes, so only false is written out. For example,
		// reading text:track-changes="true" writes no attribute.
		if (trackChanges == false)
			writer.writeAttributeString("text:track-changes", trackChanges ? "true" : "false");

		Iterator<ChangedRegionElement> iterator = changedRegions.iterator();
		try
		{
			while (iterator.hasNext())
				iterator.next().writeElement("text", writer, "changed-region");
		}
		finally
		{
			// The finally block disposes the iterator when it implements IDisposable, even if
			// writing a region throws.
			if (iterator instanceof IDisposable)
				((IDisposable) iterator).dispose();
		}

		writer.writeEndElement();
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
		// Each delegate does nothing but return a fixed id string from getDelegateId.
		addDelegate = new ChangedRegionElement.ChangedRegionContentFactory()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TrackedChangesElementData.AddChangedRegionInternal()";
			}
		};

		appendDelegate = new ChangedRegionElement.ChangedRegionContentBase()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TrackedChangesElementData.AppendChangedRegionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ChangedRegionElementData)";
			}
		};
	}

	public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class AppendDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
}
