/*
 * Binds a title and a subtitle text to the observable title and subtitle of a LabelValue. Bit 1
 * marks a subtitle change, bit 2 a title change, bit 4 a new LabelValue and bit 8 a full
 * invalidate; executeBindings takes and clears them under a lock, re-registers observers and
 * rewrites only the texts whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.forms.LabelValue;

@SuppressWarnings("unchecked")
public final class TitleSubtitleBinding extends HeaderBinding  {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;


    public TitleSubtitleBinding(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the title and slot 2 the subtitle; slot 0 is the root layout.
        super(bindingComponent, root, (CustomTextView) bindings[1], (CustomTextView) bindings[2]);

        // initialize components
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        // setup root
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LabelValue object = mHeaderViewModel;
        androidx.databinding.ObservableField<String> headerViewModelSubtitle = null;
        androidx.databinding.ObservableField<String> headerViewModelTitle = null;
        String headerViewModelSubtitleGet = null;
        String headerViewModelTitleGet = null;

        // 15 covers every bit. Example: a title change sets 2, which fails the 13 test and passes
        // 14, so only the title text is set.
        if ((dirtyFlags & 15) != 0) {


            // 13 is bits 1, 4 and 8; observer slot 0 watches the subtitle, the reverse of display
            // order, and a null LabelValue or field clears the text.
            if (((dirtyFlags & 13) != 0)) {

                    if (object != null) {
                        headerViewModelSubtitle = object.subtitle;
                    }
                    updateRegistration(0, headerViewModelSubtitle);


                    if (headerViewModelSubtitle != null) {
                        headerViewModelSubtitleGet = headerViewModelSubtitle.get();
                    }
            }
            // 14 is bits 2, 4 and 8; observer slot 1 watches the title.
            if (((dirtyFlags & 14) != 0)) {

                    if (object != null) {
                        headerViewModelTitle = object.title;
                    }
                    updateRegistration(1, headerViewModelTitle);


                    if (headerViewModelTitle != null) {
                        headerViewModelTitleGet = headerViewModelTitle.get();
                    }
            }
        }

        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerViewModelTitleGet);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, headerViewModelSubtitleGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * fieldId 0 signals a new value; this sets bit 1 and returns true so a rebind is requested.
     * The title handler below does the same with bit 2.
     */
    private boolean onChangeHeaderViewModelSubtitle(ObservableField<String> HeaderViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModelTitle(ObservableField<String> HeaderViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; bit 4 sits in both 13 and 14, so a new LabelValue
        // rewrites both texts.
        if (3 == variableId) {
            this.mHeaderViewModel = (LabelValue) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
