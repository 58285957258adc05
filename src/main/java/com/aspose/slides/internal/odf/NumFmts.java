/*
 * Parses and writes a container of number formats with an optional count attribute. readElement
 * reads count, then builds a NumFmt for each numFmt child and skips other children. writeElement
 * writes count unless it holds the 4294967295 sentinel, then writes every format as ssml:numFmt.
 * Formats can also be added through the factory from getAddDelegate, whose create appends an empty
 * NumFmt to the same list, so parsed and added formats are written together in list order.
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

public class NumFmts extends OpenXmlElementBase {
	/**
	 * Index 0 is the numFmt child name and index 1 the count attribute.
	 */
	private static final AttributeNameTable numFmtAttributeNames = new AttributeNameTable(
			"numFmt", "count");

	private long count;

	/**
	 * Set in initDelegates to a factory whose create calls addNumFmt.
	 */
	private NumFmt.Factory addDelegate;

	private List<NumFmt> numFmts;

	private NumFmt.AppendDelegate appendDelegate;

	public NumFmts() {
		init();
	}

	public NumFmts(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			switch (NumFmts.numFmtAttributeNames.indexOf(reader
					.getAttributeLocalName())) {
			case 1: // count
				// The low 32 bits are kept, so "3" stores 3.
				count = XmlConvert.parseUnsignedInt(reader.getValue())
						& 0xffffffffL;
				break;
			default:
				final int attrIndex = NumFmts.numFmtAttributeNames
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

	/**
	 * Appends before returning, so the caller fills the returned NumFmt in place and it is written
	 * with the rest; numFmts must already have been created by resetAttributes.
	 */
	private NumFmt addNumFmt() {
		final NumFmt uriString = new NumFmt();
		numFmts.addItem(uriString);
		return uriString;
	}

	@Override
	protected void resetAttributes() {
		// 4294967295 marks count as absent, and setCount(4294967295L) likewise suppresses the
		// attribute on write.
		count = 4294967295L;
		numFmts = new List<NumFmt>();
	}

	/**
	 * addNumFmt does not change count, so count holds only what the input or this setter gave.
	 */
	public final void setCount(long value) {
		this.count = value;
	}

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
				if (NumFmts.numFmtAttributeNames.indexOf(reader.getName()) == 0) {
					final NumFmt uriString = new NumFmt(reader);
					numFmts.addItem(uriString);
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
		// Example: setCount(2) writes count="2", while a count left at the reset value writes
		// none.
		if ((value & 4294967295L) != 4294967295L) {
			writer.writeAttribute("count", XmlConvert.toString(value));
		}

		Iterator<NumFmt> iterator = numFmts.iterator();
		try {
			// Each format is written with the prefix ssml and the name numFmt.
			while (iterator.hasNext())
				iterator.next().writeElement("ssml", writer, "numFmt");
		} finally {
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
		addDelegate = new NumFmt.Factory() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtsElementData.AddNumFmtInternal()";
			}

			@Override
			public NumFmt create() {
				return addNumFmt();
			}
		};

		appendDelegate = new NumFmt.AppendDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtsElementData.AppendNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtElementData)";
			}
		};
	}

	public final NumFmt.Factory getAddDelegate() {
		return addDelegate;
	}

	public final NumFmt[] getNumFmts() {
		// The array is built from the list with toArray and includes formats added through the
		// factory.
		return numFmts.toArray(new NumFmt[0]);
	}

	public abstract static class AppendDelegate extends Delegate {
	}

	/**
	 * Factory shape whose create yields a whole NumFmts.
	 */
	public abstract static class Factory extends Delegate {
		public abstract NumFmts create();
	}
}
