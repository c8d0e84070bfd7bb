package unnamed;

/** Consent SDK stand-in: form description. */
public class ConsentFormConfig {
    public String formUrl;
}
