package com.aspose.slides.Collections.Generic;

/**
 * A sequence in the manner of .NET's IEnumerable&lt;T&gt;: iterator() gives a fresh
 * enumerator, so a for-each loop walks it.
 */
public interface IGenericEnumerable<T> extends Iterable<T> {
    @Override
    IGenericEnumerator<T> iterator();
}
