/*
 * Holds an ordered list of connection sites. The list can be filled by parsing `cxn` children from
 * XML or by calls through a factory delegate, and it is written back as a sequence of `cxn`
 * elements. `resetAttributes` creates the backing list, which both `readElement` and the factory
 * then append to. `writeElement` writes the sites in list order under the "a" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionSiteList extends OpenXmlElementBase {
    /**
     * Only index 0 (`cxn`) exists; any other child name misses the table and is skipped.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable connectionSiteTag =
            new com.aspose.slides.internal.util.AttributeNameTable("cxn");

    public ConnectionSiteList() {
        init();
    }

    public ConnectionSiteList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The list is created here, not at the field, so both the parse path and the factory path
        // need this reset to have run before they append.
        connectionSites = new List<ConnectionSite>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        // An empty element leaves the list empty rather than null.
        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Child names are compared with `getName`, so a `cxn` element carrying a
                    // prefix would not match and would be skipped.
                    if (connectionSiteTag.indexOf(reader.getName()) == 0) {
                        ConnectionSite cs = new ConnectionSite(reader);
                        // Sites are appended in document order, and duplicates are kept, so
                        // writing reproduces the same order.
                        connectionSites.addItem(cs);
                        break;
                    }

                    // Unrecognised children are skipped; reaching the end of the children ends the
                    // inner loop, otherwise the next node is examined at once.
                    reader.skip();
                    if (reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // The iterator is disposed in the finally block only when it implements `IDisposable`, so
        // the cleanup also runs if a child write throws.
        Iterator iterator = connectionSites.iterator();
        try {
            while (iterator.hasNext()) {
                ((ConnectionSite) iterator.next()).writeElement("a", writer, "cxn");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each `createInstance` call appends a fresh, default-initialised `ConnectionSite` and
        // returns it for the caller to fill.
        this.factory = new ConnectionSite.Factory() {
            @Override
            public ConnectionSite createInstance() {
                return addConnectionSite();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData" +
                                ".AddCxnInternal()";
            }
        };
        // This appender overrides only `getDelegateId` and adds no append method of its own.
        this.appender = new ConnectionSite.Appender() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData" +
                                ".AppendCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                                ".a_CT_ConnectionSiteElementData)";
            }
        };
    }

    private List<ConnectionSite> connectionSites;

    /**
     * The new site is added before it is returned, so later changes to it appear in the written
     * output.
     */
    private ConnectionSite addConnectionSite() {
        ConnectionSite connSite = new ConnectionSite();
        connectionSites.addItem(connSite);
        return connSite;
    }

    private ConnectionSite.Appender appender;
    private ConnectionSite.Factory factory;

    public final ConnectionSite.Factory getFactory() {
        return factory;
    }

    /**
     * Returns the current sites as an array, in list order; an empty list gives a zero-length
     * array.
     */
    public final ConnectionSite[] getConnectionSites() {
        return connectionSites.toArray(new ConnectionSite[0]);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract ConnectionSiteList createInstance();
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}
