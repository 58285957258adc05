package com.aspose.slides.ms.System;

/**
 * An object that copies itself.
 */
public interface IDeepCloneable {
    /**
     * Returns a copy that later changes to this object do not affect.
     */
    Object deepClone();
}
