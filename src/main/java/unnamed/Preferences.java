/*
 * A thin wrapper over a private SharedPreferences file, which defaults to the app's standard
 * package_preferences name. Its put method picks the storage type from the value's runtime type.
 */
package unnamed;

import android.content.*;

import com.google.gson.Gson;

public class Preferences {
    public final SharedPreferences prefs;

    public Preferences(Context context) { this(context, context.getPackageName() + "_preferences"); }

    public Preferences(Context context, String name) { prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public String getString(String key, String value) { return prefs.getString(key, value); }

    public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }

    public int getInt(String key, int value) { return prefs.getInt(key, value); }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            // Every Number is stored as an int, so 9.7 becomes 9, and values beyond the int range
            // wrap as intValue defines.
            editor.putInt(key, ((Number) value).intValue());
        } else {
            // Anything else, such as a station model or a JSON list, is stored as its Gson JSON,
            // and a null value becomes the string "null".
            editor.putString(key, value instanceof String ? (String) value : new Gson().toJson(value));
        }
        // apply() writes to disk in the background, but reads through the same SharedPreferences
        // see the new value at once.
        editor.apply();
    }
}
