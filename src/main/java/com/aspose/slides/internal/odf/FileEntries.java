/*
 * Collects the file-entry children of a manifest root element into a list and writes them back out
 * in list order. Reading parses each file-entry child as a FileEntry built on the same reader and
 * skips every other child. Two delegates fill the same list for other code: one creates and
 * appends a fresh FileEntry, the other appends one it is given.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Element data of the manifest root element holding its file entries.
 */
public class FileEntries extends ElementBase
{
	private static final AttributeNameTable attributeNames =
	new AttributeNameTable("file-entry");
	/**
	 * Created in resetAttributes; readElement, both delegates and writeElement add to or walk this
	 * list, so it has to exist before any of them runs.
	 */
	private List<FileEntry> fileEntries;

	public FileEntries()
	{
		init();
	}
 
	private FileEntry.Factory fileEntryCreator;
	public final FileEntry.Factory getFileEntryCreator()
	{
		return fileEntryCreator;
	}
	private FileEntry.Setter fileEntryAppender;
	public final FileEntry.Setter getFileEntryAppender()
	{
		return fileEntryAppender;
	}
	private FileEntry addFileEntry()
	{
		FileEntry newFileEntryElement = new FileEntry();
		fileEntries.addItem(newFileEntryElement);
		return newFileEntryElement;
	}
 
	private void appendFileEntry(FileEntry value)
	{
		fileEntries.addItem(value);
	}
 
	private void readAttributes(XmlReader input)
	{
	}
	@Override
	protected void resetAttributes()
	{
			fileEntries = new List<>();
	}
 
	@Override
	protected void readElement(XmlReader input)
	{
		String elementName = input.getLocalName();
		readAttributes(input);
		if (input.isEmptyElement())
		{
			return;
		}
		while (input.read())
		{
			children:
			do
			{
				if (input.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(input.getLocalName(), elementName))
				{
					return;
				}
				if (input.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// The one-name table maps the local name file-entry to 0; any other child gives a
				// different index and is skipped.
				int i = FileEntries.attributeNames.indexOf(input.getLocalName());
				switch (i)
				{
					case 0:
					{
							fileEntries.addItem(new FileEntry(input));
							// Leaves the do loop, so the outer read() moves on from the node where
							// the child parse stopped.
							break children;
					}
					default:
						input.skip();
						break;
				}
			}
			while (!input.isEof());
		}
	}
	/**
	 * Write the ManifestElementData into the stream.
	 
	 @param prefix The prefix.
	 
	 @param writer The XmlWriter.
	 
	 @param localName The element's local name.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		// The prefix argument is not used: the element always goes out under the manifest prefix
		// with the manifest namespace URI, and each entry is written as manifest:file-entry.
		writer.writeStartElement("manifest", localName, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
			Iterator iterator = fileEntries.iterator();
			try
			{
					while (iterator.hasNext())
					{
							((FileEntry) iterator.next()).writeElement("manifest", writer, "file-entry");
					}
			}
			finally
			{
					// Runs even if writing an entry throws, and disposes the iterator only when it
					// implements IDisposable.
					if (TypeCheck.isInstance(iterator, IDisposable.class))
					{
							((IDisposable) iterator).dispose();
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
			// The creator returns an entry that is already in the list, so callers fill it in
			// place; each getDelegateId returns a fixed identifier string.
			fileEntryCreator = new FileEntry.Factory()
			{
					@Override
					public FileEntry create()
					{
							return addFileEntry();
					}
 
					@Override
					public String getDelegateId()
					{
							return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_ManifestElementData.AddFileEntryInternal()";
					}
			};
			fileEntryAppender = new FileEntry.Setter()
			{
					@Override
					public void set(FileEntry value)
				{
						appendFileEntry(value);
					}

					@Override
					public String getDelegateId()
					{
							return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_ManifestElementData.AppendFileEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData)";
					}
			};
	}
}
