/*
 * Keeps an ordered list of TimeAnimateValue keyframes, filled from tav child elements or through
 * the addDelegate factory, and writes them back as p:tav elements in list order. resetAttributes
 * creates the empty list that both paths append to. Unknown children are skipped.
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

	public class TimeAnimateValueList extends ElementBase {
	    private static final AttributeNameTable matcher = new AttributeNameTable(
	            "tav"
	    );

	    public TimeAnimateValueList() { init(); }

	    public TimeAnimateValueList(XmlReader reader) {
	        parseFrom(reader);
	    }

	    private void readAttributes(XmlReader reader) {}

	    /**
	     * Appends a new default keyframe before returning it, so the caller edits an item already
	     * in the list; calling it twice adds two entries.
	     */
	    private TimeAnimateValue addValue() {
	        TimeAnimateValue value = new TimeAnimateValue();
	        this.values.addItem(value);

	        return value;
	    }

	    @Override
	    protected void resetAttributes() {
	        // Replaces any existing list with an empty one.
	        this.values = new List<TimeAnimateValue>();
	    }

	    @Override
	    protected void readElement(XmlReader reader) {
	        String elementName = reader.getLocalName();

	        readAttributes(reader);
	        if (reader.isEmptyElement()) { return; }

	        while (reader.read()) {
	            do {
	                int nodeType = reader.getNodeType();
	                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) { return; }
	                if (nodeType != XmlReader.ELEMENT) { break; }

	                switch (matcher.indexOf(reader.getLocalName())) {
	                    case 0: {
	                        // Keyframes are kept in the order their tav elements appear.
	                        TimeAnimateValue tav = new TimeAnimateValue(reader);
	                        this.values.addItem(tav);
	                        break;
	                    }

	                    default: {
	                        // skip leaves the reader on the following node, so continue examines
	                        // it without another read.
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
	        // The factory is an AddValueFactory whose createValue delegates to addValue on this
	        // list.
	        this.addDelegate = new TimeAnimateValue.AddValueFactory() {
	            @Override
	            public TimeAnimateValue createValue() { return TimeAnimateValueList.this.addValue(); }
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData.AddTavInternal()";
	            }
	        };
	        // appendDelegate only reports an identifier string.
	        this.appendDelegate = new TimeAnimateValue.SetValueDelegate() {
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData.AppendTavInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData)";
	            }
	        };
	    }

	    @Override
	    protected void initChildren() {}

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, (String)null);

	        // The finally block disposes the iterator if it implements IDisposable, even when
	        // writing a keyframe throws.
	        Iterator iterator = this.values.iterator();
	        try {
	            // Each keyframe is written with prefix p and name tav, regardless of the nsToken
	            // given for the list.
	            while (iterator.hasNext()) {
	                ((TimeAnimateValue) iterator.next()).writeElement("p", writer, "tav");
	            }
	        } finally {
	            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
	                ((IDisposable) iterator).dispose();
	            }
	        }
	        writer.writeEndElement();
	    }

	    public final TimeAnimateValue.AddValueFactory getAddDelegate() {
	        return addDelegate;
	    }

	    /**
	     * Returns the keyframes as an array in list order; an empty list gives an empty array.
	     */
	    public final TimeAnimateValue[] getValues() {
	        return this.values.toArray(new TimeAnimateValue[0]);
	    }

	    private TimeAnimateValue.SetValueDelegate appendDelegate;

	    public abstract static class AppendValueDelegate extends DelegateBase {}

	    private TimeAnimateValue.AddValueFactory addDelegate;

	    /**
	     * Declares createValue returning a TimeAnimateValueList.
	     */
	    public abstract static class AddValueDelegate extends DelegateBase {
	        public abstract TimeAnimateValueList createValue();
	    }

	    private List<TimeAnimateValue> values;


	}
