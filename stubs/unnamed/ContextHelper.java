package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for a support library helper; hands on to androidx.core. */
public class ContextHelper {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
