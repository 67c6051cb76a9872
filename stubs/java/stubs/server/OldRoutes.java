// Server stand-in (the app's real backend is not in this repository): the form-encoded order endpoints
// of the older screens (OrderEntity shape), served from the same recruit and construction orders.
package stubs.server;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** Form endpoints whose "orderId" is a recruit order's id (GrabOrderApi, EmploymentDetailApi, ...). */
class OldRoutes {

    static void register(StubServer s) {
        registerServerApi(s);
        ServerState st = s.state();
        StubServer.Route detail = s.routes.get("app/order/recruit/detail");
        s.on("app/order/recruit/detail", r -> r.s("orderNo") == null && r.s("orderId") != null
                ? orderView(st, byId(st, r), st.userByToken(r.token)) : detail.handle(r));
        s.on("app/worker/selectById", r -> orderView(st, byId(st, r), r.me()));
        s.on("app/worker/grabOrder", r -> {
            Row o = byId(st, r);
            r.p.put("orderNo", o.s("orderNo"));
            Row res = (Row) s.routes.get("app/order/recruit/grab").handle(r);
            return Row.of("type", res.i("state", 0), "needRechargeMoney", res.s("needRechargeMoney"));
        });
        s.on("app/worker/selectOrderPool", r -> {
            Row me = r.me();
            return StubServer.pageResp(r, OrderRoutes.reversed(st.recruitOrders.values().stream().filter(o -> o.i("orderState", 0) == 1
                    && !o.get("userId").equals(me.get("id"))).map(o -> orderView(st, o, me)).collect(Collectors.toList())));
        });
        s.on("app/worker/selectGrabOrder", r -> {
            Row me = r.me();
            return StubServer.pageResp(r, OrderRoutes.reversed(st.grabs.values().stream().filter(g -> g.get("workerId").equals(me.get("id")))
                    .map(g -> orderView(st, st.recruitOrders.get(g.s("recruitOrderNo")), me))
                    .filter(v -> r.i("workerState") == null || r.i("workerState").equals(v.get("workerState"))).collect(Collectors.toList())));
        });
        // worker's steps on the construction order made from the recruit order
        s.on("app/worker/updateTakeOrder", r -> {
            Row c = workerOrder(st, r);
            if (r.p.i("takeState", 1) == 1) return forward(s, "app/order/construction/workerConfirm", r, c);
            return forward(s, "app/order/construction/cancel", r, c);
        });
        s.on("app/worker/startedWork", r -> {
            Row c = workerOrder(st, r);
            if (c.i("orderState", 0) != 2) throw new Fail("工单未确认");
            c.put("constructionState", 3);
            return null;
        });
        s.on("app/order/workerIsWork", r -> {
            workerOrder(st, r).put("isWork", r.i("isWork"));
            return null;
        });
        s.on("app/worker/uploadServiceImg", r -> {
            r.p.put("competeImg", r.s("completeImg"));
            return forward(s, "app/order/construction/workerConfirmComplete", r, workerOrder(st, r));
        });
        s.on("app/worker/examineWorkTime", r -> {
            Row c = workerOrder(st, r);
            Row a = OrderRoutes.pendingApply(st, c);
            if (a == null) throw new Fail("没有待处理的工时调整");
            r.p.put("applyId", a.get("id"));
            return s.routes.get(r.p.i("state", 2) == 2 ? "app/order/construction/agreeWorkTimeApply"
                    : "app/order/construction/denyWorkTimeApply").handle(r);
        });
        // foreman's steps
        s.on("app/order/closeOrder", r -> forward(s, "app/order/recruit/close", r, byId(st, r)));
        s.on("app/order/updateOrder", r -> {
            r.p.with("workCosts", StubServer.plain(com.google.gson.JsonParser.parseString(r.need("orderWorks")))).with("skillName", skillNameText(st, r.s("skillId")));
            return forward(s, "app/order/recruit/update", r, byId(st, r));
        });
        s.on("app/order/hireWorker", r -> {
            Row o = byId(st, r);
            Row g = grabOf(st, o, r.i("userId"));
            r.p.copy(o, "address", "latitude", "longitude", "laborCost", "workTime", "orderDuration", "orderDurationType",
                    "skillId", "skillName", "telephone", "otherSkill", "jobType");
            r.p.with("grabId", g.get("id")).with("workerId", g.get("workerId")).with("recruitOrderNo", o.s("orderNo"))
                    .with("workCosts", o.get("orderCostList"));
            return s.routes.get("app/order/construction/add").handle(r);
        });
        s.on("app/order/setWorkerImproper", r -> {
            r.p.put("grabId", grabOf(st, byId(st, r), r.i("userId")).get("id"));
            return s.routes.get("app/order/recruit/inappropriateGrab").handle(r);
        });
        s.on("app/order/fireWorker", r -> {
            Row c = hired(st, byId(st, r), r.i("userId"));
            Row reason = st.findOne("fireReasons", "fireId", r.s("fireId"));
            r.p.with("fireReasonId", r.s("fireId")).with("fireReason", reason == null ? null : reason.s("fireReason"));
            return forward(s, "app/order/construction/fireWorkerApply", r, c);
        });
        s.on("app/order/confirmOrder", r -> {
            Row o = byId(st, r);
            for (Row c : constructionsOf(st, o)) if (c.i("orderState", 0) == 2) forward(s, "app/order/construction/foremanConfirmComplete", r, c);
            return null;
        });
        // a work-time change is asked of each hired worker as the construction order's application, as the current screens make it
        s.on("app/order/updateWorkTime", r -> {
            Row o = byId(st, r);
            if (!o.get("userId").equals(r.myId())) throw new Fail("无权操作该工单");
            List<Row> hired = constructionsOf(st, o).stream().filter(c -> c.i("orderState", 0) <= 2).collect(Collectors.toList());
            if (hired.isEmpty()) throw new Fail("没有待上工的工人");
            for (Row c : hired) forward(s, "app/order/construction/changeWorkTimeApply", r, c);
            return null;
        });
        s.on("app/order/revokeWorkTime", r -> {
            List<Row> asked = constructionsOf(st, byId(st, r)).stream().map(c -> OrderRoutes.pendingApply(st, c)).filter(Objects::nonNull)
                    .collect(Collectors.toList());
            if (asked.isEmpty()) throw new Fail("没有可撤销的工时修改");
            for (Row a : asked) {
                r.p.put("applyId", a.get("id"));
                OrderRoutes.decide(st, r, 4);
            }
            return null;
        });
        s.on("app/cash/applyCash", r -> {
            if (r.s("code") == null && r.s("password") != null) {
                Row me = r.me();
                if (me.s("payPassword") == null || !me.s("payPassword").equals(r.s("password"))) throw new Fail("钱包密码错误");
                r.passwordChecked = true;
            }
            Row bank = st.findOne("banks", "accountId", r.need("accountId"));
            if (bank == null || !bank.get("userId").equals(r.myId())) throw new Fail("银行卡不存在");
            r.p.with("accountName", bank.s("accountName")).with("accountNo", bank.s("account")).with("accountBankName", bank.s("bank"))
                    .with("totalMoney", r.s("cashMoney"));
            return s.routes.get("app/withdraw/apply").handle(r);
        });
    }

    /** The endpoints only the old http/ServerApi calls (form posts, caller in the "userId" header). */
    static void registerServerApi(StubServer s) {
        ServerState st = s.state();
        s.on("app/user/selectPeople", r -> people(st, r.i("userId") != null && r.i("userId") > 0 ? st.user(r.i("userId")) : r.me()));
        s.on("app/user/workerUpdateUser", r -> {
            Row me = r.me();
            for (String k : new String[]{"userHeadImg", "province", "city", "county", "address", "longitude", "latitude", "userProve"})
                if (r.s(k) != null && !r.s(k).isEmpty()) me.put(k, r.s(k));
            if (r.s("jobId") != null && !r.s("jobId").isEmpty()) me.put("jobIds", AccountRoutes.listOf(r.s("jobId")));
            if (r.s("skillId") != null && !r.s("skillId").isEmpty()) me.put("skillIds", r.s("skillId"));
            return null;
        });
        s.on("app/user/setUpUser", r -> {
            Row me = r.me();
            me.copy(r.p, "userName", "userHeadImg");
            return null;
        });
        s.on("app/user/switchIdentity", r -> {
            Row me = r.me();
            me.put("typeId", r.i("webType"));
            return Row.of("webType", r.i("webType"));
        });
        // the order a foreman releases and pays for, 0.01 yuan a worker (the price its screen shows): from the wallet at once
        // (payType 3; the screen sends payMoney 0), or payMoney by WeChat/Alipay with, for isWallet 1, the rest from the wallet
        // when that payment is made; kept as the current publish keeps an order: the work time formatted, the skill names
        // joined, and the job type (no home/site choice on the old screen: 1, home) and duration type (1 days, 2 without)
        s.on("app/order/releaseOrder", r -> {
            Row me = r.me();
            for (String k : new String[]{"jobId", "address", "workTime"}) if (r.s(k) == null || r.s(k).isEmpty()) throw new Fail("请完善工单信息");
            java.math.BigDecimal money = new java.math.BigDecimal("0.01").multiply(java.math.BigDecimal.valueOf(r.p.i("recruitNumber", 1)));
            boolean wallet = "3".equals(r.s("payType"));
            if (wallet && me.money("userBalance").compareTo(money) < 0) throw new Fail("余额不足");
            int id = st.nextId();
            Row job = st.findOne("jobs", "id", r.s("jobId"));
            Row o = new Row().copy(r.p, "jobId", "skillId", "otherSkill", "laborCost", "orderDuration", "workTime", "address",
                    "longitude", "latitude", "addressImg", "telephone").with("id", id).with("orderNo", "R" + id)
                    .with("jobName", job == null ? null : job.get("jobName")).with("skillName", skillNameText(st, r.s("skillId")))
                    .with("jobType", 1).with("orderDurationType", r.s("orderDuration") == null ? 2 : 1)
                    .with("workerNum", r.i("recruitNumber")).with("requestGrabNum", r.i("recruitNumber"))
                    .with("orderCostList", StubServer.plain(com.google.gson.JsonParser.parseString(r.s("orderWorks") == null ? "[]" : r.s("orderWorks"))))
                    .with("userId", me.get("id")).with("payMoney", money).with("refundMoney", java.math.BigDecimal.ZERO).with("delFlag", 0)
                    .with("orderState", wallet ? 1 : 0).with("createTime", ServerState.now()).with("publishTime", ServerState.now())
                    .with("updateTime", ServerState.now());
            o.put("workTime", OrderRoutes.time(o.s("workTime")));
            st.recruitOrders.put(o.s("orderNo"), o);
            if (wallet) {
                st.book(me, money.negate(), 1, "发布需求", o.s("orderNo"));
                return null;
            }
            Row pay = MoreRoutes.payOrder(st, me, "release", r.p.money("payMoney"), o.s("orderNo"));
            if ("1".equals(r.s("isWallet"))) st.findOne("payOrders", "orderNo", pay.s("orderNo")).put("walletMoney", money.subtract(r.p.money("payMoney")));
            return payAnswer(pay, r.s("payType"));
        });
        s.on("pay/bond/bondPayment", r -> {
            Row me = r.me();
            java.math.BigDecimal need = OrderRoutes.deposit(st, me, st.cost.money("workerCost"));
            if (need.signum() <= 0) throw new Fail("保证金已缴纳");
            Row pay = MoreRoutes.payOrder(st, me, "recharge", need, null);
            return "2".equals(r.s("payType")) ? payAnswer(pay, "2") : Row.of("param", StubServer.plain(com.google.gson.JsonParser.parseString(pay.s("param"))));
        });
        s.on("app/order/selectById", r -> orderView(st, byId(st, r), r.me()));
        s.on("app/order/selectByUserId", r -> {
            Row me = r.me();
            return StubServer.pageResp(r, OrderRoutes.reversed(st.recruitOrders.values().stream().filter(o -> o.get("userId").equals(me.get("id"))
                    && (r.s("orderState") == null || r.s("orderState").isEmpty() || r.s("orderState").equals(o.s("orderState"))))
                    .map(o -> orderView(st, o, null)).collect(Collectors.toList())));
        });
        s.on("app/order/addScore", r -> {
            Row o = byId(st, r);
            Row c = hired(st, o, r.i("userId"));
            r.p.with("orderNo", c.s("orderNo"));
            return s.routes.get("app/order/construction/orderAddScore").handle(r);
        });
        s.on("app/order/selectScore", r -> st.find("evaluations", "recruitOrderNo", byId(st, r).s("orderNo")));
        // wallet password and security questions
        s.on("app/password/checkPassword", r -> {
            Row me = r.me();
            if (me.s("payPassword") == null) throw new Fail("2", "请先设置密码");
            if (!me.s("payPassword").equals(r.s("password"))) throw new Fail("钱包密码错误");
            return null;
        });
        s.on("app/password/setPassword", r -> {
            String pass = r.need("newPass");
            if (!pass.matches("\\d{4}")) throw new Fail("请输入4位数字密码");
            if (!pass.equals(r.s("confirmPass"))) throw new Fail("两次输入的密码不一致");
            r.me().put("payPassword", pass);
            return null;
        });
        s.on("app/security/selectSecurity", r -> st.table("securityQuestions"));
        s.on("app/security/setSecurity", r -> {
            Row me = r.me();
            Object list = StubServer.plain(com.google.gson.JsonParser.parseString(r.need("securityList")));
            if (!(list instanceof List) || ((List<?>) list).size() < 3) throw new Fail("请设置三个密保问题");
            me.put("securities", list);
            return null;
        });
        s.on("app/security/randomSecurity", r -> {
            List<?> mine = (List<?>) r.me().get("securities");
            if (mine == null || mine.isEmpty()) throw new Fail("您还没有设置密保问题");
            List<Row> others = mine.stream().map(x -> (Row) x).filter(x -> !x.s("securityId").equals(r.s("securityId"))).collect(Collectors.toList());
            Row q = others.isEmpty() ? (Row) mine.get(0) : others.get(new java.util.Random().nextInt(others.size()));
            Row text = st.findOne("securityQuestions", "securityId", q.s("securityId"));
            return Row.of("securityId", q.get("securityId"), "securityContent", text == null ? null : text.s("securityContent"));
        });
        s.on("app/security/forgetPassword", r -> {
            List<?> mine = (List<?>) r.me().get("securities");
            boolean right = mine != null && mine.stream().map(x -> (Row) x).anyMatch(x -> x.s("securityId").equals(r.s("securityId"))
                    && x.s("securityAnswer") != null && x.s("securityAnswer").equals(r.s("answer")));
            if (!right) throw new Fail("密保答案错误");
            return null;
        });
        // notices: the caller's order messages
        s.on("app/notice/selectNotice", r -> {
            Row me = r.me();
            return StubServer.pageResp(r, OrderRoutes.reversed(st.find("orderMessages", "receiveUserId", me.get("id"))).stream().map(m -> {
                Row recruit = m.s("recruitOrderNo") == null ? null : st.recruitOrders.get(m.s("recruitOrderNo"));
                return Row.of("noticeId", m.get("id"), "noticeType", 2, "isRead", m.get("readFlag"), "createTime", m.get("createTime"),
                        "orderId", recruit == null ? 0 : recruit.get("id"), "orderNo", m.s("recruitOrderNo"), "noticeContent", NOTICES[Math.min(m.i("msgType", 1), NOTICES.length) - 1]
                                + (recruit == null ? "" : "（" + recruit.s("jobName") + " " + recruit.s("orderNo") + "）"));
            }).collect(Collectors.toList()));
        });
        s.on("app/notice/updateIsRead", r -> {
            Row m = st.findOne("orderMessages", "id", r.need("noticeId"));
            if (m == null || !m.get("receiveUserId").equals(r.myId())) throw new Fail("消息不存在");
            m.put("readFlag", 2);
            return null;
        });
    }

    static final String[] NOTICES = {"有工人抢了您的招工单", "您收到一个工单邀请", "工人已接单", "工长已确认完工"};

    /** The answer of an unpaid WeChat (payType 1: its pay parameters) or Alipay (2: an order string) payment. */
    static Row payAnswer(Row pay, String payType) {
        if ("2".equals(payType)) return Row.of("orderInfo", "app_id=stub&out_trade_no=" + pay.s("orderNo"));
        return new Row((Row) StubServer.plain(com.google.gson.JsonParser.parseString(pay.s("param"))));
    }

    static List<Object> skillNames(ServerState st, String skillIds) {
        List<Object> names = new java.util.ArrayList<>();
        for (Object id : AccountRoutes.listOf(skillIds))
            for (Row j : st.table("jobs")) for (String k : new String[]{"homeSkills", "siteSkills"})
                for (Object x : AccountRoutes.listOf(j.get(k))) if (x instanceof Row && String.valueOf(id).equals(((Row) x).s("id"))) names.add(((Row) x).get("skillName"));
        return names;
    }

    /** The skill names joined by commas, as an order carries them (skillName). */
    static String skillNameText(ServerState st, String skillIds) {
        return skillNames(st, skillIds).stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    /** A user as the old screens read it (SelectPeopleBean). */
    static Row people(ServerState st, Row u) {
        if (u == null) throw new Fail("用户不存在");
        Row v = AccountRoutes.userView(st, u, u);
        List<Row> jobs = AccountRoutes.userJobs(st, u);
        return new Row().copy(v, "userName", "userPhone", "userHeadImg", "userReal", "userScore", "userBalance", "address", "userProve", "userCases")
                .with("isHear", u.i("isHear", 1)).with("completeNum", v.get("partakeCount"))
                .with("isPay", OrderRoutes.deposit(st, u, st.cost.money("workerCost")).signum() > 0 ? 2 : 1)
                .with("jobId", jobs.isEmpty() ? 0 : jobs.get(0).get("jobId")).with("jobName", jobs.isEmpty() ? null : jobs.get(0).get("jobName"))
                .with("skillId", u.s("skillIds")).with("skillNames", skillNames(st, u.s("skillIds")));
    }

    static Row byId(ServerState st, Req r) {
        String id = r.need("orderId");
        return st.recruitOrders.values().stream().filter(o -> id.equals(o.s("id"))).findFirst().orElseThrow(() -> new Fail("工单不存在"));
    }

    static List<Row> constructionsOf(ServerState st, Row o) {
        return st.constructionOrders.values().stream().filter(c -> o.s("orderNo").equals(c.s("recruitOrderNo"))).collect(Collectors.toList());
    }

    static Row grabOf(ServerState st, Row o, Integer workerId) {
        return OrderRoutes.grabsOf(st, o).stream().filter(g -> g.get("workerId").equals(workerId) && g.i("grabStatus", 0) == 1)
                .findFirst().orElseThrow(() -> new Fail("该工人未抢单"));
    }

    static Row hired(ServerState st, Row o, Integer workerId) {
        return constructionsOf(st, o).stream().filter(c -> c.get("workerId").equals(workerId) && c.i("orderState", 0) <= 2)
                .findFirst().orElseThrow(() -> new Fail("该工人不在工单中"));
    }

    /** The caller's (worker's) live construction order made from the recruit order. */
    static Row workerOrder(ServerState st, Req r) {
        return hired(st, byId(st, r), r.myId());
    }

    static Object forward(StubServer s, String path, Req r, Row order) {
        r.p.put("orderNo", order.s("orderNo"));
        return s.routes.get(path).handle(r);
    }

    /** WorkStatusType of a worker on a recruit order: 1 none, 3 grabbed, 2 invited, 4 to work, 5 working, 6 done, 7 to evaluate, 8 evaluated, 9 closed. */
    static int workerState(ServerState st, Row o, Row viewer) {
        if (viewer == null) return 1;
        Row c = constructionsOf(st, o).stream().filter(x -> x.get("workerId").equals(viewer.get("id"))).reduce((a, b) -> b).orElse(null);
        if (c == null) return OrderRoutes.grabsOf(st, o).stream().anyMatch(g -> g.get("workerId").equals(viewer.get("id"))
                && g.i("grabStatus", 0) == 1) ? 3 : 1;
        int os = c.i("orderState", 0), cs = c.i("constructionState", 0);
        if (os == 1) return 2;
        if (os == 2) return cs <= 2 ? 4 : cs == 3 ? 5 : 6;
        if (os == 4) return c.i("evaluateState", 0) == 1 ? 8 : 7;
        return 9;
    }

    static Row orderView(ServerState st, Row o, Row viewer) {
        Row foreman = st.user(o.i("userId"));
        int ws = workerState(st, o, viewer);
        int os = o.i("orderState", 1);
        Row v = new Row().copy(o, "jobId", "jobName", "jobType", "skillId", "otherSkill", "address", "longitude", "latitude",
                "telephone", "createTime", "workTime", "oldWorkTime", "orderDuration", "orderDurationType", "laborCost", "workTimeState")
                .with("orderId", o.s("id")).with("skillName", AccountRoutes.listOf(o.s("skillName")))
                .with("orderState", ws >= 4 && ws <= 6 ? ws : os <= 2 ? 2 : os == 3 ? 6 : 7).with("workerState", ws)
                .with("workList", o.get("orderCostList")).with("isRead", 1);
        if (foreman != null) v.copy(foreman, "userName", "userPhone", "userHeadImg").with("userId", foreman.s("id"));
        if (viewer != null) v.put("distance", OrderRoutes.distance(viewer.s("latitude"), viewer.s("longitude"), o));
        Row mine = viewer == null ? null : constructionsOf(st, o).stream().filter(x -> x.get("workerId").equals(viewer.get("id"))).reduce((a, b) -> b).orElse(null);
        if (mine != null) { // the hired worker's own work time, a change asked of him beside it, and his work order's number
            Row a = OrderRoutes.pendingApply(st, mine);
            v.with("workTime", a == null ? mine.get("workTime") : a.get("workTime")).with("oldWorkTime", a == null ? null : mine.get("workTime"))
                    .with("workTimeState", a == null ? 0 : 1).with("orderNo", mine.get("orderNo"));
        }
        v.put("orderUserList", OrderRoutes.grabsOf(st, o).stream().map(g -> {
            Row w = st.user(g.i("workerId"));
            Row c = constructionsOf(st, o).stream().filter(x -> Objects.equals(x.get("workerId"), g.get("workerId"))).findFirst().orElse(new Row());
            return new Row().copy(w == null ? new Row() : w, "userName", "userHeadImg", "userScore", "userPhone")
                    .with("id", g.get("workerId")).with("meetTime", g.get("createTime")).with("orderState", g.get("grabStatus"))
                    .with("completeImg", c.s("completeImg")).with("workState", workerState(st, o, w));
        }).collect(Collectors.toList()));
        return v;
    }
}
