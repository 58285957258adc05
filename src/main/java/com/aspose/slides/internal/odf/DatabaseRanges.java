/*
 * Reads and writes a container element whose only kept children are database-range elements.
 * readElement builds a DatabaseRange2 from each one and appends it to a list in document order,
 * and writeElement writes the list back under the "table" prefix. The element has no attributes of
 * its own: parseAttributes is empty, so the reader stays on the element node.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DatabaseRanges extends ElementBase {

	/**
	 * The table holds a single name, so an indexOf result of 0 is the only match.
	 */
	private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("database-range");

	public DatabaseRanges() {
		init();
	}

	public DatabaseRanges(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
		// Each reset makes a fresh list, so ranges from an earlier state are not carried over.
		databaseRanges = new List<DatabaseRange2>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while(reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// The DatabaseRange2 constructor reads the child from the current reader position.
				// break then hands control back to the outer read().
				if (ELEMENT_NAMES.indexOf(reader.getLocalName()) == 0) {
					DatabaseRange2 databaseRange;
					databaseRange = new DatabaseRange2(reader);
					databaseRanges.addItem(databaseRange);
					break;
				}
				// Any other child is skipped, and the do-while checks the node that skip() left
				// without reading again.
				reader.skip();
			} while(!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// An empty list writes an empty element. The finally block disposes the iterator if it
		// implements IDisposable, even when writing a range throws.
		Iterator<DatabaseRange2> iterator = databaseRanges.iterator();
		try {
			while (iterator.hasNext()) {
				iterator.next().writeElement("table", writer, "database-range");
			}
		} finally {
			if (Operators.is(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Both delegates override only getDelegateId, which returns a fixed identifier string.
		addDelegate = new DatabaseRange2.AddRangeDelegate() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DatabaseRangesElementData.AddDatabaseRangeInternal()"; }};
		appendDelegate = new DatabaseRange2.AppendRangeDelegate() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DatabaseRangesElementData.AppendDatabaseRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DatabaseRangeElementData)"; }};
	}

	private List<DatabaseRange2> databaseRanges;
	public abstract static class DatabaseRangeAdder extends Delegate {
	}
	private DatabaseRange2.AddRangeDelegate addDelegate;
	public abstract static class DatabaseRangeAppender extends Delegate {
	}
	private DatabaseRange2.AppendRangeDelegate appendDelegate;
}
