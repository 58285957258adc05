package com.aspose.slides.Collections.Generic;

import java.util.Iterator;

/**
 * An enumerator over a collection, in the manner of .NET's IEnumerator&lt;T&gt;: a Java Iterator.
 */
public interface IGenericEnumerator<T> extends Iterator<T> {
}
