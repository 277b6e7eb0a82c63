/*
 * Real-time tests of the service's background worker. The worker sets each service's mode from the
 * charging state, the foreground app's package checked against database rows (including one named
 * charging), the listpref timeout, the keyguard and the screen. It runs on its own thread by wall
 * clock, so the tests sleep to offsets measured from start and read each service's mode from its
 * notification text. Each broadcast is followed by a main-looper idle so receivers run before the
 * next step, and each test deletes the rows it inserts.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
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

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The worker's passes come 12 s after a service starts, then every 14 s, so the timed cases share
 * one timeline of three services.
 */
@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private long start;

    private String mode(ServiceController<BackLightSwitchService> service) {
        return shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentText().toString();
    }

    private ServiceController<BackLightSwitchService> modeChange(ServiceController<BackLightSwitchService> service) {
        return service.withIntent(new Intent(app, BackLightSwitchService.class).setAction("Mode_Change")).startCommand(0, 2);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes pkg the top activity of the only running task, so the worker sees pkg as the
     * foreground app.
     */
    private void foreground(String pkg) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Sleeps until start + ms, or returns at once if that moment has passed, so every check keeps
     * to the shared timeline.
     */
    private void at(long ms) throws InterruptedException {
        Thread.sleep(Math.max(0, start + ms - System.currentTimeMillis()));
    }

    @Test
    public void workerSwitchesAutoModeTimesOutAndPausesOnLockAndScreenOff() throws Exception {
        String on = app.getString(R.string.message_on), auto = app.getString(R.string.message_auto), off = app.getString(R.string.message_off);
        BackLightSwitchDB db = BackLightSwitchDB.getInstance(app);
        db.insert_appinfo("charging", "Charging");
        db.insert_appinfo("com.example.listed", "Listed");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("listpref", "10000").commit();

        // Mode_Change from off gives on with the lock held. SCREEN_OFF then returns this service
        // to off and frees its lock.
        ServiceController<BackLightSwitchService> screen = modeChange(Robolectric.buildService(BackLightSwitchService.class).create());
        PowerManager.WakeLock screenLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenLock.isHeld());
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(off, mode(screen));
        assertFalse(screenLock.isHeld());

        ServiceController<BackLightSwitchService> timer = modeChange(Robolectric.buildService(BackLightSwitchService.class).create());
        PowerManager.WakeLock timerLock = ShadowPowerManager.getLatestWakeLock();
        // auto1 stays in off mode so the charging rule can move it, while timer is put in on mode
        // for the timeout check.
        ServiceController<BackLightSwitchService> auto1 = Robolectric.buildService(BackLightSwitchService.class).create();
        PowerManager.WakeLock autoLock = ShadowPowerManager.getLatestWakeLock();
        // The timeline starts here, after all three services exist.
        start = System.currentTimeMillis();
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals(on, mode(timer));

        // 12 s: the first pass. A listpref under one pass turns "on" off; charging turns "off" to
        // auto; the worker of a screen that went off has stopped.
        at(13000);
        assertEquals(off, mode(timer));
        assertFalse(timerLock.isHeld());
        assertEquals(auto, mode(auto1));
        assertTrue(autoLock.isHeld());
        assertEquals(off, mode(screen));
        // A Mode_Change sent to a service in auto mode leaves it in auto.
        assertEquals(auto, mode(modeChange(auto1)));
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING));
        foreground("com.example.listed");

        // 15 s: 3 s after the auto-off, a listed foreground app turns it to auto.
        at(16000);
        assertEquals(auto, mode(timer));
        assertTrue(timerLock.isHeld());
        // An unlisted app replaces the listed one. At 21 s, SCREEN_ON restarts the worker of the
        // screen service, which had stopped at its screen-off.
        foreground("com.example.unlisted");
        at(21000);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));

        // 26 s: neither charging nor a listed app, so auto goes off.
        at(27000);
        assertEquals(off, mode(auto1));
        assertFalse(autoLock.isHeld());
        // The shadow keyguard now reports restricted input mode, which the 29 s check treats as
        // the keyguard being up.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        foreground("com.example.listed");

        // 29 s: the keyguard is up, so nothing is checked.
        at(30000);
        assertEquals(auto, mode(timer));
        assertEquals(off, mode(auto1));
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(false);
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_FULL));

        // 33 s: the worker restarted by SCREEN_ON at 21 s makes its first pass.
        at(34000);
        assertEquals(auto, mode(screen));

        // The services are destroyed and the rows removed, so the next test starts without them.
        screen.destroy();
        timer.destroy();
        auto1.destroy();
        db.delete_appinfo("charging");
        db.delete_appinfo("com.example.listed");
    }

    @Test
    public void stopOrScreenOffDuringAPassEndsOffWithTheLockFree() throws Exception {
        BackLightSwitchDB db = BackLightSwitchDB.getInstance(app);
        db.insert_appinfo("charging", "Charging");
        // Reads the private static lock of SwitchNotification. The helper thread holds it from 11
        // to 13 s and from 14 to 16 s, covering the 12 s pass of stopped and the 15 s pass of
        // screenOff, which is created at 3 s.
        Field field = SwitchNotification.class.getDeclaredField("mLock");
        field.setAccessible(true);
        final Object notificationLock = field.get(null);
        Intent charging = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING);

        ServiceController<BackLightSwitchService> stopped = Robolectric.buildService(BackLightSwitchService.class).create();
        start = System.currentTimeMillis();
        broadcast(charging);
        // Holding the notification lock over each service's first pass stops that pass in its
        // switch to auto.
        Thread holder = new Thread() {
            @Override
            public void run() {
                try {
                    at(11000);
                    synchronized (notificationLock) { at(13000); }
                    at(14000);
                    synchronized (notificationLock) { at(16000); }
                } catch (InterruptedException e) {
                }
            }
        };
        holder.start();
        at(3000);
        ServiceController<BackLightSwitchService> screenOff = Robolectric.buildService(BackLightSwitchService.class).create();
        PowerManager.WakeLock screenOffLock = ShadowPowerManager.getLatestWakeLock();
        // Sent again so screenOff, created after the first broadcast, also sees charging.
        broadcast(charging);

        at(12500);
        // stopped is destroyed at 12.5 s while its pass waits on the lock. After the lock frees at
        // 13 s, the last widget broadcast must still say off.
        stopped.destroy();
        at(13500);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("off", sent.get(sent.size() - 1).getStringExtra("SET_MODE"));

        at(15500);
        // SCREEN_OFF comes at 15.5 s while screenOff's pass is blocked. Once the holder ends at 16
        // s, the service must show off with its lock free.
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        holder.join();
        at(16500);
        assertEquals(app.getString(R.string.message_off), mode(screenOff));
        assertFalse(screenOffLock.isHeld());
        screenOff.destroy();
        db.delete_appinfo("charging");
    }
}
