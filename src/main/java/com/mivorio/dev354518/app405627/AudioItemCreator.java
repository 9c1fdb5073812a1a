/*
 * Parcelable creator for AudioItem; createFromParcel reads nothing from the parcel and returns a
 * new item.
 */
package com.mivorio.dev354518.app405627;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    public final Object[] newArray(int i) {
        return new AudioItem[i];
    }
}
