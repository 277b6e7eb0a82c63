/*
 * Starts BackLightSwitchService when the device finishes booting, but only if the
 * Pref_START_SERVICE preference is set; it defaults to false, so nothing starts until it has been
 * turned on.
 */
package jp.co.pelnevio.backlightswitch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BackLightSwitchBroadcastReceiver extends BroadcastReceiver
        implements BackLightSwitchInterface {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean checkboxValue = defaultSharedPreferences.getBoolean(Pref_START_SERVICE, false);

        // Any other action delivered here is ignored.
        if (checkboxValue && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.startService(new Intent(context, BackLightSwitchService.class));
        }
    } 
}
