package unnamed;

/** Stand-in for a media player library's time helpers; -9223372036854775807 means unset. */
public class TimeUtil {
    public static long msToUs(long ms) { return ms == -9223372036854775807L ? ms : ms * 1000; }
}
