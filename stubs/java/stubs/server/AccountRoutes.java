// Server stand-in (the app's real backend is not in this repository): start-up config, SMS codes,
// login, identity, profile, certification, uploads and the other account endpoints.
package stubs.server;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

/** Account endpoints: paths of data/api (HttpUrls.Basic and HttpUrls.User). */
class AccountRoutes {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        ServerState st = s.state();
        // ---- start of the app ----
        s.on("app/version/current", r -> new Row(st.version));
        s.on("app/basic/config/cost", r -> new Row(st.cost));
        s.on("app/basic/config/userRegisterSwitch", r -> Row.of("registerSwitch", st.registerSwitch));
        s.on("app/basic/config/mapKey", r -> Row.of("mapKey", st.mapKey));
        s.on("app/basic/config/appMarketPopup", r -> new Row(st.marketPopup));
        s.on("app/user/user/checkToken", r -> userView(st, r.me(), r.me()));
        s.on("app/user/user/selectUserById", r -> {
            Row u = r.s("selectUserId") == null ? r.me() : st.user(r.i("selectUserId"));
            if (u == null) throw new Fail("用户不存在");
            return userView(st, u, st.userByToken(r.token));
        });
        s.on("app/user/user/selectByPhone", r -> {
            Row u = st.userByPhone(r.need("userPhone"));
            if (u == null) throw new Fail("该手机号未注册");
            return userView(st, u, r.me());
        });
        s.on("app/basic/job/list", r -> st.table("jobs"));
        s.on("app/basic/job/detail", r -> {
            Row j = st.findOne("jobs", "id", r.need("id"));
            if (j == null) throw new Fail("工种不存在");
            return j;
        });
        s.on("app/job/selectJobSkill", r -> {
            List<Object> skills = new ArrayList<>();
            for (Row j : st.table("jobs")) if (r.s("jobId") == null || r.s("jobId").equals(j.s("id"))) {
                skills.addAll(listOf(j.get("homeSkills")));
                skills.addAll(listOf(j.get("siteSkills")));
            }
            return skills;
        });
        s.on("app/basic/area/list", r -> st.table("cities"));
        s.on("app/home/selectHomePage", r -> Row.of("homeImg", st.homeImg));

        // ---- SMS code and login ----
        s.on("app/basic/sms/sendCode", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (!st.registerSwitch && st.userByPhone(phone) == null) throw new Fail("该手机号未开通，无法获取验证码");
            sendCode(st, phone);
            return null;
        });
        s.on("app/user/login/phoneCode", r -> {
            String phone = r.need("phone");
            useCode(st, phone, r.s("code"));
            Row u = st.userByPhone(phone);
            if (u == null) {
                if (!st.registerSwitch) throw new Fail("该手机号未开通");
                u = newUser(st, phone, null);
            }
            if (r.s("registrationId") != null) u.put("registrationId", r.s("registrationId"));
            u.put("lastTime", ServerState.now());
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, (Integer) u.get("id"));
            return Row.of("userInfo", userView(st, u, u), "token", token, "userSign", "sig" + u.get("id"));
        });
        s.on("app/user/user/verifyCode", r -> {
            useCode(st, r.me().s("userPhone"), r.s("code"));
            return null;
        });
        s.on("app/user/user/changePhone", r -> {
            Row me = r.me();
            String phone = r.need("phone");
            Row other = st.userByPhone(phone);
            if (other != null && other != me) throw new Fail("该手机号已被使用");
            useCode(st, phone, r.s("newCode"));
            me.put("userPhone", phone);
            return null;
        });
        s.on("app/login/removeUser", r -> {
            Row u = r.i("userId") != null ? st.user(r.i("userId")) : st.userByPhone(r.s("phone"));
            if (u == null || !Objects.equals(u.s("userPhone"), r.s("phone"))) throw new Fail("用户不存在");
            useCode(st, u.s("userPhone"), r.s("code"));
            st.users.remove((Integer) u.get("id"));
            st.tokens.values().removeIf(id -> id.equals(u.get("id")));
            return null;
        });
        s.on("app/user/user/addUser", r -> {
            Row u = st.userByPhone(r.need("userPhone"));
            if (u != null) throw new Fail("该手机号已注册");
            u = newUser(st, r.s("userPhone"), r.s("userName"));
            u.put("inviteUserId", r.myId());
            return null;
        });

        // ---- identity and profile ----
        s.on("app/user/user/chooseIdentity", r -> {
            Integer type = r.i("identityType");
            if (type == null || type != 1 && type != 2) throw new Fail("请选择身份");
            r.me().put("typeId", type);
            return null;
        });
        s.on("app/user/user/perfectForeman", r -> {
            Row me = r.me();
            if (r.s("userName") == null) throw new Fail("请输入姓名");
            me.copy(r.p, "userHeadImg", "userName");
            return null;
        });
        s.on("app/user/user/updateUserInfo", r -> {
            Row me = r.me();
            me.copy(r.p, "userHeadImg", "province", "city", "county", "address", "longitude", "latitude",
                    "userProve", "selectCityCode", "phonePublicity");
            if (r.p.get("jobIds") != null) me.put("jobIds", listOf(r.p.get("jobIds")));
            return null;
        });
        s.on("app/user/setAddress", r -> {
            r.me().copy(r.p, "longitude", "latitude", "province", "city", "county", "address");
            return null;
        });
        s.on("app/worker/hearOrder", r -> {
            r.me().put("isHear", r.i("isHear"));
            return null;
        });
        s.on("app/user/user/realNameAuth", r -> {
            Row me = r.me();
            for (String k : new String[]{"cardUp", "cardDown", "userName", "cardNumber"})
                if (r.s(k) == null) throw new Fail("请完善实名信息");
            me.copy(r.p, "userHeadImg", "cardUp", "cardDown", "userName", "cardNumber", "province", "city",
                    "county", "address", "longitude", "latitude");
            if (r.p.get("jobIds") != null) me.put("jobIds", listOf(r.p.get("jobIds")));
            me.put("userReal", 1);
            me.remove("realRejectedReason");
            return null;
        });
        s.on("app/user/user/realInfo", r -> {
            Row me = r.me();
            return new Row().copy(me, "address", "latitude", "longitude", "province", "city", "county", "cardUp",
                    "cardDown", "cardNumber", "userName", "userPhone", "userHeadImg", "id").with("userJobs", userJobs(st, me));
        });
        s.on("app/basic/tools/idCardRecognition", r -> {
            ServerState.StoredFile f = st.file(r.need("url"));
            Row fields = f == null ? new Row() : f.fields;
            return Row.of("name", fields.s("name") == null ? "" : fields.s("name"),
                    "number", fields.s("number") == null ? "" : fields.s("number"));
        });
        s.on("app/file/upload", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择文件");
            return fileView(r.files.get(0));
        });
        s.on("app/file/uploadList", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择文件");
            return r.files.stream().map(AccountRoutes::fileView).collect(Collectors.toList());
        });
        s.on("app/user/user/addInviter", r -> {
            Row me = r.me();
            if (me.i("inviteUserId", 0) != 0) throw new Fail("已填写过邀请码");
            Row inviter = st.users.values().stream().filter(u -> Objects.equals(u.s("inviteCode"), r.s("inviteCode")))
                    .findFirst().orElse(null);
            if (inviter == null || inviter == me) throw new Fail("邀请码不存在");
            me.put("inviteUserId", inviter.get("id"));
            return null;
        });
        s.on("app/notice/submitNotice", r -> {
            if (r.s("noticeContent") == null) throw new Fail("请输入反馈内容");
            st.table("feedback").add(new Row().copy(r.p, "webType", "noticeContent", "noticeImg")
                    .with("id", st.nextId()).with("userId", r.myId()).with("createTime", ServerState.now()));
            return null;
        });
        s.on("app/user/case/add", r -> {
            Row me = r.me();
            if (r.s("caseName") == null) throw new Fail("请输入案例名称");
            st.table("userCases").add(new Row().copy(r.p, "caseName", "caseTime", "caseImg")
                    .with("id", st.nextId()).with("userId", me.get("id")));
            return null;
        });
        s.on("app/user/case/remove", r -> {
            int me = r.myId();
            if (!st.table("userCases").removeIf(c -> c.s("id").equals(r.s("caseId")) && c.i("userId") == me))
                throw new Fail("案例不存在");
            return null;
        });
        s.on("app/user/user/appMarketComment", r -> {
            r.me().put("appMarketEvaluateFlag", 1);
            return null;
        });
    }

    static void sendCode(ServerState st, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        st.smsLog.put(phone, code);
        st.pendingCodes.put(phone, code);
        StubServer.log("sms code for " + phone + ": " + code);
    }

    /** Spends the code last sent to the phone; a wrong or missing one is refused. */
    static void useCode(ServerState st, String phone, String code) {
        if (code == null || phone == null || !code.equals(st.pendingCodes.get(phone))) throw new Fail("验证码错误");
        st.pendingCodes.remove(phone);
    }

    static Row newUser(ServerState st, String phone, String name) {
        int id = st.nextId();
        Row u = Row.of("id", id, "userPhone", phone,
                "userName", name != null ? name : phone.substring(0, 3) + "****" + phone.substring(7),
                "userHeadImg", "", "userBalance", BigDecimal.ZERO, "userFreezeBalance", BigDecimal.ZERO,
                "userReal", 4, "userScore", 5.0, "partakeCount", 0, "createTime", ServerState.now(),
                "inviteCode", "WD" + id, "isEnable", 1, "limitOrderFlag", 0, "typeId", 0, "wdc", 0, "wdLevel", 1,
                "wdIntegral", 0, "innerFlag", 0, "inviteUserId", 0, "fireCount", 0, "jobChangeCount", 0,
                "robCount", 0, "phonePublicity", 1, "vipFlag", 0, "sellerFlag", 0, "appMarketEvaluateFlag", 0,
                "todayGrabFlag", 2, "jobIds", new ArrayList<>());
        st.users.put(id, u);
        return u;
    }

    /** The UserEntity the app reads: the stored user plus what is computed from the other records. */
    static Row userView(ServerState st, Row u, Row viewer) {
        if (u == null) return null;
        Row v = new Row(u);
        v.remove("jobIds");
        v.remove("isHear");
        v.put("userJobs", userJobs(st, u));
        v.put("userCases", st.find("userCases", "userId", u.get("id")));
        List<Row> evaluations = st.find("evaluations", "workerId", u.get("id"));
        v.put("evaluateCount", evaluations.size());
        if (!evaluations.isEmpty()) v.put("userScore", evaluations.stream()
                .mapToInt(e -> e.i("workerCraft", 5) + e.i("serviceAttitude", 5)).average().orElse(10) / 2);
        List<Row> tags = new ArrayList<>();
        evaluations.stream().flatMap(e -> listOf(e.get("skillTags")).stream()).map(String::valueOf).distinct()
                .forEach(t -> tags.add(Row.of("evaluateTag", t, "countNum", (int) evaluations.stream()
                        .filter(e -> listOf(e.get("skillTags")).contains(t)).count())));
        v.put("userEvaluateTags", tags);
        v.put("completeOrders", st.constructionOrders.values().stream()
                .filter(o -> Objects.equals(o.get("workerId"), u.get("id")) && o.i("constructionState", 0) >= 4 && o.i("constructionState", 0) <= 7)
                .map(o -> Row.of("completeImg", o.s("completeImg"), "receivingTime", o.s("receiveTime"))).collect(Collectors.toList()));
        v.put("partakeCount", ((List<?>) v.get("completeOrders")).size());
        // How much of the profile is filled in: head image, real name, address, introduction, jobs, cases.
        boolean[] filled = {u.s("userHeadImg") != null && !u.s("userHeadImg").isEmpty(), u.i("userReal", 4) == 1 || u.i("userReal", 4) == 2,
                u.s("address") != null, u.s("userProve") != null, !userJobs(st, u).isEmpty(), !((List<?>) v.get("userCases")).isEmpty()};
        int n = 0;
        for (boolean f : filled) if (f) n++;
        v.put("dataPerfection", new BigDecimal(n * 100 / filled.length));
        if (viewer != null) v.put("blackFlag", st.table("blacks").stream().anyMatch(b ->
                Objects.equals(b.get("userId"), viewer.get("id")) && Objects.equals(b.get("operateUserId"), u.get("id"))) ? 1 : 0);
        return v;
    }

    static List<Row> userJobs(ServerState st, Row u) {
        List<Row> jobs = new ArrayList<>();
        for (Object id : listOf(u.get("jobIds"))) {
            Row j = st.findOne("jobs", "id", id);
            if (j != null) jobs.add(Row.of("jobId", j.get("id"), "jobName", j.get("jobName"), "userId", u.get("id")));
        }
        return jobs;
    }

    static Row fileView(ServerState.StoredFile f) {
        return Row.of("name", f.name, "url", f.url);
    }

    @SuppressWarnings("unchecked")
    static List<Object> listOf(Object v) {
        if (v instanceof List) return (List<Object>) v;
        List<Object> l = new ArrayList<>();
        if (v != null) for (String x : String.valueOf(v).split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }
}
