/*
 * Reads and writes an icon-set element made of an icon set type, three boolean flags and a list of
 * cfvo children. resetAttributes sets the defaults (icon set "3TrafficLights1", showValue and
 * percent true, reverse false) and creates an empty list. parseAttributes then overwrites these
 * from the element's attributes, and readElement turns each "cfvo" child into a Cfvo. writeElement
 * emits only the attributes that differ from those defaults, followed by every Cfvo in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IconSet extends OpenXmlElementBase
{
	public abstract static class AppendCfvoDelegate extends Delegate {
	}
	public abstract static class AddCfvoDelegate extends Delegate {
	}

	public IconSet()
	{
		init();
	}
	public IconSet(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Computed once when the class loads, and used both as the reset value and as the value that
	 * writeElement leaves out.
	 */
	public static final int defaultIconSet = IconSetTypeMapper.parseIconSet("3TrafficLights1");
	private List<Cfvo> cfvos;
		private Cfvo.AddCfvoDelegate addCfvoDelegate;
		private Cfvo.AppendCfvoDelegate appendCfvoDelegate;
	private boolean percent;
	private boolean reverse;
	private boolean showValue;
	private int iconSet;

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}
			// attributeNames holds the child name at index 0 and the attribute names at 1 to 4. No
			// case handles 0, so an attribute named "cfvo" is ignored.
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 1:
				{
					iconSet = IconSetTypeMapper.parseIconSet(xmlReader.getValue());
					break;
				}

				case 2:
				{
					showValue = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 3:
				{
					percent = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 4:
				{
					reverse = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				default:
				{
					// Retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 1:
						{
							iconSet = IconSetTypeMapper.parseIconSet(xmlReader.getValue());
							break;
						}

						case 2:
						{
							showValue = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 3:
						{
							percent = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 4:
						{
							reverse = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		xmlReader.moveToElement();
	}
	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
		addCfvoDelegate =
			new Cfvo.AddCfvoDelegate()
			{
				@Override
				public java.lang.String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IconSetElementData.AddCfvoInternal()";
				}
			};
		appendCfvoDelegate =
			new Cfvo.AppendCfvoDelegate()
			{
				@Override
				public java.lang.String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IconSetElementData.AppendCfvoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfvoElementData)";
				}
			};
	}
	@Override
	protected void resetAttributes()
	{
		// These defaults must stay in step with the comparisons in writeElement, or the written
		// output will no longer read back to the same values.
		iconSet = IconSet.defaultIconSet;
		showValue = true;
		percent = true;
		reverse = false;
		cfvos = new List<Cfvo>();
	}
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final java.lang.String declaredElementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.hasNextChild())
		{
			childLoop:
			for (; ; )
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), declaredElementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Children are matched on their full name, including any prefix, against the same
				// table used for the attributes. Only index 0, "cfvo", creates a child.
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					case 0:
					{
						// Once the Cfvo constructor has read the child, the labelled break returns
						// to the outer while to look for the next one.
						final Cfvo e = new Cfvo(xmlReader);
						cfvos.addItem(e);
						break childLoop;
					}

					default:
					{
						xmlReader.skip();
						break;
					}
				}
				if (xmlReader.isEof())
				{
					break;
				}
			}
		}
	}
	@Override
	public void writeElement(java.lang.String ns, XmlWriter xmlWriter, java.lang.String name)
	{
		xmlWriter.writeStartElement(ns, name, null);
		// For example, a parsed iconSet of "3TrafficLights1" equals defaultIconSet, so no iconSet
		// attribute is written. Reading that output back restores the same value through the reset
		// default.
		if (iconSet != IconSet.defaultIconSet)
		{
			xmlWriter.writeAttribute("iconSet", IconSetTypeMapper.formatIconSet(iconSet));
		}
		if (showValue != true)
		{
			xmlWriter.writeAttribute("showValue", showValue ? "1" : "0");
		}
		if (percent != true)
		{
			xmlWriter.writeAttribute("percent", percent ? "1" : "0");
		}
		if (reverse != false)
		{
			xmlWriter.writeAttribute("reverse", reverse ? "1" : "0");
		}
		Iterator iterator = cfvos.iterator();
		try
		{
			// Each cfvo is written with the fixed "ssml" prefix argument and the name "cfvo",
			// regardless of this element's own ns.
			while (iterator.hasNext())
			{
				((Cfvo) iterator.next()).writeElement("ssml", xmlWriter, "cfvo");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		xmlWriter.writeEndElement();
	}
	static final AttributeNameTable attributeNames = new AttributeNameTable(
			"cfvo",
			"iconSet",
			"showValue",
			"percent",
			"reverse");
}
