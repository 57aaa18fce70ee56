package app.task;

import com.google.android.material.search.SearchView;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override public final void run() {
        // Kind 0 expects a TaskFormPresenter as target. Every other kind casts the target to
        // SearchView.
        switch (kind) {
            case 0: ((TaskFormPresenter) target).refreshTeam(); break;
            default: SearchView.h((SearchView) target);
        }
    }

    public ActionRunnable(Object obj, int type) { kind = type; target = obj; }
}
