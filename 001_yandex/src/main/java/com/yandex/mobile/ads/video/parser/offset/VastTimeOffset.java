/*
 * Immutable Parcelable pair of an offset Type and a float value, compared by both. The type is
 * written to the parcel as its enum ordinal and restored by indexing Type.values(), so the parcel
 * format depends on the order in which PERCENTS and MILLISECONDS are declared.
 */
package com.yandex.mobile.ads.video.parser.offset;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * VAST offset of a tracking event: a share of the video's duration in percent, or a time in milliseconds.
 */
public final class VastTimeOffset implements Parcelable {

    /**
     * Reordering these constants or inserting new ones before the end changes the ordinals that
     * writeToParcel writes and the constructor reads.
     */
    public enum Type {
        PERCENTS,
        MILLISECONDS
    }

    @NonNull
    private final Type type;

    private final float value;

    public VastTimeOffset(@NonNull final Type type, final float value) {
        this.type = type;
        this.value = value;
    }

    private VastTimeOffset(@NonNull final Parcel in) {
        // Example: ordinal 1 reads back as MILLISECONDS; an ordinal outside the array throws
        // ArrayIndexOutOfBoundsException.
        this.type = Type.values()[in.readInt()];
        this.value = in.readFloat();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final VastTimeOffset that = (VastTimeOffset) o;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Float.hashCode.
        return type == that.type && Float.compare(value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + Float.hashCode(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeInt(type.ordinal());
        dest.writeFloat(value);
    }

    public static final Creator<VastTimeOffset> CREATOR = new Creator<VastTimeOffset>() {
        @NonNull
        @Override
        public VastTimeOffset createFromParcel(@NonNull final Parcel in) {
            return new VastTimeOffset(in);
        }

        @Override
        public VastTimeOffset[] newArray(final int size) {
            return new VastTimeOffset[size];
        }
    };
}
