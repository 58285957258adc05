/*
 * Models a chart series element: five attributes plus child lists and single children, read from
 * an XmlReader and written back in a fixed order. The readElement method reads the attributes
 * first, then walks the child nodes and hands each recognised child element to its own reader
 * constructor, storing the result. Unrecognised children are skipped. The writeElement method
 * writes the attributes, then the domains, the mean value, the regression curve, the error
 * indicator and the data points, skipping any single child that is null. The delegate handles only
 * report fixed id strings and take no part in reading or writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SeriesElement extends ElementBase {
	/**
	 * One table serves both lookups: indices 0 to 4 are child element names, used by readElement,
	 * and indices 5 to 9 are attribute names, used by readAttributes.
	 */
	private static final AttributeNameTable chartAttributeNames;
	/**
	 * Keeps the domain children in document order; they are appended while reading and written
	 * back in the same order.
	 */
	private List<CellRangeAddressElement> domains;
	private CellRangeAddressElement.WriterHandle domainAdder;
	private CellRangeAddressElement.ReaderHandle domainAppender;
	/**
	 * Single child; if the source holds more than one mean-value element, the last one read
	 * replaces the earlier ones.
	 */
	private ChartStyleNameElement meanValue;
	private ChartStyleNameElement.WriterHandle meanValueAdder;
	private ChartStyleNameElement.ReaderHandle meanValueSetter;
	private ChartStyleElement2 regressionCurve;
	private ChartStyleElement2.ElementAdderDelegate regressionCurveAdder;
	private ChartStyleElement2.ElementSetterDelegate regressionCurveSetter;
	private ChartStyleRefElement errorIndicator;
	private ChartStyleRefElement.WriterHandle errorIndicatorAdder;
	private ChartStyleRefElement.ReaderHandle errorIndicatorSetter;
	/**
	 * Like domains, this list keeps every data-point child in the order it was read.
	 */
	private List<RepeatedStyleElement> dataPoints;
	private RepeatedStyleElement.WriterHandle dataPointAdder;
	private RepeatedStyleElement.ReaderHandle dataPointAppender;
	/**
	 * Each of these five attribute fields stays null until a matching attribute is read, and
	 * writeElement skips any that are null.
	 */
	private String valuesCellRange;
	private String labelCellAddress;
	private String classAttribute;
	private String attachedAxis;
	private String styleName;

	public SeriesElement() {
		init();
	}

	public SeriesElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			String qualifiedName = reader.getQualifiedName();
			if ("xmlns".equals(qualifiedName)) {
				continue;
			}

			// Indices 0 to 4 are child names and have no case here, so an attribute matching one
			// of them is ignored. A local name such as style-name matches no prefixed entry and
			// falls to the default branch.
			switch (chartAttributeNames.indexOf(reader.getLocalName())) {
				case 5:
					this.valuesCellRange = reader.getValue();
					break;
				case 6:
					this.labelCellAddress = reader.getValue();
					break;
				case 7:
					this.classAttribute = reader.getValue();
					break;
				case 8:
					this.attachedAxis = reader.getValue();
					break;
				case 9:
					this.styleName = reader.getValue();
					break;
				default:
					// Second attempt with the resolved qualified name; a name that matches neither
					// lookup is dropped without error.
					switch (chartAttributeNames.indexOf(resolveQualifiedName(reader))) {
						case 5:
							this.valuesCellRange = reader.getValue();
							break;
						case 6:
							this.labelCellAddress = reader.getValue();
							break;
						case 7:
							this.classAttribute = reader.getValue();
							break;
						case 8:
							this.attachedAxis = reader.getValue();
							break;
						case 9:
							this.styleName = reader.getValue();
					}
			}
		}

		// Returns the reader to the element node so readElement's isEmptyElement test applies to
		// the element and not to an attribute.
		reader.moveToElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Each handle only overrides getDelegateId to return a fixed id string; nothing in this
		// class invokes them.
		this.domainAdder = new CellRangeAddressElement.WriterHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddDomainInternal()";
			}
		};
		this.domainAppender = new CellRangeAddressElement.ReaderHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AppendDomainInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_DomainElementData)";
			}
		};
		this.meanValueAdder = new ChartStyleNameElement.WriterHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddMeanValueInternal()";
			}
		};
		this.meanValueSetter = new ChartStyleNameElement.ReaderHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetMeanValueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_MeanValueElementData)";
			}
		};
		this.regressionCurveAdder = new ChartStyleElement2.ElementAdderDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddRegressionCurveInternal()";
			}
		};
		this.regressionCurveSetter = new ChartStyleElement2.ElementSetterDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetRegressionCurveInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_RegressionCurveElementData)";
			}
		};
		this.errorIndicatorAdder = new ChartStyleRefElement.WriterHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddErrorIndicatorInternal()";
			}
		};
		this.errorIndicatorSetter = new ChartStyleRefElement.ReaderHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetErrorIndicatorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ErrorIndicatorElementData)";
			}
		};
		this.dataPointAdder = new RepeatedStyleElement.WriterHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddDataPointInternal()";
			}
		};
		this.dataPointAppender = new RepeatedStyleElement.ReaderHandle() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AppendDataPointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_DataPointElementData)";
			}
		};
	}

	@Override
	protected void resetAttributes() {
		// The writeElement method iterates both lists without a null check, so they must exist
		// before any write. They are created fresh here, which empties the lists.
		this.domains = new List();
		this.dataPoints = new List();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Reads child nodes up to this element's end tag.
		while (reader.read()) {
			// Non-element nodes break out to the outer read; a child that has been parsed also
			// breaks, so the next read steps past that child's last node.
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Child lookup uses reader.getName(), so only children whose reader name equals
				// one of the first five entries are parsed; any other element gets index -1 and is
				// skipped.
				int index = chartAttributeNames.indexOf(reader.getName());
				if (index == 0) {
					// The child constructor consumes the whole domain element from the reader. The
					// following break relies on it stopping on the child's own last node, as the
					// readElement methods here do.
					this.domains.addItem(new CellRangeAddressElement(reader));
					break;
				}
				if (index == 1) {
					// Replaces any earlier mean value; the same holds for regressionCurve and
					// errorIndicator below.
					this.meanValue = new ChartStyleNameElement(reader);
					break;
				}
				if (index == 2) {
					this.regressionCurve = new ChartStyleElement2(reader);
					break;
				}
				if (index == 3) {
					this.errorIndicator = new ChartStyleRefElement(reader);
					break;
				}
				if (index == 4) {
					this.dataPoints.addItem(new RepeatedStyleElement(reader));
					break;
				}

				// skip leaves the reader on the node after the unknown child, so the loop examines
				// it again without calling read, unless the stream has ended.
				reader.skip();
				if (reader.atEnd()) {
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		// Attributes must be written before any child element, because the writer attaches
		// attributes only to the start tag that is still open.
		writer.writeStartElement(prefix, localName, null);
		if (valuesCellRange != null) {
			writer.writeAttributeString("chart:values-cell-range-address", valuesCellRange);
		}

		if (labelCellAddress != null) {
			writer.writeAttributeString("chart:label-cell-address", labelCellAddress);
		}

		if (classAttribute != null) {
			writer.writeAttributeString("chart:class", classAttribute);
		}

		if (attachedAxis != null) {
			writer.writeAttributeString("chart:attached-axis", attachedAxis);
		}

		if (styleName != null) {
			writer.writeAttributeString("chart:style-name", styleName);
		}

		// Domains are written as chart:domain before the single children, so a series read as
		// domains, mean-value and data-points comes back in that order.
		Iterator iterator = domains.iterator();
		try {
			while (iterator.hasNext()) {
				CellRangeAddressElement domain = (CellRangeAddressElement) iterator.next();
				domain.writeElement("chart", writer, "domain");
			}
		} finally {
			// The iterator is disposed only if it implements IDisposable; the finally block runs
			// this even when writing a child throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		if (meanValue != null) {
			meanValue.writeElement("chart", writer, "mean-value");
		}

		if (regressionCurve != null) {
			regressionCurve.writeElement("chart", writer, "regression-curve");
		}

		if (errorIndicator != null) {
			errorIndicator.writeElement("chart", writer, "error-indicator");
		}

		// The iterator variable is reused for the data points and gets its own try and finally.
		iterator = dataPoints.iterator();

		try {
			while (iterator.hasNext()) {
				RepeatedStyleElement dataPoint = (RepeatedStyleElement) iterator.next();
				dataPoint.writeElement("chart", writer, "data-point");
			}
		} finally {
			if (TypeCheck.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		// Closes the element opened above. This happens even when every attribute and child was
		// absent, which yields an empty element.
		writer.writeEndElement();
	}

	static {
		// Order fixes the indices used above: domain is 0 and data-point is 4 for children, and
		// chart:values-cell-range-address is 5 and chart:style-name is 9 for attributes.
		chartAttributeNames = new AttributeNameTable(new String[]{"domain", "mean-value", "regression-curve", "error-indicator", "data-point", "chart:values-cell-range-address", "chart:label-cell-address", "chart:class", "chart:attached-axis", "chart:style-name"});
	}

	public abstract static class Setter extends Delegate {
	}

	public abstract static class Adder extends Delegate {
	}
}
