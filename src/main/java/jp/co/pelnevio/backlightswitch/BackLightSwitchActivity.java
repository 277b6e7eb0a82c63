package jp.co.pelnevio.backlightswitch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * Launcher activity: the settings screen. It starts BackLightSwitchService, asks it to redraw the
 * notification when the icon style or notify_off changes, and shows SelfAdDialog on back.
 */
public class BackLightSwitchActivity extends SherlockPreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, BackLightSwitchInterface {
    private SharedPreferences mSP;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Sherlock);

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);

        mSP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mSP.registerOnSharedPreferenceChangeListener(this);

        startService(new Intent(this, BackLightSwitchService.class));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The listener runs after the value is stored, so the service reads the new one.
        if (Pref_ICON.equals(key) || Pref_NOTIFICATION.equals(key)) {
            Intent intent = new Intent(this, BackLightSwitchService.class);
            intent.setAction(ACTION_SWITCH_NOTFICATION);
            startService(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The self-ad page comes from an ad server, so the WebView loads nothing here.
        new SelfAdDialog(this, new WebView(this)).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mSP.unregisterOnSharedPreferenceChangeListener(this);
        mSP = null;
    }
}
