/*
 * Carries one Intent in safe-parcel form, writing it as field 1 inside an object header; CREATOR,
 * an IntentCreator, reads that layout back.
 */
package app.interop;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcelable extends AbstractSafeParcelable {
  @NonNull
  public final Intent intent;

  public IntentParcelable(@NonNull Intent intent) {
    this.intent = intent;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
    // fills in the length, letting readers skip to the object's end.
    int headerPosition = SafeParcelWriter.beginObjectHeader(out);
    // With false as the last argument, a null intent writes no field at all.
    SafeParcelWriter.writeParcelable(out, 1, this.intent, flags, false);
    SafeParcelWriter.finishObjectHeader(out, headerPosition);
  }

  @NonNull
  public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentCreator();
}
