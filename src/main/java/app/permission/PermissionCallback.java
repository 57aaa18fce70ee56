package app.permission;

/**
 * The outcome of a permission request made through PermissionDialogHelper.
 */
public interface PermissionCallback {
    /** The permission is granted, already or by the user's answer. */
    void onPermissionGranted();

    /** The permission is blocked. */
    void onPermissionBlocked();

    /** The user refused the permission or closed the rationale dialog. */
    void onPermissionDenied();
}
