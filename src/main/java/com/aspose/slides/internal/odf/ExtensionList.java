package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A list of ext children kept as their XML (an {@link ExtensionList2}); what an element's
 * extLst child holds. A copy is an ExtensionList too.
 */
public class ExtensionList extends ExtensionList2 {
    public ExtensionList() {
    }

    public ExtensionList(XmlReader reader) {
        super(reader);
    }

    @Override
    protected EffectNode createInstance() {
        return new ExtensionList();
    }
}
