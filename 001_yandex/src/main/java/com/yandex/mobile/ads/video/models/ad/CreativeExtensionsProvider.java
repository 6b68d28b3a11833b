/*
 * Returns the creative extensions of a given creative by asking the creative itself; the result
 * may be null.
 */
package com.yandex.mobile.ads.video.models.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreativeExtensionsProvider {

    @Nullable
    public CreativeExtensions getCreativeExtensions(@NonNull final Creative creative) {
        return creative.getCreativeExtensions();
    }
}
