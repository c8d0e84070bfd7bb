package unnamed;

import android.content.Context;

/** Consent SDK stand-in: entry point. */
public class ConsentComponent {
    static ConsentComponent instance;
    final ConsentInfo info = new ConsentInfo();
    final ConsentFormProvider formProvider = new ConsentFormProvider();

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }

    public ConsentInfo getConsentInfo() { return info; }

    public ConsentFormProvider getFormProvider() { return formProvider; }
}
