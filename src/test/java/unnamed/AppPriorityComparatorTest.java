/*
 * Checks AppPriorityComparator by sorting a mix of known Yahoo packages, an unknown package and a
 * null entry, then reading the resulting order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPriorityComparatorTest {

    /**
     * Builds an ApplicationInfo with only packageName set.
     */
    private ApplicationInfo app(String pkg) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        return info;
    }

    @Test
    public void knownPackagesSortByPriorityHighestFirstOthersAndNullLast() {
        List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        // The input order differs from the expected one, so the assertions pass only if the
        // comparator reorders. yauction ranks above yjtop, which ranks above adtest, then any
        // other package, and a null entry sorts last.
        for (String pkg : new String[] { "com.example.other", null, "jp.co.yahoo.android.adtest", "jp.co.yahoo.android.yjtop", "jp.co.yahoo.android.yauction" }) {
            apps.add(pkg == null ? null : app(pkg));
        }
        Collections.sort(apps, new AppPriorityComparator());
        assertEquals("jp.co.yahoo.android.yauction", apps.get(0).packageName);
        assertEquals("jp.co.yahoo.android.yjtop", apps.get(1).packageName);
        assertEquals("jp.co.yahoo.android.adtest", apps.get(2).packageName);
        assertEquals("com.example.other", apps.get(3).packageName);
        assertNull(apps.get(4));
    }
}
