/*
 * Holds one ad verification entry (a vendor key, an optional JavaScript resource, optional
 * parameter text and a map of string lists) and moves it across Android process boundaries through
 * a Parcel. The Parcel writer and the private Parcel constructor must use the same field order:
 * vendor key, resource, parameters, then the attribute count and its key/list pairs. CREATOR
 * passes incoming parcels to that constructor. Equality and hashing cover all four fields, and a
 * null resource or null parameters only match null.
 */
package com.yandex.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ParameterMapHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Verification implements ParameterMapHolder, Parcelable {

    @NonNull
    private final String vendorKey;

    @Nullable
    private final JavaScriptResource javaScriptResource;

    @Nullable
    private final String verificationParameters;

    @NonNull
    private final Map<String, List<String>> attributes;

    public Verification(
            @NonNull String vendorKey,
            @Nullable JavaScriptResource javaScriptResource,
            @Nullable String verificationParameters,
            @NonNull Map<String, List<String>> attributes) {
        this.vendorKey = vendorKey;
        this.javaScriptResource = javaScriptResource;
        this.verificationParameters = verificationParameters;
        // The map reference is kept as passed, so later changes the caller makes to it also show
        // through getAttributes.
        this.attributes = attributes;
    }

    private Verification(@NonNull Parcel in) {
        vendorKey = in.readString();
        // The JavaScriptResource class loader lets the Parcel rebuild that type; a resource
        // written as null reads back as null.
        javaScriptResource = in.readParcelable(JavaScriptResource.class.getClassLoader());
        verificationParameters = in.readString();

        // The attribute map is stored as a count followed by key/list pairs.
        attributes = new HashMap<>();
        int attributesCount = in.readInt();
        for (int i = 0; i < attributesCount; i++) {
            String key = in.readString();
            List<String> values = new ArrayList<>();
            // readList fills the fresh list in place, and one list is built for each key written
            // by writeToParcel.
            in.readList(values, String.class.getClassLoader());
            attributes.put(key, values);
        }
    }

    @NonNull
    public String getVendorKey() {
        return vendorKey;
    }

    @Nullable
    public JavaScriptResource getJavaScriptResource() {
        return javaScriptResource;
    }

    @Nullable
    public String getVerificationParameters() {
        return verificationParameters;
    }

    @NonNull
    @Override
    public Map<String, List<String>> getAttributes() {
        // The wrapper blocks callers from changing the map, but changes to the underlying map
        // still show through it.
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Verification that = (Verification) o;
        if (!vendorKey.equals(that.vendorKey)) {
            return false;
        }
        if (javaScriptResource != null ? !javaScriptResource.equals(that.javaScriptResource)
            : that.javaScriptResource != null) {
            return false;
        }
        if (verificationParameters != null ? !verificationParameters
            .equals(that.verificationParameters) : that.verificationParameters != null) {
            return false;
        }
        return attributes.equals(that.attributes);
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which keeps the hash consistent with equals, where two nulls count as
        // equal.
        int result = vendorKey.hashCode();
        result = 31 * result + (javaScriptResource != null ? javaScriptResource.hashCode() : 0);
        result = 31 * result + (verificationParameters != null ? verificationParameters.hashCode() : 0);
        result = 31 * result + attributes.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(vendorKey);
        dest.writeParcelable(javaScriptResource, flags);
        dest.writeString(verificationParameters);

        // The count goes first so the constructor knows how many key/list pairs to read back. With
        // a count of zero no pairs are written, and the map reads back empty.
        dest.writeInt(attributes.size());
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeList(entry.getValue());
        }
    }

    public static final Parcelable.Creator<Verification> CREATOR = new Parcelable.Creator<Verification>() {
        @NonNull
        @Override
        public Verification createFromParcel(@NonNull Parcel in) {
            return new Verification(in);
        }

        @Override
        public Verification[] newArray(int size) {
            // The array comes back with every slot null, ready to be filled with unparcelled
            // entries.
            return new Verification[size];
        }
    };
}
