/*
 * Checks BackLightSwitchWidget's image against the mode. A new widget shows widget_off, and each
 * WIDGET_UPDATE broadcast carrying SET_MODE on or auto switches it to widget_on or widget_auto.
 * The image is clicked once in each of the three modes.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class BackLightSwitchWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void widgetStartsOffFollowsSetModeAndTapsByMode() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(BackLightSwitchWidget.class, R.layout.widget_layout);
        String[] modes = { "off", "on", "auto" };
        int[] images = { R.drawable.widget_off, R.drawable.widget_on, R.drawable.widget_auto };
        for (int i = 0; i < modes.length; i++) {
            // The first round checks the initial off image, so only the later modes need a
            // broadcast.
            if (i > 0) {
                app.sendBroadcast(new Intent(BackLightSwitchInterface.BROADCAST_WIDGET_UPDATE).putExtra("SET_MODE", modes[i]));
                shadowOf(Looper.getMainLooper()).idle();
            }
            ImageView image = (ImageView) widgets.getViewFor(id).findViewById(R.id.widget_img);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            image.performClick();
        }
        // The three clicks yield two service starts with the Mode_Change action and one start of
        // BackLightSwitchActivity. Services and activities are recorded in separate queues.
        assertEquals("Mode_Change", shadowOf(app).getNextStartedService().getAction());
        assertEquals("Mode_Change", shadowOf(app).getNextStartedService().getAction());
        assertEquals(BackLightSwitchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
