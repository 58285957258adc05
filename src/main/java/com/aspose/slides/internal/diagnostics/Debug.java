package com.aspose.slides.internal.diagnostics;

/**
 * Checks of conditions the code relies on, as .NET's Debug.Assert: they fail (AssertionError)
 * only when Java assertions are enabled (-ea), and cost nothing otherwise.
 */
public final class Debug {
    private Debug() {
    }

    public static void assertTrue(boolean condition) {
        assert condition;
    }

    public static void assertTrue(boolean condition, String message) {
        assert condition : message;
    }

    /** The same as {@link #assertTrue(boolean, String)}. */
    public static void assert_(boolean condition, String message) {
        assertTrue(condition, message);
    }

    /** The same as {@link #assertTrue(boolean, String)}. */
    public static void assertCondition(boolean condition, String message) {
        assertTrue(condition, message);
    }
}
