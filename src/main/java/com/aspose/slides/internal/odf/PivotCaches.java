/*
 * Reads and writes a container element whose only content is a list of `pivotCache` children, each
 * parsed into a `PivotCache`. Attributes on the container are not read, and children with other
 * names are skipped along with their subtrees. `writeElement` writes the children back in the
 * order they were read, each under the local name `pivotCache` with the `ssml` prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class PivotCaches extends OpenXmlElementBase {
    public PivotCaches() {
        init();
    }

    public abstract static class AddDelegate extends Delegate {

    }

    /**
     * Unlike the empty delegate types in the other classes, this one declares an abstract `invoke`
     * method that takes the container.
     */
    public abstract static class AppendDelegate extends Delegate {
        public abstract void invoke(PivotCaches element);
    }

    private static final AttributeNameTable attributeNames;
    private List<PivotCache> caches;
    private PivotCache.AppendDelegate appendCacheDelegate;
    private PivotCache.AddDelegate addCacheDelegate;

    /**
     * Has an empty body, so attributes on the container are dropped, and the reader is left where
     * it was.
     */
    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // A fresh list discards any caches read before, so parsing always starts from empty.
        caches = new List<PivotCache>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        PivotCache pivotCache;
        while ((reader.read())) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Position 0 is the only name in the table, so this test accepts only `pivotCache`
                // elements, which the `PivotCache` constructor reads from the reader.
                if (attributeNames.indexOf(reader.getName()) == 0) {
                    pivotCache = new PivotCache(reader);
                    caches.addItem(pivotCache);
                    break;
                }
                // Any other element is skipped; the do-while loop then re-checks the node that
                // `skip` lands on unless the reader is at end of file.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The iterator is disposed in `finally` when it implements `IDisposable`.
        Iterator iterator = caches.iterator();
        try {
            while (iterator.hasNext()) {
                ((PivotCache) iterator.next()).writeElement("ssml", writer, "pivotCache");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public PivotCaches(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates the add and append delegates typed from `PivotCache`; each only returns a fixed id
     * string.
     */
    @Override
    protected void initDelegates() {
        this.addCacheDelegate = new PivotCache.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotCachesElementData.AddPivotCacheInternal()";
            }
        };
        this.appendCacheDelegate = new PivotCache.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotCachesElementData.AppendPivotCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotCacheElementData)";
            }
        };
    }

    static {
        // Holds the single child name `pivotCache` at position 0, which `readElement` tests for.
        attributeNames = new AttributeNameTable("pivotCache");
    }
}
