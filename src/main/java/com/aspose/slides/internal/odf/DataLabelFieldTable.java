/*
 * Holds the list of data-label field table entries for a chart element, reading them from XML and
 * writing them back. The reader constructor hands off to parseFrom from ElementBase. readElement
 * then adds each dlblFTEntry child to entries in document order and skips every other child
 * element. writeElement emits the list under the c15 prefix, with each entry under prefix c. The
 * entries list is created in resetAttributes, and readElement, writeElement and getEntries all
 * depend on it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataLabelFieldTable extends ElementBase {
	/**
	 * The table has a single name at index 0, so an indexOf result of 0 matches only dlblFTEntry.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("dlblFTEntry");

	/**
	 * Entries keep the order they were read in, and writeElement emits them in that same order.
	 */
	private List<DataLabelFieldTableEntry> entries;
	private DataLabelFieldTableEntry.AppendEntryDelegate appendDelegate;
	private DataLabelFieldTableEntry.AddEntryDelegate addDelegate;

	public DataLabelFieldTable() {
		init();
	}

	public DataLabelFieldTable(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
		entries = new List<DataLabelFieldTableEntry>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		// The name is captured before the reader moves on, so only the end tag with this same name
		// stops the loop.
		String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing table has no children and no end tag, so it leaves entries empty.
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// After a skip, the reader already sits on the next node, so the do-while examines it
			// again without a further read. A non-element node, or a finished entry, breaks out to
			// the outer read.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				if (attributeNames.indexOf(reader.getLocalName()) == 0)
				{
					// The entry parses its own subtree. The break after it returns to the outer
					// read, which moves past the entry's last node.
					DataLabelFieldTableEntry entry = new DataLabelFieldTableEntry(reader);
					{
						entries.addItem(entry);
					}
					break;
				}

				// Unknown children are skipped whole, together with their descendants.
				reader.skip();
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		// The table element always uses prefix c15 in the 2012 chart namespace, regardless of the
		// prefix argument.
		writer.writeStartElement("c15", name, "http://schemas.microsoft.com/office/drawing/2012/chart");
		{
			// Entries write their children under prefix c, so the chart namespace is declared here
			// only when no prefix is already bound to it in scope.
			String boundPrefix = writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/chart");
			if (boundPrefix == null) {
				writer.writeAttributeString("xmlns", "c", null, "http://schemas.openxmlformats.org/drawingml/2006/chart");
			}
			Iterator<DataLabelFieldTableEntry> iterator = entries.iterator();
			try {
				while (iterator.hasNext())
					iterator.next().writeElement("c", writer, "dlblFTEntry");
			} finally {
				// The iterator is disposed only when it implements IDisposable, and the finally
				// block runs this even if writing an entry throws.
				if (TypeHelper.isInstance(iterator, IDisposable.class)) {
					((IDisposable) iterator).dispose();
				}
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

		// Both delegates carry only an identifier string returned by getDelegateId.
		addDelegate = new DataLabelFieldTableEntry.AddEntryDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTable.AddDlblFTEntryInternal()";
			}
		};

		appendDelegate = new DataLabelFieldTableEntry.AppendEntryDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTable.AppendDlblFTEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData)";
			}
		};

	}

	/**
	 * Returns the entries as an array in document order; a table with no entries gives an empty
	 * array.
	 */
	public final DataLabelFieldTableEntry[] getEntries() {
		return entries.toArray(new DataLabelFieldTableEntry[0]);
	}
}
