package unnamed;

/** Consent SDK stand-in: request parameters. */
public class ConsentParams {
    public final boolean underAgeOfConsent;
    public final String appId;

    public ConsentParams(Builder builder) {
        underAgeOfConsent = builder.underAgeOfConsent;
        appId = builder.appId;
    }

    public static class Builder {
        public boolean underAgeOfConsent;
        public String appId;
    }
}
