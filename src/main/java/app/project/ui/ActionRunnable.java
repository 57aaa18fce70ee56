package app.project.ui;

import app.common.ItemListFactory;
import app.toggle.ToggleState;
import app.task.TaskFormPresenter;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Small task picked by an action code: 0 refreshes project images, 1 rebuilds task colours, 2
 * recomputes a toggle, anything else works on a FirebaseMessaging instance. The target must have
 * the type its code expects, or the cast fails.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                ((ProjectPresenter) obj).refreshImages();
                return;
            case 1:
                TaskFormPresenter taskFormPresenter = ((TaskFormPresenter.LoadTaskRunnable) obj).presenter;
                taskFormPresenter.colorAdapter.updateItems(ItemListFactory.colorItems(taskFormPresenter.task.getColorType(), taskFormPresenter));
                return;
            case 2:
                ToggleState toggleState = (ToggleState) obj;
                // The toggle stays enabled only if it already was and is not suppressed. This step
                // never turns it on.
                toggleState.enabled = toggleState.enabled && !toggleState.suppressed;
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                com.google.firebase.messaging.a staticRef = FirebaseMessaging.l;
                FirebaseMessaging.a tokenRefreshState = firebaseMessaging.g;
                boolean enabled;
                synchronized (tokenRefreshState) {
                    tokenRefreshState.a();
                    Boolean bool = tokenRefreshState.c;
                    enabled = bool != null ? bool.booleanValue() : firebaseMessaging.a_4.g();
                }
                // d() is called only when the value computed inside the synchronized block is
                // true. Otherwise nothing happens.
                if (enabled) {
                    firebaseMessaging.d();
                    return;
                }
                return;
        }
    }
}
