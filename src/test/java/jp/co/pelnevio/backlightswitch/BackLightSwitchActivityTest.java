/*
 * Robolectric tests of the settings activity as the launcher opens it. They check the order of
 * preferences on the screen, that creating the activity starts BackLightSwitchService with an off
 * notification, that only select_icon and notify_off changes send a redraw intent, and that back
 * opens a SelfAdDialog with Cancel and Exit buttons. Robolectric records startService calls
 * instead of running them. Each test therefore builds the service itself from the recorded intents
 * and hands later intents to that same instance with withIntent.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resolves the package's launcher intent so the manifest entry is exercised. setup() runs
     * create, start and resume, so by the time it returns the preference listener is registered
     * and the first service intent is recorded.
     */
    private BackLightSwitchActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(BackLightSwitchActivity.class, launch).setup().get();
    }

    @Test
    public void launcherOpensSettingsAndStartsServiceShowingOff() {
        BackLightSwitchActivity activity = launch();

        PreferenceScreen screen = activity.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            System.out.println("setting: " + screen.getPreference(i).getKey() + " - " + screen.getPreference(i).getTitle());
        }
        // The first five preferences must carry these keys in this order, and the sixth is
        // expected to open BackLightSwitchAppListActivity through its intent.
        String[] keys = { "fine", "listpref", "notify_off", "lock_screen", "select_icon" };
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], screen.getPreference(i).getKey());
        }
        assertEquals(BackLightSwitchAppListActivity.class.getName(), screen.getPreference(5).getIntent().getComponent().getClassName());

        // Pops the intent recorded by onCreate. startCommand(0, 1) runs onStartCommand with flags
        // 0 and start id 1, after which the foreground notification should read message_off.
        Intent started = shadowOf(activity).getNextStartedService();
        ServiceController<BackLightSwitchService> service =
                Robolectric.buildService(BackLightSwitchService.class, started).create().startCommand(0, 1);
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        System.out.println("service notification: " + shadowOf(n).getContentText());
        assertEquals(app.getString(R.string.message_off), shadowOf(n).getContentText());
        service.destroy();
    }

    @Test
    public void changingIconStyleOrNotifyOffRedrawsTheNotification() {
        BackLightSwitchActivity activity = launch();
        ServiceController<BackLightSwitchService> service =
                Robolectric.buildService(BackLightSwitchService.class, shadowOf(activity).getNextStartedService()).create();

        ((ListPreference) activity.findPreference("select_icon")).setValue("screen");
        // setValue stores the value and fires the listener, which queues a Switch_Notification
        // intent. Delivering it as start id 2 should redraw the notification with the screen_off
        // icon.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        assertEquals(R.drawable.screen_off, shadowOf(service.get()).getLastForegroundNotification().getSmallIcon().getResId());
        ((ListPreference) activity.findPreference("notify_off")).setValue("2");
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 3);
        assertEquals(Notification.PRIORITY_MIN, shadowOf(service.get()).getLastForegroundNotification().priority);
        ((ListPreference) activity.findPreference("listpref")).setValue("60000");
        // listpref is not one of the two watched keys, so nothing new is queued and
        // getNextStartedService returns null.
        assertEquals(null, shadowOf(activity).getNextStartedService());
        service.destroy();
    }

    @Test
    public void backShowsExitDialogWhoseExitClosesAndCancelOnlyDismisses() {
        BackLightSwitchActivity activity = launch();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelfAdDialog);
        // Clicking the positive Cancel button and idling the main looper lets the dismissal run.
        // The dialog closes, but the activity does not finish.
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A second back builds a new dialog, and its negative Exit button is the one that finishes
        // the activity.
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
