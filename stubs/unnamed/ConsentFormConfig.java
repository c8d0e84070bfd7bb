package unnamed;

/** Stand-in for a consent SDK's form description. */
public class ConsentFormConfig {
    public String formUrl;
}
