package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;

import java.util.UUID;

/**
 * A 128-bit identifier, as .NET's Guid. It is a value: copy (or copyTo/cloneTo into another)
 * before keeping one that someone else holds. Text forms are .NET's: read from
 * "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" with or without braces or parentheses, or from 32 hex
 * digits; written as the first, in lower case.
 */
public class Guid {
    /** The all-zero identifier; never change it, copy it. */
    public static final Guid EMPTY = new Guid();
    public static final Guid Empty = EMPTY;

    private long mostSignificant;
    private long leastSignificant;

    public Guid() {
    }

    /**
     * Reads the identifier from text; throws FormatException when it is not in a Guid form.
     */
    public Guid(String text) {
        if (text == null) throw new com.aspose.slides.exceptions.ArgumentNullException("g");
        String t = text.trim();
        if ((t.startsWith("{") && t.endsWith("}")) || (t.startsWith("(") && t.endsWith(")"))) {
            t = t.substring(1, t.length() - 1);
        }
        if (t.length() == 32 && t.indexOf('-') < 0) {
            t = t.substring(0, 8) + "-" + t.substring(8, 12) + "-" + t.substring(12, 16) + "-"
                    + t.substring(16, 20) + "-" + t.substring(20);
        }
        if (t.length() != 36 || t.charAt(8) != '-' || t.charAt(13) != '-' || t.charAt(18) != '-' || t.charAt(23) != '-')
            throw new FormatException("Guid should contain 32 digits with 4 dashes (xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx).");
        for (int i = 0; i < t.length(); i++) {
            if (t.charAt(i) != '-' && Character.digit(t.charAt(i), 16) < 0)
                throw new FormatException("Guid string should only contain hexadecimal characters.");
        }
        UUID uuid = UUID.fromString(t);
        mostSignificant = uuid.getMostSignificantBits();
        leastSignificant = uuid.getLeastSignificantBits();
    }

    public Guid copy() {
        Guid guid = new Guid();
        copyTo(guid);
        return guid;
    }

    public Guid cloneValue() {
        return copy();
    }

    /** Sets target to this identifier. */
    public void copyTo(Guid target) {
        target.mostSignificant = mostSignificant;
        target.leastSignificant = leastSignificant;
    }

    public void cloneTo(Guid target) {
        copyTo(target);
    }

    public static boolean equals(Guid a, Guid b) {
        return a.mostSignificant == b.mostSignificant && a.leastSignificant == b.leastSignificant;
    }

    public static boolean notEquals(Guid a, Guid b) {
        return !equals(a, b);
    }

    public static boolean op_Equality(Guid a, Guid b) {
        return equals(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Guid && equals(this, (Guid) obj);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mostSignificant) * 31 + Long.hashCode(leastSignificant);
    }

    /**
     * "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" in lower case.
     */
    @Override
    public String toString() {
        return new UUID(mostSignificant, leastSignificant).toString();
    }
}
