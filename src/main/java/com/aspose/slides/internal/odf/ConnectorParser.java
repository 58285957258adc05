/*
 * Reads and writes a connector shape made of an nvCxnSpPr child, an spPr child, an optional style
 * child, and the macro and fPublished attributes. readElement reads the attributes first, then
 * hands each known child element to a parser built on the same reader and skips anything else.
 * writeElement emits them back in a fixed order under the cdr prefix. The getters expose the three
 * children through the ElementDataBase contract, and the style factory delegate lets a caller
 * create the single style child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorParser extends ElementDataBase {

	/**
	 * One table serves both elements (indices 0 to 2) and attributes (3 is macro, 4 is
	 * fPublished); an element named macro therefore lands in readElement's default and is skipped.
	 */
	private static final AttributeNameTable childElementNames = new AttributeNameTable(
			"nvCxnSpPr", "spPr", "style", "macro", "fPublished");

	private StyleReferencesElement.StyleReferencesFactory styleAdder;
	private StyleReferencesElement.StyleReferencesSetter styleSetter;
	private NonVisualConnectorParser nvProps;
	private ShapePropertiesElement spPr;
	private StyleReferencesElement style;
	private String macro;
	/**
	 * Set from fPublished; resetAttributes gives it the default false.
	 */
	private boolean published;

	public ConnectorParser() {
		init();
	}

	public ConnectorParser(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	public StyleReferencesElement.StyleReferencesFactory getChildAdder() {
		return styleAdder;
	}

	/**
	 * Creates the style child on demand; a second call throws, so this path never makes more than
	 * one style.
	 */
	private StyleReferencesElement addStyle() {
		if (style != null)
			throw new Exception("Only one <style> element can be added.");
		style = new StyleReferencesElement();
		return style;
	}

	/**
	 * Each attribute is matched first by its name as read, then by the name from
	 * resolveQualifiedName, and namespace declarations are passed over. For example,
	 * fPublished="1" sets published to true through XmlConvert.toBoolean.
	 */
	private void parseAttributes(XmlReader reader) {

		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (childElementNames.indexOf(reader.getAttributeName())) {
			case 3:
				macro = reader.getAttributeValue();
				break;
			case 4:
				published = XmlConvert.toBoolean(reader.getAttributeValue());
				break;
			default:
				switch (childElementNames.indexOf(resolveQualifiedName(reader))) {
				case 3:
					macro = reader.getAttributeValue();
					break;
				case 4:
					published = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				}
				break;
			}
		}
		// Moves the reader from the attributes back to the element node, which isEmptyElement and
		// the child loop depend on.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		published = false;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String ln = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read()) {
			// the inner loop re-examines the node that skip() moved to without reading again
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringExtensions.equals(reader.getLocalName(), ln))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				switch (childElementNames.indexOf(reader.getLocalName())) {
				case 0:
					nvProps = new NonVisualConnectorParser(reader);
					break;
				case 1:
					spPr = new ShapePropertiesElement(reader);
					break;
				case 2:
					// Reading replaces any earlier style without the check that addStyle makes.
					style = new StyleReferencesElement(reader);
					break;
				default:
					// Unknown children are skipped with their subtree; at end of input the loop
					// falls through to the outer read.
					reader.skip();
					if (!reader.isEnd())
						continue;
					break;
				}
				break;
			}
		}
	}

	@Override
	public NonVisualElementBase getChildState() {
		return nvProps;
	}

	@Override
	public ShapePropertiesElement getChildList() {
		return spPr;
	}

	@Override
	public StyleReferencesElement getChildSet() {
		return style;
	}

	@Override
	protected void initChildren() {
		// Default children for a connector built without a reader; writeElement writes nvProps and
		// spPr without null checks.
		nvProps = new NonVisualConnectorParser();
		spPr = new ShapePropertiesElement();
	}

	@Override
	protected void initDelegates() {

		// This setter only carries its id and does not change style.
		styleSetter = new StyleReferencesElement.StyleReferencesSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ConnectorElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
		styleAdder = new StyleReferencesElement.StyleReferencesFactory() {
			@Override
			public StyleReferencesElement create() {
				return addStyle();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ConnectorElementData.AddStyleInternal()";
			}
		};
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		if (macro != null)
			writer.writeAttributeString("macro", macro);
		// fPublished is written only when true, so it always appears as "1" and false is expressed
		// by leaving it out.
		if (published)
			writer.writeAttributeString("fPublished", published ? "1" : "0");
		nvProps.writeElement("cdr", writer, "nvCxnSpPr");
		spPr.writeElement("cdr", writer, "spPr");
		// style is written only if it was read or added.
		if (style != null)
			style.writeElement("cdr", writer, "style");
		writer.writeEndElement();
	}

}
