/*
 * Reads and writes a container element whose only recognised children are data-pilot-member
 * elements, kept as DataPilotMember objects in one list. The parsing constructor hands the reader
 * to parseFrom, while the no-argument constructor runs init. readElement appends one
 * DataPilotMember per matching child in document order. writeElement walks the same list. Both
 * depend on the list that resetAttributes creates, so that reset has to come before either of
 * them.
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

public class DataPilotMembers extends OpenXmlElementBase {
	/**
	 * Lookup table for child element names. Its only entry, at index 0, marks a member child.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-member");

	/**
	 * This delegate and the one below are built in initDelegates, and each only supplies a fixed
	 * identifier string through getDelegateId.
	 */
	private DataPilotMember.AppendMemberDelegate appendMemberDelegate;

	private DataPilotMember.AddMemberDelegate addMemberDelegate;

	private List<DataPilotMember> members;

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		this.addMemberDelegate = new DataPilotMember.AddMemberDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotMembersElementData.AddDataPilotMemberInternal()";
			}
		};
		this.appendMemberDelegate = new DataPilotMember.AppendMemberDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotMembersElementData.AppendDataPilotMemberInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotMemberElementData)";
			}
		};
	}

	public DataPilotMembers() {
		init();
	}

	public DataPilotMembers(XmlReader parser) {
		parseFrom(parser);
	}

	private void readAttributes(XmlReader parser) {
	}

	@Override
	protected void resetAttributes() {
		// Swaps in a new empty list, so any members held before are dropped.
		this.members = new List<DataPilotMember>();
	}

	@Override
	protected void readElement(XmlReader parser) {
		String name = parser.getCurrentName();
		readAttributes(parser);
		// A self-closing container has no children, so the list stays empty.
		if (parser.isEmptyElement())
			return;
		while (parser.hasNext()) {
			do {
				if (parser.getNodeType() == XmlReader.END_ELEMENT && StringHelper.sameName(parser.getCurrentName(), name))
					return;
				if (parser.getNodeType() == XmlReader.ELEMENT) {
					// Children are matched by local name, so the prefix on a data-pilot-member
					// child does not matter.
					int index = attributeNames.indexOf(parser.getLocalName());
					if (index == 0) {
						// The DataPilotMember constructor reads the child itself. The break then
						// leaves the inner loop, so the outer loop tests hasNext again.
						DataPilotMember entry = new DataPilotMember(parser);
						this.members.addItem(entry);
						break;
					}
					// Any other child element is skipped whole, and its content is lost on a later
					// write.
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
		// Members are written in list order, which is the order they were read.
		Iterator iterator = this.members.iterator();
		try {
			while (iterator.hasNext()) {
				DataPilotMember member = (DataPilotMember) iterator.next();
				member.writeElement("table", writer, "data-pilot-member");
			}
		} finally {
			// Disposes the iterator when it implements IDisposable, even if writing a member
			// throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}

	public static abstract class AppendMemberDelegate extends DelegateBase {
	}

	public static abstract class AddMemberDelegate extends DelegateBase {
	}
}
