/*
 * Models a signature-properties element: an optional Id attribute and a list of SignatureProperty
 * children. readElement fills the list from an XmlReader, addProperty appends empty entries
 * through the propertyAdder delegate, and writeElement writes the Id when set, followed by each
 * child in list order. The properties list is created only in resetAttributes, so reading, adding
 * and writing depend on that method having run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SignatureProperties extends OpenXmlElementBase {
    private String signatureId;
    private List<SignatureProperty> properties;

    /**
     * One table serves both kinds of name: index 0 is the SignatureProperty child element and
     * index 1 is the Id attribute.
     */
    private static final AttributeNameTable propertyNames = new AttributeNameTable("SignatureProperty", "Id");

    @Override
    protected void initChildren() {
    }

    public SignatureProperties() {
        init();
    }

    public SignatureProperties(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // Starts each instance with an empty list; without it, the add and write paths would
        // dereference null.
        properties = new List<SignatureProperty>();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int index = propertyNames.indexOf(reader.getLocalName());
            // Id is matched by local name or by the name from resolveQualifiedName; any other
            // attribute is ignored.
            if (index == 1 || propertyNames.indexOf(resolveQualifiedName(reader)) == 1) {
                signatureId = reader.getValue();
                continue;
            }
        }

        // Moves back to the element so that isEmptyElement and read() in readElement start from
        // it.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            childLoop:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName)) return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                int index = propertyNames.indexOf(reader.getName());
                switch (index) {
                    case 0:
                        // Each SignatureProperty child is parsed and appended, so repeated
                        // children build up in document order; no limit applies here, unlike the
                        // single children elsewhere.
                        SignatureProperty signatureProperty = new SignatureProperty(reader);
                        properties.addItem(signatureProperty);
                        break childLoop;
                    default:
                        // skip() already lands on the next node, so the inner loop checks it
                        // without another read(); at end of input the outer read() ends the loop.
                        reader.skip();
                        if (reader.isEOF()) break childLoop;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        if (signatureId != null) {
            writer.writeAttributeString("Id", signatureId);
        }

        // The iterator is disposed in finally when it implements IDisposable, even if writing a
        // child throws.
        Iterator iterator = properties.iterator();
        try {
            while (iterator.hasNext()) {
                ((SignatureProperty) iterator.next()).writeElement("", writer, "SignatureProperty");
            }
        } finally {
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
    
    private SignatureProperty.SignaturePropertyCreator propertyAdder;

    public final SignatureProperty.SignaturePropertyCreator getPropertyAdder() {
        return propertyAdder;
    }

    /**
     * Creates an empty SignatureProperty, appends it and returns it for the caller to fill; any
     * number can be added.
     */
    private SignatureProperty addProperty() {
        SignatureProperty property = new SignatureProperty();
        properties.addItem(property);
        return property;
    }

    /**
     * Returns the children as an array, in list order.
     */
    public final SignatureProperty[] getProperties() {
        return properties.toArray(new SignatureProperty[0]);
    }
    
    public static abstract class SignaturePropertiesCreator extends Delegate {
        public abstract SignatureProperties create();
    }

    public static abstract class PropertyAppender extends Delegate {
    }
    
    private SignatureProperty.SignatureAppender propertyAppender;

    @Override
    protected void initDelegates() {
        // propertyAdder routes to addProperty; getDelegateId returns a fixed identifier for it.
        propertyAdder = new SignatureProperty.SignaturePropertyCreator() {
            @Override
            public SignatureProperty create() {
                return addProperty();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData.AddSignaturePropertyInternal()";
            }
        };

        propertyAppender = new SignatureProperty.SignatureAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData.AppendSignaturePropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData)";
            }
        };
    }
}
