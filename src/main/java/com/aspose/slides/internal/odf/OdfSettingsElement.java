/*
 * Reads and writes an ODF settings container whose only recognised children are config-item-set
 * elements, kept in one list in document order. Parsing walks the children through a shared
 * XmlReader, builds a ConfigItemSet for each match and skips every other element. Writing wraps
 * all the sets, each under the "config" prefix, in the caller's prefix and tag. New empty sets can
 * also be created through the factory returned by getAddConfigItemSetDelegate; its create call
 * runs addConfigItemSet, so those sets join the same list and are written with the rest.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfSettingsElement extends ElementBase {

    private static final AttributeNameTable childNames = new AttributeNameTable("config-item-set");

    private List<ConfigItemSet> configItemSets;

    /**
     * Returns the factory field, which initDelegates fills; before that runs the field is null.
     */
    public final ConfigItemSet.ItemFactory getAddConfigItemSetDelegate() {
        return addConfigItemSetDelegate;
    }

    public abstract static class AddConfigItemSetDelegate extends DelegateBase {
        public abstract OdfSettingsElement createConfigItemSet();
    }

    private ConfigItemSet.ItemFactory addConfigItemSetDelegate;

    public abstract static class AppendConfigItemSetDelegate extends DelegateBase {
    }

    private ConfigItemSet.EntryAppender appendConfigItemSetDelegate;

    public OdfSettingsElement() {
        init();
    }

    public OdfSettingsElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader _reader) {
    }

    /**
     * Creates an empty set and appends it to the end of the list, so it is written after every set
     * already held. It is returned so the caller can fill it in place.
     */
    private ConfigItemSet addConfigItemSet() {
        ConfigItemSet item = new ConfigItemSet();
        configItemSets.addItem(item);
        return item;
    }

    @Override
    protected void resetAttributes() {
        // readElement and writeElement both use this list without a null check, so it must exist
        // before either runs.
        configItemSets = new List<ConfigItemSet>();
    }

    @Override
    protected void readElement(XmlReader _reader) {
        // Kept so the loop can spot the container's own end tag.
        String localName = _reader.getLocalName();

        readAttributes(_reader);

        // A self-closing container has no end tag to stop at, so returning here keeps read from
        // moving into the parent's content.
        if (_reader.isEmptyElement()) {
            return;
        }

        while (_reader.read()) {
            children:
            do {
                if (_reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(_reader.getLocalName(), localName)) {
                    return;
                }

                if (_reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Only index 0 exists in the table, so every other name takes the default branch
                // and is skipped.
                int index = childNames.indexOf((_reader.getLocalName()));

                switch (index) {
                    case 0: {
                        ConfigItemSet item = new ConfigItemSet(_reader);
                        configItemSets.addItem(item);
                        break children;
                    }
                    default:
                        break;
                }

                // skip leaves the reader on the node after the unknown subtree, and the inner loop
                // examines that node without another read.
                _reader.skip();
            }
            while (!_reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String tag) {
        xmlWriter.writeStartElement(prefix, tag, null);

        // Sets are written in list order: parsed sets first, in document order, then any that
        // addConfigItemSet appended afterwards.
        Iterator iterator = configItemSets.iterator();
        try {
            while (iterator.hasNext()) {
                ((ConfigItemSet) iterator.next()).writeElement("config", xmlWriter, "config-item-set");
            }
        } finally {
            // The iterator is disposed if it supports it, even when writing a set throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each create call adds one new set to configItemSets through addConfigItemSet, and
        // getDelegateId returns a fixed identifier string.
        addConfigItemSetDelegate = new ConfigItemSet.ItemFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData.AddConfigItemSetInternal()";
            }

            @Override
            public ConfigItemSet create() {
                return addConfigItemSet();
            }
        };

        // Overrides only getDelegateId.
        appendConfigItemSetDelegate = new ConfigItemSet.EntryAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData.AppendConfigItemSetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemSetElementData)";
            }
        };
    }
}
