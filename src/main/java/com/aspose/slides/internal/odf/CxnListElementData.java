/*
 * Collects connection entries. readElement parses each "cxn" child into a CxnElementData in
 * document order and skips all other children. A second way in is addCxn, which the cxnAppender
 * delegate calls and getCxnAppender exposes, so holders of that delegate append to the same list
 * that parsing fills. writeElement outputs each stored entry as a dgm:cxn child, in list order,
 * inside the element it is asked to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CxnListElementData extends OpenXmlElementBase
{
    public static abstract class CxnAppender extends Delegate
    {
    }

    public static abstract class CxnFactory extends Delegate
    {
        public abstract CxnListElementData invoke();
    }

    /**
     * indexOf gives 0 only for "cxn"; every other child name is skipped.
     */
    private static final AttributeNameTable cxnKey = new AttributeNameTable("cxn");

    public CxnListElementData()
    {
        init();
    }

    public CxnListElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Appends in call order with no duplicate check. Its only caller shown here is the apply
     * method of cxnAppender.
     */
    private void addCxn(CxnElementData cxn)
    {
        cxns.addItem(cxn);
    }

    private void readAttributes(XmlReader reader)
    {

    }

    @Override
    protected void resetAttributes()
    {
        // Creates the list that readElement, addCxn and writeElement all use without a null check.
        this.cxns = new List<CxnElementData>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing list has no children and no end-tag node to stop at, so the method must
        // return here.
        if (reader.isEmptyElement())
            return;

        // Each read() moves one node forward. The inner loop re-examines a node reached through
        // skip() without reading past it.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (cxnKey.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Each cxn child is parsed from its own start tag and appended; duplicates
                        // are kept.
                        CxnElementData cxn = new CxnElementData(reader);
                        this.cxns.addItem(cxn);
                        break;

                    default:
                        // skip() already moves to the next node, which is checked without reading again
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        Iterator iterator = this.cxns.iterator();
        // Only an iterator that implements IDisposable is disposed, and the finally block ensures
        // that happens even when a write fails.
        try
        {
            while (iterator.hasNext())
                ((CxnElementData) iterator.next()).writeElement("dgm", xmlWriter, "cxn");
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        // Carries an identifier string only; nothing in this class calls it.
        cxnFactory = new CxnElementData.CxnExtLstFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData.AddCxnInternal()";
            }
        };

        // Unlike the factory, this delegate does work: apply forwards to addCxn, so each call
        // appends one entry to cxns.
        cxnAppender = new CxnElementData.CxnExtLstSetter()
        {
            @Override
            public void apply(CxnElementData cxn)
            {
                addCxn(cxn);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData.AppendCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData)";
            }
        };
    }

    private CxnElementData.CxnExtLstSetter cxnAppender;
    public final CxnElementData.CxnExtLstSetter getCxnAppender()
    {
        return cxnAppender;
    }

    private List<CxnElementData> cxns;
    public final CxnElementData[] getCxns()
    {
        // Returns the current entries as an array in list order.
        return cxns.toArray(new CxnElementData[0]);
    }

    private CxnElementData.CxnExtLstFactory cxnFactory;
}
