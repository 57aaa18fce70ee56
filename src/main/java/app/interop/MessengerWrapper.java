/*
 * Wraps a Messenger so that it parcels as its raw IBinder and compares by that binder. Two
 * wrappers are equal, and hash alike, exactly when their messengers share the same binder object.
 */
package app.interop;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class MessengerWrapper implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        paramParcel.writeStrongBinder(this.messenger.getBinder());
    }

    static {
        CREATOR = new MessengerCreator();
    }

    public static final Parcelable.Creator<MessengerWrapper> CREATOR;

    /**
     * Null returns false at once; an argument of another class makes the cast throw
     * ClassCastException, which is caught and gives false.
     */
    @Override
    public final boolean equals(@Nullable Object paramObject) {
        boolean bool2;
        if (paramObject == null)
            return false;
        try {
            Messenger messenger1 = this.messenger;
            IBinder iBinder = messenger1.getBinder();
            Messenger messenger2 = ((MessengerWrapper)paramObject).messenger;
            bool2 = iBinder.equals(messenger2.getBinder());
        } catch (ClassCastException classCastException) {
            bool2 = false;
        }
        return bool2;
    }

    @Override
    public final int hashCode() {
        // Hashes the binder rather than the Messenger so that hashCode agrees with equals.
        return this.messenger.getBinder().hashCode();
    }

    /**
     * The Messenger built on the received binder sends its messages to whichever process owns that
     * binder.
     */
    public MessengerWrapper(IBinder paramIBinder) {
        this.messenger = new Messenger(paramIBinder);
    }

    public final Messenger messenger;
}
