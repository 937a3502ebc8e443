// Stand-in for the app's backend (see BackendServer): the endpoints E1–E34. Each method reads its
// parameters from the call, checks them against the stored state, changes the state and returns
// the data of the answer: a JsonObject/JsonArray in the shape of the app's bean, a message, or null.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static backend.Store.ids;
import static backend.Store.num;
import static backend.Store.split;
import static backend.Store.str;

final class Api {

    private static final String MOBILE = "1\\d{10}";
    private static final String[] USER_SEX = {null, "男", "女", "保密"};
    private static final String[] JOB_SEX = {"不限", "男", "女"};
    private static final String[] JOB_EDU = {"不限", "初、高中以上", "中专、职业技校以上", "大学专科以上", "大学本科以上", "硕士以上"};
    private static final String[] SETTLEMENT = {"月结", "日结", "周结", "完工结", "计件"};
    private static final String[] PERSON_NUM = {"不定", "1-2人", "3-5人", "6-10人", "11-20人", "20人以上"};
    private static final String[] SALARY_UNIT = {"面议", "日", "月", "件"};
    private static final String[] JOB_TYPE = {"全职", "兼职", "临时工"};
    private static final Map<Long, String> JOB_STATUS = Map.of(0L, "审核中", 1L, "正在招", 3L, "已招满");
    /** The coded resume fields (ResumeInfoRequest sends the code as text) and their labels. */
    private static final Map<String, String[]> RESUME_CODES = Map.of(
            "education", new String[]{"初、高中", "中专、职业技校", "大学专科", "大学本科", "硕士", "博士"},
            "workYears", new String[]{"0-1年", "1-3年", "3-5年", "5-7年", "7-10年", "10-15年", "15-20年", "20年以上"},
            "marriageStatus", new String[]{"未婚", "已婚", "保密"},
            "jobState", new String[]{"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "暂不找工作"},
            "jobType", JOB_TYPE);
    /** The JobInfoRequest fields a poster sets; the other JobInfoVo fields are derived. */
    private static final String[] JOB_FIELDS = {"title", "content", "jobCategoryId", "jobTags", "welfareTags", "jobType",
            "linkMan", "linkPhone", "personNum", "salaryMode", "salaryUnit", "salaryStart", "salaryEnd", "settlementMode",
            "sex", "age", "edu", "imgs"};

    private final Store db;
    private final String baseUrl;

    Api(Store db, String baseUrl) {
        this.db = db;
        this.baseUrl = baseUrl;
        db.kind("job").forEach(this::completeJob);
        db.kind("resume").forEach(this::completeResume);
    }

    // ---------------------------------------------------------------- users (E1–E4, E6, E7)

    Object sendCode(Call c, Long uid) {
        String phone = mobile(c.required("phone", "请输入手机号"));
        String code = Store.sixDigits();
        db.smsCodes.put(phone, code);
        db.lastSms.put(phone, code);
        return "验证码已发送";
    }

    Object loginByPassword(Call c, Long uid) {
        String account = c.str("account");
        String password = c.str("password");
        check(account != null && password != null, "请输入账号和密码");
        JsonObject user = first(db.where("user", u -> account.equals(str(u, "account")) || account.equals(str(u, "phone"))));
        check(user != null && password.equals(db.passwords.get(num(user, "uid"))), "账号或密码错误");
        return loginInfo(user, "password");
    }

    /** Checks the code sendCode issued (once); an unknown phone becomes a new user. */
    Object loginByMobile(Call c, Long uid) {
        String phone = mobile(c.required("phone", "请输入手机号"));
        check(c.required("captcha", "请输入验证码").equals(db.smsCodes.get(phone)), "验证码错误或已失效");
        db.smsCodes.remove(phone);
        JsonObject user = first(db.where("user", u -> phone.equals(str(u, "phone"))));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("account", phone);
            user.addProperty("nickname", "用户" + phone.substring(7));
            user.addProperty("avatar", baseUrl + "/static/avatar-default.png");
            user.addProperty("phone", phone);
            user.addProperty("sex", 3);
            user.addProperty("sexName", USER_SEX[3]);
            user.addProperty("registerTime", Store.now());
            user.addProperty("isRealNameAuth", false);
            user.addProperty("isEnterpriseAuth", false);
            user = db.insert("user", user);
            user.addProperty("memberNo", String.format("M%08d", num(user, "uid")));
        }
        return loginInfo(user, "mobile");
    }

    /** LoginInfo with a new token; key names the header the token goes in. */
    private JsonObject loginInfo(JsonObject user, String type) {
        long uid = num(user, "uid");
        JsonObject info = new JsonObject();
        info.addProperty("key", "Authorization");
        info.addProperty("type", type);
        info.addProperty("token", db.newToken(uid));
        info.addProperty("uid", uid);
        info.addProperty("phone", str(user, "phone"));
        info.addProperty("nikeName", str(user, "nickname"));
        return info;
    }

    Object logout(Call c, Long uid) {
        db.tokens.remove(c.token);
        return "退出成功";
    }

    Object getUser(Call c, Long uid) {
        return db.byId("user", uid).deepCopy();
    }

    /** UserEditRequest: only the fields sent change, and nothing changes when one is bad. */
    Object editUser(Call c, Long uid) {
        JsonObject body = c.body();
        JsonObject user = db.byId("user", uid);
        String nickname = str(body, "nickname");
        check(nickname == null || !nickname.isBlank(), "昵称不能为空");
        Long sex = num(body, "sex");
        String sexName = sex == null ? null : label(USER_SEX, sex, "性别");
        String birthday = str(body, "birthday");
        if (birthday != null) {
            try {
                check(!LocalDate.parse(birthday).isAfter(LocalDate.now()), "生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw ApiError.bad("生日格式不正确");
            }
        }
        if (nickname != null) {
            user.addProperty("nickname", nickname.trim());
        }
        if (sex != null) {
            user.addProperty("sex", sex);
            user.addProperty("sexName", sexName);
        }
        copy(body, user, "nation", "birthday", "avatar");
        return "修改成功";
    }

    // ---------------------------------------------------------------- job postings (E27–E33)

    Object getJobInfoById(Call c, Long uid) {
        return jobView(job(c.num("id", -1)), uid);
    }

    Object getUserJobInfoById(Call c, Long uid) {
        return jobView(ownJob(c.num("id", -1), uid), uid);
    }

    Object listJobs(Call c, Long uid) {
        return searchJobs(c.body(), null, uid);
    }

    Object listUserJobs(Call c, Long uid) {
        return searchJobs(c.body(), uid, uid);
    }

    Object createJob(Call c, Long uid) {
        JsonObject body = c.body();
        JsonObject job = new JsonObject();
        copy(body, job, JOB_FIELDS);
        job.add("jobUserAddress", address(body.get("jobUserAddress"), uid));
        checkJob(job);
        job.addProperty("uid", uid);
        job.addProperty("status", 1);
        job.addProperty("publishTime", Store.now());
        completeJob(db.insert("job", job));
        return null;
    }

    Object updateJob(Call c, Long uid) {
        JsonObject body = c.body();
        check(num(body, "id") != null, "缺少招工信息id");
        JsonObject job = ownJob(num(body, "id"), uid);
        JsonObject changed = job.deepCopy();
        copy(body, changed, JOB_FIELDS);
        if (body.has("jobUserAddress") && body.get("jobUserAddress").isJsonObject()) {
            changed.add("jobUserAddress", address(body.get("jobUserAddress"), uid));
        }
        checkJob(changed);
        changed.entrySet().forEach(e -> job.add(e.getKey(), e.getValue()));
        completeJob(job);
        return null;
    }

    Object closeJob(Call c, Long uid) {
        JsonObject job = ownJob(c.num("jobInfoId", -1), uid);
        job.addProperty("status", 3);
        completeJob(job);
        return null;
    }

    private JsonObject job(long id) {
        JsonObject job = db.byId("job", id);
        check(job != null && !isTrue(job, "isDel"), "招工信息不存在");
        return job;
    }

    private JsonObject ownJob(long id, long uid) {
        JsonObject job = job(id);
        check(Objects.equals(num(job, "uid"), uid), "无权操作该招工信息");
        return job;
    }

    private void checkJob(JsonObject job) {
        check(job.get("jobUserAddress") != null && job.get("jobUserAddress").isJsonObject(), "请选择工作地址");
        check(!categoryNames(str(job, "jobCategoryId")).isEmpty(), "请选择工种");
        check(str(job, "content") != null && !str(job, "content").isBlank(), "请输入招工详情");
        checkSalary(num(job, "salaryMode"), num(job, "salaryStart"), num(job, "salaryEnd"));
        check(str(job, "linkPhone") == null || str(job, "linkPhone").matches(MOBILE), "联系电话格式不正确");
    }

    /** Fills in the derived fields of a stored posting: names, tag lists, address, city, category. */
    private void completeJob(JsonObject job) {
        job.addProperty("jobId", String.format("J%06d", num(job, "id")));
        List<String> categories = categoryNames(str(job, "jobCategoryId"));
        job.addProperty("jobCategoryName", String.join("、", categories));
        job.add("jobCategory", ids(str(job, "jobCategoryId")).stream().map(i -> db.byId("category", i))
                .filter(Objects::nonNull).findFirst().map(JsonObject::deepCopy).orElse(null));
        if (str(job, "title") == null || str(job, "title").isBlank()) {
            job.addProperty("title", "招" + String.join("、", categories));
        }
        if (!job.has("jobUserAddress") && num(job, "jobAddress") != null && db.byId("address", num(job, "jobAddress")) != null) {
            job.add("jobUserAddress", db.byId("address", num(job, "jobAddress")).deepCopy()); // seeded by id
        }
        JsonObject address = job.get("jobUserAddress") instanceof JsonObject ? job.getAsJsonObject("jobUserAddress") : null;
        if (address != null) {
            job.add("jobAddress", address.get("id"));
            job.add("jobLng", address.get("longitude"));
            job.add("jobLat", address.get("latitude"));
            job.addProperty("jobCityName", str(address, "city"));
            JsonObject city = cityOf(num(address, "cityId"), str(address, "city"));
            job.add("jobCity", city == null ? address.get("cityId") : city.get("cityId"));
            job.add("jobSystemCity", city);
        }
        job.addProperty("sexName", label(JOB_SEX, num(job, "sex"), null));
        Long age = num(job, "age");
        job.addProperty("ageName", age == null || age == 0 ? "不限" : age + "岁以下");
        job.addProperty("eduName", label(JOB_EDU, num(job, "edu"), null));
        job.addProperty("salaryName", salaryName(num(job, "salaryMode"), num(job, "salaryStart"), num(job, "salaryEnd")));
        String settlement = str(job, "settlementMode");
        job.addProperty("settlementModeName", settlement != null && settlement.matches("\\d+")
                ? label(SETTLEMENT, Long.parseLong(settlement), null) : settlement);
        job.addProperty("personNumName", label(PERSON_NUM, num(job, "personNum"), null));
        for (String tags : new String[]{"jobTags", "welfareTags", "keywords"}) {
            job.add(tags + "List", Store.strings(split(str(job, tags))));
        }
        job.addProperty("statusName", JOB_STATUS.getOrDefault(num(job, "status"), "未知"));
        for (String flag : new String[]{"isExigence", "isRecommend", "isDel"}) {
            if (job.get(flag) == null || job.get(flag).isJsonNull()) {
                job.addProperty(flag, false);
            }
        }
    }

    /** A posting as answered: with its poster and whether the asking user collected it. */
    private JsonObject jobView(JsonObject job, Long uid) {
        JsonObject view = job.deepCopy();
        JsonObject poster = db.byId("user", num(job, "uid"));
        view.add("user", poster == null ? new JsonObject()
                : pick(poster, "uid", "nickname", "avatar", "sex", "sexName", "isRealNameAuth", "isEnterpriseAuth"));
        JsonObject record = new JsonObject();
        record.addProperty("hasCollect", uid != null && findCollection(uid, num(job, "id"), 0) != null);
        view.add("userJobRecord", record);
        return view;
    }

    /** E28 / E33: the JobInfoSearchRequest filters (each only when sent), newest first, one page. */
    private JsonObject searchJobs(JsonObject q, Long owner, Long uid) {
        Long status = num(q, "status");
        String province = str(q, "jobProvince");
        String city = str(q, "jobCityName");
        List<Long> categories = ids(str(q, "jobCategoryId"));
        List<String> tags = split(str(q, "jobTags"));
        List<String> words = str(q, "keywords") == null ? List.of() : split(str(q, "keywords").replace(' ', ','));
        List<JsonObject> found = db.kind("job").stream()
                .filter(j -> !isTrue(j, "isDel") && (owner == null || owner.equals(num(j, "uid"))))
                .filter(j -> status == null || status.equals(num(j, "status")))
                .filter(j -> inRegion(j, province, city))
                .filter(j -> categories.isEmpty() || ids(str(j, "jobCategoryId")).stream().anyMatch(categories::contains))
                .filter(j -> tags.stream().allMatch(t -> has(j, t, "jobTags", "welfareTags")))
                .filter(j -> words.stream().allMatch(w -> has(j, w, "title", "content", "keywords", "jobCategoryName", "jobTags", "welfareTags")))
                .sorted(Comparator.comparing((JsonObject j) -> String.valueOf(str(j, "publishTime")))
                        .thenComparing(j -> num(j, "id")).reversed())
                .map(j -> jobView(j, uid))
                .collect(Collectors.toList());
        return page(found, num(q, "page"), num(q, "limit"));
    }

    /** Names match loosely ("广东" = "广东省", "深圳" = "深圳市"); the city "市辖区" matches any. */
    private static boolean inRegion(JsonObject job, String province, String city) {
        JsonObject address = job.get("jobUserAddress") instanceof JsonObject ? job.getAsJsonObject("jobUserAddress") : new JsonObject();
        String jobProvince = str(address, "province");
        String jobCity = str(job, "jobCityName");
        return (province == null || sameArea(province, jobProvince) || sameArea(province, jobCity))
                && (city == null || "市辖区".equals(city) || sameArea(city, jobCity) || sameArea(city, jobProvince));
    }

    private static boolean sameArea(String a, String b) {
        return a != null && b != null && areaKey(a).equals(areaKey(b));
    }

    private static String areaKey(String name) {
        return name.trim().replaceAll("(省|市|自治区|特别行政区)$", "");
    }

    // ---------------------------------------------------------------- categories, cities (E12, E13, E25, E26)

    Object listCategoryTree(Call c, Long uid) {
        return categoryChildren(0L);
    }

    private JsonArray categoryChildren(long pid) {
        JsonArray out = new JsonArray();
        db.where("category", x -> Objects.equals(num(x, "pid"), pid)).stream()
                .sorted(Comparator.comparing((JsonObject x) -> Objects.requireNonNullElse(num(x, "sort"), 0L)).thenComparing(x -> num(x, "id")))
                .forEach(x -> {
                    JsonObject node = x.deepCopy();
                    node.add("child", categoryChildren(num(x, "id")));
                    out.add(node);
                });
        return out;
    }

    Object listLeafJobCategories(Call c, Long uid) {
        return array(db.where("category", x -> isLeaf(num(x, "id"))).stream().map(x -> pick(x, "id", "pid", "name")));
    }

    private boolean isLeaf(Long id) {
        return db.kind("category").stream().noneMatch(x -> Objects.equals(num(x, "pid"), id));
    }

    /** Names of the known categories among comma-separated ids. */
    private List<String> categoryNames(String csv) {
        return ids(csv).stream().map(i -> db.byId("category", i)).filter(Objects::nonNull)
                .map(x -> str(x, "name")).collect(Collectors.toList());
    }

    Object listAttrTree(Call c, Long uid) {
        long categoryId = c.num("categoryId", -1);
        check(categoryId >= 0, "缺少参数 categoryId");
        check(db.byId("category", categoryId) != null, "工种不存在");
        return array(db.where("categoryAttr", x -> Objects.equals(num(x, "categoryId"), categoryId)).stream().map(JsonObject::deepCopy));
    }

    Object listCities(Call c, Long uid) {
        return cityChildren(0L);
    }

    private JsonArray cityChildren(long parentId) {
        return array(db.where("city", x -> Objects.equals(num(x, "parentId"), parentId)).stream().map(x -> {
            JsonObject node = x.deepCopy();
            node.add("child", cityChildren(num(x, "cityId")));
            return node;
        }));
    }

    /** A city row by cityId, else a city (not province) of that name. */
    private JsonObject cityOf(Long cityId, String name) {
        JsonObject city = first(db.where("city", x -> cityId != null && cityId.equals(num(x, "cityId"))));
        if (city == null) {
            city = first(db.where("city", x -> Objects.requireNonNullElse(num(x, "level"), 0L) > 0 && sameArea(str(x, "name"), name)));
        }
        return city == null ? null : city.deepCopy();
    }

    // ---------------------------------------------------------------- resumes (E19–E24)

    Object getUserResumeInfo(Call c, Long uid) {
        return resumeView(ownResume(uid));
    }

    Object listFilterConditions(Call c, Long uid) {
        return array(db.kind("filterCondition").stream().map(JsonObject::deepCopy));
    }

    /** ResumeInfoSearchRequest filters; resumes without a job category are not listed. */
    Object listResumes(Call c, Long uid) {
        JsonObject q = c.body();
        List<Long> categories = ids(str(q, "jobCategory"));
        String city = str(q, "jobCityName") != null ? str(q, "jobCityName") : str(q, "jobCity");
        String keywords = str(q, "keywords");
        long sex = Objects.requireNonNullElse(num(q, "sex"), 0L);
        long age = Objects.requireNonNullElse(num(q, "age"), 0L);
        List<JsonObject> found = db.kind("resume").stream().map(this::resumeView)
                .filter(r -> !ids(str(r, "jobCategory")).isEmpty())
                .filter(r -> categories.isEmpty() || ids(str(r, "jobCategory")).stream().anyMatch(categories::contains))
                .filter(r -> city == null || "市辖区".equals(city) || sameArea(city, str(r, "jobCityName")))
                .filter(r -> sex == 0 || Objects.equals(num(r, "sex"), sex))
                .filter(r -> age == 0 || Objects.requireNonNullElse(num(r, "age"), 0L) <= age)
                .filter(r -> keywords == null || has(r, keywords, "nickname", "jobCategoryName", "introduce", "jobSummary"))
                .sorted(Comparator.comparing((JsonObject r) -> num(r, "id")).reversed())
                .collect(Collectors.toList());
        return page(found, num(q, "page"), num(q, "limit"));
    }

    Object getResumeByResumeInfoId(Call c, Long uid) {
        JsonObject resume = db.byId("resume", c.num("resumeInfoId", -1));
        check(resume != null, "简历不存在");
        return resumeView(resume);
    }

    /** ResumeInfoRequest: id/uid/resumeNo name the user's resume, the other fields sent change. */
    Object updateResume(Call c, Long uid) {
        JsonObject body = c.body();
        JsonObject resume = ownResume(uid);
        check(num(body, "id") == null || num(body, "id").equals(num(resume, "id")), "无权修改该简历");
        RESUME_CODES.forEach((field, labels) -> {
            if (num(body, field) != null) {
                label(labels, num(body, field), "参数 " + field + " ");
            }
        });
        String phone = str(body, "jobLinkPhone") == null ? null : mobile(str(body, "jobLinkPhone"));
        String categories = str(body, "jobCategory");
        check(categories == null || (!ids(categories).isEmpty() && categoryNames(categories).size() == ids(categories).size()), "工种不存在");
        copy(body, resume, "educationExperience", "introduce", "selfEvaluation");
        RESUME_CODES.keySet().stream().filter(f -> num(body, f) != null).forEach(f -> resume.addProperty(f, num(body, f)));
        if (phone != null) {
            resume.addProperty("jobLinkPhone", phone);
        }
        if (str(body, "jobCity") != null) {
            String city = str(body, "jobCity");
            JsonObject known = city.matches("\\d+") ? cityOf(Long.parseLong(city), null) : null;
            resume.addProperty("jobCity", city);
            resume.addProperty("jobCityName", known != null ? str(known, "name") : city);
        }
        if (categories != null) {
            resume.addProperty("jobCategory", ids(categories).stream().map(String::valueOf).collect(Collectors.joining(",")));
        }
        completeResume(resume);
        return "修改成功";
    }

    /** ResumeJobCategoryRequest: the salary wanted for one category (added to the resume if new). */
    Object updateResumeJobCategorySalary(Call c, Long uid) {
        JsonObject body = c.body();
        JsonObject resume = ownResume(uid);
        check(num(body, "resumeId") == null || num(body, "resumeId").equals(num(resume, "id")), "无权修改该简历");
        Long categoryId = num(body, "jobCategoryId");
        check(categoryId != null && db.byId("category", categoryId) != null, "工种不存在");
        Long mode = num(body, "salaryMode");
        checkSalary(mode, num(body, "salaryStart"), num(body, "salaryEnd"));
        List<Long> chosen = new ArrayList<>(ids(str(resume, "jobCategory")));
        if (!chosen.contains(categoryId)) {
            chosen.add(categoryId);
            resume.addProperty("jobCategory", chosen.stream().map(String::valueOf).collect(Collectors.joining(",")));
        }
        completeResume(resume);
        for (JsonElement e : resume.getAsJsonArray("categoryConfigInfoList")) {
            if (categoryId.equals(num(e.getAsJsonObject(), "jobCategoryId"))) {
                e.getAsJsonObject().addProperty("salaryName", salaryName(mode, num(body, "salaryStart"), num(body, "salaryEnd")));
            }
        }
        return "修改成功";
    }

    /** The user's resume, created empty on first use. */
    private JsonObject ownResume(long uid) {
        JsonObject resume = first(db.where("resume", r -> Objects.equals(num(r, "uid"), uid)));
        if (resume == null) {
            resume = new JsonObject();
            resume.addProperty("uid", uid);
            resume.addProperty("jobState", 0);
            resume = db.insert("resume", resume);
            completeResume(resume);
        }
        return resume;
    }

    /** Fills in the labels, the category names and one categoryConfigInfoList entry per category. */
    private void completeResume(JsonObject r) {
        if (str(r, "resumeNo") == null) {
            r.addProperty("resumeNo", String.format("R%08d", num(r, "id")));
        }
        RESUME_CODES.forEach((field, labels) -> r.addProperty(field + "Name", label(labels, num(r, field), null)));
        r.addProperty("jobCategoryName", String.join("、", categoryNames(str(r, "jobCategory"))));
        JsonArray old = r.get("categoryConfigInfoList") instanceof JsonArray ? r.getAsJsonArray("categoryConfigInfoList") : new JsonArray();
        JsonArray configs = new JsonArray();
        for (Long id : ids(str(r, "jobCategory"))) {
            JsonObject category = db.byId("category", id);
            if (category != null) {
                JsonObject config = null;
                for (JsonElement e : old) {
                    config = id.equals(num(e.getAsJsonObject(), "jobCategoryId")) ? e.getAsJsonObject() : config;
                }
                if (config == null) {
                    config = new JsonObject();
                    config.addProperty("jobCategoryId", id);
                    config.addProperty("salaryName", "请选择");
                    config.addProperty("jobCategoryAttrValue", "请选择");
                }
                config.addProperty("jobCategoryName", str(category, "name"));
                configs.add(config);
            }
        }
        r.add("categoryConfigInfoList", configs);
    }

    /** A resume as answered, with its owner's current profile (name, avatar, sex, nation, age). */
    private JsonObject resumeView(JsonObject resume) {
        JsonObject view = resume.deepCopy();
        JsonObject user = db.byId("user", num(resume, "uid"));
        if (user != null) {
            copy(user, view, "nickname", "avatar", "sex", "sexName", "nation", "isRealNameAuth", "isEnterpriseAuth");
            try {
                if (str(user, "birthday") != null) {
                    view.addProperty("age", Period.between(LocalDate.parse(str(user, "birthday")), LocalDate.now()).getYears());
                }
            } catch (DateTimeParseException ignored) {
                // keeps the stored age
            }
        }
        return view;
    }

    // ---------------------------------------------------------------- collections, booking (E10, E11, E14, E15)

    /** Collects an item (type 0 job, 1 resume), or takes it back when already collected. */
    Object collectItem(Call c, Long uid) {
        long itemId = c.num("itemId", -1);
        long type = c.num("type", 0);
        check(type == 0 || type == 1, "收藏类型不正确");
        if (type == 0) {
            job(itemId);
        } else {
            check(db.byId("resume", itemId) != null, "简历不存在");
        }
        JsonObject existing = findCollection(uid, itemId, type);
        if (existing != null) {
            db.kind("collection").remove(existing);
            return "已取消收藏";
        }
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("itemId", itemId);
        record.addProperty("type", type);
        record.addProperty("createTime", Store.now());
        record.addProperty("updateTime", Store.now());
        db.insert("collection", record);
        return "收藏成功";
    }

    private JsonObject findCollection(long uid, Long itemId, long type) {
        return first(db.where("collection", x -> Objects.equals(num(x, "uid"), uid)
                && Objects.equals(num(x, "itemId"), itemId) && Objects.equals(num(x, "type"), type)));
    }

    Object listCollections(Call c, Long uid) {
        long type = c.num("type", 0);
        List<JsonObject> found = db.where("collection", x -> Objects.equals(num(x, "uid"), uid) && Objects.equals(num(x, "type"), type))
                .stream().sorted(Comparator.comparing((JsonObject x) -> num(x, "id")).reversed())
                .map(this::collectionView).filter(Objects::nonNull).collect(Collectors.toList());
        return page(found, c.num("page", 1), c.num("limit", 10));
    }

    /** A collection record with the collected item's current fields (CollectionRecordVo). */
    private JsonObject collectionView(JsonObject record) {
        JsonObject view = record.deepCopy();
        boolean isJob = num(record, "type") == 0;
        JsonObject item = db.byId(isJob ? "job" : "resume", num(record, "itemId"));
        if (item == null) {
            return null;
        }
        if (isJob) {
            view.add("jobInfoId", item.get("id"));
            copy(item, view, "title", "content", "jobCategoryName", "jobCity", "jobCityName", "publishTime");
            JsonObject address = item.getAsJsonObject("jobUserAddress");
            view.addProperty("jobAddressName", address == null ? null : Objects.requireNonNullElse(str(address, "poiName"), str(address, "detail")));
            view.addProperty("jobTypeName", label(JOB_TYPE, num(item, "jobType"), null));
        } else {
            JsonObject resume = resumeView(item);
            view.add("title", resume.get("nickname"));
            view.add("content", resume.get("introduce"));
            copy(resume, view, "jobCategoryName", "jobCityName");
            view.add("publishTime", record.get("createTime"));
        }
        return view;
    }

    Object getBookingInfo(Call c, Long uid) {
        JsonObject booking = first(db.where("jobBooking", x -> Objects.equals(num(x, "uid"), uid)));
        if (booking == null) {
            booking = new JsonObject();
            booking.addProperty("uid", uid);
        }
        return bookingView(booking);
    }

    /** JobBookingBo: the fields sent replace the user's (up to 5 leaf categories, 5 cities). */
    Object bookJob(Call c, Long uid) {
        JsonObject body = c.body();
        String categories = sent(body, "jobCategoryId");
        String cities = sent(body, "jobCityId");
        if (categories != null) {
            check(ids(categories).stream().allMatch(i -> db.byId("category", i) != null && isLeaf(i)), "工种不存在");
            check(ids(categories).size() <= 5, "最多选择5种工种");
        }
        if (cities != null) {
            check(ids(cities).stream().allMatch(i -> cityOf(i, null) != null), "城市不存在");
            check(ids(cities).size() <= 5, "最多选择5个城市");
        }
        JsonObject booking = first(db.where("jobBooking", x -> Objects.equals(num(x, "uid"), uid)));
        if (booking == null) {
            booking = new JsonObject();
            booking.addProperty("uid", uid);
            booking.addProperty("createTime", Store.now());
            booking = db.insert("jobBooking", booking);
        }
        if (categories != null) {
            booking.addProperty("jobCategoryId", ids(categories).stream().distinct().map(String::valueOf).collect(Collectors.joining(",")));
        }
        if (cities != null) {
            booking.addProperty("jobCityId", ids(cities).stream().distinct().map(String::valueOf).collect(Collectors.joining(",")));
        }
        copy(body, booking, "notifyTime");
        booking.addProperty("updateTime", Store.now());
        return bookingView(booking);
    }

    /** A booking with its categories and city names (JobBookingVo). */
    private JsonObject bookingView(JsonObject booking) {
        JsonObject view = booking.deepCopy();
        List<JsonObject> categories = ids(str(booking, "jobCategoryId")).stream().map(i -> db.byId("category", i))
                .filter(Objects::nonNull).map(x -> pick(x, "id", "pid", "name")).collect(Collectors.toList());
        view.add("jobCategoryVoList", array(categories.stream()));
        view.addProperty("jobCategoryName", categories.stream().map(x -> str(x, "name")).collect(Collectors.joining(",")));
        view.addProperty("jobCityName", ids(str(booking, "jobCityId")).stream().map(i -> cityOf(i, null))
                .filter(Objects::nonNull).map(x -> str(x, "name")).collect(Collectors.joining(",")));
        return view;
    }

    // ---------------------------------------------------------------- menus, articles (E16–E18)

    /** Menus of a type (0 = all) and target (0 = all), in their sort order. */
    Object listMenus(Call c, Long uid) {
        long type = c.num("type", 0);
        long target = c.num("target", 0);
        return array(db.kind("menu").stream()
                .filter(m -> (type == 0 || Objects.equals(num(m, "type"), type)) && (target == 0 || Objects.equals(num(m, "target"), target)))
                .sorted(Comparator.comparing((JsonObject m) -> Objects.requireNonNullElse(num(m, "sort"), 0L)).thenComparing(m -> num(m, "id")))
                .map(JsonObject::deepCopy));
    }

    /** Articles of a category (none sent = all), newest first, 10 a page. */
    Object listArticlesByCategory(Call c, Long uid) {
        long cid = c.num("cid", 0);
        return page(db.kind("article").stream().filter(a -> cid == 0 || Objects.equals(num(a, "cid"), cid))
                .sorted(Comparator.comparing((JsonObject a) -> num(a, "id")).reversed())
                .map(JsonObject::deepCopy).collect(Collectors.toList()), c.num("page", 1), c.num("limit", 10));
    }

    /** One article; each read counts a visit. */
    Object getArticleInfo(Call c, Long uid) {
        JsonObject article = db.byId("article", c.num("id", -1));
        check(article != null, "文章不存在");
        article.addProperty("visit", Objects.requireNonNullElse(num(article, "visit"), 0L) + 1);
        return article.deepCopy();
    }

    // ---------------------------------------------------------------- feedback, records, addresses, upload (E5, E8, E9, E34)

    Object saveFeedback(Call c, Long uid) {
        JsonObject body = c.body();
        check(str(body, "content") != null && !str(body, "content").isBlank(), "反馈内容不能为空");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("uid", uid);
        copy(body, feedback, "contact", "content");
        feedback.addProperty("createTime", Store.now());
        db.insert("feedback", feedback);
        return null;
    }

    Object listCommunicateRecords(Call c, Long uid) {
        JsonObject q = c.body();
        return page(db.where("communicate", x -> Objects.equals(num(x, "uid"), uid)).stream()
                .sorted(Comparator.comparing((JsonObject x) -> num(x, "id")).reversed())
                .map(JsonObject::deepCopy).collect(Collectors.toList()), num(q, "page"), num(q, "limit"));
    }

    Object listAddresses(Call c, Long uid) {
        return page(db.where("address", x -> Objects.equals(num(x, "uid"), uid) && !isTrue(x, "isDel")).stream()
                .map(JsonObject::deepCopy).collect(Collectors.toList()), c.num("page", 1), c.num("limit", 100));
    }

    /** The address of a posting: one of the user's saved ones by id, else saved as a new one. */
    private JsonObject address(JsonElement given, long uid) {
        if (!(given instanceof JsonObject)) {
            return null;
        }
        JsonObject a = given.getAsJsonObject();
        JsonObject saved = num(a, "id") == null ? null : db.byId("address", num(a, "id"));
        if (saved != null && Objects.equals(num(saved, "uid"), uid)) {
            return saved.deepCopy();
        }
        if (str(a, "city") == null && str(a, "detail") == null && str(a, "poiName") == null) {
            return null;
        }
        JsonObject fresh = a.deepCopy();
        fresh.remove("id");
        fresh.addProperty("uid", uid);
        fresh.addProperty("isDefault", isTrue(a, "isDefault"));
        fresh.addProperty("isDel", false);
        return db.insert("address", fresh).deepCopy();
    }

    /** Keeps the bytes of the part "file" and answers a FileResultVo whose url this server serves. */
    Object uploadImage(Call c, Long uid) {
        Call.Part part = c.file("file");
        check(part != null && part.bytes().length > 0, "请选择上传的文件");
        String original = part.fileName() == null || part.fileName().isBlank() ? "file" : part.fileName();
        String ext = original.lastIndexOf('.') < 0 ? "" : original.substring(original.lastIndexOf('.')).toLowerCase();
        String name = Store.hex(8) + ext;
        db.fileBytes.put(name, part.bytes());
        JsonObject result = new JsonObject();
        result.addProperty("fileName", original);
        result.addProperty("extName", ext.isEmpty() ? "" : ext.substring(1));
        result.addProperty("fileSize", part.bytes().length);
        result.addProperty("url", baseUrl + "/files/" + name);
        result.addProperty("type", part.contentType());
        JsonObject file = result.deepCopy();
        file.addProperty("uid", uid);
        file.addProperty("model", c.str("model"));
        file.addProperty("pid", c.str("pid"));
        db.insert("file", file);
        return result;
    }

    // ---------------------------------------------------------------- helpers

    /** One page in the CommonPage shape: page, limit, total, totalPage and list. */
    private static JsonObject page(List<JsonObject> all, Long page, Long limit) {
        long p = page == null || page < 1 ? 1 : page;
        long l = limit == null || limit < 1 ? 10 : Math.min(limit, 100);
        JsonObject out = new JsonObject();
        out.addProperty("page", p);
        out.addProperty("limit", l);
        out.addProperty("total", all.size());
        out.addProperty("totalPage", (all.size() + l - 1) / l);
        out.add("list", array(all.stream().skip((p - 1) * l).limit(l)));
        return out;
    }

    private static JsonArray array(java.util.stream.Stream<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject first(List<JsonObject> found) {
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new object with the given fields of another. */
    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        copy(from, out, fields);
        return out;
    }

    /** Copies the given fields that are present and not null. */
    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from.get(f) != null && !from.get(f).isJsonNull()) {
                to.add(f, from.get(f).deepCopy());
            }
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw ApiError.bad(message);
        }
    }

    private static void checkSalary(Long mode, Long start, Long end) {
        check(mode == null || mode == 0 || start == null || end == null || start < end, "薪资范围不正确，起始薪资须小于结束薪资");
    }

    private static String salaryName(Long mode, Long start, Long end) {
        return mode == null || mode == 0 ? SALARY_UNIT[0] : start + "-" + end + "元/" + label(SALARY_UNIT, mode, null);
    }

    /** The label of a code; an unknown code is bad input when what is named, else null. */
    private static String label(String[] labels, Long code, String what) {
        if (code != null && code >= 0 && code < labels.length && labels[(int) (long) code] != null) {
            return labels[(int) (long) code];
        }
        check(what == null, what + "不正确");
        return null;
    }

    private static String mobile(String phone) {
        String p = phone.replace(" ", "");
        check(p.matches(MOBILE), "手机号格式不正确");
        return p;
    }

    /** Whether any of the fields contains the text. */
    private static boolean has(JsonObject o, String text, String... fields) {
        for (String f : fields) {
            String value = str(o, f);
            if (value != null && value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A field as sent: "" when sent empty, null when absent or null. */
    private static String sent(JsonObject o, String field) {
        return o.get(field) == null || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    private static boolean isTrue(JsonObject o, String field) {
        return o.get(field) != null && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }
}
