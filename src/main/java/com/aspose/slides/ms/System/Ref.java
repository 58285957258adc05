package com.aspose.slides.ms.System;

/**
 * A box holding one value, standing in for a C# ref or out parameter; it starts empty (null).
 */
public class Ref<T> {
    public T value;
}
