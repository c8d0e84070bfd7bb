package server;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.util.concurrent.Executors;

/** Stand-in for the radio's config server and streams, on 127.0.0.1; other paths answer 503, as offline. */
public class RadioServer {
    static final String CONFIG = "{'stations':[{'name':'Radio One','url':'%1$s/live'},{'name':'Radio Two','url':'%1$s/live'},"
            + "{'name':'Short Wave','url':'%1$s/short'},{'name':'Offline FM','url':'%1$s/off'}],'privacy_url':'%1$s/privacy','update_url':'%1$s/update'}";

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = String.format(CONFIG, base).replace('\'', '"').getBytes();
            // /live: 1 KiB a 0.1 s, 10 minutes at most; /short: 64 KiB.
            int chunks = path.equals("/live") ? 6000 : path.equals("/short") ? 64 : 0;
            try (OutputStream out = exchange.getResponseBody()) {
                boolean config = path.startsWith("/apps/config/");
                exchange.sendResponseHeaders(config || chunks > 0 ? 200 : 503, config ? body.length : chunks > 0 ? 0 : -1);
                out.write(config ? body : new byte[0]);
                for (int i = 0; i < chunks; i++) {
                    out.write(new byte[1024]);
                    out.flush();
                    Thread.sleep(chunks / 60);
                }
            } catch (IOException | InterruptedException e) {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
