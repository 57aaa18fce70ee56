package modules;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.view.ProjectViewActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.google.firebase.messaging.FirebaseMessaging;

import disposal.DisposalState;
import emitters.SingleCreator;
import handles.Cancellable;
import holders.PayloadHolder;
import reactive.SingleResultEmitter;
import reactive.SingleResultObserver;
import results.ResultHolder;
import topics.TopicSync;

/**
 * Each callback casts target to a different type. A handler must only be registered for the
 * callback that matches its target, or a ClassCastException is thrown. onSuccess treats kind 1 as
 * the emitter case and every other kind as the messaging case.
 */
public final class ProjectMenuHandler implements PopupMenu.OnMenuItemClickListener, tasks.SuccessListener, reactive.ResultConsumer {

    public final Object target;
    public final int kind;

    public ProjectMenuHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        ProjectDetailViewModel viewModel = (ProjectDetailViewModel) this.target;
        // getClass() here only forces a NullPointerException when target is null.
        viewModel.getClass();

        int itemId = item.getItemId();

        if (itemId == R.id.setting) {

            Project project = viewModel.project.get();
            if (project != null) {
                int projectId = project.getProjectId();
                Activity activity = viewModel.activity;
                Intent intent = new Intent(activity, ProjectViewActivity.class);
                intent.putExtra("projectId", projectId);
                activity.startActivity(intent);

            }
            // The setting item counts as handled even before a project is loaded. Other items
            // return false so default handling applies.
            return true;
        }

        return false;
    }

    @Override
    public void accept(ResultHolder.Entry result) {
        PayloadHolder value = (PayloadHolder) this.target;
        // Throws NullPointerException when payload is null. Otherwise this does nothing.
        value.payload.getClass();
    }

    @Override
    public void onSuccess(Object value) {

        switch (kind) {
            case 1: {

                SingleResultEmitter source = (SingleResultEmitter) this.target;
                SingleCreator.Emitter emitter = (SingleCreator.Emitter) source;

                // The early get is only a quick exit. The value returned by getAndSet decides
                // whether this call delivers, so a success after disposal is dropped.
                if (emitter.get() != DisposalState.DISPOSED) {

                    Cancellable previous = (Cancellable) emitter.getAndSet(DisposalState.DISPOSED);

                    if (previous != DisposalState.DISPOSED) {

                        SingleResultObserver observer = emitter.downstream;

                        try {
                            // A null value reaches the observer as an error, never as a success.
                            if (value == null) {
                                observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                observer.onSuccess(value);
                            }
                        } finally {
                            // Runs in finally, so the previous resource is cancelled even if the
                            // observer throws.
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                    }
                }

                // release runs on every path of this case, including when the emitter was already
                // disposed.
                emitter.release();

                break;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;

                TopicSync topicSync = (TopicSync) value;

                com.google.firebase.messaging.a messagingLock = FirebaseMessaging.l;

                FirebaseMessaging.a tokenRefreshState = firebaseMessaging.g;

                boolean enabled;

                // enabled comes from tokenRefreshState.c when that is set, otherwise from a_4.g().
                // Both are read under the state's lock.
                synchronized (tokenRefreshState) {
                    tokenRefreshState.a();
                    Boolean bool = tokenRefreshState.c;

                    if (bool != null) {
                        enabled = bool;
                    } else {
                        enabled = firebaseMessaging.a_4.g();
                    }
                }

                // A sync is scheduled with zero delay only when enabled, the queue has a pending
                // entry, and none is scheduled yet.
                if (enabled && topicSync.queue.peek() != null) {
                    boolean scheduled;
                    synchronized (topicSync) {
                        scheduled = topicSync.syncScheduled;
                    }

                    if (!scheduled) {
                        topicSync.scheduleSync(0L);
                    }
                }

                break;
            }
        }
    }
}
