package unnamed;

/** Stand-in for a media player library's shuffle order. Items play in list order, so it keeps only the count. */
public class Shuffler {
    public final int length;

    public Shuffler(int length) { this.length = length; }

    public Shuffler withInserted(int count) { return new Shuffler(length + count); }
}
