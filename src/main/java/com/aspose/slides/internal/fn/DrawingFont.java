package com.aspose.slides.internal.fn;

import com.aspose.slides.internal.ms.Font;

import org.apache.fontbox.afm.FontMetrics;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * A font resolved for drawing: a Font (name, size in points, style) with the metrics of the standard
 * PDF font closest to it (Times for names with "Times" or "Serif" but not "Sans", Courier for
 * names with "Courier" or "Mono", Helvetica otherwise; bold and italic from the style bits).
 */
public class DrawingFont extends Font {
    private final FontMetrics metrics;

    public DrawingFont(String name, float size, int style) {
        super(name, size, style);
        this.metrics = Standard14Fonts.getAFM(standardFont(name, style).getName());
    }

    private static Standard14Fonts.FontName standardFont(String name, int style) {
        boolean bold = (style & 1) != 0;
        boolean italic = (style & 2) != 0;
        String family = name == null ? "" : name.toLowerCase(java.util.Locale.ROOT);
        if (family.contains("courier") || family.contains("mono")) {
            return bold ? (italic ? Standard14Fonts.FontName.COURIER_BOLD_OBLIQUE : Standard14Fonts.FontName.COURIER_BOLD)
                    : (italic ? Standard14Fonts.FontName.COURIER_OBLIQUE : Standard14Fonts.FontName.COURIER);
        }
        if (family.contains("times") || (family.contains("serif") && !family.contains("sans"))) {
            return bold ? (italic ? Standard14Fonts.FontName.TIMES_BOLD_ITALIC : Standard14Fonts.FontName.TIMES_BOLD)
                    : (italic ? Standard14Fonts.FontName.TIMES_ITALIC : Standard14Fonts.FontName.TIMES_ROMAN);
        }
        return bold ? (italic ? Standard14Fonts.FontName.HELVETICA_BOLD_OBLIQUE : Standard14Fonts.FontName.HELVETICA_BOLD)
                : (italic ? Standard14Fonts.FontName.HELVETICA_OBLIQUE : Standard14Fonts.FontName.HELVETICA);
    }

    /**
     * The standard font's metrics, in font units (1000 to the em).
     */
    public final FontMetrics getMetrics() {
        return metrics;
    }
}
