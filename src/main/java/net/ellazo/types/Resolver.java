package net.ellazo.types;

import results.Result;

/**
 * Yields a Result from resolve, which takes no arguments.
 */
public interface Resolver<T> {
    Result resolve();
}
