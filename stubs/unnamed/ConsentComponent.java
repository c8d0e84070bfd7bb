package unnamed;

import android.content.Context;

/** Consent SDK stand-in: entry point. */
public class ConsentComponent {
    static final ConsentComponent INSTANCE = new ConsentComponent();
    final ConsentInfo info = new ConsentInfo();
    final ConsentFormProvider formProvider = new ConsentFormProvider();

    public static ConsentComponent from(Context context) { return INSTANCE; }

    public ConsentInfo getConsentInfo() { return info; }

    public ConsentFormProvider getFormProvider() { return formProvider; }
}
