/*
 * Immutable Parcelable wrapper around a list of Creative objects. equals and hashCode delegate to
 * the list, so two ads are equal when they hold equal creatives in the same order. The list is
 * written as a typed list and rebuilt with Creative.CREATOR, so each element goes through
 * Creative's own parcel round trip.
 */
package com.yandex.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * VAST Ad element with its creatives.
 */
public final class VideoAd implements Parcelable {

    @NonNull
    private final List<Creative> creatives;

    public VideoAd(@NonNull final List<Creative> creatives) {
        this.creatives = creatives;
    }

    private VideoAd(@NonNull final Parcel in) {
        // createTypedArrayList builds a new list, so the ad that is read back holds a different
        // list object that still compares equal.
        this.creatives = in.createTypedArrayList(Creative.CREATOR);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return creatives.equals(((VideoAd) o).creatives);
    }

    @Override
    public int hashCode() {
        return creatives.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // writeTypedList writes the size and then each Creative in order, which is the format
        // createTypedArrayList expects.
        dest.writeTypedList(creatives);
    }

    public static final Creator<VideoAd> CREATOR = new Creator<VideoAd>() {
        @NonNull
        @Override
        public VideoAd createFromParcel(@NonNull final Parcel in) {
            return new VideoAd(in);
        }

        @Override
        public VideoAd[] newArray(final int size) {
            return new VideoAd[size];
        }
    };
}
