package app.home;

/**
 * The runnable a drawer row posts after a tap; it closes the drawer through its callback. kind
 * tells which row posted it (0 the backup row, 1 a menu row); both close the drawer.
 */
public final class DelayedCallbackTask implements Runnable {

    public final DrawerCallback callback;
    public final int kind;

    public DelayedCallbackTask(DrawerCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.closeDrawer();
    }
}
