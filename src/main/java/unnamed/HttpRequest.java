/*
 * Fetches a URL body as text on a new thread, then posts either the text or any exception back to
 * the main thread for the config handler. The callback field must be set before fetch is called.
 */
package unnamed;

import java.net.URL;
import java.util.Scanner;

public class HttpRequest {
    public ConfigResponseHandler callback;

    public void fetch(String url) {
        String host = System.getProperty("radio.host");
        // When the radio.host system property is set, it replaces the fixed host prefix; the tests
        // use this to point fetches at a local server.
        String target = host == null ? url : url.replace("https://radio.example", host);
        new Thread(() -> {
            try (Scanner body = new Scanner(new URL(target).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole stream. An empty body throws
                // NoSuchElementException, which goes to the failure path.
                String text = body.useDelimiter("\\A").next();
                AppUtils.mainHandler.post(() -> callback.onResponse(text));
            } catch (Exception e) {
                AppUtils.mainHandler.post(() -> callback.onFailure(e));
            }
        }).start();
    }
}
