/*
 * Models a display units element holding either a custom or a built-in unit (kept as a named
 * ChildElement), an optional units label and an optional extension list. readElement fills these
 * fields from child elements until it reaches its own end tag, and writeElement writes them back
 * in the order unit, dispUnitsLbl, extLst, all with the c prefix. createDisplayUnit,
 * createDispUnitsLbl and createExtLst form a second, delegate-driven creation path that refuses a
 * second instance, while readElement assigns the fields directly. initDelegates builds the
 * delegates, and three of them are exposed through public getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DisplayUnitsElement extends OpenXmlElementBase
{
	/**
	 * The indices are shared by createDisplayUnit, readElement and writeElement: 0 is custUnit, 1
	 * is builtInUnit, 2 is dispUnitsLbl and 3 is extLst.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable("custUnit", "builtInUnit", "dispUnitsLbl", "extLst");

	public final ChildElement getDisplayUnit()
	{
		return displayUnit;
	}
	/**
	 * Holds only one unit at a time; the name stored in the ChildElement decides which cast
	 * writeElement applies.
	 */
	private ChildElement displayUnit;

	public final DispUnitsLabel getDispUnitsLbl()
	{
		return dispUnitsLbl;
	}
	private DispUnitsLabel dispUnitsLbl;

	public final EffectNode getExtLst()
	{
		return extLst;
	}
	/**
	 * The getter returns this field typed as EffectNode.
	 */
	private ExtensionList2 extLst;
	private ChildElement.Factory addDisplayUnitDelegate;
	private DispUnitsLabel.Factory addDispUnitsLblDelegate;
	private DispUnitsLabel.Setter setDispUnitsLblDelegate;
	private EffectNode.EffectNodeFactory addExtLstDelegate;
	private EffectNode.EffectNodeSetter setExtLstDelegate;


	/**
	 Initializes a new instance.
	*/
	public DisplayUnitsElement()
	{
		this.init();
	}

	/**
	 Reads from xml body.
	 
	 @param xmlReader XmlReader, positioned on the first xml element of this group
	*/
	public DisplayUnitsElement(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	/**
	 Creates one of <custUnit> or <builtInUnit> children elements during reading process.
	*/
	private ChildElement createDisplayUnit(String elementName)
	{
		// A second call throws even when it asks for the other kind of unit.
		if (displayUnit != null)
			throw new Exception("DisplayUnit already is initialized.");

		// Only index 0 or 1 is accepted; "dispUnitsLbl" maps to 2, falls to default and throws
		// like any unknown name.
		switch (elementNames.indexOf(elementName))
		{
			case 0:
				this.displayUnit = new ChildElement("custUnit", new CustomUnit());
				break;
			case 1:
				this.displayUnit = new ChildElement("builtInUnit", new BuiltInUnit());
				break;
			default:
				throw new Exception(StringHelper.combine("Wrong element: ", elementName));
		}

		return displayUnit;
	}

	/**
	 Creates new dispUnitsLbl object during reading process.
	*/
	private DispUnitsLabel createDispUnitsLbl()
	{
		// Like the other create methods, this check applies only to the delegate path; readElement
		// does not go through it.
		if (dispUnitsLbl != null)
			throw new Exception("Only one <dispUnitsLbl> element can be added.");
		dispUnitsLbl = new DispUnitsLabel();
		return dispUnitsLbl;
	}

	private void setExtLst(EffectNode node)
	{
		// The cast throws ClassCastException if the node is not an ExtensionList2.
		extLst = (ExtensionList2)node;
	}

	private void readAttributes(XmlReader xmlReader)
	{
	}

	/**
	 Creates new extLst object during reading process.
	*/
	private EffectNode createExtLst()
	{
		if (extLst != null)
			throw new Exception("Only one <extLst> element can be added.");
		extLst = new ExtensionList2();
		return extLst;
	}

	@Override
	protected void resetAttributes()
	{

	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		// A self-closing element has no children and no end tag, so the method returns before
		// reading on.
		if (xmlReader.isEmptyElement())
			return;

		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (elementNames.indexOf(xmlReader.getLocalName()))
				{
					case 0:
						// On this path a later custUnit or builtInUnit simply replaces an earlier
						// one; there is no check like the one in createDisplayUnit.
						displayUnit = new ChildElement("custUnit", new CustomUnit(xmlReader));
						break;
					case 1:
						displayUnit = new ChildElement("builtInUnit", new BuiltInUnit(xmlReader));
						break;
					case 2:
						dispUnitsLbl = new DispUnitsLabel(xmlReader);
						break;
					case 3:
						extLst = new ExtensionList2(xmlReader);
						break;
					default:
						// skip() moves past the unknown subtree, and continue re-tests the node it
						// lands on without calling read, so that node is not lost.
						xmlReader.skip();
						continue;
				}

				// After a known child is handled, the do loop is left so the outer while reads the
				// next node.
				break;

			} while (!xmlReader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);
		if (displayUnit != null)
		{
			// Dispatch goes by the stored name; a name outside indices 0 and 1 would write no unit
			// at all.
			switch (elementNames.indexOf(displayUnit.getName()))
			{
				case 0:
					((CustomUnit)displayUnit.getElement()).writeElement("c", xmlWriter, displayUnit.getName());
					break;
				case 1:
					((BuiltInUnit)displayUnit.getElement()).writeElement("c", xmlWriter, displayUnit.getName());
					break;
			}
		}
		if (dispUnitsLbl != null)
			dispUnitsLbl.writeElement("c", xmlWriter, "dispUnitsLbl");
		if (extLst != null)
			extLst.writeElement("c", xmlWriter, "extLst");
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{

	}

	@Override
	protected void initDelegates()
	{
		// The factory receives the child element's name and forwards it, so the caller chooses
		// between custUnit and builtInUnit.
		addDisplayUnitDelegate = new ChildElement.Factory()
		{
			@Override
			public ChildElement create(String elementName)
			{
				return createDisplayUnit(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData.AddDisplayUnitInternal(System.String)";
			}
		};
		addDispUnitsLblDelegate = new DispUnitsLabel.Factory()
		{
			@Override
			public DispUnitsLabel create()
			{
				return createDispUnitsLbl();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData.AddDispUnitsLblInternal()";
			}
		};
		// This setter overrides only getDelegateId, which returns its string key.
		setDispUnitsLblDelegate = new DispUnitsLabel.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData.SetDispUnitsLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData)";
			}
		};
		addExtLstDelegate = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create()
			{
				return createExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData.AddExtLstInternal()";
			}
		};
		setExtLstDelegate = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode node)
			{
				setExtLst(node);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}


	
	/**
	 * Abstract delegate type whose create method returns a DisplayUnitsElement.
	 */
	public abstract static class Factory extends Delegate
	{
		public Factory()
		{
		}
		public abstract DisplayUnitsElement create();
	}
	
	public abstract static class Handler2 extends Delegate
	{
		public Handler2()
		{
		}
	}


	/**
	 * Public access to the delegates that route creation and assignment through the checked create
	 * and set methods.
	 */
	public final DispUnitsLabel.Factory getAddDispUnitsLblDelegate()
	{
		return addDispUnitsLblDelegate;
	}

	public final EffectNode.EffectNodeSetter getSetExtLstDelegate()
	{
		return setExtLstDelegate;
	}

	public final ChildElement.Factory getAddDisplayUnitDelegate()
	{
		return addDisplayUnitDelegate;
	}
}
