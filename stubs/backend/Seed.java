// Stand-in for the app's server (which cannot be had): the seed data, all in this one place. The demo partner
// account is mobile 13800000000, password a123456 (stored as the hash the app sends).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import static backend.Db.obj;
import static backend.ServiceHandler.r2;
import static backend.ServiceHandler.str;

final class Seed {

    static final String DEMO_MOBILE = "13800000000", DEMO_PASSWORD = "a123456";
    private static final long DAY = 24L * 3600 * 1000;

    static void fill(Db db) {
        long now = Db.now(), monthStart = Stats.monthStart(0);

        // 演示账号 (已实名) 和他推荐的一个伙伴 (未实名)
        Db.Account demo = account(db, obj("id", 1, "createTime", now - 400 * DAY, "updateTime", now - 30 * DAY,
                "mobile", DEMO_MOBILE, "status", 1, "grade", 2, "referKey", "WP10001", "referId", 0, "referName", "",
                "realname", "王演示", "idcard", "110101199001011237", "firstInstitutionId", 0, "secondInstitutionId", 0,
                "agent", "客服小张", "agentAccount", "kf001", "referMobile", "4008000000", "showName", "王演示",
                "activeFlag", "1", "refactiveFlag", "0"), DEMO_PASSWORD);
        demo.figures = obj("monthMoney", 152380.50, "lastMonthMoney", 138920.00, "allMoney", 2480650.75,
                "monthMerchants", 12, "allMerchants", 186, "monthActive", 9, "allActive", 172, "allIncome", 35620.40,
                "lastMonthIncome", 2860.30, "freeAmt", 1200.00, "frozenAmt", 300.00, "grantAmt", 5400.00);
        Db.Account team = account(db, obj("id", 2, "createTime", monthStart, "updateTime", monthStart,
                "mobile", "13800000001", "status", 0, "grade", 1, "referKey", "WP10002", "referId", 1,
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
        db.notices.add(obj("id", 1, "partnerId", 0, "top", 1, "type", 16, "typeName", "系统消息",
                "title", "平台系统升级公告", "detail", "本周六 0:00-6:00 系统升级, 期间暂停提现", "createTime", now - DAY,
                "readBy", new int[0], "extendedField", obj("sysid", "1")));
        db.notices.add(obj("id", 2, "partnerId", 1, "top", 1, "type", 1, "typeName", "收益通知",
                "title", "您有一笔分润已到账", "detail", "上月分润 2860.30 元已到账", "createTime", now - 2 * DAY, "status", 0,
                "extendedField", obj("orderId", "1")));
        db.notices.add(obj("id", 3, "partnerId", 1, "top", 0, "type", 7, "typeName", "绑定通知",
                "title", "机具绑定成功", "detail", "机具 SN00001 已绑定商户", "createTime", now - 3 * DAY, "status", 1,
                "extendedField", obj("changeBindId", 1)));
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
        // 服务机构: 演示服务站 (机构 11) 管辖演示账号和他的伙伴的机具, 上级是演示服务中心 (机构 10)
        account(db, obj("id", 91, "createTime", now - 500 * DAY, "updateTime", now - 60 * DAY, "mobile", "13600000011",
                "status", 1, "grade", 4, "referKey", "WPS011", "referId", 0, "referName", "", "realname", "演示服务站",
                "showName", "演示服务站", "idcard", "", "institutionId", 11, "parentInstitutionId", 10,
                "firstInstitutionId", 11, "secondInstitutionId", 10), DEMO_PASSWORD);
        account(db, obj("id", 92, "createTime", now - 600 * DAY, "updateTime", now - 60 * DAY, "mobile", "13600000010",
                "status", 1, "grade", 4, "referKey", "WPS010", "referId", 0, "referName", "", "realname", "演示服务中心",
                "showName", "演示服务中心", "idcard", "", "institutionId", 10, "firstInstitutionId", 10,
                "secondInstitutionId", 0), DEMO_PASSWORD);
        // 演示账号的已实名伙伴 (人员搜索可选, 机具可下发给他)
        account(db, obj("id", 3, "createTime", now - 90 * DAY, "updateTime", now - 90 * DAY, "mobile", "13800000002",
                "status", 1, "grade", 1, "referKey", "WP10003", "referId", 1, "referName", "王演示",
                "referMobile", DEMO_MOBILE, "realname", "李伙伴", "idcard", "110101199203034322", "showName", "李伙伴",
                "firstInstitutionId", 0, "secondInstitutionId", 0), DEMO_PASSWORD);

        // 机具类型 (机具的 machineType)
        String[] types = {"MPOS", "传统POS", "智能POS", "扫码王", "云音箱"};
        for (int i = 0; i < types.length; i++) {
            db.table("machineTypes").add(obj("id", i + 1, "type", String.valueOf(i + 1), "name", types[i]));
        }
        String[][] reasons = {{"商户不再经营", "商户已停业或不再使用该机具"}, {"商户更换机具", "商户改用其他机具收款"},
                {"绑定错误", "机具绑定到了错误的商户"}, {"其他", "其他原因"}};
        for (String[] r : reasons) {
            db.table("bindReasons").add(obj("title", r[0], "description", r[1]));
        }

        // 商户: 名称, 伙伴, 类型, 本月交易额, 累计交易额
        Object[][] shops = {{"张记便利店", 1, 1, 12800.5, 186000.0}, {"李氏餐馆", 1, 2, 35600.0, 420500.0},
                {"美佳超市", 1, 1, 52300.8, 860300.2}, {"好运来水果店", 1, 3, 8600.0, 98000.0},
                {"鑫鑫五金", 1, 2, 21000.0, 256000.0}, {"阳光药房", 1, 1, 22079.2, 300000.0},
                {"小王烧烤", 2, 1, 9800.0, 52000.0}, {"丽人美发", 2, 2, 10700.0, 44000.0}};
        for (int i = 0; i < shops.length; i++) {
            Object[] b = shops[i];
            db.table("businesses").add(obj("id", i + 1, "partnerId", b[1], "fullName", b[0], "realName", "店主" + (i + 1),
                    "telephone", "1370000000" + i, "loginName", "shop" + (i + 1), "addr", "演示市中山路 " + (i + 1) + " 号",
                    "bussType", b[2], "createTime", now - (300 - i * 30) * DAY, "moneyCount", b[3],
                    "monthMoneyCount", b[3], "allMoneyCount", b[4], "payCount", 1200 + i * 90,
                    "monthPayCount", 60 + i * 7));
        }

        // 机具: 编号, 持有人, 绑定的商户 (0 未绑定), 参与活动, 坏机; 绑定的机具已激活 (第 2 台除外), 前 3 台已达标
        Object[][] ms = {{"WP2000000101", 1, 1, 1, 0}, {"WP2000000102", 1, 2, 0, 0}, {"WP3000000103", 1, 3, 1, 0},
                {"WP1000000104", 1, 4, 0, 0}, {"WP4000000105", 1, 5, 0, 0}, {"WP5000000106", 1, 6, 0, 0},
                {"WP2000000107", 1, 1, 0, 0}, {"WP2000000201", 1, 0, 1, 0}, {"WP2000000202", 1, 0, 1, 0},
                {"WP2000000203", 1, 0, 0, 0}, {"WP2000000204", 1, 0, 0, 0}, {"WP3000000205", 1, 0, 1, 0},
                {"WP3000000206", 1, 0, 0, 0}, {"WP1000000207", 1, 0, 0, 0}, {"WP4000000208", 1, 0, 0, 0},
                {"WP5000000209", 1, 0, 0, 0}, {"WP2000000210", 1, 0, 0, 0},
                {"WP2000000301", 2, 7, 0, 0}, {"WP3000000302", 2, 8, 1, 0}, {"WP2000000303", 2, 0, 0, 0},
                {"WP2000000304", 2, 0, 0, 0}, {"WP2000000305", 2, 0, 0, 0},
                {"WP2000000901", 91, 0, 0, 0}, {"WP2000000902", 91, 0, 0, 0}, {"WP2000000903", 91, 0, 0, 0},
                {"WP2000000904", 91, 0, 0, 0}, {"WP3000000905", 91, 0, 0, 0}, {"WP3000000906", 91, 0, 0, 0},
                {"WP1000000907", 91, 0, 0, 0}, {"WP2000000908", 91, 0, 0, 1}, {"WP4000000909", 91, 0, 0, 1},
                {"WP2000000951", 92, 0, 0, 0}, {"WP2000000952", 92, 0, 0, 0}, {"WP2000000953", 92, 0, 0, 0},
                {"WP3000000954", 92, 0, 0, 0}};
        for (int i = 0; i < ms.length; i++) {
            Object[] m = ms[i];
            String sn = (String) m[0];
            int type = sn.charAt(2) - '0', owner = (Integer) m[1], shop = (Integer) m[2];
            long activeTime = shop == 0 ? 0 : now - (200 - i * 10) * DAY;
            db.table("machines").add(obj("id", i + 1, "sn", sn, "machineType", String.valueOf(type),
                    "machineTypeName", types[type - 1], "ownerId", owner, "institutionId", owner == 92 ? 10 : 11,
                    "bindStatus", shop == 0 ? 0 : 1, "businessId", shop, "bname", shop == 0 ? "" : shops[shop - 1][0],
                    "activeTime", activeTime, "actFlag", m[3], "activeFlag", shop == 0 || i == 1 ? 0 : 1,
                    "reachFlag", i < 3 ? 1 : 0, "bad", m[4], "fromName", (Integer) m[4] == 1 ? "王演示" : "",
                    "fromMobile", (Integer) m[4] == 1 ? DEMO_MOBILE : "", "lock", "", "createTime", now - 400 * DAY));
            if (shop != 0) {
                db.table("addMachineRecords").add(obj("id", db.nextId("addMachineRecords"), "businessId", shop,
                        "machineSn", sn, "machineType", String.valueOf(type), "machineTypeName", types[type - 1],
                        "createTime", activeTime));
            }
        }

        // 单据: 演示账号下发给伙伴 (已入库), 伙伴下发给演示账号 (等待入库), 一张完成的换机单, 两张解绑单
        db.table("machineGives").add(obj("id", 1, "createTime", now - 20 * DAY, "updateTime", now - 19 * DAY,
                "status", 5, "fromId", 1, "toId", 2, "machineType", "2",
                "sns", new String[]{"WP2000000303", "WP2000000304"}));
        db.table("machineGives").add(obj("id", 2, "createTime", now - DAY, "updateTime", now - DAY, "status", 3,
                "fromId", 2, "toId", 1, "machineType", "2", "sns", new String[]{"WP2000000305"}));
        db.find("machines", "sn", "WP2000000305").addProperty("lock", "give:2");
        db.table("machineChanges").add(obj("id", 1, "type", 2, "createTime", now - 40 * DAY,
                "updateTime", now - 35 * DAY, "status", 8, "partnerId", 1, "institutionId", 11, "memo", "机具故障.无法开机",
                "sns", new String[]{"WP2000000908"}, "newSns", new String[]{"WP2000000102"}));
        db.table("machineUnbinds").add(obj("id", 1, "createTime", now - 30 * DAY, "updateTime", now - 29 * DAY,
                "status", 2, "partnerId", 1, "machineId", 17, "machineSn", "WP2000000210", "businessName", "鑫鑫五金",
                "reason", "商户不再经营", "institutionId", 11, "changeBindLogs", new Object[]{
                        obj("description", "提交解绑申请: 商户不再经营", "createTime", now - 30 * DAY),
                        obj("description", "审批通过, 机具已解绑", "createTime", now - 29 * DAY)}));
        db.table("machineUnbinds").add(obj("id", 2, "createTime", now - 2 * DAY, "updateTime", now - 2 * DAY,
                "status", 0, "partnerId", 1, "machineId", 7, "machineSn", "WP2000000107", "businessName", "张记便利店",
                "reason", "商户更换机具", "institutionId", 11, "changeBindLogs", new Object[]{
                        obj("description", "提交解绑申请: 商户更换机具", "createTime", now - 2 * DAY)}));
        db.find("machines", "sn", "WP2000000107").addProperty("lock", "unbind:2");
        // 演示服务中心和演示服务站之间的下发单 (均已入库), 演示服务站的线上库存记录
        db.table("machineGives").add(obj("id", 3, "createTime", now - 50 * DAY, "updateTime", now - 49 * DAY,
                "status", 5, "fromId", 92, "toId", 91, "machineType", "2", "sns", new String[]{"WP2000000903", "WP2000000904"}));
        db.table("machineGives").add(obj("id", 4, "createTime", now - 45 * DAY, "updateTime", now - 44 * DAY,
                "status", 5, "fromId", 91, "toId", 92, "machineType", "2", "sns", new String[]{"WP2000000953"}));
        db.table("posStock").add(obj("partnerId", 91, "type", 1, "amount", 50, "createTime", now - 20 * DAY));
        db.table("posStock").add(obj("partnerId", 91, "type", 2, "amount", 10, "createTime", now - 5 * DAY));
    }

    /** StatisticService, App */
    private static void statistics(Db db, long now) {
        String[] sheets = {"商户信息补充", "商户资料变更", "微信实名认证", "支付宝实名认证"};
        for (int i = 0; i < sheets.length; i++) {
            db.table("serviceSheets").add(obj("type", String.valueOf(i + 1), "name", sheets[i], "platform", "Android"));
        }
        // 商户 (machines 一节的 businesses) 的交易: 本月 monthPayCount 笔共 monthMoneyCount 元, 此前 (开户起)
        // payCount - monthPayCount 笔共 allMoneyCount - monthMoneyCount 元, 用该商户绑定的机具随机刷出
        String[][] pays = {{"credit", "debit", "quick"}, {"credit", "debit", "cap", "quick", "alipay", "wechat"},
                {"credit", "debit", "alipay", "wechat"}, {"alipay", "wechat"}, {"alipay", "wechat"}};
        // Payments are made up here rather than recorded: a Random with the fixed seed 7 produces
        // the same transactions on every fill. This holds as long as the seeded shops and
        // machines, and their order, stay the same.
        java.util.Random random = new java.util.Random(7);
        long monthStart = Stats.monthStart(0);
        for (JsonObject b : db.table("businesses")) {
            java.util.List<JsonObject> machines = new java.util.ArrayList<>();
            for (JsonObject m : db.table("machines")) {
                if (m.get("businessId").getAsInt() == b.get("id").getAsInt()) machines.add(m);
            }
            java.util.function.ToDoubleFunction<String> v = k -> b.has(k) ? b.get(k).getAsDouble() : 0;
            double month = v.applyAsDouble("monthMoneyCount"), all = v.applyAsDouble("allMoneyCount");
            int monthPays = (int) v.applyAsDouble("monthPayCount"), pays0 = Math.max(0, (int) v.applyAsDouble("payCount") - monthPays);
            long created = Math.min(b.get("createTime").getAsLong(), monthStart - DAY);
            // Part 0 spreads payCount - monthPayCount payments, worth allMoneyCount -
            // monthMoneyCount, between the shop's creation and the month start. Part 1 spreads
            // monthPayCount payments, worth monthMoneyCount, from the month start to now. A shop
            // with no bound machine would get none, leaving its totals with no transactions behind
            // them.
            for (int part = 0; part < 2 && !machines.isEmpty(); part++) {
                int n = part == 0 ? pays0 : monthPays;
                long from = part == 0 ? created : monthStart, span = (part == 0 ? monthStart : now) - from;
                double[] w = new double[n];
                double target = part == 0 ? all - month : month, left = target, total = 0;
                for (int k = 0; k < n; k++) {
                    total += w[k] = 0.2 + random.nextDouble();
                }
                for (int k = 0; k < n; k++) {
                    JsonObject m = machines.get(random.nextInt(machines.size()));
                    String type = m.get("machineType").getAsString();
                    String[] kinds = pays[Integer.parseInt(type) - 1];
                    // Each of the first n-1 amounts is the target scaled by its weight's share of
                    // the total; each weight lies between 0.2 and 1.2. The last amount is built
                    // from what is left after the others, so the amounts add up to the target. For
                    // example, shop 1 spreads 12800.5 over 60 payments this month.
                    double amount = k == n - 1 ? r2(left) : r2(target * w[k] / total);
                    left -= amount;
                    JsonObject t = new JsonObject();
                    t.addProperty("id", db.table("transactions").size() + 1);
                    t.add("businessId", b.get("id"));
                    t.add("partnerId", b.get("partnerId"));
                    t.add("sn", m.get("sn"));
                    t.addProperty("machineType", type);
                    t.addProperty("payType", kinds[random.nextInt(kinds.length)]);
                    t.addProperty("settle", random.nextBoolean() ? "T0" : "T1");
                    t.addProperty("amount", amount);
                    t.addProperty("time", from + (long) (random.nextDouble() * span));
                    db.table("transactions").add(t);
                }
            }
        }
    }

    /** Activitys, OrderService, AddressService, ProductService */
    private static void orders(Db db, long now) {
        // 积分兑换的产品 (goldType: 用哪种积分兑换, gold: 单价积分), 快递公司
        Object[][] products = {{1, 1, "MPOS 兑换装", 300, "299.00", 1}, {2, 1, "传统POS 兑换装", 500, "499.00", 2},
                {3, 2, "智能POS 兑换装", 800, "799.00", 3}};
        for (Object[] r : products) {
            db.table("products").add(obj("id", r[0], "goldType", r[1], "name", r[2], "gold", r[3], "price", r[4],
                    "machineType", String.valueOf(r[5]), "picture", "static/menu" + r[0] + ".png",
                    "detail", r[2] + ": 用积分兑换, 由服务商发放机具。"));
        }
        String[] express = {"顺丰速运", "中通快递", "圆通速递", "韵达快递", "EMS"};
        for (int i = 0; i < express.length; i++) {
            db.table("expressCompanies").add(obj("id", i + 1, "name", express[i]));
        }
        // 演示账号的默认收货地址
        db.table("addresses").add(obj("id", 1, "partnerId", 1, "receiveName", "王演示", "mobile", DEMO_MOBILE,
                "provinceId", 440000, "cityId", 440300, "countyId", 440305, "fullAddr", "广东省深圳市南山区科技园路 1 号",
                "detailAddr", "科技园路 1 号", "bDefault", 1, "createTime", now - 100 * DAY));
        // 兑换订单: 演示账号向演示服务站 (91) 兑换的 (已完成, 待收货), 伙伴 2 的待发货订单
        Object[][] orders = {{1, 2, 2, 7, "WP2000000201,WP2000000202", 30}, {1, 2, 1, 4, "WP2000000203", 5},
                {2, 1, 1, 1, "", 1}};
        for (int i = 0; i < orders.length; i++) {
            Object[] o = orders[i];
            Db.Account buyer = db.account((Integer) o[0]);
            JsonArray sns = new JsonArray();
            for (String sn : ((String) o[4]).split(",")) if (!sn.isEmpty()) sns.add(sn);
            int gold = (Integer) o[2] * ((Integer) o[1] == 1 ? 300 : 500);
            db.table("purchaseOrders").add(obj("id", i + 1, "sn", "PO2024000000000" + (i + 1), "buyerId", o[0],
                    "serviceId", 91, "productId", o[1], "goldType", 1, "quantity", o[2], "deductibleGold", gold,
                    "payWay", 1, "expressWay", 2, "address", "演示市中山路 " + (i + 8) + " 号", "receiveName", OrderRows.name(buyer),
                    "mobile", str(buyer.partner, "mobile"), "status", o[3], "createTime", now - (Integer) o[5] * DAY,
                    "expressNo", sns.size() == 0 ? "" : "SF10000000" + (i + 1), "expressCompany", sns.size() == 0 ? "" : "顺丰速运",
                    "machineInfo", sns));
        }

        // 礼包活动: 已结束的一期, 每个活动的活动页 (gift<id>, 按钮调用 Android.clickBtn 进入礼包列表)
        db.activities.add(obj("id", 2, "name", "年中冲刺礼包", "detail", "活动期间购买礼包享受激活返现。",
                "startTime", now - 155 * DAY, "endTime", now - 10 * DAY));
        for (JsonObject act : db.activities) {
            String id = act.get("id").getAsString(), name = act.get("name").getAsString();
            db.pages.put("gift" + id, new String[]{name, act.get("detail").getAsString()
                    + "<br><button onclick=\"Android.clickBtn('" + name + "','" + id + "')\">立即参与</button>"});
        }
        JsonArray plans = new JsonArray();
        for (int s = 1; s <= 3; s++) {
            plans.add(obj("stages", String.valueOf(s), "amt", "1200.00", "sendPos", s == 1 ? "4" : "3",
                    "msg", "第" + s + "期付 1200.00 元, 发 " + (s == 1 ? 4 : 3) + " 台"));
        }
        db.table("actGoods").add(obj("id", "101", "activityId", "1", "name", "传统POS 2台礼包", "keywords", "激活返现 每台 50 元",
                "unitPrice", "580.00", "amount", "2", "picture", "static/menu2.png", "staFlag", "0",
                "firstInstitutionId", "11", "remark", "礼包含传统POS 2 台, 激活后每台返现 50 元。"));
        db.table("actGoods").add(obj("id", "102", "activityId", "1", "name", "传统POS 10台分期礼包", "keywords", "分 3 期付款",
                "unitPrice", "3600.00", "amount", "10", "picture", "static/menu2.png", "staFlag", "1",
                "firstInstitutionId", "11", "remark", "分 3 期付款, 每期付款后发放对应台数。", "plans", plans));
        db.table("actGoods").add(obj("id", "201", "activityId", "2", "name", "扫码王 5台礼包", "keywords", "激活返现 每台 30 元",
                "unitPrice", "450.00", "amount", "5", "picture", "static/menu4.png", "staFlag", "0",
                "firstInstitutionId", "11", "remark", "礼包含扫码王 5 台。"));
        // 快捷支付卡 (演示账号), 信用卡的卡号前缀 (表 cardBins 的 cardType C)
        db.table("quickPayCards").add(obj("id", "1", "partner_id", "1", "swpaccid", "SW000001", "bankname", "招商银行",
                "acc_no", "6225880000000019", "mobile", DEMO_MOBILE, "man_name", "王演示", "bank_type", "D"));
        db.table("cardBins").add(obj("bin", "439225", "bankName", "招商银行", "cardType", "C"));
        db.table("cardBins").add(obj("bin", "436742", "bankName", "中国建设银行", "cardType", "C"));
        // 演示账号的礼包订单 (待收货, 已完成) 和分期礼包订单 (第 1 期已付, 发货中)
        String[][] acts = {{"2", "WP2000000204,WP2000000210"}, {"3", "WP2000000101,WP2000000102"}};
        for (int i = 0; i < acts.length; i++) {
            JsonArray sns = new JsonArray();
            for (String sn : acts[i][1].split(",")) sns.add(sn);
            db.table("actOrders").add(obj("id", i + 1, "outTradeNo", "QP2024000000000" + (i + 1), "sn", "GP2024000000000" + (i + 1),
                    "partnerId", 1, "goodsId", "101", "quantity", 1, "address", "广东省深圳市南山区科技园路 1 号",
                    "receiveName", "王演示", "mobile", DEMO_MOBILE, "accNo", "6225880000000019", "payAmount", "580.00",
                    "status", acts[i][0], "payCode", "2", "createTime", now - (20 - i * 10) * DAY,
                    "deliveryDate", String.valueOf(now - (18 - i * 10) * DAY), "expressCompany", "顺丰速运",
                    "expressNo", "SF20000000" + (i + 1), "sns", sns));
        }
        JsonArray stages = new JsonArray();
        for (int s = 1; s <= 3; s++) {
            stages.add(obj("stages", String.valueOf(s), "payAmt", "1200.00", "actPayAmt", s == 1 ? "1200.00" : "0.00",
                    "sendPos", s == 1 ? "4" : "3", "payStatus", s == 1 ? "3" : "1", "payDoTime", s == 1 ? now - 14 * DAY : 0,
                    "upToDate", now + (s * 30 - 15) * DAY));
        }
        db.table("stageOrders").add(obj("id", 1, "sn", "ST20240000000001", "partnerId", 1, "goodsId", "102", "quantity", 1,
                "address", "广东省深圳市南山区科技园路 1 号", "shName", "王演示", "shMobile", DEMO_MOBILE,
                "createTime", now - 15 * DAY, "sendStatus", "2", "stages", stages));
        db.table("stageSends").add(obj("id", 1, "purId", "1", "deliveryDate", now - 12 * DAY, "actSendPos", "4",
                "expressCompany", "中通快递", "expressNo", "ZT30000000001", "comReceFlag", "0"));
        // 演示账号的线上库存记录和活动奖励
        int[][] stock = {{1, 20, 60}, {2, 5, 30}, {1, 10, 10}};
        for (int[] r : stock) {
            db.table("posStock").add(obj("partnerId", 1, "type", r[0], "amount", r[1], "createTime", now - r[2] * DAY));
        }
        Object[][] awards = {{"1", "600.00", 1}, {"2", "400.00", 40}, {"2", "600.00", 10}};
        for (Object[] w : awards) {
            db.table("activityRewards").add(obj("partnerId", 1, "activityId", w[0], "award", w[1],
                    "wardTime", String.valueOf(now - (Integer) w[2] * DAY)));
        }
        // 线下付款账户 (getSysCnf type 17)
        db.settings.put("17", obj("note1", "演示科技有限公司", "note2", "755900000000001", "note3", "招商银行深圳科技园支行",
                "remark", "分期礼包线下付款账户"));
    }

    /** PartnerService, LoginService, CommonService, NoticeService, Community */
    private static void partners(Db db, long now) {
        // 系统配置: 3 机具筛选项 (note1 为 Note1 列表的 JSON), 6 企业认证规则, 7 是否 OCR 识别证件 (1 是),
        // 8 投稿说明
        db.settings.put("3", obj("note1", "[{\"name\":\"已激活\",\"key\":\"activeFlag\",\"value\":\"1\"},"
                + "{\"name\":\"已达标\",\"key\":\"reachFlag\",\"value\":\"1\"},"
                + "{\"name\":\"已绑定商户\",\"key\":\"bindFlag\",\"value\":\"1\"}]", "note2", "", "note3", "",
                "remark", "我的机具筛选项"));
        db.settings.put("6", obj("note1", "企业认证规则说明", "note2", "", "note3", "", "remark", "page/caRule"));
        db.settings.put("7", obj("note1", "0", "note2", "", "note3", "", "remark", "证件是否OCR识别"));
        db.settings.put("8", obj("note1", "投稿说明", "note2", "", "note3", "", "remark", "page/contributeRule"));
        page(db, "caRule", "企业认证规则说明", "个体工商户上传营业执照, 企业另需上传开户许可证; 审核通过后开票享受优惠。");
        page(db, "contributeRule", "投稿说明", "投稿内容不少于30字并附一张个人高清形象照, 投稿后展示在伙伴心声中。");
        page(db, "invite", "邀请注册", "使用邀请码注册成为合伙人, 一起分享平台收益。");

        // 客服, 演示账号的支付密码 (123456) 和结算卡, 银行卡号前缀
        db.table("agents").add(obj("account", "kf001", "name", "客服小张", "mobile", "13900000001"));
        db.table("payPwds").add(obj("partnerId", 1, "hash", md5("123456")));
        db.table("partnerCards").add(obj("id", 1, "partnerId", 1, "cardNo", "6222021000001234565", "bankId", "1",
                "bankName", "中国工商银行", "bankPic", "", "createTime", now - 400 * DAY));
        String[][] bins = {{"622202", "中国工商银行"}, {"621700", "中国建设银行"}, {"622848", "中国农业银行"},
                {"621661", "中国银行"}, {"622588", "招商银行"}, {"622262", "交通银行"}};
        for (String[] b : bins) {
            db.table("cardBins").add(obj("bin", b[0], "bankName", b[1]));
        }

        // 演示账号近六个月的收益 (本月未发放)
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        double[][] months = {{152380.50, 1820.00, 2210.60}, {138920.00, 1650.00, 2860.30}, {126400.00, 1500.00, 2604.80},
                {119850.25, 1320.00, 2398.50}, {98760.00, 1100.00, 1975.20}, {87500.00, 950.00, 1750.00}};
        for (int i = 0; i < months.length; i++) {
            db.table("monthIncomes").add(obj("partnerId", 1, "time", String.format("%tY-%<tm", c),
                    "sumMoney", String.format("%.2f", months[i][0]), "allReward", String.format("%.2f", months[i][1]),
                    "allIncome", String.format("%.2f", months[i][2]), "incomeStatus", i == 0 ? "0" : "1"));
            c.add(Calendar.MONTH, -1);
        }

        // 演示账号的业务通知 (共 16 条, 两页; 通知列表算出 id 的每种 type 都有) 和一条系统消息; extendedField 中 orderId,
        // sysid 为字符串 (app 原样使用), 其他 id 为数字 (app 去掉 ".0")
        String[][] notes = {{"1", "收益通知", "您有一笔激活返现已到账", "orderId", "1"},
                {"3", "采购通知", "您的采购申请已提交", "orderSn", "PO20240000000001"},
                {"7", "绑定通知", "机具已绑定商户", "changeBindId", "2"}, {"8", "绑定通知", "机具解绑申请已通过", "changeBindId", "1"},
                {"2", "划拨通知", "您收到上级划拨的机具", "orderId", "1"},
                {"4", "采购通知", "您的采购申请未通过", "orderSn", "PO20240000000002"},
                {"5", "换货通知", "押金换货已通过", "orderId", "1"}, {"6", "换绑通知", "设备换绑成功", "orderId", "1"},
                {"9", "换货通知", "同价换货成功", "orderId", "1"}, {"10", "回收通知", "设备已回收", "orderId", "1"},
                {"11", "解绑通知", "机具解绑申请已提交", "unbindId", "2"}, {"12", "解绑通知", "机具解绑申请已处理", "unbindId", "1"},
                {"14", "提现通知", "您的提现已到账", "id", "1"}, {"15", "提现通知", "您的提现未通过", "id", "2"}};
        for (int i = 0; i < notes.length; i++) {
            String[] n = notes[i];
            db.notices.add(obj("id", 10 + i, "partnerId", 1, "top", 0, "type", Integer.parseInt(n[0]), "typeName", n[1],
                    "title", n[2], "detail", n[2] + " (第" + (i + 1) + "条)", "createTime", now - (4 + i) * DAY,
                    "status", i < 4 ? 0 : 1, "extendedField",
                    obj(n[3], n[3].startsWith("order") ? n[4] : (Object) Integer.parseInt(n[4]))));
        }
        db.notices.add(obj("id", 4, "partnerId", 0, "top", 0, "type", 16, "typeName", "系统消息",
                "title", "新版本上线", "detail", "新版本支持企业认证和伙伴心声投稿", "createTime", now - 20 * DAY,
                "readBy", new int[0], "extendedField", obj("sysid", "4")));

        // 社区: 每个菜单的栏目和内容 (每个栏目 12 条, 比一页的 10 条多)
        String[][] models = {{"11", "1", "产品海报"}, {"12", "1", "朋友圈素材"}, {"21", "2", "伙伴访谈"}, {"22", "2", "行业观察"},
                {"31", "3", "伙伴心声"}};
        for (String[] m : models) {
            db.table("menuModels").add(obj("id", m[0], "menuId", m[1], "name", m[2]));
        }
        db.table("communityModels").add(obj("id", 1, "menuId", "3", "modelId", "31", "title", "我要投稿",
                "detail", "分享您和平台的故事。", "clickNum", 0, "top", 1, "createTime", now, "pic", null));
        String[] titles = {"新品智能POS上线", "激活奖励规则", "月度交易冲刺", "商户拓展技巧", "团队管理经验", "我的第一百台机具"};
        for (int i = 0; i < 60; i++) {
            String[] m = models[i % models.length];
            String title = m[2] + ": " + titles[i % titles.length] + (i >= titles.length ? " (" + (i / titles.length + 1) + ")" : "");
            db.table("communityModels").add(obj("id", 2 + i, "menuId", m[1], "modelId", m[0], "title", title,
                    "detail", title + "。平台为合伙人提供机具、商户和收益的一站式管理。", "clickNum", (i * 37) % 200, "top", 0,
                    "createTime", now - (i + 1) * DAY, "pic", null));
        }
    }

    /** MerchantsEnterService, Bank, BankService, uploads */
    private static void merchants(Db db, long now) {
        // 银行 (id 与 partnerCards 的 bankId 一致; 联行号为总行清算行号), 卡 BIN 补充一个贷记卡; logo 与卡面放在上传存储里
        String[][] banks = {{"ICBC", "中国工商银行", "102100099996", "#C7000B"}, {"CCB", "中国建设银行", "105100000017", "#0A3F8A"},
                {"ABC", "中国农业银行", "103100000026", "#00835F"}, {"BOC", "中国银行", "104100000004", "#A71E32"},
                {"CMB", "招商银行", "308584000013", "#D6001C"}, {"BOCOM", "交通银行", "301290000007", "#1D3F8F"}};
        for (int i = 0; i < banks.length; i++) {
            String[] b = banks[i];
            db.table("banks").add(obj("id", i + 1, "code", b[0], "name", b[1], "unionCode", b[2], "bgColor", b[3]));
            java.awt.Color color = java.awt.Color.decode(b[3]);
            UploadHandler.put(db, "bank/" + b[0] + "-logo.png", UploadHandler.png(48, 48, color), "image/png");
            UploadHandler.put(db, "bank/" + b[0] + "-card.png", UploadHandler.png(340, 200, color.brighter()), "image/png");
        }
        db.table("cardBins").add(obj("bin", "427020", "bankName", "中国工商银行", "cardType", "C"));

        // 地区 (省/市/区县, 国家行政区划代码) 和各行在每个市的支行 (联行号: 行号前三位 + 地区四位 + 序号)
        String[][] regions = {{"110000", "北京市", ""}, {"110100", "北京市", "110000"}, {"110101", "东城区", "110100"},
                {"110105", "朝阳区", "110100"}, {"110108", "海淀区", "110100"}, {"310000", "上海市", ""},
                {"310100", "上海市", "310000"}, {"310101", "黄浦区", "310100"}, {"310115", "浦东新区", "310100"},
                {"440000", "广东省", ""}, {"440100", "广州市", "440000"}, {"440104", "越秀区", "440100"},
                {"440106", "天河区", "440100"}, {"440300", "深圳市", "440000"}, {"440304", "福田区", "440300"},
                {"440305", "南山区", "440300"}, {"330000", "浙江省", ""}, {"330100", "杭州市", "330000"},
                {"330102", "上城区", "330100"}, {"330106", "西湖区", "330100"}};
        for (String[] r : regions) {
            int level = r[2].isEmpty() ? 1 : r[0].endsWith("00") ? 2 : 3;
            db.table("regions").add(obj("code", r[0], "name", r[1], "level", level, "parent", r[2]));
            if (level != 3) continue;
            for (String[] b : banks) {
                int seq = db.table("bankBranches").size() + 1;
                db.table("bankBranches").add(obj("bankCode", b[0], "cityCode", r[2], "name", b[1] + r[1] + "支行",
                        "unionCode", b[2].substring(0, 3) + r[0].substring(0, 4) + String.format("%05d", seq)));
            }
        }

        // 经营类目 (MCC): 大类及其小类
        String[][] mccs = {{"A01", "餐饮", "", ""}, {"5812", "餐厅、订餐服务", "正餐餐馆", "A01"}, {"5814", "快餐店", "快餐、小吃", "A01"},
                {"A02", "零售", "", ""}, {"5411", "超市", "大型超市及仓储店", "A02"}, {"5499", "便利店及食品店", "便利店、副食店", "A02"},
                {"5331", "杂货店", "日用杂货", "A02"}, {"A03", "生活服务", "", ""}, {"7230", "美容美发", "理发、美容", "A03"},
                {"7298", "保健及美容SPA", "足浴、SPA", "A03"}, {"7210", "洗衣服务", "干洗、洗衣", "A03"}};
        for (String[] m : mccs) {
            db.table("mccs").add(obj("code", m[0], "name", m[1], "desc", m[2], "parent", m[3]));
        }

        // 结算方式, 优惠推广, 协议与清算授权书模板, 服务工单的分类
        db.table("settleTypes").add(obj("settleName", "T1 次日到账", "settleType", "0", "typeDescr", "交易次日到账, 费率0.60%"));
        db.table("settleTypes").add(obj("settleName", "D0 当日到账", "settleType", "1", "typeDescr", "交易当日到账, 费率0.60%+0.05%"));
        db.table("merchantTexts").add(obj("key", "settle", "isShow", "1", "settleDescr", "入网后可在商户服务中更改结算方式"));
        db.table("merchantTexts").add(obj("key", "promotion", "isShow", "1", "title", "参加支付优惠推广",
                "descr", "同意后商户参加支付机构的优惠推广活动, 手续费率不变"));
        page(db, "merAgreement", "商户入网及服务协议", "商户同意按约定费率使用收单服务, 并保证所提交资料真实有效。");
        page(db, "merPrivacy", "商户隐私政策", "平台仅为办理入网和结算收集商户及法人信息, 不向第三方出售。");
        String[][] redirects = {{"9", "page/merPrivacy"}, {"10", "page/merAgreement"},
                {"7", "upload/template/settle-auth-private.png"}, {"8", "upload/template/settle-auth-person.png"}};
        for (String[] r : redirects) {
            db.table("redirects").add(obj("id", r[0], "path", r[1]));
        }
        UploadHandler.put(db, "template/settle-auth-private.png", UploadHandler.png(600, 840, java.awt.Color.WHITE), "image/png");
        UploadHandler.put(db, "template/settle-auth-person.png", UploadHandler.png(600, 840, new java.awt.Color(250, 248, 230)), "image/png");
        db.table("workOrderKinds").add(obj("type", "1", "name", "商户补充资料", "icon", "upload/workorder/1.png", "status", "1"));
        db.table("workOrderKinds").add(obj("type", "3", "name", "微信实名认证", "icon", "upload/workorder/3.png", "status", "1"));
        UploadHandler.put(db, "workorder/1.png", UploadHandler.png(48, 48, new java.awt.Color(255, 140, 0)), "image/png");
        UploadHandler.put(db, "workorder/3.png", UploadHandler.png(48, 48, new java.awt.Color(26, 173, 25)), "image/png");

        // 演示账号的入网申请: 已通过 (微信认证已开通 / 失败), 待补充 (开户行与卡号不符), 审核中; 资料照片在上传存储里
        JsonObject[] apps = {
                obj("merName", "好味来小吃", "linkMan", "赵小厨", "linkPhone", "13700001001", "loginName", "haoweilai",
                        "merchantType", "00", "accType", "00", "account", "6222025260181590832", "bank_code", "ICBC",
                        "bankName", "中国工商银行", "status", 3, "days", 20),
                obj("merName", "城南花店", "linkMan", "钱花花", "linkPhone", "13700001002", "loginName", "chengnanhua",
                        "merchantType", "00", "accType", "00", "account", "6222025260181590832", "bank_code", "CCB",
                        "bankName", "中国建设银行", "status", 1, "days", 3),
                obj("merName", "晨光文具", "linkMan", "孙晨光", "linkPhone", "13700001003", "loginName", "chenguangwj",
                        "merchantType", "01", "accType", "10", "account", "110060149018800012345", "bank_code", "BOCOM",
                        "bankName", "交通银行", "status", 2, "days", 0),
                obj("merName", "悦来茶馆", "linkMan", "李悦来", "linkPhone", "13700001004", "loginName", "yuelaichaguan",
                        "merchantType", "02", "accType", "00", "account", "6217000166131860911", "bank_code", "CCB",
                        "bankName", "中国建设银行", "status", 3, "days", 8)};
        for (int type : new int[]{1, 2, 3, 4, 7, 9, 10, 12, 13, 16, 20}) {
            UploadHandler.put(db, "merchant/seed/" + type + ".png", UploadHandler.png(320, 240, new java.awt.Color(90 + type * 7, 140, 200)), "image/png");
        }
        for (int i = 0; i < apps.length; i++) {
            JsonObject m = apps[i];
            String t = m.get("merchantType").getAsString(), acc = m.get("accType").getAsString();
            long time = now - m.remove("days").getAsLong() * DAY;
            int status = m.get("status").getAsInt();
            com.google.gson.JsonArray crfs = new com.google.gson.JsonArray();
            int[] pics = t.equals("02") ? new int[]{3, 4, 20, 16, 10, 1, 13, 12} : new int[]{2, 3, 4, 10, 1, 13, 12};
            for (int type : pics) {
                crfs.add(obj("crfType", type, "crfPath", "upload/merchant/seed/" + type + ".png"));
            }
            crfs.add(obj("crfType", acc.equals("10") ? 9 : 7, "crfPath", "upload/merchant/seed/" + (acc.equals("10") ? 9 : 7) + ".png"));
            JsonObject base = obj("id", i + 1, "partnerId", 1, "type", "1", "businName", t.equals("02") ? "" : m.get("merName").getAsString(),
                    "businLic", new String[]{"91110105MA01ABCD13", "92440300MA5F2K3L65", "91310115MA1K4X8P2Y", ""}[i],
                    "licValidityBegin", t.equals("02") ? "" : "20180101", "licValidity", t.equals("02") ? "" : "长期",
                    "businScopeM", "零售", "merTypeM", "A02", "businScope", "便利店及食品店", "merType", "5499",
                    "unionAddrCode", "110000,110100,110105", "addr", "北京市,北京市,朝阳区", "province", "北京市", "city", "北京市",
                    "merAddr", "建国路" + (100 + i) + "号", "merLegal", m.get("linkMan").getAsString(),
                    "legalCode", new String[]{"110101199001011237", "11010519850615201X", "310115199203084528", "44030519880912331X"}[i],
                    "legalPhone", m.get("linkPhone").getAsString(), "legalValidityBegin", "20150101", "legalValidity", "20350101",
                    "remark", "", "settlerName", "", "settlerValidityBegin", "", "settlerValidity", "",
                    "bankCity", "北京市,北京市,朝阳区", "bankCityCode", "110000,110100,110105", "subBankName", "", "bankNo", "",
                    "accName", acc.equals("10") ? m.get("merName").getAsString() : m.get("linkMan").getAsString(),
                    "accLegalCode", "", "accMobile", "", "merTrace", "", "settleType", "0", "promotionFlag", "1",
                    "useAddress", "北京市,北京市,朝阳区", "termAddr", "建国路" + (100 + i) + "号", "latitude", "39.9087",
                    "longitude", "116.4605", "crfList", crfs, "termList", new com.google.gson.JsonArray(), "submitTime", time,
                    "createTime", time, "updateInfo", status == 1 ? "开户行与卡号不符" : "", "rejectTypeY", "", "rejectTypeF", "",
                    "rejectTypeD", "", "rejectTypeJ", status == 1 ? "开户行与卡号不符" : "");
            for (String k : m.keySet()) {
                base.add(k, m.get(k));
            }
            if (status == 3) {
                String merSn = String.format("M%08d%04d", 1, i + 1);
                base.addProperty("netTime", time);
                base.addProperty("merSn", merSn);
                boolean opened = i == 0;
                db.table("wechatAuths").add(obj("partnerId", 1, "merSn", merSn, "merName", m.get("merName").getAsString(),
                        "merPhone", m.get("linkPhone").getAsString(), "merchantType", t, "type", 0, "status", opened ? 1 : 2,
                        "createTime", time, "wechatId", opened ? "wx" + (3806120 + i) : "",
                        "wechatRetMsg", opened ? "" : "法人信息与微信实名信息不一致"));
                page(db, "wechatAuth" + merSn, "微信实名认证", "商户 " + m.get("merName").getAsString() + " (" + merSn
                        + ") 的微信实名认证: 请用商户法人的微信扫码确认。");
            }
            db.table("merApplications").add(base);
        }
    }

    /** WalletService, GoldService, Invoice */
    private static void wallets(Db db, long now) {
        WalletSeed.fill(db, now);
        page(db, "/partner/xy/shareEconomy/", "共享经济合作伙伴协议", "合作伙伴通过平台提供推广服务取得收益, 平台按月结算并代扣代缴税费。");
        page(db, "/partner/xy", "支付协议", "绑定银行卡即同意以该卡进行快捷支付, 交易以银行扣款结果为准。");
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
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    /** lowercase hex MD5 of the bytes */
    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
