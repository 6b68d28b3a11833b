/*
 * Frame layout with no behaviour of its own; the three constructors only pass their arguments to
 * FrameLayout, so it can be built in code or inflated from XML with attributes and a default
 * style.
 */
package com.yandex.mobile.ads.rewarded.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardTimerView extends FrameLayout {
    public RewardTimerView(@NonNull Context context) {
        super(context);
    }

    public RewardTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardTimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
