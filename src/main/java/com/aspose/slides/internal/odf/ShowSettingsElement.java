/*
 * Models a settings element that holds slideshow playback options plus a list of show child
 * elements. readAttributes maps each known attribute to a typed field: booleans through
 * XmlConvert.toBoolean, the pause through parseDuration, and the animation and transition values
 * through the flag parsers. readElement collects each show child as a ShowElement. writeElement
 * writes only the attributes that differ from the defaults set in resetAttributes, then writes
 * every stored show. The shows list is created only in resetAttributes, so readElement and
 * writeElement rely on that method having run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ShowSettingsElement extends ElementBase {
    /**
     * Shared defaults that resetAttributes assigns and writeElement compares against. An attribute
     * equal to its default is left out of the output.
     */
    public static final TimeSpan defaultPause = TimeSpan.DEFAULT_VALUE.copy();
    public static final int defaultAnimations = EnabledFlag.parse("enabled");
    public static final int defaultTransition = FeatureEnabledFlag.parse("enabled");
    /**
     * Entry 0, "show", is a child element's local name, not an attribute; readElement uses index 0
     * to recognise show children. Indexes 1 to 14 map, in order, to the attribute cases in
     * readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "show", "presentation:start-page", "presentation:show", "presentation:full-screen", "presentation:endless", "presentation:pause", "presentation:show-logo", "presentation:force-manual", "presentation:mouse-visible", "presentation:mouse-as-pen", "presentation:start-with-navigator", "presentation:animations", "presentation:transition-on-click", "presentation:stay-on-top", "presentation:show-end-of-presentation-slide" });
    private String startPage;
    private String show;
    private boolean fullScreen;
    private boolean endless;
    /**
     * Updated in place through copyTo rather than reassigned, so this TimeSpan instance stays the
     * same for the life of the element.
     */
    private TimeSpan pauseDuration = new TimeSpan();
    private boolean showLogo;
    private boolean forceManual;
    private boolean mouseVisible;
    private boolean mouseAsPen;
    private boolean startWithNavigator;
    private int animations;
    private int transitionOnClick;
    private boolean stayOnTop;
    private boolean showEndOfPresentationSlide;
    /**
     * Assigned only in resetAttributes, which replaces it with an empty list each time, so any
     * shows read earlier are discarded.
     */
    private List<ShowElement> shows;
    private ShowElement.ElementAddDelegate addShowDelegate;
    private ShowElement.ElementSetDelegate appendShowDelegate;

    public ShowSettingsElement() {
        init();
    }

    public ShowSettingsElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate overrides only getDelegateId, which returns a fixed identifier string;
        // neither delegate holds any other state.
        addShowDelegate = new ShowElement.ElementAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SettingsElementData.AddShowInternal()";
            }

        };
        appendShowDelegate = new ShowElement.ElementSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SettingsElementData.AppendShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowElementData)";
            }

        };
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            // Index 0 has no case here, so an attribute literally named "show" reaches default
            // like an unknown name. The inner switch has no case 0 either, so that attribute is
            // ignored.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 1:
                    startPage = xmlReader.getValue();
                    break;
                case 2:
                    show = xmlReader.getValue();
                    break;
                case 3:
                    fullScreen = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 4:
                    endless = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 5:
                    // The parsed duration is copied into the existing pauseDuration object instead
                    // of replacing the field.
                    parseDuration(xmlReader.getValue()).copyTo(pauseDuration);
                    break;
                case 6:
                    showLogo = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 7:
                    forceManual = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 8:
                    mouseVisible = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 9:
                    mouseAsPen = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 10:
                    startWithNavigator = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 11:
                    animations = EnabledFlag.parse(xmlReader.getValue());
                    break;
                case 12:
                    transitionOnClick = FeatureEnabledFlag.parse(xmlReader.getValue());
                    break;
                case 13:
                    stayOnTop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 14:
                    showEndOfPresentationSlide = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                default:
                    // Fall back to the namespace-qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 1:
                            startPage = xmlReader.getValue();
                            break;
                        case 2:
                            show = xmlReader.getValue();
                            break;
                        case 3:
                            fullScreen = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 4:
                            endless = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 5:
                            parseDuration(xmlReader.getValue()).copyTo(pauseDuration);
                            break;
                        case 6:
                            showLogo = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 7:
                            forceManual = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 8:
                            mouseVisible = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 9:
                            mouseAsPen = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 10:
                            startWithNavigator = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 11:
                            animations = EnabledFlag.parse(xmlReader.getValue());
                            break;
                        case 12:
                            transitionOnClick = FeatureEnabledFlag.parse(xmlReader.getValue());
                            break;
                        case 13:
                            stayOnTop = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 14:
                            showEndOfPresentationSlide = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                    }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These values define what writeElement treats as default. fullScreen, mouseVisible and
        // showEndOfPresentationSlide start true, so only a false value is written for them; the
        // other booleans start false, so only true is written. Changing a default here without
        // changing the matching write condition would wrongly emit or drop attributes.
        fullScreen = true;
        endless = false;
        defaultPause.copyTo(pauseDuration);
        showLogo = false;
        forceManual = false;
        mouseVisible = true;
        mouseAsPen = false;
        startWithNavigator = false;
        animations = defaultAnimations;
        transitionOnClick = defaultTransition;
        stayOnTop = false;
        showEndOfPresentationSlide = true;
        shows = new List<ShowElement>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // For a self-closing element, only the attributes are read and shows stays as
        // resetAttributes left it.
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read()) {
            // Unknown child elements are skipped; skip() already advances to the next node
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringExtensions.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A child whose local name is "show" matches index 0, whatever its prefix. It is
                // parsed by a nested ShowElement and added to the list in document order. The
                // break then hands control to the outer read, which moves on from wherever the
                // nested parse left the reader.
                if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    ShowElement showElement = new ShowElement(xmlReader);
                    shows.addItem(showElement);
                    break;
                }
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The two string attributes are written only when they are non-null, so a value that was
        // never read is left out.
        if (startPage != null)
            xmlWriter.writeAttributeString("presentation:start-page", startPage);
        if (show != null)
            xmlWriter.writeAttributeString("presentation:show", show);
        // For each boolean written below, the condition already fixes its value, so the ternary
        // always yields the same literal. For example, fullScreen is written only when it is
        // false, and then always as "false".
        if (!fullScreen)
            xmlWriter.writeAttributeString("presentation:full-screen", !fullScreen ? "false" : "true");
        if (endless)
            xmlWriter.writeAttributeString("presentation:endless", !endless ? "false" : "true");
        // The pause is written only when it differs from defaultPause, and formatDuration receives
        // a copy, not the field itself.
        if (TimeSpan.notEquals(pauseDuration, defaultPause))
            xmlWriter.writeAttributeString("presentation:pause", formatDuration(pauseDuration.copy()));
        if (showLogo)
            xmlWriter.writeAttributeString("presentation:show-logo", !showLogo ? "false" : "true");
        if (forceManual)
            xmlWriter.writeAttributeString("presentation:force-manual", !forceManual ? "false" : "true");
        if (!mouseVisible)
            xmlWriter.writeAttributeString("presentation:mouse-visible", !mouseVisible ? "false" : "true");
        if (mouseAsPen)
            xmlWriter.writeAttributeString("presentation:mouse-as-pen", !mouseAsPen ? "false" : "true");
        if (startWithNavigator)
            xmlWriter.writeAttributeString("presentation:start-with-navigator", !startWithNavigator ? "false" : "true");
        // The flags are compared as int codes against the codes parsed from "enabled", and are
        // written back by name through toName.
        if (animations != defaultAnimations)
            xmlWriter.writeAttributeString("presentation:animations", EnabledFlag.toName(animations));
        if (transitionOnClick != defaultTransition)
            xmlWriter.writeAttributeString("presentation:transition-on-click", FeatureEnabledFlag.toName(transitionOnClick));
        if (stayOnTop)
            xmlWriter.writeAttributeString("presentation:stay-on-top", !stayOnTop ? "false" : "true");
        if (!showEndOfPresentationSlide)
            xmlWriter.writeAttributeString("presentation:show-end-of-presentation-slide", !showEndOfPresentationSlide ? "false" : "true");
        // Each show is written as presentation:show, in list order. If the iterator is
        // IDisposable, it is disposed in the finally block even when a write throws.
        Iterator iterator = shows.iterator();

        try {
            while (iterator.hasNext()) {
                ShowElement showElement = (ShowElement) iterator.next();
                showElement.writeElement("presentation", xmlWriter, "show");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        xmlWriter.writeEndElement();
    }

    public abstract static class ShowSetDelegate extends Delegate {
    }

    public abstract static class ShowAddDelegate extends Delegate {
    }
}
