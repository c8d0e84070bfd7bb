package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Stand-in for the radio's config server and its stations' streams, on 127.0.0.1. /apps/config/
 * gives the config; /live streams until the client leaves (10 minutes at most), /short ends after
 * 64 KiB, anything else answers 503, as an offline station does.
 */
public class RadioServer {
    static final String CONFIG = "{'stations':[{'name':'Radio One','url':'%1$s/live/1'},{'name':'Radio Two','url':'%1$s/live/2'},"
            + "{'name':'Short Wave','url':'%1$s/short'},{'name':'Offline FM','url':'%1$s/offline'}],'native_ads':1,'native_ad_count':2,"
            + "'ad_network':0,'radio_click_enable':true,'rate_url':'%1$s/rate','privacy_url':'%1$s/privacy','update_url':'%1$s/update'}";

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] chunk = new byte[1024];
            try (OutputStream out = exchange.getResponseBody()) {
                if (path.startsWith("/apps/config/")) {
                    chunk = String.format(CONFIG, base).replace('\'', '"').getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, chunk.length);
                    out.write(chunk);
                } else if (path.startsWith("/live") || path.equals("/short")) {
                    exchange.sendResponseHeaders(200, 0);
                    for (int i = 0; path.startsWith("/live") ? i < 6000 : i < 64; i++) {
                        out.write(chunk);
                        out.flush();
                        Thread.sleep(path.startsWith("/live") ? 100 : 1);
                    }
                } else {
                    exchange.sendResponseHeaders(503, -1);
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
