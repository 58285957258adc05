/*
 * Holds an ordered list of effect style items and moves it between XML and objects. The reader
 * constructor walks the element's children and appends one EffectStyleItem for each child named
 * "effectStyle", skipping any other child. Writing emits the list in that same order, each item as
 * an "a:effectStyle" child. The list is created only in resetAttributes and is shared by the
 * parser, addEffectStyle, writeElement and toArray, so it must exist before any of them runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class EffectStyleListElement extends OpenXmlElementBase {
    /**
     * Index 0 of this table, "effectStyle", is the only child name readElement recognises.
     */
    private static final AttributeNameTable names = new AttributeNameTable("effectStyle");
    private List<EffectStyleItem> effectStyles;
    private EffectStyleItem.EffectStyleAppender appendDelegate;
    private EffectStyleItem.EffectStyleFactory addDelegate;

    public EffectStyleListElement() {
        init();
    }

    public EffectStyleListElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader src) {
    }

    /**
     * Creates an empty item, appends it at the end of the list and returns it so the caller can
     * fill it in. It is reached through the factory built in initDelegates.
     */
    private EffectStyleItem addEffectStyle() {
        EffectStyleItem effectStyleItem = new EffectStyleItem();
        effectStyles.addItem(effectStyleItem);
        return effectStyleItem;
    }

    @Override
    protected void resetAttributes() {
        effectStyles = new List<>();
    }

    @Override
    protected void readElement(XmlReader src) {
        String startElementName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }
        // Reading stops at the end tag whose local name equals the start element's, so end tags of
        // nested children with other names do not end the loop.
        while (src.hasNext()) {
            do {
                if (src.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(src.getLocalName(), startElementName)) {
                    return;
                }
                // Any node that is not an element start leaves the inner loop, and control goes
                // back to the hasNext check.
                if (src.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (names.indexOf(src.getLocalName()) == 0) {
                    EffectStyleItem effectStyleItem = new EffectStyleItem(src);
                    effectStyles.addItem(effectStyleItem);
                    break;
                }
                // Children with other names are skipped together with their whole subtree.
                src.skip();
            } while (!src.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // Items are written in list order, so parsed styles keep their document order.
        Iterator<EffectStyleItem> iterator = effectStyles.iterator();
        try {
            while (iterator.hasNext()) {
                EffectStyleItem effectStyle = iterator.next();
                effectStyle.writeElement("a", dest, "effectStyle");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // does this even when writing an item throws.
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        dest.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.addDelegate = new EffectStyleItem.EffectStyleFactory() {
            @Override
            public EffectStyleItem create() {
                return addEffectStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleListElementData.AddEffectStyleInternal()";
            }
        };

        this.appendDelegate = new EffectStyleItem.EffectStyleAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleListElementData.AppendEffectStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData)";
            }
        };
    }

    /**
     * Returns null until initDelegates has run, because the field has no other initializer.
     */
    public final EffectStyleItem.EffectStyleFactory getAddDelegate() {
        return this.addDelegate;
    }

    /**
     * Returns the items in list order as an array.
     */
    public final EffectStyleItem[] toArray() {
        return effectStyles.toArray(new EffectStyleItem[0]);
    }
}
