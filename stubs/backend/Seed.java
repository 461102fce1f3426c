// Stand-in for the app's server (which cannot be had): the seed data, all in this one place. The demo partner
// account is mobile 13800000000, password a123456 (stored as the hash the app sends).
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import static backend.Db.obj;

final class Seed {

    static final String DEMO_MOBILE = "13800000000", DEMO_PASSWORD = "a123456";
    private static final long DAY = 24L * 3600 * 1000;

    static void fill(Db db) {
        long now = Db.now();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long monthStart = c.getTimeInMillis();

        // 演示账号 (已实名) 和他推荐的一个伙伴 (未实名)
        Db.Account demo = account(db, obj("id", 1, "createTime", now - 400 * DAY, "updateTime", now - 30 * DAY,
                "mobile", DEMO_MOBILE, "status", 1, "grade", 2, "referKey", "WP0001", "referId", 0, "referName", "",
                "realname", "王演示", "idcard", "110101199001011234", "firstInstitutionId", 0, "secondInstitutionId", 0,
                "agent", "客服小张", "agentAccount", "kf001", "referMobile", "4008000000", "showName", "王演示",
                "activeFlag", "1", "refactiveFlag", "0"), DEMO_PASSWORD);
        demo.figures = obj("monthMoney", 152380.50, "lastMonthMoney", 138920.00, "allMoney", 2480650.75,
                "monthMerchants", 12, "allMerchants", 186, "monthActive", 9, "allActive", 172, "allIncome", 35620.40,
                "lastMonthIncome", 2860.30, "freeAmt", 1200.00, "frozenAmt", 300.00, "grantAmt", 5400.00);
        Db.Account team = account(db, obj("id", 2, "createTime", monthStart, "updateTime", monthStart,
                "mobile", "13800000001", "status", 0, "grade", 1, "referKey", "WP0002", "referId", 1,
                "referName", "王演示", "referMobile", DEMO_MOBILE, "showName", "", "firstInstitutionId", 0,
                "secondInstitutionId", 0), DEMO_PASSWORD);
        team.figures = obj("monthMoney", 20500.00, "lastMonthMoney", 18000.00, "allMoney", 96000.00,
                "monthMerchants", 3, "allMerchants", 15, "monthActive", 2, "allActive", 14, "allIncome", 1800.00,
                "lastMonthIncome", 260.00);

        // 协议和网页 (由本服务的 /page/<name> 提供)
        db.agreement.addProperty("number", "3");
        db.agreement.addProperty("agentUrl", "agent");
        db.agreement.addProperty("privacyUrl", "privacy");
        page(db, "agent", "用户服务协议", "本协议是您与平台之间关于使用合伙人服务的约定。");
        page(db, "privacy", "隐私政策", "平台仅为提供服务收集必要的信息, 不会向第三方出售您的个人信息。");
        page(db, "authorization", "授权书", "本人授权平台在分享推广中使用本人的姓名和推荐码。");
        page(db, "introduce", "介绍", "平台为合伙人提供机具、商户和收益的一站式管理。");
        page(db, "help", "问题与帮助", "忘记密码: 在登录页点击忘记密码, 用手机验证码重置。");
        db.webPages.put(4, "authorization");
        db.webPages.put(5, "introduce");
        db.webPages.put(6, "help");

        // 系统配置 (getSysCnf 的 type)
        db.settings.put("12", obj("note1", "0", "note2", "", "note3", "", "remark", "设备是否显示广告任务"));
        db.adShowFlag = "0";
        db.serviceTel = "400-800-0000";
        db.editions.put("1", obj("id", 1, "createTime", now - 60 * DAY, "updateTime", now - 60 * DAY, "platform", 1,
                "number", "1.0.0", "bCompel", 0, "bPublish", 1, "description", "1. 首页改版\n2. 修复已知问题",
                "download", "page/download"));
        page(db, "download", "下载", "安装包暂不提供下载。");
        db.certificationTexts.put(0, "您还未进行企业信息认证, 完成认证后可享受开票优惠");
        db.certificationTexts.put(1, "您的企业信息正在认证中, 请耐心等待");
        db.certificationTexts.put(2, "您已完成企业信息认证");
        db.certificationTexts.put(3, "您的企业信息认证失败, 请重新提交认证资料");

        // 首页: 轮播图, 菜单, 通知, 活动
        db.banners.add(obj("id", 1, "position", 1, "title", "新伙伴专享礼包", "detail", "注册即送激活奖励。"));
        db.banners.add(obj("id", 2, "position", 1, "title", "商户交易冲刺赛", "detail", "本月交易额前十名额外奖励。"));
        db.banners.add(obj("id", 3, "position", 2, "title", "邀请伙伴", "detail", "邀请伙伴加入, 共享团队收益。"));
        String[] names = {"活动", "收单", "订购", "推广", "排行榜", "我的客户", "机具类型", "我的伙伴", "钱包", "我的积分"};
        for (int i = 0; i < names.length; i++) {
            db.menus.add(obj("id", i + 1, "name", names[i], "platform", "Android"));
        }
        db.notices.add(obj("id", 1, "partnerId", 0, "top", 1, "type", 13, "typeName", "系统公告",
                "title", "平台系统升级公告", "detail", "本周六 0:00-6:00 系统升级, 期间暂停提现", "createTime", now - DAY, "status", 0));
        db.notices.add(obj("id", 2, "partnerId", 1, "top", 1, "type", 1, "typeName", "收益通知",
                "title", "您有一笔分润已到账", "detail", "上月分润 2860.30 元已到账", "createTime", now - 2 * DAY, "status", 0));
        db.notices.add(obj("id", 3, "partnerId", 1, "top", 0, "type", 7, "typeName", "绑定通知",
                "title", "机具绑定成功", "detail", "机具 SN00001 已绑定商户", "createTime", now - 3 * DAY, "status", 1));
        db.activities.add(obj("id", 1, "name", "新伙伴专享礼包", "detail", "实名认证的伙伴可领取激活奖励。",
                "startTime", now - 10 * DAY, "endTime", now + 50 * DAY));

        // 社区菜单: type 1 宣传素材, 3 价值访谈, 4 伙伴心声
        db.communityMenus.add(obj("id", "1", "name", "宣传素材", "type", "1"));
        db.communityMenus.add(obj("id", "2", "name", "价值访谈", "type", "3"));
        db.communityMenus.add(obj("id", "3", "name", "伙伴心声", "type", "4"));

        machines(db, now);
        statistics(db, now);
        orders(db, now);
        partners(db, now);
        merchants(db, now);
        wallets(db, now);
    }

    /** MachineService, Business */
    private static void machines(Db db, long now) {
    }

    /** StatisticService, App */
    private static void statistics(Db db, long now) {
    }

    /** Activitys, OrderService, AddressService, ProductService */
    private static void orders(Db db, long now) {
    }

    /** PartnerService, LoginService, CommonService, NoticeService, Community */
    private static void partners(Db db, long now) {
    }

    /** MerchantsEnterService, Bank, BankService, uploads */
    private static void merchants(Db db, long now) {
    }

    /** WalletService, GoldService, Invoice */
    private static void wallets(Db db, long now) {
    }

    private static Db.Account account(Db db, JsonObject partner, String password) {
        Db.Account a = new Db.Account();
        a.partner = partner;
        a.pwdHash = md5(password);
        a.figures = new JsonObject();
        db.accounts.put(partner.get("mobile").getAsString(), a);
        return a;
    }

    private static void page(Db db, String name, String title, String body) {
        db.pages.put(name, new String[]{title, body});
    }

    /** lowercase hex MD5 of the UTF-8 bytes, as the app hashes passwords */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
