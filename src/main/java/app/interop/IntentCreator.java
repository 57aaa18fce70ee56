/*
 * Rebuilds an IntentParcelable from safe-parcel data by reading field headers up to the object's
 * end position. Field id 1 is read as an Intent and other ids are skipped, then the parcel is
 * checked to end exactly there.
 */
package app.interop;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentCreator implements Parcelable.Creator<IntentParcelable> {
    @Override
    public final IntentParcelable createFromParcel(Parcel paramParcel) {
        Intent intent = null;
        int i = SafeParcelReader.validateObjectHeader(paramParcel);
        while (paramParcel.dataPosition() < i) {
            int header = paramParcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            if ((char) header != '\001') {
                SafeParcelReader.skipUnknownField(paramParcel, header);
                continue;
            }
            // If field 1 repeats, the last one wins; if it never appears, intent stays null.
            intent = SafeParcelReader.<Intent>createParcelable(paramParcel, header, Intent.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new IntentParcelable(intent);
    }

    @Override
    public final IntentParcelable[] newArray(int paramInt) {
        return new IntentParcelable[paramInt];
    }
}
