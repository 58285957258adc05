package com.aspose.slides.ms.System;

/**
 * Base of the delegate types declared as multicast; it is a {@link Delegate}.
 */
public abstract class MulticastDelegate extends Delegate {
}
