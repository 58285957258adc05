package com.aspose.slides.internal.common;

import com.aspose.slides.internal.util.TypeCheck;

/**
 * The type tests and conversions of {@link TypeCheck}, under the name some files import.
 */
public class Operators extends TypeCheck {
}
