/*
 * Binds a signature screen to a pad controller. The controller's title observable drives the
 * toolbar text, and two buttons forward their clicks to clear and save. Setting the controller, or
 * a title change, sets a bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-registers the title, and repoints two reused listeners only when the controller or
 * everything changed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanvevan.myproject.R;

import signature.SignaturePadController;

/**
 * Binding of activity_signature: the toolbar shows settings.title, the clear and save buttons call
 * the controller. Dirty bits: 0x1 settings.title, 0x2 settings, 0x4 full rebind.
 */
public class SignatureBinding extends app.databinding.SignatureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler and the signature pad are found by id; slots 1 to 3 (toolbar, clear and
        // save buttons) are bound by position.
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.signaturePad, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton mboundView2;
    @NonNull
    public final MaterialButton mboundView3;

    public ClearClickListener mSettingsClearListener;
    public SaveClickListener mSettingsSaveListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SignatureBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 the toolbar, 2 the clear button, 3 the save button, 4 the
        // recycler and 5 the pad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the recycler, pad and toolbar as fields, which is why the toolbar's
        // tag is cleared through that field below.
        super(bindingComponent, root, (RecyclerView) bindings[4], (SignaturePad) bindings[5],
                (MaterialToolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting at 0x4 makes the first pass set the title and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; any other id returns false.
        if (3 == variableId) {
            setSettings((SignaturePadController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable SignaturePadController settings) {
        this.settings = settings;
        synchronized(this) {
            // 0x2 makes the next pass re-read the title and repoint both listeners to the new
            // controller.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is settings.title.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a change that arrives during the
            // pass from being lost.
            mDirtyFlags = 0;
        }
        SignaturePadController settings = this.settings;
        String settingsTitleGet = null;
        ClearClickListener clearListener = null;
        SaveClickListener saveListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> settingsTitle = settings != null ? settings.title : null;
            // Re-registering slot 0 moves the watch to the new controller's title, or drops it
            // when there is no controller.
            updateRegistration(0, settingsTitle);
            // A missing controller or title leaves the title null, and the toolbar is then given a
            // null title.
            if (settingsTitle != null) {
                settingsTitleGet = settingsTitle.get();
            }
        }
        // Without a controller both listeners stay null, and the setOnClickListener calls below
        // remove the buttons' clicks.
        if ((dirtyFlags & 0x6L) != 0 && settings != null) {
            clearListener = (mSettingsClearListener == null)
                    ? (mSettingsClearListener = new ClearClickListener()) : mSettingsClearListener;
            clearListener.value = settings;
            saveListener = (mSettingsSaveListener == null)
                    ? (mSettingsSaveListener = new SaveClickListener()) : mSettingsSaveListener;
            saveListener.value = settings;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(settingsTitleGet);
        }
        // A title change alone (0x1) skips this block and keeps the current listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(clearListener);
            this.mboundView3.setOnClickListener(saveListener);
        }
    }

    /* Listener Stub Implementations */
    public static class ClearClickListener implements View.OnClickListener {
        public SignaturePadController value;

        @Override
        public void onClick(View arg0) {
            // value is assigned before the listener is attached, so a click reaches the controller
            // bound at that time.
            this.value.clear();
        }
    }

    public static class SaveClickListener implements View.OnClickListener {
        public SignaturePadController value;

        @Override
        public void onClick(View arg0) {
            // Like clear, this calls the controller bound on the last pass that repointed the
            // listeners.
            this.value.save();
        }
    }
}
