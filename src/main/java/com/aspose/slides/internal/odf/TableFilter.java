/*
 * Keeps an ordered list of filter expressions, each an OdfNumberItem that pairs a tag name with a
 * FilterAndElement or a FilterConditionElement. Expressions come either from readElement, which
 * parses the known child elements in document order and skips the rest, or from expressionFactory,
 * which calls addExpression to append an empty one by name. writeElement replays the list as
 * table-prefixed children. The element reads no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableFilter extends ElementBase {
    /**
     * Every item added in this class is named "filter-and" or "filter-condition". writeElement
     * relies on the name to choose its cast.
     */
    private List<OdfNumberItem> conditions;

    public TableFilter() {
        init();
    }

    public TableFilter(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Index 0 is "filter-and" and index 1 is "filter-condition". Reading, writing and
     * addExpression all switch on these indices.
     */
    private static final AttributeNameTable filterNames = new AttributeNameTable("filter-and",
            "filter-condition");

    private OdfNumberItem.AddNumberAndTextDelegate expressionFactory;

    /**
     * For example, "filter-condition" gives index 1, so a new item wrapping an empty
     * FilterConditionElement is appended and returned. A name not in filterNames throws "Wrong
     * element: " followed by the name, and nothing is appended.
     */
    private OdfNumberItem addExpression(String name) {
        OdfNumberItem p = null;
        switch (filterNames.indexOf(name)) {
            case 0:
                p = new OdfNumberItem("filter-and", new FilterAndElement());
                break;
            case 1:
                p = new OdfNumberItem("filter-condition", new FilterConditionElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        conditions.addItem(p);
        return p;
    }

    private void readAttributes(XmlReader r) {
    }

    @Override
    protected void resetAttributes() {
        // Each reset gives a new empty list. writeElement iterates it, so it must exist before
        // writing.
        conditions = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String parentTag = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;

        while (r.read()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), parentTag))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A known child is parsed by its element's reader constructor and appended. The
                // break after the switch then leaves the inner loop for the outer read.
                switch (filterNames.indexOf(r.getLocalName())) {
                    case 0:
                        conditions.addItem(new OdfNumberItem("filter-and", new FilterAndElement(r)));
                        break;
                    case 1:
                        conditions.addItem(new OdfNumberItem("filter-condition", new FilterConditionElement(r)));
                        break;
                    default:
                        // skip() already moves to the next node, which is examined before reading again
                        r.skip();
                        // Unless at end of input, continue re-examines the node that skip landed
                        // on. At end of input, both breaks end the loop.
                        if (!r.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag) {
        w.writeStartElement(ns, tag, null);

        Iterator iterator = conditions.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem tagItem = (OdfNumberItem) iterator.next();
                // The index chooses which concrete type to cast to. The item's own name becomes
                // the tag, written with prefix "table".
                switch (filterNames.indexOf(tagItem.getName())) {
                    case 0:
                        ((FilterAndElement) tagItem.getValue()).writeElement("table", w, tagItem.getName());
                        break;
                    case 1:
                        ((FilterConditionElement) tagItem.getValue()).writeElement("table", w, tagItem.getName());
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create(name) forwards to addExpression, so it appends to conditions and throws for an
        // unknown name.
        expressionFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FilterOrElementData.AddExpressionNodesInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return addExpression(name);
            }
        };
    }
}
