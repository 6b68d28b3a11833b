/*
 * Parcelable model of a VAST ViewableImpression element that holds only a list of URL strings. The
 * list is stored as given and returned unchanged by getUrls. It is the only basis for equals and
 * hashCode, so two instances match when their URL lists are equal element by element and in the
 * same order.
 */
package com.yandex.mobile.ads.video.models.vast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Vast ViewableImpression element.
 */
public class ViewableImpression implements Parcelable {

    @NonNull
    private final List<String> urls;

    public ViewableImpression(@NonNull final List<String> urls) {
        this.urls = urls;
    }

    /**
     * Pairs with writeStringList in writeToParcel; the URLs are rebuilt as a new ArrayList of
     * strings.
     */
    protected ViewableImpression(final Parcel in) {
        this.urls = in.createStringArrayList();
    }

    @NonNull
    public List<String> getUrls() {
        return urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ViewableImpression that = (ViewableImpression) o;

        return urls.equals(that.urls);
    }

    @Override
    public int hashCode() {
        return urls.hashCode();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeStringList(this.urls);
    }

    public static final Creator<ViewableImpression> CREATOR = new Creator<ViewableImpression>() {
        @Override
        public ViewableImpression createFromParcel(final Parcel in) {
            return new ViewableImpression(in);
        }

        @Override
        public ViewableImpression[] newArray(final int size) {
            return new ViewableImpression[size];
        }
    };

}
