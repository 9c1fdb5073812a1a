package com.mivorio.dev354518.app405627;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances come only from the package-private byte constructor, which ignores its argument. A
 * parcel holds nothing of it: AudioItemCreator rebuilds it without reading.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {}

    AudioItem(byte unused) {
        this();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
