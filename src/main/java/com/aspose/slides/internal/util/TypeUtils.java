package com.aspose.slides.internal.util;

/**
 * The type tests of {@link TypeCheck}, under the name some files import.
 */
public class TypeUtils extends TypeCheck {
}
