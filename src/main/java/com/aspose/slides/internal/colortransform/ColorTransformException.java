package com.aspose.slides.internal.colortransform;

import com.aspose.slides.exceptions.Exception;

/**
 * Thrown when a colour profile cannot take part in a transform.
 */
public class ColorTransformException extends Exception {
    public ColorTransformException(String message) {
        super(message);
    }
}
