package com.aspose.slides.internal.formatting;

import java.math.BigDecimal;

/**
 * Formats numbers the same way in every locale: '.' as decimal separator, no grouping, no
 * exponent and no trailing zeros ("12.35", "-2.5", "3").
 */
public class NumberFormat {
    private static final NumberFormat instance = new NumberFormat();

    public static NumberFormat getInstance() {
        return instance;
    }

    /**
     * NaN and the infinities are written as Java writes them.
     */
    public final String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        if (value == 0.0)
            return "0";
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
