/*
 * Keeps one ongoing status-bar notification in step with a three-state mode (on, auto, off),
 * rebuilding its icon, text, tap action and priority from shared preferences on each
 * Switch_Notification call, then broadcasting the mode to widgets. The constructor builds two
 * pending intents and picks a rendering path by SDK level: a NotificationCompat builder on API 16
 * and up, a single reused raw Notification below that. On API 18 and up the visible notification
 * is posted with startForeground under id 1. On older levels it is posted through
 * NotificationManager under id 1, while the service is held in the foreground by an empty
 * notification under id 9. Battery level and temperature are public fields that other code writes
 * and that are read whenever battery icons or text are built.
 */
package jp.co.pelnevio.backlightswitch;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

//ノティフィケーションバーに表示する
public class SwitchNotification implements BackLightSwitchInterface{

	/**
	 * Volatile because the broadcast at the end of Switch_Notification reads it outside the lock.
	 */
	private volatile String Mode = MODE_OFF;

	private Context mContext;
	private Service mService;
	private SharedPreferences mSP;
	private NotificationManager mNManager;
	private KeyguardManager mKeyguardmanager;
	private int mAPI_Level;
	/**
	 * On API 16 and up this is rebuilt from the builder on each update; below API 16 it is the one
	 * object created in the constructor and mutated in place by Under_Api15.
	 */
	private Notification mNotification;
	/**
	 * Created only on API 16 and up, so it stays null otherwise; Over_Api18 and Over_Api16 rely on
	 * Switch_Notification's SDK check never calling them on older levels.
	 */
	private NotificationCompat.Builder builder;
	private PendingIntent mPendingIntent_Activity;
	private PendingIntent mPendingIntent_Service;
	/**
	 * Tracks whether the builder is currently at PRIORITY_MIN, so a change of priority can be
	 * detected and the posted notification removed before it is reposted.
	 */
	private boolean mPriority_MIN = false;
	private GetNotficationIcon mGetIcon = new GetNotficationIcon();

	/**
	 * Static, so Switch_Notification calls are serialized across every instance of this class, not
	 * just within one.
	 */
	private static Object mLock = new Object();
	
	/**
	 * Written from outside; until then battery icons use level 0 and text shows "0.0".
	 */
	public volatile int mBatteryLevel=0;
	public volatile String mTemperature="0.0";

	// コンストラクタ
	public SwitchNotification(Service service) {
		mService = service;
		mContext = mService.getApplicationContext();
		// Target for taps in auto mode: opens the activity.
		Intent intent01 = new Intent(mContext, BackLightSwitchActivity.class);
		// 新しいタスクで起動するためのフラグ
		intent01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Target for taps in on and off modes: sends ACTION_MODE_CHANGE to the service.
		Intent intent02 = new Intent(mContext, BackLightSwitchService.class);
		intent02.setAction(ACTION_MODE_CHANGE);
		// Both use request code 0, but one is an activity and the other a service intent, so the
		// two pending intents stay separate; FLAG_UPDATE_CURRENT refreshes extras of an existing
		// match.
		mPendingIntent_Activity = PendingIntent.getActivity(mContext, 0,
				intent01, PendingIntent.FLAG_UPDATE_CURRENT);
		mPendingIntent_Service = PendingIntent.getService(mContext, 0,
				intent02, PendingIntent.FLAG_UPDATE_CURRENT);
		mSP = PreferenceManager.getDefaultSharedPreferences(mContext);
		mNManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mKeyguardmanager = (KeyguardManager) mContext
                                      .getSystemService(Context.KEYGUARD_SERVICE);
		mAPI_Level = Build.VERSION.SDK_INT;
		// The builder is configured once here; later calls change only icon, text, time, intent
		// and priority on the same builder.
		if (mAPI_Level >= Build.VERSION_CODES.JELLY_BEAN) {
			builder = new NotificationCompat.Builder(mContext);
			builder.setAutoCancel(false);
			builder.setOngoing(true);
			builder.setTicker(null);
			builder.setContentTitle(APP_NAME); // 通知ドロワーに表示されるタイトル
			mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
			builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
		} else {
			mNotification = new Notification();
			// Ongoing and no-clear, so the user cannot swipe away the pre-API-16 notification.
			mNotification.flags = (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR);
			mNotification.tickerText = null;
		}
		// API 18未満では空のNotificationでサービスをフォアグラウンドにする
		if (mAPI_Level < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Id 9 differs from the id 1 used for the visible notification, so cancel(1) in the
			// older paths leaves this foreground notification in place.
			mService.startForeground(9, new Notification());
		}
		
	}

	// ノティフィケーションをキャンセルする
	public void NotifyCancel() {
		// Removes id 1 through the manager, which covers API 16 and below, and
		// stopForeground(true) removes the foreground notification, which covers id 1 on API 18
		// and up and id 9 below.
		mNManager.cancel(1);
		mService.stopForeground(true);
	}

	public String getMode() {
		return Mode;
	}

	/**
	 * The keyguard preference defaults to true; when it is false, the lock state is always
	 * reported as false regardless of the device.
	 */
	public boolean getLockState() {
		if (mSP.getBoolean(Pref_GetKeyGuardState, true)) {
			return mKeyguardmanager.inKeyguardRestrictedInputMode();
		} else {
			return false;
		}
	}

	/**
	 * Any icon preference other than the on/off and screen styles is taken as a battery icon
	 * style; with no preference set the default on/off style gives false.
	 */
	public boolean useBatteryIcon() {
		String pref = mSP.getString(Pref_ICON, ICON_OnOff);
		if(!pref.equals(ICON_OnOff) && !pref.equals(ICON_Screen)){
			return true;
		} else {
			return false;
		}
	}
	
	//選択したモードを表示させる
	public void Switch_Notification(String next_mode) {
		// Mode is assigned inside the lock because the three render methods read the field rather
		// than a parameter.
		synchronized (mLock) {
			Mode = next_mode;
			String select_icon = mSP.getString(Pref_ICON, ICON_OnOff);
			String notify_off = mSP.getString(Pref_NOTIFICATION, NOTIFICATION_ShowOff);
			if (mAPI_Level >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				Over_Api18(select_icon, notify_off);
			} else if (mAPI_Level >= Build.VERSION_CODES.JELLY_BEAN) {
				Over_Api16(select_icon, notify_off);
			} else {
				Under_Api15(select_icon, notify_off);
			}
		}
		// ウィジェットにブロードキャストを送信して通知する
		Intent mBroadCast_Intent = new Intent(
				BROADCAST_WIDGET_UPDATE);
		// If the mode is none of the three constants, the broadcast is still sent, just without a
		// SET_MODE extra.
		if (Mode.equals(MODE_ON)) {
			mBroadCast_Intent.putExtra("SET_MODE", MODE_ON);
		} else if (Mode.equals(MODE_AUTO)) {
			mBroadCast_Intent.putExtra("SET_MODE", MODE_AUTO);
		} else if (Mode.equals(MODE_OFF)) {
			mBroadCast_Intent.putExtra("SET_MODE", MODE_OFF);
		}
		mService.sendBroadcast(mBroadCast_Intent);
	}

	// API 18用の処理
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void Over_Api18(String select_icon, String notify_off) {
		// Refreshes the shown time on every update, since the builder keeps the previous value.
		builder.setWhen(System.currentTimeMillis()); // 処理時間の表示
		if (Mode.equals(MODE_ON)) {
			// Leaving minimum priority: the posted notification is removed first, and
			// startForeground below posts it again at default priority.
			if (mPriority_MIN) {
				mService.stopForeground(true);
				mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
				builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
			}
			if (select_icon.equals(ICON_OnOff)) {
				builder.setSmallIcon(R.drawable.on);
				builder.setContentText(mContext.getString(R.string.message_on));
			} else if (select_icon.equals(ICON_Screen)) {
				builder.setSmallIcon(R.drawable.screen_on);
				builder.setContentText(mContext
						.getString(R.string.message_on));
			} else {
				// Battery styles pick the icon from the preference value and current battery
				// level, and append the temperature, e.g. "31.5" gives the on message plus "  [
				// 31.5℃ ]".
				builder.setSmallIcon(mGetIcon.getOnBatteryIcon(
						select_icon, mBatteryLevel));
				builder.setContentText(mContext
						.getString(R.string.message_on) + "  [ " + mTemperature + "℃ ]");
			}
			builder.setContentIntent(mPendingIntent_Service); // 通知をタッチされた時の動作の設定(BackLightSwitchServiceへ)
			mNotification = builder.build();
			mService.startForeground(1, mNotification);
		} else if (Mode.equals(MODE_AUTO)) {
			// Same priority restore as in on mode; auto differs only in icon, text and tapping
			// opening the activity.
			if (mPriority_MIN) {
				mService.stopForeground(true);
				mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
				builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
			}
			if (select_icon.equals(ICON_OnOff)) {
				builder.setSmallIcon(R.drawable.auto);
				builder.setContentText(mContext
						.getString(R.string.message_auto));
			} else if (select_icon.equals(ICON_Screen)) {
				builder.setSmallIcon(R.drawable.screen_on);
				builder.setContentText(mContext
						.getString(R.string.message_auto));
			} else {
				builder.setSmallIcon(mGetIcon.getOnBatteryIcon(
						select_icon, mBatteryLevel));
				builder.setContentText(mContext
						.getString(R.string.message_auto) + "  [ " + mTemperature + "℃ ]");
			}
			builder.setContentIntent(mPendingIntent_Activity); // 通知をタッチされた時の動作の設定(BackLightSwitchActivityへ)
			mNotification = builder.build();
			mService.startForeground(1, mNotification);
		} else if (Mode.equals(MODE_OFF)) {
			// Off mode has three preference cases: NothingOff drops the notification and
			// foreground state, ShowOff restores default priority, HideOff switches to minimum
			// priority; any other value keeps the current priority.
			if (notify_off.equals(NOTIFICATION_NothingOff)) {
				mService.stopForeground(true);
			} else {
				if (notify_off.equals(NOTIFICATION_ShowOff)) {
					if (mPriority_MIN) {
						mService.stopForeground(true);
						mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
						builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
					}
				} else if (notify_off.equals(NOTIFICATION_HideOff)) {
					// Entering minimum priority also removes the posted notification first, so it
					// is reposted at PRIORITY_MIN.
					if (!mPriority_MIN) {
						mService.stopForeground(true);
						mPriority_MIN = true; // 優先度の最小値にする
						builder.setPriority(NotificationCompat.PRIORITY_MIN);
					}
				}
				if (select_icon.equals(ICON_OnOff)) {
					builder.setSmallIcon(R.drawable.off);
					builder.setContentText(mContext
							.getString(R.string.message_off));
				} else if (select_icon.equals(ICON_Screen)) {
					builder.setSmallIcon(R.drawable.screen_off);
					builder.setContentText(mContext
							.getString(R.string.message_off));
				} else {
					// Off-mode battery icons come from the off variant of the icon lookup.
					builder.setSmallIcon(mGetIcon.getOffBatteryIcon(
							select_icon, mBatteryLevel));
					builder.setContentText(mContext
							.getString(R.string.message_off) + "  [ " + mTemperature + "℃ ]");
				}
				builder.setContentIntent(mPendingIntent_Service); // 通知をタッチされた時の動作の設定(BackLightSwitchServiceへ)
				mNotification = builder.build();
				mService.startForeground(1, mNotification);
			}
		}
	}

	// API 16,17用の処理
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void Over_Api16(String select_icon, String notify_off) {
		builder.setWhen(System.currentTimeMillis()); // 処理時間の表示
		// Mirrors Over_Api18 step for step, but posts and removes with notify and cancel on id 1
		// instead of startForeground and stopForeground.
		if (Mode.equals(MODE_ON)) {
			if (mPriority_MIN) {
				mNManager.cancel(1);
				mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
				builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
			}
			if (select_icon.equals(ICON_OnOff)) {
				builder.setSmallIcon(R.drawable.on);
				builder.setContentText(mContext.getString(R.string.message_on));
			} else if (select_icon.equals(ICON_Screen)) {
				builder.setSmallIcon(R.drawable.screen_on);
				builder.setContentText(mContext
						.getString(R.string.message_on));
			} else {
				builder.setSmallIcon(mGetIcon.getOnBatteryIcon(
						select_icon,  mBatteryLevel));
				builder.setContentText(mContext
						.getString(R.string.message_on) + "  [ " + mTemperature + "℃ ]");
			}
			builder.setContentIntent(mPendingIntent_Service); // 通知をタッチされた時の動作の設定(BackLightSwitchServiceへ)
			mNotification = builder.build();
			mNManager.notify(1, mNotification);
		} else if (Mode.equals(MODE_AUTO)) {
			if (mPriority_MIN) {
				mNManager.cancel(1);
				mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
				builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
			}
			if (select_icon.equals(ICON_OnOff)) {
				builder.setSmallIcon(R.drawable.auto);
				builder.setContentText(mContext
						.getString(R.string.message_auto));
			} else if (select_icon.equals(ICON_Screen)) {
				builder.setSmallIcon(R.drawable.screen_on);
				builder.setContentText(mContext
						.getString(R.string.message_auto));
			} else {
				builder.setSmallIcon(mGetIcon.getOnBatteryIcon(
						select_icon,  mBatteryLevel));
				builder.setContentText(mContext
						.getString(R.string.message_auto) + "  [ " + mTemperature + "℃ ]");
			}
			builder.setContentIntent(mPendingIntent_Activity); // 通知をタッチされた時の動作の設定(BackLightSwitchActivityへ)
			mNotification = builder.build();
			mNManager.notify(1, mNotification);
		} else if (Mode.equals(MODE_OFF)) {
			if (notify_off.equals(NOTIFICATION_NothingOff)) {
				// Only id 1 is cancelled here; the empty foreground notification from the
				// constructor, id 9, stays.
				mNManager.cancel(1);
			} else {
				if (notify_off.equals(NOTIFICATION_ShowOff)) {
					if (mPriority_MIN) {
						mNManager.cancel(1);
						mPriority_MIN = false; // 優先度の最小値から元の優先度に戻す
						builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
					}
				} else if (notify_off.equals(NOTIFICATION_HideOff)) {
					if (!mPriority_MIN) {
						mNManager.cancel(1);
						mPriority_MIN = true; // 優先度の最小値にする
						builder.setPriority(NotificationCompat.PRIORITY_MIN);
					}
				}
				if (select_icon.equals(ICON_OnOff)) {
					builder.setSmallIcon(R.drawable.off);
					builder.setContentText(mContext
							.getString(R.string.message_off));
				} else if (select_icon.equals(ICON_Screen)) {
					builder.setSmallIcon(R.drawable.screen_off);
					builder.setContentText(mContext
							.getString(R.string.message_off));
				} else {
					builder.setSmallIcon(mGetIcon.getOffBatteryIcon(
							select_icon,  mBatteryLevel));
					builder.setContentText(mContext
							.getString(R.string.message_off) + "  [ " + mTemperature + "℃ ]");
				}
				builder.setContentIntent(mPendingIntent_Service); // 通知をタッチされた時の動作の設定(BackLightSwitchServiceへ)
				mNotification = builder.build();
				mNManager.notify(1, mNotification);
			}
		}
	}

	// API 15以下用の処理
	@SuppressWarnings("deprecation")
	private void Under_Api15(String select_icon, String notify_off) {
		// No priority on this path, so mPriority_MIN is not used; every field set here overwrites
		// the previous call's value on the shared Notification.
		mNotification.when = System.currentTimeMillis(); // 処理時間の表示
		if (Mode.equals(MODE_ON)) {
			if (select_icon.equals(ICON_OnOff)) {
				mNotification.icon = R.drawable.on;
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_on),
						mPendingIntent_Service);
			} else if (select_icon.equals(ICON_Screen)) {
				mNotification.icon = R.drawable.screen_on;
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_on),
						mPendingIntent_Service);
			} else {
				mNotification.icon = mGetIcon.getOnBatteryIcon(
						select_icon, mBatteryLevel);
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_on) + "  [ " + mTemperature + "℃ ]",
						mPendingIntent_Service);
			}
			// The same mutated object is reposted under id 1, replacing what was shown.
			mNManager.notify(1, mNotification); // 通知を表示
		} else if (Mode.equals(MODE_AUTO)) {
			if (select_icon.equals(ICON_OnOff)) {
				mNotification.icon = R.drawable.auto;
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_auto),
						mPendingIntent_Activity);
			} else if (select_icon.equals(ICON_Screen)) {
				mNotification.icon = R.drawable.screen_on;
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_auto),
						mPendingIntent_Activity);
			} else {
				mNotification.icon = mGetIcon.getOnBatteryIcon(
						select_icon,mBatteryLevel);
				mNotification.setLatestEventInfo(mContext, APP_NAME,
						mContext.getString(R.string.message_auto) + "  [ " + mTemperature + "℃ ]",
						mPendingIntent_Activity);
			}
			mNManager.notify(1, mNotification); // 通知を表示
		} else if (Mode.equals(MODE_OFF)) {
			// NothingOff cancels id 1; every other off preference shows the off notification
			// below.
			if (notify_off.equals(NOTIFICATION_NothingOff)) {
				mNManager.cancel(1);
			} else {
				if (select_icon.equals(ICON_OnOff)) {
					mNotification.icon = R.drawable.off;
					mNotification.setLatestEventInfo(mContext,
							APP_NAME,
							mContext.getString(R.string.message_off),
							mPendingIntent_Service);
				} else if (select_icon.equals(ICON_Screen)) {
					mNotification.icon = R.drawable.screen_off;
					mNotification.setLatestEventInfo(mContext,
							APP_NAME,
							mContext.getString(R.string.message_off),
							mPendingIntent_Service);
				} else {
					mNotification.icon = mGetIcon.getOffBatteryIcon(
							select_icon,  mBatteryLevel);
					mNotification.setLatestEventInfo(mContext,
							APP_NAME,
							mContext.getString(R.string.message_off) + "  [ " + mTemperature + "℃ ]",
							mPendingIntent_Service);
				}
				// HideOff overwrites the icon chosen above while keeping the text and tap intent;
				// the extreme time stays on the object until the next call resets it at the top of
				// this method.
				if (notify_off.equals(NOTIFICATION_HideOff)) {
					mNotification.icon = R.drawable.no;
					// API 9未満と以上で表示順に使う時刻を変える
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
						mNotification.when = Long.MAX_VALUE;
					} else {
						mNotification.when = Long.MIN_VALUE;
					}
				}
				mNManager.notify(1, mNotification); // 通知を表示
			}
		}
	}
}
