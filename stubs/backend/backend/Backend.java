// Stand-in for the app's backend server (NetUtils.apiBase), Qiniu's upload host and the SMS gateway:
// a local HTTP server on 127.0.0.1 keeping its data in memory, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/*
 * Every answer is HTTP 200 {"state": 200 | 400 (refused) | 404 (no such endpoint) | 500, "message", "data"}.
 * Endpoints under /upholstery/indexApi/ (form params read -> data):
 *   agentLogin          employeeAccount, employeepwd -> LoginBean{companyName, fxurl, employee}
 *   sendSms             phone -> null; the code is kept per phone, printed and appended to target/sms-codes.txt
 *   changePwd           employeephone, codeNo -> SetPw1Bean{employeeId}
 *   changePwd2          employeeId, employeepwd -> null
 *   changpwd            employeeId, oldpwd, employeepwd -> ModifyNameBean{}
 *   mine                employeeId -> EmployeeBean
 *   changename / changphone / changhead   employeeId, employeeName / employeephone / employeepic -> {}
 *   fankui              employeeId, companyId, content -> null
 *   banner / workbusiness / share / videos / tuokejq / probe   companyId -> the company's rows
 *   getbaobei           companyId -> List<BaoBeiBeans{employeeName, fronts, ends}> (latest reported customers)
 *   ggbanner            companyId -> SplashBean{content, newpic}
 *   about / about2 / qddrule / maidrule   companyId -> WebViewBean{content};  bannerDetail  bannerId -> WebViewBean
 *   statuslist / getCustomerStyle / getCustomerFa / bankList   -> seed lists;  provinces -> AddressBean rows
 *   customerRegister    employeeId, customerName, customerPhone, address, customerarea, customerbudget,
 *                       customerStyle, customerFa (ids or names), remark -> null (a phone already reported is refused)
 *   customerlist        employeeId -> List<MineKeFuBean>;  customerinfo  customerId -> InfoDetailBean
 *   mineCustomer        employeeId, type (1 mine, 2 my invitees'), state ("" = all) -> List<MineKeFuBean>
 *   tggk                employeeId -> TuiGuangBean;  mineemployee  employeeId, times -> List<MineYaoQingPeopleBean>
 *   balance / tuijianprice / mineyaoqing / shouyidetail / txHis   employeeId, times -> List<VariousMoneyBean>
 *   allMoney            employeeId -> AllMoneyBean;  sqtxmoney  employeeId -> ShengQingTiXianBean
 *   tx                  employeeId, price, cardId -> null (lowers the balance)
 *   cardList            employeeId -> List<BankCardBean>;  deleteCard  cardId -> null
 *   addCard             employeeId, cardName, cardNo, bankName, provincesName, citysName, cardBank -> null
 *   getRedPackets       employeeId, companyId -> RedBean{redpacketId} (0 = none left for him)
 *   getbigredpacket     employeeId, redpacketId -> RedDialogBean;  getRedPackethis  redpacketId -> RedListBean{list}
 *   loopbandList        companyId, employeeId -> List<QuanDaiBean>;  agentlist  loopbandId -> List<QuanPeopleBean>
 *   fbqdd               types, employeeId, content, customerId, loopbandId -> null
 *   myfabu / makeshureorder   loopbandId, employeeId, type -> List<MineIssueBaen> (makeshureorder: posts with requests)
 *   customerSea         loopbandId, employeeId, type -> List<KeHuSeaBean> (others' posts)
 *   touchorder          loopbandpushId, employeeId, content, customerId, types -> null (once per employee and post)
 *   makeshureorderdetail  loopbandpushId -> MineConfirmBean;  makeshureorder2  loopbandputId -> null
 *   othermakeshure      loopbandId, employeeId -> List<OtherQuanBean> (my confirmed requests, and the customers
 *                       offered by confirmed requests on my posts)
 *   qiniuToken (GET)    -> upload token string
 * Qiniu form upload: POST / multipart (token, key, file) -> {"key", "hash"}; GET /files/<key> serves it back.
 */
public class Backend {
    private static final String API = "/upholstery/indexApi/";
    private static Backend running;

    interface Api {
        Object call(Map<String, String> p) throws Fail;
    }

    static class Fail extends Exception {
        Fail(String message) {
            super(message);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Api> api = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final byte[] secret = Long.toHexString(random.nextLong()).getBytes(StandardCharsets.UTF_8);
    private final String base;
    private JsonObject db;
    private String ok;

    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    private Backend() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port + "/";
        reset();
        accounts();
        pages();
        customers();
        money();
        circles();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty("yunjike.api", base + API.substring(1));
        System.setProperty("yunjike.host", base + "files/");
        System.setProperty("yunjike.upload", "127.0.0.1:" + port);
    }

    /** Puts the data back as the seed file has it: tests start from it. */
    public synchronized void reset() {
        try {
            String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
            db = JsonParser.parseString(seed.replace("{host}", base + "files/")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        codes.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    private void accounts() {
        api.put("agentLogin", p -> {
            JsonObject e = one("employees", "employeeAccount", v(p, "employeeAccount"));
            if (e == null || !s(e, "employeepwd").equals(v(p, "employeepwd"))) throw new Fail("账号或密码错误");
            JsonObject c = one("companies", "companyId", s(e, "companyId"));
            return o("companyName", s(c, "companyName"), "fxurl", s(c, "fxurl"), "employee", e);
        });
        api.put("sendSms", p -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(v(p, "phone"), code);
            try (FileWriter w = new FileWriter(Files.createDirectories(Paths.get("target")).resolve("sms-codes.txt").toFile(), true)) {
                w.write(v(p, "phone") + " " + code + "\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println("SMS code for " + v(p, "phone") + ": " + code);
            ok = "验证码已发送";
            return null;
        });
        api.put("changePwd", p -> {
            JsonObject e = need("employees", "employeephone", v(p, "employeephone"), "该手机号未注册");
            if (!v(p, "codeNo").equals(codes.get(v(p, "employeephone")))) throw new Fail("验证码错误");
            codes.remove(v(p, "employeephone"));
            return o("employeeId", e.get("employeeId"));
        });
        api.put("changePwd2", p -> set(p, "employeepwd", "密码修改成功"));
        api.put("changpwd", p -> {
            JsonObject e = need("employees", "employeeId", v(p, "employeeId"), "用户不存在");
            if (!s(e, "employeepwd").equals(v(p, "oldpwd"))) throw new Fail("原密码错误");
            return set(p, "employeepwd", "密码修改成功");
        });
        api.put("mine", p -> need("employees", "employeeId", v(p, "employeeId"), "用户不存在"));
        api.put("changename", p -> set(p, "employeeName", "修改成功"));
        api.put("changphone", p -> set(p, "employeephone", "修改成功"));
        api.put("changhead", p -> set(p, "employeepic", "修改成功"));
        api.put("fankui", p -> {
            insert("feedback", "feedbackId", "createtime", o("employeeId", num(v(p, "employeeId")),
                    "companyId", num(v(p, "companyId")), "content", v(p, "content")));
            ok = "感谢您的反馈";
            return null;
        });
        api.put("qiniuToken", p -> {
            // The token has Qiniu's accessKey:sign:policy shape, with HMAC-SHA1 over the encoded
            // policy. Here the access key is the fixed word local and the secret is random for
            // each run, so only this process accepts the token.
            String policy = b64(o("scope", "yunjike", "deadline", System.currentTimeMillis() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8));
            return "local:" + sign(policy) + ":" + policy;
        });
    }

    private void pages() {
        for (String t : new String[]{"banner:banners:companyid", "workbusiness:businesses:companyid", "share:shares:companyId",
                "videos:videos:companyId", "tuokejq:tips:companyId", "probe:shops:companyId"}) {
            String[] a = t.split(":");
            api.put(a[0], p -> all(a[1], a[2], v(p, "companyId")));
        }
        for (String page : new String[]{"about", "about2", "qddrule", "maidrule"}) {
            api.put(page, p -> o("content", s(need("companies", "companyId", v(p, "companyId"), "没有这个公司"), page)));
        }
        api.put("ggbanner", p -> o("content", s(company(p), "notice"), "newpic", s(company(p), "newpic")));
        api.put("bannerDetail", p -> o("content", s(need("banners", "bannerId", v(p, "bannerId"), "没有这个广告"), "content")));
        for (String t : new String[]{"statuslist:statuses", "getCustomerStyle:styles", "getCustomerFa:fas", "bankList:banks", "provinces:provinces"}) {
            String[] a = t.split(":");
            api.put(a[0], p -> t(a[1]));
        }
    }

    private void customers() {
        api.put("customerRegister", p -> {
            JsonObject e = need("employees", "employeeId", v(p, "employeeId"), "用户不存在");
            for (JsonObject c : all("customers", "companyId", s(e, "companyId"))) {
                if (s(c, "customerPhone").equals(v(p, "customerPhone"))) throw new Fail("该客户已被报备");
            }
            insert("customers", "customerId", "createtime", o("employeeId", e.get("employeeId"), "companyId", e.get("companyId"),
                    "customerName", v(p, "customerName"), "customerPhone", v(p, "customerPhone"), "address", v(p, "address"),
                    "customerStyle", name("styles", v(p, "customerStyle")), "customerFa", name("fas", v(p, "customerFa")),
                    "customerarea", num(v(p, "customerarea")), "customerbudget", num(v(p, "customerbudget")),
                    "remark", v(p, "remark"), "customerstate", 5, "dealprice", 0, "reason", ""));
            ok = "报备成功";
            return null;
        });
        api.put("getbaobei", p -> {
            JsonArray r = new JsonArray();
            List<JsonObject> list = all("customers", "companyId", v(p, "companyId"));
            for (int i = list.size() - 1; i >= 0 && r.size() < 10; i--) {
                JsonObject c = list.get(i);
                r.add(o("employeeName", s(employee(s(c, "employeeId")), "employeeName"), "fronts", "报备了客户",
                        "ends", s(c, "customerName").substring(0, 1) + "**"));
            }
            return r;
        });
        api.put("customerlist", p -> all("customers", "employeeId", v(p, "employeeId")));
        api.put("customerinfo", p -> need("customers", "customerId", v(p, "customerId"), "没有这个客户"));
        api.put("mineCustomer", p -> {
            List<String> owners = "2".equals(v(p, "type")) ? invitees(v(p, "employeeId")) : Collections.singletonList(v(p, "employeeId"));
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : customersOf(owners)) {
                if (v(p, "state").isEmpty() || v(p, "state").equals(s(c, "customerstate"))) r.add(c);
            }
            return r;
        });
        api.put("tggk", p -> {
            String id = v(p, "employeeId");
            List<String> down = invitees(id);
            List<String> down2 = new ArrayList<>();
            for (String d : down) down2.addAll(invitees(d));
            List<JsonObject> mine = customersOf(Collections.singletonList(id));
            List<JsonObject> theirs = customersOf(down);
            int deals = 0;
            for (JsonObject u : all("puts", "loopbandstate", "1")) {
                if (s(u, "employeeId").equals(id) || s(u, "myemployeeId").equals(id)) deals++;
            }
            return o("count", mine.size(), "count2", signed(mine), "count3", down.size(), "count5", theirs.size(),
                    "count6", signed(theirs), "count7", down2.size(), "count8", deals,
                    "yue", balance(id), "tjmoney", sum(id, "1"), "yaoqingmoney", sum(id, "2"));
        });
        api.put("mineemployee", p -> {
            JsonArray r = new JsonArray();
            for (String id : invitees(v(p, "employeeId"))) {
                JsonObject e = employee(id);
                if (!s(e, "createtime").startsWith(month(p))) continue;
                List<JsonObject> cs = customersOf(Collections.singletonList(id));
                r.add(o("employeeId", e.get("employeeId"), "employeeName", s(e, "employeeName"), "employeephone", s(e, "employeephone"),
                        "createtime", s(e, "createtime"), "count", cs.size(), "count2", signed(cs), "count3", invitees(id).size()));
            }
            return r;
        });
    }

    private void money() {
        api.put("balance", records("1234"));
        api.put("tuijianprice", records("1"));
        api.put("mineyaoqing", records("2"));
        api.put("shouyidetail", records("124"));
        api.put("txHis", records("3"));
        api.put("allMoney", p -> o("allMoney", sum(v(p, "employeeId"), "124")));
        api.put("sqtxmoney", p -> {
            List<JsonObject> cards = all("cards", "employeeId", v(p, "employeeId"));
            JsonObject c = cards.isEmpty() ? o("cardId", 0) : cards.get(0);
            return o("cantxmoney", balance(v(p, "employeeId")), "cardId", c.get("cardId"), "cardName", s(c, "bankName"), "cardNo", s(c, "cardNo"));
        });
        api.put("tx", p -> {
            String id = v(p, "employeeId");
            JsonObject card = one("cards", "cardId", v(p, "cardId"));
            if (card == null || !s(card, "employeeId").equals(id)) throw new Fail("请选择银行卡");
            double price = Double.parseDouble(v(p, "price").trim());
            if (price <= 0) throw new Fail("请输入提现金额");
            if (price > balance(id)) throw new Fail("提现金额超过了可提现金额");
            String no = s(card, "cardNo");
            insert("money", "moneyId", "createTime", o("employeeId", num(id), "price", price, "typeflag", 3, "shstatus", 0, "shstatusName", "审核中",
                    "content", "提现到" + s(card, "bankName") + "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")"));
            ok = "提现申请已提交";
            return null;
        });
        api.put("cardList", p -> all("cards", "employeeId", v(p, "employeeId")));
        api.put("addCard", p -> {
            JsonObject card = o("employeeId", num(v(p, "employeeId")));
            for (String f : new String[]{"cardName", "cardNo", "bankName", "provincesName", "citysName", "cardBank"}) card.addProperty(f, v(p, f));
            insert("cards", "cardId", "createtime", card);
            ok = "添加成功";
            return null;
        });
        api.put("deleteCard", p -> {
            t("cards").remove(need("cards", "cardId", v(p, "cardId"), "银行卡不存在"));
            ok = "删除成功";
            return null;
        });
        api.put("getRedPackets", p -> {
            for (JsonObject r : all("redpackets", "companyId", v(p, "companyId"))) {
                if (grab(r, v(p, "employeeId")) == null && all("grabs", "redpacketId", s(r, "redpacketId")).size() < d(r, "count")) {
                    return o("redpacketId", r.get("redpacketId"));
                }
            }
            return o("redpacketId", 0);
        });
        api.put("getbigredpacket", p -> {
            JsonObject r = need("redpackets", "redpacketId", v(p, "redpacketId"), "红包不存在");
            JsonObject e = need("employees", "employeeId", v(p, "employeeId"), "用户不存在");
            if (grab(r, v(p, "employeeId")) != null) throw new Fail("您已经抢过这个红包了");
            List<JsonObject> grabs = all("grabs", "redpacketId", s(r, "redpacketId"));
            int left = (int) d(r, "count") - grabs.size();
            if (left <= 0) throw new Fail("红包已经被抢完了");
            double rest = d(r, "money");
            for (JsonObject g : grabs) rest -= d(g, "money");
            double money = left == 1 ? round(rest) : round(Math.max(0.01, Math.min(rest - 0.01 * (left - 1), random.nextDouble() * 2 * rest / left)));
            insert("money", "moneyId", "createTime", o("employeeId", e.get("employeeId"), "content", "抢红包", "price", money,
                    "typeflag", 4, "shstatus", 1, "shstatusName", "已到账"));
            ok = "恭喜您抢到" + money + "元";
            return insert("grabs", "grabId", "createTime", o("redpacketId", r.get("redpacketId"), "employeeId", e.get("employeeId"),
                    "employeeName", s(e, "employeeName"), "money", money));
        });
        api.put("getRedPackethis", p -> o("list", all("grabs", "redpacketId", v(p, "redpacketId"))));
    }

    private void circles() {
        api.put("loopbandList", p -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : all("circles", "companyId", v(p, "companyId"))) {
                if (!c.getAsJsonArray("members").contains(num(v(p, "employeeId")))) continue;
                r.add(o("loopbandId", c.get("loopbandId"), "loopbandpl", s(c, "loopbandpl"), "count", c.getAsJsonArray("members").size(),
                        "mycount", posts(s(c, "loopbandId"), v(p, "employeeId"), "").size()));
            }
            return r;
        });
        api.put("agentlist", p -> {
            JsonArray r = new JsonArray();
            for (JsonElement m : need("circles", "loopbandId", v(p, "loopbandId"), "没有这个圈子").getAsJsonArray("members")) {
                JsonObject e = employee(m.getAsString());
                int deals = 0;
                for (JsonObject u : all("puts", "loopbandId", v(p, "loopbandId"))) {
                    if (d(u, "loopbandstate") == 1 && (s(u, "employeeId").equals(m.getAsString()) || s(u, "myemployeeId").equals(m.getAsString()))) deals++;
                }
                r.add(o("employeetype", e.get("employeetype"), "employeeName", s(e, "employeeName"), "employeepic", s(e, "employeepic"),
                        "agenttypename", s(e, "agenttypename"), "count", posts(v(p, "loopbandId"), m.getAsString(), "").size(), "count2", deals));
            }
            return r;
        });
        api.put("fbqdd", p -> {
            need("circles", "loopbandId", v(p, "loopbandId"), "没有这个圈子");
            need("customers", "customerId", v(p, "customerId"), "请选择需要发布的客户信息");
            insert("pushes", "loopbandpushId", "createtime", o("loopbandId", num(v(p, "loopbandId")), "employeeId", num(v(p, "employeeId")),
                    "customerId", num(v(p, "customerId")), "types", num(v(p, "types")), "content", v(p, "content")));
            ok = "发布成功";
            return null;
        });
        api.put("myfabu", p -> issues(p, false));
        api.put("makeshureorder", p -> issues(p, true));
        api.put("customerSea", p -> {
            JsonArray r = new JsonArray();
            for (JsonObject u : posts(v(p, "loopbandId"), "", v(p, "type"))) {
                if (s(u, "employeeId").equals(v(p, "employeeId"))) continue;
                JsonObject e = employee(s(u, "employeeId"));
                r.add(o("type", u.get("types"), "myemployeeId", u.get("employeeId"), "loopbandpushId", u.get("loopbandpushId"),
                        "employeeName", s(e, "employeeName"), "employeepic", s(e, "employeepic"), "createtime", s(u, "createtime"), "content", s(u, "content")));
            }
            return r;
        });
        api.put("touchorder", p -> {
            JsonObject u = need("pushes", "loopbandpushId", v(p, "loopbandpushId"), "该信息不存在");
            for (JsonObject put : all("puts", "loopbandpushId", v(p, "loopbandpushId"))) {
                if (s(put, "employeeId").equals(v(p, "employeeId"))) throw new Fail("您已经申请过了");
            }
            insert("puts", "loopbandputId", "createtime", o("loopbandpushId", u.get("loopbandpushId"), "loopbandId", u.get("loopbandId"),
                    "employeeId", num(v(p, "employeeId")), "myemployeeId", u.get("employeeId"), "customerId", num(v(p, "customerId")),
                    "types", num(v(p, "types")), "content", v(p, "content"), "loopbandstate", 0));
            ok = "申请成功";
            return null;
        });
        api.put("makeshureorderdetail", p -> {
            JsonObject u = need("pushes", "loopbandpushId", v(p, "loopbandpushId"), "该信息不存在");
            JsonArray list = new JsonArray();
            for (JsonObject put : all("puts", "loopbandpushId", v(p, "loopbandpushId"))) {
                JsonObject e = employee(s(put, "employeeId"));
                list.add(o("loopbandputId", put.get("loopbandputId"), "employeeName", s(e, "employeeName"), "employeepic", s(e, "employeepic"),
                        "createtime", s(put, "createtime"), "content", s(put, "content"), "loopbandstate", put.get("loopbandstate")));
            }
            return o("content", s(u, "content"), "createtime", s(u, "createtime"), "list", list);
        });
        api.put("makeshureorder2", p -> {
            JsonObject put = need("puts", "loopbandputId", v(p, "loopbandputId"), "该请求不存在");
            if (d(put, "loopbandstate") == 1) throw new Fail("已经确认过了");
            put.addProperty("loopbandstate", 1);
            ok = "确认成功";
            return null;
        });
        api.put("othermakeshure", p -> {
            JsonArray r = new JsonArray();
            for (JsonObject put : all("puts", "loopbandId", v(p, "loopbandId"))) {
                if (d(put, "loopbandstate") != 1) continue;
                if (s(put, "employeeId").equals(v(p, "employeeId"))) {
                    // my request, confirmed: the poster's customer
                    JsonObject u = one("pushes", "loopbandpushId", s(put, "loopbandpushId"));
                    JsonObject e = employee(s(u, "employeeId"));
                    r.add(o("customerId", u.get("customerId"), "employeeName", s(e, "employeeName"), "employeepic", s(e, "employeepic"),
                            "createtime", s(put, "createtime"), "content", s(u, "content")));
                } else if (s(put, "myemployeeId").equals(v(p, "employeeId")) && d(put, "customerId") > 0) {
                    // a request on my post that I confirmed: the customer the requester offered
                    JsonObject e = employee(s(put, "employeeId"));
                    r.add(o("customerId", put.get("customerId"), "employeeName", s(e, "employeeName"), "employeepic", s(e, "employeepic"),
                            "createtime", s(put, "createtime"), "content", s(put, "content")));
                }
            }
            return r;
        });
    }

    private JsonArray issues(Map<String, String> p, boolean asked) {
        JsonArray r = new JsonArray();
        for (JsonObject u : posts(v(p, "loopbandId"), v(p, "employeeId"), v(p, "type"))) {
            int count = all("puts", "loopbandpushId", s(u, "loopbandpushId")).size();
            if (asked && count == 0) continue;
            r.add(o("loopbandpushId", u.get("loopbandpushId"), "content", s(u, "content"), "createtime", s(u, "createtime"), "count", count));
        }
        return r;
    }

    private List<JsonObject> posts(String circle, String employeeId, String type) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : all("pushes", "loopbandId", circle)) {
            if ((employeeId.isEmpty() || employeeId.equals(s(u, "employeeId"))) && (type.isEmpty() || type.equals(s(u, "types")))) r.add(u);
        }
        return r;
    }

    private Api records(String flags) {
        return p -> {
            Map<String, JsonArray> months = new TreeMap<>(Collections.reverseOrder());
            List<JsonObject> list = all("money", "employeeId", v(p, "employeeId"));
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject m = list.get(i);
                if (flags.contains(s(m, "typeflag")) && s(m, "createTime").startsWith(month(p))) {
                    months.computeIfAbsent(s(m, "createTime").substring(0, 7), k -> new JsonArray()).add(m);
                }
            }
            JsonArray r = new JsonArray();
            for (Map.Entry<String, JsonArray> e : months.entrySet()) r.add(o("month", e.getKey(), "list", e.getValue()));
            return r;
        };
    }

    private double sum(String employeeId, String flags) {
        double total = 0;
        for (JsonObject m : all("money", "employeeId", employeeId)) {
            if (flags.contains(s(m, "typeflag"))) total += d(m, "price");
        }
        return round(total);
    }

    private double balance(String employeeId) {
        return round(sum(employeeId, "124") - sum(employeeId, "3"));
    }

    private JsonObject grab(JsonObject packet, String employeeId) {
        for (JsonObject g : all("grabs", "redpacketId", s(packet, "redpacketId"))) {
            if (s(g, "employeeId").equals(employeeId)) return g;
        }
        return null;
    }

    private List<String> invitees(String employeeId) {
        List<String> r = new ArrayList<>();
        for (JsonObject e : all("employees", "parentagent", employeeId)) r.add(s(e, "employeeId"));
        return r;
    }

    private List<JsonObject> customersOf(List<String> employeeIds) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : all("customers", null, null)) {
            if (employeeIds.contains(s(c, "employeeId"))) r.add(c);
        }
        return r;
    }

    private static int signed(List<JsonObject> customers) {
        int n = 0;
        for (JsonObject c : customers) if ("7".equals(s(c, "customerstate"))) n++;
        return n;
    }

    private Object set(Map<String, String> p, String field, String message) throws Fail {
        need("employees", "employeeId", v(p, "employeeId"), "用户不存在").addProperty(field, v(p, field));
        ok = message;
        return new JsonObject();
    }

    private String name(String table, String idOrName) {
        JsonObject r = one(table, "agenttypeid", idOrName);
        return r == null ? idOrName : s(r, "agenttypename");
    }

    private JsonObject company(Map<String, String> p) {
        return one("companies", "companyId", v(p, "companyId"));
    }

    private JsonObject employee(String id) {
        return one("employees", "employeeId", id);
    }

    private static String month(Map<String, String> p) {
        String times = v(p, "times");
        return times.length() >= 7 ? times.substring(0, 7) : "";
    }

    // --- store ---

    private JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private List<JsonObject> all(String table, String field, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : t(table)) {
            if (field == null || value.equals(s(e.getAsJsonObject(), field))) r.add(e.getAsJsonObject());
        }
        return r;
    }

    private JsonObject one(String table, String field, String value) {
        List<JsonObject> r = all(table, field, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private JsonObject need(String table, String field, String value, String message) throws Fail {
        JsonObject r = one(table, field, value);
        if (r == null) throw new Fail(message);
        return r;
    }

    private JsonObject insert(String table, String idField, String timeField, JsonObject row) {
        long max = 0;
        for (JsonObject r : all(table, null, null)) max = Math.max(max, (long) d(r, idField));
        row.addProperty(idField, max + 1);
        row.addProperty(timeField, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        t(table).add(row);
        return row;
    }

    private JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return r;
    }

    private static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String field) {
        String x = s(o, field);
        return x.isEmpty() ? 0 : Double.parseDouble(x);
    }

    private JsonElement num(String x) {
        try {
            double n = Double.parseDouble(x.trim());
            return gson.toJsonTree(n == Math.rint(n) ? (Object) (long) n : n);
        } catch (NumberFormatException e) {
            return gson.toJsonTree(0);
        }
    }

    private static double round(double x) {
        return Math.round(x * 100) / 100.0;
    }

    private static String v(Map<String, String> p, String key) {
        String x = p.get(key);
        return x == null ? "" : x;
    }

    // --- HTTP ---

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] in = read(x.getRequestBody());
        int code = 200;
        String type = "application/json";
        byte[] out;
        if (path.startsWith("/files/")) {
            out = files.get(path.substring(7));
            type = URLConnection.guessContentTypeFromName(path);
            if (out == null) {
                code = 404;
                out = new byte[0];
            }
        } else if (path.equals("/") && "POST".equals(x.getRequestMethod())) {
            Map<String, byte[]> form = multipart(in, x.getRequestHeaders().getFirst("Content-Type"));
            JsonObject r = upload(form);
            code = r.has("error") ? 401 : 200;
            out = r.toString().getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        } else {
            Map<String, String> p = form(x.getRequestURI().getRawQuery());
            p.putAll(form(new String(in, StandardCharsets.UTF_8)));
            out = gson.toJson(answer(path, p)).getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> p) {
        Api a = path.startsWith(API) ? api.get(path.substring(API.length())) : null;
        JsonObject r = new JsonObject();
        int state = 200;
        Object data = null;
        ok = "操作成功";
        if (a == null) {
            state = 404;
            ok = "没有这个接口: " + path;
        } else {
            try {
                data = a.call(p);
            } catch (Fail f) {
                state = 400;
                ok = f.getMessage();
            } catch (RuntimeException e) {
                state = 500;
                ok = "服务器错误: " + e;
            }
        }
        r.addProperty("state", state);
        r.addProperty("message", ok);
        r.add("data", gson.toJsonTree(data));
        return r;
    }

    private synchronized JsonObject upload(Map<String, byte[]> form) {
        try {
            String[] token = new String(form.get("token"), StandardCharsets.UTF_8).split(":");
            byte[] file = form.get("file");
            long deadline = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("deadline").getAsLong();
            // Unlike Qiniu, which refuses an upload outside the bucket named in scope, this check
            // ignores both scope and the access key. It tests only the signature, the deadline and
            // whether a file part is present.
            if (!token[1].equals(sign(token[2])) || deadline < System.currentTimeMillis() / 1000 || file == null) {
                return o("error", "bad token or file");
            }
            // Qiniu's hash is its etag, which for small files puts a 0x16 byte before the SHA-1
            // and then URL-safe Base64 encodes it. Here the hash is the bare SHA-1, so the values
            // differ from the service's.
            String hash = b64(MessageDigest.getInstance("SHA-1").digest(file));
            String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : hash;
            files.put(key, file);
            return o("key", key, "hash", hash);
        } catch (Exception e) {
            return o("error", e.toString());
        }
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> r = new HashMap<>();
        if (s == null || s.isEmpty()) return r;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            r.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return r;
    }

    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> r = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + String.valueOf(contentType).replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split("\r?\n?" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            r.put(name, part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1));
        }
        return r;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
