/*
 * Checks the three-page guide in WelcomeActivity. The enter button is visible only while the last
 * page is current and clicking it starts MainActivity.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.WelcomeActivity;
import com.wellebex.test.AppTestBase;

import org.junit.Test;

/** The first-run guide pages; the button on the last page opens the main screen. */
public class WelcomeTest extends AppTestBase {

    @Test
    public void swipeToLastPageThenEnter() {
        WelcomeActivity a = launch(WelcomeActivity.class).get();
        ViewPager pager = (ViewPager) view(a, "welcomeViewPager");
        View enter = view(a, "welcomeBtnSkip");
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        // Going back from the last page must hide the button again, so its visibility follows the
        // current page rather than being set once.
        pager.setCurrentItem(1);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
