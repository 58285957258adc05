package com.aspose.slides.Collections.Generic;

import java.util.Iterator;

/**
 * An enumerator in the manner of .NET's IEnumerator&lt;T&gt;, walked as a Java iterator.
 */
public interface IGenericEnumerator<T> extends Iterator<T> {
}
