/*
 * Base binding for a screen with a toolbar, an add button and a RecyclerView, each handed in by
 * the subclass, plus a bindable TaskViewModel. It reserves two local-field slots for observed
 * values, and setViewModel is abstract, so the subclass decides how the model is applied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.taskview.TaskViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public TaskViewModel mViewModel;

  public ToolbarListBinding3(Object index, View root, MaterialButton addButton,
      RecyclerView listView, MaterialToolbar toolbar) {
    super(index, root, 2);
    this.addButton = addButton;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);
}
