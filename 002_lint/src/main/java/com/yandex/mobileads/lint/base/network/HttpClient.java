/*
 * Performs a blocking HTTP GET and packs the body text and status code into a Response. get opens
 * the connection, reads either the normal or the error stream as UTF-8 line by line, and then
 * disconnects. Read failures are swallowed, so the caller gets a Response with a null body instead
 * of an exception.
 */
package com.yandex.mobileads.lint.base.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {

    private static final String GET_METHOD = "GET";
    private static final boolean FOLLOW_REDIRECTS = true;

    /**
     * Returns null only when the URL cannot be parsed or the connection cannot be opened;
     * otherwise it returns a Response whose body is null if reading threw an IOException.
     */
    @Nullable
    public Response get(final String stringUrl) throws IOException {
        Response response = null;
        final HttpURLConnection connection = getConnection(stringUrl);

        if (connection != null) {
            String content = null;

            try {
                connection.setRequestMethod(GET_METHOD);
                connection.setInstanceFollowRedirects(FOLLOW_REDIRECTS);

                final Reader streamReader = getStreamReader(connection);
                content = readContent(streamReader);
            } catch (IOException ignored) {
            } finally {
                // Runs whether or not reading failed, so the connection is released on every path
                // through the try.
                connection.disconnect();
            }

            response = new Response(content, connection.getResponseCode());
        }

        return response;
    }

    @Nullable
    private HttpURLConnection getConnection(@NonNull final String stringUrl) {
        HttpURLConnection connection = null;

        try {
            final URL url = new URL(stringUrl);
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException ignored) {}

        return connection;
    }

    @NonNull
    private Reader getStreamReader(@NonNull final HttpURLConnection connection) throws IOException {
        final int status = connection.getResponseCode();
        final InputStream inputStream;

        // For a non-200 status the error stream carries the server's body; if there is none, it
        // falls back to getInputStream, which throws for error statuses, and get's catch handles
        // that.
        if (status != HttpURLConnection.HTTP_OK
                && connection.getErrorStream() != null) {
            inputStream = connection.getErrorStream();
        } else {
            inputStream = connection.getInputStream();
        }

        return new InputStreamReader(inputStream, StandardCharsets.UTF_8);
    }

    @NonNull
    private String readContent(@NonNull final Reader streamReader) throws IOException {
        final BufferedReader in = new BufferedReader(streamReader);
        final StringBuilder content = new StringBuilder();
        String inputLine;

        while ((inputLine = in.readLine()) != null) {
            // Each line, including the last, is followed by the platform line separator, so
            // "a\r\nb" comes back as "a", separator, "b", separator.
            content.append(String.format("%s%n", inputLine));
        }

        in.close();

        return content.toString();
    }

}
