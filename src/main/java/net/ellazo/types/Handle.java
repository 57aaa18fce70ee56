package net.ellazo.types;

import handles.Releasable;

/**
 * Combines index-based testing from IndexedPredicate with release through Releasable.
 */
public interface Handle<T> extends IndexedPredicate<T>, Releasable {
}
