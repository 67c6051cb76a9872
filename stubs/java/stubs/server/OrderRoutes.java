// Server stand-in (the app's real backend is not in this repository): recruit orders, grabs and
// construction orders in one shared state, so what a foreman publishes is what a worker sees and grabs.
package stubs.server;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Order endpoints (HttpUrls.RecruitOrder and HttpUrls.ConstructionOrder). Recruit orderState: 1 recruiting,
 * 2 paused, 3 ended, 4 cancelled. Grab grabStatus: 1 waiting for the foreman, 2 hired, 3 refused, 4 cancelled.
 * Construction orderState: 1 waiting for the worker, 2 accepted, 3 refused, 4 complete, 5 cancelled, 6 void
 * (constructionState 8 broken off, 9 fired); constructionState: 2 waiting to start, 3 working, 4 worker done,
 * 5 waiting for evaluation, 6 evaluated.
 */
class OrderRoutes {

    private static final String[] ORDER_FIELDS = {"jobId", "jobName", "jobType", "skillId", "skillName", "otherSkill",
            "orderDuration", "orderDurationType", "cityCode", "cityName", "address", "latitude", "longitude", "workTime",
            "telephone", "workerNum", "requestGrabNum", "laborCost"};

    static void register(StubServer s) {
        ServerState st = s.state();
        // ---- recruit orders ----
        s.on("app/order/recruit/add", r -> {
            Row me = r.me();
            for (String k : new String[]{"jobId", "address", "workTime"}) if (r.s(k) == null) throw new Fail("请完善工单信息");
            if (r.s("requestId") != null) {
                Row same = st.recruitOrders.values().stream().filter(o -> r.s("requestId").equals(o.s("requestId"))).findFirst().orElse(null);
                if (same != null) return Row.of("orderNo", same.s("orderNo"), "orderId", same.get("id"), "state", 0);
            }
            BigDecimal need = deposit(st, me, st.cost.money("foremanCost"));
            if (need.signum() > 0) return Row.of("state", 1, "needRechargeMoney", need.toPlainString());
            int id = st.nextId();
            Row o = new Row().copy(r.p, ORDER_FIELDS).with("id", id).with("orderNo", "R" + id).with("orderState", 1)
                    .with("userId", r.i("publicUserId") != null ? r.i("publicUserId") : me.get("id")).with("requestId", r.s("requestId"))
                    .with("orderCostList", r.p.get("workCosts")).with("createTime", ServerState.now())
                    .with("publishTime", ServerState.now()).with("updateTime", ServerState.now()).with("delFlag", 0)
                    .with("payMoney", BigDecimal.ZERO).with("refundMoney", BigDecimal.ZERO);
            o.put("workTime", time(o.s("workTime")));
            if (o.get("requestGrabNum") == null) o.put("requestGrabNum", o.i("workerNum", 1));
            if (o.get("jobName") == null && st.findOne("jobs", "id", o.get("jobId")) != null)
                o.put("jobName", st.findOne("jobs", "id", o.get("jobId")).get("jobName"));
            st.recruitOrders.put(o.s("orderNo"), o);
            return Row.of("orderNo", o.s("orderNo"), "orderId", id, "state", 0);
        });
        s.on("app/order/recruit/update", r -> {
            Row o = myRecruit(st, r);
            o.copy(r.p, ORDER_FIELDS).with("updateTime", ServerState.now());
            o.put("workTime", time(o.s("workTime")));
            if (r.p.get("workCosts") != null) o.put("orderCostList", r.p.get("workCosts"));
            return null;
        });
        s.on("app/order/recruit/detail", r -> recruitView(st, recruit(st, r.need("orderNo")), st.userByToken(r.token)));
        s.on("app/order/recruit/list", r -> recruitList(st, r, o -> Objects.equals(o.get("userId"), r.myId())
                && (r.i("state") == null || r.i("state").equals(o.get("orderState")))));
        s.on("app/order/recruit/allList", r -> recruitList(st, r, o -> o.i("orderState", 0) == 1
                && (r.s("cityCode") == null || r.s("cityCode").equals(o.s("cityCode")))
                && (r.s("workTime") == null || String.valueOf(o.s("workTime")).startsWith(r.s("workTime")))));
        s.on("app/order/recruit/workerPool", r -> {
            Row me = r.me();
            List<Object> jobs = AccountRoutes.listOf(me.get("jobIds")).stream().map(String::valueOf).collect(Collectors.toList());
            return recruitList(st, r, o -> o.i("orderState", 0) == 1 && !Objects.equals(o.get("userId"), me.get("id"))
                    && (r.s("cityCode") == null || r.s("cityCode").equals(o.s("cityCode")))
                    && (jobs.isEmpty() || jobs.contains(o.s("jobId"))));
        });
        s.on("app/order/recruit/foremanOrderByJob", r -> recruitList(st, r, o -> Objects.equals(o.s("userId"), r.need("foremanId"))
                && o.i("orderState", 0) == 1));
        s.on("app/order/recruit/selectForemanOperateOrder", r -> {
            int me = r.myId();
            return st.recruitOrders.values().stream().filter(o -> o.i("userId", 0) == me && o.i("orderState", 0) <= 2
                    && grabsOf(st, o).stream().anyMatch(g -> g.i("grabStatus", 0) == 1))
                    .reduce((a, b) -> b).map(o -> recruitView(st, o, r.me())).orElse(null);
        });
        s.on("app/order/recruit/orderNum", r -> {
            List<Row> mine = st.recruitOrders.values().stream().filter(o -> Objects.equals(o.s("userId"), r.need("foremanId")))
                    .collect(Collectors.toList());
            Row last = mine.isEmpty() ? new Row() : mine.get(mine.size() - 1);
            return Row.of("totalOrderCount", mine.size(), "jobId", last.i("jobId", 0), "jobName", last.s("jobName"),
                    "jobOrderCount", (int) mine.stream().filter(o -> Objects.equals(o.get("jobId"), last.get("jobId"))).count());
        });
        s.on("app/order/recruit/close", r -> {
            Row o = myRecruit(st, r);
            o.put("orderState", 3);
            o.put("updateTime", ServerState.now());
            return null;
        });
        s.on("app/order/recruit/updateState", r -> {
            Row o = myRecruit(st, r);
            if (o.i("orderState", 0) > 2) throw new Fail("工单已结束");
            if (r.i("state") != null) o.put("orderState", r.i("state"));
            if (r.i("requestGrabNum") != null) o.put("requestGrabNum", r.i("requestGrabNum"));
            o.put("updateTime", ServerState.now());
            return null;
        });
        s.on("app/order/recruit/grab", r -> {
            Row me = r.me();
            Row o = recruit(st, r.need("orderNo"));
            if (me.i("typeId", 0) != 2) throw new Fail("请先选择工人身份");
            if (!(me.i("userReal", 4) == 1 || me.i("userReal", 4) == 2)) throw new Fail("11002", "抢单前请先完成实名认证");
            if (me.i("limitOrderFlag", 0) == 1) throw new Fail("10001", "您已被限制接单");
            // 11001: a worker who is no VIP, with 10 grabs or more of which under one in ten became a completed order, must buy VIP
            long done = st.constructionOrders.values().stream().filter(c -> c.i("workerId", 0) == me.i("id", 0) && c.i("orderState", 0) == 4).count();
            if (me.i("vipFlag", 0) != 1 && me.i("robCount", 0) >= 10 && done * 10 < me.i("robCount", 0)) throw new Fail("11001", "抢单多，成单少，请购买会员");
            if (o.i("orderState", 0) != 1) throw new Fail("10001", "该工单已停止招工");
            if (grabsOf(st, o).stream().anyMatch(g -> g.get("workerId").equals(me.get("id")) && g.i("grabStatus", 0) <= 2))
                throw new Fail("10001", "您已抢过该工单");
            if (activeGrabs(st, o) >= o.i("requestGrabNum", 1)) throw new Fail("10001", "抢单人数已满");
            BigDecimal need = deposit(st, me, st.cost.money("workerCost"));
            if (need.signum() > 0) return Row.of("state", 1, "orderNoComplete", 0, "needRechargeMoney", need.toPlainString());
            // 3: a service charge of the worker's is unpaid; 4: an invitation waits for his answer (sent along)
            if (st.constructionOrders.values().stream().anyMatch(c -> c.i("workerId", 0) == me.i("id", 0) && c.i("serviceChargePayStatus", 0) == 1))
                return Row.of("state", 3);
            Row invite = st.constructionOrders.values().stream().filter(c -> c.i("workerId", 0) == me.i("id", 0) && c.i("orderState", 0) == 1)
                    .findFirst().orElse(null);
            if (invite != null) return Row.of("state", 4, "constructionOrderResponse", constructionView(st, invite));
            // a VIP's first grab of the day is free (todayGrabFlag 0); any other grab spends one WDC coin
            boolean free = me.i("vipFlag", 0) == 1 && me.i("todayGrabFlag", 0) == 0;
            if (!free && me.i("wdc", 0) < 1) return Row.of("state", 2);
            int id = st.nextId();
            if (!free) {
                me.put("wdc", me.i("wdc", 0) - 1);
                st.table("wdcRecords").add(Row.of("id", st.nextId(), "userId", me.get("id"), "businessNo", o.s("orderNo"), "businessType", 2,
                        "operateCount", -1, "operateDesc", "抢单", "userWdc", me.get("wdc"), "createTime", ServerState.now()));
            }
            Row g = Row.of("id", id, "workerId", me.get("id"), "grabStatus", 1, "createTime", ServerState.now(),
                    "updateTime", ServerState.now(), "recruitOrderId", o.get("id"), "recruitOrderNo", o.s("orderNo"));
            st.grabs.put(id, g);
            me.put("robCount", me.i("robCount", 0) + 1);
            me.put("todayGrabFlag", 1);
            message(st, 1, o, null, id, me, o.i("userId"));
            return Row.of("state", 0, "orderNoComplete", 0);
        });
        s.on("app/order/recruit/cancelGrab", r -> {
            Row g = st.grabs.get(r.i("grabId"));
            if (g == null || !g.get("workerId").equals(r.myId())) throw new Fail("抢单记录不存在");
            if (g.i("grabStatus", 0) != 1) throw new Fail("当前状态不能取消");
            g.put("grabStatus", 4);
            g.put("updateTime", ServerState.now());
            return null;
        });
        s.on("app/order/recruit/inappropriateGrab", r -> {
            Row g = st.grabs.get(r.i("grabId"));
            if (g == null || !recruit(st, g.s("recruitOrderNo")).get("userId").equals(r.myId())) throw new Fail("抢单记录不存在");
            g.put("grabStatus", 3);
            g.put("updateTime", ServerState.now());
            return null;
        });

        // ---- construction orders ----
        Route create = r -> {
            Row me = r.me();
            Row grab = r.i("grabId") == null ? null : st.grabs.get(r.i("grabId"));
            // A hire from a grab names only the grab; the worker is the one who grabbed.
            Row worker = st.user(r.i("workerId") != null ? r.i("workerId") : grab != null ? grab.i("workerId") : -1);
            if (worker == null) throw new Fail("工人不存在");
            String recruitNo = r.s("recruitOrderNo") != null ? r.s("recruitOrderNo") : grab != null ? grab.s("recruitOrderNo") : null;
            Row recruit = recruitNo == null ? null : st.recruitOrders.get(recruitNo);
            if (grab != null && grab.i("grabStatus", 0) != 1) throw new Fail("该工人已不在抢单中");
            int id = st.nextId();
            Row c = new Row().copy(r.p, "jobType", "address", "latitude", "longitude", "laborCost", "workTime", "orderDuration",
                    "orderDurationType", "skillId", "skillName", "telephone", "otherSkill", "recruitOrderNo")
                    .with("id", id).with("orderNo", "C" + id).with("userId", me.get("id")).with("workerId", worker.get("id"))
                    .with("orderState", 1).with("constructionState", 1).with("evaluateState", 0).with("completeImgState", 0).with("delFlag", 0)
                    .with("orderCostList", r.p.get("workCosts")).with("createTime", ServerState.now());
            c.put("workTime", time(c.s("workTime")));
            if (recruit != null) c.with("recruitOrderId", recruit.get("id")).copy(recruit, "jobId", "jobName").with("recruitOrderNo", recruit.s("orderNo"));
            Row job = st.findOne("jobs", "id", c.get("jobId"));
            boolean fee = job != null && job.i("feeFlag", 0) == 1 && job.money("feeCount").signum() > 0;
            c.with("serviceChargeFlag", fee ? 1 : 0).with("serviceChargePayStatus", fee ? 1 : 3)
                    .with("serviceChargeAmount", fee ? job.money("feeCount") : BigDecimal.ZERO)
                    .with("insuranceFlag", job == null ? 0 : job.i("insuranceFlag", 0));
            st.constructionOrders.put(c.s("orderNo"), c);
            if (grab != null) {
                grab.with("grabStatus", 2).with("constructionOrderId", id).with("constructionOrderNo", c.s("orderNo"))
                        .with("updateTime", ServerState.now());
            }
            if (recruit != null) {
                long hired = st.constructionOrders.values().stream().filter(x -> recruit.s("orderNo").equals(x.s("recruitOrderNo"))).count();
                recruit.put("constructionNum", (int) hired);
                if (hired >= recruit.i("workerNum", 1)) recruit.put("orderState", 3);
            }
            message(st, 2, recruit, c, grab == null ? null : (Integer) grab.get("id"), me, (Integer) worker.get("id"));
            return Row.of("orderNo", c.s("orderNo"));
        };
        s.on("app/order/construction/add", create);
        s.on("app/order/construction/addAdmin", create);
        s.on("app/order/construction/detail", r -> constructionView(st, construction(st, r, false)));
        s.on("app/order/construction/selectNeedConfirmOrder", r -> {
            int me = r.myId();
            return st.constructionOrders.values().stream().filter(c -> c.i("workerId", 0) == me && c.i("orderState", 0) == 1)
                    .findFirst().map(c -> constructionView(st, c)).orElse(null);
        });
        s.on("app/order/construction/workerConfirm", r -> accept(st, r, true));
        s.on("app/order/construction/foremanWorkerConfirm", r -> accept(st, r, false));
        s.on("app/order/construction/cancel", r -> {
            Row c = construction(st, r, false);
            if (c.i("orderState", 0) > 2) throw new Fail("工单已结束");
            boolean byWorker = c.get("workerId").equals(r.myId());
            c.put("orderState", byWorker && c.i("orderState", 0) == 1 ? 3 : 5);
            c.put(byWorker ? "refuseTime" : "updateTime", ServerState.now());
            return null;
        });
        s.on("app/order/construction/workerConfirmComplete", r -> {
            Row c = construction(st, r, false);
            // the worker reports his work done (order in progress) or sends the photos of a completed order
            if (c.i("orderState", 0) != 2 && c.i("orderState", 0) != 4) throw new Fail("工单未在进行中");
            if (c.i("orderState", 0) == 2) c.with("constructionState", 4).with("workerCompleteTime", ServerState.now());
            c.with("completeImgState", 1).with("completeImg", r.s("competeImg"));
            return null;
        });
        Route complete = r -> {
            Row c = construction(st, r, true);
            if (c.i("orderState", 0) != 2) throw new Fail("工单未在进行中");
            c.with("orderState", 4).with("constructionState", 5).with("foremanCompleteTime", ServerState.now());
            Row w = st.user(c.i("workerId"));
            w.put("wdIntegral", w.i("wdIntegral", 0) + 10);
            st.table("integralRecords").add(Row.of("id", st.nextId(), "userId", w.get("id"), "businessType", 1,
                    "operateCount", 10, "userIntegral", w.get("wdIntegral"), "operateDesc", "完成工单" + c.s("orderNo"), "createTime", ServerState.now()));
            message(st, 4, recruitOf(st, c), c, null, r.me(), c.i("workerId"));
            return null;
        };
        s.on("app/order/construction/foremanConfirmComplete", complete);
        s.on("app/order/construction/confirmWorkerWorked", complete);
        s.on("app/order/construction/breakOrderApply", r -> end(construction(st, r, false), 8, null));
        s.on("app/order/construction/fireWorkerApply", r -> {
            Row c = construction(st, r, true);
            Row w = st.user(c.i("workerId"));
            if (w != null) w.put("fireCount", w.i("fireCount", 0) + 1);
            return end(c.with("fireReason", r.s("fireReason")).with("fireReasonId", r.s("fireReasonId")), 9, "fireTime");
        });
        s.on("app/order/construction/changeDuration", r -> {
            construction(st, r, true).put("orderDuration", r.need("orderDuration"));
            return null;
        });
        s.on("app/order/construction/orderAddScore", r -> {
            Row c = construction(st, r, true);
            if (c.i("orderState", 0) != 4) throw new Fail("工单未完工");
            if (c.i("evaluateState", 0) == 1) throw new Fail("已评价");
            st.table("evaluations").add(new Row().copy(r.p, "workerCraft", "workerCraftDesc", "serviceAttitude",
                    "serviceAttitudeDesc", "skillTags", "serviceTags").with("scoreId", st.nextId()).with("orderId", c.get("id"))
                    .with("orderNo", c.s("orderNo")).with("userId", c.get("userId")).with("workerId", c.get("workerId")));
            c.with("evaluateState", 1).with("constructionState", 6);
            return null;
        });
        s.on("app/order/construction/queryOrderScore", r -> {
            Row e = st.findOne("evaluations", "orderNo", r.need("orderNo"));
            if (e == null) throw new Fail("暂无评价");
            Row v = new Row(e);
            v.remove("orderNo");
            v.remove("workerId");
            return v;
        });
        s.on("app/order/construction/changeWorkTimeApply", r -> {
            Row c = construction(st, r, false);
            if (pendingApply(st, c) != null) throw new Fail("已有待处理的申请");
            Row a = Row.of("id", st.nextId(), "workTime", time(r.need("workTime")), "orderId", c.get("id"), "orderNo", c.s("orderNo"),
                    "applyState", 1, "applyUserId", r.myId());
            st.table("workTimeApplies").add(a);
            return null;
        });
        s.on("app/order/construction/agreeWorkTimeApply", r -> decide(st, r, 2));
        s.on("app/order/construction/denyWorkTimeApply", r -> decide(st, r, 3));
        s.on("app/order/construction/cancelWorkTimeApply", r -> decide(st, r, 4));
        s.on("app/order/construction/workerOrderList", r -> workerOrders(st, r, false));
        s.on("app/order/construction/foremanOrderList", r -> workerOrders(st, r, true));
        s.on("app/order/construction/serviceNoPay", r -> {
            int me = r.myId();
            return st.constructionOrders.values().stream().filter(c -> (c.i("userId", 0) == me || c.i("workerId", 0) == me)
                    && c.i("serviceChargePayStatus", 0) == 1).map(c -> constructionView(st, c)).collect(Collectors.toList());
        });
        s.on("app/order/construction/workerNoDealNum", r -> noDeal(st, r.myId(), false));
        s.on("app/order/construction/foremanNoDealCount", r -> noDeal(st, r.myId(), true));

        // ---- reasons, evaluation config, messages, workers nearby ----
        s.on("app/basic/evaluate/config/list", r -> Row.of("skillsEvaluates", st.find("evaluateConfig", "type", 1),
                "serviceEvaluates", st.find("evaluateConfig", "type", 2)));
        s.on("app/order/selectAllFire", r -> st.table("fireReasons"));
        s.on("app/order/selectImproper", r -> st.table("improperReasons"));
        s.on("app/order/message/list", r -> {
            Row me = r.me();
            // the messages the caller received and sent (the app draws its own as the sender's rows)
            List<Row> mine = st.table("orderMessages").stream().filter(m -> me.get("id").equals(m.get("receiveUserId"))
                    || me.get("id").equals(m.get("sendUserId"))).collect(Collectors.toList());
            List<Row> out = new ArrayList<>();
            for (Row m : StubServer.page(r, reversed(mine))) {
                Row v = new Row(m);
                if (m.s("recruitOrderNo") != null) v.put("recruitOrderResponse", recruitView(st, st.recruitOrders.get(m.s("recruitOrderNo")), me));
                if (m.s("constructionOrderNo") != null) v.put("constructionOrderResponse", constructionView(st, st.constructionOrders.get(m.s("constructionOrderNo"))));
                if (m.get("grabId") != null) v.put("grabWorkerUserResponse", grabView(st, st.grabs.get(m.i("grabId")), me));
                v.put("sendUserInfo", AccountRoutes.userView(st, st.user(m.i("sendUserId")), me));
                v.put("receiveUserInfo", AccountRoutes.userView(st, st.user(m.i("receiveUserId")), me));
                if (me.get("id").equals(m.get("receiveUserId"))) m.put("readFlag", 2);
                out.add(v);
            }
            return out;
        });
        s.on("app/user/user/getNearUser", r -> {
            Row me = r.me();
            return st.users.values().stream().filter(u -> u != me && u.i("typeId", 0) == 2 && (r.s("jobId") == null
                    || AccountRoutes.listOf(u.get("jobIds")).stream().anyMatch(j -> String.valueOf(j).equals(r.s("jobId")))))
                    .map(u -> AccountRoutes.userView(st, u, me).with("distance", distance(r.s("latitude"), r.s("longitude"), u)))
                    .collect(Collectors.toList());
        });
        s.on("app/user/user/queryNearUser", r -> contact(st, r, false));
        s.on("app/user/user/contractNearUser", r -> contact(st, r, true));
    }

    interface Route extends StubServer.Route {
    }

    /** The worker (or the foreman for him) accepts the invitation; the worker's deposit is checked first. */
    static Row accept(ServerState st, Req r, boolean byWorker) {
        Row c = construction(st, r, !byWorker);
        Row worker = st.user(c.i("workerId"));
        if (byWorker && !worker.get("id").equals(r.myId())) throw new Fail("无权操作该工单");
        if (c.i("orderState", 0) != 1) throw new Fail("工单状态已变化");
        if (byWorker) {
            BigDecimal need = deposit(st, worker, st.cost.money("workerCost"));
            if (need.signum() > 0) return Row.of("state", 1, "orderNoComplete", 0, "needRechargeMoney", need.toPlainString());
        }
        c.with("orderState", 2).with("constructionState", 2).with("receiveTime", ServerState.now())
                .with("confirmWorkTime", ServerState.now()).with("confirmWorkType", byWorker ? 1 : 2);
        message(st, 3, recruitOf(st, c), c, null, worker, c.i("userId"));
        return Row.of("state", 0, "orderNoComplete", 0, "constructionOrderResponse", constructionView(st, c));
    }

    static Row recruit(ServerState st, String orderNo) {
        Row o = orderNo == null ? null : st.recruitOrders.get(orderNo);
        if (o == null) throw new Fail("工单不存在");
        return o;
    }

    static Row myRecruit(ServerState st, Req r) {
        Row o = recruit(st, r.need("orderNo"));
        if (!o.get("userId").equals(r.myId())) throw new Fail("无权操作该工单");
        return o;
    }

    static Row recruitOf(ServerState st, Row c) {
        return c.s("recruitOrderNo") == null ? null : st.recruitOrders.get(c.s("recruitOrderNo"));
    }

    /** The caller's construction order: its foreman, or (unless foremanOnly) its worker. */
    static Row construction(ServerState st, Req r, boolean foremanOnly) {
        Row c = st.constructionOrders.get(r.need("orderNo"));
        if (c == null) throw new Fail("工单不存在");
        int me = r.myId();
        if (c.i("userId", 0) != me && (foremanOnly || c.i("workerId", 0) != me)) throw new Fail("无权操作该工单");
        return c;
    }

    static Object end(Row c, int constructionState, String timeField) {
        if (c.i("orderState", 0) > 2) throw new Fail("工单已结束");
        c.with("orderState", 6).with("constructionState", constructionState);
        if (timeField != null) c.put(timeField, ServerState.now());
        return null;
    }

    /** What the user still owes as deposit for the cost (zero when paid up). */
    static BigDecimal deposit(ServerState st, Row user, BigDecimal cost) {
        return cost.subtract(user.money("userFreezeBalance")).max(BigDecimal.ZERO);
    }

    static List<Row> grabsOf(ServerState st, Row o) {
        return st.grabs.values().stream().filter(g -> o.s("orderNo").equals(g.s("recruitOrderNo"))).collect(Collectors.toList());
    }

    static int activeGrabs(ServerState st, Row o) {
        return (int) grabsOf(st, o).stream().filter(g -> g.i("grabStatus", 0) <= 2).count();
    }

    static Row orderUser(Row u) {
        return u == null ? null : new Row().copy(u, "id", "userName", "userHeadImg", "userScore", "userPhone");
    }

    static Row recruitView(ServerState st, Row o, Row viewer) {
        if (o == null) return null;
        Row v = new Row(o);
        v.remove("requestId");
        v.put("foremanUser", orderUser(st.user(o.i("userId"))));
        v.put("grabWorkerUsers", grabsOf(st, o).stream().map(g -> grabView(st, g, viewer)).collect(Collectors.toList()));
        v.put("grabNum", activeGrabs(st, o));
        v.put("constructionNum", o.i("constructionNum", 0));
        boolean grabbed = viewer != null && grabsOf(st, o).stream().anyMatch(g -> g.get("workerId").equals(viewer.get("id")) && g.i("grabStatus", 0) <= 2);
        v.put("canGrab", viewer != null && viewer.i("typeId", 0) == 2 && o.i("orderState", 0) == 1 && !grabbed
                && activeGrabs(st, o) < o.i("requestGrabNum", 1) ? 1 : 0);
        if (viewer != null) v.put("distance", distance(viewer.s("latitude"), viewer.s("longitude"), o));
        return v;
    }

    static Row grabView(ServerState st, Row g, Row viewer) {
        if (g == null) return null;
        Row v = new Row(g);
        Row w = st.user(g.i("workerId"));
        if (w != null) v.copy(w, "userName", "userHeadImg", "userScore", "userPhone", "wdLevel");
        Row c = g.s("constructionOrderNo") == null ? null : st.constructionOrders.get(g.s("constructionOrderNo"));
        if (c != null) v.copy(c, "orderState", "constructionState");
        v.put("isOwner", viewer != null && g.get("workerId").equals(viewer.get("id")));
        return v;
    }

    static Row constructionView(ServerState st, Row c) {
        if (c == null) return null;
        Row v = new Row(c);
        v.put("foremanUser", orderUser(st.user(c.i("userId"))));
        v.put("workerUser", orderUser(st.user(c.i("workerId"))));
        Row a = pendingApply(st, c);
        if (a != null) v.put("workTimeApply", new Row(a));
        return v;
    }

    static Row pendingApply(ServerState st, Row c) {
        return st.find("workTimeApplies", "orderNo", c.s("orderNo")).stream().filter(a -> a.i("applyState", 0) == 1).findFirst().orElse(null);
    }

    /** Agrees to (2), denies (3) or withdraws (4) a work-time change; agreeing moves the order's workTime. */
    static Object decide(ServerState st, Req r, int state) {
        Row a = st.findOne("workTimeApplies", "id", r.need("applyId"));
        if (a == null || a.i("applyState", 0) != 1) throw new Fail("申请不存在或已处理");
        Row c = st.constructionOrders.get(a.s("orderNo"));
        int me = r.myId();
        if (state == 4 ? a.i("applyUserId", 0) != me : c.i("userId", 0) != me && c.i("workerId", 0) != me || a.i("applyUserId", 0) == me)
            throw new Fail("无权操作该申请");
        a.put("applyState", state);
        if (state == 2) c.put("workTime", a.s("workTime"));
        return null;
    }

    /** The order list's stage: 1 waiting for confirmation, 2 waiting to work or working, 3 waiting for evaluation. */
    static int stage(Row c) {
        int os = c.i("orderState", 0), cs = c.i("constructionState", 0);
        if (os == 1) return 1;
        if (os == 2) return cs >= 4 ? 3 : 2;
        if (os == 4 && c.i("evaluateState", 0) != 1) return 3;
        return 0;
    }

    static List<Row> workerOrders(ServerState st, Req r, boolean foreman) {
        Row me = r.me();
        Integer state = r.i("state");
        List<Row> all = new ArrayList<>();
        if (!foreman) for (Row g : st.grabs.values())
            if (g.get("workerId").equals(me.get("id")) && g.i("grabStatus", 0) == 1 && (state == null || state == 1))
                all.add(Row.of("type", 1, "recruitOrderResponse", recruitView(st, st.recruitOrders.get(g.s("recruitOrderNo")), me),
                        "sort", g.get("id")));
        for (Row c : st.constructionOrders.values())
            if (Objects.equals(c.get(foreman ? "userId" : "workerId"), me.get("id")) && (state == null || stage(c) == state))
                all.add(Row.of("type", 2, "constructionOrderResponse", constructionView(st, c), "sort", c.get("id")));
        all.sort(Comparator.comparing((Row x) -> x.i("sort", 0)).reversed());
        all.forEach(x -> x.remove("sort"));
        return StubServer.page(r, all);
    }

    static Row noDeal(ServerState st, int me, boolean foreman) {
        List<Row> mine = st.constructionOrders.values().stream().filter(c -> c.i(foreman ? "userId" : "workerId", 0) == me)
                .collect(Collectors.toList());
        long invite = foreman ? st.grabs.values().stream().filter(g -> g.i("grabStatus", 0) == 1
                && st.recruitOrders.get(g.s("recruitOrderNo")).i("userId", 0) == me).count()
                : mine.stream().filter(c -> stage(c) == 1).count();
        return Row.of("waitInviteNum", (int) invite, "waitWorkingNum", (int) mine.stream().filter(c -> stage(c) == 2).count(),
                "waitEvaluateNum", (int) mine.stream().filter(c -> stage(c) == 3).count());
    }

    static List<Row> recruitList(ServerState st, Req r, Predicate<Row> filter) {
        Row me = st.userByToken(r.token);
        List<Row> l = reversed(st.recruitOrders.values().stream().filter(filter).collect(Collectors.toList()));
        return StubServer.page(r, l).stream().map(o -> recruitView(st, o, me)).collect(Collectors.toList());
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    /** Records a notice about an order for the receiver (msgType 1 grab, 2 invite, 3 accepted, 4 the foreman confirmed the work). */
    static void message(ServerState st, int type, Row recruit, Row construction, Integer grabId, Row sender, Integer receiverId) {
        if (receiverId == null) return;
        Row receiver = st.user(receiverId);
        st.table("orderMessages").add(Row.of("id", st.nextId(), "msgType", type, "readFlag", 1,
                "orderNo", construction != null ? construction.s("orderNo") : recruit.s("orderNo"),
                "orderId", construction != null ? construction.get("id") : recruit.get("id"),
                "recruitOrderNo", recruit == null ? null : recruit.s("orderNo"),
                "constructionOrderNo", construction == null ? null : construction.s("orderNo"), "grabId", grabId,
                "receiveUserId", receiverId, "receiveUserType", receiver == null ? null : receiver.get("typeId"),
                "sendUserId", sender.get("id"), "sendUserType", sender.get("typeId"),
                "createTime", ServerState.now(), "updateTime", ServerState.now()));
    }

    /** Whether the caller has contacted the worker (2), may (1) or lacks the coin (3); contacting records it and spends one WDC coin. */
    static Row contact(ServerState st, Req r, boolean doContact) {
        Row me = r.me();
        Row w = st.user(r.i("workerUserId") == null ? -1 : r.i("workerUserId"));
        if (w == null) throw new Fail("用户不存在");
        boolean done = st.table("contacts").stream().anyMatch(x -> x.get("userId").equals(me.get("id")) && x.get("workerUserId").equals(w.get("id")));
        if (doContact && !done) {
            if (me.i("wdc", 0) < 1) throw new Fail("挖当币不足");
            me.put("wdc", me.i("wdc", 0) - 1);
            st.table("wdcRecords").add(Row.of("id", st.nextId(), "userId", me.get("id"), "businessType", 2, "operateCount", -1,
                    "operateDesc", "联系" + w.s("userName"), "userWdc", me.get("wdc"), "createTime", ServerState.now()));
            st.table("contacts").add(Row.of("userId", me.get("id"), "workerUserId", w.get("id")));
            done = true;
        }
        return Row.of("status", done ? 2 : me.i("wdc", 0) < 1 ? 3 : 1, "wdCount", me.i("wdc", 0));
    }

    /** The app sends a work time as epoch milliseconds and reads it back as "yyyy-MM-dd HH:mm:ss". */
    static String time(String t) {
        return t != null && t.matches("\\d{10,}") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(t))) : t;
    }

    /** Distance in km between a point and a record's latitude/longitude, or null when either is unknown. */
    static String distance(String lat, String lon, Row to) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(to.s("latitude")));
            double dLo = Math.toRadians(Double.parseDouble(to.s("longitude")) - Double.parseDouble(lon));
            double d = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLo)));
            return String.format("%.1f", d);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
