package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The dose page's ads init callback. Like the other screens, it does nothing with the status.
 */
public enum InitCompleteListener implements OnInitializationCompleteListener {
    /**
     * A single instance with no state serves every init call.
     */
    INSTANCE;

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
