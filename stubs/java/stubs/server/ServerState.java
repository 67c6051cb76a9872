// Server stand-in (the app's real backend is not in this repository): everything the stand-in
// server knows, kept in memory, with plain accessors for tests to read and arrange it.
package stubs.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** The stand-in server's data: users, tokens, codes, orders, files, tables of records and config. */
public class ServerState {

    /** One uploaded file, served back at {@link #url}. */
    public static class StoredFile {
        public final String id, name, contentType, url;
        public final byte[] bytes;
        /** The other form fields sent with the file (an id card's "name" and "number", say). */
        public final Row fields = new Row();

        StoredFile(String id, String name, String contentType, byte[] bytes, String url) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
            this.url = url;
        }
    }

    private int seq = 1000;
    final Map<Integer, Row> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<String, String> smsLog = new LinkedHashMap<>();
    final Map<String, String> pendingCodes = new LinkedHashMap<>();
    final Map<String, Row> recruitOrders = new LinkedHashMap<>();
    final Map<String, Row> constructionOrders = new LinkedHashMap<>();
    final Map<Integer, Row> grabs = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, List<Row>> tables = new LinkedHashMap<>();

    Row version = Row.of("versionCode", 0, "versionName", "", "versionDesc", "", "downUrl", "", "updateMode", 1);
    Row cost = Row.of("foremanCost", "0", "workerCost", "0");
    boolean registerSwitch = true;
    String mapKey = "stub-map-key";
    String homeImg = "";
    Row marketPopup = Row.of("isPopup", 0, "popupContent", "");
    Row vipConfig = Row.of("wdcOffsetFlag", 1, "maxWdcOffsetCount", 100, "originalPrice", "99", "finalPrice", "68",
            "interests", new ArrayList<>(Arrays.asList("优先派单", "专属标识")));

    public ServerState() {
        Row job = addJob("水电工", 0);
        addSkill(job, "水管安装", 1);
        addSkill(job, "电路改造", 2);
        // the old screens' prices: a job's package work (first the main item), then day (0) and night (1) point work
        table("contractors").add(Row.of("contractorId", 1, "jobId", job.get("id"), "jobName", "水电工", "workContent", "水电改造", "workUnit", "元/平", "referencePrice", 80, "lowPrice", 50));
        for (String[] p : new String[][]{{"元/天", "300", "200"}, {"元/晚", "400", "300"}}) table("workPoints").add(Row.of("workType", p[0], "workMoney", p[1], "workLow", p[2]));
        addSkill(addJob("木工", 0), "吊顶", 2);
        addSkill(addJob("泥瓦工", 0), "贴砖", 1);
        addCity("110100", "北京", 0);
        addCity("310100", "上海", 1);
        addCity("440300", "深圳", 0);
        addPlace("东方明珠", "上海市", "上海市", "310100", "浦东新区", "世纪大道1号", 31.239703, 121.499718);
        addPlace("天安门", "北京市", "北京市", "110100", "东城区", "东长安街", 39.908692, 116.397477);
        // one entry per type and star level; its label is the JSON array of the tags the app offers
        table("evaluateConfig").add(Row.of("id", nextId(), "label", "[\"手艺精湛\",\"做工细致\"]", "type", 1, "level", 5, "levelDesc", "满意"));
        table("evaluateConfig").add(Row.of("id", nextId(), "label", "[\"准时到场\",\"态度友好\"]", "type", 2, "level", 5, "levelDesc", "满意"));
        for (String s : new String[]{"技术不合格", "不按时到场"}) table("fireReasons").add(Row.of("fireId", nextId(), "fireReason", s, "type", false));
        for (String s : new String[]{"您母亲的姓名是？", "您的出生地是？", "您小学的名字是？", "您最喜欢的颜色是？"}) table("securityQuestions").add(Row.of("securityId", nextId(), "securityContent", s));
        for (String s : new String[]{"联系不上", "价格不合适"}) table("improperReasons").add(Row.of("id", nextId(), "improperName", s, "type", false));
        int[] levels = {100, 300, 300};
        for (int l = 0; l < levels.length; l++) table("levelConfig").add(Row.of("level", l + 1, "levelIntegral", levels[l], "orderDesc", "Lv" + (l + 1)));
        table("vipCards").add(Row.of("id", nextId(), "cardName", "月卡", "durationDays", 30, "originalPrice", "99", "discountPrice", "68", "wdcOffsetFlag", 1, "maxWdcOffsetCount", 100));
        table("vipCards").add(Row.of("id", nextId(), "cardName", "年卡", "durationDays", 365, "originalPrice", "999", "discountPrice", "698", "wdcOffsetFlag", 1, "maxWdcOffsetCount", 500));
        for (String s : new String[]{"建材", "五金", "工具"}) table("mallCategories").add(Row.of("id", nextId(), "name", s));
    }

    synchronized int nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- reading ----

    public synchronized List<Row> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized Row user(int id) {
        return users.get(id);
    }

    public synchronized Row userByPhone(String phone) {
        return users.values().stream().filter(u -> Objects.equals(phone, u.s("userPhone"))).findFirst().orElse(null);
    }

    /** The user a token belongs to, or null for an unknown or withdrawn token. */
    public synchronized Row userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsLog.get(phone);
    }

    public synchronized Collection<Row> recruitOrders() {
        return new ArrayList<>(recruitOrders.values());
    }

    public synchronized Row recruitOrder(String orderNo) {
        return recruitOrders.get(orderNo);
    }

    public synchronized Collection<Row> constructionOrders() {
        return new ArrayList<>(constructionOrders.values());
    }

    public synchronized Row constructionOrder(String orderNo) {
        return constructionOrders.get(orderNo);
    }

    /** Grabs of recruit orders (GrabUserEntity shape without the user's fields). */
    public synchronized Collection<Row> grabs() {
        return new ArrayList<>(grabs.values());
    }

    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    /** The uploaded file served at the URL (or whose id is in it), or null. */
    public synchronized StoredFile file(String url) {
        for (StoredFile f : files.values()) if (f.url.equals(url) || url != null && url.contains("files/" + f.id + "/")) return f;
        return null;
    }

    /**
     * A named table of records, created empty on first use. Names used: jobs, cities, posts, sellers, goods,
     * tenders, flows, withdrawals, recharges, servicePays, penalizePays, vipOrders, vipCards, wdcRecords,
     * integralRecords, levelConfig, appMessages, orderMessages, notices, exposals, feedback, reports, follows,
     * blacks, banks, deductions, workTimeApplies, evaluations, evaluateConfig, fireReasons, improperReasons,
     * mallCategories, goodsCollects, sellerCollects, realInfo, places.
     */
    public synchronized List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Records of a table whose field equals the value (compared as text). */
    public synchronized List<Row> find(String table, String field, Object value) {
        String v = value == null ? null : new Row().with("v", value).s("v");
        return table(table).stream().filter(r -> Objects.equals(v, r.s(field))).collect(Collectors.toList());
    }

    public synchronized Row findOne(String table, String field, Object value) {
        List<Row> l = find(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- arranging ----

    /** The version the check answers with; a higher versionCode and a downUrl mean "update". */
    public synchronized void setVersion(int versionCode, String versionName, String versionDesc, String downUrl, int updateMode) {
        version = Row.of("versionCode", versionCode, "versionName", versionName, "versionDesc", versionDesc,
                "downUrl", downUrl, "updateMode", updateMode);
    }

    public synchronized void setCost(String foremanCost, String workerCost) {
        cost = Row.of("foremanCost", foremanCost, "workerCost", workerCost);
    }

    /** Off: only phones that already have an account get codes and log in. */
    public synchronized void setRegisterSwitch(boolean open) {
        registerSwitch = open;
    }

    public synchronized void setMapKey(String key) {
        mapKey = key;
    }

    /** The image the foreman's home page shows. */
    public synchronized void setHomeImg(String url) {
        homeImg = url;
    }

    public synchronized void setMarketPopup(int isPopup, String content) {
        marketPopup = Row.of("isPopup", isPopup, "popupContent", content);
    }

    public synchronized void setBalance(int userId, String balance) {
        users.get(userId).put("userBalance", new BigDecimal(balance));
    }

    /** 1 pending, 2 passed, 3 refused, 4 none. */
    public synchronized void setUserReal(int userId, int userReal) {
        users.get(userId).put("userReal", userReal);
    }

    /** Adds a job (jobType 0 normal, 1 small, 2 other) and returns it; its skills go in with addSkill. */
    public synchronized Row addJob(String jobName, int jobType) {
        Row j = Row.of("id", nextId(), "jobName", jobName, "jobImg", "", "jobImgName", "", "jobType", jobType,
                "feeCount", BigDecimal.ZERO, "feeFlag", 0, "insuranceFlag", 0, "siteSkills", new ArrayList<Row>(),
                "homeSkills", new ArrayList<Row>(), "smallJobs", new ArrayList<Row>());
        table("jobs").add(j);
        return j;
    }

    /** Adds a skill to a job; type 1 home, 2 site. */
    @SuppressWarnings("unchecked")
    public synchronized Row addSkill(Row job, String skillName, int type) {
        Row s = Row.of("id", nextId(), "jobId", job.get("id"), "skillName", skillName, "type", type);
        ((List<Row>) job.get(type == 1 ? "homeSkills" : "siteSkills")).add(s);
        return s;
    }

    public synchronized Row addCity(String cityCode, String cityName, int feeFlag) {
        Row c = Row.of("cityCode", cityCode, "cityName", cityName, "feeFlag", feeFlag);
        table("cities").add(c);
        return c;
    }

    /** Adds a place that the AMap search stand-in finds (reverse geocoding, input tips, places around). */
    public synchronized Row addPlace(String name, String province, String city, String cityCode, String district,
                                     String address, double latitude, double longitude) {
        Row p = Row.of("name", name, "province", province, "city", city, "cityCode", cityCode, "district", district,
                "address", address, "latitude", latitude, "longitude", longitude);
        table("places").add(p);
        return p;
    }

    /** Adds a message to a user's app message list. */
    public synchronized Row addAppMessage(int userId, String content) {
        Row m = Row.of("id", nextId(), "userId", userId, "content", content, "readFlag", 1, "createTime", now(), "updateTime", now());
        table("appMessages").add(m);
        return m;
    }

    /**
     * Pays a payment order as the pay SDK's success would (the app itself never can): a recharge adds to
     * the user's deposit (userFreezeBalance), a service charge marks its construction order paid, a
     * penalty lifts the user's order limit, a VIP order makes the user a VIP. Returns false when the
     * order is unknown or not waiting for payment.
     */
    public synchronized boolean pay(String orderNo) {
        Row o = findOne("payOrders", "orderNo", orderNo);
        if (o == null || o.i("payState", 1) != 1) return false;
        o.with("payState", 2).with("payTime", now());
        Row user = users.get(o.i("userId"));
        BigDecimal money = o.money("money");
        switch (o.s("kind")) {
            case "release":
                recruitOrders.get(o.s("target")).put("orderState", 1);
                if (o.money("walletMoney").signum() > 0) book(user, o.money("walletMoney").negate(), 1, "发布需求", o.s("target"));
                break;
            case "recharge":
                user.put("userFreezeBalance", user.money("userFreezeBalance").add(money));
                break;
            case "service":
                constructionOrders.get(o.s("target")).put("serviceChargePayStatus", 2);
                break;
            case "penalize":
                // a paid penalty lifts the limit; a paid mediation fee keeps it until the mediation succeeds
                if (findOne("limitRecords", "id", o.s("target")).with("payStatus", 2).i("penalizeType", 1) == 1) user.put("limitOrderFlag", 0);
                break;
            default:
                Row card = findOne("vipCards", "id", o.s("target"));
                int coins = o.i("wdcCount", 0);
                if (coins > 0) {
                    user.put("wdc", user.i("wdc", 0) - coins);
                    table("wdcRecords").add(Row.of("id", nextId(), "userId", user.get("id"), "businessNo", orderNo, "businessType", 3,
                            "operateCount", -coins, "operateDesc", "会员抵扣", "userWdc", user.get("wdc"), "createTime", now()));
                }
                String start = user.i("vipFlag", 0) == 1 && user.s("vipExpireTime") != null && user.s("vipExpireTime").compareTo(now()) > 0
                        ? user.s("vipExpireTime") : now();
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String end = f.format(new Date(f.parse(start).getTime() + card.i("durationDays", 0) * 86400000L));
                    user.with("vipFlag", 1).with("vipExpireTime", end);
                    o.with("effectiveStartTime", start).with("effectiveEndTime", end);
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
        }
        return true;
    }

    /** Passes the review of a post (applyStatus 1) and puts it on the shelf (status 1). */
    public synchronized void approvePost(int postId) {
        findOne("posts", "id", postId).with("applyStatus", 1).with("status", 1).with("appliedTime", now());
    }

    /** Passes the review of a seller (applyStatus 1) and opens the shop (status 1). */
    public synchronized void approveSeller(int sellerId) {
        findOne("sellers", "id", sellerId).with("applyStatus", 1).with("status", 1).with("appliedTime", now()).remove("rejectReason");
    }

    /** Refuses the review of a seller (applyStatus 2) with the reason the owner is shown; the shop stays closed. */
    public synchronized void refuseSeller(int sellerId, String reason) {
        findOne("sellers", "id", sellerId).with("applyStatus", 2).with("status", 0).with("rejectReason", reason);
    }

    /** Adds goods to a seller's shop and returns them. */
    public synchronized Row addGoods(int sellerId, int categoryId, String name, String price, String pictureUrls) {
        Row g = Row.of("id", nextId(), "sellerId", sellerId, "categoryId", categoryId, "name", name, "price", price,
                "iconUrls", pictureUrls, "pictureUrls", pictureUrls, "status", 1, "topFlag", 0);
        Row c = findOne("mallCategories", "id", categoryId);
        if (c != null) g.put("categoryName", c.get("name"));
        table("goods").add(g);
        return g;
    }

    /** Adds a notice shown between the two times ("yyyy-MM-dd HH:mm:ss", null: open). */
    public synchronized Row addNotice(String content, String showStartTime, String showEndTime) {
        Row n = Row.of("id", nextId(), "content", content, "showStartTime", showStartTime, "showEndTime", showEndTime);
        table("notices").add(n);
        return n;
    }

    public synchronized Row addExposal(String content, int publishType) {
        Row e = Row.of("id", nextId(), "content", content, "publishType", publishType, "createTime", now());
        table("exposals").add(e);
        return e;
    }

    /** Gives a user WDC coins, with the coin record. */
    public synchronized void addWdc(int userId, int count, String desc) {
        Row u = users.get(userId);
        u.put("wdc", u.i("wdc", 0) + count);
        table("wdcRecords").add(Row.of("id", nextId(), "userId", userId, "businessType", 1, "operateCount", count,
                "operateDesc", desc, "userWdc", u.get("wdc"), "createTime", now()));
    }

    /** Limits a user's orders with a penalty to pay (UserLimitRecordEntity; payStatus 1 unpaid, 2 paid, as the app reads it). */
    public synchronized Row addLimit(int userId, String reason, String money) {
        Row u = users.get(userId);
        Row l = Row.of("id", nextId(), "userId", userId, "userName", u.get("userName"), "userPhone", u.get("userPhone"),
                "reason", reason, "reasonShow", reason, "money", new BigDecimal(money), "payStatus", 1, "penalizeType", 1,
                "createTime", now());
        table("limitRecords").add(l);
        u.with("limitOrderFlag", 1).with("limitOrderReason", reason).with("limitRecordResponse", l);
        return l;
    }

    /**
     * Moves money on a user's balance and writes the flow record (businessType as the app shows it); the
     * record's money carries the sign, as FlowRecordAdapter reads it (spends and withdrawals negative).
     */
    synchronized void book(Row user, BigDecimal delta, int businessType, String desc, String businessNo) {
        BigDecimal balance = user.money("userBalance").add(delta);
        user.put("userBalance", balance);
        table("flows").add(Row.of("id", nextId(), "userId", user.get("id"), "businessType", businessType,
                "businessNo", businessNo, "businessTypeDesc", desc, "userBalance", balance.toPlainString(),
                "userFreezeBalance", user.money("userFreezeBalance").toPlainString(), "money", delta,
                "operateType", delta.signum() < 0 ? 2 : 1, "createTime", now()));
    }
}
