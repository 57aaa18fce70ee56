/*
 * Abstract data-binding base for a main screen with a RecyclerView, a toolbar and a version text,
 * with no bindable variable declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView versionText;

  public MainBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialToolbar toolbar, CustomTextView versionText) {
    // Zero observable fields: nothing in this layout is updated from a watched value.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  /**
   * Left to subclasses; the implementation shown does nothing in it.
   */
  public abstract void onBind();
}
