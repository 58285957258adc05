package com.aspose.slides.Collections.Generic;

/**
 * A collection that can be enumerated, in the manner of .NET's IEnumerable&lt;T&gt;; usable in a
 * for-each loop.
 */
public interface IGenericEnumerable<T> extends Iterable<T> {
    @Override
    IGenericEnumerator<T> iterator();
}
