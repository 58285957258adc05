/*
 * Models a drawing shape with four child elements and four attributes, reading both from XML and
 * writing them back. readElement first hands the start tag to parseAttributes, then routes each
 * child by its index in childOrder, so a child that appears again replaces the earlier one.
 * Children can also be added through styleFactory and txBodyFactory, which go through methods that
 * refuse a second style or text body. writeElement emits the attributes, then nvSpPr, spPr, style
 * and txBody, skipping null optional parts.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeElement3 extends ShapeBase {
	/**
	 * One table serves both parsers. Indices 0–3 are child element names and 4–7 are attribute
	 * names. The switch cases in parseAttributes and readElement hard-code these positions, so
	 * reordering entries breaks both.
	 */
	private static final AttributeNameTable childOrder = new AttributeNameTable("nvSpPr", "spPr",
			"style", "txBody", "macro", "textlink", "fLocksText", "fPublished");
	/**
	 * nvSpPr and spPr are written without a null check, so they must be set before writing;
	 * initChildren creates both.
	 */
	private NvSpPrElement nvSpPr;
	private String macro;
	private String textlink;
	private ShapePropertiesElement spPr;
	private StyleReferencesElement style;

	public ShapeElement3() {
		init();
	}

	public ShapeElement3(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Optional like style: null until read, set or created, and left out of the output while null.
	 */
	private TextBodyData txBody;
	private StyleReferencesElement.StyleReferencesFactory styleFactory;
	private StyleReferencesElement.StyleReferencesSetter styleSetter;
	private TextBodyData.TextBodyFactory txBodyFactory;
	private TextBodyData.TextBodySetter txBodySetter;
	private boolean locksText;
	private boolean published;

	private void setTxBody(TextBodyData txBody) {
		this.txBody = txBody;
	}

	/**
	 * The first call stores and returns a fresh style; a second call throws rather than replacing
	 * it.
	 */
	private StyleReferencesElement addStyle() {
		if (this.style != null) {
			throw new Exception("Only one <style> element can be added.");
		}

		this.style = new StyleReferencesElement();
		return style;
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// The reader reports namespace declarations as attributes, but they carry no shape
			// data, so they are passed over.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Only indices 4 to 7 are acted on. An attribute named like a child, such as spPr with
			// index 1, fails both lookups and is ignored.
			switch (childOrder.indexOf(reader.getName())) {
			case 4:
				macro = reader.getValue();
				break;
			case 5:
				textlink = reader.getValue();
				break;
			case 6:
				locksText = XmlConvert.toBoolean(reader.getValue());
				break;
			case 7:
				published = XmlConvert.toBoolean(reader.getValue());
				break;
			default:
				// retry the lookup with the resolved attribute name
				switch (childOrder.indexOf(resolveQualifiedName(reader))) {
				case 4:
					macro = reader.getValue();
					break;
				case 5:
					textlink = reader.getValue();
					break;
				case 6:
					locksText = XmlConvert.toBoolean(reader.getValue());
					break;
				case 7:
					published = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					break;
				}

				break;
			}
		}

		// Returns the reader from the last attribute to the element, which the isEmptyElement
		// check in readElement needs.
		reader.moveToElement();
	}

	/**
	 * Same one-instance rule as addStyle; setTxBody, by contrast, replaces the text body freely.
	 */
	private TextBodyData addTxBody() {
		if (this.txBody != null) {
			throw new Exception("Only one <txBody> element can be added.");
		}

		this.txBody = new TextBodyData();
		return txBody;
	}

	public boolean getLocksText() {
		return locksText;
	}

	public StyleReferencesElement.StyleReferencesFactory getStyleFactory() {
		return styleFactory;
	}

	@Override
	public TextBodyData getTxBody() {
		return txBody;
	}

	public boolean getPublished() {
		return published;
	}

	public TextBodyData.TextBodyFactory getTxBodyFactory() {
		return txBodyFactory;
	}

	@Override
	protected void resetAttributes() {
		// These defaults hold until parseAttributes or a setter changes them, and writeElement
		// compares against them.
		locksText = true;
		published = false;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		// Attributes must be read while the reader still sits on the start tag.
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Indices 0 to 3 name children. An element named like an attribute, such as macro
				// at index 4, falls to default and is skipped with its subtree.
				switch (childOrder.indexOf(reader.getLocalName())) {
				case 0:
					nvSpPr = new NvSpPrElement(reader);
					break;
				case 1:
					spPr = new ShapePropertiesElement(reader);
					break;
				case 2:
					style = new StyleReferencesElement(reader);
					break;
				case 3:
					txBody = new TextBodyData(reader);
					break;
				default:
					// After skip() the reader is already on the next node, so unless input has
					// ended the inner loop checks it without another read().
					reader.skip();
					if (reader.isEof()) {
						break;
					}

					continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Attributes must be written while the start tag is still open, before any child; null
		// strings are left out.
		if (macro != null) {
			writer.writeAttributeString("macro", macro);
		}

		if (textlink != null) {
			writer.writeAttributeString("textlink", textlink);
		}

		// fLocksText is written only when false, and fPublished only when true, which means only
		// when they differ from resetAttributes.
		if (!locksText) {
			writer.writeAttributeString("fLocksText", locksText ? "1" : "0");
		}

		if (published) {
			writer.writeAttributeString("fPublished", published ? "1" : "0");
		}

		// Both required children are written unconditionally with the cdr prefix; the prefix
		// argument applies only to the shape's own tag.
		nvSpPr.writeElement("cdr", writer, "nvSpPr");
		spPr.writeElement("cdr", writer, "spPr");
		if (style != null) {
			style.writeElement("cdr", writer, "style");
		}

		if (txBody != null) {
			txBody.writeElement("cdr", writer, "txBody");
		}

		writer.writeEndElement();
	}

	public void setMacro(String macro) {
		this.macro = macro;
	}

	@Override
	protected void initChildren() {
		nvSpPr = new NvSpPrElement();
		spPr = new ShapePropertiesElement();
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	/**
	 * The factories call addStyle and addTxBody, so they inherit the one-instance checks.
	 * styleSetter only reports an id, while txBodySetter replaces txBody through setTxBody.
	 */
	@Override
	protected void initDelegates() {
		styleFactory = new StyleReferencesElement.StyleReferencesFactory() {
			@Override
			public StyleReferencesElement create() {
				return addStyle();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.AddStyleInternal()";
			}
		};
		styleSetter = new StyleReferencesElement.StyleReferencesSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
		txBodyFactory = new TextBodyData.TextBodyFactory() {
			@Override
			public TextBodyData create() {
				return addTxBody();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.AddTxBodyInternal()";
			}
		};
		txBodySetter = new TextBodyData.TextBodySetter() {
			@Override
			public void apply(TextBodyData textBodyData) {
				setTxBody(textBodyData);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};
	}

	public void setTextlink(String textlink) {
		this.textlink = textlink;
	}

	public void setLocksText(boolean locksText) {
		this.locksText = locksText;
	}

	@Override
	public NvShapeBase getNvSpPr() {
		return nvSpPr;
	}

	@Override
	public ShapePropertiesElement getSpPr() {
		return spPr;
	}

	public String getMacro() {
		return macro;
	}

	@Override
	public StyleReferencesElement getStyle() {
		return style;
	}

	public String getTextlink() {
		return textlink;
	}
}
