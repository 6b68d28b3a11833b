/*
 * Holds a list of click-tracking strings and an optional click-through string, both set once in
 * the constructor and read back through getters.
 */
package com.yandex.mobile.ads.video.models.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class VideoClicks {

    @NonNull
    private final List<String> mClickTrackings;
    @Nullable
    private final String mClickThrough;

    public VideoClicks(@NonNull List<String> clickTrackings, @Nullable String clickThrough) {
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // it show through getClickTrackings.
        mClickTrackings = clickTrackings;
        mClickThrough = clickThrough;
    }

    @Nullable
    public String getClickThrough() {
        return mClickThrough;
    }

    @NonNull
    public List<String> getClickTrackings() {
        return mClickTrackings;
    }
}
