/*
 * Tests SharedCookieManager.startSync, which gathers installed apps that share this app's
 * signature and hold the shared-cookie permission, orders them by priority and starts the
 * SharedCookieClient activity with them. Each test first clears the manager's static state and
 * gives this app a fixed signature for the others to match. A second sync right after a successful
 * one starts nothing, while a sync that finds no target leaves the next call free to try again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import jp.co.yahoo.android.ads.SharedCookieClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SharedCookieManagerTest {
    private static final String PERMISSION = "jp.co.yahoo.android.ads.ADS_SHARED_COOKIE";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Signature sign = new Signature("0102");

    @Before
    public void signThisApp() {
        // Static state carries over between tests, so without this reset one test's time guard
        // could block the next.
        SharedCookieManager.reset();
        // Installed apps are compared against this signature, and ybox is given a different one so
        // that it is left out.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] { sign };
    }

    /**
     * Installs a fake package with the given signature; when permitted, the package lists the
     * shared-cookie permission as granted.
     */
    private void install(String pkg, Signature signature, boolean permitted) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.signatures = new Signature[] { signature };
        if (permitted) {
            info.requestedPermissions = new String[] { PERMISSION };
            info.requestedPermissionsFlags = new int[] { PackageInfo.REQUESTED_PERMISSION_GRANTED };
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void startSyncSendsSignedPermittedAppsInPriorityOrderOncePerHour() {
        install("jp.co.yahoo.android.yjtop", sign, true);
        install("jp.co.yahoo.android.yauction", sign, true);
        install("jp.co.yahoo.android.ybox", new Signature("0909"), true);
        install("jp.co.yahoo.android.yclips", sign, false);
        install("com.example.other", sign, true);
        // The calling app must hold the permission itself, or startSync starts nothing, as the
        // second test shows.
        shadowOf(app).grantPermissions(PERMISSION);

        SharedCookieManager.startSync(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SharedCookieClient.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_SYNC, intent.getAction());
        assertTrue(intent.getLongExtra("startTime", 0) > 0);
        ArrayList<ApplicationInfo> apps = intent.getParcelableArrayListExtra("yAppliList");
        // Of five installed apps only yauction and yjtop pass: ybox has a foreign signature,
        // yclips lacks the permission, and com.example.other is dropped although it is signed and
        // permitted.
        assertEquals(2, apps.size());
        assertEquals("jp.co.yahoo.android.yauction", apps.get(0).packageName);
        assertEquals("jp.co.yahoo.android.yjtop", apps.get(1).packageName);

        // An immediate second call is blocked by the time guard that the first successful call
        // set.
        SharedCookieManager.startSync(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noPermissionStartsNothingAndNoTargetResetsTheState() {
        SharedCookieManager.startSync(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(PERMISSION);
        SharedCookieManager.startSync(app);
        // With the permission but no matching app, nothing starts, and the success that follows
        // shows this empty run set no time guard.
        assertNull(shadowOf(app).getNextStartedActivity());

        install("jp.co.yahoo.android.yjtop", sign, true);
        SharedCookieManager.startSync(app);
        assertEquals(SharedCookieClient.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
