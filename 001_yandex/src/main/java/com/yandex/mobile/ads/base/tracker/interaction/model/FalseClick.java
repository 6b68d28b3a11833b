package com.yandex.mobile.ads.base.tracker.interaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A click that comes too soon after the ad is shown: it is reported to the URL when it lands within the interval
 * (milliseconds) of the ad's start.
 */
public final class FalseClick implements Parcelable {

    @NonNull
    private final String url;

    private final long interval;

    public FalseClick(@NonNull final String url, final long interval) {
        this.url = url;
        this.interval = interval;
    }

    /**
     * Field order must match writeToParcel: URL, then interval.
     */
    private FalseClick(@NonNull final Parcel in) {
        this.url = in.readString();
        this.interval = in.readLong();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FalseClick that = (FalseClick) o;
        return interval == that.interval && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return 31 * url.hashCode() + Long.hashCode(interval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(url);
        dest.writeLong(interval);
    }

    public static final Creator<FalseClick> CREATOR = new Creator<FalseClick>() {
        @NonNull
        @Override
        public FalseClick createFromParcel(@NonNull final Parcel in) {
            return new FalseClick(in);
        }

        @Override
        public FalseClick[] newArray(final int size) {
            return new FalseClick[size];
        }
    };
}
