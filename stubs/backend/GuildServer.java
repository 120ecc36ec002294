/*
 * Stand-in for the app's backend: the real server behind app.php cannot be had, so tests and the start
 * example run this small JDK HttpServer in-process on a free loopback port (the app reaches it through the
 * system property guild.server). Every request is a POST to /app.php/Controller/action (matched without
 * regard to case) whose body is the JSON of the caller's string map, or Base64 of it (then the reply is
 * Base64 too); the reply is JSON in the shape the app's parsers read (status 1/0, return_code, msg, data).
 *
 * Kept in memory: the catalogue seeded from guild-data.json (about_us, sign-in points, the points one
 * platform coin costs, game types, games, sliders, gifts with their unused codes, articles, shop goods with
 * stock and virtual keys, servers), and what the users do: registered users (password, token, points,
 * platform coins, sign-in streak, real name), the last verification code per phone, collections, comments,
 * addresses, received gift codes, point records, shop orders and points exchanged for platform coins, and
 * recharge orders (billing stand-in: an order is created and never paid), and what only the platform's side
 * gives (release, grantBindCoin, invite): a newer app version, bound coins per game and invited users with
 * their award and the time they were invited.
 * It also serves the files its answers point at: /download/<id>.apk (Range honoured), /img/* (a 1x1 PNG)
 * and /page/* (a small HTML page). "{base}" in the seed stands for this server's own address.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GuildServer {
    private static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private interface Api {
        JsonObject call(JsonObject p);
    }

    private interface UserApi {
        JsonObject call(JsonObject p, User u);
    }

    private static final class User {
        int id, sex, point, ageStatus, signDays;
        String account, password, phone, nickname, token = "", idcard = "", realName = "";
        BigDecimal balance = BigDecimal.ZERO;
        LocalDate signDate;
        final Set<Integer> collects = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>(), earned = new ArrayList<>(),
                orders = new ArrayList<>(), gifts = new ArrayList<>(), bindCoins = new ArrayList<>(),
                invited = new ArrayList<>();
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject seed;
    private final List<JsonObject> types, games, gifts, articles, goods, servers;
    private final Map<String, Api> api = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>(), recharges = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final long started = System.currentTimeMillis() / 1000;
    private int ids = 1000;

    public static GuildServer start() {
        try {
            return new GuildServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private GuildServer() throws IOException {
        InputStream in = GuildServer.class.getResourceAsStream("/backend/guild-data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/backend/guild-data.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        types = list("types");
        games = list("games");
        gifts = list("gifts");
        articles = list("articles");
        goods = list("goods");
        servers = list("servers");
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "guild-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code send_msg / forget_send_msg stored for this phone (null if none). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of the recharge orders made so far (Pay/recharge and the SwiftPass/WeChat order), oldest first. */
    public synchronized List<JsonObject> recharges() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : recharges) list.add(o.deepCopy());
        return list;
    }

    /** The platform publishes a new version of the app (about_us then announces it). */
    public synchronized void release(String version) {
        JsonObject about = seed.getAsJsonObject("about_us");
        about.addProperty("version", version);
        about.addProperty("version_name", version);
    }

    /** The platform grants the user bound coins for a game (the backend's admin side; none of it is paid). */
    public synchronized void grantBindCoin(String account, int gameId, String amount) {
        User u = users.get(account);
        JsonObject o = new JsonObject();
        o.addProperty("game_id", gameId);
        o.addProperty("game_name", s(find(games, gameId), "game_name"));
        o.addProperty("bind_balance", amount);
        u.bindCoins.add(o);
    }

    /** A user registered through the inviter's link and the platform awarded the inviter coins for it. */
    public synchronized void invite(String inviter, String invitee, String awardCoin) {
        JsonObject o = new JsonObject();
        o.addProperty("user_account", invitee);
        o.addProperty("award_coin", awardCoin);
        o.addProperty("create_time", now());
        users.get(inviter).invited.add(0, o);
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        // user
        on("user/send_msg", p -> {
            String phone = s(p, "phone");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
            if (byPhone(phone) != null) return fail("该手机号已注册");
            return sendCode(phone);
        });
        on("user/forget_send_msg", p -> {
            User u = users.get(s(p, "account"));
            if (u == null) return fail("用户不存在");
            if (u.phone.isEmpty()) return fail("该账号未绑定手机");
            return sendCode(u.phone);
        });
        on("user/user_phone_register", p -> {
            String phone = s(p, "phone");
            if (!phone.matches("1\\d{10}")) return fail(-1, "手机号不合法");
            if (users.containsKey(phone) || byPhone(phone) != null) return fail(-3, "用户已存在");
            if (!useCode(phone, s(p, "v_code"))) return fail(0, "验证码错误");
            return register(phone, phone, p);
        });
        on("user/user_register", p -> {
            String account = s(p, "account");
            if (!account.matches("[A-Za-z0-9_]{6,15}")) return fail(-1, "用户名不合法");
            if (users.containsKey(account)) return fail(-3, "用户已存在");
            return register(account, "", p);
        });
        on("user/user_login", p -> {
            User u = users.get(s(p, "account"));
            if (u == null) return fail(-1000, "用户不存在");
            if (!u.password.equals(s(p, "password"))) return fail(-10021, "密码错误");
            login(u);
            return reply(1, 1, "登录成功", userJson(u));
        });
        onUser("user/get_user_info", (p, u) -> ok(userJson(u)));
        onUser("user/update_user", (p, u) -> {
            if (!s(p, "nickname").isEmpty()) u.nickname = s(p, "nickname");
            if (p.has("sex")) u.sex = n(p, "sex", u.sex);
            return ok("修改成功", userJson(u));
        });
        onUser("user/change_pwd", (p, u) -> {
            if (!u.password.equals(s(p, "old_pwd"))) return fail("原密码错误");
            if (s(p, "new_pwd").isEmpty()) return fail("新密码不能为空");
            u.password = s(p, "new_pwd");
            return ok("修改成功", null);
        });
        on("user/forget_password", p -> {
            User u = users.get(s(p, "account"));
            if (u == null) return fail("用户不存在");
            if (s(p, "password").isEmpty()) return fail("新密码不能为空");
            if (!useCode(u.phone, s(p, "v_code"))) return fail("验证码错误");
            u.password = s(p, "password");
            return ok("密码重置成功", null);
        });
        onUser("user/idcard_change", (p, u) -> {
            if (u.ageStatus == 2 || u.ageStatus == 3) return failData("您已完成实名认证");
            String card = s(p, "idcard");
            if (s(p, "real_name").isEmpty()) return failData("请输入姓名");
            LocalDate birth;
            try {
                String d = card.length() == 18 ? card.substring(6, 14) : "19" + card.substring(6, 12);
                if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) throw new DateTimeException(card);
                birth = LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)),
                        Integer.parseInt(d.substring(6, 8)));
            } catch (RuntimeException e) {
                return failData("身份证号码格式有误");
            }
            u.idcard = card;
            u.realName = s(p, "real_name");
            u.ageStatus = Period.between(birth, LocalDate.now()).getYears() >= 18 ? 2 : 3;
            return ok("提交成功", userJson(u));
        });
        // bound coins are only granted by the platform (grantBindCoin): nothing is ever paid
        onUser("user/get_user_bind_coin", (p, u) -> page(p, u.bindCoins, "暂无绑定平台币"));
        on("user/open_picture", p -> ok(new JsonPrimitive("{base}/img/open.png")));

        // points
        onUser("point/sign_in", (p, u) -> {
            LocalDate today = LocalDate.now();
            if (today.equals(u.signDate)) return fail("今日已签到");
            u.signDays = today.minusDays(1).equals(u.signDate) ? u.signDays % 7 + 1 : 1;
            u.signDate = today;
            JsonObject sign = seed.getAsJsonObject("sign");
            int base = n(sign, "base_point", 0), increase = n(sign, "increase_point", 0);
            int point = base + (u.signDays - 1) * increase;
            u.point += point;
            JsonObject rec = new JsonObject();
            rec.addProperty("name", "签到");
            rec.addProperty("point", String.valueOf(point));
            rec.addProperty("create_time", now());
            u.earned.add(0, rec);
            JsonObject d = new JsonObject();
            d.addProperty("base_point", base);
            d.addProperty("increase_point", increase);
            d.addProperty("day", u.signDays);
            d.addProperty("point", point);
            return ok(d);
        });
        onUser("point/get_user_data", (p, u) ->
                page(p, n(p, "type", 1) == 2 ? u.orders : u.earned, "暂无积分记录"));
        onUser("point/get_user_spend_point", (p, u) -> {
            int spent = 0;
            for (JsonObject o : u.orders) spent += n(o, "pay_amount", 0);
            return ok(new JsonPrimitive(String.valueOf(spent)));
        });

        // points shop
        on("pointshop/get_lists", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods) list.add(goodJson(g));
            return page(p, list, "暂无商品");
        });
        on("pointshop/get_data", p -> {
            JsonObject g = find(goods, n(p, "id", 0));
            return g == null ? fail("商品不存在") : ok(goodJson(g));
        });
        onUser("pointshop/buy", this::buy);
        // points to platform coins: coin_ratio points for one coin; recorded as an order of good_type 3
        on("pointshop/get_coin_ratio", p -> ok(new JsonPrimitive(n(seed, "coin_ratio", 0))));
        onUser("pointshop/exchange_coin", (p, u) -> {
            int num = n(p, "num", 0);
            if (num < 1) return fail("兑换数量有误");
            int cost = num * n(seed, "coin_ratio", 0);
            if (u.point < cost) return fail("积分不足");
            u.balance = u.balance.add(BigDecimal.valueOf(num));
            return ok("兑换成功", spend(u, cost, "平台币", 3, num));
        });
        onUser("pointshop/get_user_buy_record", (p, u) -> {
            int type = n(p, "type", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : u.orders) {
                if (type == 1 || (type == 3) == (n(o, "good_type", 0) == 3)) list.add(o);
            }
            return page(p, list, "暂无兑换记录");
        });
        onUser("pointshop/get_buy_record_detail", (p, u) -> {
            JsonObject o = find(u.orders, n(p, "id", 0));
            return o == null ? fail(0, "记录不存在") : ok(o);
        });

        // gifts
        on("gift/gift_lists_num", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games(p, "game_name")) {
                List<JsonObject> of = giftsOf(n(g, "id", 0));
                if (of.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("game_id", n(g, "id", 0));
                o.addProperty("game_name", s(g, "game_name"));
                o.addProperty("icon", s(g, "icon"));
                o.addProperty("num", of.size());
                o.addProperty("giftbag_name", s(of.get(0), "giftbag_name"));
                list.add(o);
            }
            return page(p, list, "暂无礼包");
        });
        on("gift/get_gift_lists", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : giftsOf(n(p, "game_id", 0))) list.add(giftJson(g));
            return page(p, list, "该游戏暂无礼包");
        });
        on("gift/get_detail", p -> {
            JsonObject g = find(gifts, n(p, "gift_id", 0));
            return g == null ? fail(0, "礼包不存在") : ok(giftJson(g));
        });
        onUser("gift/get_novice", (p, u) -> {
            JsonObject g = find(gifts, n(p, "gift_id", 0));
            if (g == null) return fail("礼包不存在");
            for (JsonObject rec : u.gifts) {
                if (n(rec, "gift_id", 0) == n(g, "id", 0)) return ok("您已领取过该礼包", rec.get("novice"));
            }
            String end = s(g, "end_time");
            if (!end.equals("0") && Long.parseLong(end) < System.currentTimeMillis() / 1000) return fail("礼包已过期");
            JsonArray left = g.getAsJsonArray("codes");
            if (left.size() == 0) return fail("礼包已领完");
            JsonObject game = find(games, n(g, "game_id", 0));
            JsonObject rec = new JsonObject();
            rec.addProperty("gift_id", n(g, "id", 0));
            rec.addProperty("gift_name", s(g, "giftbag_name"));
            rec.addProperty("game_name", s(game, "game_name"));
            rec.addProperty("icon", s(game, "icon"));
            rec.addProperty("start_time", s(g, "start_time"));
            rec.addProperty("end_time", end);
            rec.add("novice", left.remove(0));
            u.gifts.add(0, rec);
            return ok("领取成功", rec.get("novice"));
        });
        onUser("gift/get_my_gift_record", (p, u) -> page(p, u.gifts, "暂无领取记录"));

        // games
        on("game/get_game_rank_lists", p -> {
            int rec = n(p, "recommend", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games(p, "name")) {
                if (rec < 1 || rec > 3 || n(g, "recommend_status", 0) == rec) list.add(gameJson(g, null));
            }
            // xia_status: 1 when the game has a package to download (HomeNew and its rankings read it)
            for (JsonObject o : list) o.addProperty("xia_status", n(o, "sdk_version", 0) == 1 ? 1 : 0);
            if (rec < 1 || rec > 3) list.sort(Comparator.comparingInt((JsonObject g) -> -n(g, "dow_num", 0)));
            return page(p, list, "暂无游戏");
        });
        on("game/get_game_detail", p -> {
            JsonObject g = find(games, n(p, "game_id", 0));
            return g == null ? fail("游戏不存在") : ok(gameJson(g, user(p)));
        });
        on("game/get_game_lists_by_type", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games(p, "name")) {
                if (n(g, "game_type_id", 0) == n(p, "type", 0)) list.add(gameJson(g, null));
            }
            return page(p, list, "暂无游戏");
        });
        on("game/get_game_lists_by_name", p -> page(p, gameJsons(games(p, "name"), null), "没有找到相关游戏"));
        on("game/get_discount_game_lists", p -> page(p, gameJsons(discounted(p), null), "暂无折扣游戏"));
        on("game/get_game_type_lists", p -> {
            JsonArray a = new JsonArray();
            List<JsonObject> all = games(p, "name");
            for (JsonObject t : types) {
                int num = 0;
                for (JsonObject g : all) if (n(g, "game_type_id", 0) == n(t, "id", 0)) num++;
                if (num == 0) continue;
                JsonObject o = t.deepCopy();
                o.addProperty("game_num", num);
                a.add(o);
            }
            return a.size() == 0 ? fail("暂无分类") : ok(a);
        });
        onUser("game/collect_game", (p, u) -> {
            int id = n(p, "game_id", 0);
            if (find(games, id) == null) return fail("游戏不存在");
            String status = s(p, "status");
            boolean collect = status.equals("1") || (!status.equals("2") && !u.collects.contains(id));
            if (collect) u.collects.add(id); else u.collects.remove(id);
            return ok(collect ? "收藏成功" : "已取消收藏", null);
        });
        onUser("game/my_collect_game", (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : u.collects) list.add(0, gameJson(find(games, id), u));
            return page(p, list, "暂无收藏");
        });
        on("game/get_share_info", p -> {
            JsonObject g = find(games, n(p, "game_id", 0));
            return g == null ? fail("游戏不存在") : ok(share(s(g, "game_name"), s(g, "icon"), s(g, "features"),
                    "{base}/page/game/" + n(g, "id", 0)));
        });
        onUser("game/get_user_recharge_game", (p, u) -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : discounted(p)) {
                JsonObject o = new JsonObject();
                o.addProperty("game_id", n(g, "id", 0));
                o.addProperty("game_name", s(g, "game_name"));
                a.add(o);
            }
            return a.size() == 0 ? fail("暂无可充值游戏") : ok(a);
        });
        on("game/get_game_recharge_discount", p -> {
            JsonObject g = find(games, n(p, "game_id", 0));
            return g == null ? fail("游戏不存在") : ok(new JsonPrimitive(Double.parseDouble(s(g, "discount"))));
        });
        on("game/get_h5game_enterurl", p -> {
            JsonObject g = find(games, n(p, "id", 0));
            if (g == null || s(g, "h5_url").isEmpty()) return fail("游戏不存在");
            JsonObject d = new JsonObject();
            d.addProperty("id", n(g, "id", 0));
            d.addProperty("url", s(g, "h5_url") + "?account=" + s(p, "account"));
            return ok(d);
        });
        // Utils.getDownLoadUrl: the address HttpUtils.DNSdownUrl reads from data
        on("game/get_down_url", p -> {
            JsonObject g = find(games, n(p, "game_id", 0));
            return g == null || n(g, "sdk_version", 0) != 1 ? fail("暂无下载地址")
                    : ok(new JsonPrimitive(download(g)));
        });

        // servers: status 1 opened, 2 opening soon
        on("server/get_lists", p -> {
            boolean soon = n(p, "status", 1) == 2;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games(p, "name")) {
                for (JsonObject sv : serversOf(n(g, "id", 0))) {
                    if ((Long.parseLong(s(sv, "start_time")) > System.currentTimeMillis() / 1000) == soon) list.add(sv);
                }
            }
            list.sort(Comparator.comparingLong((JsonObject sv) -> (soon ? 1 : -1) * Long.parseLong(s(sv, "start_time"))));
            return page(p, list, soon ? "暂无即将开服信息" : "暂无开服信息");
        });
        on("server/get_server_lists", p -> page(p, serversOf(n(p, "game_id", 0)), "暂无开服信息"));

        // comments
        on("comment/get_comment", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments) if (n(c, "game_id", 0) == n(p, "game_id", 0)) list.add(c);
            return commentPage(p, list, "该游戏暂无评论");
        });
        onUser("comment/add_comment", (p, u) -> {
            JsonObject g = find(games, n(p, "game_id", 0));
            if (g == null) return fail("游戏不存在");
            if (s(p, "comment").trim().isEmpty()) return fail("评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", ++ids);
            c.addProperty("game_id", n(g, "id", 0));
            c.addProperty("game_name", s(g, "game_name"));
            c.addProperty("user_id", u.id);
            c.addProperty("nickname", u.nickname);
            c.addProperty("head_img", "");
            c.addProperty("comment", s(p, "comment"));
            c.addProperty("create_time", now());
            comments.add(0, c);
            return ok("评论成功", c);
        });
        onUser("comment/my_comment", (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments) if (n(c, "user_id", 0) == u.id) list.add(c);
            return commentPage(p, list, "暂无评论");
        });

        // articles: category 1 news, 2 notices, 3 activities
        on("article/get_article_lists", p -> page(p, articles(n(p, "category", 1), -1), "暂无资讯"));
        on("article/get_article_activitylists", p -> page(p, articles(3, n(p, "game_id", 0)), "暂无活动"));
        on("article/get_share_info", p -> {
            JsonObject a = find(articles, n(p, "article_id", 0));
            return a == null ? fail("文章不存在") : ok(share(s(a, "title"), s(a, "cover"), s(a, "description"),
                    "{base}/page/article/" + n(a, "id", 0)));
        });

        on("adv/get_slider", p -> ok(seed.getAsJsonArray("sliders")));
        on("base/about_us", p -> ok(seed.getAsJsonObject("about_us")));
        onUser("share/get_user_invite_info", (p, u) -> {
            BigDecimal award = BigDecimal.ZERO;
            for (JsonObject o : u.invited) award = award.add(new BigDecimal(s(o, "award_coin")));
            JsonObject d = new JsonObject();
            d.addProperty("invite_num", String.valueOf(u.invited.size()));
            d.addProperty("award_coin", award.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return ok(d);
        });
        onUser("share/get_user_invite_record", (p, u) -> page(p, u.invited, "暂无邀请记录"));

        // addresses
        onUser("useraddress/get_lists", (p, u) -> {
            JsonArray a = new JsonArray();
            u.addresses.forEach(a::add);
            return a.size() == 0 ? fail("尚未添加收货地址") : ok(a);
        });
        onUser("useraddress/add", (p, u) -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", ++ids);
            return saveAddress(p, u, a) ? ok("添加成功", addAddress(u, a)) : fail("请填写完整的收货信息");
        });
        onUser("useraddress/edit", (p, u) -> {
            JsonObject a = find(u.addresses, n(p, "id", 0));
            if (a == null) return fail("地址不存在");
            return saveAddress(p, u, a) ? ok("修改成功", a) : fail("请填写完整的收货信息");
        });
        onUser("useraddress/get_default", (p, u) -> {
            for (JsonObject a : u.addresses) if (n(a, "is_default", 2) == 1) return ok(a);
            return u.addresses.isEmpty() ? fail("暂无收货地址") : ok(u.addresses.get(0));
        });

        // billing stand-in: orders are recorded and answered unpaid
        on("pay/recharge", p -> {
            User u = user(p) != null ? user(p) : tokens.get(s(p, "user_sign"));
            if (u == null) return fail("请先登录");
            return ok("订单已创建，等待支付", order(u, s(p, "pay_amount"), p));
        });
        // WFTmessage: POST app.php/ with a Base64 body (user_id = account, price ...)
        on("", p -> {
            User u = users.get(s(p, "user_id"));
            if (u == null) {
                JsonObject r = fail("用户不存在");
                r.addProperty("return_msg", "用户不存在");
                return r;
            }
            JsonObject o = order(u, s(p, "price"), p);
            JsonObject r = reply(1, 1, "订单已创建，等待支付", o);
            r.addProperty("wxtype", "wft");
            r.addProperty("token_id", s(o, "order_number"));
            r.addProperty("pay_status", 0);
            return r;
        });
    }

    private JsonObject buy(JsonObject p, User u) {
        JsonObject g = find(goods, n(p, "good_id", 0));
        if (g == null) return fail("商品不存在");
        int num = n(p, "num", 1);
        if (num < 1) return fail("兑换数量有误");
        int type = n(g, "good_type", 1);
        JsonArray keys = type == 2 ? g.getAsJsonArray("keys") : null;
        int stock = keys != null ? Math.min(keys.size(), n(g, "number", 0)) : n(g, "number", 0);
        if (stock < num) return fail("库存不足");
        int cost = n(g, "price", 0) * num;
        if (u.point < cost) return fail("积分不足");
        JsonObject address = type == 1 ? find(u.addresses, n(p, "address_id", 0)) : null;
        if (type == 1 && address == null) return fail("请选择收货地址");
        g.addProperty("number", String.valueOf(n(g, "number", 0) - num));
        JsonObject o = spend(u, cost, s(g, "good_name"), type, num);
        o.addProperty("good_id", n(g, "id", 0));
        o.addProperty("cover", s(g, "cover"));
        o.addProperty("good_usage", s(g, "good_usage"));
        o.addProperty("service_qq", s(seed.getAsJsonObject("about_us"), "qq"));
        JsonArray given = new JsonArray();
        for (int i = 0; keys != null && i < num; i++) given.add(keys.remove(0));
        o.add("good_key", given);
        if (address != null) {
            o.addProperty("user_name", s(address, "name"));
            o.addProperty("phone", s(address, "phone"));
            o.addProperty("address", s(address, "city") + s(address, "address"));
        }
        return ok("兑换成功", o);
    }

    /** Takes the points and records the order, newest first (shop goods, and platform coins as good_type 3). */
    private JsonObject spend(User u, int cost, String name, int type, int num) {
        u.point -= cost;
        JsonObject o = new JsonObject();
        o.addProperty("id", ++ids);
        o.addProperty("good_name", name);
        o.addProperty("good_type", type);
        o.addProperty("number", String.valueOf(num));
        o.addProperty("pay_amount", String.valueOf(cost));
        o.addProperty("create_time", now());
        u.orders.add(0, o);
        return o;
    }

    // ------------------------------------------------------------------ helpers of the endpoints

    private void on(String path, Api a) {
        api.put(path, a);
    }

    private void onUser(String path, UserApi a) {
        on(path, p -> {
            User u = user(p);
            return u == null ? fail("请先登录") : a.call(p, u);
        });
    }

    private User user(JsonObject p) {
        return tokens.get(s(p, "token"));
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private JsonObject sendCode(String phone) {
        codes.put(phone, String.valueOf(100000 + random.nextInt(900000)));
        return ok("验证码已发送", null);
    }

    private boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    private JsonObject register(String account, String phone, JsonObject p) {
        User u = new User();
        u.id = users.size() + 1;
        u.account = account;
        u.phone = phone;
        u.password = s(p, "password");
        u.nickname = s(p, "nickname").isEmpty() ? account : s(p, "nickname");
        u.sex = n(p, "sex", 0);
        users.put(account, u);
        login(u);
        return reply(1, 1, "注册成功", userJson(u));
    }

    /** Issues a new token; earlier ones stay valid. */
    private void login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        u.token = t.toString();
        tokens.put(u.token, u);
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("account", u.account);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head_img", "");
        o.addProperty("sex", u.sex);
        o.addProperty("phone", u.phone);
        o.addProperty("balance", u.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("point", String.valueOf(u.point));
        o.addProperty("idcard", u.idcard);
        o.addProperty("real_name", u.realName);
        o.addProperty("age_status", u.ageStatus);
        o.addProperty("token", u.token);
        return o;
    }

    /** Games of the version the caller sends (1 Android, 3 H5; default 1) whose name contains the name parameter. */
    private List<JsonObject> games(JsonObject p, String nameKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : games) {
            if (n(g, "sdk_version", 0) == n(p, "version", 1) && s(g, "game_name").contains(s(p, nameKey))) list.add(g);
        }
        return list;
    }

    private List<JsonObject> discounted(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : games(p, "name")) if (Double.parseDouble(s(g, "discount")) < 10) list.add(g);
        return list;
    }

    private JsonObject gameJson(JsonObject g, User u) {
        JsonObject o = g.deepCopy();
        o.addProperty("game_type_name", s(find(types, n(g, "game_type_id", 0)), "type_name"));
        o.addProperty("and_dow_address", n(g, "sdk_version", 0) == 1 ? download(g) : "");
        o.addProperty("is_collect", u != null && u.collects.contains(n(g, "id", 0)) ? 1 : 2);
        return o;
    }

    private List<JsonObject> gameJsons(List<JsonObject> list, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) out.add(gameJson(g, u));
        return out;
    }

    private static String download(JsonObject g) {
        return "{base}/download/" + n(g, "id", 0) + ".apk";
    }

    private List<JsonObject> giftsOf(int gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : gifts) if (n(g, "game_id", 0) == gameId) list.add(g);
        return list;
    }

    private JsonObject giftJson(JsonObject g) {
        JsonObject game = find(games, n(g, "game_id", 0));
        JsonObject o = g.deepCopy();
        o.remove("codes");
        o.addProperty("game_name", s(game, "game_name"));
        o.addProperty("icon", s(game, "icon"));
        o.addProperty("novice_num", g.getAsJsonArray("codes").size());
        o.addProperty("num", g.getAsJsonArray("codes").size());
        return o;
    }

    private static JsonObject goodJson(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("keys");
        return o;
    }

    private List<JsonObject> serversOf(int gameId) {
        JsonObject g = find(games, gameId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sv : servers) {
            if (n(sv, "game_id", 0) != gameId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", n(sv, "id", 0));
            o.addProperty("game_id", gameId);
            o.addProperty("game_name", s(g, "game_name"));
            o.addProperty("icon", s(g, "icon"));
            o.addProperty("pack_name", s(g, "pack_name"));
            o.addProperty("server_name", s(sv, "server_name"));
            o.addProperty("start_time", String.valueOf(started + n(sv, "start_hours", 0) * 3600L));
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(s(o, "start_time"))));
        return list;
    }

    /** Articles of a category (and of a game when gameId >= 0), newest first. */
    private List<JsonObject> articles(int category, int gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles) {
            if (n(a, "category", 0) != category || (gameId >= 0 && n(a, "game_id", 0) != gameId)) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("icon", s(a, "cover"));
            o.addProperty("url", "{base}/page/article/" + n(a, "id", 0));
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> -Long.parseLong(s(o, "create_time"))));
        return list;
    }

    private static JsonObject share(String title, String icon, String content, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("icon", icon);
        o.addProperty("content", content);
        o.addProperty("url", url);
        return o;
    }

    private static JsonObject commentPage(JsonObject p, List<JsonObject> list, String empty) {
        JsonArray a = slice(p, list);
        if (a.size() == 0) return fail(empty);
        JsonObject d = new JsonObject();
        d.addProperty("count", String.valueOf(list.size()));
        d.add("data", a);
        return ok(d);
    }

    private static boolean saveAddress(JsonObject p, User u, JsonObject a) {
        for (String k : new String[]{"name", "phone", "city", "address"}) {
            if (s(p, k).trim().isEmpty()) return false;
        }
        for (String k : new String[]{"name", "phone", "city", "address"}) a.addProperty(k, s(p, k));
        int isDefault = n(p, "is_default", 2) == 1 ? 1 : 2;
        if (isDefault == 1) {
            for (JsonObject other : u.addresses) other.addProperty("is_default", 2);
        }
        a.addProperty("is_default", isDefault);
        return true;
    }

    private static JsonObject addAddress(User u, JsonObject a) {
        u.addresses.add(a);
        return a;
    }

    private JsonObject order(User u, String amount, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("order_number", "PF" + now() + (++ids));
        o.addProperty("user_account", u.account);
        o.addProperty("pay_amount", amount);
        o.addProperty("game_id", s(p, "game_id"));
        o.addProperty("good_type", s(p, "good_type"));
        o.addProperty("pay_type", s(p, "pay_type").isEmpty() ? s(p, "payType") : s(p, "pay_type"));
        o.addProperty("pay_status", 0);
        o.addProperty("create_time", now());
        recharges.add(o);
        return o;
    }

    // ------------------------------------------------------------------ replies, lists, values

    private static JsonObject reply(int status, Object code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        if (code instanceof Number) {
            r.addProperty("return_code", (Number) code);
        } else {
            r.addProperty("return_code", (String) code);
        }
        r.addProperty("msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(1, 1, "success", data);
    }

    /** Success whose return_code is the message (callers toast it). */
    private static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg, msg, data);
    }

    private static JsonObject fail(String msg) {
        return reply(0, msg, msg, null);
    }

    private static JsonObject fail(int code, String msg) {
        return reply(0, code, msg, null);
    }

    /** Failure whose message is also in data (HttpUtils.DNSYanZheng shows data). */
    private static JsonObject failData(String msg) {
        return reply(0, msg, msg, new JsonPrimitive(msg));
    }

    private static JsonArray slice(JsonObject p, List<JsonObject> all) {
        int from = (Math.max(1, n(p, "p", 1)) - 1) * PAGE;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) a.add(all.get(i));
        return a;
    }

    /** Page p (10 a page) of the list; an empty page is status 0 with the message (callers show "已经到底了"). */
    private static JsonObject page(JsonObject p, List<JsonObject> all, String empty) {
        JsonArray a = slice(p, all);
        return a.size() == 0 ? fail(empty) : ok(a);
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (n(o, "id", 0) == id) return o;
        return null;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(s(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/app.php") || path.startsWith("/app.php/")) {
                answerApi(ex, path.substring("/app.php".length()));
            } else if (path.startsWith("/download/")) {
                answerFile(ex, path.substring("/download/".length()));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, null, new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, String rest) throws IOException {
        String[] seg = rest.split("/");
        String key = seg.length <= 1 ? "" : seg.length == 2 ? "?" : (seg[1] + "/" + seg[2]).toLowerCase(Locale.ROOT);
        Api a = api.get(key);
        if (a == null) {
            send(ex, 404, null, new byte[0]);
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        boolean encoded = !body.isEmpty() && !body.startsWith("{");
        JsonObject p;
        try {
            String json = encoded ? new String(Base64.getMimeDecoder().decode(body), StandardCharsets.UTF_8) : body;
            p = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
            send(ex, 400, null, new byte[0]);
            return;
        }
        JsonObject r;
        synchronized (this) {
            r = a.call(p);
        }
        String text = GSON.toJson(r).replace("{base}", url());
        if (encoded) text = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A game's package (or the app's own, guild.apk): a few KB, from byte N on with "Range: bytes=N-". */
    private void answerFile(HttpExchange ex, String name) throws IOException {
        int id = -1;
        if (name.equals("guild.apk")) {
            id = 0;
        } else if (name.matches("\\d+\\.apk")) {
            JsonObject g = find(games, Integer.parseInt(name.substring(0, name.length() - 4)));
            if (g != null && n(g, "sdk_version", 0) == 1) id = n(g, "id", 0);
        }
        if (id < 0) {
            send(ex, 404, null, new byte[0]);
            return;
        }
        byte[] file = new byte[4096 + id * 64];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 31 + id);
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.matches("bytes=\\d+-\\d*")) {
            sendPackage(ex, 200, file, id > 0);
            return;
        }
        String[] r = range.substring(6).split("-", -1);
        long from = Long.parseLong(r[0]);
        long to = r[1].isEmpty() ? file.length - 1 : Math.min(Long.parseLong(r[1]), file.length - 1);
        if (from >= file.length || from > to) {
            ex.getResponseHeaders().add("Content-Range", "bytes */" + file.length);
            send(ex, 416, null, new byte[0]);
            return;
        }
        ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(file, (int) from, part, 0, part.length);
        sendPackage(ex, 206, part, id > 0);
    }

    /** A game's package comes in 512-byte pieces 300 ms apart, as a large one would, so its download is seen running. */
    private static void sendPackage(HttpExchange ex, int code, byte[] body, boolean slow) throws IOException {
        if (!slow || "HEAD".equals(ex.getRequestMethod())) {
            send(ex, code, "application/vnd.android.package-archive", body);
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        for (int i = 0; i < body.length; i += 512) {
            try {
                if (i > 0) Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            out.write(body, i, Math.min(512, body.length - i));
            out.flush();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
    }
}
