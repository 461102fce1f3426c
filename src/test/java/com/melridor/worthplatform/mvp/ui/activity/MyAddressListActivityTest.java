/*
 * Works through the address list opened from settings: two addresses are added, one as default, an
 * edit with a short mobile is rejected, another address becomes default, and one is deleted after
 * confirming. After each change the test runs list.pause().resume() to have the list load again,
 * then polls the rows, counting from the one address the account already has. The h1000dp
 * qualifier matters because the checks count the RecyclerView's child views, which exist only for
 * rows that fit on screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.adapter.MyAddressListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 收货地址 (设置 → 收货地址): 新增, 修改, 设为默认, 删除; 从提交订单进入时点选地址带回
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyAddressListActivityTest {

    /**
     * Shared by every screen in the test to read the next started activity from the application
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void addEditSetDefaultAndDelete() {
        TestSupport.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_address).performClick();
        ActivityController<MyAddressListActivity> list = Robolectric.buildActivity(MyAddressListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_my_address);
        // The account starts with one address, so the adds below raise the count to 3.
        TestSupport.waitUntil(() -> rows.getChildCount() == 1);

        add(list.get(), "张三", "13900000001", false);
        add(list.get(), "李四", "13900000002", true);
        list.pause().resume();
        // The address saved as default is row 0 after the reload.
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("李四", name(rows, 0));
        // The full address joins the picked region and the typed detail with no separator.
        assertEquals("北京市北京市东城区人民路 1 号", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_full)).getText().toString());

        // 修改: 手机号太短被拒绝
        rows.getChildAt(1).findViewById(R.id.rl_address_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_add_address_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_add_address_mobile)).setText("1390000");
        edit.findViewById(R.id.btn_save_address).performClick();
        TestSupport.waitForToast("请输入正确的手机号");
        // A rejected save leaves the editor open and the list unchanged.
        assertFalse(edit.isFinishing());

        // 设为默认: 重新加载后排在第一
        rows.getChildAt(2).findViewById(R.id.iv_address_check).performClick();
        TestSupport.waitUntil(() -> addresses(rows).getData().get(2).getBDefault() == 1);
        list.pause().resume();
        TestSupport.waitUntil(() -> "王演示".equals(name(rows, 0)));

        // 删除要先确认
        rows.getChildAt(1).findViewById(R.id.rl_address_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);
        list.pause().resume();
        TestSupport.waitUntil(() -> addresses(rows).getData().size() == 2);
        // The remaining non-default address sits at index 1 after the reload.
        assertEquals("张三", name(rows, 1));
    }

    /** 新增地址: 每一项都填了才能保存 (地区从选择器选) */
    private void add(MyAddressListActivity list, String name, String mobile, boolean asDefault) {
        list.findViewById(R.id.btn_add_address).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_add_address_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_add_address_mobile)).setText(mobile);
        ((EditText) add.findViewById(R.id.et_add_address_detail)).setText("人民路 1 号");
        // Save stays disabled while the region is empty, even with name, mobile and detail filled.
        assertFalse(add.findViewById(R.id.btn_save_address).isEnabled());
        // The region click is repeated inside the wait until a dialog is showing, since an early
        // single click may show nothing.
        TestSupport.waitUntil(() -> {
            add.findViewById(R.id.rl_address_region).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // button1 is the dialog's positive button; confirming its first selection fills the region
        // and enables save.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(add.findViewById(R.id.btn_save_address).isEnabled());
        if (asDefault) {
            add.findViewById(R.id.iv_address_check).performClick();
        }
        add.findViewById(R.id.btn_save_address).performClick();
        // Save does not close the editor at once, so the wait polls isFinishing.
        TestSupport.waitUntil(add::isFinishing);
    }

    /**
     * Reads row i by child position, which equals adapter position only while every row is laid
     * out.
     */
    private static String name(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_address_name)).getText().toString();
    }

    private static MyAddressListAdapter addresses(RecyclerView rows) {
        return (MyAddressListAdapter) rows.getAdapter();
    }
}
