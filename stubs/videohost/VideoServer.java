// Stand-in for the video hosts that the album's URLs name (servers that can't be reached here): a
// small HTTPS file server on localhost that serves the placeholder clips under stubs/videohost/www
// (vimeo/ for the first host, kvc/ for the second). Its certificate for localhost is made by
// scripts/build-resources.sh; the JVM that downloads is told to trust it through the trust store
// system properties (javax.net.ssl.trustStore), not through code.
// Run: java -cp target/classes videohost.VideoServer [port]
package videohost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class VideoServer {

    public static final int PORT = 8443;

    private VideoServer() {}

    /**
     * Serves root on localhost:port. Settings: videohost.keystore (PKCS12, password
     * videohost.password, default "changeit").
     */
    public static HttpsServer start(Path root, int port) throws Exception {
        String keystore = System.getProperty("videohost.keystore", "target/videohost/keystore.p12");
        char[] password = System.getProperty("videohost.password", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(keystore))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        Path base = root.toAbsolutePath().normalize();
        server.createContext("/", exchange -> serve(base, exchange));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "videohost");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    private static void serve(Path base, HttpExchange exchange) throws IOException {
        try {
            Path file = base.resolve(exchange.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(base) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(Paths.get(System.getProperty("videohost.root", "stubs/videohost/www")), port);
        System.out.println("video server stand-in on https://localhost:" + port + "/");
        Thread.currentThread().join();
    }
}
