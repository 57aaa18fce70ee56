package net.ellazo.types;

import core.Receiver;

/**
 * Receives values of type T and answers whether each one passes.
 */
public interface Predicate<T> extends Receiver<T> {
    /**
     * Returns true when the given value passes this predicate.
     */
    boolean test(T value);
}
