/*
 * Shows the launcher apps, plus two fixed entries for charging and phone calls, as a list where a
 * tap toggles whether that package name is stored in BackLightSwitchDB. onCreate queries the
 * launcher activities once. Each onStart shows a spinner and starts a worker thread that runs
 * run(). run() builds the rows, reads each row's checked state from the database and sorts them by
 * the code stored under the "sort" preference. The worker posts the finished list to the UI
 * thread, where mHandlerRunnable binds it to the ListView and handles taps. Choosing a sort order
 * saves the code and calls onStart again to reload.
 */
package jp.co.pelnevio.backlightswitch;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BackLightSwitchAppListActivity extends SherlockActivity
        implements Runnable, BackLightSwitchInterface {
    // ADMOB
    private LinearLayout ad_layout;
    private AdView admob_view;
    // DB
    private BackLightSwitchDB mDB;
    // SharedPreference
    private SharedPreferences mSP;
    // Application Information
    private PackageManager mPackageManager;
    /**
     * Launcher activities found once in onCreate; every reload walks this same list rather than
     * querying again.
     */
    private List<ResolveInfo> mAppNameList;
    // ArrayList (ListView Application Information)
    private ArrayList<HashMap<String, Object>> mArray01;
    // HashMap (Adapter)
    private HashMap<String, Object> mHashMap_charge;
    /**
     * Written by the worker thread in run(); each load makes new maps, so these only point at the
     * ones built most recently.
     */
    private HashMap<String, Object> mHashMap_call;
    private HashMap<String, Object> mHashMap01;
    // Adapter
    private CustomAdapter mCustomAdapter;
    // ListView
    private ListView mListView;
    // Dialog
    private AlertDialog.Builder mBuilder;
    // Thread
    private Thread mThread;
    /**
     * Created while the activity is constructed on the UI thread, so the worker's posts through it
     * run on the UI thread.
     */
    private Handler mHandler = new Handler();
    // ProgressDialog
    private ProgressDialog mProgressDialog;

    /**
     * Runs on the UI thread through mHandler, after run() has set its list as mArray01. A new
     * adapter is bound each time, so every reload replaces the previous listener and adapter.
     */
    private Runnable mHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            mProgressDialog.dismiss();

            mCustomAdapter = new CustomAdapter(getApplicationContext(), 0, mArray01);
            mListView = (ListView) findViewById(R.id.custom_list);
            mListView.setAdapter(mCustomAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageView img = (ImageView) view.findViewById(R.id.check);

                    // The row's own flag, not the database, decides the toggle: a checked row has
                    // every stored row for its package deleted, an unchecked one gets a new row.
                    if (mArray01.get(position).get(CHECK_FLG).toString().equals(CHECK_FLG_ON)) {
                        mDB.delete_appinfo((String) mArray01.get(position).get(PACKAGE_NAME_TEXT));
                        img.setImageResource(R.drawable.btn_check_off);
                        // The flag is updated along with the image so later taps and sorts see the
                        // new state.
                        mArray01.get(position).put(CHECK_FLG, CHECK_FLG_OFF);
                    } else {
                        mDB.insert_appinfo((String) mArray01.get(position).get(PACKAGE_NAME_TEXT), (String) mArray01.get(position).get(APP_NAME_TEXT));
                        img.setImageResource(R.drawable.btn_check_on);
                        mArray01.get(position).put(CHECK_FLG, CHECK_FLG_ON);
                    }
                    mCustomAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the action bar and views are built with this theme.
        setTheme(R.style.Theme_Sherlock);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.customlist);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The Up button arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        admob_view = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
        ad_layout = (LinearLayout) findViewById(R.id.ad_2);
        ad_layout.addView(admob_view);

        if (admob_view != null) {
            admob_view.loadAd(new AdRequest());
        }

        mDB = BackLightSwitchDB.getInstance(getApplicationContext());
        mSP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        mArray01 = new ArrayList<HashMap<String, Object>>();

        // Matches MAIN activities in the LAUNCHER category; an app with several such activities
        // yields several entries, which the ANDROID_MAP check in run() trims for that one package.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        mPackageManager = getPackageManager();
        mAppNameList = mPackageManager.queryIntentActivities(intent, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the sort entry that onOptionsItemSelected looks for.
        menu.add(0, 0, 0, getString(R.string.sort)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        if (item.getItemId() == 0) {
            final CharSequence items[] = { getString(R.string.sort_pattern1), getString(R.string.sort_pattern2), getString(R.string.sort_pattern3), getString(R.string.sort_pattern4), getString(R.string.sort_pattern5) };

            mBuilder = new AlertDialog.Builder(this);
            mBuilder.setTitle(getString(R.string.sort));
            // The saved code marks the current choice; codes 0 to 4 line up with the five labels
            // in order.
            mBuilder.setSingleChoiceItems(items, mSP.getInt("sort", 0) , new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    SharedPreferences.Editor editor = mSP.edit();
                    // Stays 0, meaning query order, unless one of the labels below matches.
                    int sort_value = 0;

                    if (items[item] == getString(R.string.sort_pattern1)) {
                        sort_value = 0;
                    } else if (items[item] == getString(R.string.sort_pattern2)) {
                        sort_value = 1;
                    } else if (items[item] == getString(R.string.sort_pattern3)) {
                        sort_value = 2;
                    } else if (items[item] == getString(R.string.sort_pattern4)) {
                        sort_value = 3;
                    } else if (items[item] == getString(R.string.sort_pattern5)) {
                        sort_value = 4;
                    }

                    editor.putInt("sort", sort_value);
                    editor.commit();

                    dialog.dismiss();

                    // Calling onStart directly reloads: it shows a new spinner and starts a new
                    // worker, whose result wins because mThread now names it.
                    onStart();
                }
            });
            mBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mBuilder.create().show();
        } else if(item.getItemId() == android.R.id.home) {
            // onStop finishes this activity, so Up leaves the screen.
            onStop();
            result = super.onOptionsItemSelected(item);
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new dialog and thread are made on every start; mHandlerRunnable dismisses the dialog
        // once the list is bound.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Loading");
        mProgressDialog.setMessage(getString(R.string.progress_message));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        // mThread marks the newest load, and a worker that no longer matches discards its list
        // when posting. run() is synchronized, so a second worker waits until the first is done.
        mThread = new Thread(this);
        mThread.start();
    }

    /**
     * Runs on a worker thread, one load at a time. It fills a new list and hands it to the UI
     * thread, which takes it as mArray01. The two fixed entries always come first and have
     * INSTALL_DATE 0.
     */
    @Override
    public synchronized void run() {
        final ArrayList<HashMap<String, Object>> array = new ArrayList<HashMap<String, Object>>();

        // The charging entry uses ANDROID_CHARGING as its package name, so the database marks it
        // checked the same way as an app.
        mHashMap_charge = new HashMap<String, Object>();

        mHashMap_charge.put(ICON_IMAGE, getResources().getDrawable(R.drawable.stat_sys_data_usb));
        mHashMap_charge.put(APP_NAME_TEXT, getString(R.string.charging));
        mHashMap_charge.put(PACKAGE_NAME_TEXT, ANDROID_CHARGING);
        mHashMap_charge.put(INSTALL_DATE, 0L);

        // Any stored row with this name means checked; the cursor is closed straight after the
        // count is read.
        Cursor c0 = mDB.select_appinfo(ANDROID_CHARGING);
        if (c0.getCount() > 0) {
            mHashMap_charge.put(CHECK_FLG, CHECK_FLG_ON);
        } else {
            mHashMap_charge.put(CHECK_FLG, CHECK_FLG_OFF);
        }
        c0.close();

        array.add(mHashMap_charge);

        mHashMap_call = new HashMap<String, Object>();

        mHashMap_call.put(ICON_IMAGE, getResources().getDrawable(R.drawable.sym_action_call));
        mHashMap_call.put(APP_NAME_TEXT, getString(R.string.call_activity));
        mHashMap_call.put(PACKAGE_NAME_TEXT, ANDROID_PHONE);
        mHashMap_call.put(INSTALL_DATE, 0L);

        Cursor c1 = mDB.select_appinfo(ANDROID_PHONE);
        if (c1.getCount() > 0) {
            mHashMap_call.put(CHECK_FLG, CHECK_FLG_ON);
        } else {
            mHashMap_call.put(CHECK_FLG, CHECK_FLG_OFF);
        }
        c1.close();

        array.add(mHashMap_call);

        boolean google_map = false;

        for (ResolveInfo rInfo : mAppNameList) {
            mHashMap01 = new HashMap<String, Object>();
    
            String pkg_name;
            long date;

            try {
                // publicSourceDir is the app's package file; its last-modified time is used as the
                // install date, and File.lastModified gives 0 if the file cannot be read.
                File file = new File(rInfo.activityInfo.applicationInfo.publicSourceDir);

                pkg_name = rInfo.activityInfo.applicationInfo.packageName;
                date = file.lastModified();

                mHashMap01.put(ICON_IMAGE, rInfo.loadIcon(mPackageManager));
                mHashMap01.put(APP_NAME_TEXT, rInfo.loadLabel(mPackageManager));
                mHashMap01.put(PACKAGE_NAME_TEXT, pkg_name);
                mHashMap01.put(INSTALL_DATE, date);
            } catch (Exception e) {
                // Any failure while reading an entry skips only that app and the load goes on.
                continue;
            }

            // Google Maps may appear more than once; keep only the first entry
            if (pkg_name.equals(ANDROID_MAP)) {
                if (!google_map) {
                    google_map = true;
                } else {
                    continue;
                }
            }

            Cursor c2 = mDB.select_appinfo(pkg_name);
            if (c2.getCount() > 0) {
                mHashMap01.put(CHECK_FLG, CHECK_FLG_ON);
            } else {
                mHashMap01.put(CHECK_FLG, CHECK_FLG_OFF);
            }
            c2.close();

            array.add(mHashMap01);
        }

        // Codes from the sort dialog: 0 keeps query order, 1 puts checked rows first, 2 sorts by
        // label, 3 puts newest first and 4 oldest first. The fixed entries, added first with date
        // 0, stay on top for 0 and 4, drop to the end for 3 and move by label for 2.
        int sort = mSP.getInt("sort", 0);
        if (sort == 1) {
            Collections.sort(array, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> obj1, HashMap<String, Object> obj2) {
                    String val1 = obj1.get(CHECK_FLG).toString();
                    String val2 = obj2.get(CHECK_FLG).toString();

                    // Flags are "1" or "0", so negating the string order puts checked rows first;
                    // Collections.sort is stable, so rows with equal flags keep their earlier
                    // order.
                    return - (val1.compareTo(val2));
                }
            });
        } else if (sort == 2) {
            Collections.sort(array, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> obj1, HashMap<String, Object> obj2) {
                    String val1 = obj1.get(APP_NAME_TEXT).toString();
                    String val2 = obj2.get(APP_NAME_TEXT).toString();

                    // String.compareTo orders by character code, so this is case-sensitive: "Zoo"
                    // comes before "apple".
                    return val1.compareTo(val2);
                }
            });
        } else if (sort == 3) {
            Collections.sort(array, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> obj1, HashMap<String, Object> obj2) {
                    // The date was stored as a Long and is read back through its text.
                    long val1 = Long.valueOf(obj1.get(INSTALL_DATE).toString());
                    long val2 = Long.valueOf(obj2.get(INSTALL_DATE).toString());

                    // Times are compared in whole seconds: each is cut to its second first, so
                    // two times within the same second compare as equal. Negating the result
                    // puts the newest first.
                    int v = (int)(val1 / 1000L - val2 / 1000L);
                    return - v;
                }
            });
        } else if (sort == 4) {
            Collections.sort(array, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> obj1, HashMap<String, Object> obj2) {
                    long val1 = Long.valueOf(obj1.get(INSTALL_DATE).toString());
                    long val2 = Long.valueOf(obj2.get(INSTALL_DATE).toString());

                    // The same per-second comparison without negation, so the oldest comes first;
                    // for example 5999 ms and 5001 ms both cut to 5 and tie.
                    return (int)(val1 / 1000L - val2 / 1000L);
                }
            });
        }

        // Views may only be touched on the UI thread, so binding the list is posted to it. The
        // list is bound only if this is still the latest load and the screen is not destroyed.
        final Thread thread = Thread.currentThread();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mThread == thread) {
                    mArray01 = array;
                    mHandlerRunnable.run();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        if (admob_view != null) {
            admob_view.stopLoading();
        }

        // Finishing here ends the activity whenever it stops, so it is never resumed from the back
        // stack.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (admob_view != null) {
            admob_view.destroy();
            admob_view = null;
            ad_layout = null;
        }

        // A load that is still running goes on using the fields below, so they are left to it,
        // and it drops its result once mThread no longer names it.
        if (mThread != null && mThread.isAlive()) {
            mThread = null;
            return;
        }

        // With no load running, the references are dropped so the finished activity holds none of
        // them.
        mDB = null;
        mSP = null;
        mListView = null;
        mArray01 = null;
        mBuilder = null;
        mThread = null;
        mHandler = null;
        mProgressDialog = null;
        mCustomAdapter = null;
        mPackageManager = null;
        mAppNameList = null;
        mHashMap_charge = null;
        mHashMap_call = null;
        mHashMap01 = null;
    }
}
