package com.yandex.mobileads.lint.base.version;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleVersion;
import com.yandex.mobileads.lint.base.version.cache.VersionCache;
import com.yandex.mobileads.lint.base.version.maven.ActualVersionParser;
import com.yandex.mobileads.lint.base.version.maven.MavenClient;

import java.io.IOException;

/**
 * Looks up the latest published version: from the 24-hour cache when it holds a valid one, else
 * from Maven metadata, which then refreshes the cache.
 */
public class ActualVersionProvider {

    @NonNull
    private final MavenClient mMavenClient = new MavenClient();
    @NonNull
    private final ActualVersionParser mActualVersionParser = new ActualVersionParser();
    @NonNull
    private final VersionCache mVersionCache = VersionCache.getInstance();

    /**
     * Null when there is no valid cached version and the metadata is null or an IOException
     * occurs. Otherwise it returns the cached version or whatever the parser yields. Callers
     * cannot tell these cases apart.
     */
    @Nullable
    public GradleVersion getActualVersion(@NonNull final String groupId,
                                          @NonNull final String artifactId) {
        GradleVersion actualVersion = mVersionCache.getVersion();
        if (actualVersion != null) {
            return actualVersion;
        }

        try {
            final String mavenResponse = mMavenClient.getMavenMetadata(groupId, artifactId);
            if (mavenResponse != null) {
                actualVersion = mActualVersionParser.parseMavenResponse(mavenResponse);
            }
        } catch (IOException ignored) {}

        if (actualVersion != null) {
            mVersionCache.updateVersion(actualVersion);
        }

        return actualVersion;
    }

}
