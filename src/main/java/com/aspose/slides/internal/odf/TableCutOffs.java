/*
 * Holds an ordered list of cut-off entries, each an OdfNumberItem pairing an element name with a
 * TablePosition or TablePositionElement value. Entries arrive in two ways: readElement parses
 * insertion-cut-off and movement-cut-off children, and addCutOff, reached through the handler's
 * create method, adds a new entry by name. writeElement walks the list and writes each value under
 * its stored name, picking the cast from that name. resetAttributes creates the list that both
 * paths append to.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableCutOffs extends ElementBase {
	public abstract static class CutOffSetterBase extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class CutOffAdderBase extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * Unprefixed element names; the index chooses which value type goes with each name when
	 * reading, adding and writing.
	 */
	private static final AttributeNameTable cutOffKeys = new AttributeNameTable("insertion-cut-off", "movement-cut-off");
	private OdfNumberItem.AddNumberAndTextDelegate addCutOffHandler;
	private List<OdfNumberItem> cutOffs;

	private OdfNumberItem addCutOff(String name) {
		OdfNumberItem added;
		// For example, "movement-cut-off" gives index 1 and a new TablePositionElement. Any name
		// outside the table throws with that name in the message, and nothing is appended.
		switch (cutOffKeys.indexOf(name)) {
		case 0: {
			added = new OdfNumberItem("insertion-cut-off", new TablePosition());
			break;
		}
		case 1: {
			added = new OdfNumberItem("movement-cut-off", new TablePositionElement());
			break;
		}
		default: {
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
		}
		cutOffs.addItem(added);
		return added;
	}

	/**
	 * The element has no attributes to read.
	 */
	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
		cutOffs = new List<OdfNumberItem>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Each recognised child is parsed by its value class's constructor and wrapped
				// with the constant name, which keeps entries in document order. Unknown children
				// are skipped, and the node after them is re-tested.
				switch (cutOffKeys.indexOf(reader.getLocalName())) {
				case 0: {
					TablePosition child = new TablePosition(reader);
					cutOffs.addItem(new OdfNumberItem("insertion-cut-off", child));
					break;
				}
				case 1: {
					TablePositionElement child = new TablePositionElement(reader);
					cutOffs.addItem(new OdfNumberItem("movement-cut-off", child));
					break;
				}
				default: {
					reader.skip();
					if (!reader.isEof()) {
						continue;
					}
					break;
				}
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
		writer.writeStartElement(nsPrefix, localName, null);
		Iterator iterator = cutOffs.iterator();
		try {
			while (iterator.hasNext()) {
				OdfNumberItem cutOff = (OdfNumberItem) iterator.next();
				// The stored name decides the cast, so it must agree with the value type chosen
				// when the entry was made. A name matching neither case writes nothing.
				switch (cutOffKeys.indexOf(cutOff.getName())) {
				case 0: {
					((TablePosition) cutOff.getValue()).writeElement("table", writer, cutOff.getName());
					break;
				}
				case 1: {
					((TablePositionElement) cutOff.getValue()).writeElement("table", writer, cutOff.getName());
					break;
				}
				}
			}
		} finally {
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	public TableCutOffs() {
		init();
	}

	public TableCutOffs(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		addCutOffHandler = new OdfNumberItem.AddNumberAndTextDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CutOffsElementData.AddCutOffInternal(System.String)";
			}

			@Override
			public OdfNumberItem create(String value) {
				return addCutOff(value);
			}
		};
	}
}
