package net.ellazo.types;

import core.Sequence;

/**
 * Loads its values of type T as a Sequence through load.
 */
public interface Source<T> {
    Sequence<T> load();
}
