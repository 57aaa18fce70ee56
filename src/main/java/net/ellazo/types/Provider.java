package net.ellazo.types;

import io.reactivex.Flowable;

/**
 * Supplies values of type T as a Flowable through get.
 */
public interface Provider<T> {
    Flowable<T> get();
}
