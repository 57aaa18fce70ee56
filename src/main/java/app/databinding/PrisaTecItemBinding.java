/*
 * Binds a payment row to a PaymentItemViewModel: the observable payment supplies the note,
 * formatted amount and date, typeColor colors the amount, typeLabel fills the fourth text, and
 * tapping the avatar asks for confirmation before deleting. Bits 1, 2 and 4 mark changes to
 * payment, typeColor and typeLabel, 8 a new view model and 16 a full invalidate; executeBindings
 * takes and clears them under a lock and updates only the views those bits cover. The delete
 * listener is created once, retargeted on each new model, and reads the payment only when tapped.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.PrisaTec;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.common.CurrencyFormatter;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import prisatec.PaymentDeleteAction;
import prisatec.PaymentItemViewModel;

@SuppressWarnings("unchecked")
public final class PrisaTecItemBinding extends ProfileBinding  {

    /**
     * Only the barrier has no binding expression, so it is mapped by id to slot 6 for mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBarrier, 6);
    }

    public DeleteClickListener mProfileViewModelUserDeleteAndroidViewViewOnClickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;


    public PrisaTecItemBinding(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PrisaTecItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 go to the base class's image and four text views; slot 0 is the root and
        // slot 6 the barrier.
        super(bindingComponent, root, (CustomImageView) bindings[4], (CustomTextView) bindings[5],
                (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        Barrier topBarrier = (Barrier) bindings[6];

        // initialize components
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        emailText.setTag(null);
        phoneText.setTag(null);
        addressText.setTag(null);
        // setup root
        setRootTag(root);
        // Bit 16 makes the first pass bind everything.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final PaymentItemViewModel object = mProfileViewModel;
        androidx.databinding.ObservableField<PrisaTec> profileViewModelPayment = null;
        boolean nameTextVisibleTextEmailGONEEmptyMPaymentNote = false;
        int typeColor = 0;
        double mPaymentPayment = 0;
        androidx.databinding.ObservableField<Integer> profileViewModelTypeColor = null;
        androidx.databinding.ObservableField<String> profileViewModelTypeLabel = null;
        int nameTextVisibleGONEMPaymentNote = 0;
        PrisaTec mPayment = null;
        String mPaymentNote = null;
        String mPaymentPaymentDate = null;
        String profileViewModelTypeLabelGet = null;
        String amountJavaLangString = null;
        DeleteClickListener deleteListener = null;

        // 31 covers every bit. Example: a typeLabel change sets 4, which fails the 25, 26 and 24
        // tests and passes 28, so only the label text is rewritten.
        if ((dirtyFlags & 31) != 0) {


            // 25 is bits 1, 8 and 16. With no model or payment, note and date stay null and the
            // amount stays 0, so the note is hidden, the date cleared and the amount shows
            // CurrencyFormatter's output for 0.
            if (((dirtyFlags & 25) != 0)) {

                    if (object != null) {
                        profileViewModelPayment = object.payment;
                    }
                    updateRegistration(0, profileViewModelPayment);


                    if (profileViewModelPayment != null) {
                        mPayment = profileViewModelPayment.get();
                    }


                    if (mPayment != null) {
                        mPaymentNote = mPayment.getNote();
                        mPaymentPayment = mPayment.getPaymentAmount();
                        mPaymentPaymentDate = mPayment.getPaymentDate();
                    }


                    // read TextUtils.isEmpty(mPayment.note)
                    nameTextVisibleTextEmailGONEEmptyMPaymentNote = TextUtils.isEmpty(mPaymentNote);
                    // read CurrencyFormatter.format(mPayment.paymentAmount)
                    amountJavaLangString = CurrencyFormatter.format(mPaymentPayment);
                if ((dirtyFlags & 25) != 0) {
                    if (nameTextVisibleTextEmailGONEEmptyMPaymentNote) {
                            dirtyFlags |= 64;
                    }
                    else {
                            dirtyFlags |= 32;
                    }
                }
                    // read (TextUtils.isEmpty(mPayment.note)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    nameTextVisibleGONEMPaymentNote = ((nameTextVisibleTextEmailGONEEmptyMPaymentNote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 26 is bits 2, 8 and 16; safeUnbox turns a missing color into 0, which as a color int
            // is fully transparent.
            if (((dirtyFlags & 26) != 0)) {

                    if (object != null) {
                        profileViewModelTypeColor = object.typeColor;
                    }
                    updateRegistration(1, profileViewModelTypeColor);


                    // read safeUnbox(profileViewModel.typeColor)
                    typeColor = ViewDataBinding.safeUnbox(profileViewModelTypeColor != null ? profileViewModelTypeColor.get() : null);
            }
            // 28 is bits 4, 8 and 16; a missing label clears the text.
            if (((dirtyFlags & 28) != 0)) {

                    if (object != null) {
                        profileViewModelTypeLabel = object.typeLabel;
                    }
                    updateRegistration(2, profileViewModelTypeLabel);


                    if (profileViewModelTypeLabel != null) {
                        profileViewModelTypeLabelGet = profileViewModelTypeLabel.get();
                    }
            }
            // 24 is bits 8 and 16, so the listener follows only a new model or full invalidate; a
            // null model leaves it null and the avatar loses its click.
            if ((dirtyFlags & 24) != 0 && object != null) {
                deleteListener = mProfileViewModelUserDeleteAndroidViewViewOnClickListener;
                if (deleteListener == null) {
                    deleteListener = new DeleteClickListener();
                    mProfileViewModelUserDeleteAndroidViewViewOnClickListener = deleteListener;
                }
                deleteListener.value = object;
            }
        }

        if ((dirtyFlags & 24) != 0) {
            this.avatarImage.setOnClickListener(deleteListener);
        }
        // The three payment texts and the note's visibility change together because all come from
        // the one payment observable.
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mPaymentNote);
            this.nameText.setVisibility(nameTextVisibleGONEMPaymentNote);
            TextViewBindingAdapter.setText(this.emailText, amountJavaLangString);
            TextViewBindingAdapter.setText(this.phoneText, mPaymentPaymentDate);
        }
        if ((dirtyFlags & 26) != 0) {
            this.emailText.setTextColor(typeColor);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.addressText, profileViewModelTypeLabelGet);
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
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * fieldId 0 signals a new value; this sets bit 1 and returns true so a rebind is requested,
     * ignoring other ids. The two handlers below do the same with bits 2 and 4.
     */
    private boolean onChangeProfileViewModelPayment(ObservableField<PrisaTec> ProfileViewModelPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelTypeColor(ObservableField<Integer> ProfileViewModelTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelTypeLabel(ObservableField<String> ProfileViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelPayment((androidx.databinding.ObservableField<PrisaTec>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelTypeColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelTypeLabel((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; bit 8 sits in every mask, so a new model rebinds all
        // views and the listener.
        if (3 == variableId) {
            this.mProfileViewModel = (PaymentItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads the payment at tap time and does nothing when it is null; otherwise shows a confirm
     * dialog on the model's activity whose positive button runs PaymentDeleteAction for this model
     * and that payment.
     */
    public static final class DeleteClickListener implements android.view.View.OnClickListener{
        public PaymentItemViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            PaymentItemViewModel viewModel = this.value;
            PrisaTec payment = viewModel.payment.get();
            if (payment != null) {
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
                DialogParams params = builder.params;
                params.iconRes = R.drawable.ic_delete;
                params.title = "Delete";
                params.message = "Do you really want to delete this transaction?";
                params.positiveText = "Delete";
                params.positiveListener = new PaymentDeleteAction(viewModel, payment);
                builder.show(viewModel.activity);
            }
        }
    };
}
