package com.yandex.mobileads.lint.base.version;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleVersion;
import com.yandex.mobileads.lint.base.version.maven.ActualVersionParser;
import com.yandex.mobileads.lint.base.version.maven.MavenClient;

import java.io.IOException;

/**
 * Looks up the latest published version from Maven metadata.
 */
public class ActualVersionProvider {

    @NonNull
    private final MavenClient mMavenClient = new MavenClient();
    @NonNull
    private final ActualVersionParser mActualVersionParser = new ActualVersionParser();

    /**
     * Null when the metadata is null or an IOException occurs. Otherwise it returns whatever the
     * parser yields. Callers cannot tell these cases apart.
     */
    @Nullable
    public GradleVersion getActualVersion(@NonNull final String groupId,
                                          @NonNull final String artifactId) {
        GradleVersion actualVersion = null;

        try {
            final String mavenResponse = mMavenClient.getMavenMetadata(groupId, artifactId);
            if (mavenResponse != null) {
                actualVersion = mActualVersionParser.parseMavenResponse(mavenResponse);
            }
        } catch (IOException ignored) {}

        return actualVersion;
    }

}
