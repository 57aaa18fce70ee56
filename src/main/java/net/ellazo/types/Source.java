package net.ellazo.types;

import io.reactivex.Observable;

/**
 * Loads its values of type T as an Observable through load.
 */
public interface Source<T> {
    Observable<T> load();
}
