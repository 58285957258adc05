package com.aspose.slides.internal.globalization;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The current culture's text settings, from the JVM's default locale.
 */
public final class CultureSettings {
    private final Locale locale;

    private CultureSettings(Locale locale) {
        this.locale = locale;
    }

    /** The settings of the JVM's default locale. */
    public static CultureSettings getCurrent() {
        return new CultureSettings(Locale.getDefault());
    }

    /** The culture's text settings: this object. */
    public CultureSettings getTextInfo() {
        return this;
    }

    /**
     * The text that separates the items of a list: ";" where the decimal separator is a comma,
     * else ",".
     */
    public String getListSeparator() {
        return DecimalFormatSymbols.getInstance(locale).getDecimalSeparator() == ',' ? ";" : ",";
    }
}
