/*
 * Pulls the text of the latest element out of a Maven metadata XML response and turns it into a
 * GradleVersion. Each parseMavenResponse call clears the two instance fields and builds a fresh
 * SAX parser from the shared factory. It then feeds the string through the inner handler, which
 * sets mIsActualVersionNode between the opening and closing latest tags and collects text only
 * while the flag is set. Because the handler writes into the enclosing instance, calls on one
 * parser must not overlap.
 */
package com.yandex.mobileads.lint.base.version.maven;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleVersion;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ActualVersionParser {

    /**
     * This is compared with the qualified name, so the element only matches as plain latest, with
     * no namespace prefix.
     */
    public static final String LATEST_VERSION_ELEMENT_NAME = "latest";

    @NonNull
    private final SAXParserFactory mParserFactory;

    /**
     * Stored on the parser instance and reset at the start of each call, so a response without a
     * latest element gives null.
     */
    @Nullable
    private String mActualVersion;
    /**
     * True only between the opening and closing latest tags; text events outside that span are
     * ignored.
     */
    private boolean mIsActualVersionNode;

    public ActualVersionParser() {
        mParserFactory = SAXParserFactory.newInstance();
        // The response comes from the network, so external entities and DTDs are not resolved
        disableFeature("http://xml.org/sax/features/external-general-entities");
        disableFeature("http://xml.org/sax/features/external-parameter-entities");
        disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");
    }

    /**
     * A factory that does not recognize a feature throws here. The error is dropped so
     * construction still succeeds, with that feature left unchanged.
     */
    private void disableFeature(@NonNull final String feature) {
        try {
            mParserFactory.setFeature(feature, false);
        } catch (ParserConfigurationException | SAXException ignored) {}
    }

    /**
     * Returns null when the response has no latest element or its text is not something
     * GradleVersion.tryParse accepts. For example,
     * <metadata><versioning><latest>5.2.0</latest></versioning></metadata> yields 5.2.0.
     */
    @Nullable
    public GradleVersion parseMavenResponse(@NonNull final String response) {
        mActualVersion = null;
        mIsActualVersionNode = false;
        try {
            SAXParser parser = mParserFactory.newSAXParser();
            MavenXmlHandler handler = new MavenXmlHandler();
            StringReader stringReader = new StringReader(response);
            InputSource inputSource = new InputSource(stringReader);

            // A parse failure is swallowed by the catch below, and any text already gathered into
            // mActualVersion is still used for the result.
            parser.parse(inputSource, handler);
        } catch (ParserConfigurationException | SAXException | IOException ignored) {}

        return mActualVersion != null ? GradleVersion.tryParse(mActualVersion) : null;
    }

    /**
     * It is a non-static inner class so its callbacks can update the enclosing parser's fields
     * directly.
     */
    private class MavenXmlHandler extends DefaultHandler {

        @Override
        public void startElement(@Nullable final String uri,
                                 @Nullable final String localName,
                                 @Nullable final String qName,
                                 @Nullable final Attributes attributes) {
            if (LATEST_VERSION_ELEMENT_NAME.equals(qName)) {
                mIsActualVersionNode = true;
            }
        }

        @Override
        public void endElement(@Nullable final String uri,
                               @Nullable final String localName,
                               @Nullable final String qName) {
            if (LATEST_VERSION_ELEMENT_NAME.equals(qName)) {
                mIsActualVersionNode = false;
            }
        }

        @Override
        public void characters(final char[] ch, final int start, final int length) {
            if (mIsActualVersionNode) {
                // The parser may split the text into several chunks, so each one is appended.
                final String chunk = new String(ch, start, length);
                mActualVersion = mActualVersion != null ? mActualVersion + chunk : chunk;
            }
        }
    }
}
