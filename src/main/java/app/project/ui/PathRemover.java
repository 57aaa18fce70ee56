/*
 * Callback through which a list item asks to drop a stored path.
 */
package app.project.ui;

public interface PathRemover {
    void remove(String path);
}
