/*
 * Runnable that switches on kind to call a method of target; kind 0 rebuilds a presenter's team
 * list, and other kinds do nothing.
 */
package app.task;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override public final void run() {
        // Kind 0 expects a TaskFormPresenter as target.
        switch (kind) {
            case 0: ((TaskFormPresenter) target).refreshTeam(); break;
        }
    }

    public ActionRunnable(Object obj, int type) { kind = type; target = obj; }
}
