package jp.co.yahoo.android.ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's shared-cookie activity, which SharedCookieManager starts by class. The
 * cookie exchange with the other apps belongs to the ad service and is not rebuilt here.
 */
public class SharedCookieClient extends Activity {
}
