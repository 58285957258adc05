/*
 * Holds a title element's six optional children (tx, layout, overlay, spPr, txPr and extLst),
 * reads them from an XML reader and writes them back. readElement walks the child nodes, builds
 * each known child straight from the reader and skips unknown ones. writeElement emits whichever
 * children are non-null, in a fixed order. Besides the getters, the element hands out delegate
 * objects built in initDelegates: the add delegates call the private add methods, which allow at
 * most one instance of each child, and the setter delegates call private setters that replace a
 * child outright.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.odf.LayoutData.LayoutFactory;
import com.aspose.slides.internal.odf.LayoutData.LayoutSetter;
import com.aspose.slides.internal.odf.BooleanElement3.OverlayFactory;
import com.aspose.slides.internal.odf.BooleanElement3.OverlaySetter;
import com.aspose.slides.internal.odf.ShapePropertiesElement.ShapePropertiesFactory;
import com.aspose.slides.internal.odf.ShapePropertiesElement.ShapePropertiesSetter;
import com.aspose.slides.internal.odf.TextBodyData.TextBodyFactory;
import com.aspose.slides.internal.odf.TextBodyData.TextBodySetter;
import com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory;
import com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.exceptions.Exception;

public class TitleElement extends ElementBase
{
	/**
	 * Index order matters: readElement's switch maps positions 0 to 5 to tx, layout, overlay,
	 * spPr, txPr and extLst, so inserting or reordering names here would send children to the
	 * wrong fields.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("tx", "layout", "overlay", "spPr", "txPr", "extLst");
	/**
	 * Each child field stays null until it is parsed, added or set, and null children are left out
	 * when writing.
	 */
	private TextData tx;
	private LayoutData layout;
	private BooleanElement3 overlay;
	private ShapePropertiesElement spPr;
	private TextBodyData txPr;
	private ExtensionList2 extLst;
	/**
	 * The delegate fields are assigned only in initDelegates and stay null until it runs.
	 */
	private TextData.Factory txAdder;
	private OverlayFactory overlayAdder;
	private LayoutFactory layoutAdder;
	private TextBodySetter txPrSetter;
	private ShapePropertiesFactory spPrAdder;
	private OverlaySetter overlaySetter;
	private LayoutSetter layoutSetter;
	private TextBodyFactory txPrAdder;
	private ShapePropertiesSetter spPrSetter;
	private EffectNodeSetter extLstSetter;
	private TextData.Setter txSetter;
	private EffectNodeFactory extLstAdder;
	
	public TitleElement()
	{
		super();
		init();
	}
	
	public abstract static class TitleCreator extends Delegate
	{
		public abstract TitleElement create();
	}
	
	public abstract static class TitleSetter extends Delegate
	{
	}
	
	/**
	 * Builds the element from the reader through parseFrom; unlike the no-argument constructor, it
	 * does not call init itself.
	 */
	public TitleElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Creates, stores and returns a new tx child, and throws on a second call instead of replacing
	 * it. The other add methods keep the same one-instance rule, but readElement assigns the
	 * fields directly, so a duplicate child in the XML simply leaves the last one.
	 */
	private TextData addTx()
	{
		if (tx != null)
		{
			throw new Exception("Only one <tx> element can be added.");
		}
		return tx = new TextData();
	}
	
	private LayoutData addLayout()
	{
		if (layout != null)
		{
			throw new Exception("Only one <layout> element can be added.");
		}
		return layout = new LayoutData();
	}
	
	private BooleanElement3 addOverlay()
	{
		if (overlay != null)
		{
			throw new Exception("Only one <overlay> element can be added.");
		}
		return overlay = new BooleanElement3();
	}
	
	/**
	 * The setters skip the one-instance check of the add methods, and a null argument removes that
	 * child from the output.
	 */
	private void setSpPr(ShapePropertiesElement value)
	{
		spPr = value;
	}
	
	/**
	 * Because of the cast, the value must be an ExtensionList2 or null; any other EffectNode
	 * subtype throws ClassCastException.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionList2) value;
	}
	
	private void setTxPr(TextBodyData value)
	{
		txPr = value;
	}
	
	private void setOverlay(BooleanElement3 value)
	{
		overlay = value;
	}
	
	private void setLayout(LayoutData value)
	{
		layout = value;
	}
	
	private ShapePropertiesElement addSpPr()
	{
		if (spPr != null)
		{
			throw new Exception("Only one <spPr> element can be added.");
		}
		return spPr = new ShapePropertiesElement();
	}
	
	private TextBodyData addTxPr()
	{
		if (txPr != null)
		{
			throw new Exception("Only one <txPr> element can be added.");
		}
		return txPr = new TextBodyData();
	}
	
	/**
	 * Reads nothing, but readElement still calls it before it checks for an empty element.
	 */
	private void readAttributes(XmlReader reader)
	{
	}
	
	private EffectNode addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		return extLst = new ExtensionList2();
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	
	/**
	 * Returns the stored ExtensionList2 typed as EffectNode, or null when none was parsed, added
	 * or set.
	 */
	public final EffectNode getExtLst()
	{
		return extLst;
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is kept before the reader moves on to the children so that the matching end tag
		// can be recognised later.
		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing title has no children, so reading further would consume nodes that belong
		// to the enclosing element.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// After a skip the reader may already stand on the next node, which is then checked without reading.
			while (true)
			{
				// Only the end tag carrying this element's own name ends parsing. Text, whitespace
				// and comments fall through to the outer read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsName(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Names that are not in childNames fall to the default case.
				switch (childNames.indexOf(reader.getName()))
				{
					case 0: 
						// Each child constructor reads its own subtree, and the break after it
						// leaves the inner loop so that the outer loop reads the next node.
						tx = new TextData(reader);
						break;
					case 1: 
						layout = new LayoutData(reader);
						break;
					case 2: 
						overlay = new BooleanElement3(reader);
						break;
					case 3: 
						spPr = new ShapePropertiesElement(reader);
						break;
					case 4: 
						txPr = new TextBodyData(reader);
						break;
					case 5: 
						extLst = new ExtensionList2(reader);
						break;
					default:
						// Skipping an unknown element moves the reader past it. If the reader then
						// reports end of element, break returns to the outer read; otherwise
						// continue examines the new current node, so a sibling that directly
						// follows the skipped element is not lost.
						reader.skip();
						if (reader.isEndOfElement())
						{
							break;
						}
						continue;
				}
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		// Children are always written in the order tx, layout, overlay, spPr, txPr, extLst,
		// whatever order they were read or added in. They always use prefix c, and the given
		// prefix applies only to this element.
		writer.writeStartElement(prefix, localName, null);
		if (tx != null)
		{
			tx.writeElement("c", writer, "tx");
		}
		if (layout != null)
		{
			layout.writeElement("c", writer, "layout");
		}
		if (overlay != null)
		{
			overlay.writeElement("c", writer, "overlay");
		}
		if (spPr != null)
		{
			spPr.writeElement("c", writer, "spPr");
		}
		if (txPr != null)
		{
			txPr.writeElement("c", writer, "txPr");
		}
		if (extLst != null)
		{
			extLst.writeElement("c", writer, "extLst");
		}
		writer.writeEndElement();
	}
	
	public final TextData getTx()
	{
		return tx;
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	public final LayoutData getLayout()
	{
		return layout;
	}
	
	/**
	 * The add delegates inherit the one-instance rule of the add methods, while the setter
	 * delegates overwrite freely. getDelegateId returns a fixed identifying string for each
	 * delegate.
	 */
	@Override
	protected void initDelegates()
	{
		// Delegates that add or set each child element.
		
		txAdder = new TextData.Factory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddTxInternal()";
			}
			
			@Override
			public TextData create()
			{
				return TitleElement.this.addTx();
			}
			
		};
		
		txSetter = new TextData.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
			}
			
		};
		
		layoutAdder = new LayoutFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddLayoutInternal()";
			}
			
			@Override
			public LayoutData create()
			{
				return TitleElement.this.addLayout();
			}
			
		};
		
		layoutSetter = new LayoutSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
			}
			
			@Override
			public void apply(LayoutData value)
			{
				TitleElement.this.setLayout(value);
			}
			
		};
		
		overlayAdder = new OverlayFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddOverlayInternal()";
			}
			
			@Override
			public BooleanElement3 create()
			{
				return TitleElement.this.addOverlay();
			}
			
		};
		
		overlaySetter = new OverlaySetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
			
			@Override
			public void apply(BooleanElement3 value)
			{
				TitleElement.this.setOverlay(value);
			}
			
		};
		
		spPrAdder = new ShapePropertiesFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddSpPrInternal()";
			}
			
			@Override
			public ShapePropertiesElement create()
			{
				return TitleElement.this.addSpPr();
			}
			
		};
		
		spPrSetter = new ShapePropertiesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
			
			@Override
			public void apply(ShapePropertiesElement value)
			{
				TitleElement.this.setSpPr(value);
			}
			
		};
		
		txPrAdder = new TextBodyFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddTxPrInternal()";
			}
			
			@Override
			public TextBodyData create()
			{
				return TitleElement.this.addTxPr();
			}
			
		};
		
		txPrSetter = new TextBodySetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
			
			@Override
			public void apply(TextBodyData value)
			{
				TitleElement.this.setTxPr(value);
			}
			
		};
		
		extLstAdder = new EffectNodeFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddExtLstInternal()";
			}
			
			@Override
			public EffectNode create()
			{
				return TitleElement.this.addExtLst();
			}
			
		};
		
		extLstSetter = new EffectNodeSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
			
			@Override
			public void apply(EffectNode value)
			{
				TitleElement.this.setExtLst(value);
			}
			
		};
	}
	
	/**
	 * Calling create on this delegate a second time, or after tx was parsed, throws because addTx
	 * refuses to replace an existing tx.
	 */
	public final TextData.Factory getTxAdder()
	{
		return txAdder;
	}
	
	public final BooleanElement3 getOverlay()
	{
		return overlay;
	}
	
	public final LayoutFactory getLayoutAdder()
	{
		return layoutAdder;
	}
	
	public final ShapePropertiesElement getSpPr()
	{
		return spPr;
	}
	
	public final OverlayFactory getOverlayAdder()
	{
		return overlayAdder;
	}
	
	public final ShapePropertiesFactory getSpPrAdder()
	{
		return spPrAdder;
	}
	
	public final TextBodyFactory getTxPrAdder()
	{
		return txPrAdder;
	}
	
	public final TextBodyData getTxPr()
	{
		return txPr;
	}
	
	/**
	 * The returned delegate's apply goes through setExtLst, so its argument must be an
	 * ExtensionList2 or null.
	 */
	public final EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}
}
