package net.ellazo.types;

import io.reactivex.Maybe;

/**
 * Yields a Maybe from resolve, which takes no arguments.
 */
public interface Resolver<T> {
    Maybe<T> resolve();
}
