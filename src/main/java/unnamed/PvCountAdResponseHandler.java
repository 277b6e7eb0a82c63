/*
 * Handles an ad response whose JSON holds a page-view count. processPvCount copies the csc value
 * into the AdViewHolder, and buildAdResponse hands the holder's view to AdViewUtils.handleAdView
 * when AdsLogger.isNull says it is present. It then returns a new AdResponse with a fixed code and
 * message.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import jp.co.yahoo.android.ads.AdResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 広告のレスポンスの中身がpvカウントの場合に処理を行う{@link AdResponseHandler}オブジェクト
 */

public class PvCountAdResponseHandler implements AdResponseHandler{

    private final Context context;
    private AdViewHolder adView;

    private JSONObject pvCountJson;

    public PvCountAdResponseHandler(Context context, AdViewHolder adView, JSONObject pvCountJson) {
        this.context = context;
        this.adView = adView;
        this.pvCountJson = pvCountJson;
    }

    @Override
    public void processPvCount() {
        try {
            // A missing csc key leaves the holder unchanged, and a parse failure is only logged
            // with the whole JSON rather than rethrown.
            if (pvCountJson.has("csc")) {
                adView.setPvCount(pvCountJson.getString("csc"));
            }
        } catch (JSONException e) {
            AdsLogger.log(Log.ERROR,
                    "JSONException Failed to parse pv count ad response:  " + pvCountJson, e);
        }
    }

    @Override
    public AdResponse buildAdResponse() {
        if (!AdsLogger.isNull(adView.getAdView())) {
            AdViewUtils.handleAdView(context, adView.getAdView());
        }
        AdResponse ad = new AdResponse();
        ad.setCode("201");
        ad.setMessage("Adview is Null");
        return ad;
    }
}
