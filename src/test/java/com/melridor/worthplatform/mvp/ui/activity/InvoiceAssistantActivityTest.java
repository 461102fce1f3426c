/*
 * Walks the invoicing flow across five screens. The assistant shows amounts, the month picker
 * totals the checked months, confirm submits, the result screen leads to courier entry, and
 * details show what was entered. Each screen is built from the next intent recorded by the shadow
 * application. The confirm intent is kept and reused to show that months already invoiced cannot
 * be submitted twice. A second test checks that pausing and resuming the month picker reloads the
 * months and drops an earlier selection.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 开票助手 (数据页打开): 金额, 选月份申请开票, 确认提交, 结果 (需寄纸质发票), 同样的月份再次提交被拒, 填写快递信息后发票详情显示
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAssistantActivityTest {

    /**
     * The shadow application records every started activity, so the test can pick up the intent
     * each click produced.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void chosenMonthsAreInvoicedOnceAndTheCourierInfoIsKept() {
        TestSupport.login();
        InvoiceAssistantActivity assistant = Robolectric.buildActivity(InvoiceAssistantActivity.class).setup().get();
        // Amounts arrive asynchronously; any text in freeAmt means all three figures are loaded.
        TestSupport.waitUntil(() -> text(assistant, R.id.freeAmt).length() > 0);
        assertEquals("6073.60", text(assistant, R.id.freeAmt));
        assertEquals("2398.50", text(assistant, R.id.frozenAmtt));
        assertEquals("3725.20", text(assistant, R.id.grantAmt));
        assistant.findViewById(R.id.apply).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below still receives
        // it.
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);

        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class, app.getNextStartedActivity()).setup().get();
        RecyclerView months = apply.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> months.getChildCount() == 2);
        // The select-all box is found through the parent of the total label heji, because every
        // month row uses the same cb_check id.
        View selectAll = ((View) apply.findViewById(R.id.heji).getParent()).findViewById(R.id.cb_check);
        View first = months.getChildAt(0).findViewById(R.id.cb_check);
        assertTotal(apply, "0.0", false);
        first.performClick();
        // With the first month alone the total is 3180.8, and with all months it is 6073.6, so the
        // second month holds 2892.8. In these steps apply is disabled at 0.0 and enabled at any
        // other total.
        assertTotal(apply, "3180.8", true);
        first.performClick();
        assertTotal(apply, "0.0", false);
        selectAll.performClick();
        // Select all equals the free amount 6073.60 shown on the assistant.
        assertTotal(apply, "6073.6", true);
        selectAll.performClick();
        assertTotal(apply, "0.0", false);
        // All months are selected again so the whole free amount is applied for.
        selectAll.performClick();
        apply.findViewById(R.id.apply).performClick();

        // Kept so the same confirm request can be built a second time further down.
        Intent toConfirm = app.getNextStartedActivity();
        InvoiceConfirmActivity confirm = Robolectric.buildActivity(InvoiceConfirmActivity.class, toConfirm).setup().get();
        TestSupport.waitUntil(() -> confirm.findViewById(R.id.submit).isEnabled());
        assertEquals("6073.60元", text(confirm, R.id.amt));
        assertEquals("6461.27元", text(confirm, R.id.invoice_amt));
        confirm.findViewById(R.id.submit).performClick();
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent toResult = app.getNextStartedActivity();
        // The result screen receives 1 in activitys_invoice_results and, with it, shows the text
        // asking for paper invoices.
        assertEquals(1, toResult.getIntExtra("activitys_invoice_results", 0));
        InvoiceResultsActivity result = Robolectric.buildActivity(InvoiceResultsActivity.class, toResult).setup().get();
        assertEquals("您的开票申请已提交成功，请尽快将纸质发票寄送至指定地址 ", text(result, R.id.content));

        // Building confirm again from the kept intent re-offers months already invoiced, so the
        // screen toasts that nothing is left and keeps submit disabled.
        InvoiceConfirmActivity again = Robolectric.buildActivity(InvoiceConfirmActivity.class, toConfirm).setup().get();
        // String.valueOf turns a missing toast into the text null, so endsWith cannot throw while
        // waiting.
        TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("没有可开票金额"));
        assertFalse(again.findViewById(R.id.submit).isEnabled());

        result.findViewById(R.id.fp).performClick();
        Intent toCourier = app.getNextStartedActivity();
        UpdateCourierInfoActivity courier = Robolectric.buildActivity(UpdateCourierInfoActivity.class, toCourier).setup().get();
        // Clears earlier dialogs so that the latest dialog found next is certainly the
        // courier-company picker.
        ShadowDialog.reset();
        courier.findViewById(R.id.kdgs).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // button1 is the positive button, accepting whatever company the picker preselects; that
        // name is read back so the details check does not depend on which one it is.
        picker.findViewById(android.R.id.button1).performClick();
        String company = text(courier, R.id.kdgs);
        ((EditText) courier.findViewById(R.id.expressNumber)).setText("SF1");
        courier.findViewById(R.id.confirm).performClick();
        // The short number SF1 is rejected with a toast and the screen stays open.
        TestSupport.waitUntil(() -> "请填写正确的快递单号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) courier.findViewById(R.id.expressNumber)).setText("SF9876543210");
        courier.findViewById(R.id.confirm).performClick();
        // The screen finishing is the sign that a valid number was saved.
        TestSupport.waitUntil(courier::isFinishing);
        // Separately built activities are not linked, so the courier screen's result intent is
        // delivered to the result screen by hand, keyed by the intent that started the courier
        // screen.
        shadowOf(result).receiveResult(toCourier, Activity.RESULT_OK, shadowOf(courier).getResultIntent());
        assertEquals("您的开票申请已提交成功，此次无需提供纸质发票，谢谢", text(result, R.id.content));

        // The details screen takes the invoice id from the INVOICEID extra that confirm put on the
        // result intent.
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, new Intent()
                .putExtra("activitys_invoice_details", toResult.getStringExtra("INVOICEID"))).setup().get();
        TestSupport.waitUntil(() -> text(details, R.id.expressNumber).equals("SF9876543210"));
        assertEquals(company, text(details, R.id.expressName));
        assertEquals("已提交", text(details, R.id.auditStatus));
        InvoiceAssistantActivity later = Robolectric.buildActivity(InvoiceAssistantActivity.class).setup().get();
        TestSupport.waitUntil(() -> text(later, R.id.freeAmt).equals("0.00"));
        // Frozen grows from 2398.50 by the 6073.60 just invoiced to 8472.10, while free falls to
        // 0.00.
        assertEquals("8472.10", text(later, R.id.frozenAmtt));
    }

    @Test
    public void aMonthPickedBeforeLeavingIsNoLongerTotalledWhenTheMonthsReloadOnReturn() {
        TestSupport.login();
        ActivityController<ApplyInvoiceActivity> screen = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup();
        ApplyInvoiceActivity apply = screen.get();
        RecyclerView months = apply.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> months.getChildCount() == 2);
        months.getChildAt(0).findViewById(R.id.cb_check).performClick();
        assertTotal(apply, "3180.8", true);
        // Pausing and resuming makes the screen reload its months, which replaces the rows the
        // earlier click had checked.
        screen.pause().resume();
        // Waits for both the total reset and the row checkbox cleared, since the reload updates
        // them separately.
        TestSupport.waitUntil(() -> text(apply, R.id.heji).equals("合计:￥0.0")
                && !months.getChildAt(0).findViewById(R.id.cb_check).isSelected());
        assertFalse(apply.findViewById(R.id.apply).isEnabled());
    }

    /**
     * Checks the total label text and whether apply is enabled for it.
     */
    private static void assertTotal(ApplyInvoiceActivity apply, String total, boolean applies) {
        assertEquals("合计:￥" + total, text(apply, R.id.heji));
        assertEquals(applies, apply.findViewById(R.id.apply).isEnabled());
    }

    /**
     * Works only for views that are TextViews; any other view type fails with a
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
