package app.project.ui;

import app.common.ItemListFactory;
import app.task.TaskFormPresenter;

/**
 * Small task picked by an action code: 0 refreshes project images, 1 rebuilds task colours. The
 * target must have the type its code expects, or the cast fails.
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
                TaskFormPresenter taskFormPresenter = ((TaskFormPresenter.LoadTaskRunnable) obj).getPresenter();
                taskFormPresenter.colorAdapter.updateItems(ItemListFactory.createColorItemsWithSelection(taskFormPresenter.mainTask.getColorType(), taskFormPresenter));
                return;
        }
    }
}
