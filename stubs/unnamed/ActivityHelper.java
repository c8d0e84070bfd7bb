package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for a support library helper; hands on to androidx.core. */
public class ActivityHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
