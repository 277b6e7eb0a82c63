/*
 * Shows the backlight mode as an image on every placed instance of this home-screen widget and
 * decides where a tap goes. onUpdate draws all instances in the off image, with a tap that sends
 * ACTION_MODE_CHANGE to BackLightSwitchService. onReceive redraws all instances when a
 * BROADCAST_WIDGET_UPDATE arrives with a SET_MODE extra, such as the one the service sends with
 * MODE_OFF when it is destroyed. In on and off modes a tap goes to the service, which toggles
 * between those two; in auto mode a tap opens BackLightSwitchActivity instead.
 */
package jp.co.pelnevio.backlightswitch;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class BackLightSwitchWidget extends AppWidgetProvider implements BackLightSwitchInterface{

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
		// Every instance starts in the off image; the service's current mode is not consulted
		// here.
		mRemoteViews.setImageViewResource(R.id.widget_img, R.drawable.widget_off);
		
		//Clickリスナーの設定
		Intent intent = new Intent(context, BackLightSwitchService.class);
        intent.setAction(ACTION_MODE_CHANGE);
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent identity as the
        // service intents built in onReceive, so each rebuild updates that one PendingIntent
        // instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.widget_img, pendingIntent);
        

        // 全てのWidgetを更新
        appWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);
		
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		// AppWidgetProvider's onReceive dispatches the standard widget actions to onUpdate,
		// onDeleted and the rest before the custom action is checked.
		super.onReceive(context, intent);
		if (intent != null) {
			if (intent.getAction().equals(BROADCAST_WIDGET_UPDATE)) {
				// Widgetの初期化
				RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
				String mode_flg = intent.getStringExtra("SET_MODE");
				if(mode_flg.equals(MODE_ON)){ //サービスから投げられたのは"on"or"off"or"auto"
					//Clickリスナーの設定
					Intent i = new Intent(context, BackLightSwitchService.class);
					i.setAction(ACTION_MODE_CHANGE);
			        PendingIntent pendingIntent = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
			        mRemoteViews.setImageViewResource(R.id.widget_img, R.drawable.widget_on);
			        mRemoteViews.setOnClickPendingIntent(R.id.widget_img, pendingIntent);
				} else if (mode_flg.equals(MODE_AUTO)) {
					// The service's ACTION_MODE_CHANGE only toggles off and on, so in auto mode
					// the tap opens the activity instead.
					Intent i = new Intent(context, BackLightSwitchActivity.class);
					// NEW_TASK is required because the activity is launched from outside any
					// activity context.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
					mRemoteViews.setImageViewResource(R.id.widget_img, R.drawable.widget_auto);
			        mRemoteViews.setOnClickPendingIntent(R.id.widget_img, pendingIntent);
				} else if (mode_flg.equals(MODE_OFF)) {
					//Clickリスナーの設定
					Intent i = new Intent(context, BackLightSwitchService.class);
					i.setAction(ACTION_MODE_CHANGE);
			        PendingIntent pendingIntent = PendingIntent.getService(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
			        mRemoteViews.setImageViewResource(R.id.widget_img, R.drawable.widget_off);
			        mRemoteViews.setOnClickPendingIntent(R.id.widget_img, pendingIntent);
				}
				
				// Widgetを更新
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				ComponentName thisWidget = new ComponentName(context, BackLightSwitchWidget.class);
				// The broadcast carries no widget ids, so every placed instance of this provider
				// is looked up here.
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
				appWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);
			}
		}
	}



}
