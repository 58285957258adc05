/*
 * Reads and writes an auto-filter XML element made of a ref attribute, any number of filterColumn
 * children, an optional sortState and an optional extLst. readElement takes ref through
 * parseAttributes. It then walks the children, builds a FilterColumnElement, SortState or
 * ExtensionListElement2 from the reader for each recognised name, and skips any other child.
 * writeElement emits the same content in a fixed order. The filterColumns list is created in
 * resetAttributes, so reading and writing both depend on that having run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AutoFilter extends ElementBase {

    /**
     * One table serves two lookups: indices 0 to 2 name child elements, and index 3, ref, is the
     * only attribute that is recognised.
     */
    final private static AttributeNameTable autoFilterKeys = new AttributeNameTable("filterColumn", "sortState", "extLst", "ref");

    private SortState.Adder addSortStateDelegate;
    private SortState.Appender setSortStateDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private String ref;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    private SortState sortState;
    /**
     * Holds the columns in document order, and writeElement emits them in that same order.
     */
    private List<FilterColumnElement> filterColumns;
    private ExtensionListElement2 extLst;
    private FilterColumnElement.FilterAddHandler addFilterColumnDelegate;
    private FilterColumnElement.FilterAppendHandler appendFilterColumnDelegate;

    public AutoFilter() {

        init();


    }

    public AutoFilter(XmlReader reader) {

        // Hands the reader to the inherited parseFrom instead of calling init.
        parseFrom(reader);


    }

    private void setSortState(SortState value) {
        sortState = value;
    }


    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }


    /**
     * Skips only an attribute named exactly xmlns. Each other attribute is looked up by its local
     * name and, failing that, by the name resolveQualifiedName returns. Only ref, at index 3, is
     * kept, and unknown attributes are ignored.
     */
    private void parseAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {


            if (!("xmlns".equals(reader.getAttributeName()))) {

                switch (autoFilterKeys.indexOf(reader.getAttributeLocalName())) {
                    case 3:
                        ref = reader.getAttributeValue();
                        break;
                    default:
                        switch (autoFilterKeys.indexOf(resolveQualifiedName(reader))) {
                            case 3:
                                ref = reader.getAttributeValue();
                                break;
                            default:
                                break;
                        }

                        break;
                }


            }


        }

        // Moves the reader from the last attribute back to the element, so the caller's
        // isEmptyElement check applies to the element itself.
        reader.moveToElement();


    }

    @Override
    protected void resetAttributes() {
        (filterColumns) = new List<FilterColumnElement>();

    }


    @Override
    protected void readElement(XmlReader reader) {

        // Captured before the attributes are read, because the loop below stops at the end tag
        // with this same name.
        final String endName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children and no end tag, so reading stops after its
        // attributes.
        if (reader.isEmptyElement())
            return;

        // Each outer pass advances one node, and the inner loop runs until the end tag named
        // endName. A recognised child is consumed by its constructor, and then the outer loop
        // advances. An unknown child is skipped; because skip has already moved the reader, the
        // inner loop re-checks the new node without advancing unless the reader is at the end.
        // Non-element nodes are passed over by advancing.
        outer:
        while (reader.readNext()) {
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (autoFilterKeys.indexOf(reader.getName())) {


                        case 0:
                            // Each filterColumn child adds a new entry and keeps the earlier ones.
                            filterColumns.addItem(new FilterColumnElement(reader));
                            continue outer;

                        case 1:
                            // A later sortState replaces an earlier one, and extLst below works
                            // the same way.
                            setSortState(new SortState(reader));
                            continue outer;

                        case 2:
                            setExtLst(new ExtensionListElement2(reader));
                            continue outer;
                        default:
                            reader.skip();
                            if (reader.atEnd())
                                continue outer;
                            else
                                continue;
                    }

                } else
                    continue outer;
            }

            return;
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);


        // ref is optional on output: when it is null, no attribute is written.
        if (ref != null)
            writer.writeAttribute("ref", ref);


        // Columns, then sortState, then extLst are written in this order. Each child uses the ssml
        // prefix whatever prefix is passed for the filter element itself.
        Iterator<FilterColumnElement> iterator = filterColumns.iterator();
        try {
            while (iterator.hasNext()) {
                final FilterColumnElement item = iterator.next();
                item.writeElement("ssml", writer, "filterColumn");
            }
        } finally {
            // Disposes the iterator only when it implements IDisposable, and the finally block
            // does this even when writing a column throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }


        if (sortState != null)
            sortState.writeElement("ssml", writer, "sortState");


        if (extLst != null)
            extLst.writeElement("ssml", writer, "extLst");

        writer.writeEndElement();

    }

    @Override
    protected void initChildren() {


    }

    @Override
    protected void initDelegates() {
        // Each delegate reports a fixed identifier string. Only the sortState and extLst setter
        // delegates carry behaviour, and they call back into this instance's private setters.
        addFilterColumnDelegate = new FilterColumnElement.FilterAddHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.AddFilterColumnInternal()";
            }
        };
        appendFilterColumnDelegate = new FilterColumnElement.FilterAppendHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.AppendFilterColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FilterColumnElementData)";
            }
        };
        addSortStateDelegate = new SortState.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.AddSortStateInternal()";
            }
        };
        setSortStateDelegate = new SortState.Appender() {
            @Override
            public void apply(SortState value) {
                AutoFilter.this.setSortState(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.SetSortStateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 value) {
                AutoFilter.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };

    }


    public static abstract class AutoFilterHolder extends Delegate {

    }

    /**
     * A delegate type whose implementations receive an AutoFilter through apply.
     */
    public static abstract class AutoFilterBinder extends Delegate {

        public abstract void apply(AutoFilter value);

    }
}
