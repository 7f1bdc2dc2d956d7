// Stand-in for the app's server (the real one can't be had here): the shipper's own data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Profile, verification, uploads, addresses, common routes, carriers and feedback:
 * shipper/ShipperInfo/* (but info, in AccountRoutes), shipper/common/upload and files/{name},
 * shipper/common/version/check/{code}, auth/ShipperToken/wx-login, login-bind and send-message,
 * shipper/ShipperAddress/*, shipper/ShipperCommonRoute/*,
 * shipper/ShipperCarrier/*, shipper/ShipperOpinion/add, and the operator's stub/admin/verify and
 * stub/admin/opinions.
 */
final class ProfileRoutes {
    /** Largest upload accepted. */
    static final int MAX_UPLOAD_BYTES = 10 * 1024 * 1024;
    /** Longest feedback (FeedbackActivity counts up to 1000). */
    static final int MAX_OPINION_LENGTH = 1000;
    /** Rejection reason when the reviewer gives none. */
    static final String DEFAULT_REJECT_REMARK = "认证信息有误，请修改后重新提交";

    private static final String[] COMPANY_FIELDS =
            {"companyName", "companyAddress", "companyMobile", "businessLicense"};
    private static final String[] PERSONAL_FIELDS = {"idCard", "idCardFront", "idCardReverse"};
    /** The LoadingPlaceVo members a route address keeps (latitude and longitude are numbers). */
    private static final String[] PLACE_TEXT_FIELDS = {"addressFlag", "address", "inputAddress",
        "provinceName", "cityName", "countyName", "contactName", "contactMobile", "locationName",
        "receiveTimeId", "receiveTimeName", "unloadTime"};
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private ProfileRoutes() {
    }

    static void register(Router router, Store store) {
        registerShipperInfo(router, store);
        registerVerification(router, store);
        registerFiles(router, store);
        registerSignIn(router, store);
        registerAddresses(router, store);
        registerCommonRoutes(router, store);
        registerCarriers(router, store);
        registerOpinions(router, store);
    }

    // ---------------------------------------------------------------- ShipperInfo

    private static void registerShipperInfo(Router router, Store store) {
        // The fields the app's profile screens send (UpdateUserAddressActivity: address and the
        // three region codes; the avatar as faceUrl; name, ID number, backup phone). Fields left
        // out (or blank) stay as they are.
        router.authed("PUT", "shipper/ShipperInfo/update-info", req -> {
            JsonObject p = req.account.profile;
            String shipperName = req.str("shipperName");
            String idCard = req.str("idCard");
            String bakMobile = req.str("bakMobile");
            String faceUrl = req.str("faceUrl");
            String address = req.str("address");
            String provinceCode = req.str("pronviceCode");
            String cityCode = req.str("cityCode");
            String countyCode = req.str("countyCode");
            boolean regionGiven = provinceCode != null || cityCode != null || countyCode != null;
            if (shipperName == null && idCard == null && bakMobile == null && faceUrl == null
                    && address == null && !regionGiven) {
                throw Refusal.of("没有要修改的信息");
            }
            boolean nameChanges =
                    shipperName != null && !shipperName.equals(Store.text(p, "shipperName"));
            boolean idChanges = idCard != null && !idCard.equalsIgnoreCase(Store.text(p, "idCard"));
            if (nameChanges || idChanges) {
                // What the reviewer checked (or is checking) can't change under them.
                String status = Store.text(p, "verifyStatus");
                if ("2".equals(status)) {
                    throw Refusal.of("认证审核中，不能修改姓名和身份证号");
                }
                if ("3".equals(status)) {
                    throw Refusal.of("已通过认证，不能修改姓名和身份证号");
                }
            }
            if (idCard != null && !validIdCard(idCard)) {
                throw Refusal.of("身份证号格式不正确");
            }
            String[] regionNames = null;
            if (regionGiven) {
                regionNames = Areas.names(provinceCode, cityCode, countyCode);
                if (regionNames == null) {
                    throw Refusal.of("请选择正确的省市区");
                }
            }
            put(p, "shipperName", shipperName);
            put(p, "idCard", idCard == null ? null : idCard.toUpperCase(Locale.ROOT));
            put(p, "bakMobile", bakMobile);
            put(p, "faceUrl", faceUrl);
            put(p, "address", address);
            if (regionNames != null) {
                setRegion(p, provinceCode, cityCode, countyCode, regionNames);
            }
            return null;
        });

        // New password (RSA-encrypted, 6-16 characters) with an SMS code sent to the account's
        // own mobile (auth/ShipperToken/send-code); the login goes on.
        router.authed("PUT", "shipper/ShipperInfo/pwd-reset", req -> {
            Store.Account a = req.account;
            String mobile = req.str("mobilePhone");
            if (mobile != null && !mobile.equals(a.mobile)) {
                throw Refusal.of("手机号与当前账号不一致");
            }
            AccountRoutes.checkCode(store, a.mobile, req.str("code"));
            a.password = AccountRoutes.newPassword(req);
            store.useCode(a.mobile);
            return null;
        });

        // ChangePhoneActivity: newMobilePhone with the code texted to it. The app then asks for
        // a login with the new number; the logins made before go on (the app keeps its token).
        router.authed("PUT", "shipper/ShipperInfo/change-mobile", req -> {
            Store.Account a = req.account;
            String newMobile = req.str("newMobilePhone");
            if (newMobile == null) {
                throw Refusal.of("请输入新手机号");
            }
            newMobile = AccountRoutes.validMobile(newMobile);
            if (newMobile.equals(a.mobile)) {
                throw Refusal.of("新手机号不能与当前手机号相同");
            }
            if (store.account(newMobile) != null) {
                throw Refusal.of("该手机号已注册");
            }
            AccountRoutes.checkCode(store, newMobile, req.str("code"));
            store.useCode(newMobile);
            store.changeMobile(a, newMobile);
            return null;
        });
    }

    // ---------------------------------------------------------------- verification

    private static void registerVerification(Router router, Store store) {
        // SubmitAuthenticationActivity: authType "1" 个人 (name, ID number, both ID photos) or
        // "2" 企业 (company name, region, address, mobile, contact name, licence photo). The
        // submission replaces the earlier one and waits for the reviewer (verifyStatus 2).
        router.authed("POST", "shipper/ShipperInfo/auth", req -> {
            JsonObject p = req.account.profile;
            String status = Store.text(p, "verifyStatus");
            if ("2".equals(status)) {
                throw Refusal.of("认证信息审核中，请勿重复提交");
            }
            if ("3".equals(status)) {
                throw Refusal.of("您已通过认证，无需重复提交");
            }
            String authType = req.str("authType");
            JsonObject changes = new JsonObject();
            String[] cleared;
            if ("1".equals(authType)) {
                changes.addProperty("shipperName", req.required("shipperName", "请输入真实姓名"));
                String idCard = req.required("idCard", "请输入身份证号");
                if (!validIdCard(idCard)) {
                    throw Refusal.of("身份证号格式不正确");
                }
                changes.addProperty("idCard", idCard.toUpperCase(Locale.ROOT));
                changes.addProperty("idCardFront", req.required("idCardFront", "请上传身份证正面照片"));
                changes.addProperty("idCardReverse", req.required("idCardReverse", "请上传身份证反面照片"));
                cleared = COMPANY_FIELDS;
            } else if ("2".equals(authType)) {
                changes.addProperty("companyName", req.required("companyName", "请输入公司名称"));
                String provinceCode = req.str("pronviceCode");
                String cityCode = req.str("cityCode");
                String countyCode = req.str("countyCode");
                String[] regionNames = Areas.names(provinceCode, cityCode, countyCode);
                if (regionNames == null) {
                    throw Refusal.of("请选择地区");
                }
                setRegion(changes, provinceCode, cityCode, countyCode, regionNames);
                changes.addProperty("companyAddress", req.required("companyAddress", "请输入公司地址"));
                String companyMobile = req.required("companyMobile", "请输入公司联系电话");
                if (!companyMobile.matches("1[3-9]\\d{9}")) {
                    throw Refusal.of("请输入正确手机号");
                }
                changes.addProperty("companyMobile", companyMobile);
                changes.addProperty("shipperName", req.required("shipperName", "请输入联系人姓名"));
                changes.addProperty("businessLicense", req.required("businessLicense", "请上传营业执照"));
                cleared = PERSONAL_FIELDS;
            } else {
                throw Refusal.of("请选择认证类型");
            }
            // Optional: the backup phone (personal) or landline (company); sent even when empty.
            String bakMobile = req.str("bakMobile");
            if (bakMobile != null) {
                changes.addProperty("bakMobile", bakMobile);
            } else {
                p.remove("bakMobile");
            }
            for (String field : cleared) {
                p.remove(field);
            }
            for (String field : changes.keySet()) {
                p.add(field, changes.get(field));
            }
            p.addProperty("authType", authType);
            p.addProperty("verifyStatus", "2");
            p.remove("verifyRemark");
            return null;
        });

        // Not part of the real server: the platform's reviewer passes (verifyStatus 3) or rejects
        // (4, with remark as the reason the app shows) a pending submission. Answers the profile.
        Router.Handler verify = req -> {
            Store.Account a = store.account(req.param("mobile"));
            if (a == null) {
                throw Refusal.of("账号不存在");
            }
            String pass = req.query("pass");
            if (!"true".equals(pass) && !"false".equals(pass)) {
                throw Refusal.of("pass 须为 true 或 false");
            }
            if (!"2".equals(Store.text(a.profile, "verifyStatus"))) {
                throw Refusal.of("该账号没有待审核的认证");
            }
            String remark = req.query("remark");
            boolean hasRemark = remark != null && !remark.trim().isEmpty();
            if ("true".equals(pass)) {
                a.profile.addProperty("verifyStatus", "3");
                if (hasRemark) {
                    a.profile.addProperty("verifyRemark", remark.trim());
                } else {
                    a.profile.remove("verifyRemark");
                }
            } else {
                a.profile.addProperty("verifyStatus", "4");
                a.profile.addProperty("verifyRemark",
                        hasRemark ? remark.trim() : DEFAULT_REJECT_REMARK);
            }
            return a.entity();
        };
        router.open("GET", "stub/admin/verify/{mobile}", verify);
        router.open("POST", "stub/admin/verify/{mobile}", verify);
    }

    // ---------------------------------------------------------------- files and version

    private static void registerFiles(Router router, Store store) {
        JsonObject latestVersion = StubServer.loadJson("version.json").getAsJsonObject();

        // One multipart part named "file" (SubmitAuthenticationActivity, SettlementConfirmActivity,
        // ConfirmShipmentActivity). Answers a LoginEntity with url (where the file is served) and
        // fileName (its stored name).
        router.authed("POST", "shipper/common/upload", req -> {
            Multipart.Part file = null;
            for (Multipart.Part part : Multipart.parse(req.rawBody)) {
                if ("file".equals(part.name)) {
                    file = part;
                    break;
                }
            }
            if (file == null) {
                throw Refusal.of("请选择要上传的文件");
            }
            if (file.data.length == 0) {
                throw Refusal.of("上传文件不能为空");
            }
            if (file.data.length > MAX_UPLOAD_BYTES) {
                throw Refusal.of("文件大小不能超过10MB");
            }
            String contentType = FileTypes.contentType(file.data, file.contentType, file.fileName);
            String name = UUID.randomUUID().toString().replace("-", "")
                    + FileTypes.extension(contentType, file.fileName);
            store.putFile(name, new Store.StoredFile(contentType, file.data, req.account.id));
            JsonObject e = new JsonObject();
            e.addProperty("url", Router.baseUrl() + "files/" + name);
            e.addProperty("fileName", name);
            return e;
        });

        // The uploaded files, for Glide (which sends no token): the bytes with their type.
        router.open("GET", "files/{name}", req -> {
            Store.StoredFile f = store.file(req.param("name"));
            if (f == null) {
                return new Router.Raw(404, "text/plain; charset=utf-8",
                        "文件不存在".getBytes(StandardCharsets.UTF_8));
            }
            return new Router.Raw(200, f.contentType, f.bytes);
        });

        // The latest release (data file version.json) when it is newer than the caller's
        // versionCode; otherwise data null: no newer version.
        router.open("GET", "shipper/common/version/check/{code}", req -> {
            long code;
            try {
                code = Long.parseLong(req.param("code").trim());
            } catch (NumberFormatException e) {
                throw Refusal.of("版本号格式不正确");
            }
            long latest = Long.parseLong(Store.text(latestVersion, "versionCode"));
            return latest > code ? latestVersion.deepCopy() : null;
        });
    }

    // ---------------------------------------------------------------- sign-in

    private static void registerSignIn(Router router, Store store) {
        // WeChat sign-in. The stand-in has no WeChat to trade the app's auth code for an openid,
        // so openid, or else the auth code itself, names the WeChat user. A user bound to an
        // account is logged in (bindState 1, with a token); an unknown one gets {openid,
        // bindState 0} and no token: the app is to ask for a phone (BindPhoneActivity).
        router.open("POST", "auth/ShipperToken/wx-login", req -> {
            String openid = req.str("openid");
            if (openid == null) {
                openid = req.str("code");
            }
            if (openid == null) {
                throw Refusal.of("微信授权失败");
            }
            Store.Account a = store.accountByOpenid(openid);
            if (a == null) {
                JsonObject e = new JsonObject();
                e.addProperty("openid", openid);
                e.addProperty("bindState", "0");
                return e;
            }
            return AccountRoutes.login(store, a);
        });

        // BindPhoneActivity: phone, openid and the code texted to the phone. Binds the WeChat user
        // to the phone's account (made now if the phone has none, with a password nobody knows:
        // pwd-forget or SMS login get in) and logs in.
        router.open("POST", "auth/ShipperToken/login-bind", req -> {
            String phone = req.str("phone");
            if (phone == null) {
                phone = req.str("mobilePhone");
            }
            phone = AccountRoutes.validMobile(phone);
            String openid = req.str("openid");
            if (openid == null) {
                throw Refusal.of("微信授权信息缺失，请重新授权");
            }
            AccountRoutes.checkCode(store, phone, req.str("code"));
            Store.Account a = store.account(phone);
            Store.Account bound = store.accountByOpenid(openid);
            if (bound != null && bound != a) {
                throw Refusal.of("该微信已绑定其他手机号");
            }
            if (a != null && a.openid != null && !a.openid.equals(openid)) {
                throw Refusal.of("该手机号已绑定其他微信");
            }
            if (a == null) {
                a = store.addAccount(phone, UUID.randomUUID().toString());
            }
            store.useCode(phone);
            store.bindOpenid(a, openid);
            return AccountRoutes.login(store, a);
        });

        // An SMS code for a registered mobile whose password (RSA-encrypted, as at login, in the
        // form field "password") is right; the code then works like one from send-code
        // (stub/sms-code shows it).
        router.open("POST", "auth/ShipperToken/send-message/{mobile}", req -> {
            String mobile = AccountRoutes.validMobile(req.param("mobile"));
            String encrypted = Router.parseQuery(new String(req.rawBody, StandardCharsets.UTF_8)).get("password");
            if (encrypted == null || encrypted.trim().isEmpty()) {
                throw Refusal.of("请输入密码");
            }
            Store.Account a = store.account(mobile);
            if (a == null) {
                throw Refusal.of("该手机号未注册");
            }
            if (!a.password.equals(Passwords.decrypt(encrypted))) {
                throw Refusal.of("账号或密码错误");
            }
            String code = store.newCode(mobile);
            System.out.println("[sms] " + mobile + " code " + code);
            return null;
        });
    }

    // ---------------------------------------------------------------- ShipperAddress

    private static void registerAddresses(Router router, Store store) {
        // The address book (Store.rememberAddress), newest first; the app filters on
        // addressFlag 1 装货 / 2 卸货.
        router.authed("GET", "shipper/ShipperAddress/list", req -> copies(req.account.addresses));

        router.authed("DELETE", "shipper/ShipperAddress/delete/{ids}", req -> {
            removeByIds(req.account.addresses, ids(req.param("ids"), "请选择要删除的地址"), "地址不存在");
            return null;
        });
    }

    // ---------------------------------------------------------------- ShipperCommonRoute

    private static void registerCommonRoutes(Router router, Store store) {
        // AddCommonRoutesActivity: name and shipperRouteAddresses (loading places, then unloading
        // ones). Rows without an address (blank rows the screen adds) are dropped.
        router.authed("POST", "shipper/ShipperCommonRoute", req -> {
            Store.Account a = req.account;
            String name = routeName(req, a, null);
            JsonArray addresses = routeAddresses(req);
            String id = store.newRecordId();
            numberAddresses(addresses, id, store);
            long sequence = 0;
            for (JsonObject r : a.routes) {
                sequence = Math.max(sequence, Long.parseLong(Store.text(r, "sequence")));
            }
            JsonObject route = new JsonObject();
            route.addProperty("id", id);
            route.addProperty("shipperId", a.id);
            route.addProperty("name", name);
            route.addProperty("sequence", String.valueOf(sequence + 1));
            route.add("addressList", addresses);
            a.routes.add(route);
            remember(store, a, addresses);
            return null;
        });

        router.authed("PUT", "shipper/ShipperCommonRoute", req -> {
            Store.Account a = req.account;
            JsonObject route = route(a, req.str("id"));
            String name = routeName(req, a, route);
            JsonArray addresses = routeAddresses(req);
            numberAddresses(addresses, Store.text(route, "id"), store);
            route.addProperty("name", name);
            route.add("addressList", addresses);
            remember(store, a, addresses);
            return null;
        });

        router.authed("GET", "shipper/ShipperCommonRoute/list", req -> {
            List<JsonObject> routes = new ArrayList<>(req.account.routes);
            routes.sort(Comparator.comparingLong(r -> Long.parseLong(Store.text(r, "sequence"))));
            return copies(routes);
        });

        // CommonRouteDetailEntity: id, name, addressList.
        router.authed("GET", "shipper/ShipperCommonRoute/{id}", req -> {
            JsonObject route = route(req.account, req.param("id"));
            JsonObject e = new JsonObject();
            e.add("id", route.get("id"));
            e.add("name", route.get("name"));
            e.add("addressList", route.get("addressList").deepCopy());
            return e;
        });

        router.authed("DELETE", "shipper/ShipperCommonRoute/{ids}", req -> {
            removeByIds(req.account.routes, ids(req.param("ids"), "请选择要删除的线路"), "线路不存在");
            return null;
        });
    }

    private static JsonObject route(Store.Account a, String id) {
        for (JsonObject r : a.routes) {
            if (Store.text(r, "id").equals(id)) {
                return r;
            }
        }
        throw Refusal.of("线路不存在");
    }

    /** The route name of an add or edit request, not used by another of the account's routes. */
    private static String routeName(Request req, Store.Account a, JsonObject editing) {
        String name = req.required("name", "请输入线路名称");
        for (JsonObject r : a.routes) {
            if (r != editing && name.equals(Store.text(r, "name"))) {
                throw Refusal.of("线路名称已存在");
            }
        }
        return name;
    }

    /** The checked addressList of a route from the request's shipperRouteAddresses (no ids yet). */
    private static JsonArray routeAddresses(Request req) {
        JsonElement given = req.body().get("shipperRouteAddresses");
        if (given != null && !given.isJsonNull() && !given.isJsonArray()) {
            throw Refusal.of("请求格式错误");
        }
        JsonArray result = new JsonArray();
        boolean loading = false;
        boolean unloading = false;
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    throw Refusal.of("请求格式错误");
                }
                JsonObject in = e.getAsJsonObject();
                if (Store.text(in, "address").isEmpty()) {
                    continue;
                }
                String flag = Store.text(in, "addressFlag");
                if (!"1".equals(flag) && !"2".equals(flag)) {
                    throw Refusal.of("地址类型错误");
                }
                loading |= "1".equals(flag);
                unloading |= "2".equals(flag);
                JsonObject out = new JsonObject();
                for (String field : PLACE_TEXT_FIELDS) {
                    JsonElement v = in.get(field);
                    if (v == null || v.isJsonNull()) {
                        out.add(field, null);
                    } else if (v.isJsonPrimitive()) {
                        out.addProperty(field, v.getAsString().trim());
                    } else {
                        throw Refusal.of("请求格式错误");
                    }
                }
                out.addProperty("latitude", number(in, "latitude"));
                out.addProperty("longitude", number(in, "longitude"));
                result.add(out);
            }
        }
        if (!loading) {
            throw Refusal.of("请选择装货地址");
        }
        if (!unloading) {
            throw Refusal.of("请选择卸货地址");
        }
        return result;
    }

    /** Gives each address of a route a new id and the route's id. */
    private static void numberAddresses(JsonArray addresses, String routeId, Store store) {
        for (JsonElement e : addresses) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("id", store.newRecordId());
            o.addProperty("routeId", routeId);
        }
    }

    private static double number(JsonObject o, String name) {
        JsonElement v = o.get(name);
        if (v == null || v.isJsonNull()) {
            return 0;
        }
        try {
            if (v.isJsonPrimitive()) {
                double d = v.getAsDouble();
                if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                    return d;
                }
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw Refusal.of("经纬度格式错误");
    }

    /** Route places go to the address book too (as "history" for the next place picked). */
    private static void remember(Store store, Store.Account a, JsonArray addresses) {
        for (JsonElement e : addresses) {
            store.rememberAddress(a, e.getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- ShipperCarrier

    private static void registerCarriers(Router router, Store store) {
        // WaybillDetailActivity sends the waybill's driverId; that driver (or carrier company) of
        // the platform (Store.driver: drivers.json's and Store.addDriver's) joins the shipper's
        // carriers. driver_id, or a phone/mobilePhone the driver is reached at, work too.
        router.authed("POST", "shipper/ShipperCarrier/add", req -> {
            Store.Account a = req.account;
            String driverId = req.str("driverId");
            if (driverId == null) {
                driverId = req.str("driver_id");
            }
            JsonObject driver;
            if (driverId != null) {
                driver = store.driver(driverId);
            } else {
                String phone = req.str("phone") != null ? req.str("phone") : req.str("mobilePhone");
                if (phone == null) {
                    throw Refusal.of("请选择承运人");
                }
                driver = store.driverByMobile(phone);
            }
            if (driver == null) {
                throw Refusal.of("承运人不存在");
            }
            String id = Store.text(driver, "driverId");
            for (JsonObject c : a.carriers) {
                if (id.equals(Store.text(c, "driverId"))) {
                    throw Refusal.of("该承运人已添加");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newRecordId());
            c.addProperty("shipperId", a.id);
            c.addProperty("type", Store.text(driver, "type"));
            c.addProperty("carrierName", Store.text(driver, "carrierName"));
            c.addProperty("carrierMobile", Store.text(driver, "carrierMobile"));
            c.addProperty("vehicleLicense", Store.text(driver, "vehicleLicense"));
            c.addProperty("driverId", id);
            c.addProperty("driverName", Store.text(driver, "driverName"));
            c.addProperty("driverMobile", Store.text(driver, "driverMobile"));
            c.add("price", null);
            a.carriers.add(0, c);
            return null;
        });

        router.authed("GET", "shipper/ShipperCarrier/list", req -> copies(req.account.carriers));

        router.authed("DELETE", "shipper/ShipperCarrier/{ids}", req -> {
            removeByIds(req.account.carriers, ids(req.param("ids"), "请选择要删除的承运人"), "承运人不存在");
            return null;
        });
    }

    // ---------------------------------------------------------------- ShipperOpinion

    private static void registerOpinions(Router router, Store store) {
        router.authed("POST", "shipper/ShipperOpinion/add", req -> {
            String content = req.required("content", "请输入反馈内容");
            if (content.codePointCount(0, content.length()) > MAX_OPINION_LENGTH) {
                throw Refusal.of("反馈内容不能超过" + MAX_OPINION_LENGTH + "字");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", store.newRecordId());
            o.addProperty("content", content);
            o.addProperty("createTime", LocalDateTime.now(ZONE).format(TIME));
            req.account.opinions.add(o);
            return null;
        });

        // Not part of the real server: the feedback received, for the operator (and tests), each
        // with the sender's mobilePhone, oldest first.
        router.open("GET", "stub/admin/opinions", req -> {
            List<JsonObject> all = new ArrayList<>();
            for (Store.Account a : store.accounts()) {
                for (JsonObject o : a.opinions) {
                    JsonObject e = o.deepCopy();
                    e.addProperty("mobilePhone", a.mobile);
                    all.add(e);
                }
            }
            all.sort(Comparator.comparingLong(o -> Long.parseLong(Store.text(o, "id"))));
            return all;
        });
    }

    // ---------------------------------------------------------------- helpers

    /**
     * An 18-character mainland ID number: 17 digits and a check character (digit or X) that
     * matches them (GB 11643), with a plausible birth date.
     */
    static boolean validIdCard(String idCard) {
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!id.substring(6, 14).matches("(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Sets a member to a string, or leaves it as it is when value is null. */
    private static void put(JsonObject o, String name, String value) {
        if (value != null) {
            o.addProperty(name, value);
        }
    }

    private static void setRegion(JsonObject o, String provinceCode, String cityCode,
            String countyCode, String[] names) {
        o.addProperty("pronviceCode", provinceCode);
        o.addProperty("cityCode", cityCode);
        o.addProperty("countyCode", countyCode);
        o.addProperty("pronviceName", names[0]);
        o.addProperty("cityName", names[1]);
        o.addProperty("countyName", names[2]);
    }

    /** The ids of a "{ids}" segment: comma-separated, blanks dropped; at least one. */
    private static Set<String> ids(String raw, String msgIfNone) {
        Set<String> ids = new LinkedHashSet<>();
        if (raw != null) {
            for (String s : raw.split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(s.trim());
                }
            }
        }
        if (ids.isEmpty()) {
            throw Refusal.of(msgIfNone);
        }
        return ids;
    }

    /** Removes the entries with these ids, all or none: any id not in the list refuses. */
    private static void removeByIds(List<JsonObject> list, Set<String> ids, String msgIfUnknown) {
        Set<String> known = new LinkedHashSet<>();
        for (JsonObject o : list) {
            known.add(Store.text(o, "id"));
        }
        if (!known.containsAll(ids)) {
            throw Refusal.of(msgIfUnknown);
        }
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            if (ids.contains(Store.text(it.next(), "id"))) {
                it.remove();
            }
        }
    }

    /** Deep copies (the answer is written after the store's lock is let go). */
    private static JsonArray copies(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o.deepCopy());
        }
        return a;
    }
}
