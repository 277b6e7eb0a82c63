/*
 * Orders ApplicationInfo entries so packages with a higher fixed priority come first and unknown
 * packages come last. compare casts both arguments and delegates to comparePriority, which turns
 * the difference of two getPriority lookups into -1, 0 or 1.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * アプリの優先順位を判断するクラス。
 */
public class AppPriorityComparator implements Comparator {
    /**
     * A higher value sorts earlier, and any package missing from this map gets -1 from
     * getPriority.
     */
    public static final Map<String, Integer> PRIORITY_BY_PACKAGE =
            new HashMap<String, Integer>() {
                {
                    put("jp.co.yahoo.android.yauction", 1900);
                    put("jp.co.yahoo.android.apps.transit", 1800);
                    put("jp.co.yahoo.android.ybookstore", 1700);
                    put("jp.co.yahoo.android.yandroid2", 1600);
                    put("jp.co.yahoo.android.ybox", 1500);
                    put("jp.co.yahoo.android.yclips", 1400);
                    put("jp.co.yahoo.android.yjtop", 1300);
                    put("jp.co.yahoo.android.yjwidget", 1200);
                    put("jp.co.yahoo.android.adtest", 100);
                }
            };

    @Override
    public int compare(Object object1, Object object2) {
        return comparePriority((ApplicationInfo) object1, (ApplicationInfo) object2);
    }

    /**
     * 指定した2つのアプリの優先順を比較する。
     *
     * @param app1 アプリ1
     * @param app2 アプリ2
     * @return 比較結果
     */
    public int comparePriority(ApplicationInfo app1, ApplicationInfo app2) {
        int diff = getPriority(app1) - getPriority(app2);
        // The sign is inverted to sort in descending order: 1500 against 1300 gives a diff of 200
        // and returns -1, so the first app sorts ahead.
        return (diff > 0) ? -1 : (diff < 0) ? 1 : 0;
    }

    /**
     * 指定したアプリの優先順位を返す。
     *
     * @param app アプリ
     * @return アプリの優先順位
     */
    private int getPriority(final ApplicationInfo app) {
        // A null app and an unlisted package both stay at -1, below every listed value, so they
        // tie with each other and sort last.
        int priority = -1;
        if (app != null) {
            final Integer appPriority = PRIORITY_BY_PACKAGE.get(app.packageName);
            if (appPriority != null) {
                priority = appPriority;
            }
        }
        return priority;
    }
}
