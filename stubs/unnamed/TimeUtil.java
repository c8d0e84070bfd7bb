package unnamed;

/** Player library stand-in: time helpers. */
public class TimeUtil {
    public static long msToUs(long ms) { return ms == -9223372036854775807L ? ms : ms * 1000; }
}
