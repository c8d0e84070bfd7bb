package unnamed;

/** Stand-in for a media player library's assertions. */
public class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
