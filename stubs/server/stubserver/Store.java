// Stand-in for the app's server (the real one can't be had here): the in-memory data.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows, in memory: accounts (with their address books, common routes,
 * carriers and feedback), sent SMS codes, login tokens, WeChat bindings and uploaded files.
 * Methods are synchronized; the router also runs each handler while holding this object's lock, so
 * a handler may make several calls as one step. Later features add their own maps here.
 */
final class Store {

    /** One shipper account. profile holds the LoginEntity fields (never password or token). */
    static final class Account {
        final String id;
        /** Changed only through Store.changeMobile, which keeps the index and profile in step. */
        String mobile;
        String password;
        /** The WeChat user bound to the account (Store.bindOpenid), or null. */
        String openid;
        final JsonObject profile = new JsonObject();
        /** ShipperAddress (AddressListEntity), newest first; filled by Store.rememberAddress. */
        final List<JsonObject> addresses = new ArrayList<>();
        /** ShipperCommonRoute (CommonRouteEntity with addressList), in sequence order. */
        final List<JsonObject> routes = new ArrayList<>();
        /** ShipperCarrier (CarrierListEntity), newest first. */
        final List<JsonObject> carriers = new ArrayList<>();
        /** ShipperOpinion: {id, content, createTime}, oldest first. */
        final List<JsonObject> opinions = new ArrayList<>();

        Account(String id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
            profile.addProperty("mobilePhone", mobile);
            profile.addProperty("authType", "1");       // 1 个人 (the form starts there), 2 企业
            profile.addProperty("verifyStatus", "1");   // 1 待认证, 2 认证中, 3 认证通过, 4 认证驳回
            profile.addProperty("status", "0");
            profile.addProperty("bindState", "0");      // 1 once a WeChat user is bound (openid)
        }

        /** A LoginEntity-shaped copy of the profile. */
        JsonObject entity() {
            return profile.deepCopy();
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByMobile = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> accountsByOpenid = new HashMap<>();
    /** Drivers made while the server runs (beside drivers.json's), by driverId. */
    private final Map<String, JsonObject> addedDrivers = new HashMap<>();
    /** Uploaded files by stored name (common/upload, served at files/{name}). */
    private final Map<String, StoredFile> files = new HashMap<>();
    /** Codes that may still be used, by mobile. */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** The last code sent to each mobile, used or not (for the stub/sms-code test call). */
    private final Map<String, String> lastCodes = new HashMap<>();
    private int nextId = 1;
    /** Ids of addresses, routes, carriers and opinions (one sequence for all). */
    private int nextRecordId = 1;

    /** An uploaded file. */
    static final class StoredFile {
        final String contentType;
        final byte[] bytes;
        final String ownerId;

        StoredFile(String contentType, byte[] bytes, String ownerId) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.ownerId = ownerId;
        }
    }

    synchronized Account account(String mobile) {
        return mobile == null ? null : accountsByMobile.get(mobile);
    }

    /** Every account, in no particular order. */
    synchronized List<Account> accounts() {
        return new ArrayList<>(accountsByMobile.values());
    }

    synchronized Account addAccount(String mobile, String password) {
        Account a = new Account(String.valueOf(nextId++), mobile, password);
        accountsByMobile.put(mobile, a);
        return a;
    }

    /** A new random token for the account; earlier tokens stay valid. */
    synchronized String issueToken(Account a) {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, a);
        return token;
    }

    synchronized Account accountByToken(String token) {
        return token == null ? null : accountsByToken.get(token);
    }

    /** Moves the account to a new mobile (not taken by another account); its logins go on. */
    synchronized void changeMobile(Account a, String newMobile) {
        accountsByMobile.remove(a.mobile);
        a.mobile = newMobile;
        a.profile.addProperty("mobilePhone", newMobile);
        accountsByMobile.put(newMobile, a);
    }

    synchronized Account accountByOpenid(String openid) {
        return openid == null ? null : accountsByOpenid.get(openid);
    }

    /** Binds a WeChat user (not bound elsewhere) to the account. */
    synchronized void bindOpenid(Account a, String openid) {
        if (a.openid != null) {
            accountsByOpenid.remove(a.openid);
        }
        a.openid = openid;
        a.profile.addProperty("openid", openid);
        a.profile.addProperty("bindState", "1");
        accountsByOpenid.put(openid, a);
    }

    /**
     * Makes a driver made while the server runs (e.g. by a stub call) known to ShipperCarrier/add,
     * like drivers.json's: driverId, type ("1" 司机, "2" 承运商), carrierName, carrierMobile,
     * driverName, driverMobile, vehicleLicense, driverAuthType. A later call replaces it.
     */
    synchronized void addDriver(JsonObject driver) {
        addedDrivers.put(text(driver, "driverId"), driver.deepCopy());
    }

    /** A copy of the driver with this id (added ones first, then drivers.json's), or null. */
    synchronized JsonObject driver(String driverId) {
        JsonObject d = driverId == null ? null : addedDrivers.get(driverId);
        return d != null ? d.deepCopy() : Drivers.byId(driverId);
    }

    /** A copy of the driver or carrier reached at this mobile, or null. */
    synchronized JsonObject driverByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (JsonObject d : addedDrivers.values()) {
            if (mobile.equals(text(d, "driverMobile")) || mobile.equals(text(d, "carrierMobile"))) {
                return d.deepCopy();
            }
        }
        return Drivers.byMobile(mobile);
    }

    synchronized String newRecordId() {
        return String.valueOf(nextRecordId++);
    }

    synchronized void putFile(String name, StoredFile file) {
        files.put(name, file);
    }

    synchronized StoredFile file(String name) {
        return name == null ? null : files.get(name);
    }

    /** How many addresses an account's address book keeps (the oldest go first). */
    static final int ADDRESS_BOOK_SIZE = 50;

    /**
     * Puts a place the shipper used (a LoadingPlaceVo: addressFlag "1" 装货 / "2" 卸货, address,
     * inputAddress, provinceName, cityName, countyName, contactName, contactMobile, latitude,
     * longitude, receiveTimeId, receiveTimeName) at the top of the account's address book
     * (ShipperAddress/list), replacing an entry for the same place and contact. The app has no
     * call that adds an address: common routes feed the book, and so should published deliveries.
     * Places without a flag of 1 or 2 or without any address text are skipped.
     */
    synchronized void rememberAddress(Account a, JsonObject place) {
        String flag = text(place, "addressFlag");
        String street = text(place, "address");
        String detail = text(place, "inputAddress");
        if (!("1".equals(flag) || "2".equals(flag)) || (street.isEmpty() && detail.isEmpty())) {
            return;
        }
        // Picking an entry puts address into the detail field (OftenAddressListActivity:
        // inputAddress) and the map address comes from the coordinates, so address is the detail.
        String address = detail;
        String longitude = coordinate(place, "longitude");
        String latitude = coordinate(place, "latitude");
        String contactName = text(place, "contactName");
        String contactMobile = text(place, "contactMobile");
        for (Iterator<JsonObject> it = a.addresses.iterator(); it.hasNext(); ) {
            JsonObject e = it.next();
            if (flag.equals(text(e, "addressFlag")) && address.equals(text(e, "address"))
                    && longitude.equals(text(e, "longitude")) && latitude.equals(text(e, "latitude"))
                    && contactName.equals(text(e, "contactName"))
                    && contactMobile.equals(text(e, "contactMobile"))) {
                it.remove();
            }
        }
        String provinceName = text(place, "provinceName");
        String cityName = text(place, "cityName");
        String countyName = text(place, "countyName");
        String[] codes = Areas.codesByNames(provinceName, cityName, countyName);
        JsonObject e = new JsonObject();
        e.addProperty("id", newRecordId());
        e.addProperty("addressFlag", flag);
        e.addProperty("address", address);
        e.addProperty("provinceCode", codes[0]);
        e.addProperty("provinceName", provinceName);
        e.addProperty("cityCode", codes[1]);
        e.addProperty("cityName", cityName);
        e.addProperty("countyCode", codes[2]);
        e.addProperty("countyName", countyName);
        // The app parses these with Double.parseDouble, so they are always numbers.
        e.addProperty("longitude", longitude);
        e.addProperty("latitude", latitude);
        e.addProperty("contactName", contactName);
        e.addProperty("contactMobile", contactMobile);
        e.addProperty("receiveTimeId", text(place, "receiveTimeId"));
        e.addProperty("receiveTimeName", text(place, "receiveTimeName"));
        a.addresses.add(0, e);
        while (a.addresses.size() > ADDRESS_BOOK_SIZE) {
            a.addresses.remove(a.addresses.size() - 1);
        }
    }

    /** A member as trimmed text, "" when absent or null. */
    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static String coordinate(JsonObject o, String name) {
        try {
            return String.valueOf(Double.parseDouble(text(o, name)));
        } catch (NumberFormatException e) {
            return "0.0";
        }
    }

    /** Makes a new 6-digit code for the mobile, replacing any earlier one. */
    synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        return code;
    }

    synchronized boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(pendingCodes.get(mobile));
    }

    /** Uses up the mobile's code (after the request it came with succeeded). */
    synchronized void useCode(String mobile) {
        pendingCodes.remove(mobile);
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }
}
