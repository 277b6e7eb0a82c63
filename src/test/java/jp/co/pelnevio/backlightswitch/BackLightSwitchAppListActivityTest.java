/*
 * Robolectric tests of the app list screen, run against a fake package manager that holds three
 * launcher apps with set labels and install times. The activity fills its ListView from a
 * background thread. Helpers therefore either poll until the adapter object changes or join the
 * loader thread through reflection. The tests check that two fixed rows come before the apps, that
 * a tap toggles a row's check mark together with its database row, and that the sort dialog stores
 * its pick and reloads in that order. They also check that the up button finishes and that a load
 * result reaches the list only through the main looper.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchAppListActivityTest {
    private Application app;

    /**
     * Each app gets a temporary file as its APK, and the file's last-modified time stands for the
     * install time. Beta (3000 s, stored as 3,000,000 ms) is the newest and Alpha (1000 s) the
     * oldest, while the resolve order is beta, Alpha, Gamma.
     */
    @Before
    public void installApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // label, package, install time in seconds
        Object[][] apps = { { "beta", "com.example.beta", 3000L }, { "Alpha", "com.example.alpha", 1000L }, { "Gamma", "com.example.gamma", 2000L } };
        for (Object[] a : apps) {
            File apk = File.createTempFile("app", ".apk");
            apk.setLastModified((Long) a[2] * 1000L);
            ResolveInfo ri = new ResolveInfo();
            ri.nonLocalizedLabel = (String) a[0];
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.name = "Main";
            ri.activityInfo.packageName = (String) a[1];
            ri.activityInfo.applicationInfo = new ApplicationInfo();
            ri.activityInfo.applicationInfo.packageName = (String) a[1];
            ri.activityInfo.applicationInfo.publicSourceDir = apk.getPath();
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, ri);
        }
    }

    /**
     * Waits up to 500 rounds of a 10 ms sleep plus a main-looper idle, about 5 s, for the adapter
     * to differ from old; passing null waits for the first adapter. It returns even on timeout, so
     * a missing reload fails the next assertion instead of hanging.
     */
    private ListView list(BackLightSwitchAppListActivity activity, ListAdapter old) throws InterruptedException {
        ListView listView = (ListView) activity.findViewById(R.id.custom_list);
        for (int i = 0; i < 500 && listView.getAdapter() == old; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return listView;
    }

    /**
     * Joins the private loader thread without idling the main looper, so anything the loader posts
     * back is still queued when this returns.
     */
    private void awaitLoad(BackLightSwitchAppListActivity activity) throws Exception {
        Field thread = BackLightSwitchAppListActivity.class.getDeclaredField("mThread");
        thread.setAccessible(true);
        ((Thread) thread.get(activity)).join();
    }

    /**
     * Skips the test app's own package, which has its own launcher entry, so the expected lists
     * name only the fixed rows and the fake apps.
     */
    private List<String> packages(ListView listView) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            Object name = ((HashMap<?, ?>) listView.getAdapter().getItem(i)).get("pkg_name");
            if (!app.getPackageName().equals(name)) {
                names.add((String) name);
            }
        }
        return names;
    }

    private int checkMark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsFixedRowsThenLauncherAppsAndTapsToggleEntries() throws Exception {
        BackLightSwitchAppListActivity activity = Robolectric.buildActivity(BackLightSwitchAppListActivity.class).setup().get();
        ListView listView = list(activity, null);

        assertEquals(Arrays.asList("charging", "com.android.phone", "com.example.beta", "com.example.alpha", "com.example.gamma"), packages(listView));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_2)).getChildCount());
        View row = listView.getAdapter().getView(2, null, listView);
        assertEquals("beta", ((TextView) row.findViewById(R.id.app_text)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon_img)).getDrawable());
        assertEquals(R.drawable.btn_check_off, checkMark(row));

        BackLightSwitchDB db = BackLightSwitchDB.getInstance(app);
        // Tapping row 2 (beta) inserts its database row and turns the check on. A second tap
        // deletes the row and turns the check off again.
        listView.performItemClick(row, 2, 2);
        assertEquals(R.drawable.btn_check_on, checkMark(row));
        assertEquals(1, db.select_appinfo("com.example.beta").getCount());
        listView.performItemClick(row, 2, 2);
        assertEquals(R.drawable.btn_check_off, checkMark(row));
        assertEquals(0, db.select_appinfo("com.example.beta").getCount());
    }

    @Test
    public void sortMenuStoresChoiceAndReloadsInThatOrder() throws Exception {
        // Gamma is stored as selected before launch, so sort 1 puts it ahead of every other row.
        BackLightSwitchDB.getInstance(app).insert_appinfo("com.example.gamma", "Gamma");
        BackLightSwitchAppListActivity activity = Robolectric.buildActivity(BackLightSwitchAppListActivity.class).setup().get();
        ListView listView = list(activity, null);
        // Expected order for each sort index. 0 keeps the default, and 1 puts the selected Gamma
        // first. 2 mixes the fixed rows among the apps and ends with lowercase beta. 3 lists apps
        // newest install first (beta, Gamma, Alpha) before the fixed rows, and 4 gives the fixed
        // rows and then the apps oldest install first.
        String[][] orders = {
                { "charging", "com.android.phone", "com.example.beta", "com.example.alpha", "com.example.gamma" },
                { "com.example.gamma", "charging", "com.android.phone", "com.example.beta", "com.example.alpha" },
                { "com.example.alpha", "charging", "com.example.gamma", "com.android.phone", "com.example.beta" },
                { "com.example.beta", "com.example.gamma", "com.example.alpha", "charging", "com.android.phone" },
                { "charging", "com.android.phone", "com.example.alpha", "com.example.gamma", "com.example.beta" } };
        // Each pick differs from the one before it, and the first differs from the default 0.
        // Every assertion therefore sees a list in a new order after list() has waited for the
        // replacement adapter.
        for (int sort : new int[] { 3, 1, 2, 4, 0 }) {
            assertTrue(shadowOf(activity).clickMenuItem(0));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(sort);
            assertEquals(sort, PreferenceManager.getDefaultSharedPreferences(app).getInt("sort", -1));
            listView = list(activity, listView.getAdapter());
            assertEquals(Arrays.asList(orders[sort]), packages(listView));
            shadowOf(activity).clickMenuItem(0);
            // Reopening the dialog must show the stored pick as its checked item.
            assertEquals(sort, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        }
    }

    @Test
    public void upButtonClosesTheList() {
        BackLightSwitchAppListActivity activity = Robolectric.buildActivity(BackLightSwitchAppListActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reloadLeavesTheShownListAloneAndLeavingDropsAQueuedResult() throws Exception {
        ActivityController<BackLightSwitchAppListActivity> controller = Robolectric.buildActivity(BackLightSwitchAppListActivity.class).setup();
        BackLightSwitchAppListActivity activity = controller.get();
        ListView listView = list(activity, null);
        List<String> shown = packages(listView);

        // Picking sort 2 starts a reload. After the loader thread has ended, the list still shows
        // the old rows, because its result waits on the main looper.
        shadowOf(activity).clickMenuItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        awaitLoad(activity);
        assertEquals(shown, packages(listView));

        // Idling after destroy runs the queued result once the activity is gone, and the test
        // passes as long as that raises nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
