/*
 * Immutable Parcelable value of three fields with field-by-field equals and hashCode.
 * writeToParcel and the private Parcel constructor handle the fields in the same order, and
 * CREATOR connects that constructor to Parcel reads, so a resource written and then read back
 * compares equal. The boolean travels as an int, 1 for true and 0 for false.
 */
package com.yandex.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * VAST JavaScriptResource element of a Verification: the script's URL, the API framework it uses and whether it
 * may run in a browser.
 */
public final class JavaScriptResource implements Parcelable {

    @NonNull
    private final String apiFramework;

    @NonNull
    private final String url;

    private final boolean browserOptional;

    public JavaScriptResource(@NonNull final String apiFramework,
                              @NonNull final String url,
                              final boolean browserOptional) {
        this.apiFramework = apiFramework;
        this.url = url;
        this.browserOptional = browserOptional;
    }

    /**
     * Field order must match writeToParcel: framework, URL, then the flag.
     */
    private JavaScriptResource(@NonNull final Parcel in) {
        this.apiFramework = in.readString();
        this.url = in.readString();
        // Any nonzero int reads back as true; writeToParcel only ever writes 1 or 0.
        this.browserOptional = in.readInt() != 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final JavaScriptResource that = (JavaScriptResource) o;
        // The cheap boolean is compared first; the strings are compared with equals, which relies
        // on both being non-null, as the annotations require.
        return browserOptional == that.browserOptional
                && apiFramework.equals(that.apiFramework)
                && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. Example: with string hashes a for the framework and
        // u for the URL and the flag true, the result is 31 * (31 * a + u) + 1.
        int result = apiFramework.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + (browserOptional ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(apiFramework);
        dest.writeString(url);
        // The constructor decodes this field with readInt, so the two sides must change together.
        dest.writeInt(browserOptional ? 1 : 0);
    }

    public static final Creator<JavaScriptResource> CREATOR = new Creator<JavaScriptResource>() {
        @NonNull
        @Override
        public JavaScriptResource createFromParcel(@NonNull final Parcel in) {
            return new JavaScriptResource(in);
        }

        @Override
        public JavaScriptResource[] newArray(final int size) {
            return new JavaScriptResource[size];
        }
    };
}
