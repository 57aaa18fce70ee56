/*
 * Adds an int-to-int apply method to RxJava's SimpleQueue contract.
 */
package net.ellazo.types;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IndexedPredicate<T> extends SimpleQueue<T> {
    int apply(int index);
}
