/*
 * Holds the children of a text list style: one default paragraph-properties child, nine per-level
 * paragraph-properties children and an extension list, each in its own nullable field. readElement
 * sends each child element, by local name, to the matching TextParagraphProperties or
 * ExtensionList reading constructor, which consumes that child. writeElement writes the non-null
 * children back in a fixed order under the prefix "a". initDelegates builds adder and setter
 * objects bound to this instance. Each adder calls a private add method that creates a child only
 * while its slot is empty and throws once the slot is filled.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextListStyle extends OpenXmlElementBase {
	/**
	 * Delegate type whose create() yields a TextListStyle instance.
	 */
	public static abstract class ElementAdder extends Delegate {
		public abstract TextListStyle create();
	}

	public static abstract class ElementSetter extends Delegate {
	}

	/**
	 * Index order drives the switch in readElement: 0 is defPPr, 1 to 9 are the levels, and 10 is
	 * extLst. Reordering these names needs the same change to the cases.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable("defPPr", "lvl1pPr", "lvl2pPr",
			"lvl3pPr", "lvl4pPr", "lvl5pPr", "lvl6pPr", "lvl7pPr", "lvl8pPr", "lvl9pPr", "extLst");

	/**
	 * initChildren and resetAttributes below are empty, so this class gives the child slots no
	 * defaults of its own.
	 */
	public TextListStyle() {
		init();
	}

	/**
	 * Parses the element the reader is on. readElement stops at that element's own end tag,
	 * or at once if the element is self-closing.
	 */
	public TextListStyle(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Default paragraph properties. The field is null until it is read from input or created
	 * through addDefPPr, and it is left out on write while null.
	 */
	private TextParagraphProperties defPPr;

	/**
	 * Creates a child only in an empty slot. A second call throws instead of replacing the first,
	 * so the adder delegate cannot overwrite a child that was already read or added.
	 */
	private TextParagraphProperties addDefPPr() {
		if (defPPr != null) {
			throw new Exception("Only one <defPPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		defPPr = newValue;
		return newValue;
	}

	/**
	 * Returns null when no defPPr child was read or added.
	 */
	public final TextParagraphProperties getDefPPr() {
		return defPPr;
	}

	/**
	 * Level 1 properties. lvl2pPr through lvl9pPr below follow the same pattern of field,
	 * single-use add method and getter.
	 */
	private TextParagraphProperties lvl1pPr;

	private TextParagraphProperties addLvl1pPr() {
		if (lvl1pPr != null) {
			throw new Exception("Only one <lvl1pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl1pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl1pPr() {
		return lvl1pPr;
	}

	private TextParagraphProperties lvl2pPr;

	/**
	 * Same single-use rule as addDefPPr. Each level's add method checks only its own slot, so the
	 * levels fill independently.
	 */
	private TextParagraphProperties addLvl2pPr() {
		if (lvl2pPr != null) {
			throw new Exception("Only one <lvl2pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl2pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl2pPr() {
		return lvl2pPr;
	}

	private TextParagraphProperties lvl3pPr;

	private TextParagraphProperties addLvl3pPr() {
		if (lvl3pPr != null) {
			throw new Exception("Only one <lvl3pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl3pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl3pPr() {
		return lvl3pPr;
	}

	private TextParagraphProperties lvl4pPr;

	private TextParagraphProperties addLvl4pPr() {
		if (lvl4pPr != null) {
			throw new Exception("Only one <lvl4pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl4pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl4pPr() {
		return lvl4pPr;
	}

	private TextParagraphProperties lvl5pPr;

	private TextParagraphProperties addLvl5pPr() {
		if (lvl5pPr != null) {
			throw new Exception("Only one <lvl5pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl5pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl5pPr() {
		return lvl5pPr;
	}

	private TextParagraphProperties lvl6pPr;

	private TextParagraphProperties addLvl6pPr() {
		if (lvl6pPr != null) {
			throw new Exception("Only one <lvl6pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl6pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl6pPr() {
		return lvl6pPr;
	}

	private TextParagraphProperties lvl7pPr;

	private TextParagraphProperties addLvl7pPr() {
		if (lvl7pPr != null) {
			throw new Exception("Only one <lvl7pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl7pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl7pPr() {
		return lvl7pPr;
	}

	private TextParagraphProperties lvl8pPr;

	private TextParagraphProperties addLvl8pPr() {
		if (lvl8pPr != null) {
			throw new Exception("Only one <lvl8pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl8pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl8pPr() {
		return lvl8pPr;
	}

	/**
	 * Level 9 is the last level slot and maps to index 9 in elementNames.
	 */
	private TextParagraphProperties lvl9pPr;

	private TextParagraphProperties addLvl9pPr() {
		if (lvl9pPr != null) {
			throw new Exception("Only one <lvl9pPr> element can be added.");
		}

		TextParagraphProperties newValue = new TextParagraphProperties();
		lvl9pPr = newValue;
		return newValue;
	}

	public final TextParagraphProperties getLvl9pPr() {
		return lvl9pPr;
	}

	private ExtensionList extLst;

	/**
	 * Declared to return EffectNode, which lets extLstAdder, an EffectNode.EffectNodeFactory,
	 * return the result directly. The object built is always an ExtensionList.
	 */
	private EffectNode addExtLst() {
		if (extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		}

		ExtensionList newValue = new ExtensionList();
		extLst = newValue;
		return newValue;
	}

	/**
	 * The cast throws ClassCastException if newElem is an EffectNode of another type; a null
	 * argument is stored as null.
	 */
	private void setExtLst(EffectNode newElem) {
		extLst = (ExtensionList) (newElem);
	}

	private void readAttributes(XmlReader reader) {
	}

	/**
	 * Empty: the list style creates no children up front, so every child slot stays null until
	 * reading or an adder fills it.
	 */
	@Override
	protected void initChildren() {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		// The name is captured while the reader is still on this element, because the loop moves
		// the reader and the end tag is matched by this name alone.
		String thisElemName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no end tag, so reading on would consume the sibling nodes
		// that follow it.
		if (reader.isEmptyElement()) {
			return;
		}

		// Each read() moves to the next node. The inner loop then handles that node until it
		// breaks back here for another read.
		while (reader.read()) {
			while (true) {
				// Stops on the end tag named like this element and leaves the reader there
				// for the caller.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), thisElemName)) {
					return;
				}

				// Nodes that are not elements carry no child to store, so the next read()
				// passes over them.
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Each known child is built by its reading constructor, and the break after the
				// switch lets the outer read() advance. Assignment goes straight to the field, so
				// if a child repeats, such as two lvl1pPr elements, the last one wins and the add
				// methods' duplicate check is never reached.
				switch (elementNames.indexOf(reader.getLocalName())) {
				case 0:
					defPPr = new TextParagraphProperties(reader);
					break;
				case 1:
					lvl1pPr = new TextParagraphProperties(reader);
					break;
				case 2:
					lvl2pPr = new TextParagraphProperties(reader);
					break;
				case 3:
					lvl3pPr = new TextParagraphProperties(reader);
					break;
				case 4:
					lvl4pPr = new TextParagraphProperties(reader);
					break;
				case 5:
					lvl5pPr = new TextParagraphProperties(reader);
					break;
				case 6:
					lvl6pPr = new TextParagraphProperties(reader);
					break;
				case 7:
					lvl7pPr = new TextParagraphProperties(reader);
					break;
				case 8:
					lvl8pPr = new TextParagraphProperties(reader);
					break;
				case 9:
					lvl9pPr = new TextParagraphProperties(reader);
					break;
				case 10:
					extLst = new ExtensionList(reader);
					break;
				default:
					// Unknown child: skip it and look at the node after it without reading again
					reader.skip();
					if (reader.isEof()) {
						// At end of input there is no node left to examine, so the inner loop is
						// left and the outer read() ends the scan.
						break;
					}
					continue;
				}
				// Leaves the inner loop after any known child, so the outer loop performs the next
				// read().
				break;
			}
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter writer, String elemName) {
		// The namespace argument is null when the writer already maps prefix "a" to the DrawingML
		// main namespace, so no second declaration is requested. Otherwise the namespace is passed
		// so the writer can bind it.
		writer.writeStartElement(ns, elemName,
				("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? null
						: "http://schemas.openxmlformats.org/drawingml/2006/main");
		// Children are written in this fixed order, whatever order they were read in: defPPr, then
		// lvl1pPr to lvl9pPr, then extLst, each under prefix "a". Null slots are skipped.
		if (defPPr != null) {
			defPPr.writeElement("a", writer, "defPPr");
		}

		if (lvl1pPr != null) {
			lvl1pPr.writeElement("a", writer, "lvl1pPr");
		}

		if (lvl2pPr != null) {
			lvl2pPr.writeElement("a", writer, "lvl2pPr");
		}

		if (lvl3pPr != null) {
			lvl3pPr.writeElement("a", writer, "lvl3pPr");
		}

		if (lvl4pPr != null) {
			lvl4pPr.writeElement("a", writer, "lvl4pPr");
		}

		if (lvl5pPr != null) {
			lvl5pPr.writeElement("a", writer, "lvl5pPr");
		}

		if (lvl6pPr != null) {
			lvl6pPr.writeElement("a", writer, "lvl6pPr");
		}

		if (lvl7pPr != null) {
			lvl7pPr.writeElement("a", writer, "lvl7pPr");
		}

		if (lvl8pPr != null) {
			lvl8pPr.writeElement("a", writer, "lvl8pPr");
		}

		if (lvl9pPr != null) {
			lvl9pPr.writeElement("a", writer, "lvl9pPr");
		}

		// extLst is always written last, after all the level properties.
		if (extLst != null) {
			extLst.writeElement("a", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/**
	 * Adder delegates stay null until initDelegates runs. Each one calls the matching add method,
	 * so using one on a filled slot throws.
	 */
	private TextParagraphProperties.ElementProducer defPPrAdder;

	/**
	 * Exposes the defPPr adder. The lvl1pPrAdder to lvl9pPrAdder getters below work the same way
	 * for their own levels.
	 */
	public final TextParagraphProperties.ElementProducer getDefPPrAdder() {
		return defPPrAdder;
	}

	/**
	 * Setter delegates for the paragraph-properties slots override only getDelegateId, so they
	 * carry an identifier but do no assignment of their own.
	 */
	private TextParagraphProperties.ElementSetter defPPrSetter;

	private TextParagraphProperties.ElementProducer lvl1pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl1pPrAdder() {
		return lvl1pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl1pPrSetter;

	private TextParagraphProperties.ElementProducer lvl2pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl2pPrAdder() {
		return lvl2pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl2pPrSetter;

	private TextParagraphProperties.ElementProducer lvl3pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl3pPrAdder() {
		return lvl3pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl3pPrSetter;

	private TextParagraphProperties.ElementProducer lvl4pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl4pPrAdder() {
		return lvl4pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl4pPrSetter;

	private TextParagraphProperties.ElementProducer lvl5pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl5pPrAdder() {
		return lvl5pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl5pPrSetter;

	private TextParagraphProperties.ElementProducer lvl6pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl6pPrAdder() {
		return lvl6pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl6pPrSetter;

	private TextParagraphProperties.ElementProducer lvl7pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl7pPrAdder() {
		return lvl7pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl7pPrSetter;

	private TextParagraphProperties.ElementProducer lvl8pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl8pPrAdder() {
		return lvl8pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl8pPrSetter;

	private TextParagraphProperties.ElementProducer lvl9pPrAdder;

	public final TextParagraphProperties.ElementProducer getLvl9pPrAdder() {
		return lvl9pPrAdder;
	}

	private TextParagraphProperties.ElementSetter lvl9pPrSetter;

	/**
	 * Factory delegate for the extension list. Its create() goes through addExtLst, so it throws
	 * if extLst is already set.
	 */
	private EffectNode.EffectNodeFactory extLstAdder;

	/**
	 * Unlike the paragraph-properties setters, this one applies its argument through setExtLst and
	 * replaces any existing list.
	 */
	private EffectNode.EffectNodeSetter extLstSetter;

	@Override
	protected void initDelegates() {
		// Every adder and setter is built as an anonymous class bound to this instance, so each
		// one reads and writes this object's fields. Each getDelegateId returns a fixed identifier
		// string.
		this.defPPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addDefPPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddDefPPrInternal()";
			}
		};
		this.defPPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetDefPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		// Each level's adder and setter pair repeats the defPPr pattern, with its own add method
		// and identifier.
		this.lvl1pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl1pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl1pPrInternal()";
			}
		};
		this.lvl1pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl1pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl2pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl2pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl2pPrInternal()";
			}
		};
		this.lvl2pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl2pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl3pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl3pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl3pPrInternal()";
			}
		};
		this.lvl3pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl3pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl4pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl4pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl4pPrInternal()";
			}
		};
		this.lvl4pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl4pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl5pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl5pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl5pPrInternal()";
			}
		};
		this.lvl5pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl5pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl6pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl6pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl6pPrInternal()";
			}
		};
		this.lvl6pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl6pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl7pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl7pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl7pPrInternal()";
			}
		};
		this.lvl7pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl7pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl8pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl8pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl8pPrInternal()";
			}
		};
		this.lvl8pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl8pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.lvl9pPrAdder = new TextParagraphProperties.ElementProducer() {
			@Override
			public TextParagraphProperties create() {
				return addLvl9pPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl9pPrInternal()";
			}
		};
		this.lvl9pPrSetter = new TextParagraphProperties.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl9pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		this.extLstAdder = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddExtLstInternal()";
			}
		};
		// apply passes the node to setExtLst, whose cast requires an ExtensionList.
		this.extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode newElement) {
				setExtLst(newElement);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
