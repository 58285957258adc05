/*
 * Reads and writes a drop-down list content-control element: its lastValue attribute as a string,
 * and any number of listItem children kept in order in a list. readElement reads the attribute,
 * then builds one SdtListItemParser per listItem child. writeElement writes lastValue if it is
 * set, then each item in list order. resetAttributes creates the list that readElement and
 * writeElement both use, so it has to run before either of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtDropDownListParser extends ElementBase {
	/**
	 * Index 0 names the listItem child and index 1 names the lastValue attribute.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable listItemNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"listItem", "lastValue");

	public SdtDropDownListParser() {
		super();
		init();
	}

	public SdtDropDownListParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		while (reader.moveToNextAttribute()) {

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Only lastValue is kept, matched by local name or by the resolved qualified name. A
			// repeated lastValue overwrites the earlier one.
			if (listItemNames.indexOf(reader.getLocalName()) != 1
					&& listItemNames.indexOf(resolveQualifiedName(reader)) != 1) {
				continue;
			}

			lastValue = reader.getValue();
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {

		// This is the only place listItems is assigned, so each reset starts an empty list.
		listItems = new List<SdtListItemParser>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.isContentAvailable()) {

			// after a skipped child the current node is examined again unless the reader says to read on
			while (true) {

				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				switch (listItemNames.indexOf(reader.getName())) {

					case 0:

						// Every listItem is appended, so order and duplicates are kept. Any other
						// child, including one named lastValue, is skipped.
						SdtListItemParser listItem = new SdtListItemParser(reader);
						listItems.addItem(listItem);

						break;

					default:

						reader.skip();
						if (reader.isEndOfElement()) {
							break;
						}

						continue;

				}
				break;

			}

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		writer.writeStartElement(prefix, localName, null);
		// The attribute is written before any listItem child, because attributes have to precede
		// child content.
		if (lastValue != null) {
			writer.writeAttributeString("w:lastValue", lastValue);
		}
		{
			java.util.Iterator<SdtListItemParser> iterator = listItems.iterator();
			try {
				SdtListItemParser obj = null;
				while (iterator.hasNext()) {
					obj = iterator.next();
					obj.writeElement("w", writer, "listItem");

				}
			} finally {

				// The iterator is disposed only if it implements IDisposable, and this still runs
				// when writing an item throws.
				if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator,
					com.aspose.slides.ms.System.IDisposable.class)) {
					((com.aspose.slides.ms.System.IDisposable) iterator).dispose();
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

		{
			addListItem = new SdtListItemParser.AddValueTextDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDropDownListElementData.AddListItemInternal()";
				}
			};
			appendListItem = new SdtListItemParser.SetValueTextDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDropDownListElementData.AppendListItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtListItemElementData)";
				}
			};

		}
	}

	private SdtListItemParser.AddValueTextDelegate addListItem;
	private SdtListItemParser.SetValueTextDelegate appendListItem;
	private List<SdtListItemParser> listItems;
	private String lastValue;
}
