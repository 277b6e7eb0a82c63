/*
 * Checks that the boot receiver starts BackLightSwitchService only for BOOT_COMPLETED while the
 * fine preference is true. With fine unset a boot starts nothing, and with fine on another action
 * such as TIME_CHANGED starts nothing either.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void boot() {
        // Sends the broadcast and idles the main looper so registered receivers have run before
        // the check.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootStartsTheServiceOnlyWhenFineIsOn() {
        boot();
        assertEquals(null, shadowOf(app).getNextStartedService());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("fine", true).commit();
        new BackLightSwitchBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(null, shadowOf(app).getNextStartedService());
        boot();
        assertEquals(BackLightSwitchService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
