/*
 * Rebuilds a MessengerWrapper by reading the single strong binder that
 * MessengerWrapper.writeToParcel writes, so read and write order must match.
 */
package app.interop;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator<MessengerWrapper> {
    @Override
    public final MessengerWrapper createFromParcel(Parcel paramParcel) {
        IBinder iBinder = paramParcel.readStrongBinder();
        return new MessengerWrapper(iBinder);
    }

    @Override
    public final MessengerWrapper[] newArray(int paramInt) {
        return new MessengerWrapper[paramInt];
    }
}
