/*
 * Immutable pair of an HTTP status code and an optional body text, as built by HttpClient.get.
 */
package com.yandex.mobileads.lint.base.network;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;

public class Response {

    private final int mCode;
    @Nullable
    private final String mBody;

    public Response(@Nullable final String body, final int code) {
        mCode = code;
        mBody = body;
    }

    public int getCode() {
        return mCode;
    }

    @Nullable
    public String getBody() {
        return mBody;
    }

    public boolean isSuccess() {
        // Only exactly 200 counts as success; 204 and other 2xx codes return false.
        return mCode == HttpURLConnection.HTTP_OK;
    }

}
