package com.aspose.slides.ms.System;

/**
 * A delegate that tests one value.
 */
public abstract class Predicate<T> extends Delegate {
    public abstract boolean invoke(T obj);
}
