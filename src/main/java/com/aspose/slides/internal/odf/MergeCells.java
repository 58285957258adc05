/*
 * Parses and writes a container of merged-cell references with an optional count attribute.
 * readElement reads count, then builds a MergeCellRef for each mergeCell child and skips every
 * other child. writeElement writes count only when it differs from the 4294967295 sentinel that
 * resetAttributes sets, then writes every stored reference as an ssml:mergeCell element. getCells
 * hands the references out as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class MergeCells extends OpenXmlElementBase {

	private List<MergeCellRef> cells;
	/**
	 * Index 0 is the child element name mergeCell, which readElement matches; index 1 is the count
	 * attribute, which readAttributes matches.
	 */
	private static final AttributeNameTable mergeCellAttributeNames = new AttributeNameTable(
			"mergeCell", "count");

	private long count;
	public MergeCells() {
		init();
	}

	public MergeCells(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			switch (MergeCells.mergeCellAttributeNames.indexOf(reader
					.getAttributeLocalName())) {
			case 1: // count
				// The mask keeps the low 32 bits, so the stored count lies in 0..4294967295; for
				// example "5" gives 5.
				count = XmlConvert.parseUnsignedInt(reader.getValue())
						& 0xffffffffL;
				break;
			default:
				final int attrIndex = MergeCells.mergeCellAttributeNames
						.indexOf(resolveQualifiedName(reader));
				switch (attrIndex) {
				case 1: // count
				{
					count = XmlConvert
							.parseUnsignedInt(reader.getValue())
							& 0xffffffffL;
					break;
				}
				}
				break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// 4294967295 marks count as unset and writeElement omits the attribute for it, so an input
		// count of exactly 4294967295 is not written back either.
		count = 4294967295L;
		cells = new List<MergeCellRef>();
	}

	public abstract static class AddDelegate extends Delegate {
	} 

	/**
	 * Typed as MergeCellRef.AddDelegate rather than this class's own AddDelegate; assigned in
	 * initDelegates.
	 */
	private MergeCellRef.AddDelegate addDelegate;

	public abstract static class AppendDelegate extends Delegate {
		public abstract void appendTo(MergeCells cells);
	} 

	/**
	 * Typed as MergeCellRef.AppendDelegate, which declares no appendTo, so the anonymous class in
	 * initDelegates only has to override getDelegateId.
	 */
	private MergeCellRef.AppendDelegate appendDelegate;

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;
		while (reader.hasNextChild()) {
			// skip() already moves to the next node, which is examined without reading again
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.equals(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				if (MergeCells.mergeCellAttributeNames.indexOf(reader.getName()) == 0) {
					// The MergeCellRef constructor parses the child from the reader; break then
					// goes back to the hasNextChild test rather than to isEndOfChildren.
					final MergeCellRef cell = new MergeCellRef(reader);
					cells.addItem(cell);
					break;
				}
				reader.skip();
			} while (!reader.isEndOfChildren());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);

		long value = this.count;
		// Example: after resetAttributes count is 4294967295 and nothing is written; after reading
		// count="2" the test passes and count="2" is written.
		if ((value & 4294967295L) != 4294967295L) {
			writer.writeAttribute("count", XmlConvert.toString(value));
		}

		Iterator<MergeCellRef> iterator = cells.iterator();
		try {
			// Children always get the ssml prefix and the name mergeCell, whatever prefix was
			// passed for this element.
			while (iterator.hasNext())
				iterator.next().writeElement("ssml", writer, "mergeCell");
		} finally {
			// Runs in finally, so an IDisposable iterator is disposed even when writing a child
			// throws.
			if (Operators.is(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		addDelegate = new MergeCellRef.AddDelegate() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellsElementData.AddMergeCellInternal()";
			}
		};

		appendDelegate = new MergeCellRef.AppendDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellsElementData.AppendMergeCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellElementData)";
			}
		};
	}

	public final MergeCellRef[] getCells() {
		// Builds the array from the list with toArray, in list order.
		return cells.toArray(new MergeCellRef[0]);
	}

}
