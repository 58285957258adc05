package com.aspose.slides.internal.diagnostics;

/**
 * Checks of conditions the code relies on, as .NET's Debug.Assert: they run only when Java
 * assertions are on (java -ea), and a false condition then throws an AssertionError.
 */
public final class Debug {
    private Debug() {
    }

    public static void assertTrue(boolean condition) {
        assert condition : "Debug assertion failed.";
    }
}
