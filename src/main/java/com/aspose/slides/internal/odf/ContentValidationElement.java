/*
 * Models one content validation rule. It has attributes for its name, condition, base cell
 * address, empty-cell permission and list display, and optional help-message, error-message,
 * error-macro and event-listeners children. One name table serves both roles: indices 0 to 3 are
 * child local names used by readElement and addErrorMessage, and indices 4 to 8 are attribute
 * names used by readAttributes. initDelegates wraps addErrorMessage in a factory, while
 * readElement stores parsed children directly in fields. writeElement writes the attributes first,
 * leaving out those still at their reset defaults, then writes the children in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContentValidationElement extends OpenXmlElementBase {
	public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate {};

	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {};

	/**
	 * Default display-list code parsed from "unsorted"; writeElement leaves table:display-list out
	 * while displayList equals it.
	 */
	public static final int defaultDisplayList = SortOrder.parseSortOrder("unsorted");

	/**
	 * The case numbers in readAttributes, readElement and addErrorMessage, and the check in
	 * writeElement, all depend on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("help-message", "error-message",
			"error-macro", "event-listeners", "table:name", "table:condition", "table:base-cell-address",
			"table:allow-empty-cell", "table:display-list");

	private HelpMessage.Handler addHelpMessageDelegate;
	private HelpMessage.Callback setHelpMessageDelegate;
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
	private ChildElement.ElementFactory addErrorMessageDelegate;
	private String name;
	private String condition;
	private String baseCellAddress;
	private boolean allowEmptyCell;
	private int displayList;
	private HelpMessage helpMessage;
	private ChildElement errorMessage;
	private EventListenersElement eventListeners;
	private TableExecute errorMacro;

	public ContentValidationElement() {
		init();
	}

	public ContentValidationElement(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Creates the error-message child on demand. It throws if one already exists, and it accepts
	 * only the name at index 1, "error-message"; any other name, such as "help-message" at index
	 * 0, throws "Wrong element".
	 */
	private ChildElement addErrorMessage(String p) {
		if (errorMessage != null) {
			throw new com.aspose.slides.exceptions.Exception("ErrorMessage already is initialized.");
		}
		switch (attributeNames.indexOf(p)) {
		case 1: {
			errorMessage = new ChildElement("error-message", new ErrorMessageElement());
			break;
		}
		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", p));
		}
		// Returns the stored wrapper, so the caller gets the same object that writeElement later
		// writes.
		return errorMessage;
	}

	private void readAttributes(XmlReader reader) {
		// Only indices 4 to 8 are handled; the child names at 0 to 3 and any unknown attributes
		// fall through to the inner default's continue.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			} else {
				attributeSwitch: switch (attributeNames.indexOf(reader.getName())) {
				case 4: {
					name = reader.getValue();
					break;
				}
				case 5: {
					condition = reader.getValue();
					break;
				}
				case 6: {
					baseCellAddress = reader.getValue();
					break;
				}
				case 7: {
					allowEmptyCell = XmlConvert.toBoolean(reader.getValue());
					break;
				}
				case 8: {
					displayList = SortOrder.parseSortOrder(reader.getValue());
					break;
				}
				default: {
					// retry with the namespace-resolved attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
					case 4: {
						name = reader.getValue();
						break attributeSwitch;
					}
					case 5: {
						condition = reader.getValue();
						break attributeSwitch;
					}
					case 6: {
						baseCellAddress = reader.getValue();
						break attributeSwitch;
					}
					case 7: {
						allowEmptyCell = XmlConvert.toBoolean(reader.getValue());
						break attributeSwitch;
					}
					case 8: {
						displayList = SortOrder.parseSortOrder(reader.getValue());
						break attributeSwitch;
					}
					default: {
						continue;
					}
					}
				}
				}
			}
		}
		// Returns to the element node so that readElement's isEmptyElement check applies to the
		// element, not to an attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// Empty cells are allowed unless an attribute says otherwise, which matches writeElement
		// writing the attribute only when it is false.
		allowEmptyCell = true;
		displayList = defaultDisplayList;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String str = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Each recognized child is assigned straight to its field, so a repeated child keeps the
		// last one read; unlike addErrorMessage, no duplicate check applies on this path.
		while (reader.read()) {
			elementLoop:
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), str)) {
					return;
				} else {
					if (reader.getNodeType() != XmlReader.ELEMENT) {
						break;
					} else {
						switch (attributeNames.indexOf(reader.getLocalName())) {
						case 0: {
							helpMessage = new HelpMessage(reader);
							// The child's constructor consumes its subtree, and breaking out to
							// the outer loop then reads the node that follows it.
							break elementLoop;
						}
						case 1: {
							errorMessage = new ChildElement("error-message", new ErrorMessageElement(reader));
							break elementLoop;
						}
						case 2: {
							errorMacro = new TableExecute(reader);
							break elementLoop;
						}
						case 3: {
							eventListeners = new EventListenersElement(reader);
							break elementLoop;
						}
						default: {
							// Unknown children are skipped whole, and the inner loop re-checks the
							// node that skip lands on.
							reader.skip();
							break;
						}
						}
					}
				}
			} while (!reader.isEOF());
		}
	}

	@Override
	protected void initChildren() {
		// errorMacro starts as an empty TableExecute, so writeElement can write it without a null
		// check; a parsed error-macro child replaces it.
		errorMacro = new TableExecute();
	}

	@Override
	protected void initDelegates() {
		addHelpMessageDelegate = new HelpMessage.Handler() {
			private String i = "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData.AddHelpMessageInternal()";

			@Override
			public String getDelegateId() {
				return i;
			}
		};
		setHelpMessageDelegate = new HelpMessage.Callback() {
			private String i = "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData.SetHelpMessageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HelpMessageElementData)";

			@Override
			public String getDelegateId() {
				return i;
			}
		};
		addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
			private String i = "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData.AddEventListenersInternal()";

			@Override
			public String getDelegateId() {
				return i;
			}
		};
		setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
			private String i = "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";

			@Override
			public String getDelegateId() {
				return i;
			}
		};
		// Exposes addErrorMessage as a ChildElement factory, so creation through this delegate
		// keeps the single-instance check and the name check.
		addErrorMessageDelegate = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(String param) {
				return addErrorMessage(param);
			}

			private String i = "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData.AddErrorMessageInternal(System.String)";

			@Override
			public String getDelegateId() {
				return i;
			}
		};
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// name
		writer.writeAttributeString("table:name", name);

		// condition
		if (condition != null) {
			writer.writeAttributeString("table:condition", condition);
		}

		// base-cell-address
		if (baseCellAddress != null) {
			writer.writeAttributeString("table:base-cell-address", baseCellAddress);
		}

		// allow-empty-cell
		if (!allowEmptyCell) {
			// Inside this branch allowEmptyCell is false, so the value written is always "false".
			writer.writeAttributeString("table:allow-empty-cell", allowEmptyCell ? "true" : "false");
		}

		// display-list
		if (displayList != defaultDisplayList) {
			writer.writeAttributeString("table:display-list", SortOrder.formatSortOrder(displayList));
		}

		if (helpMessage != null) {
			helpMessage.writeElement("table", writer, "help-message");
		}

		// Both paths that create errorMessage pair the name "error-message" with an
		// ErrorMessageElement, and that pairing is what makes the cast below hold.
		if (errorMessage != null && attributeNames.indexOf(errorMessage.getName()) == 1) {
			((ErrorMessageElement) errorMessage.getElement()).writeElement("table", writer, errorMessage.getName());
		}

		// This call has no null check, so errorMacro must have been set either by initChildren or
		// by a parsed error-macro child.
		errorMacro.writeElement("table", writer, "error-macro");

		if (eventListeners != null) {
			// Event listeners are written under the "office" prefix, while the other children use
			// "table".
			eventListeners.writeElement("office", writer, "event-listeners");
		}

		writer.writeEndElement();
	}
}
