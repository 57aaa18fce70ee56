package net.ellazo.types;

import signals.Signal;

/**
 * An IndexedPredicate that can also be used wherever a Signal is expected.
 */
public interface Matcher<T> extends IndexedPredicate<T>, Signal {
}
