/*
 * Shared helpers and one test for the data tab and the screens it opens. open() logs in once,
 * clicks an entry on a fresh main screen and returns the intent it started, tearing the main
 * screen down afterwards. survey() and answer() ask the server through the app's own Retrofit
 * service, so expected figures come from the same backend that fills the screen. assertCard, row,
 * clickInPopup and the chart and tab asserts wait for asynchronous loads through
 * TestSupport.waitUntil, so they can be used straight after a screen is built.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 数据 Tab: 卡片和入口打开我的伙伴, 业绩趋势, 伙伴数据, 我的客户, 客户数据
 */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    /** the survey figures of the partner cards (team) and of the client cards (own merchants): month and total money,
     *  month and total count */
    static final String[] TEAM = {"partnerTeamMoneyCount", "allTeamMoneyCount", "partnerCount", "allTeamBusinessCount"};
    /**
     * Must keep the same order as TEAM, because assertCard reads keys[0] and keys[1] as money and
     * keys[2] and keys[3] as counts.
     */
    static final String[] OWN = {"moneyCount", "allMoneyCount", "businessCount", "allBusinessCount"};

    @Test
    public void cardsAndEntriesOpenTheDataScreens() {
        // Parallel arrays: entries[i] must start screens[i].
        int[] entries = {R.id.rl_data_buddy, R.id.rl_data_trend, R.id.rl_card_partner, R.id.rl_data_client, R.id.rl_card_client};
        Class<?>[] screens = {MyPartnerActivity.class, PerformanceTrendActivity.class, PartnerDataActivity.class,
                MyClientListActivity.class, ClientDataActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(entries[i]).getComponent().getClassName());
        }
    }

    /** The demo partner (logged in once) clicks an entry of the data tab; the screen it starts. */
    static Intent open(int entry) {
        // An empty token means no login has happened in this run, so repeated calls log in only
        // once.
        if (UserEntity.getToken().isEmpty()) {
            TestSupport.login();
        }
        // Each call builds its own main screen, so no click state carries over between entries.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The data tab is selected first so that the entry's view is shown before it is clicked.
        main.get().findViewById(R.id.rb_main_data).performClick();
        main.get().findViewById(entry).performClick();
        // Taken before teardown, while the main screen's shadow still holds the started intent.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // 主界面关闭, 它的 Tab 不再收事件 (不留给后面的测试)
        main.pause().stop().destroy();
        return next;
    }

    /** The logged-in account's summary as the server sums it (getPartnerSurveyData). */
    static JsonObject survey() {
        // Needs a logged-in token; with an empty one the call carries no account.
        return answer(StatisticService.class, s -> s.getPartnerSurveyData(UserEntity.getToken())).getAsJsonObject();
    }

    /** The data of the server's answer to a call of the app's own service. */
    static <S> JsonElement answer(Class<S> service, Function<S, Observable<BaseJson>> call) {
        // Uses the repository manager the app itself is built with, so the request goes to the
        // same server as the screens.
        S s = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(service);
        // blockingFirst waits for the first emission; the data is turned into a Gson tree so
        // callers read fields by key whatever its class.
        return new Gson().toJsonTree(call.apply(s).blockingFirst().getData());
    }

    /** Waits for the summary card (month and total amounts, month and total counts) to show these survey figures. */
    static void assertCard(Activity screen, JsonObject survey, String[] keys) {
        // "0.00" always gives two decimals: 1234.5 becomes "1234.50".
        DecimalFormat money = new DecimalFormat("0.00");
        TextView monthMoney = screen.findViewById(R.id.tv_card_transaction_money);
        String expected = money.format(survey.get(keys[0]).getAsDouble());
        // Only the month amount is awaited; the other three fields are read right after it, so
        // they must be filled in the same update.
        TestSupport.waitUntil(() -> monthMoney.getText().toString().equals(expected));
        assertEquals(money.format(survey.get(keys[1]).getAsDouble()), text(screen, R.id.tv_card_total_transaction_money));
        // Counts are shown as plain integers, e.g. 7 as "7".
        assertEquals(String.valueOf(survey.get(keys[2]).getAsInt()), text(screen, R.id.tv_data_add_customer_number));
        assertEquals(String.valueOf(survey.get(keys[3]).getAsInt()), text(screen, R.id.tv_data_total_add_customer_number));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows a row at this child index that holds the view id; the row. */
    static View row(RecyclerView list, int index, int id) {
        // Counts laid-out children, not adapter positions, and also needs the id, so a child at
        // that index without the view keeps the wait going.
        TestSupport.waitUntil(() -> list.getChildCount() > index && list.getChildAt(index).findViewById(id) != null);
        return list.getChildAt(index);
    }

    /** Clicks the view with this id in the popup window that the screen shows. */
    static void clickInPopup(Activity screen, int id) {
        // The last view in the window manager is the most recently added window, which is the
        // popup.
        List<View> windows = ((ShadowWindowManagerImpl) shadowOf(screen.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(id).performClick();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The day tab lists today first, the month tab this month first. */
    static void assertDayAndMonthTabs(FragmentActivity data) {
        ViewPager pager = data.findViewById(R.id.vp_data_info);
        // Indices match the tabs: 0 is today as yyyy-MM-dd, 1 is this month as yyyy-MM.
        String[] firstRows = {new SimpleDateFormat("yyyy-MM-dd").format(new Date()), new SimpleDateFormat("yyyy-MM").format(new Date())};
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            // Assumes the fragment manager lists the page fragments in tab order.
            RecyclerView list = data.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_data_info_page);
            // The first dated row is child 1, so at least two children are needed before it is
            // read.
            TestSupport.waitUntil(() -> list.getChildCount() > 1);
            assertEquals(firstRows[tab], text(list.getChildAt(1), R.id.tv_data_day));
        }
    }

    /** Each chart shows the days of this month; its year tab clicked, the last twelve months. */
    static void assertMonthThenYearCharts(View screen, int[] charts, int[] years) {
        // Entries for the days of the month so far, e.g. 15 on the 15th.
        int days = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < charts.length; i++) {
            LineChart chart = screen.findViewById(charts[i]);
            TestSupport.waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == days);
            screen.findViewById(years[i]).performClick();
            // After the year tab is clicked, the same chart must hold twelve entries.
            TestSupport.waitUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 12);
        }
    }

    /** An amount as it reads: its whole-number view and its decimal view. */
    static String amount(View screen, int number, int decimal) {
        // Joins the two views' texts with nothing between them.
        return text(screen, number) + text(screen, decimal);
    }
}
