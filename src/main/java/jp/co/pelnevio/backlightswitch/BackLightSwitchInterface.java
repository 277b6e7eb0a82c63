/*
 * Holds the string constants shared by the classes that implement it: map keys for list rows,
 * preference keys and values, action names and fixed package names.
 */
package jp.co.pelnevio.backlightswitch;

public interface BackLightSwitchInterface {
    final static String INSTALL_DATE = "date";
    final static String ACTION_MODE_CHANGE = "Mode_Change";
    final static String ACTION_SWITCH_NOTFICATION = "Switch_Notification";
    final static String ICON_OnOff = "on_off";
    final static String ICON_Screen = "screen";
    final static String ICON_Battery = "battery";
    final static String ICON_Big_Battery = "big_battery";
    final static String ICON_Digital_Battery = "digital_battery";
    final static String ICON_Star_Battery = "star_battery";
    final static String Pref_SAFETY = "listpref";
    final static String Pref_NOTIFICATION = "notify_off";
    final static String NOTIFICATION_ShowOff = "1";
    final static String NOTIFICATION_HideOff = "2";
    final static String NOTIFICATION_NothingOff = "3";
    final static String Pref_GetKeyGuardState = "lock_screen";
    /**
     * Preference key read at boot to decide whether the service starts.
     */
    final static String Pref_START_SERVICE = "fine";
    final static String Pref_ICON = "select_icon";
    /**
     * Row flag values kept as strings; "1" sorts after "0", which the checked-first sort relies
     * on.
     */
    final static String CHECK_FLG_ON = "1";
    final static String CHECK_FLG_OFF = "0";
    final static String APP_NAME_TEXT = "app_name";
    final static String PACKAGE_NAME_TEXT = "pkg_name";
    final static String MODE_AUTO = "auto";
    final static String MODE_ON = "on";
    final static String MODE_OFF = "off";
    final static String ICON_IMAGE = "icon";
    final static String CHECK_FLG = "check_flg";
    final static String APP_NAME = "Backlight Switch";
    /**
     * Not a package name; it is stored in the database in place of one for the charging entry.
     */
    final static String ANDROID_CHARGING = "charging";
    final static String ANDROID_PHONE = "com.android.phone";
    final static String ANDROID_CONTACTS = "com.android.contacts";
    /**
     * Matched in the app list so that only one entry with this package is kept.
     */
    final static String ANDROID_MAP = "com.google.android.apps.maps";
    final static String BROADCAST_WIDGET_UPDATE = "jp.co.pelnevio.backlightswitch.WIDGET_UPDATE";
}
