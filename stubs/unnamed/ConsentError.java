package unnamed;

import android.util.Log;

/** Consent SDK stand-in: error, reported to the log. */
public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() { Log.w("ConsentError", code + ": " + message); }
}
