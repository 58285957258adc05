/*
 * Keeps an ordered list of adjust handles and moves it to and from XML. Each handle is an
 * OdfNumberItem that pairs the element name "ahXY" or "ahPolar" with a PositionGuide or
 * GuidePosition value. Parsing goes through readElement, which builds each handle straight from
 * the reader. Building in code goes through the delegate returned by getAdjustHandleFactory, which
 * calls addAdjustHandle. writeElement writes the handles back in list order under the "a" prefix
 * and picks the value's type from the stored name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AdjustHandleList extends ElementBase {
    /**
     * Index 0 is "ahXY" and index 1 is "ahPolar". Every switch in this class depends on that
     * order, so reordering the names would swap the handle types.
     */
    private static final AttributeNameTable handleTypeNames = new AttributeNameTable("ahXY", "ahPolar");
    private OdfNumberItem.AddNumberAndTextDelegate adjustHandleFactory;
    private List<OdfNumberItem> adjustHandles;

    public AdjustHandleList() {
        super();
        init();
    }

    public AdjustHandleList(XmlReader r) {
        super();
        parseFrom(r);
    }

    /**
     * Creates an empty handle of the named kind and appends it to the list. Any other name throws
     * before anything is added; for example, "ahFoo" raises "Wrong element: ahFoo". The item is
     * returned so the caller can fill in its value.
     */
    private OdfNumberItem addAdjustHandle(String elementName) {
        OdfNumberItem adjustHandle;
        switch (handleTypeNames.lookup(elementName)) {
            case 0: // ahXY
                adjustHandle = new OdfNumberItem("ahXY", new PositionGuide());
                break;
            case 1: // ahPolar
                adjustHandle = new OdfNumberItem("ahPolar", new GuidePosition());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        adjustHandles.addItem(adjustHandle);

        return adjustHandle;
    }

    private void readAttributes(XmlReader r) {
    }

    @Override
    protected void resetAttributes() {
        // Replaces any earlier handles with an empty list. Every other member reads this field, so
        // it must be set before they run.
        adjustHandles = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String fullEName = r.getName();
        readAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        // The inner loop lets the code skip an unknown child and then test the node after it
        // without calling readNext again. Calling readNext again would step over a sibling element
        // that follows directly.
        while (r.readNext()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(r.getName(), fullEName)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // lookup element by name
                switch (handleTypeNames.lookup(r.getName())) {
                    case 0: // ahXY
                        // The PositionGuide or GuidePosition constructor consumes the whole child
                        // element. The inner loop then exits, and readNext moves past that child's
                        // end.
                        adjustHandles.addItem(new OdfNumberItem("ahXY", new PositionGuide(r)));
                        break;
                    case 1: // ahPolar
                        adjustHandles.addItem(new OdfNumberItem("ahPolar", new GuidePosition(r)));
                        break;
                    default:
                        // skip the unknown element and examine the node after it without reading further
                        r.skip();
                        // Once skipping reaches the end of input, the inner loop exits and the
                        // outer readNext returns false.
                        if (r.isAtEnd()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String localName) {
        w.writeStartElement(prefix, localName, null);

        Iterator<OdfNumberItem> iterator = adjustHandles.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem handle = iterator.next();
                // A handle whose name matches neither known kind falls through both cases and is
                // not written.
                switch (handleTypeNames.lookup(handle.getName())) {
                    case 0: // ahXY
                        ((PositionGuide) handle.getValue()).writeElement("a", w, handle.getName());
                        break;
                    case 1: // ahPolar
                        ((GuidePosition) handle.getValue()).writeElement("a", w, handle.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and this happens even
            // when writing a handle throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        w.writeEndElement();
    }

    abstract public static class AdjustHandleListFactory extends Delegate {
        public abstract AdjustHandleList create();
    }
    
    abstract public static class AdjustHandleListSetterDelegate extends Delegate {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to addAdjustHandle, so handles created through the delegate land in this same
        // list.
        adjustHandleFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName)
            {
               return addAdjustHandle(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AdjustHandleListElementData.AddAdjustHandleInternal(System.String)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getAdjustHandleFactory() {
        return adjustHandleFactory;
    }

    public final OdfNumberItem[] getAdjustHandles() {
        // Returns the current handles as an array.
        return adjustHandles.toArray(new OdfNumberItem[0]);
    }

}
