package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Consent SDK stand-in: form provider. Only a consent server gives a form config. */
public class ConsentFormProvider {
    public final AtomicReference<ConsentFormConfig> formConfig = new AtomicReference<>();
    public final Supplier<ConsentFormBuilder> builderProvider = ConsentFormBuilder::new;
}
