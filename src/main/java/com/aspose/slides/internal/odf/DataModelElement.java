/*
 * Holds a diagram data model: a point list plus an optional connection list, background,
 * whole-shape line formatting and extension list. Reading fills each field from the child tag of
 * the same name. Building in code goes through factory delegates, each of which creates its child
 * once and throws on a second call. writeElement opens a "dgm" element, declares any namespaces
 * the writer lacks, and writes the children in the order ptLst, cxnLst, bg, whole, extLst,
 * skipping optional ones that are null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataModelElement extends OpenXmlElementBase
{
	/**
	 * The index order, ptLst 0 through extLst 4, is what the switch in readElement dispatches on.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("ptLst", "cxnLst", "bg", "whole", "extLst");
	/**
	 * initDelegates sets this to an instance that overrides only getDelegateId.
	 */
	private CxnListElementData.CxnAppender extLstAdderGetter;
	private BackgroundFormatting.BackgroundFormattingFactory bgAdder;
	/**
	 * Like extLstAdderGetter, this holds an instance whose only override is getDelegateId.
	 */
	private BackgroundFormatting.FillSetDelegate bgSetter;
	private LineProperties2.LinePropertiesFactory wholeAdder;
	private BackgroundFormatting bg;
	/**
	 * Also an instance that supplies only getDelegateId.
	 */
	private LineProperties2.ElementParserBase wholeSetter;
	private CxnListElementData cxnLst;
	private LineProperties2 whole;
	private EffectNode.EffectNodeFactory extLstAdder;
	private ExtensionList extLst;
	private EffectNode.EffectNodeSetter extLstSetter;
	private CxnListElementData.CxnFactory cxnLstAdder;
	/**
	 * initChildren creates this empty. On the parse path it is set only when a ptLst child is
	 * read.
	 */
	private PointListElement ptList;

	public DataModelElement()
	{
		init();
	}

	public DataModelElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates bg at most once. A second call throws, so code holding bgAdder can check getBg
	 * before calling it again.
	 */
	private BackgroundFormatting createBg()
	{
		if (bg != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <bg> element can be added.");
		}
		return bg = new BackgroundFormatting();
	}

	/**
	 * Same single-use rule as createBg, applied to the whole-shape line formatting.
	 */
	private LineProperties2 createWhole()
	{
		if (whole != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <whole> element can be added.");
		}
		return whole = new LineProperties2();
	}

	/**
	 * Returns the new ExtensionList typed as EffectNode so that it fits EffectNodeFactory. It
	 * throws if an extension list already exists.
	 */
	private EffectNode createExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return extLst = new ExtensionList();
	}

	/**
	 * Unlike createExtLst, this replaces any current list with no single-use check. A null clears
	 * it, and an EffectNode that is not an ExtensionList throws ClassCastException at the cast.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionList) value;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/**
	 * Same single-use rule as the other factories, for the connection list.
	 */
	private CxnListElementData createCxnLst()
	{
		if (cxnLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <cxnLst> element can be added.");
		}
		return cxnLst = new CxnListElementData();
	}
	public final EffectNode.EffectNodeFactory getExtLstAdder()
	{
		return extLstAdder;
	}

	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}
	public final PointListElement getPtList()
	{
		return ptList;
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// A repeated child tag replaces the earlier object here, without the single-use
				// check that the factories apply.
				int i = childNames.indexOf(reader.getLocalName());
				switch (i)
				{
					case 0:
						ptList = new PointListElement(reader);
						break;
					case 1:
						cxnLst = new CxnListElementData(reader);
						break;
					case 2:
						bg = new BackgroundFormatting(reader);
						break;
					case 3:
						whole = new LineProperties2(reader);
						break;
					case 4:
						extLst = new ExtensionList(reader);
						break;
					default:
						// unknown child: skip it and look at the node it leaves us on
						reader.skip();
						continue;
				}
				break;
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		// The prefix argument is ignored, and the element is always opened as dgm in the diagram
		// namespace.
		writer.writeStartElement("dgm", name, "http://schemas.openxmlformats.org/drawingml/2006/diagram");

		// Each namespace is declared only when the writer has no prefix for it yet. A parent that
		// already declared the main drawing namespace therefore keeps it in scope without a second
		// declaration here.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
		{
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
		{
			writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
		{
			writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}
		if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
		{
			writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
		{
			writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}
		if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
		{
			writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
		}
		// ptLst is written first and unconditionally; the other children follow only when set.
		ptList.writeElement("dgm", writer, "ptLst");
		if (cxnLst != null)
		{
			cxnLst.writeElement("dgm", writer, "cxnLst");
		}
		if (bg != null)
		{
			bg.writeElement("dgm", writer, "bg");
		}
		if (whole != null)
		{
			whole.writeElement("dgm", writer, "whole");
		}
		if (extLst != null)
		{
			extLst.writeElement("dgm", writer, "extLst");
		}
		writer.writeEndElement();
	}
	public final CxnListElementData getCxnLst()
	{
		return cxnLst;
	}
	@Override
	protected void initChildren()
	{
		// Only ptList is created here, so the other children start null and stay out of the output
		// until they are added or parsed.
		ptList = new PointListElement();
	}
	public final BackgroundFormatting getBg()
	{
		return bg;
	}
	@Override
	protected void initDelegates()
	{
		// Wraps createCxnLst, so a second invocation throws.
		cxnLstAdder = new CxnListElementData.CxnFactory() {
			@Override
			public CxnListElementData invoke()
			{
				return createCxnLst();
			}


			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.AddCxnLstInternal()";
			}
		};

		extLstAdderGetter = new CxnListElementData.CxnAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.SetCxnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData)";
			}
		};

		// Wraps createBg, which enforces the one-background rule.
		bgAdder = new BackgroundFormatting.BackgroundFormattingFactory() {
			@Override
			public BackgroundFormatting create()
			{
				return createBg();
			}


			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.AddBgInternal()";
			}
		};

		bgSetter = new BackgroundFormatting.FillSetDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.SetBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData)";
			}
		};

		// Wraps createWhole, which has the same single-use check.
		wholeAdder = new LineProperties2.LinePropertiesFactory() {
			@Override
			public LineProperties2 create()
			{
				return createWhole();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.AddWholeInternal()";
			}
		};

		wholeSetter = new LineProperties2.ElementParserBase() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.SetWholeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData)";
			}
		};

		// Wraps createExtLst.
		extLstAdder = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create()
			{
				return createExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.AddExtLstInternal()";
			}
		};

		// Forwards to setExtLst. Among the setter delegates here, it is the only one with behavior
		// beyond its identifier.
		extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode efn)
			{
				setExtLst(efn);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.DataModelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
	public final CxnListElementData.CxnFactory getCxnLstAdder()
	{
		return cxnLstAdder;
	}
	public final LineProperties2 getWhole()
	{
		return whole;
	}
	public final BackgroundFormatting.BackgroundFormattingFactory getBgAdder()
	{
		return bgAdder;
	}
	public final EffectNode getExtLst()
	{
		return extLst;
	}
	public final LineProperties2.LinePropertiesFactory getWholeAdder()
	{
		return wholeAdder;
	}
}
