package unnamed;

import java.util.function.Supplier;

/** Consent SDK stand-in: form builder. */
public class ConsentFormBuilder {
    public final Supplier<ConsentFormLoader> loaderProvider = ConsentFormLoader::new;
    public ConsentFormConfig config;

    public ConsentFormBuilder build() {
        Checks.checkState(config != null);
        return this;
    }
}
