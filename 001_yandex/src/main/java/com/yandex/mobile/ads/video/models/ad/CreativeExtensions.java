/*
 * Holds the optional false-click and tracking-event data of a video creative as an immutable,
 * Parcelable value. Instances come from the nested Builder, whose setters can be chained in any
 * order before construction, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order: false click first, then tracking events. equals and
 * hashCode compare both fields and treat two nulls as equal.
 */
package com.yandex.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.base.tracker.interaction.model.FalseClick;
import com.yandex.mobile.ads.video.models.common.TrackingEvent;

import java.util.List;

public class CreativeExtensions implements Parcelable {

    @Nullable
    private final FalseClick falseClick;

    @Nullable
    private final List<TrackingEvent> trackingEvents;

    /**
     * Takes the builder's references, not copies of them, so later changes to a list passed to
     * setTrackingEvents show here too; fields never set on the builder stay null.
     */
    public CreativeExtensions(@NonNull final Builder builder) {
        this.falseClick = builder.falseClick;
        this.trackingEvents = builder.trackingEvents;
    }

    /**
     * Reads in the order writeToParcel wrote; a null list written by writeTypedList comes back as
     * null, not as an empty list.
     */
    protected CreativeExtensions(@NonNull final Parcel in) {
        this.falseClick = in.readParcelable(FalseClick.class.getClassLoader());
        this.trackingEvents = in.createTypedArrayList(TrackingEvent.CREATOR);
    }

    /**
     * Can be `null`.
     *
     * @return false click object
     */
    @Nullable
    public FalseClick getFalseClick() {
        return falseClick;
    }

    /**
     * Can be `null`.
     *
     * @return tracking events of creative
     */
    @Nullable
    public List<TrackingEvent> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CreativeExtensions that = (CreativeExtensions) o;

        if (falseClick != null ? !falseClick.equals(that.falseClick) : that.falseClick != null) {
            return false;
        }
        return trackingEvents != null ? trackingEvents.equals(that.trackingEvents) : that.trackingEvents == null;

    }

    @Override
    public int hashCode() {
        int result = falseClick != null ? falseClick.hashCode() : 0;
        // With both fields null the hash is 0; with only the list set it is 31 * 0 plus the list
        // hash, which is just the list hash.
        result = 31 * result + (trackingEvents != null ? trackingEvents.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeParcelable(falseClick, flags);
        dest.writeTypedList(trackingEvents);
    }

    public static final Creator<CreativeExtensions> CREATOR = new Creator<CreativeExtensions>() {
        @NonNull
        @Override
        public CreativeExtensions createFromParcel(@NonNull final Parcel in) {
            return new CreativeExtensions(in);
        }

        @Override
        public CreativeExtensions[] newArray(final int size) {
            return new CreativeExtensions[size];
        }
    };

    /**
     * Mutable holder for the two optional fields; each CreativeExtensions built from it captures
     * the values set at that moment.
     */
    public static class Builder {

        @Nullable
        private FalseClick falseClick;

        @Nullable
        private List<TrackingEvent> trackingEvents;

        /**
         * Sets false click.
         *
         * @param falseClick Can be `null`.
         */
        @NonNull
        public Builder setFalseClick(@Nullable final FalseClick falseClick) {
            this.falseClick = falseClick;
            return this;
        }

        /**
         * Sets tracking events.
         *
         * @param trackingEvents Can be `null`.
         */
        @NonNull
        public Builder setTrackingEvents(@Nullable final List<TrackingEvent> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }
    }
}
