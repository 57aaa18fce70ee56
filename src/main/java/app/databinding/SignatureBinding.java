/*
 * Abstract binding for a signature screen. It exposes the recycler, signature pad and toolbar
 * views that a subclass passes in, and holds the bindable SignaturePadController in one observable
 * slot. Callers assign the controller through setSettings, which each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;

import signature.SignaturePadController;

public abstract class SignatureBinding extends ViewDataBinding {
    @Bindable
    public SignaturePadController settings;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final MaterialToolbar toolbar;

    public SignatureBinding(Object _bindingComponent, View _root, RecyclerView recycler, SignaturePad signaturePad, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.recycler = recycler;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }

    public abstract void setSettings(@Nullable SignaturePadController settings);
}
