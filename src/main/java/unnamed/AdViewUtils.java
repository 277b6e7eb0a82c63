package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Ad view helpers.
 */
public class AdViewUtils {

    /**
     * A pv-count answer carries no ad to show, so the ad view is hidden.
     */
    public static void handleAdView(Context context, View adView) {
        adView.setVisibility(View.GONE);
    }
}
