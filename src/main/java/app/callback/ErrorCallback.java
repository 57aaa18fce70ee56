package app.callback;

/** Run once a write has gone through. */
public interface ErrorCallback {
    void run();
}
