package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                JsonPrimitive primitive = value.isJsonPrimitive() ? value.getAsJsonPrimitive() : null;
                prefs.put(entry.getKey(), primitive == null ? value.toString()
                        : primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? (Object) primitive.getAsInt() : primitive.getAsString());
            }
            listener.onStations(AppUtils.parseStations(prefs.getString("stations", "[]")));
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }

    public void onFailure(Exception e) { listener.onFailure(e); }
}
