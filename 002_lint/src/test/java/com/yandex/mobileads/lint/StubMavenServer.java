package com.yandex.mobileads.lint;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the Maven stand-in under stubs/maven on 127.0.0.1, as `python3 -m http.server` does for the README's
 * start command.
 */
public final class StubMavenServer implements AutoCloseable {

    /**
     * The basedir property must be set, and the folder is resolved beside it, one level up.
     */
    private static final Path ROOT = Paths.get(System.getProperty("basedir"), "..", "stubs", "maven");

    private final HttpServer mServer;

    public StubMavenServer() throws IOException {
        // Port 0 asks the system for any free port; backlog 0 keeps the default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // The leading slash is stripped so that the path resolves under ROOT and not from the
            // filesystem root.
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            // A missing or empty file gets a 404, and -1 tells the server there is no body.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        mServer.stop(0);
    }
}
