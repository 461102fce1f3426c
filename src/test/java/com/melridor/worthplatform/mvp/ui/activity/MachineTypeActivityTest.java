/*
 * Walks from the logged-in home menu to the machine type screen, then into my machines for one
 * type, checking the counts shown for the account. The home menu and the type grid are both filled
 * by requests, so each step polls for its expected child count before reading or clicking. The
 * main activity is destroyed before the type screen is built from the intent it started.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * 机具类型 (首页菜单): 每种类型及本账号的台数; 点类型进入该类型的我的机具
 */
@RunWith(RobolectricTestRunner.class)
public class MachineTypeActivityTest {

    @Test
    public void typesWithTheAccountsCountsAndATypesCell() {
        TestSupport.login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup menus = main.get().findViewById(R.id.gridLayout);
        // Clicking the seventh cell (index 6) before all ten menu cells exist would act on a
        // missing child.
        TestSupport.waitUntil(() -> menus.getChildCount() == 10);
        menus.getChildAt(6).performClick();
        main.destroy();
        MachineTypeActivity types = Robolectric.buildActivity(MachineTypeActivity.class, TestSupport.nextStarted()).setup().get();
        ViewGroup grid = types.findViewById(R.id.gridLayout);
        TestSupport.waitUntil(() -> grid.getChildCount() == 5);
        String[] expected = {"MPOS 2", "传统POS 8", "智能POS 3", "扫码王 2", "云音箱 2"};
        for (int i = 0; i < expected.length; i++) {
            // Each type cell keeps its labels in the ViewGroup at child index 1, with the name
            // first and the count second, so joining them with a space gives strings like "MPOS
            // 2".
            ViewGroup texts = (ViewGroup) ((ViewGroup) grid.getChildAt(i)).getChildAt(1);
            assertEquals(expected[i], ((TextView) texts.getChildAt(0)).getText() + " " + ((TextView) texts.getChildAt(1)).getText());
        }

        // The cell at index 1 leads to machine_type "2", passed as a String extra, so it must be
        // read with getStringExtra.
        grid.getChildAt(1).performClick();
        Intent toMachines = TestSupport.nextStarted();
        assertEquals("2", toMachines.getStringExtra("machine_type"));
        MyMachineActivity my = Robolectric.buildActivity(MyMachineActivity.class, toMachines).setup().get();
        TextView notActive = my.findViewById(R.id.tv_not_active), active = my.findViewById(R.id.tv_already_active);
        // The split counts 5 and 3 add up to the 8 shown for this type in the grid, so the list
        // screen and the type grid agree.
        TestSupport.waitUntil(() -> notActive.getText().toString().equals("未激活(5)") && active.getText().toString().equals("已激活(3)"));
    }
}
