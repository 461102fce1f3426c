/*
 * Opens the scan screen as a user would, from the scan button on the my machines screen, and
 * checks the intent and the screen it builds.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;

import com.melridor.worthplatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 扫码 (我的机具的扫码按钮): 扫码页打开 (相机的替身没有相机, 扫不出结果)
 */
@RunWith(RobolectricTestRunner.class)
public class MachineScanCodeActivityTest {

    @Test
    public void scanScreenOpensFromMyMachines() {
        MyMachineActivity my = MyMachineActivityTest.openMyMachines();
        my.findViewById(R.id.iv_machine_scan).performClick();
        Intent toScan = shadowOf(my).getNextStartedActivity();
        // The extra defaults to 0 here, so an intent without machine_scan_type fails this check
        // rather than passing by accident.
        assertEquals(1, toScan.getIntExtra("machine_scan_type", 0));
        MachineScanCodeActivity scan = Robolectric.buildActivity(MachineScanCodeActivity.class, toScan).setup().get();
        assertTrue(scan.findViewById(R.id.zxingview).isShown());
        // A screen that closed itself during setup would still be built, so checking isFinishing
        // catches a scan screen that gives up at once.
        assertFalse(scan.isFinishing());
    }
}
