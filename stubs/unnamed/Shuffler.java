package unnamed;

/** Player library stand-in: shuffle order; items play in list order. */
public class Shuffler {
    public final int length;

    public Shuffler(int length) { this.length = length; }

    public Shuffler withInserted(int count) { return new Shuffler(length + count); }
}
