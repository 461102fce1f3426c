/*
 * Drives a first launch from start to finish. The splash screen must start the guide screen and
 * write false under the first-launch key in shared preferences. The guide screen is then built
 * from that same intent, its pager is moved to the last page, and a tap there must start the main
 * screen. The helper returns whichever pager child has a click listener, so the test also proves
 * that the earlier pages do not react to a tap.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchOpensGuideAndItsLastPageOpensMain() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen starts the guide screen asynchronously. The peek waits without
        // consuming anything, and the get on the next line then takes the intent off the queue.
        TestSupport.waitUntil(() -> shadowApp.peekNextStartedActivity() != null);
        Intent guide = shadowApp.getNextStartedActivity();
        assertEquals(BootPageActivity.class.getName(), guide.getComponent().getClassName());
        // The default is true, so this assertion passes only if the splash screen actually stored
        // false under this key.
        assertFalse(app.getSharedPreferences("isFirstIn", Context.MODE_PRIVATE).getBoolean("FIRST", true));

        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class, guide).setup().get();
        ViewPager pager = boot.findViewById(R.id.banner_boot_page);
        assertEquals(3, pager.getAdapter().getCount());
        // Only the first pages exist as children at this point, so null shows that none of them
        // reacts to a tap.
        assertNull(clickablePage(pager));
        pager.setCurrentItem(2, false);
        // Runs the queued main-looper work so the pager creates the last page before the helper
        // searches its children.
        shadowOf(Looper.getMainLooper()).idle();
        clickablePage(pager).performClick();
        // Read from the same application queue that held the guide intent, so the guide screen's
        // tap goes through the normal start path.
        assertEquals("com.melridor.worthplatform.mvp.ui.activity.MainActivity",
                shadowApp.getNextStartedActivity().getComponent().getClassName());
    }

    /** The page among those the pager holds that reacts to a tap (only the last one does). */
    private static View clickablePage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
