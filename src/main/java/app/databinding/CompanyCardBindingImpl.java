/*
 * Binds a company card's views to a CompanyViewModel. A new view model arrives through
 * setVariable, and a change to one of the model's three observable fields arrives through
 * onFieldChange; each sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the instance lock, rereads only the fields whose bits are set, and
 * re-registers on them. It then pushes the values into the title, card colors, badge, caption,
 * avatar and click listener. dirtyFlags is the state the setters and the binding pass share.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.sharedcode.widgets.CircleImageView;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

import app.action.BackgroundExecutor;
import company.CompanyViewModel;
import app.binding.ImageLoader;
import app.util.StatusBarHelper;

public final class CompanyCardBindingImpl extends CompanyCardBinding {

  // views
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final MaterialCardView strokeCardView;
  @NonNull
  public final CustomTextView captionText;

  // variables
  @Nullable
  public OpenClickListener companyListener;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the
   * invalidate-all bit, which still makes every branch of executeBindings run.
   */
  public long dirtyFlags = -1L;

  public CompanyCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the layout's 6 tagged views into an array by index; the id map is null,
    // so every view here is located by its binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private CompanyCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CustomTextView) bindings[3]
        , (CircleImageView) bindings[1]
        , (CustomImageView) bindings[2]
        );
    // Each view's mapping tag is cleared once the view has been found, and the root gets the
    // binding's own tag so the binding can later be looked up from that view.
    this.titleText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.strokeCardView = (MaterialCardView) bindings[4];
    this.strokeCardView.setTag(null);
    this.captionText = (CustomTextView) bindings[5];
    this.captionText.setTag(null);
    this.avatar.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than or-ing is enough: bit 0x10 is in every mask executeBindings tests,
      // so a full pass follows.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a change that arrived while a pass was
      // running.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; for any other id false is returned so the caller learns this
    // layout has no such variable.
    if (3 == variableId) {
      this.viewModel = (CompanyViewModel) variable;
      synchronized(this) {
        // Bit 0x8 is in every mask, so a new view model rereads all three fields, moves the
        // registrations onto the new model's observables and refreshes the listener.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 company, 1
    // avatar, 2 title; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompany((ObservableField<Company>) object, fieldId);
      case 1 :
        return onChangeViewModelAvatar((ObservableField<Bitmap>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompany(ObservableField<Company> ViewModelCompany, int fieldId) {
    // Field id 0 is the id an ObservableField reports a whole-value change with; other ids leave
    // the flags untouched and return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(ObservableField<Bitmap> ViewModelAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that lands during this pass
    // sets a fresh bit and is bound on the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Bitmap viewModelAvatarGet = null;
    String viewModelCompanyCompanyName = null;
    CompanyViewModel viewModel = this.viewModel;
    OpenClickListener viewModelCompanyListener = null;
    ObservableField<Company> viewModelCompany = null;
    Company viewModelCompanyGet = null;
    ObservableField<String> viewModelTitle = null;
    ObservableField<Bitmap> viewModelAvatar = null;
    String viewModelTitleGet = null;
    int viewModelCompanyColor = 0;
    int viewModelCompanyBadgeVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Mask 0x19 covers company, view model and invalidate-all. For example, a company change
        // sets 0x1: this branch runs, but 0x1 & 0x1a and 0x1 & 0x1c are 0, so avatar and caption
        // are neither reread nor rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
          // read viewModel != null ? viewModel.company : null
          viewModelCompany = ((viewModel != null) ? viewModel.company : null);
          // Moves the slot-0 listener onto the current observable, or drops it when the model is
          // null, so later company changes come back through onFieldChange.
          updateRegistration(0, viewModelCompany);

          if (viewModelCompany != null) {
            // read viewModel.company.get()
            viewModelCompanyGet = viewModelCompany.get();
          }
          String viewModelCompanyColorOne = null;
          int viewModelCompanyCurrentCompany = 0;
          if (viewModelCompanyGet != null) {
            viewModelCompanyColorOne = viewModelCompanyGet.getColorOne();
            viewModelCompanyCompanyName = viewModelCompanyGet.getCompanyName();
            viewModelCompanyCurrentCompany = viewModelCompanyGet.getCurrentCompany();
          }
          // With no company, the color is parsed from a null string, and the name and
          // current-company value keep their defaults of null and 0, so the badge ends up hidden.
          viewModelCompanyColor = StatusBarHelper.parseColorOrDefault(viewModelCompanyColorOne);
          // the badge is shown only for the currently selected company
          boolean isCurrentCompany = viewModelCompanyCurrentCompany == 2;
          // Records the chosen badge case in the local copy of the flags, using bits 0x20 and 0x40
          // from the flag map.
          dirtyFlags |= isCurrentCompany ? 0x40L : 0x20L;
          viewModelCompanyBadgeVisibility = isCurrentCompany ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          // read viewModel != null ? viewModel.avatar : null
          viewModelAvatar = ((viewModel != null) ? viewModel.avatar : null);
          updateRegistration(1, viewModelAvatar);

          if (viewModelAvatar != null) {
            // read viewModel.avatar.get()
            viewModelAvatarGet = viewModelAvatar.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          // read viewModel != null ? viewModel.title : null
          viewModelTitle = ((viewModel != null) ? viewModel.title : null);
          updateRegistration(2, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
        }
        // The listener depends only on the model reference, so it is refreshed on 0x8 or 0x10;
        // with a null model it stays null and the card's click listener is cleared below.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // the listener is created once and then reused with the current view model
            viewModelCompanyListener = this.companyListener;
            if (viewModelCompanyListener == null) {
              viewModelCompanyListener = new OpenClickListener();
              this.companyListener = viewModelCompanyListener;
            }
            viewModelCompanyListener.value = viewModel;
        }
    }
    // View writes use the same masks as the reads above, so each view is written only when the
    // values it shows were reread in this pass.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelCompanyCompanyName);
      this.cardView.setCardBackgroundColor(viewModelCompanyColor);
      this.strokeCardView.setStrokeColor(viewModelCompanyColor);
      this.badge.setVisibility(viewModelCompanyBadgeVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.cardView.setOnClickListener(viewModelCompanyListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.captionText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ImageLoader.load(this.avatar, viewModelAvatarGet);
    }
  }

  /**
   * On every click it builds a fresh CompanyClickTask as an inner object of the model held in
   * value and submits it to BackgroundExecutor.executor, so each click queues its own task.
   */
  public static final class OpenClickListener implements View.OnClickListener {
    public CompanyViewModel value;

    @Override
    public void onClick(View view) {
      CompanyViewModel viewModel = this.value;
      CompanyViewModel.CompanyClickTask task = viewModel.new CompanyClickTask();
      BackgroundExecutor.executor.submit(task);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.company
      flag 1 (0x2L): viewModel.avatar
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): company is not the current one
      flag 6 (0x40L): company is the current one
    flag mapping end*/
}
