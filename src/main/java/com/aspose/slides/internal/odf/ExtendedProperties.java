/*
 * Holds a presentation's extended document properties: it reads them from XML and writes them
 * back. readElement walks the element's children once. It matches each name against propertyNames
 * and stores text, integer, unsigned or tri-state flag values in fields, or builds
 * VectorVariantItem and VectorVariant children. writeElement emits the same properties in a fixed
 * order and leaves out those still holding the sentinels set by resetAttributes. initDelegates
 * wires factory objects to addHeadingPairs and addTitlesOfParts, which allow at most one instance
 * of each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// <para>Element of the extended properties, written in the extended-properties namespace.</para>
/// </summary>
public class ExtendedProperties extends OpenXmlElementBase
{
	
	/**
	 * The position of each name here is the case number in readElement's switch and the index
	 * noted beside each field. Names with no matching field, such as Pages, Words or Lines, have
	 * no case and are skipped like unknown elements.
	 */
	private static final AttributeNameTable propertyNames = new AttributeNameTable("Template", "Manager", "Company", "Pages", "Words", "Characters", "PresentationFormat", "Lines", "Paragraphs", "Slides", "Notes", "TotalTime", "HiddenSlides", "MMClips", "ScaleCrop", "HeadingPairs", "TitlesOfParts", "LinksUpToDate", "CharactersWithSpaces", "SharedDoc", "HyperlinkBase", "HLinks", "HyperlinksChanged", "DigSig", "Application", "AppVersion", "DocSecurity");
	private String template; // * 0 *
	private String manager; // * 1 *
	private String company; // * 2 *
	private String presentationFormat; // * 6 *
	private int paragraphs; // * 8 *
	private int slides; // * 9 *
	private int notes; // * 10 *
	/**
	 * Stored as a long so that the full unsigned 32-bit range fits without turning negative.
	 */
	private long totalTime; // * 11 *
	private int hiddenSlides; // * 12 *
	private int mmClips; // * 13 *
	/**
	 * Tri-state flag, like the other byte fields: -1 means not set and the element is omitted on
	 * write; 1 is written as "1" and any other value as "0".
	 */
	private byte scaleCrop; // * 14 *
	/**
	 * Null until read from XML or created through the factory; writeElement emits it only when it
	 * is non-null.
	 */
	private VectorVariantItem headingPairs; // * 15 *
	private VectorVariant titlesOfParts; // * 16 *
	private byte linksUpToDate; // * 17 *
	private byte sharedDoc; // * 19 *
	private String hyperlinkBase; // * 20 *
	private byte hyperlinksChanged; // * 22 *
	private String application; // * 24 *
	private String appVersion; // * 25 *

	/**
	 * Assigned in initDelegates. The factories call the private add methods, so callers outside
	 * the class can create the vector children only through them.
	 */
	private VectorVariantItem.VectorVariantItemCreator headingPairsFactory;
	private VectorVariantItem.VectorVariantItemLoader headingPairsSetter;
	private VectorVariant.VectorVariantCreator titlesOfPartsFactory;
	private VectorVariant.VectorVariantLoader titlesOfPartsSetter;

	/**
	 * <p>Initializes a new instance of the class.</p>
	 */
	public ExtendedProperties()
	{
		// Starts an empty element through the base class; the XmlReader constructor builds one
		// from parsed XML instead.
		init();
	}

	public ExtendedProperties(XmlReader xr)
	{
		parseFrom(xr);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/**
	 * <p>Gets the template.</p>
	 */
	public final String getTemplate()
	{
		return this.template;
	}

	@Override
	protected void resetAttributes()
	{
		// These values are the "unset" markers that writeElement tests: an empty string, the
		// all-ones 32-bit time and -1 flags cause the element to be left out. The int counts are
		// not reset here and are always written.
		this.template = "";
		this.manager = "";
		this.company = "";
		this.presentationFormat = "";
		// 4294967295 is 2^32 - 1, the largest unsigned 32-bit value, used as the "no total time"
		// marker.
		this.totalTime = 4294967295L;
		this.scaleCrop = -1;
		this.linksUpToDate = -1;
		this.sharedDoc = -1;
		this.hyperlinkBase = "";
		this.hyperlinksChanged = -1;
		this.application = "";
		this.appVersion = "";
	}

	/**
	 * <p>Sets the template.</p>
	 */
	public final void setTemplate(String value)
	{
		this.template = value;
	}

	/**
	 * <p>Gets the manager.</p>
	 */
	public final String getManager()
	{
		return this.manager;
	}

	/**
	 * <p>Sets the manager.</p>
	 */
	public final void setManager(String value)
	{
		this.manager = value;
	}

	/**
	 * <p>Gets the company.</p>
	 */
	public final String getCompany()
	{
		return this.company;
	}

	/**
	 * <p>Sets the company.</p>
	 */
	public final void setCompany(String value)
	{
		this.company = value;
	}

	/**
	 * <p>Gets the presentation format.</p>
	 */
	public final String getPresentationFormat()
	{
		return this.presentationFormat;
	}

	/**
	 * <p>Sets the presentation format.</p>
	 */
	public final void setPresentationFormat(String value)
	{
		this.presentationFormat = value;
	}

	/**
	 * <p>Sets the paragraphs count.</p>
	 */
	public final void setParagraphs(int value)
	{
		this.paragraphs = value;
	}

	/**
	 * <p>Sets the slides count.</p>
	 */
	public final void setSlides(int value)
	{
		this.slides = value;
	}

	/**
	 * <p>Sets the notes.</p>
	 */
	public final void setNotes(int value)
	{
		this.notes = value;
	}

	/**
	 * <p>Gets the total time.</p>
	 */
	public final long getTotalTime()
	{
		return this.totalTime;
	}

	/**
	 * <p>Sets the total time.</p>
	 */
	public final void setTotalTime(long value)
	{
		this.totalTime = value;
	}

	/**
	 * <p>Sets the hidden slides.</p>
	 */
	public final void setHiddenSlides(int value)
	{
		this.hiddenSlides = value;
	}

	/**
	 * <p>Sets the multimedia clips count.</p>
	 */
	public final void setMmClips(int value)
	{
		this.mmClips = value;
	}

	/**
	 * <p>Sets the scale crop.</p>
	 */
	public final void setScaleCrop(byte value)
	{
		this.scaleCrop = value;
	}

	/**
	 * <p>Gets the links up to date.</p>
	 */
	public final byte getLinksUpToDate()
	{
		return this.linksUpToDate;
	}

	/**
	 * <p>Sets the links up to date.</p>
	 */
	public final void setLinksUpToDate(byte value)
	{
		this.linksUpToDate = value;
	}

	/**
	 * <p>Gets the shared doc.</p>
	 */
	public final byte getSharedDoc()
	{
		return this.sharedDoc;
	}

	/**
	 * <p>Sets the shared doc.</p>
	 */
	public final void setSharedDoc(byte value)
	{
		this.sharedDoc = value;
	}

	/**
	 * <p>Gets the hyperlink base.</p>
	 */
	public final String getHyperlinkBase()
	{
		return this.hyperlinkBase;
	}

	/**
	 * <p>Sets the hyperlink base.</p>
	 */
	public final void setHyperlinkBase(String value)
	{
		this.hyperlinkBase = value;
	}

	/**
	 * <p>Sets the hyperlinks changed.</p>
	 */
	public final void setHyperlinksChanged(byte value)
	{
		this.hyperlinksChanged = value;
	}

	/**
	 * <p>Sets the application.</p>
	 */
	public final void setApplication(String value)
	{
		this.application = value;
	}

	/**
	 * <p>Sets the app version.</p>
	 */
	public final void setAppVersion(String value)
	{
		this.appVersion = value;
	}

	/**
	 * Throws if heading pairs already exist, so a second call cannot replace the first instance.
	 * readElement assigns the field directly and does not go through this check.
	 */
	private VectorVariantItem addHeadingPairs()
	{
		if (this.headingPairs != null)
		{
		   throw new com.aspose.slides.exceptions.Exception("Only one <headingPairs> element can be added.");
		}
		this.headingPairs = new VectorVariantItem();
		return this.headingPairs;
	}

	public final VectorVariantItem.VectorVariantItemCreator getHeadingPairsFactory()
	{
		return this.headingPairsFactory;
	}

	/**
	 * Same single-instance rule as addHeadingPairs, applied to the titles-of-parts vector.
	 */
	private VectorVariant addTitlesOfParts()
	{
		if (this.titlesOfParts != null)
		{
		   throw new com.aspose.slides.exceptions.Exception("Only one <titlesOfParts> element can be added.");
		}
		this.titlesOfParts = new VectorVariant();
		return this.titlesOfParts;
	}

	public final String getApplication()
	{
		return this.application;
	}

	public final String getAppVersion()
	{
		return this.appVersion;
	}

	public final byte getScaleCrop()
	{
		return this.scaleCrop;
	}

	public final VectorVariant.VectorVariantCreator getTitlesOfPartsFactory()
	{
		return this.titlesOfPartsFactory;
	}

	/**
	 * Each known child element is consumed by its own case. An unknown child is skipped, and the
	 * loop stops at this element's own end tag.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// Kept so the loop can recognise the end tag of this element, not that of a nested child
		// with a different name.
		String elementLocalName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		    // A self-closing element has no children and no end tag, so reading further would
		    // consume the parent's content.
		    if (xmlReader.isEmptyElement())
			return;

		// Reads the known child elements until the end tag of this element; unknown ones are skipped.
		while (xmlReader.read())
		{
			// The inner loop lets the default branch look again at the node that skip lands on,
			// without calling read and passing over it.
			while (true)
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementLocalName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (propertyNames.indexOf(xmlReader.getLocalName()))
				{
					case 0:
					{
					// Text properties take the string content. If the reader is not yet on an end
					// tag, the loop appends further readString results until it reaches one, so
					// text split across several nodes is joined.
					this.template = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.template = Strings.concat(this.template, xmlReader.readString());
										}
					}
					break;
					case 1:
					{
					this.manager = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.manager = Strings.concat(this.manager, xmlReader.readString());
										}
					}
					break;
					case 2:
					{
					this.company = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.company = Strings.concat(this.company, xmlReader.readString());
										}
					}
					break;
					case 6:
					{
					this.presentationFormat = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.presentationFormat = Strings.concat(this.presentationFormat, xmlReader.readString());
										}
					}
					break;
					case 8:
					{
					// Numeric properties move onto the inner text node and convert its value; for
					// example <Slides>12</Slides> stores 12.
					xmlReader.read();
					this.paragraphs = XmlConvert.toInt32(xmlReader.getValue());
					}
					break;
					case 9:
					{
					xmlReader.read();
					this.slides = XmlConvert.toInt32(xmlReader.getValue());
					}
					break;
					case 10:
					{
					xmlReader.read();
					this.notes = XmlConvert.toInt32(xmlReader.getValue());
					}
					break;
					case 11:
					{
					xmlReader.read();
					// The mask keeps the low 32 bits as a non-negative long. A parsed value of
					// 4294967295 therefore becomes 4294967295L and reads back as the unset marker.
					this.totalTime = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
					}
					break;
					case 12:
					{
					xmlReader.read();
					this.hiddenSlides = XmlConvert.toInt32(xmlReader.getValue());
					}
					break;
					case 13:
					{
					xmlReader.read();
					this.mmClips = XmlConvert.toInt32(xmlReader.getValue());
					}
					break;
					case 14:
					{
					xmlReader.read();
					// parseBoolean yields the byte tri-state that writeElement later maps back to
					// "1" or "0".
					this.scaleCrop = parseBoolean(xmlReader.getValue());
					}
					break;
					case 15:
					{
					// The child vector parses itself from the reader and replaces any vector read
					// or added earlier.
					this.headingPairs = new VectorVariantItem(xmlReader);
					}
					break;
					case 16:
					{
					this.titlesOfParts = new VectorVariant(xmlReader);
					}
					break;
					case 17:
					{
					xmlReader.read();
					this.linksUpToDate = parseBoolean(xmlReader.getValue());
					}
					break;
					case 19:
					{
					xmlReader.read();
					this.sharedDoc = parseBoolean(xmlReader.getValue());
					}
					break;
					case 20:
					{
					this.hyperlinkBase = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.hyperlinkBase = Strings.concat(this.hyperlinkBase, xmlReader.readString());
										}
					}
					break;
					case 22:
					{
					xmlReader.read();
					this.hyperlinksChanged = parseBoolean(xmlReader.getValue());
					}
					break;
					case 24:
					{
					this.application = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.application = Strings.concat(this.application, xmlReader.readString());
										}
					}
					break;
					case 25:
					{
					this.appVersion = xmlReader.readString();
					if (xmlReader.isEmptyElement())
										{
										    break;
										}
					while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
										{
										    xmlReader.read();
										    this.appVersion = Strings.concat(this.appVersion, xmlReader.readString());
										}
					}
					break;
					// Unknown or unhandled names are skipped whole. At the end of the input, the
					// break leaves the switch and the outer read ends the loop.
					default:
						xmlReader.skip();
						if (xmlReader.isEof())
						{
							break;
						}
						// skip already leaves the reader on the next node, so the loop examines it
						// directly; calling read first would pass over it.
						continue;
				}
				// Reached after a handled case; the outer read then moves past the element that
				// was just consumed.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementLocalName)
	{
		// The prefix argument is not used: the element is written unprefixed with the
		// extended-properties namespace as its namespace.
		xmlWriter.writeStartElement("", elementLocalName, "http://schemas.openxmlformats.org/officeDocument/2006/extended-properties");
		// Declares the vt prefix only when the writer has no mapping for the vector-types
		// namespace yet, so nested vector content can use it without a duplicate declaration.
		if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes") == null)
		{
			xmlWriter.writeQualifiedAttribute("xmlns", "vt", null, "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes");
		}
		if (!"".equals(this.template))
			{
				writeTextElement("", xmlWriter, "Template", this.template, false);
			}
		if (!"".equals(this.manager))
			{
				writeTextElement("", xmlWriter, "Manager", this.manager, false);
			}
		// Company, Paragraphs, Slides, Notes, HiddenSlides and MMClips are written even when empty
		// or zero; the other properties are written only when they differ from their unset marker.
		writeTextElement("", xmlWriter, "Company", this.company, false);
		if (!"".equals(this.presentationFormat))
			{
				writeTextElement("", xmlWriter, "PresentationFormat", this.presentationFormat, false);
			}
		writeTextElement("", xmlWriter, "Paragraphs", XmlConvert.fromInt32(this.paragraphs), false);
		writeTextElement("", xmlWriter, "Slides", XmlConvert.fromInt32(this.slides), false);
		writeTextElement("", xmlWriter, "Notes", XmlConvert.fromInt32(this.notes), false);
		// Compares the low 32 bits against the unset marker; any other value, including 0, is
		// written.
		if ((this.totalTime & 0xffffffffL) != 4294967295L)
			{
				writeTextElement("", xmlWriter, "TotalTime", XmlConvert.fromUInt32(this.totalTime), false);
			}
		writeTextElement("", xmlWriter, "HiddenSlides", XmlConvert.fromInt32(this.hiddenSlides), false);
		writeTextElement("", xmlWriter, "MMClips", XmlConvert.fromInt32(this.mmClips), false);
		if (this.scaleCrop != -1)
			{
				writeTextElement("", xmlWriter, "ScaleCrop", this.scaleCrop == 1 ? "1" : "0", false);
			}
		// The vector children write their own contents under the element names given here.
		if (this.headingPairs != null)
			{
				this.headingPairs.writeElement("", xmlWriter, "HeadingPairs");
			}
		if (this.titlesOfParts != null)
			{
				this.titlesOfParts.writeElement("", xmlWriter, "TitlesOfParts");
			}
		if (this.linksUpToDate != -1)
			{
				writeTextElement("", xmlWriter, "LinksUpToDate", this.linksUpToDate == 1 ? "1" : "0", false);
			}
		if (this.sharedDoc != -1)
			{
				writeTextElement("", xmlWriter, "SharedDoc", this.sharedDoc == 1 ? "1" : "0", false);
			}
		if (!"".equals(this.hyperlinkBase))
			{
				writeTextElement("", xmlWriter, "HyperlinkBase", this.hyperlinkBase, false);
			}
		if (this.hyperlinksChanged != -1)
			{
				writeTextElement("", xmlWriter, "HyperlinksChanged", this.hyperlinksChanged == 1 ? "1" : "0", false);
			}
		if (!"".equals(this.application))
			{
				writeTextElement("", xmlWriter, "Application", this.application, false);
			}
		if (!"".equals(this.appVersion))
			{
				writeTextElement("", xmlWriter, "AppVersion", this.appVersion, false);
			}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Only the two factories do any work, each calling the matching add method. The setter objects
	 * only return an identifier string.
	 */
	@Override
	protected void initDelegates()
	{
		this.headingPairsFactory = new VectorVariantItem.VectorVariantItemCreator()
		{
			@Override
			public VectorVariantItem create()
			{
				return addHeadingPairs();
			}
			
			@Override
	        public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.AddHeadingPairsInternal()";
			}
		};
		this.headingPairsSetter = new VectorVariantItem.VectorVariantItemLoader()
		{
			@Override
	        public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.SetHeadingPairsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prext_CT_VectorVariantElementData)";
			}
		};
		this.titlesOfPartsFactory = new VectorVariant.VectorVariantCreator()
		{
			@Override
			public VectorVariant create()
			{
				return addTitlesOfParts();
			}
			
			@Override
	        public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.AddTitlesOfPartsInternal()";
			}
		};
		this.titlesOfPartsSetter = new VectorVariant.VectorVariantLoader()
		{
			@Override
	        public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.SetTitlesOfPartsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prext_CT_VectorLpstrElementData)";
			}
		};
	}

}
