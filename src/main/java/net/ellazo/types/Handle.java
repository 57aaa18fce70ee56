package net.ellazo.types;

import io.reactivex.disposables.Disposable;

/**
 * Combines index-based testing from IndexedPredicate with release through Disposable.
 */
public interface Handle<T> extends IndexedPredicate<T>, Disposable {
}
