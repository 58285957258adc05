/*
 * Models one manifest file-entry: full path, media type, an optional size and preferred view mode,
 * and an optional encryption-data child held as a Manifest. readAttributes matches attributes by
 * name into fields, readElement parses the encryption-data child with a nested Manifest on the
 * same reader, and writeElement writes everything back in a fixed order. Size uses 0xffffffff as
 * an absent marker, which resetAttributes sets and writeElement checks. The nested Factory and
 * Setter are the delegate shapes FileEntries uses to create or append entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element data of a manifest file-entry element.
 */
public class FileEntry extends ElementBase
{
	/**
	 * Index 0 is a child element name used by readElement; indexes 1 to 4 are the attributes
	 * handled by readAttributes.
	 */
	private static final AttributeNameTable attributeNames =
	new AttributeNameTable("encryption-data",
	"manifest:full-path",
	"manifest:size",
	"manifest:media-type",
	"manifest:preferred-view-mode");
	private Manifest encryptionData;
	/**
	 * encryption_data child element
	 */
	public final Manifest getEncryptionData()
	{
		return encryptionData;
	}
	/**
	 * Unsigned 32-bit value kept in a long; 0xffffffff (4294967295) means the size attribute is
	 * absent.
	 */
	private long size;
	/**
	 * size attribute setter and getter.
	 */
	public final long getSize()
	{
		return size;
	}
	public final void setSize(long value)
	{
		size = value;
	}
	private String fullPath;
	/**
	 * full-path attribute setter and getter.
	 */
	public final String getFullPath()
	{
		return fullPath;
	}
	public final void setFullPath(String value)
	{
	fullPath = value;
	}
	private String mediaType;
	/**
	 * media-type attribute setter.
	 */
	public final void setMediaType(String value)
	{
		mediaType = value;
	}
	private String preferredViewMode;

	public FileEntry()
	{
		init();
	}
	public FileEntry(XmlReader input)
	{
		parseFrom(input);
	}
 
	private Manifest.Factory encryptionDataFactory;
	public final Manifest.Factory getEncryptionDataFactory()
	{
		return encryptionDataFactory;
	}
	private Manifest.Setter encryptionDataSetter;
	/**
	 * Allows only one encryption-data child through the factory; a second call throws and keeps
	 * the existing child.
	 */
	private Manifest addEncryptionData()
	{
		if (encryptionData != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <encryption_data> element can be added.");
		}
		encryptionData = new Manifest();
		return encryptionData;
	}
 
	private void readAttributes(XmlReader input)
	{
			while (input.moveToNextAttribute())
			{
					if (("xmlns").equals(input.getPrefix()))
					{
					continue;
					}
					int newAttribute = 0;
					// Each name is tried as written, then through resolveQualifiedName, and the
					// table index minus one selects the case; for example manifest:size has index
					// 2, becomes case 1 and sets size.
					if (FileEntry.attributeNames.indexOf(input.getName()) != 1)
					{
							if (FileEntry.attributeNames.indexOf(input.getName()) != 2)
							{
									if (FileEntry.attributeNames.indexOf(input.getName()) != 3)
									{
											if (FileEntry.attributeNames.indexOf(input.getName()) != 4)
											{
													if (FileEntry.attributeNames.indexOf(resolveQualifiedName(input)) != 1)
													{
															if (FileEntry.attributeNames.indexOf(resolveQualifiedName(input)) != 2)
															{
																	if (FileEntry.attributeNames.indexOf(resolveQualifiedName(input)) != 3)
																	{
																			if (FileEntry.attributeNames.indexOf(resolveQualifiedName(input)) != 4)
																			{
																					newAttribute = -1;
																			}
																			else
																			{
																					newAttribute = 3;
																			}
																	}
																	else
																	{
																			newAttribute = 2;
																	}
															}
															else
															{
																	newAttribute = 1;
															}
													}
													else
													{
															newAttribute = 0;
													}
											}
											else
											{
													newAttribute = 3;
											}
									}
									else
									{
											newAttribute = 2;
									}
							}
							else
							{
									newAttribute = 1;
							}
					}
					else
					{
							newAttribute = 0;
					}
					switch (newAttribute)
					{
							case 0:
									fullPath = input.getValue();
									break;
							case 1:
									// The mask keeps the parsed number in the range 0 to
									// 4294967295 as a non-negative long.
									size = XmlConvert.toUInt32(input.getValue()) & 0xffffffffl;
									break;
							case 2:
									mediaType = input.getValue();
									break;
							case 3:
									preferredViewMode = input.getValue();
									break;
					}
		}
		input.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// Only size needs a reset, to the absent marker, so an entry read without a size attribute
		// writes none back.
		size = 0xffffffffl;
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
							// Only encryption-data (index 0) is kept; a later encryption-data
							// child replaces an earlier one, and anything else is skipped.
							int i = FileEntry.attributeNames.indexOf(input.getLocalName());
							switch (i)
							{
									case 0:
											encryptionData = new Manifest(input);
											break children;
									default:
											input.skip();
											break;
							}
					}
					while (!input.isEof());
			}
	}
	/**
	 * Write the FileEntryElementData into the stream.
	 
	 @param prefix The prefix.
	 
	 @param writer The XmlWriter.
	 
	 @param localName The element's local name.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
			// Written in the order full-path, size, media-type, preferred-view-mode, then the
			// encryption-data child under the manifest prefix.
			writer.writeStartElement(prefix, localName, null);
			writer.writeAttribute("manifest:full-path", fullPath);
			// Only the low 32 bits are compared, so a size of 4294967295, or 0x1FFFFFFFF set
			// through setSize, counts as absent and no size attribute is written.
			if ((size & 0xffffffffl) != 0xffffffffl)
			{
					writer.writeAttribute("manifest:size", XmlConvert.toString(size));
			}
			writer.writeAttribute("manifest:media-type", mediaType);
			if (preferredViewMode != null)
			{
					writer.writeAttribute("manifest:preferred-view-mode", preferredViewMode);
			}
			if (encryptionData != null)
			{
					encryptionData.writeElement("manifest", writer, "encryption-data");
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
			encryptionDataFactory = new Manifest.Factory()
			{
					@Override
					public Manifest create()
					{
							return addEncryptionData();
					}
 
					@Override
					public String getDelegateId()
					{
							return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData.AddEncryptionDataInternal()";
					}
			};
			encryptionDataSetter = new Manifest.Setter()
			{
					@Override
					public String getDelegateId()
					{
							return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData.SetEncryptionDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_EncryptionDataElementData)";
					}
			};
	}
	/**
	 * Delegate that returns a FileEntry; FileEntries supplies one that creates a new entry and
	 * appends it to its list.
	 */
	public abstract static class Factory extends Delegate
	{
		public abstract FileEntry create();
	}
		/**
		 * Delegate that receives an existing FileEntry to store.
		 */
		public abstract static class Setter extends Delegate
	{
				public abstract void set(FileEntry obj);
	}
}
