/*
 * Starts a shared-cookie sync by launching the SharedCookieClient activity with a priority-ordered
 * list of installed sibling apps. The static state and startTime fields act as a process-wide
 * guard: startSync checks isRunning, marks the run before launching and calls reset when nothing
 * was launched. getTargetApps keeps installed packages under a fixed prefix that isTargetApp
 * accepts, then sorts them with AppPriorityComparator.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.yahoo.android.ads.SharedCookieClient;

public class SharedCookieManager {
	/**
	 * A value of 0 means idle and 1 means a sync was launched; startTime is only read while state
	 * is 1.
	 */
	private static int state = 0;
	private static Date startTime = null;

	public static void reset() {
		state = 0;
	}

	public static void markRunning() {
		state = 1;
	    startTime = new Date();
	}

	public static boolean isRunning() {
		if (state == 0) {
			return false;
		}

		// A marked run counts as live for one hour, so a run marked 30 minutes ago returns true,
		// while one marked 61 minutes ago logs and returns false without clearing state.
		Calendar timeLimit = Calendar.getInstance();
		timeLimit.setTime(startTime);
		timeLimit.add(Calendar.HOUR, 1);
		Date now = new Date();
		if (timeLimit.getTime().getTime() < now.getTime()) {
			// 前回の開始から一定時間以上たっている場合
			AdsLogger.log(Log.DEBUG, "[SCManager] Re-run: over time from a previous run");
		} else {
			return true;
		}

		return false;
	}

    /**
     * 対象のYahoo!アプリ一覧を渡してSharedCookieClientを起動します。
     */
    public synchronized static void startSync(Context context) {
		AdsLogger.log(Log.DEBUG, "[SCManager] getInfo START");
		// Because startSync is synchronized on the class, this check and markRunning below happen
		// together, so two concurrent calls cannot both launch.
		if (isRunning()) {
			AdsLogger.log(Log.DEBUG, "[SCManager] getInfo END (Already running)");
			return;
		}
		int permission = context.checkCallingOrSelfPermission(
                "jp.co.yahoo.android.ads.ADS_SHARED_COOKIE");
		if (permission == PackageManager.PERMISSION_DENIED) {
			AdsLogger.log(Log.DEBUG, "[SCManager] getInfo END (no permission)");
			return;
		}

		// The run is marked before launching so that calls arriving while the client runs stop at
		// the isRunning check.
		markRunning();

		long time = System.currentTimeMillis();

		ArrayList<ApplicationInfo> targetAppList =
                getTargetApps(context);

        if (targetAppList.size() > 0) {
			try {
                // 優先順に並べた対象アプリ一覧をSharedCookieClientに渡す
				Intent intent = new Intent(context, SharedCookieClient.class);
				intent.setAction(Intent.ACTION_SYNC);
				intent.putExtra("yAppliList", targetAppList);
				// The context may not be an Activity, and starting an activity from a non-Activity
				// context requires a new task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("startTime", time);

				context.startActivity(intent);

			} catch (ActivityNotFoundException e) {
				AdsLogger.log(Log.WARN, "[SCManager] ActivityNotFoundException: "
                        + e.getMessage());
				// After a launch failure, or with an empty target list, the guard is reset so the
				// next startSync can retry at once instead of waiting out the hour.
				reset();
			} catch (Exception e) {
				AdsLogger.log(Log.DEBUG, "[SCClient] Exception: " + e.getMessage());
				reset();
			}
		} else {
			reset();
		}
		AdsLogger.log(Log.DEBUG, "[SCManager] getInfo END (time="
				+ (System.currentTimeMillis() - time) + "ms)");
	}

	private static ArrayList<ApplicationInfo> getTargetApps(Context context) {
		AdsLogger.log(Log.DEBUG, "[SCManager] getTargetAppList START");
		long time2 = System.currentTimeMillis();
		PackageManager pm = context.getPackageManager();

    	// 端末にインストールされているapk一覧を取得
		List<ApplicationInfo> appInfoList =
                pm.getInstalledApplications(0);
		ArrayList<ApplicationInfo> appList = new ArrayList<ApplicationInfo>();
    	int yAppCount = 0;
    	for (ApplicationInfo appInfo : appInfoList) {
    		String packageName = appInfo.packageName;
    		// yAppCount counts every prefixed package for the debug log, whether or not it passes
    		// isTargetApp.
    		if (packageName.startsWith("jp.co.yahoo.android")) {
    			yAppCount++;
    			if (isTargetApp(pm, appInfo, context)) {
    				appList.add(appInfo);
    			}
    		}
    	}

        final Comparator<ApplicationInfo> comparator = new AppPriorityComparator();
        Collections.sort(appList, comparator);

    	AdsLogger.log(Log.DEBUG, "[SCManager] App="
    			+ ((appInfoList != null) ? appInfoList.size() : 0)
    			+ ", YApp=" + yAppCount + ", Target YApp=" + appList.size());

    	long time3 = System.currentTimeMillis() - time2;
    	Iterator<ApplicationInfo> itrAppList = appList.iterator();
    	while (itrAppList.hasNext()) {
            ApplicationInfo ai = itrAppList.next();
            AdsLogger.log(Log.DEBUG, "[SCManager]     ## sorted pkgName :" + ai.packageName);
		}
    	AdsLogger.log(Log.DEBUG, "[SCManager] getTargetAppList END (time=" + time3 + "ms)");

    	return appList;
    }

    // 返り値：更新対象はtrue
	private static boolean isTargetApp(PackageManager pm, ApplicationInfo appInfo,
            Context context) {

		// An app qualifies only if its package context can be created, it is not this app, its
		// signatures match this app's and it holds the shared-cookie permission. An unknown
		// package throws NameNotFoundException, which is logged and leaves false.
		boolean isTarget = false;
		try {
    		// yahoo!ｱﾌﾟﾘの access permissionﾁｪｯｸ
    		Context targetApplContext = context.createPackageContext(appInfo.packageName,
                    Context.CONTEXT_RESTRICTED);
    		String targetAppPkgName = targetApplContext.getPackageName();

            String myPkgName = context.getPackageName();
            if (targetAppPkgName.equals(myPkgName)) {
    			// 自分自身は対象外
    			return false;
    		}

            boolean signatureMatch = (pm.checkSignatures(targetApplContext.getPackageName(),
                    myPkgName) == PackageManager.SIGNATURE_MATCH);
            if (!signatureMatch || myPkgName.equals(targetAppPkgName)) {
    			if (Log.isLoggable("YJAdsSDK", Log.DEBUG)) {
    				AdsLogger.log(Log.DEBUG, "[SCManager] Signature UNMATCH : "
                            + appInfo.packageName);
    			}
    			return false;
    		}

            boolean permissionMatch = hasSharedCookiePermission(appInfo.packageName, pm);
            if (permissionMatch) {
    			isTarget = true;
    		}

    	} catch (PackageManager.NameNotFoundException e) {
    		AdsLogger.log(Log.DEBUG, "[SCManager] Failed to check Yahoo App Package Info. " + e);
    	}

    	return isTarget;
	}

    private static boolean hasSharedCookiePermission(String packageName, PackageManager pm) {
        boolean hasPermission = false;
        final String permission = "jp.co.yahoo.android.ads.ADS_SHARED_COOKIE";
        // This checks the permission as granted to the target package, whereas startSync checks it
        // for this app.
        if (pm.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        } else {
			if (Log.isLoggable("YJAdsSDK", Log.DEBUG)) {
				AdsLogger.log(Log.DEBUG, "[SCManager] Permission UNMATCH : "
                        + packageName);
			}
        }
        return hasPermission;
    }
}
