package app.support;

/**
 * Tags a class for its users; it declares nothing.
 */
public interface Marker {
}
