/*
 * Adds a boolean test method to RxJava's FlowableSubscriber contract.
 */
package net.ellazo.types;

import io.reactivex.FlowableSubscriber;

public interface Predicate<T> extends FlowableSubscriber<T> {
    boolean test(T value);
}
