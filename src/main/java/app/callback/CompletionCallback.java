package app.callback;

/** Told the result of a completed step. */
public interface CompletionCallback {
    void accept(Object obj);
}
