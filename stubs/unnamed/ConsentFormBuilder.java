package unnamed;

import java.util.function.Supplier;

/** Stand-in for a consent SDK's form builder. */
public class ConsentFormBuilder {
    public final Supplier<ConsentFormLoader> loaderProvider = ConsentFormLoader::new;
    public ConsentFormConfig config;

    public ConsentFormBuilder build() {
        Checks.checkState(config != null);
        return this;
    }
}
