package com.yandex.mobile.ads.nativeads;

/**
 * Marks a view that shows an ad's rating, such as {@link com.yandex.mobile.ads.nativeads.template.TemplateRatingBar}.
 */
public interface Rating {
}
