/*
 * Holds a data element: an unsigned 32-bit id attribute, an ordered list of numeric and string
 * dimensions, and an optional extLst. readElement fills the list in document order and wraps each
 * dimension in an OdfNumberItem tagged "numDim" or "strDim". writeElement uses that tag to choose
 * both the type to cast to and the element name to write. dimAdder lets callers append an empty
 * dimension by name through addDim.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataElementData extends ElementBase {

    public static abstract class DataElementFactory extends Delegate {
        public abstract DataElementData create();
    }

    public static abstract class DataElementBase extends Delegate {
    }

    /**
     * Indices 0 to 2 are the child names numDim, strDim and extLst, and 3 is the id attribute.
     * addDim, readAttributes, readElement and writeElement all switch on these numbers.
     */
    private static final AttributeNameTable dimNames = new AttributeNameTable("numDim", "strDim", "extLst", "id");
    private long id;
    /**
     * Each item pairs a tag with a NumericDimension or a StringDimensionData; writeElement relies
     * on the tag to cast the value back.
     */
    private List<OdfNumberItem> dimensions;
    private OdfNumberItem.AddNumberAndTextDelegate dimAdder;
    private ExtensionListElement3 extLst;
    private ExtensionListElement3.ExtensionListFactory extLstAdder;
    private ExtensionListElement3.ExtensionListSetter extLstSetter;

    public DataElementData() {
        init();
    }

    public DataElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    //region Adders and setters
    private OdfNumberItem addDim(String localName) {
        OdfNumberItem result;
        switch(dimNames.lookup(localName)) {
            case 0 :
                result = new OdfNumberItem("numDim", new NumericDimension());
                break;
            case 1 :
                result = new OdfNumberItem("strDim", new StringDimensionData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", localName));
        }
        dimensions.addItem(result);
        return result;
    }

    private void setExtLst(ExtensionListElement3 value) {
        extLst = value;
    }
    //endregion

    private void readAttributes(XmlReader xmlReader) {
        // Namespace declarations are skipped. id is matched first by local name and then by the
        // resolved qualified name, and all other attributes are ignored.
        while(xmlReader.moveToNextAttribute()) {
            if("xmlns".equals(xmlReader.getAttributePrefix())) {
                continue;
            }
            switch(dimNames.lookup(xmlReader.getLocalName())) {
                case 3 :
                    // The mask keeps only the low 32 bits in a long, so an id of 4294967295 stays
                    // 4294967295 instead of reading back as -1.
                    id = XmlConvert.toUnsignedInt(xmlReader.getValue()) & 0xffffffffL;
                    continue;
            }
            switch(dimNames.lookup(resolveQualifiedName(xmlReader))) {
                case 3 :
                    id = XmlConvert.toUnsignedInt(xmlReader.getValue()) & 0xffffffffL;
                    continue;
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Creates the empty list that addDim and readElement append to; id and extLst are not
        // touched here.
        dimensions = new List<OdfNumberItem>();
    }

    public final long getId() {
        return id;
    }

    public final void setId(long value) {
        id = value;
    }

    public final OdfNumberItem[] getDimensions() {
        return dimensions.toArray(new OdfNumberItem[0]);
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        final String localName = xmlReader.getName();
        readAttributes(xmlReader);
        if(xmlReader.isEmptyElement()) {
            return;
        }
        nodes:
        while(xmlReader.read()) {
            while(true) {
                if(xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) {
                    return;
                }
                if(xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are matched by local name, so a numDim under any prefix is recognised.
                // numDim and strDim items share one list in document order, while a repeated
                // extLst replaces the earlier one.
                switch(dimNames.lookup(xmlReader.getLocalName())) {
                    case 0 :
                        dimensions.addItem(new OdfNumberItem("numDim", new NumericDimension(xmlReader)));
                        continue nodes;
                    case 1 :
                        dimensions.addItem(new OdfNumberItem("strDim", new StringDimensionData(xmlReader)));
                        continue nodes;
                    case 2 :
                        extLst = new ExtensionListElement3(xmlReader);
                        continue nodes;
                }
                // after skipping, the current node is checked again without reading
                xmlReader.skip();
                // End of input leaves the inner loop so the outer read() can finish.
                if(xmlReader.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // id is always written, even when it is 0.
        xmlWriter.writeAttributeString("id", XmlConvert.formatLong(id));
        Iterator iterator = dimensions.iterator();
        try {
            while(iterator.hasNext()) {
                OdfNumberItem data = (OdfNumberItem) iterator.next();
                // The stored tag picks both the cast and the written element name; addDim and
                // readElement only ever create the two tags handled here.
                switch(dimNames.lookup(data.getName())) {
                    case 0 :
                        (((NumericDimension) data.getValue())).writeElement("cx", xmlWriter, data.getName());
                        continue;
                    case 1 :
                        (((StringDimensionData) data.getValue())).writeElement("cx", xmlWriter, data.getName());
                        continue;
                }
            }
        } finally {
            if(TypeHelper.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // extLst is written after every dimension, wherever it appeared in the input.
        if(extLst != null) {
            extLst.writeElement("cx", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Routes create(name) to addDim, so an unknown name throws from the delegate too. The
        // extLst delegates below carry fixed identifier strings, and the setter replaces extLst.
        dimAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.AddDimInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return addDim(name);
            }
        };
        extLstAdder = new ExtensionListElement3.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
            @Override
            public void accept(ExtensionListElement3 extensionListElement) {
                setExtLst(extensionListElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getDimAdder() {
        return dimAdder;
    }
}
