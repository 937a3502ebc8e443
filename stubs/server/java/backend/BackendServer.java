// Stand-in for the app's backend, which is not part of this repository. It serves every endpoint the
// app calls (JOBS.md §3, E1–E34) on 127.0.0.1 with the JDK's HTTP server and Gson, keeping its state
// in memory, seeded from backend/seed.json on the classpath. It is compiled with the tests only.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in.
 * <pre>
 * BackendServer server = BackendServer.start();   // 127.0.0.1, a free port, seed.json loaded
 * server.baseUrl();                               // "http://127.0.0.1:PORT"
 * server.lastSmsCode("13800000002");              // the last code sendCode issued to a phone
 * server.records("feedback");                     // copies of the stored records of a kind
 * server.stop();
 * </pre>
 * Wire contract: GET parameters in the URL query; POST forms (application/x-www-form-urlencoded)
 * or JSON bodies (application/json, an object of the named parameters or the bean itself); PUT for
 * the job booking; multipart/form-data for the image upload. The token comes in the header
 * {@code Authorization: <token>}. Every answer is HTTP 200 with {"code":200,"msg":"...","data":...};
 * a failure has another code and a Chinese message: 401 请先登录 for a token endpoint without a
 * known token, 400 for bad input, 404 for an unknown path, 500 for a server fault. Uploaded files
 * are served at /files/NAME; /static/ANY answers a 1x1 PNG (seeded avatars and icons point there).
 * /update/checkVersion answers the seeded "update" record (UpdateInfoVo), the newest version of the app.
 * <p>
 * Seeded accounts (account / password, phone): boss01 / 123456, 13800000001 (uid 1, postings 1–5:
 * status 1 正在招 ×3, 0 审核中, 3 已招满); worker01 / 123456, 13800000002 (uid 2, resume 1, collects
 * posting 1, books 木工/水电工 in 深圳); worker02 / abc12345, 13800000003 (uid 3, posting 6, resume 2).
 * A password login takes the account or the phone; an SMS login of an unknown phone adds a user.
 * Closing a posting sets status 3. Article categories (cid): 1 资讯, 2 政策, 3 活动.
 * <p>
 * Record kinds (each a JSON object in the shape of the app's bean, Gson field names):
 * <ul>
 * <li>user – User (no password; passwords are kept apart); key uid</li>
 * <li>job – JobInfoVo as stored: derived names filled in, without user and userJobRecord, which
 *     are added when a posting is answered</li>
 * <li>category – flat job categories {id, pid, name, sort} (E25 builds the tree, E13 the leaves)</li>
 * <li>categoryAttr – JobCategoryAttrTreeVo trees, each with its categoryId (E26)</li>
 * <li>city – flat SystemCityTreeVo rows, parentId = the parent's cityId, 0 at the top (E12)</li>
 * <li>resume – ResumeInfoVo; filterCondition – FilterConditionVo trees (E20)</li>
 * <li>collection – {id, uid, itemId, type (0 job, 1 resume), createTime, updateTime}; the list
 *     answers CollectionRecordVo with the item's fields</li>
 * <li>jobBooking – JobBookingVo as stored (ids as comma-separated text)</li>
 * <li>menu – CategoryMenuVo with type; article – ArticleVo with cid</li>
 * <li>feedback – {id, uid, contact, content, createTime}</li>
 * <li>communicate – UserCommunicateRecordVo {id, uid, userName, tag, title, summary, createTime}</li>
 * <li>address – UserAddress (a posting's new address is saved here too)</li>
 * <li>file – the upload's FileResultVo {fileName, extName, fileSize, url, type} with id, uid, model, pid</li>
 * </ul>
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** One endpoint: its HTTP method, whether it needs a token, and what it answers. */
    private record Route(String method, boolean token, Handler handler) {
    }

    @FunctionalInterface
    interface Handler {
        /** The data of the answer; uid is the signed-in user, or null without a known token. */
        Object handle(Call call, Long uid);
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store("/backend/seed.json", baseUrl);
        Api api = new Api(store, baseUrl);
        route("POST", "/api/front/sendCode", false, api::sendCode);                              // E1
        route("POST", "/api/front/login/pwd", false, api::loginByPassword);                      // E2
        route("POST", "/api/front/login/mobile", false, api::loginByMobile);                     // E3
        route("GET", "/api/front/logout", true, api::logout);                                    // E4
        route("POST", "/api/front/feedback/save", true, api::saveFeedback);                      // E5
        route("GET", "/api/front/user", true, api::getUser);                                     // E6
        route("POST", "/api/front/user/edit", true, api::editUser);                              // E7
        route("POST", "/api/front/communicate/list", true, api::listCommunicateRecords);         // E8
        route("GET", "/api/front/address/list", true, api::listAddresses);                       // E9
        route("GET", "/api/front/jobBooking/getBookInfo", true, api::getBookingInfo);            // E10
        route("POST", "/api/front/collection/list", true, api::listCollections);                 // E11
        route("GET", "/api/front/city/list", true, api::listCities);                             // E12
        route("GET", "/api/front/jobCategory/leafList", true, api::listLeafJobCategories);       // E13
        route("PUT", "/api/front/jobBooking/booking", true, api::bookJob);                       // E14
        route("POST", "/api/front/collection/collect", true, api::collectItem);                  // E15
        route("GET", "/api/front/config/menu/list", false, api::listMenus);                      // E16
        route("GET", "/api/front/article/list/cid", false, api::listArticlesByCategory);         // E17
        route("GET", "/api/front/article/info", false, api::getArticleInfo);                     // E18
        route("GET", "/api/front/resume/getUserResumeInfo", true, api::getUserResumeInfo);       // E19
        route("GET", "/api/front/resume/getResumeFilterConditionList", true, api::listFilterConditions); // E20
        route("POST", "/api/front/resume/list", true, api::listResumes);                         // E21
        route("GET", "/api/front/resume/getByResumeInfoId", true, api::getResumeByResumeInfoId); // E22
        route("POST", "/api/front/resume/updateUserResume", true, api::updateResume);            // E23
        route("POST", "/api/front/resume/updateUserResumeJobCategorySalary", true, api::updateResumeJobCategorySalary); // E24
        route("GET", "/api/front/jobCategory/list/tree/all", true, api::listCategoryTree);       // E25
        route("GET", "/api/front/jobCategory/attr/list/tree", true, api::listAttrTree);          // E26
        route("GET", "/api/front/job/getJobInfoById", false, api::getJobInfoById);               // E27
        route("POST", "/api/front/job/list", true, api::listJobs);                               // E28
        route("GET", "/api/front/job/getUserJobInfoById", true, api::getUserJobInfoById);        // E29
        route("POST", "/api/front/job/createJob", true, api::createJob);                         // E30
        route("POST", "/api/front/job/updateJob", true, api::updateJob);                         // E31
        route("GET", "/api/front/job/closeJob", true, api::closeJob);                            // E32
        route("POST", "/api/front/job/list2User", true, api::listUserJobs);                      // E33
        route("POST", "/api/front/user/upload/image", true, api::uploadImage);                   // E34
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 at a free port with the seeded state. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the phone (used or not), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Copies of the stored records of a kind (see the class comment); empty for an unknown kind. */
    public List<JsonObject> records(String kind) {
        synchronized (store) {
            return store.copies(kind);
        }
    }

    private void route(String method, String path, boolean token, Handler handler) {
        routes.put(path, new Route(method, token, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = Call.normalize(Call.rawPath(exchange.getRequestURI()));
            if (path.startsWith("/files/") || path.startsWith("/static/")) {
                serveFile(exchange, path);
                return;
            }
            if (path.equals("/update/checkVersion")) {
                // the app's update check: the seeded UpdateInfoVo itself, not in the envelope
                String answer;
                synchronized (store) {
                    answer = GSON.toJson(store.kind("update").get(0));
                }
                send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Route route = routes.get(path);
                if (route == null) {
                    throw new ApiError(404, "接口不存在：" + path);
                }
                Call call = new Call(exchange);
                if (!route.method.equals(call.method)) {
                    throw new ApiError(405, "请求方式不支持：" + call.method);
                }
                Object data;
                synchronized (store) {
                    Long uid = call.token == null ? null : store.tokens.get(call.token);
                    if (route.token && (uid == null || store.byId("user", uid) == null)) {
                        throw new ApiError(401, "请先登录");
                    }
                    data = route.handler.handle(call, uid);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "操作成功");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", null);
            } catch (RuntimeException e) {
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", "服务器内部错误：" + e);
                envelope.add("data", null);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/static/")) {
            send(exchange, 200, "image/png", PIXEL_PNG);
            return;
        }
        byte[] bytes;
        synchronized (store) {
            bytes = store.fileBytes.get(path.substring("/files/".length()));
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String name = path.toLowerCase();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            send(exchange, 200, type, bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
