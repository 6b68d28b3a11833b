/*
 * Fetches a Maven artifact's metadata XML: MavenUrlBuilder turns the coordinates into a URL, and
 * HttpClient performs a GET on it.
 */
package com.yandex.mobileads.lint.base.version.maven;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobileads.lint.base.network.HttpClient;
import com.yandex.mobileads.lint.base.network.Response;

import java.io.IOException;

public class MavenClient {

    private final MavenUrlBuilder mMavenUrlBuilder;
    private final HttpClient mHttpClient;

    public MavenClient() {
        mMavenUrlBuilder = new MavenUrlBuilder();
        mHttpClient = new HttpClient();
    }

    /**
     * For group com.yandex.android and artifact mobileads, the URL ends in
     * com/yandex/android/mobileads/maven-metadata.xml. The body is returned only for a non-null,
     * successful response, otherwise null, and an IOException from the request is passed on.
     */
    @Nullable
    public String getMavenMetadata(@NonNull final String groupId, @NonNull final String artifactId)
            throws IOException {
        String stringUrl = mMavenUrlBuilder.getMetadataUrl(groupId, artifactId);
        Response response = mHttpClient.get(stringUrl);
        return isSuccessResponse(response) ? response.getBody() : null;
    }

    private boolean isSuccessResponse(@Nullable final Response response) {
        return response != null && response.isSuccess();
    }
}
