/*
 * Shows a given WebView at a fixed height of 350 dp above an exit button and a cancel button. The
 * buttons are labelled in Japanese when the default locale equals Locale.JAPAN and in English
 * otherwise. Both buttons dismiss the dialog, and exit also moves the activity's task to the back
 * and finishes the activity. The exit button sits in the negative slot from Ice Cream Sandwich on
 * and in the positive slot before it, and onClick checks the same slot for the same API level.
 */
package jp.co.pelnevio.backlightswitch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.Locale;

@SuppressLint("NewApi")
public class SelfAdDialog extends AlertDialog implements DialogInterface.OnClickListener{

	private Activity mActivity = null;								//Activityオブジェクト
	private int mHeight = 0;										//WebViewの表示サイズ調整用
	private String btn_title01 = "";								//ダイアログボタンのタイトル
	private String btn_title02 = "";								//ダイアログボタンのタイトル
	
	public SelfAdDialog(Activity activity, WebView webView) {
		super(activity);
		mActivity = activity;
		final float scale = activity.getResources().getDisplayMetrics().density;
		// Converts dp to pixels, for example a density of 2.0 gives 700 pixels.
		mHeight =  (int) (350 * scale);	//高さ350dp
		
		//日本ならば日本語で表示するように分岐
		if ( Locale.JAPAN.equals(Locale.getDefault()) ) {																		
			btn_title01 = "アプリ終了";
			btn_title02 = "キャンセル";			
		}else{																											
			btn_title01 = "Exit";
			btn_title02 = "Cancel";
		}
		final LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);									//中央寄せ
		linearLayout.addView(webView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, mHeight));
		this.setView(linearLayout, 10, 10, 10, 10);
		this.setCanceledOnTouchOutside(false);
		// The slot that holds the exit label changes here, so the check in onClick must change
		// with it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			this.setButton(BUTTON_NEGATIVE, btn_title01, this);
			this.setButton(BUTTON_POSITIVE, btn_title02, this);
		}else{
			this.setButton(BUTTON_POSITIVE, btn_title01, this);
			this.setButton(BUTTON_NEGATIVE, btn_title02, this);			
		}
		
		//OnDismissListener
		this.setOnDismissListener(new OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				// Detaching the WebView on dismiss lets the same WebView be added to another
				// parent later, since a view can have only one parent.
				linearLayout.removeAllViews();
			}
		});
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			if(which == DialogInterface.BUTTON_NEGATIVE){
				//Finish処理
				mActivity.moveTaskToBack(true);
				mActivity.finish();				
			}
		}else{
			if(which == DialogInterface.BUTTON_POSITIVE){
				//Finish処理
				mActivity.moveTaskToBack(true);
				mActivity.finish();				
			}			
		}
	}

}
