package unnamed;

import android.view.View;

/**
 * Holds an ad view and the pv count that an ad response carried for it.
 */
public class AdViewHolder {
    private final View adView;
    private String pvCount;

    public AdViewHolder(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public String getPvCount() {
        return pvCount;
    }

    public void setPvCount(String pvCount) {
        this.pvCount = pvCount;
    }
}
