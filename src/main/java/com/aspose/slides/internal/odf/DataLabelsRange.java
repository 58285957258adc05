/*
 * Holds a data labels range element made of a formula string, an optional cached range and an
 * optional extension list, read from an XmlReader and written back through an XmlWriter.
 * readElement walks the child elements by local name until it reaches the closing tag of the
 * element it started on, storing the text of f, a parsed dlblRangeCache and a parsed extLst, and
 * skipping anything else. writeElement emits them in the fixed order f, dlblRangeCache, extLst.
 * The delegates built in initDelegates expose createExtLst and setExtLst, which share the extLst
 * field with the reader path.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

///	Data labels range properties.
public class DataLabelsRange extends OpenXmlElementBase
{
	/**
	 * The index order is what readElement's switch relies on: 0 is f, 1 is dlblRangeCache and 2 is
	 * extLst.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable("f", "dlblRangeCache", "extLst");
	private EffectNode.EffectNodeSetter extLstSetter;

	/**
	 * Set only when an f child is read; otherwise it stays null and writeElement still passes it
	 * to writeTextElement.
	 */
	private String formula;

	///	Cached range data for data labels.
	public final DataLabelsRangeCache getDlblRangeCache()
	{
		return dlblRangeCache;
	}
	private DataLabelsRangeCache dlblRangeCache;

	private ExtensionList2 extLst;

	private DataLabelsRangeCache.Factory dlblRangeCacheCreator;
	private DataLabelsRangeCache.Setter dlblRangeCacheSetter;
	private EffectNode.EffectNodeFactory extLstCreator;



	/**
	 Initializes a new instance.
	*/
	public DataLabelsRange()
	{
		this.init();
	}

	/** 
	 Reads from xml body.
	 
	 @param xmlReader XmlReader, positioned on the first xml element of this group
	*/
	public DataLabelsRange(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	private void setExtLst(EffectNode node)
	{
		// The cast throws ClassCastException if the node handed in is not an ExtensionList2.
		extLst = (ExtensionList2)node;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/**
	 Creates new extLst object during reading process.
	*/
	private EffectNode createExtLst()
	{
		// Guards the delegate-driven creation path only; readElement assigns extLst directly, so
		// there a later extLst replaces an earlier one.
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

		// A self-closing element has no children and no end tag, so reading further would run into
		// the parent's content.
		if (xmlReader.isEmptyElement())
			return;

		// The outer read advances one node; the inner do loop exists so that a node reached by
		// skip() can be examined without another read.
		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
				{
					return;
				}
				// Text, whitespace, comments and child end tags fall out here to the outer read.
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (elementNames.indexOf(xmlReader.getLocalName()))
				{
					case 0:
						// After readString the loop keeps reading and appending text until the
						// reader sits on an end element, so f content split across several nodes
						// ends up concatenated in one string.
						this.formula = xmlReader.readString();
						if (!xmlReader.isEmptyElement())
						{
							while (xmlReader.getNodeType() != XmlReader.END_ELEMENT)
							{
								xmlReader.read();
								this.formula = StringHelper.concat(this.formula, xmlReader.readString());
							}
						}
						break;
					case 1:
						dlblRangeCache = new DataLabelsRangeCache(xmlReader);
						break;
					case 2:
						extLst = new ExtensionList2(xmlReader);
						break;
					default:
						// skip() already moves past the unknown subtree, and continue jumps to the
						// loop test without reading, so the node now current is checked instead of
						// being passed over.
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
		// The child prefixes are fixed: f and dlblRangeCache always use c15 and extLst uses c,
		// whatever prefix the outer element gets.
		xmlWriter.writeStartElement(prefix, elementName, null);
		this.writeTextElement("c15", xmlWriter, "f", this.formula, false);
		if (dlblRangeCache != null)
			dlblRangeCache.writeElement("c15", xmlWriter, "dlblRangeCache");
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
		// The cache factory and setter override only getDelegateId, which returns the string key
		// for each delegate.
		dlblRangeCacheCreator = new DataLabelsRangeCache.Factory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DataLabelsRangeElementData.AddDlblRangeCacheInternal()";
			}
		};
		dlblRangeCacheSetter = new DataLabelsRangeCache.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DataLabelsRangeElementData.SetDlblRangeCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData)";
			}
		};
		extLstCreator = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create()
			{
				return createExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DataLabelsRangeElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode node)
			{
				setExtLst(node);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DataLabelsRangeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	///	Formula referencing the cells that hold the data labels values.
	public final String getFormula()
	{
		return formula;
	}
}
