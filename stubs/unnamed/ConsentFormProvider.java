package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Stand-in for a consent SDK's form provider. A form config comes only from a consent server, so it stays empty here. */
public class ConsentFormProvider {
    public final AtomicReference<ConsentFormConfig> formConfig = new AtomicReference<>();
    public final Supplier<ConsentFormBuilder> builderProvider = ConsentFormBuilder::new;
}
