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
            return s.routes.get(r.p.i("state", 1) == 1 ? "app/order/construction/agreeWorkTimeApply"
                    : "app/order/construction/denyWorkTimeApply").handle(r);
        });
        // foreman's steps
        s.on("app/order/closeOrder", r -> forward(s, "app/order/recruit/close", r, byId(st, r)));
        s.on("app/order/updateOrder", r -> forward(s, "app/order/recruit/update", r, byId(st, r)));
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
        s.on("app/order/updateWorkTime", r -> {
            Row o = byId(st, r);
            if (!o.get("userId").equals(r.myId())) throw new Fail("无权操作该工单");
            o.with("oldWorkTime", o.s("workTime")).with("workTime", r.need("workTime")).with("workTimeState", 1);
            return null;
        });
        s.on("app/order/revokeWorkTime", r -> {
            Row o = byId(st, r);
            if (!o.get("userId").equals(r.myId()) || o.s("oldWorkTime") == null) throw new Fail("没有可撤销的工时修改");
            o.with("workTime", o.s("oldWorkTime")).with("workTimeState", 0).remove("oldWorkTime");
            return null;
        });
        s.on("app/cash/applyCash", r -> {
            Row bank = st.findOne("banks", "accountId", r.need("accountId"));
            if (bank == null || !bank.get("userId").equals(r.myId())) throw new Fail("银行卡不存在");
            r.p.with("accountName", bank.s("accountName")).with("accountNo", bank.s("account")).with("accountBankName", bank.s("bank"))
                    .with("totalMoney", r.s("cashMoney"));
            return s.routes.get("app/withdraw/apply").handle(r);
        });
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
