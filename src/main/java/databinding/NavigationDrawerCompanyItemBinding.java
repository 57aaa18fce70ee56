/*
 * Shows the current company's logo bitmap and name from a ProfileHeaderItem and wires two taps to
 * screens. The logo and name are observed as local fields 0 and 1; replacing the model re-reads
 * both and re-points two reused listeners. A tap on the row starts CompanyEditActivity and a tap
 * on the add icon starts CompanyProfileActivity. Both first post a DelayedCallbackTask for the
 * model's drawer callback on a new Handler, to run 800 ms later.
 */
package databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvevan.myproject.project.company.CompanyProfileActivity;
import com.lanvevan.myproject.project.company.edit.CompanyEditActivity;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.home.DelayedCallbackTask;
import app.home.ProfileHeaderItem;

/**
 * Binding of navigation_drawer_company_item: the current company's logo and name. A tap on the
 * row opens the company's profile for editing; the add icon opens the form for a new business.
 * Either posts the drawer callback 800 ms later. Dirty bits: 0x1 logo, 0x2 companyName, 0x4 model
 * replaced, 0x8 full rebind.
 */
public final class NavigationDrawerCompanyItemBinding extends app.databinding.ProfileCardBinding {

  // views
  @NonNull
  public final CustomImageView addImage;

  // listeners
  public EditClickListener editClickListener;
  public AddClickListener addClickListener;

  public long dirtyFlags = -1L;

  public NavigationDrawerCompanyItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: 0 the row, 1 logo, 2 name, 3 add icon.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private NavigationDrawerCompanyItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 becomes nameText, slot 1 avatarImage and slot 0 the container; the add icon in slot 3
    // is kept in this class.
    super(bindingComponent, root, (CustomTextView) bindings[2]
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.addImage = (CustomImageView) bindings[3];
    this.addImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in all three masks below (0xd, 0xe, 0xc), so the logo, the name and both
      // listeners are refreshed.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      // The model is stored directly, with no setter; 0x4 also falls in all three masks.
      this.mModel = (ProfileHeaderItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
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
    // localFieldId 0 is the logo registration and 1 the company name; other ids and
    // property-specific notifications are ignored.
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProfileHeaderItem model = this.mModel;
    Bitmap modelLogoGet = null;
    String modelCompanyNameGet = null;
    EditClickListener editListener = null;
    AddClickListener addListener = null;

    // 0xd is logo, model or full rebind; a name change alone (0x2) leaves the bitmap untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      // read model.logo
      ObservableField<Bitmap> modelLogo = (model != null) ? model.getLogo() : null;
      updateRegistration(0, modelLogo);
      if (modelLogo != null) {
        modelLogoGet = modelLogo.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // read model.companyName
      ObservableField<String> modelCompanyName = (model != null) ? model.getCompanyName() : null;
      updateRegistration(1, modelCompanyName);
      if (modelCompanyName != null) {
        modelCompanyNameGet = modelCompanyName.get();
      }
    }
    // With no model both listeners stay null, and both click listeners are removed below.
    if ((dirtyFlags & 0xcL) != 0 && model != null) {
      editListener = this.editClickListener;
      if (editListener == null) {
        editListener = new EditClickListener();
        this.editClickListener = editListener;
      }
      // Each listener is created once and re-pointed at the current model on later passes.
      editListener.value = model;
      addListener = this.addClickListener;
      if (addListener == null) {
        addListener = new AddClickListener();
        this.addClickListener = addListener;
      }
      addListener.value = model;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null bitmap, from a missing model or logo, clears the image.
      this.avatarImage.setImageBitmap(modelLogoGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, modelCompanyNameGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.container.setOnClickListener(editListener);
      this.addImage.setOnClickListener(addListener);
    }
  }

  public static final class EditClickListener implements View.OnClickListener {
    public ProfileHeaderItem value;

    @Override
    public void onClick(View view) {
      ProfileHeaderItem model = this.value;
      // new Handler() uses the calling thread's looper, which for a click is the main thread; the
      // callback task is posted before the activity starts.
      new Handler().postDelayed(new DelayedCallbackTask(model.getDrawerCallback(), 1), 800L);
      Activity activity = model.getActivity();
      // The model's activity is the context for an explicit intent with no extras.
      activity.startActivity(new Intent(activity, CompanyEditActivity.class));
    }
  }

  public static final class AddClickListener implements View.OnClickListener {
    public ProfileHeaderItem value;

    @Override
    public void onClick(View view) {
      ProfileHeaderItem model = this.value;
      // Same delay and callback as the row tap; only the activity that is started differs.
      new Handler().postDelayed(new DelayedCallbackTask(model.getDrawerCallback(), 1), 800L);
      Activity activity = model.getActivity();
      activity.startActivity(new Intent(activity, CompanyProfileActivity.class));
    }
  }
}
