/*
 * Holds an ordered list of TimeList templates parsed from tmpl child elements and writes them back
 * in the same order. resetAttributes supplies the empty list that readElement appends to and
 * writeElement iterates. Children with other names are skipped. The two delegate objects built in
 * initDelegates carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

	public class TemplateList extends ElementBase {
	    private static final AttributeNameTable matcher = new AttributeNameTable(
	            "tmpl"
	    );

	    public TemplateList() { init(); }

	    public TemplateList(XmlReader reader) {
	        parseFrom(reader);
	    }

	    private void readAttributes(XmlReader reader) {}

	    @Override
	    protected void resetAttributes() {
	        // A new empty list replaces any earlier contents whenever this runs.
	        this.templates = new List<TimeList>();
	    }

	    @Override
	    protected void readElement(XmlReader reader) {
	        String elementName = reader.getLocalName();

	        readAttributes(reader);
	        if (reader.isEmptyElement()) { return; }

	        // The outer read advances one node; the inner loop handles the current node and is
	        // left with break so that the next read can move on.
	        while (reader.read()) {
	            do {
	                int nodeType = reader.getNodeType();
	                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) { return; }
	                if (nodeType != XmlReader.ELEMENT) { break; }

	                switch (matcher.indexOf(reader.getLocalName())) {
	                    case 0: {
	                        // Builds a template from the reader positioned on this tmpl element
	                        // and keeps it in document order.
	                        TimeList tmpl = new TimeList(reader);
	                        templates.addItem(tmpl);
	                        break;
	                    }

	                    default: {
	                        // After skip the reader already sits on the next node, so continue
	                        // re-checks it in the inner loop instead of calling read, which would
	                        // pass over it.
	                        reader.skip();
	                        continue;
	                    }
	                }
	                 break;
	            } while (!reader.isEof());
	        }
	    }

	    @Override
	    protected void initDelegates() {
	        this.addDelegate = new TimeList.AddDelegate() {
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData.AddTmplInternal()";
	            }
	        };
	        this.appendDelegate = new TimeList.AppendDelegate() {
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData.AppendTmplInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateElementData)";
	            }
	        };
	    }

	    @Override
	    protected void initChildren() {}

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, (String)null);

	        // The finally block disposes the iterator when it is IDisposable, even if writing a
	        // template throws.
	        Iterator iterator = this.templates.iterator();
	        try {
	            // Each template is written with prefix p and element name tmpl, whatever nsToken
	            // the list itself was given.
	            while (iterator.hasNext()) {
	                ((TimeList) iterator.next()).writeElement("p", writer, "tmpl");
	            }
	        } finally {
	            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
	                ((IDisposable) iterator).dispose();
	            }
	        }
	        writer.writeEndElement();
	    }

	    private TimeList.AddDelegate addDelegate;

	    /**
	     * AddTemplateDelegate and AppendTemplateDelegate declare no members beyond those of
	     * DelegateBase.
	     */
	    public abstract static class AddTemplateDelegate extends DelegateBase {}

	    private TimeList.AppendDelegate appendDelegate;

	    public abstract static class AppendTemplateDelegate extends DelegateBase {}

	    private List<TimeList> templates;


	}
