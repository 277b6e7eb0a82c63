package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceScreen;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchActivityTest {

    @Test
    public void launcherOpensSettingsAndStartsServiceShowingOff() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BackLightSwitchActivity activity =
                Robolectric.buildActivity(BackLightSwitchActivity.class, launch).setup().get();

        PreferenceScreen screen = activity.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            System.out.println("setting: " + screen.getPreference(i).getKey() + " - " + screen.getPreference(i).getTitle());
        }
        assertEquals(6, screen.getPreferenceCount());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(BackLightSwitchService.class.getName(), started.getComponent().getClassName());

        ServiceController<BackLightSwitchService> service =
                Robolectric.buildService(BackLightSwitchService.class, started).create().startCommand(0, 1);
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(n);
        System.out.println("service notification: " + shadowOf(n).getContentText());
        assertEquals(app.getString(R.string.message_off), shadowOf(n).getContentText());
        service.destroy();
    }
}
