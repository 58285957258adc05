package com.aspose.slides.ms.System;

/**
 * Base of the delegate types that some files declare under this name; it is a {@link Delegate}.
 */
public abstract class DelegateBase extends Delegate {
}
