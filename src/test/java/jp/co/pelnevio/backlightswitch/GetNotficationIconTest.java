/*
 * Checks that GetNotficationIcon maps a style name and a level to a drawable id, padding levels
 * below ten to two digits, as 9 gives b_on_09 and 0 gives digit_on_00.
 */
package jp.co.pelnevio.backlightswitch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetNotficationIconTest {
    private final GetNotficationIcon icons = new GetNotficationIcon();

    @Test
    public void levelsMapToZeroPaddedIconsAndUnknownInputGivesZero() {
        assertEquals(R.drawable.b_on_09, icons.getOnBatteryIcon("battery", 9));
        assertEquals(R.drawable.big_off_100, icons.getOffBatteryIcon("big_battery", 100));
        assertEquals(R.drawable.digit_on_00, icons.getOnBatteryIcon("digital_battery", 0));
        // A level above 100 and a style not listed both give 0 instead of an id.
        assertEquals(0, icons.getOnBatteryIcon("battery", 101));
        assertEquals(0, icons.getOffBatteryIcon("star_battery", 50));
    }
}
