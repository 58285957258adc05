/*
 * Keeps an ordered list of recently used colors, each an OdfNumberItem pairing one of six element
 * names with its color object. Colors enter either one at a time through addColorDelegate, which
 * appends an empty object of the named type, or all at once when readElement parses each
 * recognized child in document order. writeElement replays the list in the same order, dispatching
 * on each stored name to cast and write the value. resetAttributes replaces the list with a new
 * empty one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

// a_CT_ColorMRUElementData
public class ColorMruData extends ElementBase {
	/**
	 * Delegate types with no members of their own.
	 */
	public static abstract class AddColorMruDelegate extends Delegate {
	}
    public static abstract class SetColorMruDelegate extends Delegate {
    }
	
	/**
	 * Insertion order is kept and duplicates are allowed; nothing limits the count.
	 */
	private List<OdfNumberItem> colors;
	private OdfNumberItem.AddNumberAndTextDelegate addColorDelegate;
	
	public ColorMruData () {
		init();
	}
	
	public ColorMruData(XmlReader reader) {
		parseFrom(reader);
	}
	
	private final static AttributeNameTable choiceNames = new AttributeNameTable(new String[] {
			"scrgbClr",
			"srgbClr",
			"hslClr",
			"sysClr",
			"schemeClr",
            "prstClr"
		});
	/**
	 * Appends rather than replaces, so repeated calls with the same name add separate entries; an
	 * unknown name throws before anything is added.
	 */
	private OdfNumberItem addColorInternal(String name){
		OdfNumberItem result;
		switch (choiceNames.indexOf(name)) {
		case 0: result = new OdfNumberItem("scrgbClr", new ScRgbColor());
				break;
		case 1: result = new OdfNumberItem("srgbClr", new SrgbColor());
				break;
		case 2: result = new OdfNumberItem("hslClr", new HslColorData());
				break;
		case 3:	result = new OdfNumberItem("sysClr", new SysColor());
				break;
		case 4:	result = new OdfNumberItem("schemeClr", new SchemeColor());
				break;
		case 5:	result = new OdfNumberItem("prstClr", new ColorTransforms());
				break;
		default: throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		colors.addItem(result);
		return result;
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMRUElementData.AddColorInternal(System.String)";
			}

		};
	}
	@Override
	protected void initChildren() { }
	@Override
	protected void resetAttributes() {
		// Because the list is a fresh instance here, a reset drops every color gathered before.
		colors = new List<OdfNumberItem>();
	}
	private void readAttributes(XmlReader reader) { }
	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read()) {
			children:
			do {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getLocalName(), elementName)))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				// Each recognized child is appended as it is met, so the list follows the source
				// order; other children are skipped.
				switch (choiceNames.indexOf(reader.getLocalName())) {
				case 0: 
					colors.addItem(new OdfNumberItem("scrgbClr", new ScRgbColor(reader)));
					break children;
				case 1:
					colors.addItem(new OdfNumberItem("srgbClr", new SrgbColor(reader)));
					break children;
				case 2: 
					colors.addItem(new OdfNumberItem("hslClr", new HslColorData(reader)));
					break children;
				case 3:
					colors.addItem(new OdfNumberItem("sysClr", new SysColor(reader)));
					break children;
				case 4: 
					colors.addItem(new OdfNumberItem("schemeClr", new SchemeColor(reader)));
					break children;
				case 5: 
					colors.addItem(new OdfNumberItem("prstClr", new ColorTransforms(reader)));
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
		// An empty list writes only the start and end tags.
		Iterator iterator = colors.iterator();
		try {
			while (iterator.hasNext()) {
				OdfNumberItem odfItem = (OdfNumberItem) iterator.next();
				// A name outside the table would write nothing for that entry, but
				// addColorInternal and readElement only store names from the table.
				switch(choiceNames.indexOf(odfItem.getName())) {
				case 0: ((ScRgbColor)odfItem.getValue()).writeElement("a", writer, odfItem.getName());
						break;
				case 1:	((SrgbColor)odfItem.getValue()).writeElement("a", writer, odfItem.getName());
						break;
				case 2:	((HslColorData)odfItem.getValue()).writeElement("a", writer,  odfItem.getName());
						break;
				case 3: ((SysColor)odfItem.getValue()).writeElement("a", writer,  odfItem.getName());
						break;
				case 4: ((SchemeColor)odfItem.getValue()).writeElement("a", writer,  odfItem.getName());
						break;
				case 5: ((ColorTransforms)odfItem.getValue()).writeElement("a", writer,  odfItem.getName());
						break;
				}
			}
		} finally {
			// The iterator is disposed, when it implements IDisposable, even if a write throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}
}
