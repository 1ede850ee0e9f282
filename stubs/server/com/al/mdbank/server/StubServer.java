/*
 * Stand-in for the app's REST server (not available here): a small HTTP server on 127.0.0.1 with
 * its data in memory, seeded from seed.json beside it. It answers the paths the app calls
 * (ApiService's paths under /emitr/api/ and the picture paths), computing every reply from the
 * request and the stored data. SMS is not rebuilt: an OTP goes to the log and to lastOtp().
 */
package com.al.mdbank.server;

import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All mutable data lives in the instance and is guarded by its monitor. dispatch runs every
 * handler inside synchronized(this), and the public test methods are synchronized, so HTTP worker
 * threads and test code never change the lists at the same time.
 */
public class StubServer {

    /**
     * This is the prefix of the app's JSON endpoints. The upload and picture routes are registered
     * under other prefixes: /ALloyalty, /loyalty and /emitr/MechanicImages.
     */
    public static final String API = "/emitr/api/";

    /** One request: its path match, body, and the user its Basic credentials name (or null). */
    public static class Request {
        /**
         * This is the Matcher that already matched the whole path, so handlers read path
         * parameters, such as a user id, with group(1).
         */
        public final Matcher path;
        public final String body;
        /**
         * caller is resolved from Basic credentials. It is null when the header is absent or not
         * Basic, the name is unknown, or the password differs.
         */
        public final User caller;
        /**
         * dispatch copies only Content-Type in here.
         */
        public final Map<String, String> headers = new HashMap<>();
        /**
         * These are the request bytes exactly as read. store needs them byte for byte for
         * multipart parsing, which the UTF-8 body string cannot give.
         */
        public byte[] raw;

        Request(Matcher path, String body, User caller) {
            this.path = path;
            this.body = body;
            this.caller = caller;
        }
    }

    /** A handler's reply: an HTTP code and a JSON-able body (or raw bytes). */
    public static class Reply {
        final int code;
        /**
         * A byte[] body is sent as image/jpeg. Any other body is serialised by Gson as JSON.
         */
        final Object body;

        public Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /**
     * A handler may return a Reply to pick the HTTP code. Any other result is wrapped by dispatch
     * as a 200 reply.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * This holds the one instance start() creates. Being a static field, it is shared by
     * everything loaded through the same class loader.
     */
    private static StubServer running;

    final Gson gson = new Gson();
    final List<User> users = new ArrayList<>();
    final JsonObject seed;
    /**
     * Maps HTTP method to (path pattern to handler). Both maps are LinkedHashMaps, so patterns are
     * tried in registration order and the first full match wins.
     */
    private final Map<String, Map<Pattern, Handler>> routes = new LinkedHashMap<>();
    /**
     * Maps user name to the pending six-digit OTP. An entry is removed once validateOtp accepts
     * it.
     */
    private final Map<String, String> otps = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> drafts = new ArrayList<>();
    final List<JsonObject> redemptions = new ArrayList<>();
    /**
     * Maps user id to the ids of its ticked check-points. PUT user/checkpoints/{id} replaces an
     * entry; reset rebuilds the map from the seed.
     */
    final Map<Long, Set<Long>> ticks = new HashMap<>();
    /**
     * Holds names whose OTP was accepted. setPassword removes a name when it uses it, so each
     * acceptance allows one password change.
     */
    private final Set<String> validatedOtps = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int versionCode;
    private String versionMessage;
    private HttpServer http;

    public StubServer() {
        // The seed is parsed once per server and kept. reset rebuilds the working lists from it
        // every time, and the points endpoint and the wizard lists read it directly.
        seed = gson.fromJson(new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        // reset fills the data before any route exists. The route methods only register lambdas,
        // which read the data when a request arrives.
        reset();
        loginRoutes();
        homeRoutes();
        summaryRoutes();
        profileRoutes();
        wizardRoutes();
    }

    /** The server of this class loader, started on a free port; mdbank.server points at it. */
    public static synchronized StubServer start() throws IOException {
        // Only the first call builds the server and binds it to port 0, so the system picks a free
        // port. Later calls return the same server, whose data keeps whatever earlier callers
        // changed until reset is called.
        if (running == null) {
            running = new StubServer();
            running.listen(0);
        }
        // The property is set on every call, pointing at this server's loopback URL.
        System.setProperty("mdbank.server", running.url());
        return running;
    }

    public void listen(int port) throws IOException {
        // The server listens on loopback only. A backlog of 0 lets the system choose its default
        // queue length.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // Requests are accepted on a cached pool of threads, but the synchronized block in
        // dispatch still runs handlers one at a time.
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        System.out.println("Server stand-in at " + url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void on(String method, String pathRegex, Handler handler) {
        // Pattern does not override equals, so registering the same regex again adds a second
        // entry. The earlier one is still tried first and wins.
        routes.computeIfAbsent(method, m -> new LinkedHashMap<>()).put(Pattern.compile(pathRegex), handler);
    }

    // ---- the Java API the tests and the start harness use ----

    /** Back to the seed data: users, drafts, app version; no OTPs or uploads. */
    public synchronized void reset() {
        // The stores are emptied first. They are then refilled with fresh objects parsed from the
        // seed, so edits made through requests do not reach the seed itself.
        users.clear();
        drafts.clear();
        otps.clear();
        validatedOtps.clear();
        uploads.clear();
        // Each seed user goes through addUser, so a null relationship or workshop list becomes an
        // empty one.
        for (User user : gson.<List<User>>fromJson(seed.get("users"), new TypeToken<List<User>>() { }.getType())) {
            addUser(user);
        }
        drafts.addAll(gson.<List<JsonObject>>fromJson(seed.get("drafts"), new TypeToken<List<JsonObject>>() { }.getType()));
        redemptions.clear();
        redemptions.addAll(gson.<List<JsonObject>>fromJson(seed.get("redemptions"), new TypeToken<List<JsonObject>>() { }.getType()));
        ticks.clear();
        // Seed keys are user ids written as strings. Each value is an array of ticked check-point
        // ids.
        for (Map.Entry<String, com.google.gson.JsonElement> e : seed.getAsJsonObject("checkpointTicks").entrySet()) {
            Set<Long> ids = new HashSet<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsLong()));
            ticks.put(Long.parseLong(e.getKey()), ids);
        }
        versionCode = seed.getAsJsonObject("appVersion").get("code").getAsInt();
        versionMessage = seed.getAsJsonObject("appVersion").get("message").getAsString();
    }


    /**
     * Returns null when no OTP is pending: either none was requested or validateOtp already used
     * it.
     */
    public synchronized String lastOtp(String userName) {
        return otps.get(userName);
    }

    public synchronized void setAppVersion(int code, String message) {
        versionCode = code;
        versionMessage = message;
    }

    public synchronized byte[] upload(String entityUid) {
        return uploads.get(entityUid);
    }

    /** A copy of the stored user, as the profile endpoint answers it. */
    public synchronized User profile(long id) {
        // copy goes through Gson, so changing the returned user does not touch the stored one. An
        // unknown id gives null, because Gson turns null into "null" and back into null.
        return copy(findUser(id));
    }

    public synchronized void addUser(User user) {
        users.add(withLists(user));
    }

    /** A stored user always has (possibly empty) relationship and workshop lists. */
    private static User withLists(User user) {
        if (user.getRelationships() == null) {
            user.setRelationships(new ArrayList<UserRelationship>());
        }
        if (user.getWorkshops() == null) {
            user.setWorkshops(new ArrayList<UserWorkshop>());
        }
        return user;
    }

    public synchronized User findUser(long id) {
        for (User u : users) {
            // Users whose id is null are skipped. The stored Long is unboxed for the comparison
            // with the primitive id.
            if (u.getId() != null && u.getId() == id) {
                return u;
            }
        }
        return null;
    }

    public synchronized User findUser(String userName) {
        for (User u : users) {
            // The argument must not be null, but a stored user's name may be, and such a user
            // simply does not match.
            if (userName.equals(u.getUserName())) {
                return u;
            }
        }
        return null;
    }

    // ---- the login screen ----

    private void loginRoutes() {
        // Login replies with a copy of the authenticated caller whose status is forced to "0". The
        // stored user keeps its own status.
        on("POST", API + "user", r -> {
            if (r.caller == null) {
                return new Reply(401, status("401", "Invalid credentials"));
            }
            User reply = copy(r.caller);
            reply.setStatus("0");
            return reply;
        });
        // The current version number travels in the Status code field and the text in its message.
        on("GET", API + "user/appVersionWithMsg", r -> status(String.valueOf(versionCode), versionMessage));
        on("POST", API + "user/forgotpwd", r -> {
            User asked = gson.fromJson(r.body, User.class);
            User stored = asked.getUserName() == null ? null : findUser(asked.getUserName());
            // The name must belong to a stored user, and the contact number must equal that user's
            // exactly.
            if (stored == null || stored.getContactNo() == null || !stored.getContactNo().equals(asked.getContactNo())) {
                return status("400", "User name and contact number do not match.");
            }
            // nextInt gives 0 to 999999, and %06d pads it to six digits. For example, 4217 becomes
            // "004217".
            String otp = String.format("%06d", random.nextInt(1000000));
            otps.put(stored.getUserName(), otp);
            // A fresh OTP cancels any earlier acceptance, so setPassword needs this new code
            // checked first.
            validatedOtps.remove(stored.getUserName());
            System.out.println("SMS to " + stored.getContactNo() + ": your OTP is " + otp);
            return status("200", "OTP sent to your registered mobile number.");
        });
        on("POST", API + "user/validateOtp", r -> {
            User asked = gson.fromJson(r.body, User.class);
            String otp = asked.getUserName() == null ? null : otps.get(asked.getUserName());
            // The client sends the OTP in the mode field of a User body.
            if (otp == null || !otp.equals(asked.getMode())) {
                return status("400", "Invalid OTP.");
            }
            // Removing the code makes each OTP good for one successful validation only.
            otps.remove(asked.getUserName());
            validatedOtps.add(asked.getUserName());
            return status("200", "OTP Validated Successfully.");
        });
        on("POST", API + "user/setPassword", r -> {
            User asked = gson.fromJson(r.body, User.class);
            User stored = asked.getUserName() == null ? null : findUser(asked.getUserName());
            // remove is true only for a validated name and also uses up that validation. A second
            // setPassword therefore needs a new OTP.
            if (stored == null || !validatedOtps.remove(stored.getUserName())) {
                return status("400", "Validate the OTP first.");
            }
            stored.setPassword(asked.getPassword());
            return status("200", "Password set successfully.");
        });
    }

    // ---- Home: users under me, block and unblock, pictures, drafts ----

    private void homeRoutes() {
        // Returns copies of the users whose parentId equals the caller's id. Requests without
        // valid credentials get 401.
        on("POST", API + "user/byparent", r -> {
            if (r.caller == null) {
                return new Reply(401, status("401", "Invalid credentials"));
            }
            List<User> mine = new ArrayList<>();
            for (User u : mine(r.caller)) {
                mine.add(copy(u));
            }
            return mine;
        });
        // This route reads no credentials. An unknown id gets a 404 with a Status body.
        on("GET", API + "user/profileData/(\\d+)", r -> {
            User stored = findUser(Long.parseLong(r.path.group(1)));
            return stored == null ? new Reply(404, status("404", "No such user")) : copy(stored);
        });
        // Block stores isBlocked 1 with status "1", and unblock stores isBlocked 0 with status
        // "0". Both go through blockRequest.
        on("POST", API + "user/block", r -> blockRequest(r, 1, "1"));
        on("PUT", API + "user/unblock", r -> blockRequest(r, 0, "0"));
        on("GET", API + "user/draft", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject draft : drafts) {
                // Only drafts whose parentId equals the caller's id are returned. Without
                // credentials the list is empty.
                if (r.caller != null && draft.get("parentId").getAsLong() == r.caller.getId()) {
                    mine.add(draft);
                }
            }
            return mine;
        });
        // Stores the uploaded file and points the user's profileUrl at the new upload id. The same
        // id is returned as entityUid.
        on("POST", "/ALloyalty/user/update/profilepic/(\\d+)", r -> {
            User stored = findUser(Long.parseLong(r.path.group(1)));
            if (stored == null) {
                return status("400", "No such user");
            }
            String uid = store(r);
            stored.setProfileUrl(uid);
            return uploaded(uid);
        });
        // The trailing /? accepts the path with or without a final slash.
        on("POST", "/ALloyalty/user/upload/?", r -> uploaded(store(r)));
        // Both picture paths look up the same upload store by the id in the last path segment.
        on("GET", "/emitr/MechanicImages/SRImages/([^/]+)", this::picture);
        on("GET", "/ALloyalty/user/image/([^/]+)", this::picture);
    }

    // ---- summary tables and their drill-down lists ----

    private static final String[] STATUS_NAMES = {"Active", "Block requested", "Blocked"};

    private List<User> mine(User caller) {
        List<User> mine = new ArrayList<>();
        for (User u : users) {
            // Long.equals is used, so users with a null parentId never match. A null caller gives
            // an empty list.
            if (caller != null && caller.getId().equals(u.getParentId())) {
                mine.add(u);
            }
        }
        return mine;
    }

    private static List<String> row(String... cells) {
        return new ArrayList<>(java.util.Arrays.asList(cells));
    }

    /**
     * Returns true if any redemption of this type names the user's id.
     */
    private boolean redeemed(User user, String type) {
        for (JsonObject r : redemptions) {
            if (r.get("userId").getAsLong() == user.getId() && r.get("type").getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    private void summaryRoutes() {
        // SC and TC count the caller's users by status or by tier, and RC counts redeemed against
        // not redeemed per redemption type. Any other type is a drill-down list of users. Every
        // non-empty table starts with a header row whose first cell names the key column.
        on("POST", API + "user/summary", r -> {
            JsonObject in = gson.fromJson(r.body, JsonObject.class);
            String type = in.get("type").getAsString();
            List<User> mine = mine(r.caller);
            List<List<String>> table = new ArrayList<>();
            // A TreeMap sorts the rows by key string, for example statuses "0", "1", "2".
            Map<String, Integer> counts = new java.util.TreeMap<>();
            switch (type) {
                case "SC":
                case "TC":
                    for (User u : mine) {
                        String key = type.equals("SC") ? u.getStatus() : u.getTier();
                        if (key != null) { // a user with no tier yet has nothing to count
                            counts.merge(key, 1, Integer::sum);
                        }
                    }
                    // The header is added only when there is at least one row, so with nothing to
                    // count the reply is an empty list.
                    if (!counts.isEmpty()) {
                        table.add(row("key", type.equals("SC") ? "Status" : "Tier", "Mechanics"));
                    }
                    for (Map.Entry<String, Integer> c : counts.entrySet()) {
                        // A status key indexes STATUS_NAMES, so "1" gives "Block requested". A
                        // non-numeric or out-of-range status throws, and serve turns that into a
                        // 500 reply.
                        String title = type.equals("SC") ? STATUS_NAMES[Integer.parseInt(c.getKey())] : c.getKey();
                        table.add(row(c.getKey(), title, String.valueOf(c.getValue())));
                    }
                    return table;
                case "RC":
                    // The TreeSet holds each redemption type held by at least one of the caller's
                    // users, once each, in sorted order.
                    java.util.TreeSet<String> types = new java.util.TreeSet<>();
                    for (JsonObject red : redemptions) {
                        for (User u : mine) {
                            if (red.get("userId").getAsLong() == u.getId()) {
                                types.add(red.get("type").getAsString());
                            }
                        }
                    }
                    if (!types.isEmpty()) {
                        table.add(row("key", "Type", "Redeemed", "Not redeemed"));
                    }
                    for (String t : types) {
                        int yes = 0;
                        for (User u : mine) {
                            yes += redeemed(u, t) ? 1 : 0;
                        }
                        // For example, with 5 users of whom 2 have a Gift redemption, the row is
                        // Gift, Gift, 2, 3.
                        table.add(row(t, t, String.valueOf(yes), String.valueOf(mine.size() - yes)));
                    }
                    return table;
                default:
                    // rowValue is the status, tier or redemption type that was picked. columnValue
                    // decides only the redemption drill-down.
                    String key = in.get("rowValue").getAsString();
                    String column = in.get("columnValue").getAsString();
                    table.add(row("id", "Name", "Code", "Mobile"));
                    for (User u : mine) {
                        boolean match = type.equals("SD") ? key.equals(u.getStatus())
                                : type.equals("TD") ? key.equals(u.getTier())
                                : redeemed(u, key) == column.equals("Redeemed");
                        if (match) {
                            // Name parts are joined as they are, so a missing first or last name
                            // shows as "null".
                            table.add(row(String.valueOf(u.getId()), u.getFirstName() + " " + u.getLastName(),
                                    u.getSapcode() == null ? "" : u.getSapcode(), u.getContactNo()));
                        }
                    }
                    return table;
            }
        });
    }

    // ---- a user's points, check-points and redemptions ----

    private static long points(JsonObject p, String key) {
        // A field missing from the seed counts as 0 points.
        return p.has(key) ? p.get(key).getAsLong() : 0;
    }

    private void profileRoutes() {
        on("GET", API + "user/pointSummary/(.+)", r -> {
            // The path carries the user id encrypted. The decrypted text is parsed as the id and
            // also used as the key into the seed's points.
            String id = EncryptUtil.INSTANCE.decrypt(r.path.group(1));
            User stored = findUser(Long.parseLong(id));
            // Stored points come only from the seed. Redemptions, which requests can change, are
            // added on top below.
            JsonObject p = seed.getAsJsonObject("points").getAsJsonObject(id);
            if (stored == null || p == null) {
                return new Reply(404, status("404", "No points for this user"));
            }
            // The seed entry is deep-copied, so the computed totals are never written back into
            // the seed.
            JsonObject out = p.deepCopy();
            long cash = 0;
            long product = 0;
            for (JsonObject red : redemptions) {
                if (red.get("userId").getAsLong() == stored.getId()) {
                    long amount = red.get("pointsOrAmount").getAsLong();
                    // Gift redemptions count as product redemption, and every other type counts as
                    // cash.
                    cash += red.get("type").getAsString().equals("Gift") ? 0 : amount;
                    product += red.get("type").getAsString().equals("Gift") ? amount : 0;
                }
            }
            out.addProperty("currentCashRedemption", cash);
            out.addProperty("currentProductRedemption", product);
            // For example, base 1000 plus bonus 200, minus bonus redeemed 50, cash 300 and product
            // 100, gives 750.
            out.addProperty("totalCurrentBalance", points(p, "currentBasePoints") + points(p, "currentBonusPoints")
                    - points(p, "currentBonusPointsRedeemed") - cash - product);
            out.addProperty("totalPreviousBalance", points(p, "previousTotalPoints") + points(p, "previousBonusPoints")
                    - points(p, "previousBonusPointsRedeemed") - points(p, "previousCashRedemption") - points(p, "previousProductRedemption"));
            out.addProperty("pointsAccumulated", points(p, "previousTotalPoints") + points(p, "currentBasePoints"));
            out.addProperty("pointsRedeemed", points(p, "previousCashRedemption") + points(p, "previousProductRedemption") + cash + product);
            out.addProperty("totalBonusAchived", points(p, "previousBonusPoints") + points(p, "currentBonusPoints"));
            out.addProperty("totalBonusRedeemed", points(p, "previousBonusPointsRedeemed") + points(p, "currentBonusPointsRedeemed"));
            User reply = new User();
            // The whole summary is encrypted and sent in the userName field of an otherwise empty
            // User.
            reply.setUserName(EncryptUtil.INSTANCE.encrypt(out.toString()));
            return reply;
        });
        on("POST", API + "user/checkpoints", r -> {
            User asked = gson.fromJson(r.body, User.class);
            // Ticks are looked up by refId, falling back to id when refId is absent. A user with
            // no entry has nothing ticked.
            Set<Long> ticked = ticks.getOrDefault(asked.getRefId() == null ? asked.getId() : asked.getRefId(), new HashSet<>());
            List<JsonObject> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : seed.getAsJsonArray("checkpoints")) {
                JsonObject cp = e.getAsJsonObject().deepCopy();
                if (ticked.contains(cp.get("id").getAsLong())) {
                    // Ticked entries get userId set to refId. This becomes JSON null when only id
                    // was sent, because Gson stores a null Number as JsonNull.
                    cp.addProperty("userId", asked.getRefId());
                }
                list.add(cp);
            }
            return list;
        });
        on("PUT", API + "user/checkpoints/(\\d+)", r -> {
            Set<Long> ticked = new HashSet<>();
            for (JsonObject cp : gson.<List<JsonObject>>fromJson(r.body, new TypeToken<List<JsonObject>>() { }.getType())) {
                if ("YES".equals(cp.get("value").getAsString())) {
                    ticked.add(cp.get("id").getAsLong());
                }
            }
            // The whole set for the path id is replaced: only entries whose value is "YES" stay
            // ticked.
            ticks.put(Long.parseLong(r.path.group(1)), ticked);
            return status("200", "Emotional Benefits Updated.");
        });
        on("GET", API + "user/redemptionSummary/(\\d+)", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject red : redemptions) {
                // Matches each stored redemption's userId against the id from the path.
                if (red.get("userId").getAsLong() == Long.parseLong(r.path.group(1))) {
                    list.add(red);
                }
            }
            return list;
        });
        on("POST", "/loyalty/user/giftUpload/?", r -> uploaded(store(r)));
        on("GET", "/loyalty/user/giftImage/([^/]+)", this::picture);
        on("POST", API + "user/updateGiftImageData", r -> {
            JsonObject asked = gson.fromJson(r.body, JsonObject.class);
            for (JsonObject red : redemptions) {
                // Only the first redemption with a matching orderCode gets the new giftImageUrl.
                if (red.get("orderCode").getAsString().equals(asked.get("orderCode").getAsString())) {
                    red.addProperty("giftImageUrl", asked.get("giftImageUrl").getAsString());
                    return status("200", "Gift image saved.");
                }
            }
            return status("400", "No such order");
        });
    }

    // ---- the user wizard: its lists, and saving a user ----

    private void wizardRoutes() {
        on("GET", API + "user/purposeOfSR/purposeOfSR", r -> seed.getAsJsonArray("purposesOfSR"));
        on("GET", API + "data/geography/S", r -> seed.getAsJsonArray("states"));
        // Creating a user refuses a contact number already stored. Otherwise the new user gets the
        // next id, a matching refId, the caller as parent, status "0" and isBlocked 0.
        on("POST", API + "user/", r -> {
            User added = gson.fromJson(r.body, User.class);
            for (User u : users) {
                if (added.getContactNo() != null && added.getContactNo().equals(u.getContactNo())) {
                    return status("400", "A user with mobile number " + added.getContactNo() + " already exists.");
                }
            }
            long id = 0;
            for (User u : users) {
                // The new id is one past the largest stored id. For example, ids 1, 2 and 7 give
                // 8.
                id = Math.max(id, u.getId());
            }
            added.setId(id + 1);
            added.setRefId(id + 1);
            added.setParentId(r.caller.getId());
            added.setStatus("0");
            added.setIsBlocked(0);
            addUser(added);
            // The new id is sent back as text in entityUid.
            return status("200", "User saved", String.valueOf(added.getId()));
        });
        on("PUT", API + "user/", r -> {
            User changed = gson.fromJson(r.body, User.class);
            User stored = changed.getId() == null ? null : findUser(changed.getId());
            if (stored == null) {
                return status("400", "No such user");
            }
            // Updating keeps parentId, status and isBlocked from the stored user whatever the body
            // says. All other fields come from the body, and null lists become empty.
            changed.setParentId(stored.getParentId());
            changed.setStatus(stored.getStatus());
            changed.setIsBlocked(stored.getIsBlocked());
            users.set(users.indexOf(stored), withLists(changed));
            return status("200", "User updated");
        });
    }

    /** The check-points ticked for a user (test API). */
    public synchronized Set<Long> ticks(long userId) {
        // The empty default set is not stored, so adding to it has no effect on the server.
        return ticks.getOrDefault(userId, new HashSet<>());
    }

    /** A stored redemption by order code (test API). */
    public synchronized JsonObject redemption(String orderCode) {
        for (JsonObject red : redemptions) {
            if (red.get("orderCode").getAsString().equals(orderCode)) {
                return red;
            }
        }
        return null;
    }

    /** A block (1) or unblock (0) request for a stored user by id, with its remarks. */
    private Object blockRequest(Request r, int blocked, String status) {
        User asked = gson.fromJson(r.body, User.class);
        User stored = asked.getId() == null ? null : findUser(asked.getId());
        if (r.caller == null || stored == null) {
            return status("400", "No such user");
        }
        // Unblocking is refused unless the user is blocked now. Blocking has no such check, so a
        // repeat block just rewrites status and remarks.
        if (blocked == 0 && (stored.getIsBlocked() == null || stored.getIsBlocked() == 0)) {
            return status("400", "User is not blocked");
        }
        stored.setIsBlocked(blocked);
        stored.setStatus(status);
        stored.setBlockRemarks(asked.getBlockRemarks());
        return status("200", blocked == 1 ? "Block request recorded" : "User unblocked");
    }

    /** Stores the multipart part named "file" and gives it a new id. */
    private String store(Request r) {
        String type = r.headers.get("Content-Type");
        // The boundary is taken after "boundary=" (9 characters) with any quotes removed. Parts
        // are delimited by "--" plus that boundary.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char and back, so binary JPEG data survives the round
        // trip through a String.
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            // A part's headers end at the first blank line. The preamble and the closing "--"
            // piece have none, or no file name, and are skipped.
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("name=\"file\"")) {
                // The last two characters are dropped because they are the CRLF before the next
                // delimiter, not file content.
                String content = part.substring(split + 4, part.length() - 2);
                String uid = java.util.UUID.randomUUID().toString();
                uploads.put(uid, content.getBytes(StandardCharsets.ISO_8859_1));
                return uid;
            }
        }
        // serve turns this into a 500 reply.
        throw new IllegalArgumentException("no part named file");
    }

    private Status uploaded(String uid) {
        return status("200", "Uploaded", uid);
    }

    /** A stored upload, served back by its id. */
    private Reply picture(Request r) {
        byte[] bytes = uploads.get(r.path.group(1));
        return bytes != null ? new Reply(200, bytes) : new Reply(404, status("404", "No such picture"));
    }

    // ---- helpers ----

    Status status(String code, String message) {
        return status(code, message, null);
    }

    /** A Status reply; the app's Status has getters only, so it is filled through Gson. */
    Status status(String code, String message, String entityUid) {
        // A null entityUid is added as JSON null, so the resulting Status has a null entityUid.
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.addProperty("entityUid", entityUid);
        return gson.fromJson(json, Status.class);
    }

    User copy(User user) {
        // The copy is deep because it is rebuilt from JSON. Fields Gson skips, such as transient
        // ones, come back empty.
        return gson.fromJson(gson.toJson(user), User.class);
    }

    private User caller(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        // The decoded "name:password" is split at the first colon only, so a password may itself
        // contain colons.
        String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        User user = pair.length == 2 ? findUser(pair[0]) : null;
        // The password must equal the stored one exactly. A stored null password never matches.
        return user != null && pair[1].equals(user.getPassword()) ? user : null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from routing or a handler becomes a 500 reply whose message is the
            // exception's text.
            reply = new Reply(500, status("500", String.valueOf(e)));
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply.body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        // -1 tells HttpExchange that no body follows. Gson JSON is never empty, so this happens
        // only for an empty byte[] upload.
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        // The body is read outside the lock, so a slow client does not hold up other requests.
        // Only routing and handling run one at a time.
        byte[] raw = readAll(exchange.getRequestBody());
        synchronized (this) {
            return dispatch(exchange, raw);
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] raw) throws Exception {
        String path = exchange.getRequestURI().getPath();
        // A method with no routes gets an empty map and so a 404.
        Map<Pattern, Handler> byPath = routes.getOrDefault(exchange.getRequestMethod(), new HashMap<>());
        for (Map.Entry<Pattern, Handler> route : byPath.entrySet()) {
            Matcher m = route.getKey().matcher(path);
            // matches() needs the whole path to fit, so "user/profileData/12x" does not match the
            // numeric route.
            if (m.matches()) {
                // Handlers that parse JSON use the UTF-8 body. store uses raw instead.
                Request request = new Request(m, new String(raw, StandardCharsets.UTF_8), caller(exchange));
                request.raw = raw;
                request.headers.put("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                Object result = route.getValue().handle(request);
                return result instanceof Reply ? (Reply) result : new Reply(200, result);
            }
        }
        return new Reply(404, status("404", "No such path: " + path));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // The loop ends when read returns -1 at the end of the stream.
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        // Standalone runs listen on port 8080, or on the port given as the first argument, and do
        // not set mdbank.server.
        new StubServer().listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
