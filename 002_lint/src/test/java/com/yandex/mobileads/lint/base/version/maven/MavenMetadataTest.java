/*
 * Checks the Maven lookup: fetching maven-metadata from the repository at the configured base URL,
 * then parsing the version inside its latest element. Both the client and the parser return null
 * on failure: a missing artifact, a missing latest element or bad XML.
 */
package com.yandex.mobileads.lint.base.version.maven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.ide.common.repository.GradleVersion;
import com.yandex.mobileads.lint.StubMavenServer;

import org.junit.Test;

public class MavenMetadataTest {

    @Test
    public void metadataIsFetchedFromTheConfiguredRepositoryAndMissingOneIsNull() throws Exception {
        try (StubMavenServer server = new StubMavenServer()) {
            // The base URL comes from this system property, so the client reaches the stub server.
            System.setProperty(MavenUrlBuilder.BASE_URL_PROPERTY, server.getUrl());
            MavenClient client = new MavenClient();

            String metadata = client.getMavenMetadata("com.yandex.android", "mobileads");
            assertEquals(GradleVersion.parse("7.8.1"), new ActualVersionParser().parseMavenResponse(metadata));
            // The stub has no file for this artifact and answers 404, which the client turns into
            // null.
            assertNull(client.getMavenMetadata("com.yandex.android", "missing"));
        } finally {
            // Cleared so that later tests use the default repository URL.
            System.clearProperty(MavenUrlBuilder.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void parserGivesNullWithoutLatestOrForMalformedXml() {
        // A release element alone is not enough; without latest the result is null.
        assertNull(new ActualVersionParser().parseMavenResponse(
                "<metadata><versioning><release>1.0.0</release></versioning></metadata>"));
        // Truncated XML that never closes its elements also gives null and does not throw.
        assertNull(new ActualVersionParser().parseMavenResponse("<metadata><versioning><latest>"));
    }

    @Test
    public void reusedParserForgetsTheEarlierVersionAndJoinsSplitText() {
        ActualVersionParser parser = new ActualVersionParser();

        // The character references split the text into several pieces, which must be joined to
        // give 7.8.1.
        assertEquals(GradleVersion.parse("7.8.1"), parser.parseMavenResponse("<latest>7&#46;8&#46;1</latest>"));
        // The version from the earlier call must not leak into this one.
        assertNull(parser.parseMavenResponse("<metadata><release>1.0.0</release></metadata>"));
        parser.parseMavenResponse("<latest>7.8.1</latest>");
        // Even right after a successful parse, input that is not XML still gives null.
        assertNull(parser.parseMavenResponse("not xml"));
    }
}
