/*
 * Represents one radar chart series in chart XML. It holds an index and order, optional text,
 * shape properties, marker, data labels, category and value sources, and extension list, plus any
 * number of per-point overrides. Parsing dispatches each child element by name to the matching
 * element class's reader constructor and skips unknown ones. Writing emits the children in one
 * fixed sequence and leaves absent optional ones out. Delegate objects let outside callers create
 * and assign children, and each single-valued create method refuses a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RadarSeries extends KeywordElements
{
	/**
	 * Positions in this table are the case labels in readElement, so inserting or reordering names
	 * shifts the switch; for example, tx is index 2 and extLst is index 9.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable(
		"idx",
		"order",
		"tx",
		"spPr",
		"marker",
		"dPt",
		"dLbls",
		"cat",
		"val",
		"extLst"
	);

	public abstract static class RadarSeriesBase extends Delegate
	{
	}

	/**
	 * idx and order are created by initChildren on the no-argument path and are written
	 * unconditionally. The other single children stay null until parsed or created.
	 */
	private IntValueElement4 idx;
	private IntValueElement4 order;
	private TextRefElement tx;
	private ShapePropertiesElement spPr;
	private MarkerElement marker;
	/**
	 * This is the only repeating child. resetAttributes creates the list, and both readElement and
	 * createDPt append to it in document order.
	 */
	private List<SeriesDataPointElement> dPts;
	private DLblsElement dLbls;
	private CatElement cat;
	private NumDataSource val;
	private ExtensionList2 extLst;

	/**
	 * Delegate pairs are handed out through the getters. Each factory routes to a create method
	 * below and, where present, a setter routes to a set method, so outside code can build
	 * children that land in this object's fields.
	 */
	private SeriesDataPointElement.DataPointFactory dPtFactory;
	private SeriesDataPointElement.DataPointSetter dPtSetter;
	private MarkerElement.MarkerFactory markerFactory;
	private MarkerElement.MarkerSetter markerSetter;
	private CatElement.CatFactory catFactory;
	private CatElement.CatSetter catSetter;
	private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
	private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
	private DLblsElement.DLblsFactory dLblsFactory;
	private DLblsElement.DLblsSetter dLblsSetter;
	private TextRefElement.Factory txFactory;
	private TextRefElement.Base txSetter;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;
	private NumDataSource.NumDataSourceGetter valFactory;
	private NumDataSource.NumDataSourceBase valSetter;

	public RadarSeries()
	{
		init();
	}

	public RadarSeries(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Unlike the single-valued creators, this never throws: every call appends another data point
	 * to dPts, which must already exist from resetAttributes.
	 */
	private SeriesDataPointElement createDPt()
	{
		SeriesDataPointElement dataPoint = new SeriesDataPointElement();
		dPts.addItem(dataPoint);
		return dataPoint;
	}

	/**
	 * Throws if a marker is already present, whether it came from parsing or from an earlier call,
	 * so this route never yields a second marker.
	 */
	private MarkerElement createMarker()
	{
		if (marker != null)
		{
			throw new Exception("Only one <marker> element can be added.");
		}

		return marker = new MarkerElement();
	}

	private CatElement createCat()
	{
		if (cat != null)
		{
			throw new Exception("Only one <cat> element can be added.");
		}

		return cat = new CatElement();
	}

	private NumDataSource createVal()
	{
		if (val != null)
		{
			throw new Exception("Only one <val> element can be added.");
		}

		return val = new NumDataSource();
	}

	/**
	 * Replaces any existing spPr without the duplicate check that createSpPr applies.
	 */
	private void setSpPr(ShapePropertiesElement spPr)
	{
		this.spPr = spPr;
	}

	private ShapePropertiesElement createSpPr()
	{
		if (spPr != null)
		{
			throw new Exception("Only one <spPr> element can be added.");
		}

		return this.spPr = new ShapePropertiesElement();
	}

	private DLblsElement createDLbls()
	{
		if (dLbls != null)
		{
			throw new Exception("Only one <dLbls> element can be added.");
		}

		return dLbls = new DLblsElement();
	}

	private TextRefElement createTx()
	{
		if (tx != null)
		{
			throw new Exception("Only one <tx> element can be added.");
		}

		return tx = new TextRefElement();
	}

	private EffectNode createExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}

		return extLst = new ExtensionList2();
	}

	/**
	 * The cast means only an ExtensionList2 can be stored; any other EffectNode throws
	 * ClassCastException here.
	 */
	private void setExtLst(EffectNode extLst)
	{
		this.extLst = (ExtensionList2) extLst;
	}

	@Override
	protected void resetAttributes()
	{
		// A fresh empty list drops earlier data points. createDPt and readElement both rely on
		// this list being non-null.
		dPts = new List<SeriesDataPointElement>();
	}

	/**
	 * A radar series reads no attributes of its own, so this leaves the reader where it is.
	 */
	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String rootName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// The outer loop reads the next node. The inner loop handles the node the reader currently
		// sits on, which after a skip is already the next one.
		while (reader.read())
		{
			while (true)
			{
				// Matching on the element's name ends parsing at this element's own end tag rather
				// than at the end tag of a nested child.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Each known child is parsed by its own reader constructor. A repeated single
				// child silently overwrites the earlier one here, with no exception as in the
				// create methods, while dPt elements accumulate.
				switch (childNames.indexOf(reader.getName()))
				{
					case 0:
						idx = new IntValueElement4(reader);
						break;
					case 1:
						order = new IntValueElement4(reader);
						break;
					case 2:
						tx = new TextRefElement(reader);
						break;
					case 3:
						spPr = new ShapePropertiesElement(reader);
						break;
					case 4:
						marker = new MarkerElement(reader);
						break;
					case 5:
					{
						SeriesDataPointElement dataPoint = new SeriesDataPointElement(reader);
						dPts.addItem(dataPoint);
						break;
					}
					case 6:
						dLbls = new DLblsElement(reader);
						break;
					case 7:
						cat = new CatElement(reader);
						break;
					case 8:
						val = new NumDataSource(reader);
						break;
					case 9:
						extLst = new ExtensionList2(reader);
						break;
					// Unknown elements are skipped whole, including their subtree.
					default:
						reader.skip();
						if (reader.isEof())
						{
							// At end of input, this break leaves the switch and the break after it
							// leaves the inner loop, so the outer read then ends parsing.
							break;
						}
						// skipping already moved to the next node, so examine it without reading
						continue;
				}
				// After a known child, leave the inner loop so the outer loop reads the next node.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tagName)
	{
		// Children are written in a fixed sequence: idx, order, tx, spPr, marker, the dPt items,
		// dLbls, cat, val, extLst. This holds regardless of the order they were read in, and all
		// use prefix c.
		writer.writeStartElement(prefix, tagName, null);
		// idx and order are written without a null check, so both must be non-null when writing.
		idx.writeElement("c", writer, "idx");
		order.writeElement("c", writer, "order");
		if (tx != null)
		{
			tx.writeElement("c", writer, "tx");
		}
		if (spPr != null)
		{
			spPr.writeElement("c", writer, "spPr");
		}
		if (marker != null)
		{
			marker.writeElement("c", writer, "marker");
		}
		// Data points go out in list order, one dPt element each. The iterator is disposed in
		// finally if it implements IDisposable, even when a write throws.
		Iterator iterator = dPts.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((SeriesDataPointElement) iterator.next()).writeElement("c", writer, "dPt");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		if (dLbls != null)
		{
			dLbls.writeElement("c", writer, "dLbls");
		}
		if (cat != null)
		{
			cat.writeElement("c", writer, "cat");
		}
		if (val != null)
		{
			val.writeElement("c", writer, "val");
		}
		if (extLst != null)
		{
			extLst.writeElement("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Returns the current data points in list order, as an empty array when there are none.
	 */
	public SeriesDataPointElement[] getDPts()
	{
		return dPts.toArray(new SeriesDataPointElement[0]);
	}

	@Override
	public IntValueElement4 getIdx()
	{
		return idx;
	}

	@Override
	public IntValueElement4 getOrder()
	{
		return order;
	}

	public MarkerElement getMarker()
	{
		return marker;
	}

	/**
	 * Calling create on this factory appends a new data point to this series.
	 */
	public SeriesDataPointElement.DataPointFactory getDPtFactory()
	{
		return dPtFactory;
	}

	/**
	 * This factory's create throws once a marker exists.
	 */
	public MarkerElement.MarkerFactory getMarkerFactory()
	{
		return markerFactory;
	}

	@Override
	public ShapePropertiesElement getSpPr()
	{
		return spPr;
	}

	@Override
	public ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory()
	{
		return spPrFactory;
	}

	@Override
	public EffectNode getExtLst()
	{
		return extLst;
	}

	@Override
	public DLblsElement getDLbls()
	{
		return dLbls;
	}

	@Override
	public DLblsElement.DLblsFactory getDLblsFactory()
	{
		return dLblsFactory;
	}

	public CatElement getCat()
	{
		return cat;
	}

	public NumDataSource getVal()
	{
		return val;
	}

	@Override
	public TextRefElement getTx()
	{
		return tx;
	}

	@Override
	public TextRefElement.Factory getTxFactory()
	{
		return txFactory;
	}

	@Override
	public EffectNode.EffectNodeFactory getExtLstFactory()
	{
		return extLstFactory;
	}

	@Override
	public EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public CatElement.CatFactory getCatFactory()
	{
		return catFactory;
	}

	public NumDataSource.NumDataSourceGetter getValFactory()
	{
		return valFactory;
	}

	@Override
	protected void initChildren()
	{
		// Defaults for the two children that writeElement always emits; every other child starts
		// null.
		idx = new IntValueElement4();
		order = new IntValueElement4();
	}

	@Override
	protected void initDelegates()
	{
		// Every factory's create goes through the matching create method, so the one-instance
		// check applies to it. Each delegate also returns a fixed identifier string from
		// getDelegateId.
		txFactory = new TextRefElement.Factory()
		{
			@Override
			public TextRefElement create()
			{
				return createTx();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddTxInternal()";
			}
		};
		// Among the setters, only spPrSetter and extLstSetter override apply. The tx, marker, dPt,
		// dLbls, cat and val setters supply just an identifier.
		txSetter = new TextRefElement.Base()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
			}
		};
		spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory()
		{
			@Override
			public ShapePropertiesElement create()
			{
				return createSpPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddSpPrInternal()";
			}
		};
		// apply goes through setSpPr, which replaces the current value without checking, unlike
		// spPrFactory.
		spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter()
		{
			@Override
			public void apply(ShapePropertiesElement g)
			{
				setSpPr(g);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		markerFactory = new MarkerElement.MarkerFactory()
		{
			@Override
			public MarkerElement create()
			{
				return createMarker();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddMarkerInternal()";
			}
		};
		markerSetter = new MarkerElement.MarkerSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MarkerElementData)";
			}
		};
		dPtFactory = new SeriesDataPointElement.DataPointFactory()
		{
			@Override
			public SeriesDataPointElement create()
			{
				return createDPt();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddDPtInternal()";
			}
		};
		dPtSetter = new SeriesDataPointElement.DataPointSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
			}
		};
		dLblsFactory = new DLblsElement.DLblsFactory()
		{
			@Override
			public DLblsElement create()
			{
				return createDLbls();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddDLblsInternal()";
			}
		};
		dLblsSetter = new DLblsElement.DLblsSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		catFactory = new CatElement.CatFactory()
		{
			@Override
			public CatElement create()
			{
				return createCat();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddCatInternal()";
			}
		};
		catSetter = new CatElement.CatSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
			}
		};
		// This factory exposes creation through getDataSource, which calls createVal and so throws
		// if val already exists.
		valFactory = new NumDataSource.NumDataSourceGetter()
		{
			@Override
			public NumDataSource getDataSource()
			{
				return createVal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddValInternal()";
			}
		};
		valSetter = new NumDataSource.NumDataSourceBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};
		extLstFactory = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create()
			{
				return createExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddExtLstInternal()";
			}
		};
		// apply goes through setExtLst, so passing an EffectNode that is not an ExtensionList2
		// fails with a cast error.
		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode g)
			{
				setExtLst(g);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
