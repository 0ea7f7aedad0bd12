/*
 * Serves update JSON from a local HTTP server and points the mod at it through a system property.
 * Each game run checks whether a chat notice appears and counts the requests the server receives.
 * A run joins twice, yet only one fetch per run is expected. A closed port exercises the failure
 * path, and the non-public version comparison is called through reflection.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import ralsarix.castiainvtools.utils.UpdateChecker;

/** Update notice: a newer version for this game version and loader key shows a chat line, once. */
class UpdateNoticeTest {
    @TempDir
    Path dir;

    /**
     * The handler reads this on every request, so changing it between runs changes what the next
     * run fetches.
     */
    private String body;
    /**
     * Atomic because the handler runs on a server thread while the test reads the count.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Joins twice with the update JSON served from this machine; returns the game output. */
    private String run(String loader, int port) {
        String url = "-Dcastiainvtools.updateUrl=http://127.0.0.1:" + port + "/castiahl.json";
        // The 3000 ms sleep gives the fetch time to finish before the first tick. The second join
        // in the same run is where a repeated fetch or notice would show.
        return Game.run(loader, dir, List.of(url), "join play.castiamc.com", "sleep 3000", "tick", "join play.castiamc.com", "sleep 500", "tick");
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void newerVersionShowsNoticeOlderNothing(String loader) throws IOException {
        // Port 0 lets the system pick a free port, which getAddress reports back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            // Fabric reads "26.1-fabric", the others "26.1-recommended" before "26.1-latest"; another game version counts for nothing.
            body = "{\"homepage\":\"https://cf.example/c\",\"modrinth\":\"https://mr.example/c\",\"promos\":{\"1.21-fabric\":\"9.0\","
                    + "\"1.21-recommended\":\"9.0\",\"26.1-fabric\":\"1.2.0\",\"26.1-recommended\":\"1.1.0\",\"26.1-latest\":\"1.3.0\"}}";
            String out = run(loader, server.getAddress().getPort());
            // Fabric takes 1.2.0 from 26.1-fabric. Forge and NeoForge take 1.1.0 from
            // 26.1-recommended even though 26.1-latest is higher. The 9.0 entries for 1.21 are
            // ignored.
            String version = loader.equals("fabric") ? "1.2.0" : "1.1.0";
            assertTrue(out.contains("[chat] [CastiaInvTools] New version " + version + " is available! [CurseForge] [Modrinth]"), out);
            // One request, although the run joined twice.
            assertEquals(1, requests.get(), out);

            // Without a recommended entry the other loaders fall back to 26.1-latest, 0.9.9.
            // Neither that nor Fabric's 1.0 leads to a notice.
            body = "{\"homepage\":\"https://cf.example/c\",\"promos\":{\"1.21-fabric\":\"9.0\",\"1.21-recommended\":\"9.0\","
                    + "\"26.1-fabric\":\"1.0\",\"26.1-latest\":\"0.9.9\"}}";
            out = run(loader, server.getAddress().getPort());
            assertFalse(out.contains("New version"), out);
            // The second run adds exactly one request.
            assertEquals(2, requests.get(), out);
        } finally {
            server.stop(0);
        }
    }

    @Test
    void failedFetchShowsNothingAndLogs() throws IOException {
        // A port nothing listens on any more.
        int port;
        // The socket closes when the try ends, so the port was free moments ago and now refuses
        // connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String out = run("forge", port);
        assertFalse(out.contains("New version"), out);
        // The failure is logged with its exception class instead of being shown in chat.
        assertTrue(out.contains("Update check failed: java.net.ConnectException"), out);
    }

    @Test
    void versionComparison() throws ReflectiveOperationException {
        // compare is invoked with a null target, so it is static, and setAccessible lets the test
        // reach it.
        Method compare = UpdateChecker.class.getDeclaredMethod("compare", String.class, String.class);
        compare.setAccessible(true);
        // Parts compare as numbers: 10 beats 9, although 1.2.10 sorts before 1.2.9 as text.
        assertTrue((int) compare.invoke(null, "1.2.10", "1.2.9") > 0);
        assertTrue((int) compare.invoke(null, "1.2.9", "1.2.10") < 0);
        // A missing trailing part counts as zero.
        assertEquals(0, (int) compare.invoke(null, "1.2", "1.2.0"));
        // A -beta suffix does not change the result.
        assertEquals(0, (int) compare.invoke(null, "1.2-beta", "1.2"));
        assertTrue((int) compare.invoke(null, "2.0", "1.9.9") > 0);
    }
}
