/*
 * Holds the attributes of a diagram element and an optional relationtable child, reading them from
 * an XmlReader and writing them back through an XmlWriter. readElement first calls readAttributes
 * to fill the numeric and string fields, then walks the child elements, building a RelationTable
 * for a relationtable child and skipping the rest. writeElement reverses this, emitting only
 * fields that are non-zero or non-null, followed by the relation table under the "o" prefix.
 * initDelegates builds a setter delegate, exposed by getRelationtableSetter, that stores a
 * RelationTable through setRelationTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DiagramElementData extends ElementBase {
	private static final AttributeNameTable diagramKeys;
	private RelationTable relationTable;
	private RelationTable.RelationAppender relationtableSetDelegate;
	private RelationTable.RelationProvider relationtableAddDelegate;
	/**
	 * The int fields use 0 to mean "not set": writeElement leaves out every one that is 0, so a
	 * parsed value of 0 is not written back.
	 */
	private int vmlExtension;
	private int dgmStyle;
	private int autoFormat;
	private int reverse;
	private int autoLayout;
	private int dgmScaleX;
	private int dgmScaleY;
	private int dgmFontSize;
	/**
	 * Kept as raw attribute text; null means absent and suppresses the attribute on write.
	 */
	private String constrainBounds;
	private int baseTextScale;

	public DiagramElementData() {
		init();
	}

	public DiagramElementData(XmlReader xmlReader) {
		parseFrom(xmlReader);
	}

    
	public final RelationTable getRelationTable() {
		return relationTable;
	} 

	private void setRelationTable(RelationTable value) {
		relationTable = value;
	} 

	/**
	 * Case numbers match positions in the diagramKeys array, so 1 is v:ext and 10 is
	 * dgmbasetextscale; index 0 names the child element and is ignored here like any unknown
	 * attribute.
	 */
	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			// Namespace declarations are not data attributes and are skipped.
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			} else {
				label1: {
					// The first lookup uses the name exactly as written; a miss falls to default
					// for a second try.
					switch (diagramKeys.indexOf(xmlReader.getName())) {
					case 1:
						vmlExtension = ViewMode.parse(xmlReader.getValue());
						continue;

					case 2:
						dgmStyle = XmlConvert.toInt32(xmlReader.getValue());
						continue;

					case 3:
						autoFormat = BooleanType2.parseBoolean(xmlReader.getValue());
						continue;

					case 4:
						reverse = BooleanType2.parseBoolean(xmlReader.getValue());
						continue;

					case 5:
						autoLayout = BooleanType2.parseBoolean(xmlReader.getValue());
						continue;

					case 6:
						dgmScaleX = XmlConvert.toInt32(xmlReader.getValue());
						continue;

					case 7:
						dgmScaleY = XmlConvert.toInt32(xmlReader.getValue());
						continue;

					case 8:
						dgmFontSize = XmlConvert.toInt32(xmlReader.getValue());
						continue;

					case 9:
						constrainBounds = xmlReader.getValue();
						continue;

					case 10:
						break;
					default:
						// Retries with the name produced by resolveQualifiedName; anything still
						// unmatched lands on the inner default and is ignored.
						switch (diagramKeys.indexOf(resolveQualifiedName(xmlReader))) {
						case 1:
							// Leaves the label1 block, so control reaches the v:ext parse placed
							// after it.
							break label1;

						case 2:
							dgmStyle = XmlConvert.toInt32(xmlReader.getValue());
							continue;

						case 3:
							autoFormat = BooleanType2.parseBoolean(xmlReader.getValue());
							continue;

						case 4:
							reverse = BooleanType2.parseBoolean(xmlReader.getValue());
							continue;

						case 5:
							autoLayout = BooleanType2.parseBoolean(xmlReader.getValue());
							continue;

						case 6:
							dgmScaleX = XmlConvert.toInt32(xmlReader.getValue());
							continue;

						case 7:
							dgmScaleY = XmlConvert.toInt32(xmlReader.getValue());
							continue;

						case 8:
							dgmFontSize = XmlConvert.toInt32(xmlReader.getValue());
							continue;

						case 9:
							constrainBounds = xmlReader.getValue();
							continue;

						// Index 10 breaks this switch, and the break below leaves the outer one,
						// so both lookups share the dgmbasetextscale parse.
						case 10:
							break;
						default:
							continue;
						}
						break;
					}
					// Reached only for index 10, from either lookup.
					baseTextScale = XmlConvert.toInt32(xmlReader.getValue());
					continue;
				}
				// Reached only through break label1, that is when the second lookup finds v:ext.
				vmlExtension = ViewMode.parse(xmlReader.getValue());
			}
		}
		// Puts the reader back on the element node so readElement's isEmptyElement and read calls
		// act on the element, not on its last attribute.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// Returns every int attribute to its "not set" value of 0.
		vmlExtension = 0;
		dgmStyle = 0;
		autoFormat = 0;
		reverse = 0;
		autoLayout = 0;
		dgmScaleX = 0;
		dgmScaleY = 0;
		dgmFontSize = 0;
		baseTextScale = 0;
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		// Captured so the loop can recognise the matching end tag, even when children share other
		// names.
		final String startName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		// A self-closing element has no children and no end tag to wait for.
		if (xmlReader.isEmptyElement()) {
			return;
		}
		do {
			if (!(xmlReader.read())) {
				break;
			}
			// After skip the reader already sits on the next node, so this inner loop re-examines
			// it without calling read again; it also stops at end of input.
			do {
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && (Strings.areEqual(xmlReader.getLocalName(), startName))) {
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Index 0 is "relationtable"; a later relationtable child replaces an earlier one.
				if (diagramKeys.indexOf(xmlReader.getLocalName()) == 0) {
					relationTable = new RelationTable(xmlReader);
					break;
				} else {
					// Moves past the whole unknown subtree rather than into it.
					xmlReader.skip();
				}
			} while (!xmlReader.isEof());
		} while (true);
	}

	@Override
	public void writeElement(String prefix,XmlWriter xmlWriter, String localName) {
		xmlWriter.writeStartElement(prefix, localName, null);
		// Attributes are written in table order, and each only when set.
		if (vmlExtension != 0) {
			xmlWriter.writeAttributeString("v:ext", ViewMode.format(vmlExtension));
		}
		if (dgmStyle != 0) {
			xmlWriter.writeAttributeString("dgmstyle", XmlConvert.toString(dgmStyle));
		}
		if (autoFormat != 0) {
			xmlWriter.writeAttributeString("autoformat", BooleanType2.formatBoolean(autoFormat));
		}
		if(reverse != 0)	  {
			xmlWriter.writeAttributeString("reverse", BooleanType2.formatBoolean(reverse));
		}
		if(autoLayout != 0)	{
			xmlWriter.writeAttributeString("autolayout", BooleanType2.formatBoolean(autoLayout));
		}
		if(dgmScaleX != 0) {
			xmlWriter.writeAttributeString("dgmscalex", XmlConvert.toString(dgmScaleX));
		}
		if(dgmScaleY != 0) {
			xmlWriter.writeAttributeString("dgmscaley", XmlConvert.toString(dgmScaleY));
		}
		if(dgmFontSize != 0) {
			xmlWriter.writeAttributeString("dgmfontsize", XmlConvert.toString(dgmFontSize));
		}
		if(constrainBounds != null) {
			xmlWriter.writeAttributeString("constrainbounds", constrainBounds);
		}
		if(baseTextScale != 0) {
			xmlWriter.writeAttributeString("dgmbasetextscale", XmlConvert.toString(baseTextScale));
		}
		// Written after all attributes, since an XmlWriter accepts attributes only before child
		// content.
		if(relationTable != null) {
			relationTable.writeElement("o", xmlWriter, "relationtable");
		}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// The add delegate only reports an identifying string; the set delegate forwards its value
		// to setRelationTable.
		relationtableAddDelegate = new RelationTable.RelationProvider() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_DiagramElementData.AddRelationtableInternal()";
			}
		};

		relationtableSetDelegate = new RelationTable.RelationAppender() {
			@Override
			public void apply(RelationTable value) {
				setRelationTable(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_DiagramElementData.SetRelationtableInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData)";
			}
		};
	}

	/**
	 * Callers use this delegate to store a RelationTable built elsewhere into this element.
	 */
	public final RelationTable.RelationAppender getRelationtableSetter() {
		return relationtableSetDelegate;
	}

	public final void setVmlExtension(int value) {
		vmlExtension = value;
	}

	public final void setDgmStyle(int value) {
		dgmStyle = value;
	}

	public final int getReverse() {
		return reverse;
	}

	public final void setDgmScaleY(int value) {
		dgmScaleY = value;
	}

	public final void setDgmScaleX(int value) {
		dgmScaleX = value;
	}

	public final void setDgmFontSize(int value) {
		dgmFontSize = value;
	}

	public final void setConstrainBounds(String value) {
		constrainBounds = value;
	}

	static {
		// The array order fixes the indexes tested in readAttributes and readElement, so
		// reordering it changes which field each name fills.
		diagramKeys = new AttributeNameTable(new String[] { "relationtable",
				"v:ext", "dgmstyle", "autoformat", "reverse", "autolayout",
				"dgmscalex", "dgmscaley", "dgmfontsize", "constrainbounds",
				"dgmbasetextscale" });
	}
}
