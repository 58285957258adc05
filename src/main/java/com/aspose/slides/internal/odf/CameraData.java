/*
 * Models a camera element with three attributes (a preset number, a field of view and a zoom
 * factor) and at most one rot child held as a GeoLocation. An instance is built empty through
 * init() or filled from an XmlReader through parseFrom. readElement reads the attributes first,
 * then walks the child elements. writeElement turns the same fields back into XML and leaves out
 * fov and zoom when they hold their defaults. The name table serves both attribute lookup (prst,
 * fov, zoom) and child lookup (rot).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

// a_CT_CameraElementData
public class CameraData extends ElementBase {
	private int preset;
	private float zoom;
	private float fieldOfView;
	private GeoLocation rotation;
	private GeoLocation.LocationReader addRotDelegate;
	private GeoLocation.LocationHandler setRotDelegate;
	
	public CameraData() {
		init();
	}
	
	public CameraData(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * Index 0 names the rot child element and indices 1 to 3 name attributes; readAttributes and
	 * readElement depend on these positions.
	 */
	private final static AttributeNameTable attributeNames = new AttributeNameTable(new String[]{
			"rot", "prst", "fov", "zoom"
	});
	/**
	 * Creates the rotation for addRotDelegate and throws on a second one; readElement assigns
	 * rotation directly, so there a later rot replaces an earlier one.
	 */
	private GeoLocation addRotationInternal() {
		if (rotation != null)
			throw new Exception("Only one <rot> element can be added.");
		return rotation = new GeoLocation();
	}
	
	@Override
	protected void initDelegates() {
		addRotDelegate = new GeoLocation.LocationReader() {
			@Override
			public GeoLocation create() {
				return addRotationInternal();
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CameraElementData.AddRotInternal()";
			}
			
		};
		setRotDelegate = new GeoLocation.LocationHandler() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CameraElementData.SetRotInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SphereCoordsElementData)";
			}
			
		};
	}
	@Override
	protected void initChildren() { }
	@Override
	protected void resetAttributes() {
		// The defaults are preset -1, field of view 45 and zoom 100; writeElement compares against
		// the same 45 and 100 to decide whether to emit fov and zoom.
		preset = -1;
		fieldOfView = 45f;
		zoom = 100f;
	}
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) continue;		
			switch (attributeNames.indexOf(reader.getName())) {
			case 1:
				preset = PresetCameraType.parse(reader.getValue());
				break;
			case 2:
				// fov is stored in 60000ths, e.g. 2700000 / 60000 = 45.
				fieldOfView = XmlConvert.toInt32(reader.getValue())/60000f;
				break;
			case 3:
				// A zoom without a trailing percent sign is read in thousandths, e.g. 150000
				// becomes 150; with the sign, the number before it is taken as is, e.g. 150%
				// becomes 150.
				zoom = reader.getValue().charAt(reader.getValue().length() - 1) != '%' 
					? XmlConvert.toInt64(reader.getValue()) / 1000f
					: (float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
				break;
			default:
				// retry with the namespace-resolved name
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 1: 
					preset = PresetCameraType.parse(reader.getValue());
					break;
				case 2: 
					fieldOfView = XmlConvert.toInt32(reader.getValue())/ 60000f;
					break;
				case 3: 
					zoom = reader.getValue().charAt(reader.getValue().length() - 1) != '%'
							? XmlConvert.toInt64(reader.getValue()) / 1000f
							: (float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
				}
			}
		}
		// Moves the reader from the last attribute back to the element node so readElement can
		// test isEmptyElement and go on to the children.
		reader.moveToElement();
	}
	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;
		// The inner loop lets skip(), which already moves past an unknown child, be followed by a
		// check of the new node without another read; a parsed child or a non-element node falls
		// back to this outer read.
		while (reader.read()) {
			children:
			do {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getLocalName(), elementName)))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				switch (attributeNames.indexOf(reader.getLocalName())) {
				case 0:
					rotation = new GeoLocation(reader);
					break children;
				default:
					reader.skip();
					break;
				}
				if (reader.isEof()) break;
			} while(true);
		}
	}
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) { 
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("prst", PresetCameraType.format(preset));
		// Scales back to 60000ths and rounds, e.g. 45.5 gives 2730000.
		if (fieldOfView != 45f)
			writer.writeAttributeString("fov", XmlConvert.formatInt(
					TypeCheck.castToInt32(MathHelper.round(fieldOfView * 60000f), 14)));
		// With usePercent the zoom is written as a percentage string, otherwise in rounded
		// thousandths, e.g. 150 gives 150000.
		if (zoom != 100f)
			writer.writeAttributeString("zoom", writer.usePercent 
					? StringHelper.concat(XmlConvert.formatFloat(zoom), "%")
					: XmlConvert.formatInt(TypeCheck.castToInt32(Double.valueOf(MathHelper.round(zoom * 1000f)), 14)));					

		if (rotation != null)
			rotation.writeElement("a", writer, "rot");
		writer.writeEndElement();
	}
	public final float getZoom() {
		return zoom;
	}
	public final void setZoom(float value) {
		zoom = value;
	}
	public final GeoLocation getRotation() {
		return rotation;
	}
	public final GeoLocation.LocationReader getAddRotDelegate() {
		return addRotDelegate;
	}
	public final int getPreset() {
		return preset;
	}
	public final void setPreset(int value) {
		preset = value;
	}
	public final float getFieldOfView() {
		return fieldOfView;
	}
	public final void setFieldOfView(float value) {
		fieldOfView = value;
	}
}
