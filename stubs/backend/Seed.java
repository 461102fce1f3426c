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
                "readBy", new int[0], "extendedField", obj("sysid", 1)));
        db.notices.add(obj("id", 2, "partnerId", 1, "top", 1, "type", 1, "typeName", "收益通知",
                "title", "您有一笔分润已到账", "detail", "上月分润 2860.30 元已到账", "createTime", now - 2 * DAY, "status", 0,
                "extendedField", obj("orderId", 1)));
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
        account(db, obj("id", 91, "createTime", now - 500 * DAY, "updateTime", now - 60 * DAY, "mobile", "13900000001",
                "status", 1, "grade", 4, "referKey", "WPS011", "referId", 0, "referName", "", "realname", "演示服务站",
                "showName", "演示服务站", "idcard", "", "institutionId", 11, "parentInstitutionId", 10,
                "firstInstitutionId", 11, "secondInstitutionId", 10), DEMO_PASSWORD);
        account(db, obj("id", 92, "createTime", now - 600 * DAY, "updateTime", now - 60 * DAY, "mobile", "13900000002",
                "status", 1, "grade", 4, "referKey", "WPS010", "referId", 0, "referName", "", "realname", "演示服务中心",
                "showName", "演示服务中心", "idcard", "", "institutionId", 10, "firstInstitutionId", 10,
                "secondInstitutionId", 0), DEMO_PASSWORD);

        // 机具类型 (机具的 machineType)
        String[] types = {"MPOS", "传统POS", "智能POS", "扫码王", "云音箱"};
        for (int i = 0; i < types.length; i++) {
            db.table("machineTypes").add(obj("id", i + 1, "type", String.valueOf(i + 1), "name", types[i]));
        }
        // 我的机具的筛选标签 (getSysCnf type 3): key/value 作为 machineLists 的附加字段
        db.settings.put("3", obj("note1", "[{\"name\":\"活动机具\",\"key\":\"actFlag\",\"value\":\"1\"},"
                + "{\"name\":\"非活动机具\",\"key\":\"actFlag\",\"value\":\"0\"},"
                + "{\"name\":\"联迪\",\"key\":\"brand\",\"value\":\"联迪\"},"
                + "{\"name\":\"新大陆\",\"key\":\"brand\",\"value\":\"新大陆\"}]",
                "note2", "", "note3", "", "remark", "机具筛选条件"));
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
                    "bussType", b[2], "createTime", now - (300 - i * 30) * DAY, "moneyCount", b[3], "monthMoneyCount", b[3],
                    "allMoneyCount", b[4], "payCount", 1200 + i * 90, "monthPayCount", 60 + i * 7));
        }

        // 机具: 编号, 持有人, 绑定的商户 (0 未绑定), 参与活动, 坏机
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
                    "machineTypeName", types[type - 1], "brand", type == 2 || type == 3 ? (i % 2 == 0 ? "联迪" : "新大陆") : "",
                    "ownerId", owner, "institutionId", owner == 92 ? 10 : 11, "bindStatus", shop == 0 ? 0 : 1,
                    "businessId", shop, "bname", shop == 0 ? "" : shops[shop - 1][0], "activeTime", activeTime,
                    "actFlag", m[3], "bad", m[4], "fromName", (Integer) m[4] == 1 ? "王演示" : "",
                    "fromMobile", (Integer) m[4] == 1 ? DEMO_MOBILE : "", "lock", "", "createTime", now - 400 * DAY));
            if (shop != 0) {
                db.table("addMachineRecords").add(obj("id", db.nextId("addMachineRecords"), "businessId", shop,
                        "machineSn", sn, "machineType", String.valueOf(type), "machineTypeName", types[type - 1],
                        "createTime", activeTime));
            }
        }

        // 单据: 演示账号下发给伙伴 (已入库), 伙伴下发给演示账号 (等待入库), 一张完成的换机单, 两张解绑单
        db.table("machineGives").add(obj("id", 1, "createTime", now - 20 * DAY, "updateTime", now - 19 * DAY,
                "status", 5, "fromId", 1, "toId", 2, "machineType", "2", "sns", new String[]{"WP2000000303", "WP2000000304"}));
        db.table("machineGives").add(obj("id", 2, "createTime", now - DAY, "updateTime", now - DAY, "status", 3,
                "fromId", 2, "toId", 1, "machineType", "2", "sns", new String[]{"WP2000000305"}));
        machine(db, "WP2000000305").addProperty("lock", "give:2");
        db.table("machineChanges").add(obj("id", 1, "type", 2, "createTime", now - 40 * DAY, "updateTime", now - 35 * DAY,
                "status", 8, "partnerId", 1, "institutionId", 11, "memo", "机具故障.无法开机",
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
        machine(db, "WP2000000107").addProperty("lock", "unbind:2");
    }

    private static JsonObject machine(Db db, String sn) {
        for (JsonObject m : db.table("machines")) {
            if (m.get("sn").getAsString().equals(sn)) return m;
        }
        throw new IllegalStateException(sn);
    }

    /** StatisticService, App */
    private static void statistics(Db db, long now) {
    }

    /** Activitys, OrderService, AddressService, ProductService */
    private static void orders(Db db, long now) {
    }

    /** PartnerService, LoginService, CommonService, NoticeService, Community */
    private static void partners(Db db, long now) {
        // 系统配置: 3 机具筛选项 (note1 为 Note1 列表的 JSON), 6 企业认证规则, 7 是否 OCR 识别证件 (1 是),
        // 8 投稿说明, 17 线下转账账户
        db.settings.put("3", obj("note1", "[{\"name\":\"已激活\",\"key\":\"activeFlag\",\"value\":\"1\"},"
                + "{\"name\":\"已达标\",\"key\":\"reachFlag\",\"value\":\"1\"},"
                + "{\"name\":\"已绑定商户\",\"key\":\"bindFlag\",\"value\":\"1\"}]", "note2", "", "note3", "",
                "remark", "我的机具筛选项"));
        db.settings.put("6", obj("note1", "企业认证规则说明", "note2", "", "note3", "", "remark", "page/caRule"));
        db.settings.put("7", obj("note1", "0", "note2", "", "note3", "", "remark", "证件是否OCR识别"));
        db.settings.put("8", obj("note1", "投稿说明", "note2", "", "note3", "", "remark", "page/contributeRule"));
        db.settings.put("17", obj("note1", "平台科技有限公司", "note2", "6222021000009876543", "note3",
                "转账时请在备注中填写订单号", "remark", "线下转账账户"));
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

        // 演示账号的业务通知 (共 12 条, 两页) 和一条系统消息
        String[][] notes = {{"1", "收益通知", "您有一笔激活返现已到账", "orderId"}, {"3", "采购通知", "您的采购申请已提交", "orderSn"},
                {"7", "绑定通知", "机具已绑定商户", "changeBindId"}, {"8", "绑定通知", "机具解绑申请已通过", "changeBindId"},
                {"2", "划拨通知", "您收到上级划拨的机具", "orderId"}};
        for (int i = 0; i < 10; i++) {
            String[] n = notes[i % notes.length];
            db.notices.add(obj("id", 10 + i, "partnerId", 1, "top", 0, "type", Integer.parseInt(n[0]), "typeName", n[1],
                    "title", n[2], "detail", n[2] + " (第" + (i + 1) + "条)", "createTime", now - (4 + i) * DAY,
                    "status", i < 4 ? 0 : 1, "extendedField", obj(n[3], n[3].equals("orderSn") ? "PO" + (1000 + i) : i + 1)));
        }
        db.notices.add(obj("id", 4, "partnerId", 0, "top", 0, "type", 16, "typeName", "系统消息",
                "title", "新版本上线", "detail", "新版本支持企业认证和伙伴心声投稿", "createTime", now - 20 * DAY,
                "readBy", new int[0], "extendedField", obj("sysid", 4)));

        // 社区: 每个菜单的栏目和内容
        String[][] models = {{"11", "1", "产品海报"}, {"12", "1", "朋友圈素材"}, {"21", "2", "伙伴访谈"}, {"22", "2", "行业观察"},
                {"31", "3", "伙伴心声"}};
        for (String[] m : models) {
            db.table("menuModels").add(obj("id", m[0], "menuId", m[1], "name", m[2]));
        }
        db.table("communityModels").add(obj("id", 1, "menuId", "3", "modelId", "31", "title", "我要投稿",
                "detail", "分享您和平台的故事。", "clickNum", 0, "top", 1, "createTime", now, "pic", null));
        String[] titles = {"新品智能POS上线", "激活奖励规则", "月度交易冲刺", "商户拓展技巧", "团队管理经验", "我的第一百台机具"};
        for (int i = 0; i < 24; i++) {
            String[] m = models[i % models.length];
            String title = m[2] + ": " + titles[i % titles.length] + (i >= titles.length ? " (" + (i / titles.length + 1) + ")" : "");
            db.table("communityModels").add(obj("id", 2 + i, "menuId", m[1], "modelId", m[0], "title", title,
                    "detail", title + "。平台为合伙人提供机具、商户和收益的一站式管理。", "clickNum", (i * 37) % 200, "top", 0,
                    "createTime", now - (i + 1) * DAY, "pic", null));
        }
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
