/*
 * Reads and writes the notes slide element. Its two boolean attributes default to true, and it has
 * three child elements. Parsing first takes showMasterSp and showMasterPhAnim from the attributes,
 * then builds cSld, clrMapOvr and extLst from the matching child elements and skips everything
 * else. Writing emits a p-prefixed start tag, declares the namespaces the writer lacks, writes the
 * attributes only when false, and then writes the children in the order cSld, clrMapOvr, extLst.
 * The adder and setter delegates expose the private add and set methods to outside callers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
Element data of a notes slide: the showMasterSp and showMasterPhAnim
attributes and the cSld, clrMapOvr and extLst child elements.
*/
public class NotesSlideElementData extends ElementBase
{
	/**
	 * One table serves both purposes. Indices 0 to 2 are child element names and indices 3 and 4
	 * are attribute names.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("cSld", "clrMapOvr", "extLst", "showMasterSp", "showMasterPhAnim");
	private boolean showMasterPhAnim;
	private boolean showMasterSp;
	private CommonSlideData cSld;
	private ColorMappingOverride clrMapOvr;
	private ExtensionListModifyElement extLst;
	/**
	 * The cast requires an ExtensionListModifyElement; any other EffectNode subtype throws
	 * ClassCastException.
	 */
	private void setExtLst(EffectNode value)
	{
		this.extLst = (ExtensionListModifyElement)value;
	}
	private ColorMappingOverride addClrMapOvr()
	{
		// The adder allows one clrMapOvr: a second call throws instead of replacing the existing
		// child. readElement assigns the field directly and does not pass through this check.
		if (this.clrMapOvr != null)
		{
			throw new Exception("Only one <clrMapOvr> element can be added.");
		}		
		this.clrMapOvr = new ColorMappingOverride();
		return this.clrMapOvr;
	}
	private ColorMappingOverride.CreateOverrideDelegate clrMapOvrAdder;
	private ColorMappingOverride.SetColorMappingOverrideDelegate clrMapOvrSetter;
	private void parseElements(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}
			
			// The raw name is tried first. When it is not index 3 or 4, the inner switch retries
			// with the resolved qualified name. Every inner branch continues, so control never
			// falls through into the outer case 3.
			switch (childNames.indexOf(r.getName()))
			{
				default:
				switch (childNames.indexOf(resolveQualifiedName(r)))
				{
					default:
					continue;
					case 3:
					this.showMasterSp = XmlConvert.toBoolean(r.getValue());
					continue;
					case 4:
					this.showMasterPhAnim = XmlConvert.toBoolean(r.getValue());
					continue;
				}
				case 3:
				this.showMasterSp = XmlConvert.toBoolean(r.getValue());
				continue;
				case 4:
				this.showMasterPhAnim = XmlConvert.toBoolean(r.getValue());
				continue;
			}
		}
		
		r.moveToElement();
	}
	private EffectNode.EffectNodeFactory extLstAdder;
	private EffectNode.EffectNodeSetter extLstSetter;
	private EffectNode addExtLst()
	{
		// The adder allows one extLst, as with clrMapOvr; a second call throws.
		if (this.extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}		
		this.extLst = new ExtensionListModifyElement();
		return this.extLst;
	}
	/**
    Default Constructor.
*/
	public NotesSlideElementData()
	{
		init();
	}
	/**
    Instantiates NotesSlideElementData element from XML data.
    @param r XmlReader to read element data from.
*/
	public NotesSlideElementData(XmlReader r)
	{
		parseFrom(r);
	}
	public final boolean getShowMasterPhAnim()
	{
		return this.showMasterPhAnim;
	}
	public final CommonSlideData getCSld()
	{
		return this.cSld;
	}
	public final ColorMappingOverride getClrMapOvr()
	{
		return this.clrMapOvr;
	}
	
	@Override
	protected void resetAttributes()
	{
		// Both flags start as true, and writeElement omits them in that state. A parsed element
		// without these attributes therefore keeps true.
		this.showMasterSp = true;
		this.showMasterPhAnim = true;
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String elName = r.getLocalName();
		parseElements(r);
		if (r.isEmptyElement()) return;
		while (r.read())
		{
			for (;;)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), elName))
				{
					return;
				}
				
				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Each recognised child replaces any earlier one of the same name, so a duplicate
				// keeps the last. After a child is built, the break returns control to the outer
				// loop's read.
				switch (childNames.indexOf(r.getLocalName()))
				{
					case 0:
					this.cSld = new CommonSlideData(r);
					break;
					case 1:
					this.clrMapOvr = new ColorMappingOverride(r);
					break;
					case 2:
					this.extLst = new ExtensionListModifyElement(r);
					break;
					default:
					r.skip();
					// After skip the reader is already on the next node, so the loop re-examines
					// it without reading; at end of file the loop stops.
					if (!r.isEof()) continue;
					break;
				}
				break;
			}
		}
	}
	/**
    Writes NotesSlideElementData element as XML data.
    
    
    @param p Namespace prefix.
    @param w XmlWriter to write element data to.
    @param name Element name.
*/
	@Override
	public void writeElement(String p, XmlWriter w, String name)
	{
		// The prefix parameter is ignored. The element is always written as p:name in the
		// PresentationML namespace.
		w.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
		// Each namespace is declared only when the writer has no prefix for it yet, so an
		// enclosing element's declaration is not repeated here.
		if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
		{
			w.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}
		
		if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			w.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		
		if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
		{
			w.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
		}
		
		if (w.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
		{
			w.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}
		
		if (w.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
		{
			w.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}
		
		if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
		{
			w.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}
		
		if (w.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
		{
			w.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
		}
		
		if (w.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null)
		{
			w.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
		}
		
		if (w.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null)
		{
			w.writeAttributeString("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
		}
		
		if (!this.showMasterSp)
		{
			// The attribute is written only when the flag is false, so the value written is always
			// 0.
			w.writeAttribute("showMasterSp", this.showMasterSp ? "1" : "0");
		}
		
		if (!this.showMasterPhAnim)
		{
			w.writeAttribute("showMasterPhAnim", this.showMasterPhAnim ? "1" : "0");
		}
		
		// cSld is written unconditionally and must not be null; initChildren supplies an empty
		// CommonSlideData for that purpose.
		this.cSld.writeElement("p", w, "cSld");
		if (this.clrMapOvr != null)
		{
			this.clrMapOvr.writeElement("p", w, "clrMapOvr");
		}
		
		if (this.extLst != null)
		{
			this.extLst.writeElement("p", w, "extLst");
		}
		
		w.writeEndElement();
	}
	public final void setShowMasterSp(boolean value)
	{
		this.showMasterSp = value;
	}
	public final EffectNode getExtLst()
	{
		return this.extLst;
	}
	
	@Override
	protected void initChildren()
	{
		this.cSld = new CommonSlideData();
	}
	
	@Override
	protected void initDelegates()
	{
		// These delegates route outside callers to addClrMapOvr and addExtLst, so the once-only
		// checks apply. Each delegate returns a fixed identifier from getDelegateId.
		this.clrMapOvrAdder = new ColorMappingOverride.CreateOverrideDelegate()
		{
			@Override
			public ColorMappingOverride createOverride()
			{
				return addClrMapOvr();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.AddClrMapOvrInternal()";
			}
		}
		;
		this.clrMapOvrSetter = new ColorMappingOverride.SetColorMappingOverrideDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData)";
			}
		
		}
		;
		this.extLstAdder = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create()
			{
				return addExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.AddExtLstInternal()";
			}
		}
		;
		this.extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode value)
			{
				setExtLst(value);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		
		}
		;
	}
	public final void setShowMasterPhAnim(boolean value)
	{
		this.showMasterPhAnim = value;
	}
	public final ColorMappingOverride.CreateOverrideDelegate getClrMapOvrAdder()
	{
		return this.clrMapOvrAdder;
	}
	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}
	public final boolean getShowMasterSp()
	{
		return this.showMasterSp;
	}
}
