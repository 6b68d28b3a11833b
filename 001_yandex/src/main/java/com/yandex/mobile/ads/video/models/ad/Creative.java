/*
 * Immutable Parcelable holder of one optional CreativeExtensions value. equals and hashCode follow
 * that value and treat two missing extensions as equal. writeToParcel, the private Parcel
 * constructor and CREATOR form one round trip, so a Creative read back from a parcel compares
 * equal to the one written, provided CreativeExtensions also compares by value.
 */
package com.yandex.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * VAST Creative element; its extensions may be missing.
 */
public final class Creative implements Parcelable {

    @Nullable
    private final CreativeExtensions creativeExtensions;

    public Creative(@Nullable final CreativeExtensions creativeExtensions) {
        this.creativeExtensions = creativeExtensions;
    }

    private Creative(@NonNull final Parcel in) {
        // The CreativeExtensions class loader lets readParcelable find that class's CREATOR; a
        // null written by writeParcelable comes back as null, which fits the nullable field.
        this.creativeExtensions = in.readParcelable(CreativeExtensions.class.getClassLoader());
    }

    @Nullable
    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Creative that = (Creative) o;
        // Null-aware check: missing extensions equal only missing extensions.
        return creativeExtensions != null ? creativeExtensions.equals(that.creativeExtensions)
                : that.creativeExtensions == null;
    }

    @Override
    public int hashCode() {
        // 0 for missing extensions keeps the hashes of equal objects equal.
        return creativeExtensions != null ? creativeExtensions.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeParcelable(creativeExtensions, flags);
    }

    public static final Creator<Creative> CREATOR = new Creator<Creative>() {
        @NonNull
        @Override
        public Creative createFromParcel(@NonNull final Parcel in) {
            return new Creative(in);
        }

        @Override
        public Creative[] newArray(final int size) {
            return new Creative[size];
        }
    };
}
