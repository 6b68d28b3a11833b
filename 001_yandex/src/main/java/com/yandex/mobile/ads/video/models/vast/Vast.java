/*
 * Parcelable model of a parsed VAST document: its version string and the list of video ads it
 * contains. Both fields are final and set once in the constructor, and the list reference is
 * stored as given. The Parcel constructor reads the version and then the ads, in the same order
 * that writeToParcel writes them, and rebuilds each ad through VideoAd.CREATOR.
 */
package com.yandex.mobile.ads.video.models.vast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.video.models.ad.VideoAd;

import java.util.List;

/**
 * Top level tag for VAST document.
 */
public final class Vast implements Parcelable {

    @NonNull
    private final String version;

    @NonNull
    private final List<VideoAd> ads;

    public Vast(@NonNull final String version, @NonNull final List<VideoAd> ads) {
        this.version = version;
        this.ads = ads;
    }

    protected Vast(@NonNull final Parcel in) {
        version = in.readString();
        ads = in.createTypedArrayList(VideoAd.CREATOR);

    }

    /**
     * Version of vast document.
     *
     * @return vast document version
     */
    @NonNull
    public String getVersion() {
        return version;
    }

    /**
     * Ads of vast document.
     */
    @NonNull
    public List<VideoAd> getAds() {
        return ads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(version);
        // writeTypedList calls each ad's own writeToParcel, so the constructor can read the list
        // back with VideoAd.CREATOR.
        dest.writeTypedList(ads);
    }

    public static final Creator<Vast> CREATOR = new Creator<Vast>() {
        @NonNull
        @Override
        public Vast createFromParcel(@NonNull final Parcel in) {
            return new Vast(in);
        }

        @Override
        public Vast[] newArray(final int size) {
            return new Vast[size];
        }
    };
}
