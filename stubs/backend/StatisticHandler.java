// Stand-in for the app's server (which cannot be had): StatisticService (/statistic/...), with the login token.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Db.obj;

final class StatisticHandler extends ServiceHandler {

    StatisticHandler(Db db) {
        super(db, "statistic");
    }

    @Override
    JsonObject answer(String op, Map<String, String> p, String base) throws Refused {
        if (!op.equals("getPartnerSurveyData")) return null;
        Db.Account a = account(p);
        List<Db.Account> team = db.team(a);
        double teamMoney = AppHandler.sum(team, "monthMoney");
        return ok("获取成功", obj("month", new SimpleDateFormat("yyyy-MM").format(new Date()),
                "moneyCount", a.figure("monthMoney"), "allMoneyCount", a.figure("allMoney"),
                "businessCount", (int) a.figure("monthMerchants"), "allBusinessCount", (int) a.figure("allMerchants"),
                "partnerCount", team.size(), "partnerTeamMoneyCount", teamMoney,
                "allTeamMoneyCount", a.figure("monthMoney") + teamMoney,
                "allTeamBusinessCount", (int) (a.figure("allMerchants") + AppHandler.sum(team, "allMerchants"))));
    }
}
