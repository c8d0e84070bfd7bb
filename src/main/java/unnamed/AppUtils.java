/*
 * Static helpers shared across the app: a main-thread Handler, Gson parsing of station JSON, short
 * toasts and drawable lookup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.widget.Toast;

import com.google.gson.Gson;

import fm.radio.arab.Models.StationsModel;

import java.util.*;

public class AppUtils {
    /**
     * Bound to the main looper, so work posted here runs on the UI thread. The sleep timer also
     * uses it to post and cancel its stop by token.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static StationsModel parseStation(String json) { return new Gson().fromJson(json, StationsModel.class); }

    public static List<StationsModel> parseStations(String json) {
        // Copied into an ArrayList because Arrays.asList has a fixed size and callers insert ad
        // rows later. A JSON body of null makes Arrays.asList throw a NullPointerException.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, StationsModel[].class)));
    }

    public static void showToast(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }

    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }
}
