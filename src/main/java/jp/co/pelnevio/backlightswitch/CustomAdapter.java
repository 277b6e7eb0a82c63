/*
 * Fills the rows of a list from a list of maps, one map per row, giving each row an icon drawable,
 * an app name and a checked or unchecked image. A new row view is inflated only when no recycled
 * view is given. Its three child views are then cached in a ViewHolder that is kept as the view's
 * tag, so recycled rows skip findViewById.
 */
package jp.co.pelnevio.backlightswitch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAdapter extends ArrayAdapter<HashMap<String, Object>> implements BackLightSwitchInterface{
    
	private LayoutInflater layoutInflater_;
	/**
	 * Reassigned on every getView call, so it only holds the row being bound at that moment.
	 */
	private ViewHolder mHolder;
	private ArrayList<HashMap<String, Object>> mData;
    
    private class ViewHolder {
    	ImageView icon_img;
        TextView app_text;
        ImageView check_img;
    }
    
    public CustomAdapter(Context context, int textViewResourceId,
                         ArrayList<HashMap<String, Object>> object) {
        super(context, textViewResourceId, object);
        layoutInflater_ = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The same list is passed to super, so rows read here by position match the adapter's
        // count.
        mData = object;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
        if(convertView == null) {
            convertView = layoutInflater_.inflate(R.layout.listdata, null);
        	
        	mHolder = new ViewHolder();

        	mHolder.icon_img = (ImageView)convertView.findViewById(R.id.icon_img);
        	mHolder.app_text = (TextView)convertView.findViewById(R.id.app_text);
        	mHolder.check_img = (ImageView)convertView.findViewById(R.id.check);
        	
        	convertView.setTag(mHolder);
        }else{
        	mHolder = (ViewHolder)convertView.getTag();
        }
        
        mHolder.icon_img.setImageDrawable((Drawable) mData.get(position).get(ICON_IMAGE));
        mHolder.app_text.setText((String) mData.get(position).get(APP_NAME_TEXT));
        // The flag is compared in its string form; any value other than CHECK_FLG_ON shows the
        // unchecked image.
        if(mData.get(position).get(CHECK_FLG).toString().equals(CHECK_FLG_ON)){
        	mHolder.check_img.setImageResource(R.drawable.btn_check_on);
        }else{
        	mHolder.check_img.setImageResource(R.drawable.btn_check_off);
        }
         
        return convertView;
    }
 
}
