package net.ellazo.types;

import org.reactivestreams.Subscription;

/**
 * An IndexedPredicate that can also be used wherever a Subscription is expected.
 */
public interface Matcher<T> extends IndexedPredicate<T>, Subscription {
}
