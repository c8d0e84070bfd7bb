package unnamed;

import android.os.*;

/** Player library stand-in: handler wrapper. */
public class SystemHandler {
    public final Handler handler;

    public SystemHandler(Looper looper, Handler.Callback callback) { handler = new Handler(looper, callback); }

    public HandlerMessage obtainWithObject(int what, Object obj) { return new HandlerMessage(handler.obtainMessage(what, obj)); }

    public HandlerMessage obtainWithArgs(int what, int arg1, int arg2) {
        return new HandlerMessage(handler.obtainMessage(what, arg1, arg2));
    }

    public HandlerMessage obtainPlain(int what) { return new HandlerMessage(handler.obtainMessage(what)); }

    public static class HandlerMessage {
        final Message message;

        HandlerMessage(Message message) { this.message = message; }

        public void send() { message.sendToTarget(); }
    }
}
