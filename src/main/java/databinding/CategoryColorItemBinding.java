/*
 * Keeps a colour picker row in step with one ColorItem: changes to its four observable fields, or
 * replacing the item, set dirty bits, and executeBindings later applies only the groups those bits
 * touch. Bits 0x10 and 0x20 are part of every group mask, so replacing the item or a full rebind
 * refreshes the swatch, check mark, row visibility and click handler together. The one
 * SelectClickListener is reused across rebinds and only has its item swapped, so a recycled row
 * reports the item it currently shows.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvevan.sharedcode.widgets.CustomImageView;

import app.colors.ColorItem;
import app.util.StatusBarHelper;

/**
 * Binds a ColorItem: the swatch takes its colour, the check mark shows when it is selected, the
 * row shows while it is visible, and a tap selects its colour type. Dirty bits: 0x1 colorHex,
 * 0x2 colorType, 0x4 selected, 0x8 visible, 0x10 item replaced, 0x20 full rebind.
 */
public final class CategoryColorItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final MaterialCardView colorCard;
  @NonNull
  public final CustomImageView checkImage;

  @NonNull
  public final FrameLayout rootLayout;

  // variables
  @Nullable
  public ColorItem item;

  // listeners
  public SelectClickListener selectClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
   * every group mask still includes, so the first pass runs each group.
   */
  public long dirtyFlags = -1L;

  public CategoryColorItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The private constructor casts slot 0 as the root frame, 1 as the card and 2 as the check
    // image; 3 is the slot count.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryColorItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Four observed fields: colorHex, colorType, selected and visible.
    super(bindingComponent, root, 4);
    this.colorCard = (MaterialCardView) bindings[1];
    this.checkImage = (CustomImageView) bindings[2];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.colorCard.setTag(null);
    this.checkImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x20 alone already reaches every group and earlier bits
      // need not be kept.
      dirtyFlags = 0x20L;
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
    // Variable id 3 is the only one this layout accepts; any other id returns false so the caller
    // can tell nothing was applied.
    if (3 == variableId) {
      setItem((ColorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ColorItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 means the whole observable changed; each local id 0–3 maps to bit 1<<id, e.g.
    // selected at local slot 2 sets 0x4. Other ids return false.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
      synchronized(this) {
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ColorItem item = this.item;
    SelectClickListener selectListener = null;

    if ((dirtyFlags & 0x31L) != 0) {
      // read item.colorHex
      ObservableField<String> itemColorHex = (item != null) ? item.colorHex : null;
      // Moves the slot 0 observer to the current item's field; with a null item the old
      // registration is dropped, so a replaced item no longer updates this row.
      updateRegistration(0, itemColorHex);
      String colorHex = (itemColorHex != null) ? itemColorHex.get() : null;
      // A null hex is still passed to parseColorOrDefault, so the swatch is repainted even when
      // the item or its field is null.
      this.colorCard.setCardBackgroundColor(StatusBarHelper.parseColorOrDefault(colorHex));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // read item.colorType: the listener reads it at tap time
      updateRegistration(1, (item != null) ? item.colorType : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // read item.selected
      ObservableBoolean itemSelected = (item != null) ? item.selected : null;
      updateRegistration(2, itemSelected);
      // A null item or field counts as not selected; GONE also removes the check mark from layout
      // instead of leaving its space.
      boolean selected = itemSelected != null && itemSelected.get();
      this.checkImage.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // read item.visible
      ObservableBoolean itemVisible = (item != null) ? item.visible : null;
      updateRegistration(3, itemVisible);
      boolean visible = itemVisible != null && itemVisible.get();
      // Same null rule: without an item the whole row collapses to GONE.
      this.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    // colorType changes need no rewiring here because the listener reads colorType when tapped.
    if ((dirtyFlags & 0x30L) != 0) {
      if (item != null) {
        selectListener = this.selectClickListener;
        if (selectListener == null) {
          selectListener = new SelectClickListener();
          this.selectClickListener = selectListener;
        }
        selectListener.value = item;
      }
      // With a null item selectListener is still null, which removes the card's click handler.
      this.colorCard.setOnClickListener(selectListener);
    }
  }

  /**
   * Tells the list's owner which colour type was picked; the owner rebuilds the list with it
   * selected.
   */
  public static final class SelectClickListener implements View.OnClickListener {
    public ColorItem value;

    @Override
    public void onClick(View view) {
      ColorItem item = this.value;
      // Dereferences value and its colorType field; executeBindings only installs this listener
      // after giving it a non-null item. A null Integer or a null listener skips the report.
      Integer colorType = item.colorType.get();
      if (item.listener != null && colorType != null) {
        item.listener.onSelectionChanged(colorType);
      }
    }
  }
}
