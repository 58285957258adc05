package com.aspose.slides.ms.System;

import java.util.UUID;

/**
 * A 128-bit identifier in the manner of .NET's Guid, a value type: cloneValue and copyTo give
 * the same id in another instance, op_Equality compares ids. EMPTY is all zeros; newUniqueId
 * makes a random one.
 */
public final class UniqueId {
    public static final UniqueId EMPTY = new UniqueId(0L, 0L);

    private long mostSignificant;

    private long leastSignificant;

    private UniqueId(long mostSignificant, long leastSignificant) {
        this.mostSignificant = mostSignificant;
        this.leastSignificant = leastSignificant;
    }

    /** A new random id. */
    public static UniqueId newUniqueId() {
        UUID uuid = UUID.randomUUID();
        return new UniqueId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    public UniqueId cloneValue() {
        return new UniqueId(mostSignificant, leastSignificant);
    }

    /** Makes target the same id as this. */
    public void copyTo(UniqueId target) {
        target.mostSignificant = mostSignificant;
        target.leastSignificant = leastSignificant;
    }

    public static boolean op_Equality(UniqueId a, UniqueId b) {
        return a.mostSignificant == b.mostSignificant && a.leastSignificant == b.leastSignificant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UniqueId && op_Equality(this, (UniqueId) other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mostSignificant) * 31 + Long.hashCode(leastSignificant);
    }

    /** The id as 32 hexadecimal digits in groups of 8-4-4-4-12. */
    @Override
    public String toString() {
        return new UUID(mostSignificant, leastSignificant).toString();
    }
}
