package com.aspose.slides.ms.System;

/**
 * Base of the library's delegates: each delegate type is an abstract class whose one abstract
 * method is the call, and an instance is an (often anonymous) subclass implementing it.
 */
public abstract class Delegate {
    /**
     * Names the method the delegate stands for; subclasses name it, the default is the class name.
     */
    public String getDelegateId() {
        return getClass().getName();
    }
}
