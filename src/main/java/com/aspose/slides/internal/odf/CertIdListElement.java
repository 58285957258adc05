/*
 * Keeps an ordered list of certificate identifier entries, filled from Cert child elements when
 * reading and written back as Cert children. _Cert is created only in resetAttributes, so that
 * reset must run before readElement or addCert touches the list. initDelegates builds a
 * CertIdFactory whose create() calls addCert. A caller holding it through getAddCertDelegate can
 * therefore append default entries and fill them in place.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CertIdListElement extends OpenXmlElementBase
{
    public static abstract class AppendCertDelegate extends Delegate
    {
    }

    public static abstract class AddCertDelegateFactory extends Delegate
    {
        public abstract CertIdListElement create();
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "Cert"
            );
    
    
    /**
     * Entries in document order; duplicates are kept, because each Cert child adds a new element.
     */
    private List<CertIdElement> _Cert;
    
    
    public CertIdListElement()
    {
        this.init();
    }
    
    
    public CertIdListElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }
    
    
    private void readAttributes(XmlReader reader)
    {
    }
    
    /**
     * Creates a default entry with the no-arg constructor, appends it, and returns that same
     * instance. The caller's later edits therefore appear when the list is written.
     */
    private CertIdElement addCert()
    {
        CertIdElement ele = new CertIdElement();
        this._Cert.addItem(ele);
        return ele;
    }
    /**
     * Each call starts a new, empty list, dropping entries from any earlier read.
     */
    @Override
    protected void resetAttributes()
    {
        this._Cert = new List<CertIdElement>();
    }
    
    
    @Override
    protected void readElement(XmlReader reader)
    {
        String localName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        { return; }
        while (reader.moveToNextNode())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), localName))
                { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                { break; }
                // Only children named Cert are parsed. CertIdElement's reader constructor consumes
                // the whole child, and break then lets moveToNextNode step past it; other children
                // are skipped with read().
                if (ATTRIBUTE_NAMES.indexOf(reader.getName()) == 0)
                {
                    CertIdElement item = new CertIdElement(reader);
                    this._Cert.addItem(item);
                    break;
                }
                reader.read();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Entries are written in list order, each under the name Cert with the xd prefix, whatever
        // prefix the outer element uses.
        Iterator<CertIdElement> iterator = this._Cert.iterator();
        try
        {
            while (iterator.hasNext())
            {
                iterator.next().writeElement("xd", writer, "Cert");
            }
        }
        finally
        {
            // The iterator is disposed when it implements IDisposable, even if writing an entry
            // throws.
            if (Operators.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void initDelegates()
    {
        // The factory carries a fixed delegate id, and its create() routes to addCert on this
        // instance.
        this._AddCert = new CertIdElement.CertIdFactory()
        {
            @Override
            public CertIdElement create()
            {
                return CertIdListElement.this.addCert();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData.AddCertInternal()";
            }
        };
        // Carries only a fixed delegate id and overrides no other method.
        this._AppendCert = new CertIdElement.CertIdDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData.AppendCertInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDElementData)";
            }
        };
    }
    
    private CertIdElement.CertIdDelegate _AppendCert;
    
    private CertIdElement.CertIdFactory _AddCert;

    /**
     * Returns the factory built by initDelegates; the field stays null until that method has run.
     */
    public final CertIdElement.CertIdFactory getAddCertDelegate()
    {
        return this._AddCert;
    }
    
}
