/*
 * Exercises the ad-response handlers under Robolectric. The page-view handler copies the "csc"
 * value from its JSON into the holder, keeps the old count when that key is absent, and answers
 * code 201 whether or not the holder has a view. The error handler answers 501 "Ad Error", and
 * AppCookieInfo's toString lists its fields in a fixed order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import jp.co.yahoo.android.ads.AdResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdResponseHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pvCountCopiesCscAndHandlesThePresentAdView() throws Exception {
        View view = new View(app);
        AdViewHolder holder = new AdViewHolder(view);
        AdResponseHandler handler = new PvCountAdResponseHandler(app, holder, new JSONObject("{\"csc\":\"12\"}"));
        handler.processPvCount();
        assertEquals("12", holder.getPvCount());

        AdResponse response = handler.buildAdResponse();
        assertEquals("201", response.getCode());
        // Building the response hides the held view, so a view present in the holder ends up GONE.
        assertEquals(View.GONE, view.getVisibility());

        // A holder with a null view shows that processing and building the response still work
        // when there is no view to hide.
        AdViewHolder empty = new AdViewHolder(null);
        empty.setPvCount("3");
        handler = new PvCountAdResponseHandler(app, empty, new JSONObject("{}"));
        handler.processPvCount();
        assertEquals("3", empty.getPvCount());
        assertEquals("201", handler.buildAdResponse().getCode());
    }

    @Test
    public void errorAnswers501AdError() {
        AdResponse response = new ErrorAdResponseHandler().buildAdResponse();
        assertEquals("501", response.getCode());
        assertEquals("Ad Error", response.getMessage());
    }

    @Test
    public void appCookieInfoListsItsValues() {
        AppCookieInfo info = new AppCookieInfo();
        info.setPackageName("jp.co.yahoo.android.yjtop");
        info.setWssid("w1");
        // Fields never set print as null, and the text opens with the class name followed by ": ,
        // ".
        assertEquals("unnamed.AppCookieInfo: , packageName=jp.co.yahoo.android.yjtop, loginAppid=null, wssid=w1, ecookie=null", info.toString());
    }
}
