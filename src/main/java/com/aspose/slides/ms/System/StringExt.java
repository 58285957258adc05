package com.aspose.slides.ms.System;

/**
 * The string operations of {@link StringHelper}, under the name some files import.
 */
public class StringExt extends StringHelper {
}
