/*
 * Records which child views of a SliderAdView hold each ad asset, so code in this package can read
 * them back later. A caller creates a Builder with the required SliderAdView, sets any subset of
 * the optional views through chained setters, then calls build. build copies the current settings
 * into a binder whose fields are final. The getters are package-private, so only this package
 * reads the bound views. Any view that was never set reads back as null.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliderAdViewBinder {

    /**
     * The only required binding: the Builder constructor is the only place it is set, so every
     * binder refers to a container. Non-null is declared by annotation, not checked.
     */
    @NonNull
    private final SliderAdView sliderAdView;

    @Nullable
    private final TextView ageView;

    @Nullable
    private final TextView bodyView;

    @Nullable
    private final TextView callToActionView;

    @Nullable
    private final TextView domainView;

    @Nullable
    private final ImageView faviconView;

    @Nullable
    private final TextView feedbackView;

    @Nullable
    private final ImageView iconView;

    @Nullable
    private final MediaView mediaView;

    @Nullable
    private final TextView priceView;

    /**
     * Stored as a plain View, so the Rating bound enforced by Builder.setRatingView does not show
     * in this field's type or in getRatingView.
     */
    @Nullable
    private final View ratingView;

    @Nullable
    private final TextView reviewCountView;

    @Nullable
    private final TextView sponsoredView;

    @Nullable
    private final TextView titleView;

    @Nullable
    private final TextView warningView;

    /**
     * Reached only through Builder.build. The references are copied at that moment, so later
     * setter calls on the same Builder leave an already built binder unchanged, while the view
     * objects themselves stay shared.
     */
    private SliderAdViewBinder(@NonNull final Builder builder) {
        this.sliderAdView = builder.sliderAdView;
        this.ageView = builder.ageView;
        this.bodyView = builder.bodyView;
        this.callToActionView = builder.callToActionView;
        this.domainView = builder.domainView;
        this.faviconView = builder.faviconView;
        this.feedbackView = builder.feedbackView;
        this.iconView = builder.iconView;
        this.mediaView = builder.mediaView;
        this.priceView = builder.priceView;
        this.ratingView = builder.ratingView;
        this.reviewCountView = builder.reviewCountView;
        this.sponsoredView = builder.sponsoredView;
        this.titleView = builder.titleView;
        this.warningView = builder.warningView;
    }

    /**
     * The getters are package-private, so code outside com.yandex.mobile.ads.nativeads can create
     * a binder but cannot read it back.
     */
    @NonNull
    SliderAdView getSliderAdView() {
        return sliderAdView;
    }

    @Nullable
    TextView getAgeView() {
        return ageView;
    }

    @Nullable
    TextView getBodyView() {
        return bodyView;
    }

    @Nullable
    TextView getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    TextView getDomainView() {
        return domainView;
    }

    @Nullable
    ImageView getFaviconView() {
        return faviconView;
    }

    @Nullable
    TextView getFeedbackView() {
        return feedbackView;
    }

    @Nullable
    ImageView getIconView() {
        return iconView;
    }

    @Nullable
    MediaView getMediaView() {
        return mediaView;
    }

    @Nullable
    TextView getPriceView() {
        return priceView;
    }

    @Nullable
    View getRatingView() {
        return ratingView;
    }

    @Nullable
    TextView getReviewCountView() {
        return reviewCountView;
    }

    @Nullable
    TextView getSponsoredView() {
        return sponsoredView;
    }

    @Nullable
    TextView getTitleView() {
        return titleView;
    }

    @Nullable
    TextView getWarningView() {
        return warningView;
    }

    /**
     * Mutable and not tied to a single build: each build call snapshots whatever has been set so
     * far. For example, after setTitleView(a), build, setTitleView(b) and build again, the first
     * binder holds a and the second holds b.
     */
    public static final class Builder {

        @NonNull
        private final SliderAdView sliderAdView;

        @Nullable
        private TextView ageView;

        @Nullable
        private TextView bodyView;

        @Nullable
        private TextView callToActionView;

        @Nullable
        private TextView domainView;

        @Nullable
        private ImageView faviconView;

        @Nullable
        private TextView feedbackView;

        @Nullable
        private ImageView iconView;

        @Nullable
        private MediaView mediaView;

        @Nullable
        private TextView priceView;

        @Nullable
        private View ratingView;

        @Nullable
        private TextView reviewCountView;

        @Nullable
        private TextView sponsoredView;

        @Nullable
        private TextView titleView;

        @Nullable
        private TextView warningView;

        /**
         * The container is taken as given, without a null check, and cannot be changed after the
         * Builder is created.
         */
        public Builder(@NonNull final SliderAdView sliderAdView) {
            this.sliderAdView = sliderAdView;
        }

        /**
         * Can be called with no optional views set, which yields a binder where every getter
         * except getSliderAdView returns null.
         */
        @NonNull
        public SliderAdViewBinder build() {
            return new SliderAdViewBinder(this);
        }

        /**
         * Like every setter below, this accepts null to clear an earlier value and returns this
         * for chaining. When a setter is called twice, the last value wins.
         */
        @NonNull
        public Builder setAgeView(@Nullable final TextView ageView) {
            this.ageView = ageView;
            return this;
        }

        @NonNull
        public Builder setBodyView(@Nullable final TextView bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        @NonNull
        public Builder setCallToActionView(@Nullable final TextView callToActionView) {
            this.callToActionView = callToActionView;
            return this;
        }

        @NonNull
        public Builder setDomainView(@Nullable final TextView domainView) {
            this.domainView = domainView;
            return this;
        }

        @NonNull
        public Builder setFaviconView(@Nullable final ImageView faviconView) {
            this.faviconView = faviconView;
            return this;
        }

        @NonNull
        public Builder setFeedbackView(@Nullable final TextView feedbackView) {
            this.feedbackView = feedbackView;
            return this;
        }

        @NonNull
        public Builder setIconView(@Nullable final ImageView iconView) {
            this.iconView = iconView;
            return this;
        }

        @NonNull
        public Builder setMediaView(@Nullable final MediaView mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        @NonNull
        public Builder setPriceView(@Nullable final TextView priceView) {
            this.priceView = priceView;
            return this;
        }

        /**
         * The intersection bound makes the compiler require an argument that is both a View and a
         * Rating. After assignment only the View side is kept.
         */
        @NonNull
        public <T extends View & Rating> Builder setRatingView(@Nullable final T ratingView) {
            this.ratingView = ratingView;
            return this;
        }

        @NonNull
        public Builder setReviewCountView(@Nullable final TextView reviewCountView) {
            this.reviewCountView = reviewCountView;
            return this;
        }

        @NonNull
        public Builder setSponsoredView(@Nullable final TextView sponsoredView) {
            this.sponsoredView = sponsoredView;
            return this;
        }

        @NonNull
        public Builder setTitleView(@Nullable final TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        /**
         * Unlike the favicon and icon setters, the text setters, including this one, take a
         * TextView, so an image view cannot be bound to a text asset at compile time.
         */
        @NonNull
        public Builder setWarningView(@Nullable final TextView warningView) {
            this.warningView = warningView;
            return this;
        }
    }

}
