package jp.co.pelnevio.backlightswitch;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.List;

/**
 * Service that keeps the screen lit with a full wake lock while the mode is "on" or "auto". A
 * worker thread polls the foreground app and the charging state, and switches "auto" on and off.
 */
public class BackLightSwitchService extends Service implements Runnable, BackLightSwitchInterface{
	
	/**
	 * Volatile because the receiver writes them on the main thread while the worker thread reads
	 * them.
	 */
	private volatile boolean mThread_Loop = true;//スレッドループ用フラグ
	private volatile boolean mCharging = false;//充電中フラグ	
	private BackLightSwitchDB mDB = null;//DB関係
	private SharedPreferences mSP = null;//設定値
	private ActivityManager mActivityManager = null;//RunningActivity取得にActivityManagerが必要
	private BroadcastReceiver mReceiver = null;//画面ON/OFF取得の設定
	private PowerManager mPowerManager = null;//ＷakＥLockにPowerManagerが必要
	private WakeLock mWakelock = null;//スリープモード無効化
	private Thread mThread = null;//スレッド動作用
	private SwitchNotification mSN = null;
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate() {
		super.onCreate();
		
		
		mSP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mDB = BackLightSwitchDB.getInstance(getApplicationContext());
		mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);//RunningActivity取得にActivityManagerが必要
		mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// Wake locks are reference counted by default. getWakeLock and releaseWakeLock check
		// isHeld, so the lock is held at most once and one release frees it.
		mWakelock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, APP_NAME);//スリープ無効化
		mSN = new SwitchNotification(this);
		
		if(!mSN.useBatteryIcon()){//通知バーに状態表示の場合はここで呼び出し
			mSN.Switch_Notification(mSN.getMode());
		}
		
		// Must be true before the thread starts, or the loop exits at once.
		mThread_Loop = true;
		mThread = new Thread( this );
		mThread.start();
		
		IntentFilter i_filter = new IntentFilter();
		i_filter.addAction(Intent.ACTION_SCREEN_OFF);
		i_filter.addAction(Intent.ACTION_SCREEN_ON);
		i_filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		
		//サービス実行中の割り込み処理
		mReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				
				if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())){//スクリーンONの時
					// Setting the flag first keeps a thread that is still sleeping from exiting. A
					// new thread is started only if the old one has ended, so two loops never run
					// together.
					mThread_Loop = true;
					if(!mThread.isAlive()){
						mThread = new Thread( BackLightSwitchService.this );
						mThread.start();
					}
				}else if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())){//スクリーンOFFの時
					// The loop stops after its current sleep. "on" and "auto" drop to "off" so the
					// screen can sleep. Synchronizing on the service waits for a pass that is still
					// running.
					synchronized (BackLightSwitchService.this) {
						mThread_Loop = false;
						if(mSN.getMode().equals(MODE_ON) || mSN.getMode().equals(MODE_AUTO)){
							mSN.Switch_Notification(MODE_OFF);//ＯＦＦ表示に
							releaseWakeLock();//WakeLock解除
						}
					}
				}else if(Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())){//バッテリ状態変化の時

					//Batteryレベルが変化した時
					int value = intent.getIntExtra("level", 0);
					int temperature = intent.getIntExtra("temperature", 0);
					// The temperature extra is in tenths of a degree: 315 becomes "31.5".
					mSN.mTemperature = String.valueOf((temperature / 10.0));
					
					// BATTERY_CHANGED also fires for other fields, so the notification is redrawn
					// only when the level differs.
					if(value != mSN.mBatteryLevel){
						mSN.mBatteryLevel = value;
						if(mSN.useBatteryIcon()){//バッテリアイコン表示の時
							mSN.Switch_Notification(mSN.getMode());//バッテリ残量変化に伴ってアイコン、残量変更　
						}
					}
										
					//充電中/放電中でバックライトを付けた状態にする 
					int status = intent.getIntExtra("status", -1);
					if( (BatteryManager.BATTERY_STATUS_CHARGING == status) || 
							(BatteryManager.BATTERY_STATUS_FULL == status) ){//FULL状態は充電中に含める
						// Charging keeps the light on only if the app list holds the entry
						// "charging".
						Cursor c = mDB.select_appinfo(ANDROID_CHARGING);
						if( c.getCount() > 0){
							mCharging = true;
						}else{
							mCharging = false;
						}
						c.close();
					}else{
						mCharging = false;						
					}
				}
			}
		};
		registerReceiver(mReceiver, i_filter);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		
		String action = "onStartCommand";		
		// A sticky restart delivers a null intent. The action then stays "onStartCommand", which
		// matches no branch.
		if ( intent != null && intent.getAction() != null ) { action = intent.getAction(); }	
		
		if(action.equals(ACTION_SWITCH_NOTFICATION)){
			mSN.Switch_Notification(mSN.getMode());
		}else if(action.equals(ACTION_MODE_CHANGE)){
			// A tap only toggles between "off" and "on". In "auto" it does nothing.
			if(mSN.getMode().equals(MODE_OFF)){//表示ＯＦＦから表示ＯＮに
				mSN.Switch_Notification(MODE_ON);//ＯＮ表示に
				getWakeLock();
			}else if(mSN.getMode().equals(MODE_ON)){//表示ＯＮから表示ＯＦＦに
				mSN.Switch_Notification(MODE_OFF);//ＯＦＦ表示に
				releaseWakeLock();
			}
		}
				
		return START_STICKY;
	}
	
	@Override
	public void run() {
		
		//起動直後は12秒待機
		try{
			// The first check runs 12 s after start. An interrupt here ends the thread.
			Thread.sleep(12000);
		}catch(InterruptedException e){
			mThread_Loop = false;
		}
		
		int sleep_time = 14000;//ループ間隔
		int count_time = 0;
		while(mThread_Loop){
			
			// A pass runs synchronized on the service and only while the loop flag is set, so
			// onDestroy and screen off never act in the middle of one.
			synchronized (this) {
				// While the lock state is true, nothing is checked and the loop only sleeps.
				if(mThread_Loop && !mSN.getLockState()){
					sleep_time = 14000;//ループ間隔
				
					boolean mode_auto = false;//チェックするリストにあるか否か
					List<RunningTaskInfo> listRap = mActivityManager.getRunningTasks(1);//0はホームランチャ、1で現状のアプリ			
					if(!listRap.isEmpty()){
						String rap = listRap.get(0).topActivity.getPackageName();
						if ( rap != null ){//リストを読み込み
							Cursor cur = mDB.select_appinfo(rap);
							mode_auto = cur.getCount() > 0;
							cur.close();
						}
					}
					// count_time is reset here so the auto-off timer starts fresh after each "off"
					// pass.
					if(mSN.getMode().equals(MODE_OFF)){//表示ＯＦＦの状態から
						if ( mCharging || mode_auto ) {//充電中 or リストのアプリ
							mSN.Switch_Notification(MODE_AUTO);//ＡＵＴＯの表示に
							getWakeLock();
						}
						count_time = 0;
					}else if(mSN.getMode().equals(MODE_ON) || mSN.getMode().equals(MODE_AUTO)){//表示ＯＮの時
						if(mSN.getMode().equals(MODE_AUTO)){
							if (!mCharging && !mode_auto) {//非充電中 and リストないなら
								mSN.Switch_Notification(MODE_OFF);//表示ＯＦＦにする
								releaseWakeLock();
							}
						}
					
						// listpref holds milliseconds and "0" disables auto-off. With "60000" and 14 s
						// passes it fires on the fifth pass (70000 > 60000). A non-numeric value
						// throws NumberFormatException.
						int setting_time = Integer.valueOf(mSP.getString(Pref_SAFETY, "0"));
						//オートオフ機能が有効な時
						if(setting_time > 0){
							count_time = count_time + sleep_time;
							if(count_time > setting_time){
								mSN.Switch_Notification(MODE_OFF);
								releaseWakeLock();
								// The interval goes back to 14 s at the top of the next pass. If
								// charging continues or the app is still listed, that pass switches
								// back to "auto".
								sleep_time = 3000;//オフにした直後は3秒後に再確認
								count_time = 0;
							}
						}
					
					}
				
					if (BuildConfig.DEBUG && !listRap.isEmpty()) {//開発モードの時はスレッドに印を付ける
						Log.d(getPackageName(), listRap.get(0).topActivity.getClassName() + " : Mode = " + mSN.getMode());
					}
					listRap.clear();
				}
			}
			
			try{ 
				Thread.sleep(sleep_time); 
			}catch(InterruptedException e){
				mThread_Loop = false; 
				break;
			}
			
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onDestroy() {
		super.onDestroy();
		// There is no interrupt, so the worker ends only after its current sleep. Synchronizing
		// waits for a pass that is still running, and the worker makes no pass after this.
		synchronized (this) { mThread_Loop = false; }
        
		//Notificationのキャンセル
		mSN.NotifyCancel();
		//WakeLock解除
		releaseWakeLock();
        //widgetへブロードキャストを投げる
        Intent mBroadCast_Intent = new Intent(BROADCAST_WIDGET_UPDATE);
        mBroadCast_Intent.putExtra("SET_MODE", MODE_OFF);
        sendBroadcast(mBroadCast_Intent);
        // Pairs with registerReceiver in onCreate.
        if ( mReceiver != null ) { unregisterReceiver(mReceiver); }
        
        mDB = null;
        mSP = null;
        mActivityManager = null;
        mPowerManager = null;
        mWakelock = null;
        mReceiver = null;
        mThread = null;
        mSN = null;
        
	} 
	
	public void getWakeLock(){
		if( mWakelock != null ){
			if ( !mWakelock.isHeld() ){
				mWakelock.acquire();//スリープ無効化
			}
		}
	}
	
	public void releaseWakeLock(){
		if( mWakelock != null ){
			if( mWakelock.isHeld() ){
				mWakelock.release();//スリープ有効化
			}
		}
	}
	
}
