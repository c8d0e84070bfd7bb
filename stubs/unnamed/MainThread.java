package unnamed;

import android.os.*;

/** Consent SDK stand-in: main thread handler. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
