package com.aspose.slides.ms.System;

/**
 * An object holding something to release: dispose releases it.
 */
public interface IDisposable {
    void dispose();
}
