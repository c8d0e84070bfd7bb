/*
 * Stores every top-level key of the fetched JSON config in preferences, then parses the stations
 * entry and hands it to the listener. Any runtime error while parsing goes to the failure path.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Map;

public class ConfigResponseHandler {
    final Preferences prefs;
    final ConfigListener listener;

    public ConfigResponseHandler(Preferences prefs, ConfigListener listener, int kind) {
        this.prefs = prefs;
        this.listener = listener;
    }

    public void onResponse(String body) {
        try {
            // Gson gives numbers as Double here, so Preferences.put truncates them to int, and the
            // stations array is stored back as a JSON string. An empty body yields null, and the
            // NullPointerException that follows is caught below.
            Map<String, Object> config = new Gson().fromJson(body, Map.class);
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                prefs.put(entry.getKey(), entry.getValue());
            }
            // An absent stations key parses "[]", which produces an empty list rather than an
            // error.
            listener.onStations(AppUtils.parseStations(prefs.getString("stations", "[]")));
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }

    public void onFailure(Exception e) { listener.onFailure(e); }
}
