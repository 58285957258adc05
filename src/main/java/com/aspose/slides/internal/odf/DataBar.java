/*
 * Reads and writes a data-bar element with minLength, maxLength and showValue attributes, a list
 * of cfvo children and one color child. readElement applies the attributes first, then parses each
 * child into a Cfvo or a Color. writeElement writes only the attributes that differ from the
 * resetAttributes defaults. It then writes the cfvos at indices 0 and 1 and the color, so both
 * must exist before it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataBar extends OpenXmlElementBase
{
	public static abstract class DataBarCfvoBase extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class DataBarExtensionBase extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	/**
	 * One table serves two lookups: indices 0 and 1 match child element names in readElement, and
	 * indices 2 to 4 match attribute names in readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("cfvo", "color", "minLength", "maxLength", "showValue");
	private long minLength;
	private boolean showValue;
	private long maxLength;
	private List<Cfvo> cfvos;
	private Color color;
	public DataBar()
	{
		init();
		return;
	}
	public DataBar(XmlReader reader)
	{
		parseFrom(reader);
		return;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// The name is matched as written first; a miss falls back to the name from
				// resolveQualifiedName, and names that miss both are ignored.
				int tag = attributeNames.indexOf(reader.getName());
				switch (tag)
				{
					case 2:
					{
						// Masking with 0xFFFFFFFFL keeps the value as a non-negative long in the
						// unsigned 32-bit range.
						this.minLength = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					}
					case 3:
					{
						this.maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					}
					case 4:
					{
						this.showValue = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					default:
					{
						tag = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (tag)
						{
							case 2:
							{
								this.minLength = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
								break;
							}
							case 3:
							{
								this.maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
								break;
							}
							case 4:
							{
								this.showValue = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							default:

							{
								break;
							}
						}
						break;
					}
				}
			}
		}
		// Moves the reader back from the last attribute to the element, so isEmptyElement and read
		// continue from there.
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// These are the values writeElement leaves out, so a bar read without these attributes is
		// written back without them.
		this.minLength = 10L;
		this.maxLength = 90L;
		this.showValue = true;
		this.cfvos = new List<Cfvo>();
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elmName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// Each outer read moves forward one node. After skip the inner loop re-examines the new
		// current node without reading. After a child is parsed, or at a non-element node, it
		// leaves so the outer loop reads again.
		while (reader.read())
		{
			boolean stop = false;
			while (true)
			{
				int nodeType = reader.getNodeType();
				if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elmName))
				{
					return;
				}
				if (nodeType == XmlReader.ELEMENT)
				{
					String name = reader.getLocalName();
					int idx = attributeNames.indexOf(name);
					switch (idx)
					{
						case 0:
						{
							Cfvo cfvo_ = new Cfvo(reader);
							this.cfvos.addItem(cfvo_);
							stop = true;
							break;
						}
						case 1:
						{
							this.color = new Color(reader);
							stop = true;
							break;
						}
						default:

						{
							// Unknown children are skipped whole; at end of input, stop hands
							// control back to the outer read, which then ends.
							reader.skip();
							if (reader.isEof())
							{
								stop = true;
							}
							break;
						}
					}
				}
				else
				{
					break;
				}
				if ((stop == true))
				{
					break;
				}
			}
		}
		return;
	}
	@Override
	public void writeElement(String nsAlias, XmlWriter writer, String elmName)
	{
		writer.writeStartElement(nsAlias, elmName, null);
		if ((this.minLength & 0xFFFFFFFFL) != 10L)
		{
			writer.writeAttributeString("minLength", XmlConvert.toString(this.minLength));
		}
		if ((this.maxLength & 0xFFFFFFFFL) != 90L)
		{
			writer.writeAttributeString("maxLength", XmlConvert.toString(this.maxLength));
		}
		if (this.showValue == false)
		{
			// This branch runs only when showValue is false, so the attribute is written as 0.
			writer.writeAttributeString("showValue", (((this.showValue == false)) ? ("0") : ("1")));
		}
		getMinCfvo().writeElement("ssml", writer, "cfvo");
		getMaxCfvo().writeElement("ssml", writer, "cfvo");
		color.writeElement("ssml", writer, "color");
		writer.writeEndElement();
		return;
	}
	@Override
	protected void initChildren()
	{
		// Two default Cfvo entries give getMinCfvo and getMaxCfvo their indices 0 and 1 on a newly
		// built bar.
		this.cfvos.addItem(new Cfvo());
		this.cfvos.addItem(new Cfvo());
		this.color = new Color();
		return;
	}
	@Override
	protected void initDelegates()
	{
		return;
	}
	public final Cfvo getMinCfvo()
	{
		return this.cfvos.get_Item(0);
	}
	public final Cfvo getMaxCfvo()
	{
		return this.cfvos.get_Item(1);
	}
}
