package net.ellazo.types;

import core.Stream;

/**
 * Supplies values of type T as a Stream through get.
 */
public interface Provider<T> {
    Stream<T> get();
}
