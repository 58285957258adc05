/*
 * Forwards both its empty and reader-based construction to UnsupportedOuterXmlElementData without
 * adding state.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CameraDataElement extends UnsupportedOuterXmlElementData {
	public CameraDataElement () {
		super();
	}

	public CameraDataElement(XmlReader reader) {
		super(reader);
	}
}
