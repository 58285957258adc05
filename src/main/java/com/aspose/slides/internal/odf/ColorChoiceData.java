/*
 * Holds one color choice of six possible kinds, stored as an OdfNumberItem that pairs the element
 * name with its color object. The name decides the concrete type everywhere. addColorInternal
 * builds an empty object through addColorDelegate, readElement builds one from the reader, and
 * writeElement casts the stored value back by looking up that name. The element has no attributes,
 * so readAttributes is empty and only children are read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// a_CT_ColorElementData
public class ColorChoiceData extends ElementBase {
	/**
	 * Delegate types; subclasses of the first supply invoke to hand back a ColorChoiceData, while
	 * the second declares no method of its own.
	 */
	public static abstract class AddColorDelegate extends Delegate {
		public abstract ColorChoiceData invoke();
	}
    public static abstract class SetColorDelegate extends Delegate {
    }
	
	/**
	 * Null until a choice is added or read; while it is null, writeElement emits an empty element.
	 */
	private OdfNumberItem color;  //<any choice>
	private OdfNumberItem.AddNumberAndTextDelegate addColorDelegate;
	
	public ColorChoiceData() {
		init();
	}
	
	public ColorChoiceData(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * The position in this table selects the type in addColorInternal, readElement and
	 * writeElement; prstClr maps to ColorTransforms.
	 */
	private final static AttributeNameTable choiceNames = new AttributeNameTable(new String[] {
			"scrgbClr","srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr"
	});
	/**
	 * Only one color is allowed: a second call throws, and so does any name outside the six in the
	 * table.
	 */
	private OdfNumberItem addColorInternal(String name) {
		if (color != null)
			throw new Exception("Color already is initialized.");
		
		switch (choiceNames.indexOf(name)) {
		case 0: color = new OdfNumberItem("scrgbClr", new ScRgbColor());
				break;
		case 1: color = new OdfNumberItem("srgbClr", new SrgbColor());
				break;
		case 2: color = new OdfNumberItem("hslClr", new HslColorData());
				break;
		case 3:	color = new OdfNumberItem("sysClr", new SysColor());
				break;
		case 4:	color = new OdfNumberItem("schemeClr", new SchemeColor());
				break;
		case 5:	color = new OdfNumberItem("prstClr", new ColorTransforms());
				break;
		default: throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		return color;
	}
	
	@Override
	protected void initDelegates() {
		addColorDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
			@Override
			public OdfNumberItem create(String name) {
				return addColorInternal(name);
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData.AddColorInternal(System.String)";
			}

		};
	}
	@Override
	protected void initChildren() { }
	@Override
	protected void resetAttributes() { }
	private void readAttributes(XmlReader reader) { }
	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		// An empty element leaves the color null.
		if (reader.isEmptyElement()) return;
		while (reader.read()) {
			children:
			do {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getLocalName(), elementName)))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				// Unlike addColorInternal, reading does not check for an earlier color, so a
				// second choice child replaces the first.
				switch (choiceNames.indexOf(reader.getLocalName())) {
				case 0: 
					color = new OdfNumberItem("scrgbClr", new ScRgbColor(reader));
					break children;
				case 1:
					color = new OdfNumberItem("srgbClr", new SrgbColor(reader));
					break children;
				case 2: 
					color = new OdfNumberItem("hslClr", new HslColorData(reader));
					break children;
				case 3:
					color = new OdfNumberItem("sysClr", new SysColor(reader));
					break children;
				case 4: 
					color = new OdfNumberItem("schemeClr", new SchemeColor(reader));
					break children;
				case 5: 
					color = new OdfNumberItem("prstClr", new ColorTransforms(reader));
					break children;
				default: 	
					reader.skip();
					break;
				}
				if (reader.isEof()) break;
			} while (true);
		}
	}
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		if (color != null)
		switch(choiceNames.indexOf(color.getName())) {
		case 0: ((ScRgbColor)color.getValue()).writeElement("a", writer, color.getName());
				break;
		case 1:	((SrgbColor)color.getValue()).writeElement("a", writer, color.getName());
				break;
		case 2:	((HslColorData)color.getValue()).writeElement("a", writer,  color.getName());
				break;
		case 3: ((SysColor)color.getValue()).writeElement("a", writer,  color.getName());
				break;
		case 4: ((SchemeColor)color.getValue()).writeElement("a", writer,  color.getName());
				break;
		case 5: ((ColorTransforms)color.getValue()).writeElement("a", writer,  color.getName());
				break;
		}
		writer.writeEndElement();
	}
	public final OdfNumberItem.AddNumberAndTextDelegate getAddColorDelegate() {
		return addColorDelegate;
	}
	public final OdfNumberItem getColor() {
		return color;
	}
}
