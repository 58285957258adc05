/*
 * Maps a time field element between an XML reader and writer: a fixed flag, a data style name, a
 * time value, a time-adjust duration and its text content. readElement collects attributes through
 * parseAttributes and then appends text nodes while passing over nested elements. writeElement
 * emits each attribute only when it differs from its reset state and then writes the text.
 * resetAttributes sets fixed to the 0xff "unset" marker and copies defaultTimeAdjust into
 * timeAdjust, so an adjustment equal to the default is never written out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeField extends OpenXmlElementBase {
    /**
     * Baseline duration copied from TimeSpan.DEFAULT. Both resetAttributes and writeElement
     * compare timeAdjust against this value.
     */
    public static final com.aspose.slides.ms.System.TimeSpan defaultTimeAdjust = com.aspose.slides.ms.System.TimeSpan.DEFAULT.copy();
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:fixed", "style:data-style-name", "text:time-value", "text:time-adjust" });
    private String dataStyleName;
    /**
     * Tri-state flag: 0xff is unset, 1 is written as "true", and any other value is written as
     * "false".
     */
    private byte fixed;
    private String timeValue;

    private String textContent;
    /**
     * timeAdjust is updated in place with copyTo, never reassigned, so this instance remains the
     * field's only holder.
     */
    private com.aspose.slides.ms.System.TimeSpan timeAdjust = new com.aspose.slides.ms.System.TimeSpan();

    public TimeField() {
        init();
    }

    public TimeField(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            // Attributes are matched by their full name as written, so prefixed names such as
            // style:data-style-name hit their index directly.
            switch ((attributeNames.indexOf(r.getName()))) {
                case 0: {
                    fixed = parseBoolean(r.readValue());
                    break;
                }
                case 1: {
                    dataStyleName = r.readValue();
                    break;
                }
                case 2: {
                    timeValue = r.readValue();
                    break;
                }
                case 3: {
                    // The parsed duration is copied into the existing timeAdjust object instead of
                    // replacing it.
                    parseDuration(r.readValue()).copyTo(timeAdjust);
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            fixed = parseBoolean(r.readValue());
                            break;
                        }
                        case 1: {
                            dataStyleName = r.readValue();
                            break;
                        }
                        case 2: {
                            timeValue = r.readValue();
                            break;
                        }
                        case 3: {
                            parseDuration(r.readValue()).copyTo(timeAdjust);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns to the element node after the attributes, which readElement needs before it
        // checks isEmptyElement.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        fixed = (byte)0xff;
        // Copies the default into the field instead of sharing it, so later changes to timeAdjust
        // leave defaultTimeAdjust untouched.
        defaultTimeAdjust.copyTo(timeAdjust);
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getElementName();
        parseAttributes(r);
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringExtensions.isSame(r.getElementName(), name)) {
                        return;
                    }
                }
                int nodeType = r.getNodeType();
                if (nodeType == XmlReader.ELEMENT) {
                    attributeNames.indexOf(r.getElementName());
                    // A nested element is passed over with advance(). Unless the reader is
                    // finished, continue re-examines the node it lands on without another read.
                    r.advance();
                    if (r.isFinished()) {
                        break;
                    }
                    continue;
                }
                // Text and whitespace nodes are appended to textContent in document order. It
                // stays null when none occur, and then no text is written.
                if ((nodeType == XmlReader.TEXT) || (nodeType == XmlReader.WHITESPACE) || (nodeType == XmlReader.SIGNIFICANT_WHITESPACE)) {
                    textContent = com.aspose.slides.ms.System.StringExtensions.appendText(textContent, r.readValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (fixed != (byte)0xff) {
            writer.writeAttribute("text:fixed", (fixed == 1) ? "true" : "false");
        }
        if (dataStyleName != null) {
            writer.writeAttribute("style:data-style-name", dataStyleName);
        }
        if (timeValue != null) {
            writer.writeAttribute("text:time-value", timeValue);
        }
        // time-adjust is written only when it differs from the default. formatDuration receives a
        // copy of the field, not the field itself.
        if (com.aspose.slides.ms.System.TimeSpan.isDifferent(timeAdjust, defaultTimeAdjust)) {
            writer.writeAttribute("text:time-adjust", formatDuration(timeAdjust.copy()));
        }
        if (textContent != null) {
            writer.writeText(textContent);
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
