package app.dialog;

/**
 * What a ConfirmDialogBuilder shows: an icon, a title, a message, the positive button's text and
 * the callback of both buttons.
 */
public final class DialogParams {
    public int iconRes;
    public String title;
    public String message;
    public String positiveText;
    public ConfirmCallback positiveListener;
}
