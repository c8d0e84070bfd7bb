package unnamed;

import android.util.Log;

/** Stand-in for a consent SDK's error: a code and a message, reported to the log. */
public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() { Log.w("ConsentError", code + ": " + message); }
}
