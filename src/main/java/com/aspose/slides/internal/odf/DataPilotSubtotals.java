/*
 * Reads and writes a container of data-pilot-subtotal children, keeping each as a
 * DataPilotSubtotal in one list. The parsing constructor hands the reader to parseFrom, and the
 * no-argument constructor runs init. readElement turns each matching child into a
 * DataPilotSubtotal, which reads its own table:function attribute, and it skips other children.
 * writeElement then emits the container with the given prefix and name, followed by every subtotal
 * as table:data-pilot-subtotal in list order. The list comes from resetAttributes and must exist
 * before either method runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class DataPilotSubtotals extends OpenXmlElementBase {
	/**
	 * Child element name table. Index 0, its only entry, identifies a subtotal child.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-subtotal");

	/**
	 * This delegate and the next are set in initDelegates, and each only returns a fixed
	 * identifier string.
	 */
	private DataPilotSubtotal.AppendSubtotalDelegate appendSubtotalDelegate;

	private DataPilotSubtotal.AddSubtotalDelegate addSubtotalDelegate;

	private List<DataPilotSubtotal> subtotals;

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		this.addSubtotalDelegate = new DataPilotSubtotal.AddSubtotalDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData.AddDataPilotSubtotalInternal()";
			}
		};
		this.appendSubtotalDelegate = new DataPilotSubtotal.AppendSubtotalDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData.AppendDataPilotSubtotalInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalElementData)";
			}
		};
	}

	public DataPilotSubtotals() {
		init();
	}

	public DataPilotSubtotals(XmlReader parser) {
		parseFrom(parser);
	}

	private void readAttributes(XmlReader parser) {
	}

	@Override
	protected void resetAttributes() {
		// Replaces the list with a new empty one, so earlier subtotals are not carried over.
		this.subtotals = new List<DataPilotSubtotal>();
	}

	@Override
	protected void readElement(XmlReader parser) {
		String name = parser.getCurrentName();
		readAttributes(parser);
		// An empty container yields an empty list, and writing it later gives a start and end tag
		// with nothing between them.
		if (parser.isEmptyElement())
			return;
		while (parser.hasNext()) {
			do {
				if (parser.getNodeType() == XmlReader.END_ELEMENT && StringHelper.sameName(parser.getCurrentName(), name))
					return;
				if (parser.getNodeType() == XmlReader.ELEMENT) {
					// Matching uses the local name, so a subtotal child is recognised under any
					// prefix.
					int index = attributeNames.indexOf(parser.getLocalName());
					if (index == 0) {
						// The DataPilotSubtotal constructor parses the child. The break returns to
						// the outer loop, which tests hasNext again before looking at the next
						// node.
						DataPilotSubtotal entry = new DataPilotSubtotal(parser);
						this.subtotals.addItem(entry);
						break;
					}
					// Unrecognised child elements are skipped whole and are not kept for writing.
					parser.skip();
				} else {
					break;
				}
			} while (!parser.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Order is kept, so subtotals are written in the order they were read.
		Iterator iterator = this.subtotals.iterator();
		try {
			while (iterator.hasNext()) {
				DataPilotSubtotal subtotal = (DataPilotSubtotal) iterator.next();
				subtotal.writeElement("table", writer, "data-pilot-subtotal");
			}
		} finally {
			// The finally block disposes the iterator when it is IDisposable, even if a subtotal
			// write fails.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}

	public static abstract class AppendSubtotalDelegate extends DelegateBase {
	}

	public static abstract class AddSubtotalDelegate extends DelegateBase {
	}
}
