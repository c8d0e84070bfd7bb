package unnamed;

import android.content.Context;

/** Stand-in for a consent SDK's entry point: one consent state and form provider for the app. */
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
