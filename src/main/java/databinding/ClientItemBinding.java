/*
 * Renders one client row from a ClientItemModel and wires its two taps. Observable changes to
 * client and projectCountText set bits 0x1 and 0x2, replacing the model sets 0x4, and
 * executeBindings reads each field only when its own bit, the model bit or the full rebind bit is
 * set. The base class supplies image, subtitle, title and the detail field; the card is the only
 * view declared here. Pick and menu listeners are created once per binding and repointed at the
 * current model on each rebind.
 */
package databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.client.ClientItemModel;
import app.home.ClientMenuCallbacks;

/**
 * Binding of client_item: the client's name and project count. A tap on the row returns the
 * client to the caller when the list was opened to pick one (result 122); the menu icon opens the
 * row's menu. Dirty bits: 0x1 detail.client, 0x2 detail.projectCountText, 0x4 detail replaced,
 * 0x8 full rebind.
 */
public final class ClientItemBinding extends app.databinding.ItemDetailBindingBase {

  // views
  @NonNull
  public final MaterialCardView card;

  // listeners
  public PickClickListener pickClickListener;
  public MenuClickListener menuClickListener;

  /**
   * Starts all ones; the constructor's invalidateAll replaces it with 0x8, which every group mask
   * includes.
   */
  public long dirtyFlags = -1L;

  public ClientItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: 0 the card, 1 menu icon, 2 subtitle, 3 title.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ClientItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1–3 go to the base class as the menu icon, subtitle and title, in the order its
    // constructor takes them.
    super(root, (CustomImageView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3],
        bindingComponent);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.image.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Replacing detail marks 0x4, which is in every mask, so both texts and both listeners are
    // refreshed.
    if (3 == variableId) {
      this.detail = (ClientItemModel) variable;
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
    if (fieldId != 0) {
      return false;
    }
    // Local id 0 is detail.client and 1 is detail.projectCountText, matching the
    // updateRegistration slots in executeBindings; any other id is not observed.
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
    ClientItemModel detail = this.detail;
    String clientName = null;
    String projectCount = null;
    PickClickListener pickListener = null;
    MenuClickListener menuListener = null;

    // 0xd is the client bit 0x1 plus model 0x4 plus full rebind 0x8; e.g. only projectCountText
    // changing (0x2) skips this block and leaves the title as it is.
    if ((dirtyFlags & 0xdL) != 0) {
      // read detail.client
      ObservableField<Client> detailClient = (detail != null) ? detail.client : null;
      updateRegistration(0, detailClient);
      Client client = (detailClient != null) ? detailClient.get() : null;
      // A null client leaves clientName null, so the title is later set with null.
      if (client != null) {
        clientName = client.getName();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // read detail.projectCountText
      ObservableField<String> detailProjectCount = (detail != null) ? detail.projectCountText : null;
      updateRegistration(1, detailProjectCount);
      if (detailProjectCount != null) {
        projectCount = detailProjectCount.get();
      }
    }
    // Listeners are only set up for a non-null model; otherwise both stay null and the last block
    // removes both click handlers.
    if ((dirtyFlags & 0xcL) != 0 && detail != null) {
      pickListener = this.pickClickListener;
      if (pickListener == null) {
        pickListener = new PickClickListener();
        this.pickClickListener = pickListener;
      }
      pickListener.value = detail;
      menuListener = this.menuClickListener;
      if (menuListener == null) {
        menuListener = new MenuClickListener();
        this.menuClickListener = menuListener;
      }
      menuListener.value = detail;
    }
    // Views are written after all reads, under the same masks that filled these locals.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.title, clientName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.subtitle, projectCount);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.card.setOnClickListener(pickListener);
      this.image.setOnClickListener(menuListener);
    }
  }

  /**
   * Taps are ignored unless the list was opened to pick a client.
   */
  public static final class PickClickListener implements View.OnClickListener {
    public ClientItemModel value;

    @Override
    public void onClick(View view) {
      ClientItemModel model = this.value;
      if (model.enabled) {
        // The client is read from the model at tap time, so the reply carries whatever client the
        // row holds then.
        Client client = model.client.get();
        if (client != null) {
          // These extras and result code 122 form the reply the project form reads.
          Intent intent = new Intent();
          intent.putExtra("clientId", client.getId());
          intent.putExtra("clientName", client.getName());
          Activity activity = model.activity;
          // Result and extras are set before finish(), since the result is delivered to the caller
          // when this activity closes.
          activity.setResult(122, intent);
          activity.finish();
        }
      }
    }
  }

  /**
   * Shows the row's menu (call, WhatsApp, edit, delete) anchored to the tapped icon.
   */
  public static final class MenuClickListener implements View.OnClickListener {
    public ClientItemModel value;

    @Override
    public void onClick(View view) {
      ClientItemModel model = this.value;
      // Each tap builds a new popup on model.activity, anchored to the tapped icon.
      PopupMenu menu = new PopupMenu(model.activity, view);
      menu.getMenuInflater().inflate(R.menu.client_menu, menu.getMenu());
      // The callbacks receive this row's model, so each menu action works on the row that was
      // tapped.
      menu.setOnMenuItemClickListener(new ClientMenuCallbacks(model));
      menu.show();
    }
  }
}
