/*
 * Base for the XML element classes. Subclasses supply attribute reset, delegate setup, child
 * creation, reading and writing, and this class fixes the order in which they run. init builds a
 * default instance by resetting, setting up delegates and creating children. parseFrom resets,
 * sets up delegates and then reads, so on that path children come only from the XML. Shared
 * helpers parse numbers, booleans, lengths and durations, write text with edge spaces, and map
 * namespaced names to the prefixes the name tables use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ElementBase {
    /**
     * Delegate type whose handle method receives an element.
     */
    public abstract static class AdderBase extends com.aspose.slides.ms.System.Delegate {
        public abstract void handle(ElementBase element);
    }
    /**
     * Delegate type that adds no members of its own.
     */
    public abstract static class SetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Order matters: resolveQualifiedName maps each URI of this table to the prefix at the same
     * index of namespacePrefixes, the prefix the name tables use.
     */
    private static final AttributeNameTable namespaceUris = new AttributeNameTable("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "urn:schemas-microsoft-com:vml", "urn:schemas-microsoft-com:office:office", "http://schemas.microsoft.com/office/powerpoint/2010/main", "http://schemas.openxmlformats.org/officeDocument/2006/math",
            "urn:oasis:names:tc:opendocument:xmlns:office:1.0", "urn:oasis:names:tc:opendocument:xmlns:style:1.0", "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "urn:oasis:names:tc:opendocument:xmlns:table:1.0",
            "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "urn:oasis:names:tc:opendocument:xmlns:presentation:1.0", "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0", "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0",
            "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0", "urn:oasis:names:tc:opendocument:xmlns:chart:1.0", "urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0", "urn:oasis:names:tc:opendocument:xmlns:form:1.0",
            "urn:oasis:names:tc:opendocument:xmlns:script:1.0", "urn:oasis:names:tc:opendocument:xmlns:config:1.0", "urn:oasis:names:tc:opendocument:xmlns:meta:1.0", "urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0",
            "urn:oasis:names:tc:opendocument:xmlns:animation:1.0", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "http://www.w3.org/1999/xlink", "http://www.w3.org/2002/xforms", "http://purl.org/dc/elements/1.1/");

    /**
     * Both lists hold 26 entries. A new namespace must be added to each list at the same index.
     */
    private static final String[] namespacePrefixes = { "r", "v", "o", "p14", "m",
            "office", "style", "text", "table", "draw", "presentation", "svg", "fo", "number", "chart", "dr3d", "form",
            "script", "config", "meta", "smil", "anim", "manifest", "xlink", "xforms", "dc" };

    protected static long parseHexLong(String s) {
        // Integer division. A 2-character string gives l = 2 and a 16-bit shift, 3 or 4 characters
        // give l = 1 and an 8-bit shift, and 5 or more give l <= 0, so the parsed value is
        // returned unshifted.
        int l = (6 - s.length()) / 2;
        long val = LongHelper.parseLong(s, 515);
        // short values are shifted left to fill six hex digits
        return (l > 0) ? (((0xFFFFFFFFL & val) << (8 * l) & 0xFFFFFFFFL) & 0xFFFFFFFFL) : val;
    }

    /**
     * Example: "2s" gives 2, and "2" gives 2000. Null or empty gives defaultValue. Unparseable
     * text without the s suffix gives defaultValue * 1000, because the multiplication also applies
     * to the fallback.
     */
    protected static float parseLength(String length, float defaultValue) {
        if (StringHelper.isNullOrEmpty(length)) return defaultValue;
        if (StringHelper.endsWith(length, "s"))
            return parseFloat(StringHelper.substring(length, 0, length.length() - 1), defaultValue);
        return parseFloat(length, defaultValue) * 1000;
    }

    protected static float parseFloat(String s, float defaultValue) {
        float[] res = {0.0F};
        // The parsed value arrives through the one-element array, and a failed parse falls back to
        // defaultValue instead of throwing.
        if (!FloatHelper.tryParse(s, 111, CultureInfo.getInvariantCulture(), res)) return defaultValue;
        return res[0];
    }

    /**
     * Gives a three-way result: 1 for true, 0 for false, and -1 when XmlConvert rejects the text
     * with a FormatException.
     */
    protected final byte parseBoolean(String s) {
        try {
            return (byte) (XmlConvert.toBoolean(s) ? 1 : 0);
        } catch (com.aspose.slides.exceptions.FormatException e) {
            return -1;
        }
    }

    protected final String formatDuration(TimeSpan timespan) {
        // Example: 1 hour 30 minutes 5 seconds becomes "PT1H30M5S". Only the hours, minutes and
        // seconds components are written, so fractions of a second are not.
        return StringHelper.format("PT{0}H{1}M{2}S", timespan.getHours(), timespan.getMinutes(), timespan.getSeconds());
    }

    protected abstract void resetAttributes();

    protected abstract void readElement(XmlReader xr);

    public abstract void writeElement(String prefix, XmlWriter xw, String name);

    protected final void writeTextElement(String prefix, XmlWriter writer, String name, String value,
                                          boolean isPreserved) {
        // The explicit start and end path runs only when the value begins or ends with a space.
        // With isPreserved false those spaces are still written, but without the xml:space
        // attribute. A null or empty value, or one without edge spaces, goes through
        // writeElementString.
        if ((value != null) && (value.length() > 0)
                && ((value.charAt(value.length() - 1) == ' ') || (value.charAt(0) == ' '))) {
            writer.writeStartElement(prefix, name, null);

            if (isPreserved) writer.writeAttributeString("xml:space", "", "preserve");
            writer.writeString(value);
            writer.writeEndElement();
        } else
            writer.writeElementString(prefix, name, null, value);
    }

    /**
     * Example: an attribute named id in the relationships namespace, under any prefix, becomes
     * "r:id". An unprefixed name, or one whose namespace is not in the table, is returned as its
     * bare local name.
     */
    protected final String resolveQualifiedName(XmlReader xr) {
        if ("".equals(xr.getPrefix())) return xr.getLocalName();

        int index = namespaceUris.indexOf(xr.getNamespaceURI());
        return index < 0 ? xr.getLocalName() : StringHelper.concat(namespacePrefixes[index], ":", xr.getLocalName());
    }

    protected abstract void initChildren();

    protected abstract void initDelegates();

    protected final void parseFrom(XmlReader xr) {
        // Attributes are reset before reading so that any not present in the XML keep their
        // defaults. initChildren is not called, so children stay unset unless readElement creates
        // them.
        resetAttributes();
        initDelegates();
        readElement(xr);
    }

    protected final void init() {
        // Creates children last, after defaults and delegates are in place, for an instance built
        // without XML.
        resetAttributes();
        initDelegates();
        initChildren();
    }

    /**
     * Accepts "INF" and "-INF" directly. When the locale-neutral parse fails, it tries the trimmed
     * text as "Infinity", "-Infinity" or a lone "-", which gives -0.0, and otherwise throws
     * FormatException with the text in its message.
     */
    protected final double parseDouble(String s) {
        if (StringHelper.equals("-INF", s)) return Double.NEGATIVE_INFINITY;
        if (StringHelper.equals("INF", s)) return Double.POSITIVE_INFINITY;
        double[] result = {0.0};
        if (!DoubleHelper.tryParse(s, 167, CultureInfo.getInvariantCulture(), result)) {
            String tmpString = StringHelper.trim(s);
            if (StringHelper.equals(tmpString, "Infinity")) return Double.POSITIVE_INFINITY;
            if (StringHelper.equals(tmpString, "-Infinity")) return Double.NEGATIVE_INFINITY;
            if ("-".equals(tmpString)) return -0.0;
            throw new com.aspose.slides.exceptions.FormatException(StringHelper.concat("Couldn't parse string '", s,
                    "' as a Double"));
        }
        // A successful parse of "-0" yields 0.0, so the sign is restored here to return -0.0.
        if ((result[0] == 0.0) && (s.charAt(0) == '-')) {
            return -0.0;
        }
        return result[0];
    }

    /**
     * Takes the first digit run before each of S, M and H, the one before S with any fractional
     * part, so "PT1H30M5S" gives 1:30:05; a missing part counts as 0.
     */
    protected final TimeSpan parseDuration(String s) {
        Matcher m = Pattern.compile("[0-9]+(\\.[0-9]+)?(?=S)").matcher(s);
        String seconds = m.find() ? m.group() : "0";
        m = Pattern.compile("[0-9]+(?=M)").matcher(s);
        String minutes = m.find() ? m.group() : "0";
        m = Pattern.compile("[0-9]+(?=H)").matcher(s);
        String hours = m.find() ? m.group() : "0";
        double dhours = DoubleHelper.parse(hours);
        double dminutes = DoubleHelper.parse(minutes);
        double dseconds = DoubleHelper.parse(seconds);
        TimeSpan res = TimeSpan.add(
                TimeSpan.add(TimeSpan.fromHours(dhours), TimeSpan.fromMinutes(dminutes)),
                        TimeSpan.fromSeconds(dseconds)).copy();

        // Falls back to parseLength when no H, M or S part adds up to a nonzero time. Example:
        // "2s" matches no uppercase S, so it gives 2 seconds, while "500" gives 500 * 1000
        // seconds. "PT0S" fails to parse as a number and stays zero.
        if (res.getTotalSeconds() == 0) {
            double v = (double) parseLength(s, 0);
            if (v > 0) {
                res = TimeSpan.fromSeconds(v);
            }
        }

        return res;
    }
}
