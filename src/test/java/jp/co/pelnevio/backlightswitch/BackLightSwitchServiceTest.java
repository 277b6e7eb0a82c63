/*
 * Robolectric tests of BackLightSwitchService's foreground notification and wake lock. Mode
 * changes come from replaying the notification's own tap intent, which cycles off to on and back.
 * Redraws come from storing a preference and then sending a Switch_Notification start command. The
 * tests cover the icon and text for each select_icon style and mode, battery level and temperature
 * in the text, and the priority chosen by notify_off. They also check that destroy clears the
 * notification, frees the lock and broadcasts off to the widget.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private Notification notification(ServiceController<BackLightSwitchService> service) {
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** Taps the notification: its PendingIntent goes to the service. */
    private void tap(ServiceController<BackLightSwitchService> service) {
        // Delivers the intent saved in the notification's content PendingIntent as a start
        // command, the same intent a real tap would send.
        service.withIntent(shadowOf(notification(service).contentIntent).getSavedIntent()).startCommand(0, 2);
    }

    private void redraw(ServiceController<BackLightSwitchService> service, String key, String value) {
        // commit writes synchronously, so the service reads the new value when the redraw command
        // runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit();
        service.withIntent(new Intent(app, BackLightSwitchService.class).setAction("Switch_Notification")).startCommand(0, 3);
    }

    @Test
    public void modeChangeTogglesOffOnOffWithTheWakeLock() {
        ServiceController<BackLightSwitchService> service = Robolectric.buildService(BackLightSwitchService.class).create();
        // The wake lock created during onCreate; on mode holds it and off mode releases it.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();

        tap(service);
        assertEquals(app.getString(R.string.message_on), shadowOf(notification(service)).getContentText());
        assertTrue(lock.isHeld());
        tap(service);
        assertEquals(app.getString(R.string.message_off), shadowOf(notification(service)).getContentText());
        assertFalse(lock.isHeld());
        service.destroy();
    }

    @Test
    public void batteryChangedShowsLevelAndTemperatureWithBatteryIcons() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("select_icon", "big_battery").commit();
        ServiceController<BackLightSwitchService> service = Robolectric.buildService(BackLightSwitchService.class).create();
        // With a battery icon style, no notification exists until the first
        // ACTION_BATTERY_CHANGED. The default style, by contrast, shows one at create.
        assertEquals(null, notification(service));

        // temperature is given in tenths of a degree, so 315 shows as 31.5℃ after the off message,
        // and level 42 picks the big_off_42 icon.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("temperature", 315));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.big_off_42, notification(service).getSmallIcon().getResId());
        assertEquals(app.getString(R.string.message_off) + "  [ 31.5℃ ]", shadowOf(notification(service)).getContentText());
        service.destroy();
    }

    @Test
    public void eachIconStyleAndModeGivesItsIconAndText() {
        ServiceController<BackLightSwitchService> service = Robolectric.buildService(BackLightSwitchService.class).create();
        String[] styles = { "on_off", "screen", "battery", "digital_battery" };
        int[][] icons = { { R.drawable.off, R.drawable.on }, { R.drawable.screen_off, R.drawable.screen_on },
                { R.drawable.b_off_00, R.drawable.b_on_00 }, { R.drawable.digit_off_00, R.drawable.digit_on_00 } };
        // For each style, a redraw shows the off icon and a tap shows the on icon. The second tap
        // returns to off, so the next style also starts from off. Without a battery broadcast, the
        // battery styles show their _00 icons.
        for (int i = 0; i < styles.length; i++) {
            redraw(service, "select_icon", styles[i]);
            assertEquals(icons[i][0], notification(service).getSmallIcon().getResId());
            tap(service);
            assertEquals(icons[i][1], notification(service).getSmallIcon().getResId());
            assertTrue(shadowOf(notification(service)).getContentText().toString().startsWith(app.getString(R.string.message_on)));
            tap(service);
        }
        service.destroy();
    }

    @Test
    public void notifyOffGivesDefaultMinimumOrNoNotificationWhenOff() {
        ServiceController<BackLightSwitchService> service = Robolectric.buildService(BackLightSwitchService.class).create();
        // The default notify_off gives PRIORITY_DEFAULT. 2 lowers an off notification to
        // PRIORITY_MIN, while on mode keeps DEFAULT. With 3, the tap from on back to off stops
        // foreground and leaves no notification.
        assertEquals(Notification.PRIORITY_DEFAULT, notification(service).priority);
        redraw(service, "notify_off", "2");
        assertEquals(Notification.PRIORITY_MIN, notification(service).priority);
        tap(service);
        assertEquals(Notification.PRIORITY_DEFAULT, notification(service).priority);
        assertEquals(1, shadowOf(nm).size());
        redraw(service, "notify_off", "3");
        tap(service);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals(0, shadowOf(nm).size());
        service.destroy();
    }

    @Test
    public void stopRemovesNotificationReleasesLockAndTellsWidgetOff() {
        ServiceController<BackLightSwitchService> service = Robolectric.buildService(BackLightSwitchService.class).create();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        tap(service);
        assertTrue(lock.isHeld());

        service.destroy();
        assertFalse(lock.isHeld());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals(0, shadowOf(nm).size());
        // The last broadcast tells the widget the service is off, through a WIDGET_UPDATE with
        // SET_MODE off.
        Intent last = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("jp.co.pelnevio.backlightswitch.WIDGET_UPDATE", last.getAction());
        assertEquals("off", last.getStringExtra("SET_MODE"));
    }
}
