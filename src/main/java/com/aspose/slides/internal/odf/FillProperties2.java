/*
 * Holds at most one fill child from a fixed set of six element names, stored as an item pairing
 * the element name with its object. A child arrives in one of two ways. readElement builds the
 * matching object straight from the XML, while the factory returned by getFillFactory creates an
 * empty object for a given name. writeElement emits the wrapper with the caller's prefix and tag,
 * then hands the held fill to its own writer.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

// Wrapper element holding a single fill choice

public class FillProperties2 extends ElementBase 
{

	/**
	 * Pairs the child's element name with its object; writeElement looks this name up in fillNames
	 * to choose the cast, so it must be one of the six table entries.
	 */
	private OdfNumberItem fill;
	/**
	 * Set only by initDelegates, where it routes each create call to addFillProperties.
	 */
	private OdfNumberItem.AddNumberAndTextDelegate fillFactory;

	public FillProperties2()
	{
		init();
	}

	public FillProperties2(XmlReader reader)
	{
		parseFrom(reader);
	}

	// Choice: noFill, solidFill, gradFill, blipFill, pattFill, grpFill

	private static final AttributeNameTable fillNames = new AttributeNameTable(
		"noFill",
		"solidFill",
		"gradFill",
		"blipFill",
		"pattFill",
		"grpFill"
		);

	/**
	 * Builds an empty fill object for the given child name; for example "gradFill" maps to index 2
	 * and yields a new GradientFillData. It throws when a fill is already held, so only one fill
	 * can be added this way. It also throws for any name outside the table.
	 */
	private OdfNumberItem addFillProperties(String elementName)
	{
		if (this.fill != null)
			throw new Exception("FillProperties already is initialized.");

		switch (fillNames.indexOf(elementName))
		{
		case 0: // noFill
			fill = new OdfNumberItem("noFill", new NamespaceElement());
			break;
		case 1: // solidFill
			fill = new OdfNumberItem("solidFill", new SolidColorFill());
			break;
		case 2: // gradFill
			fill = new OdfNumberItem("gradFill", new GradientFillData());
			break;
		case 3: // blipFill
			fill = new OdfNumberItem("blipFill", new BlipFillProperties());
			break;
		case 4: // pattFill
			fill = new OdfNumberItem("pattFill", new PatternFill2());
			break;
		case 5: // grpFill
			fill = new OdfNumberItem("grpFill", new GroupFillProperties());
			break;
		default:
			throw new Exception(StringHelper.concat("Wrong element: ", elementName));
		}
		return fill;
	}


	private void readAttributes(XmlReader xr)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String startEl = xr.getName();

		readAttributes(xr);

		if (xr.isEmptyElement())
			return;

		while (xr.hasNext())
		{
			while (true)
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xr.getName(), startEl))
					return;

				if (xr.getNodeType() != XmlReader.ELEMENT)
					break;

				// Matches on the local name, so the child's namespace prefix does not affect which
				// case is chosen. A later recognized child replaces an earlier one without the
				// check made in addFillProperties.
				switch (fillNames.indexOf(xr.getLocalName()))
				{
				case 0: // noFill
					fill = new OdfNumberItem("noFill", new NamespaceElement(xr));
					break;
				case 1: // solidFill
					fill = new OdfNumberItem("solidFill", new SolidColorFill(xr));
					break;
				case 2: // gradFill
					fill = new OdfNumberItem("gradFill", new GradientFillData(xr));
					break;
				case 3: // blipFill
					fill = new OdfNumberItem("blipFill", new BlipFillProperties(xr));
					break;
				case 4: // pattFill
					fill = new OdfNumberItem("pattFill", new PatternFill2(xr));
					break;
				case 5: // grpFill
					fill = new OdfNumberItem("grpFill", new GroupFillProperties(xr));
					break;
				default:
					// Unknown child: skip it and look at the node the reader stopped on
					xr.skip();
					if (xr.isEndOfElement())
						break;
					continue;
				}
				// A recognized child has already been read by its constructor, so leave the inner
				// loop and let the outer loop continue from where that read stopped.
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter xw, String tagName)
	{
		xw.writeStartElement(prefix, tagName, null);
		if (this.fill != null)
		{
			// The stored name picks the concrete type to cast to. Each child is written with
			// prefix "a" and its stored name, whatever prefix the wrapper itself was given.
			switch (fillNames.indexOf(this.fill.getName()))
			{        
			case 0:
				((NamespaceElement)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			case 1: // solidFill
				((SolidColorFill)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			case 2: // gradFill
				((GradientFillData)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			case 3: // blipFill
				((BlipFillProperties)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			case 4: // pattFill
				((PatternFill2)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			case 5: // grpFill
				((GroupFillProperties)this.fill.getElement()).writeElement("a", xw, this.fill.getName());
				break;
			default:
				break;
			}
		}
		xw.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String name)
			{
				return addFillProperties(name);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextUnderlineFillGroupWrapperElementData.AddFillPropertiesInternal(System.String)";
			}
		};
	}

	public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory()
	{
		return fillFactory;
	}

	public final OdfNumberItem getFill()
	{
		return fill;
	}

}
