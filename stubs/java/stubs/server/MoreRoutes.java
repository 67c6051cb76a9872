// Server stand-in (the app's real backend is not in this repository): messages, notices, follow/block/
// report, wallet and payments (created unpaid; only ServerState.pay, a test's own call, pays one), VIP,
// WDC coins, level points, the mall and posts.
package stubs.server;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The remaining endpoints of data/api. */
class MoreRoutes {

    static final String PAY_APP_ID = "wx-stub-app";

    static void register(StubServer s) {
        ServerState st = s.state();
        // ---- messages and notices ----
        s.on("app/app/message/list", r -> {
            List<Row> l = StubServer.page(r, OrderRoutes.reversed(st.find("appMessages", "userId", r.myId())));
            List<Row> out = l.stream().map(Row::new).collect(Collectors.toList());
            l.forEach(m -> m.put("readFlag", 2));
            return out;
        });
        s.on("app/app/message/home", r -> {
            List<Row> l = st.find("appMessages", "userId", r.myId());
            Row last = l.isEmpty() ? new Row() : l.get(l.size() - 1);
            return Row.of("noReadNum", (int) l.stream().filter(m -> m.i("readFlag", 1) == 1).count(),
                    "lastContent", last.s("content"), "lastTime", last.s("createTime"));
        });
        s.on("app/app/message/noReadNum", r -> Row.of(
                "appMessageNoReadNum", (int) st.find("appMessages", "userId", r.myId()).stream().filter(m -> m.i("readFlag", 1) == 1).count(),
                "orderMessageReadNum", (int) st.find("orderMessages", "receiveUserId", r.myId()).stream().filter(m -> m.i("readFlag", 1) == 1).count()));
        s.on("app/notice/query", r -> {
            String now = ServerState.now();
            return st.table("notices").stream().filter(n -> (n.s("showStartTime") == null || n.s("showStartTime").compareTo(now) <= 0)
                    && (n.s("showEndTime") == null || n.s("showEndTime").compareTo(now) >= 0)).reduce((a, b) -> b).orElse(null);
        });
        s.on("app/notice/selectReadNotice", r -> {
            List<Row> mine = st.find("userNotices", "userId", r.myId());
            Row last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return Row.of("readCount", (int) mine.stream().filter(n -> n.i("isRead", 0) == 0).count(), "notice", last);
        });
        s.on("app/exposal/query", r -> OrderRoutes.reversed(st.table("exposals")));

        // ---- follow, block, report ----
        s.on("app/user/follow/list", r -> {
            int me = r.myId();
            return StubServer.page(r, st.find("follows", "userId", me).stream().map(f -> st.user(f.i("followUserId")))
                    .filter(Objects::nonNull).map(u -> new Row().copy(u, "id", "userHeadImg", "userName", "userPhone", "userScore", "wdLevel", "typeId")
                            .with("jobName", AccountRoutes.userJobs(st, u).stream().map(j -> j.s("jobName")).collect(Collectors.joining(","))))
                    .collect(Collectors.toList()));
        });
        s.on("app/user/follow/add", r -> {
            int me = r.myId();
            Row u = other(st, r.i("followUserId"), me);
            if (st.find("follows", "userId", me).stream().noneMatch(f -> f.get("followUserId").equals(u.get("id"))))
                st.table("follows").add(Row.of("userId", me, "followUserId", u.get("id"), "createTime", ServerState.now()));
            return null;
        });
        s.on("app/user/follow/remove", r -> {
            int me = r.myId();
            st.table("follows").removeIf(f -> f.i("userId", 0) == me && Objects.equals(f.i("followUserId"), r.i("followUserId")));
            return null;
        });
        s.on("app/user/black/list", r -> {
            Row me = r.me();
            return st.find("blacks", "userId", me.get("id")).stream().map(b -> AccountRoutes.userView(st, st.user(b.i("operateUserId")), me))
                    .filter(Objects::nonNull).collect(Collectors.toList());
        });
        s.on("app/user/black/add", r -> {
            int me = r.myId();
            Row u = other(st, r.i("operateUserId"), me);
            if (st.find("blacks", "userId", me).stream().noneMatch(b -> b.get("operateUserId").equals(u.get("id"))))
                st.table("blacks").add(Row.of("userId", me, "operateUserId", u.get("id"), "createTime", ServerState.now()));
            return null;
        });
        s.on("app/user/black/remove", r -> {
            int me = r.myId();
            st.table("blacks").removeIf(b -> b.i("userId", 0) == me && Objects.equals(b.i("operateUserId"), r.i("operateUserId")));
            return null;
        });
        s.on("app/user/report/add", r -> {
            int me = r.myId();
            other(st, r.i("beReportUserId"), me);
            if (r.s("content") == null) throw new Fail("请输入投诉内容");
            st.table("reports").add(Row.of("id", st.nextId(), "reportUserId", me, "beReportUserId", r.i("beReportUserId"),
                    "content", r.s("content"), "createTime", ServerState.now()));
            return null;
        });

        // ---- wallet ----
        s.on("app/flow/record/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("flows", "userId", r.myId()))));
        s.on("app/deposit/deduction/list", r -> {
            int me = r.myId();
            return OrderRoutes.reversed(st.table("deductions").stream().filter(d -> d.i("deductUserId", 0) == me || d.i("compensateUserId", 0) == me)
                    .collect(Collectors.toList()));
        });
        s.on("app/bond/list", r -> OrderRoutes.reversed(st.find("payOrders", "userId", r.myId()).stream()
                .filter(o -> "recharge".equals(o.s("kind"))).map(MoreRoutes::rechargeRecord).collect(Collectors.toList())));
        s.on("app/pay/recharge", r -> {
            BigDecimal money = r.p.money("money");
            if (money.signum() <= 0) throw new Fail("请输入充值金额");
            return payOrder(st, r.me(), "recharge", money, null);
        });
        s.on("app/pay/recharge/pool", r -> {
            if (payState(st, r) != 2) throw new Fail("1", "订单未支付");
            return null;
        });
        s.on("app/pay/recharge/cancel", r -> cancelPay(st, r));
        s.on("app/cash/calculation", r -> cash(st, r.p.money("cashMoney")));
        s.on("app/withdraw/apply", r -> {
            Row me = r.me();
            BigDecimal total = r.p.money("totalMoney");
            if (total.signum() <= 0) throw new Fail("请输入提现金额");
            if (r.s("accountNo") == null || r.s("accountName") == null) throw new Fail("请填写提现账户");
            if (!r.passwordChecked) try {
                AccountRoutes.useCode(st, me.s("userPhone"), r.s("code"));
            } catch (Fail f) {
                throw new Fail("9001", f.getMessage());
            }
            if (me.money("userBalance").compareTo(total) < 0) throw new Fail("余额不足");
            Row c = cash(st, total);
            int id = st.nextId();
            st.book(me, total.negate(), 3, "提现", "W" + id);
            st.table("withdrawals").add(new Row().copy(r.p, "accountName", "accountNo", "accountBankName").with("id", id)
                    .with("userId", me.get("id")).with("withdrawType", 1).with("accountType", 1).with("withdrawState", 1).with("totalMoney", total.toPlainString())
                    .with("actualMoney", String.valueOf(c.get("actualMoney"))).with("serviceCharge", String.valueOf(c.get("serviceMoney")))
                    .with("createTime", ServerState.now()).with("userName", me.s("userName")).with("userPhone", me.s("userPhone")));
            return null;
        });
        s.on("app/withdraw/list", r -> OrderRoutes.reversed(st.find("withdrawals", "userId", r.myId())));
        s.on("app/withdraw/account", r -> {
            List<Row> l = st.find("withdrawals", "userId", r.myId());
            return l.isEmpty() ? null : new Row().copy(l.get(l.size() - 1), "accountName", "accountNo", "accountBankName");
        });
        s.on("app/withdraw/cancel", r -> {
            Row me = r.me();
            Row w = st.findOne("withdrawals", "id", r.i("withdrawId"));
            if (w == null || !w.get("userId").equals(me.get("id"))) throw new Fail("提现记录不存在");
            if (w.i("withdrawState", 0) != 1) throw new Fail("当前状态不能取消");
            w.put("withdrawState", 4);
            st.book(me, w.money("totalMoney"), 4, "取消提现", "W" + w.get("id"));
            return null;
        });
        s.on("app/account/selectAccount", r -> st.find("banks", "userId", r.myId()));
        s.on("app/account/addAccount", r -> {
            if (r.s("account") == null || r.s("accountName") == null) throw new Fail("请完善银行卡信息");
            st.table("banks").add(new Row().copy(r.p, "account", "bank", "accountName").with("accountId", st.nextId()).with("userId", r.myId()));
            return null;
        });
        s.on("app/account/delAccount", r -> {
            int me = r.myId();
            if (!st.table("banks").removeIf(b -> b.i("userId", 0) == me && b.s("accountId").equals(r.s("accountId")))) throw new Fail("银行卡不存在");
            return null;
        });

        // ---- service charge and penalty payments ----
        s.on("app/order/service/pay", r -> {
            Row c = st.constructionOrders.get(r.need("constructionOrderNo"));
            if (c == null || c.i("serviceChargePayStatus", 0) != 1) throw new Fail("该工单无需支付服务费");
            return payOrder(st, r.me(), "service", c.money("serviceChargeAmount"), c.s("orderNo"));
        });
        s.on("app/order/service/pay/pool", r -> Row.of("state", payState(st, r)));
        s.on("app/order/service/pay/cancel", r -> cancelPay(st, r));
        s.on("app/order/service/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("payOrders", "userId", r.myId()).stream()
                .filter(o -> "service".equals(o.s("kind"))).map(o -> Row.of("id", o.get("id"), "orderNo", o.s("target"),
                        "orderId", st.constructionOrders.get(o.s("target")).get("id"), "payNo", o.s("orderNo"), "payType", 1,
                        "payState", o.get("payState"), "payTime", o.s("payTime"), "money", o.money("money"), "userId", o.get("userId"),
                        "createTime", o.s("createTime"))).collect(Collectors.toList()))));
        s.on("app/pay/penalize/pay", r -> {
            Row me = r.me();
            Row l = st.findOne("limitRecords", "id", r.i("limitRecordId"));
            if (l == null || !l.get("userId").equals(me.get("id")) || l.i("payStatus", 0) == 2) throw new Fail("无需缴纳罚金");
            return payOrder(st, me, "penalize", l.money("money"), l.s("id"));
        });
        s.on("app/pay/penalize/pay/pool", r -> Row.of("state", payState(st, r)));
        s.on("app/pay/penalize/pay/cancel", r -> cancelPay(st, r));

        // ---- VIP, coins, level ----
        s.on("app/vip/order/config", r -> new Row(st.vipConfig).with("cardTypeList", st.table("vipCards")));
        s.on("app/vip/order/pay", r -> {
            Row me = r.me();
            Row card = st.findOne("vipCards", "id", r.i("vipTypeId"));
            if (card == null) throw new Fail("请选择会员卡");
            int coins = Math.max(0, r.p.i("wdcCount", 0));
            if (coins > me.i("wdc", 0) || coins > card.i("maxWdcOffsetCount", 0)) throw new Fail("挖当币不足");
            BigDecimal money = card.money("discountPrice").subtract(BigDecimal.valueOf(coins)).max(BigDecimal.ZERO);
            Row pay = payOrder(st, me, "vip", money, card.s("id"));
            st.findOne("payOrders", "orderNo", pay.s("orderNo")).put("wdcCount", coins);
            return pay;
        });
        s.on("app/vip/order/pay/pool", r -> Row.of("state", payState(st, r)));
        s.on("app/vip/order/pay/cancel", r -> cancelPay(st, r));
        s.on("app/vip/order/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("payOrders", "userId", r.myId()).stream()
                .filter(o -> "vip".equals(o.s("kind")) && o.i("payState", 1) == 2).map(o -> Row.of("id", o.get("id"), "orderNo", o.s("orderNo"),
                        "payMoney", o.money("money").toPlainString(), "status", o.get("payState"), "payTime", o.s("payTime"),
                        "createTime", o.s("createTime"), "effectiveStartTime", o.s("effectiveStartTime"),
                        "effectiveEndTime", o.s("effectiveEndTime"), "payType", 1, "userId", o.get("userId"))).collect(Collectors.toList()))));
        s.on("app/user/wdc/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("wdcRecords", "userId", r.myId()))));
        s.on("app/user/integral/config", r -> st.table("levelConfig"));
        s.on("app/user/integral/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("integralRecords", "userId", r.myId()))));

        // ---- mall ----
        s.on("app/mall/category/list", r -> st.table("mallCategories"));
        s.on("app/goods/list", r -> StubServer.page(r, OrderRoutes.reversed(st.table("goods").stream().filter(g -> g.i("status", 1) == 1
                && (r.s("name") == null || String.valueOf(g.s("name")).contains(r.s("name")))
                && (r.i("categoryId") == null || r.i("categoryId").equals(g.i("categoryId")))
                && (r.i("sellerId") == null || r.i("sellerId").equals(g.i("sellerId")))).collect(Collectors.toList())))
                .stream().map(g -> goodsView(st, g, r)).collect(Collectors.toList()));
        s.on("app/goods/detail", r -> goodsView(st, need(st, "goods", r.i("id")), r));
        s.on("app/goods/collect", r -> collect(st, r, "goods", "goodsCollects"));
        s.on("app/goods/collect/list", r -> StubServer.page(r, st.find("goodsCollects", "userId", r.myId()).stream()
                .map(c -> st.findOne("goods", "id", c.get("targetId"))).filter(Objects::nonNull).map(g -> goodsView(st, g, r)).collect(Collectors.toList())));
        s.on("app/seller/list", r -> StubServer.page(r, OrderRoutes.reversed(st.table("sellers").stream().filter(x -> x.i("applyStatus", 0) == 1
                && x.i("status", 1) == 1 && (r.s("name") == null || String.valueOf(x.s("name")).contains(r.s("name")))
                && (r.s("categoryId") == null || AccountRoutes.listOf(x.s("categoryId")).contains(r.s("categoryId")))).collect(Collectors.toList())))
                .stream().map(x -> sellerView(st, x, r)).collect(Collectors.toList()));
        s.on("app/seller/detail", r -> sellerView(st, need(st, "sellers", r.i("id")), r));
        s.on("app/seller/owner/list", r -> StubServer.page(r, OrderRoutes.reversed(st.find("sellers", "userId", r.myId())))
                .stream().map(x -> sellerView(st, x, r)).collect(Collectors.toList()));
        s.on("app/seller/add", r -> {
            Row me = r.me();
            if (r.s("name") == null || r.s("contactPhone") == null) throw new Fail("请完善商家信息");
            Row x = new Row().copy(r.p, SELLER_FIELDS).with("id", st.nextId()).with("userId", me.get("id")).with("status", 0)
                    .with("applyStatus", 0).with("appliedTime", ServerState.now()).with("createTime", ServerState.now())
                    .with("contactName", me.s("userName"));
            st.table("sellers").add(x);
            me.put("sellerFlag", 1);
            return null;
        });
        s.on("app/seller/update", r -> {
            Row x = mine(st, "sellers", r);
            // an edited shop goes off the shelf and back to review ("提交成功,请耐心等待管理员核实")
            x.copy(r.p, SELLER_FIELDS).with("status", 0).with("applyStatus", 0).with("appliedTime", ServerState.now());
            return null;
        });
        s.on("app/seller/status/update", r -> {
            Row x = mine(st, "sellers", r);
            if (r.i("status") == null) throw new Fail("参数status不能为空");
            // only a shop that passed review goes on the shelf (the app offers 上架 for applyStatus 1 alone)
            if (r.i("status") == 1 && x.i("applyStatus", 0) != 1) throw new Fail("店铺未通过审核");
            x.put("status", r.i("status"));
            return null;
        });
        s.on("app/seller/cancel/apply", r -> {
            Row x = mine(st, "sellers", r);
            if (x.i("applyStatus", 0) != 0) throw new Fail("当前状态不能取消申请");
            x.put("applyStatus", 3);
            return null;
        });
        s.on("app/seller/delete", r -> {
            st.table("sellers").remove(mine(st, "sellers", r));
            return null;
        });
        s.on("app/seller/apply/add", r -> {
            if (r.s("mainBusiness") == null || r.s("contactPhone") == null) throw new Fail("请完善申请信息");
            st.table("sellerApplies").add(new Row().copy(r.p, "mainBusiness", "contactPhone", "address", "desc")
                    .with("id", st.nextId()).with("userId", r.myId()).with("createTime", ServerState.now()));
            return null;
        });
        s.on("app/seller/collect", r -> collect(st, r, "sellers", "sellerCollects"));
        s.on("app/seller/collect/list", r -> StubServer.page(r, st.find("sellerCollects", "userId", r.myId()).stream()
                .map(c -> st.findOne("sellers", "id", c.get("targetId"))).filter(Objects::nonNull).map(x -> sellerView(st, x, r)).collect(Collectors.toList())));
        s.on("app/seller/report/add", r -> {
            need(st, "sellers", r.i("sellerId"));
            if (r.s("content") == null) throw new Fail("请输入举报内容");
            st.table("sellerReports").add(new Row().copy(r.p, "sellerId", "sellerName", "content").with("id", st.nextId())
                    .with("userId", r.myId()).with("createTime", ServerState.now()));
            return null;
        });
        s.on("app/tender/add", r -> {
            if (r.s("content") == null || r.s("contactPhone") == null) throw new Fail("请完善招商信息");
            st.table("tenders").add(new Row().copy(r.p, "categoryId", "content", "contactPhone", "latitude", "longitude", "address",
                    "desc", "imageUrls").with("id", st.nextId()).with("userId", r.myId()).with("createTime", ServerState.now()));
            return null;
        });

        // ---- posts ----
        s.on("app/post/list", r -> StubServer.page(r, OrderRoutes.reversed(st.table("posts").stream()
                .filter(p -> p.i("applyStatus", 0) == 1 && p.i("status", 0) == 1).collect(Collectors.toList())))
                .stream().map(p -> postView(st, p, r)).collect(Collectors.toList()));
        s.on("app/post/listByMy", r -> StubServer.page(r, OrderRoutes.reversed(st.find("posts", "createUserId", r.myId())))
                .stream().map(p -> postView(st, p, r)).collect(Collectors.toList()));
        s.on("app/post/detail", r -> postView(st, need(st, "posts", r.i("id")), r));
        s.on("app/post/add", r -> {
            Row me = r.me();
            if (r.s("content") == null) throw new Fail("请输入内容");
            st.table("posts").add(new Row().copy(r.p, POST_FIELDS).with("id", st.nextId()).with("createUserId", me.get("id"))
                    .with("applyStatus", 0).with("status", 0).with("topStatus", 0).with("beReportNum", 0)
                    .with("createTime", ServerState.now()).with("updateTime", ServerState.now()));
            return null;
        });
        s.on("app/post/update/content/info", r -> {
            mine(st, "posts", r).copy(r.p, "content", "images").with("applyStatus", 0).with("status", 0).with("updateTime", ServerState.now());
            return null;
        });
        s.on("app/post/update/normal/info", r -> {
            mine(st, "posts", r).copy(r.p, "price", "province", "city", "county", "address", "longitude", "latitude", "contactWay")
                    .with("updateTime", ServerState.now());
            return null;
        });
        s.on("app/post/update/shelve", r -> {
            Row p = mine(st, "posts", r);
            // shelveStatus 0 takes the post down (status 2), 1 puts it up (status 1); a post whose
            // review was refused or cancelled goes back to review instead.
            Integer to = r.i("shelveStatus");
            if (to == null || to != 0 && to != 1) throw new Fail("参数shelveStatus错误");
            if (to == 1 && p.i("applyStatus", 0) != 1) p.with("applyStatus", 0).with("status", 0);
            else p.with("status", to == 1 ? 1 : 2);
            p.with("updateTime", ServerState.now());
            if (to == 0) p.with("publishOffTime", ServerState.now());
            return null;
        });
        s.on("app/post/apply/cancel", r -> {
            Row p = mine(st, "posts", r);
            if (p.i("applyStatus", 0) != 0) throw new Fail("当前状态不能取消申请");
            p.put("applyStatus", 3);
            return null;
        });
        s.on("app/post/delete", r -> {
            st.table("posts").remove(mine(st, "posts", r));
            return null;
        });
        s.on("app/post/report/add", r -> {
            Row p = need(st, "posts", r.i("postId"));
            if (r.s("content") == null) throw new Fail("请输入举报内容");
            p.put("beReportNum", p.i("beReportNum", 0) + 1);
            st.table("postReports").add(Row.of("id", st.nextId(), "postId", p.get("id"), "userId", r.myId(), "content", r.s("content"),
                    "createTime", ServerState.now()));
            return null;
        });

        // ---- contractor prices and work points by job ----
        s.on("app/contractor/selectByJobId", r -> st.find("contractors", "jobId", r.s("jobId")));
        s.on("app/point/selectPointWorkList", r -> r.s("jobId") == null ? st.table("workPoints") : st.find("workPoints", "jobId", r.s("jobId")));
    }

    static final String[] SELLER_FIELDS = {"address", "businessLicensePicture", "categoryId", "categoryName", "city", "cityCode",
            "icon", "latitude", "longitude", "name", "pictureUrls", "province", "provinceCode", "contactPhone", "mainBusiness", "county", "countyCode"};
    static final String[] POST_FIELDS = {"price", "city", "county", "content", "images", "longitude", "latitude", "address", "province", "contactWay"};

    static Row other(ServerState st, Integer id, int me) {
        Row u = id == null ? null : st.user(id);
        if (u == null || id == me) throw new Fail("用户不存在");
        return u;
    }

    static Row need(ServerState st, String table, Integer id) {
        Row x = id == null ? null : st.findOne(table, "id", id);
        if (x == null) throw new Fail("记录不存在");
        return x;
    }

    /** The caller's own record of the table, by the "id" parameter. */
    static Row mine(ServerState st, String table, Req r) {
        Row x = need(st, table, r.i("id"));
        int me = r.myId();
        if (!Objects.equals(x.i(table.equals("posts") ? "createUserId" : "userId"), me)) throw new Fail("无权操作");
        return x;
    }

    static Object collect(ServerState st, Req r, String table, String collects) {
        Row x = need(st, table, r.i("id"));
        int me = r.myId();
        Predicate<Row> mineOf = c -> c.i("userId", 0) == me && Objects.equals(c.get("targetId"), x.get("id"));
        st.table(collects).removeIf(mineOf);
        if (r.p.i("collectFlag", 1) == 1) st.table(collects).add(Row.of("userId", me, "targetId", x.get("id"), "createTime", ServerState.now()));
        return null;
    }

    static Row goodsView(ServerState st, Row g, Req r) {
        Row me = st.userByToken(r.token);
        Row v = new Row(g);
        List<Row> c = st.find("goodsCollects", "targetId", g.get("id"));
        v.put("collectNum", c.size());
        v.put("collectFlag", me != null && c.stream().anyMatch(x -> x.get("userId").equals(me.get("id"))) ? 1 : 0);
        Row seller = st.findOne("sellers", "id", g.get("sellerId"));
        if (seller != null) v.with("sellerName", seller.s("name")).with("sellerEntity", sellerView(st, seller, r));
        return v;
    }

    static Row sellerView(ServerState st, Row x, Req r) {
        Row me = st.userByToken(r.token);
        Row v = new Row(x);
        List<Row> c = st.find("sellerCollects", "targetId", x.get("id"));
        v.put("collectNum", c.size());
        v.put("collectFlag", me != null && c.stream().anyMatch(y -> y.get("userId").equals(me.get("id"))) ? 1 : 0);
        v.put("goodsNum", st.find("goods", "sellerId", x.get("id")).size());
        v.put("distance", metres(r, x));
        return v;
    }

    /** Distance in metres, as SellerEntity and PostEntity read it (orders and users get km), or null. */
    static String metres(Req r, Row to) {
        String km = OrderRoutes.distance(r.s("latitude"), r.s("longitude"), to);
        return km == null ? null : new BigDecimal(km).movePointRight(3).setScale(1).toPlainString();
    }

    static Row postView(ServerState st, Row p, Req r) {
        Row v = new Row(p);
        v.put("createUserResponse", new Row().copy(st.user(p.i("createUserId")) == null ? new Row() : st.user(p.i("createUserId")),
                "id", "userName", "userHeadImg", "userPhone"));
        // images is the JSON list of {url, width, height} that the app sends
        v.put("postImageEntities", p.s("images") == null ? new ArrayList<>()
                : StubServer.plain(com.google.gson.JsonParser.parseString(p.s("images"))));
        v.put("distance", metres(r, p));
        Row me = st.userByToken(r.token);
        v.put("notAllowPublishFlag", me != null && me.i("limitOrderFlag", 0) == 1 ? 1 : 0);
        return v;
    }

    /** Withdrawal amounts with the service-charge percentage of the cost config ("cashServiceCharge", default 0). */
    static Row cash(ServerState st, BigDecimal money) {
        int rate = st.cost.i("cashServiceCharge", 0);
        BigDecimal fee = money.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return Row.of("cashMoney", money.doubleValue(), "serviceCharge", rate, "serviceMoney", fee.doubleValue(),
                "actualMoney", money.subtract(fee).doubleValue());
    }

    /** Creates an unpaid payment order and answers with what the pay SDK needs (RechargeEntity). */
    static Row payOrder(ServerState st, Row user, String kind, BigDecimal money, String target) {
        int id = st.nextId();
        String no = "P" + id;
        st.table("payOrders").add(Row.of("id", id, "orderNo", no, "kind", kind, "userId", user.get("id"), "money", money,
                "target", target, "payState", 1, "createTime", ServerState.now()));
        // The prepayid here is this stub's own order number, and noncestr and sign are plain Java
        // string hashes, whereas WeChat Pay expects a prepay id issued by its order API and a
        // signature made with the merchant key. A real WeChat pay SDK call made with this param is
        // therefore not paid by the service. Only the app id, the fixed package value and the
        // timestamp in whole seconds follow that format.
        String param = StubServer.GSON.toJson(Row.of("appid", PAY_APP_ID, "partnerid", "stub", "prepayid", no, "package", "Sign=WXPay",
                "noncestr", Integer.toHexString(no.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((no + money).hashCode())));
        return Row.of("param", param, "appId", PAY_APP_ID, "orderNo", no);
    }

    static Row myPay(ServerState st, Req r) {
        Row o = st.findOne("payOrders", "orderNo", r.need("orderNo"));
        if (o == null || !o.get("userId").equals(r.myId())) throw new Fail("订单不存在");
        return o;
    }

    /** 1 unpaid, 2 paid, 4 cancelled. */
    static int payState(ServerState st, Req r) {
        return myPay(st, r).i("payState", 1);
    }

    static Object cancelPay(ServerState st, Req r) {
        Row o = myPay(st, r);
        if (o.i("payState", 1) == 1) o.put("payState", 4);
        return null;
    }

    static Row rechargeRecord(Row o) {
        return Row.of("id", o.get("id"), "createTime", o.s("createTime"), "orderNo", o.s("orderNo"), "payTime", o.s("payTime"),
                "payType", 1, "payState", o.get("payState"), "payMoney", o.money("money").toPlainString(), "userId", o.get("userId"));
    }
}
