package net.ellazo.types;

public interface IndexedPredicate<T> extends Buffer<T> {
    /**
     * Takes an int index and returns an int, not a boolean.
     */
    int apply(int index);
}
