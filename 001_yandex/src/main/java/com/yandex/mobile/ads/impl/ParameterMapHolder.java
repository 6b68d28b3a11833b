package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * A model that carries named lists of parameter values, such as the attributes of a VAST element.
 */
public interface ParameterMapHolder {

    @NonNull
    Map<String, List<String>> getAttributes();
}
