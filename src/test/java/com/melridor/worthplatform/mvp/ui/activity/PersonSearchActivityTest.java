/*
 * Checks the person search screen in its two modes. In the default deliver-machine mode, an
 * unverified partner is refused with a toast and a verified one is returned as a parcelable bean.
 * With type 2, the pick is returned as separate id, name and mobile extras. Both tests open the
 * screen through its ARouter path and build it from the intent that was started.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.PersonSearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 人员搜索: 下发机具 (类型 1) 按号码搜索团队的伙伴, 未实名的不可选; 提交订单 (类型 2) 把选中的伙伴带回
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSearchActivityTest {

    @Test
    public void deliverMachineSearchRefusesAnUnverifiedPartnerAndPicksAVerifiedOne() {
        TestSupport.login();
        // No type extra is passed, so the screen runs in its default mode, which the class comment
        // calls type 1.
        ARouter.getInstance().build("/activity/person_search").navigation();
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, TestSupport.nextStarted()).setup().get();
        // The prefix "1380000" matches both test partners: the unverified one is listed first and
        // the verified one second.
        RecyclerView list = search("1380000", search);
        assertEquals("未实名  (13800000001)", DataTabTest.text(DataTabTest.row(list, 0, R.id.tv_search_person_info), R.id.tv_search_person_info));
        assertEquals("李伙伴  (13800000002)", DataTabTest.text(DataTabTest.row(list, 1, R.id.tv_search_person_info), R.id.tv_search_person_info));

        list.getChildAt(0).findViewById(R.id.rl_search_result).performClick();
        TestSupport.waitForToast("当前用户未实名，不可操作");
        // A refused pick must leave the screen open, so the user can choose another row.
        assertFalse(search.isFinishing());
        list.getChildAt(1).findViewById(R.id.rl_search_result).performClick();
        // A valid pick finishes the screen at once with RESULT_OK. The chosen partner is returned
        // as a PersonSearchBean under "search_partner".
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("13800000002", ((PersonSearchBean) shadowOf(search).getResultIntent().getParcelableExtra("search_partner")).getMobile());
    }

    @Test
    public void commitOrderSearchHandsThePickedPartnerBack() {
        TestSupport.login();
        Bundle type = new Bundle();
        type.putInt("partner_search_type", 2);
        ARouter.getInstance().build("/activity/person_search").with(type).navigation();
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, TestSupport.nextStarted()).setup().get();
        // In this mode the search uses part of a name rather than a number, and it returns only
        // the verified partner.
        RecyclerView list = search("李", search);
        assertEquals("李伙伴  (13800000002)", DataTabTest.text(DataTabTest.row(list, 0, R.id.tv_search_person_info), R.id.tv_search_person_info));
        list.getChildAt(0).findViewById(R.id.rl_search_result).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(3, shadowOf(search).getResultIntent().getIntExtra("search_partner_id_key", 0));
        assertEquals("李伙伴", shadowOf(search).getResultIntent().getStringExtra("search_partner_name_key"));
        assertEquals("13800000002", shadowOf(search).getResultIntent().getStringExtra("search_partner_mobile_key"));
    }

    /** Types the text and clicks search; the result list. */
    private static RecyclerView search(String text, PersonSearchActivity search) {
        ((EditText) search.findViewById(R.id.et_partner_search)).setText(text);
        // The search runs when the search button is clicked, not through an IME action, and the
        // list is returned straight away for the caller to read.
        search.findViewById(R.id.tv_partner_search).performClick();
        return search.findViewById(R.id.rv_search_list);
    }
}
