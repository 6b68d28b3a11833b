/*
 * Describes one VAST tracking event as an immutable Parcelable value: an event name, the URL tied
 * to that event and an optional time offset. The constructor requires the name and URL, while the
 * offset may be null. writeToParcel and the Parcel constructor share one field order (name, URL,
 * offset), and CREATOR relies on that order to rebuild the object. equals and hashCode cover all
 * three fields.
 */
package com.yandex.mobile.ads.video.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.video.parser.offset.VastTimeOffset;

import javax.annotation.Nullable;

public final class TrackingEvent implements Parcelable {

    @NonNull
    private final String eventName;

    @NonNull
    private final String trackingUrl;

    @Nullable
    private final VastTimeOffset offset;

    public TrackingEvent(@NonNull final String eventName,
                         @NonNull final String trackingUrl,
                         @Nullable final VastTimeOffset offset
    ) {
        this.eventName = eventName;
        this.trackingUrl = trackingUrl;
        this.offset = offset;
    }

    /**
     * Field order must match writeToParcel; the offset is read with VastTimeOffset's class loader
     * so that the nested Parcelable can be resolved.
     */
    protected TrackingEvent(@NonNull final Parcel in) {
        this.eventName = in.readString();
        this.trackingUrl = in.readString();
        this.offset = in.readParcelable(VastTimeOffset.class.getClassLoader());
    }

    /**
     * @return type of event
     */
    @NonNull
    public String getEventName() {
        return eventName;
    }

    /**
     * Url that should called in this event.
     */
    @NonNull
    public String getTrackingUrl() {
        return trackingUrl;
    }


    /**
     * Can be `null`.
     *
     * @return offset of current event, if available
     */
    @Nullable
    public VastTimeOffset getOffset() {
        return offset;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TrackingEvent that = (TrackingEvent) o;

        // Name and URL are dereferenced directly because they are expected to be non-null; only
        // the offset gets a null check.
        if (!eventName.equals(that.eventName)) {
            return false;
        }
        if (!trackingUrl.equals(that.trackingUrl)) {
            return false;
        }
        return offset != null ? offset.equals(that.offset) : that.offset == null;

    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiplier 31; a null offset adds 0, so the
        // result is 31 * (31 * nameHash + urlHash).
        int result = eventName.hashCode();
        result = 31 * result + trackingUrl.hashCode();
        result = 31 * result + (offset != null ? offset.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(eventName);
        dest.writeString(trackingUrl);
        dest.writeParcelable(offset, flags);
    }

    public static final Creator<TrackingEvent> CREATOR = new Creator<TrackingEvent>() {
        @NonNull
        @Override
        public TrackingEvent createFromParcel(@NonNull final Parcel in) {
            return new TrackingEvent(in);
        }

        @Override
        public TrackingEvent[] newArray(final int size) {
            return new TrackingEvent[size];
        }
    };
}
