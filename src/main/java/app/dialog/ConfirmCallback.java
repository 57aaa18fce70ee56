package app.dialog;

/**
 * What a confirmation dialog does: onConfirm() on its positive button, cancel() on its negative one.
 */
public interface ConfirmCallback {
    void onConfirm();

    void cancel();
}
