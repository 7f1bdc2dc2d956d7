// Stand-in for the app's server (the real one can't be had here): shipments and their life cycle, in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shipping data: drivers (played by tests through the stub/driver calls), deliveries, bookings,
 * orders, waybills, settlements, comments and the shipper's messages, and every step of their life
 * cycle. One instance per server; it is only used under the store's lock (the router holds it around
 * every handler), so it needs no locking of its own. Ids are one counter over all kinds, so an id
 * names exactly one thing.
 *
 * <pre>
 * delivery.verifyStatus  1 审核中 (published) -> 2 通知中 (verify: open for bookings)
 *                        -> 3 预定成功/报价成功 (all vehicles chosen) | 4 已取消 (shipper cancels 1 or 2)
 *                        (OrderListAdapter, StringUtil.getOrderState, OrderListFragment, OrderToExamineDetailActivity)
 * delivery.feeType       1 参考价 (drivers quote a price), 2 一口价 (drivers book at feePrice)
 *                        (HomeFragment, HomeDeliverVo, ItemBookCarListBindingImpl)
 * booking.status         1 待处理 (select/ignore enabled) -> 2 已选择 | 3 已忽略 | 4 已失效 (delivery
 *                        cancelled or full)                               (ItemInsuredListBindingImpl)
 * driverAuthType         1 司机, 2 承运 (company: call companyMobile), 3 车队 (ItemInsuredListBindingImpl)
 * waybill.shipperStatus  0 待装货, 1 运输中, 2 待评价, 3 已完成, 4 我取消, 5 我中止, 6 被取消
 * waybill.shipperOperateStatus
 *                        0 wait for the carrier to load, 1 carrier loaded: shipper confirms (operate 1),
 *                        2 wait for unloading, 3 carrier unloaded: shipper confirms (operate 2), 4 none
 *                        (WaybillDetailActivity, WaybillListAdapter)
 * waybill.status         0 进行中 (the list shows shipperStatusDecr), 1 已送达, 2 已取消, 3 已中止
 * settlement.status      0 未结算 (made when the shipper confirms receipt), 1 已结算 (settle)
 * message.type           1 个人消息 (settlements, drivers' comments), 2 车源消息 (bookings),
 *                        3 货源消息 (deliveries), 4 订单消息 (orders, waybills)  (NewsContentListActivity)
 * </pre>
 */
final class Shipping {

    static final String DELIVERY_REVIEW = "1";
    static final String DELIVERY_OPEN = "2";
    static final String DELIVERY_FULL = "3";
    static final String DELIVERY_CANCELLED = "4";

    static final String FEE_REFERENCE = "1";
    static final String FEE_FIXED = "2";

    static final String BOOKING_PENDING = "1";
    static final String BOOKING_CHOSEN = "2";
    static final String BOOKING_IGNORED = "3";
    static final String BOOKING_VOID = "4";

    static final String WB_TO_LOAD = "0";
    static final String WB_IN_TRANSIT = "1";
    static final String WB_TO_COMMENT = "2";
    static final String WB_DONE = "3";
    static final String WB_CANCELLED = "4";
    static final String WB_STOPPED = "5";
    static final String WB_CANCELLED_BY_CARRIER = "6";

    static final String OP_WAIT_LOAD = "0";
    static final String OP_CONFIRM_LOAD = "1";
    static final String OP_WAIT_UNLOAD = "2";
    static final String OP_CONFIRM_UNLOAD = "3";
    static final String OP_NONE = "4";

    static final String SETTLE_OPEN = "0";
    static final String SETTLE_DONE = "1";

    static final int MSG_PERSONAL = 1;
    static final int MSG_VEHICLE = 2;
    static final int MSG_CARGO = 3;
    static final int MSG_ORDER = 4;

    static final String UNLIMITED = "不限";

    /**
     * The clock's zone: the JVM's, as the app's own (the device's) clock is when tests run the app
     * and this server in one JVM, so "today" and "this month" (SettlementFragment's pay-date range,
     * OrderListFragment's date, the statistics' days) are the same day on both sides.
     */
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME_NO_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY_CODE = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Fields of DeliveryInfoDto that are stored as sent (strings). */
    private static final List<String> DTO_FIELDS = Arrays.asList(
            "loadTime", "unloadingTime", "feeType", "goodsTypeId", "goodsName", "goodsPackingId",
            "goodsPackingName", "goodsVolume", "goodsLength", "goodsPiece", "goodsWeightS", "goodsWeightFlag",
            "goodsWeightE", "goodsWeightTotal", "feeUnitId", "feeUnitName", "feePrice", "feeTotalPrice",
            "vehicleQuantity", "followDescr", "carryFlag", "carryFloor", "carryType", "carryUpFlage",
            "carryUpQuantity", "carryDownFlag", "carryDownQuantity", "goodsDescr", "vehicleTypeId",
            "vehicleTypeName", "receiptFlag", "receiptPrice", "insuredFlag", "insuredFee", "insuredPrice",
            "insureId", "goodsRemark", "remark", "process", "deliveryFlag", "deliveryTimeFlag", "affirm");

    // ------------------------------------------------------------------ the kinds of data

    static final class Driver {
        String id;
        String name;
        String mobile;
        String authType;
        String vehicleLicense;
        String vehicleTypeName;
        String length;
        String width;
        String height;
        String volume;
        String capacity;
        int fleet;
        String companyName;
        String companyMobile;
        String companyAddress;
        String businessLicense;
        String nativePlace;
        LocalDateTime createTime;

        /** Who the shipper deals with: the company for a 承运 (type 2) account, else the driver. */
        String carrierName() {
            return "2".equals(authType) && companyName != null ? companyName : name;
        }

        String carrierMobile() {
            return "2".equals(authType) && companyMobile != null ? companyMobile : mobile;
        }
    }

    static final class Delivery {
        String id;
        String code;
        Store.Account shipper;
        /** The DeliveryInfoDto fields as sent, with defaults for absent flags. */
        JsonObject data;
        JsonArray loading;
        JsonArray unloading;
        List<String> carrierIds;
        List<String> images;
        String goodsTypeName;
        /** The app's form as published (draftData), which addAgain hands back to fill it again. */
        String draftData;
        String status;
        LocalDateTime createTime;
        int visits;
        /** Vehicles wanted: vehicleQuantity, or 1 for a "不限" (any vehicle) delivery. */
        int needed;
        /** Vehicles of chosen bookings. */
        int chosen;

        String get(String field) {
            return str(data, field);
        }

        int remaining() {
            return Math.max(0, needed - chosen);
        }
    }

    static final class Booking {
        String id;
        String code;
        Delivery delivery;
        Driver driver;
        int quantity;
        double price;
        String arriveTime;
        String remark;
        String vehicleTypeName;
        String status;
        LocalDateTime createTime;
    }

    static final class Order {
        String id;
        String code;
        Booking booking;
        Delivery delivery;
        Driver driver;
        int vehicles;
        double price;
        /** Quantity in the fee unit: vehicles, tonnes or cubic metres. */
        double units;
        double total;
        LocalDateTime createTime;
        Waybill waybill;
    }

    static final class Waybill {
        String id;
        String code;
        Order order;
        /** The carrier now carrying it (the booking's driver unless changed). */
        Driver driver;
        String shipperStatus = WB_TO_LOAD;
        String op = OP_WAIT_LOAD;
        String cancelReason;
        String stopReason;
        String changeCarrier = "0";
        String changeCarrierReason;
        LocalDateTime createTime;
        LocalDateTime signTime;
        final List<String> receipts = new ArrayList<>();
        final List<Point> track = new ArrayList<>();
        final List<Journal> journals = new ArrayList<>();
        Comment shipperComment;
        Comment driverComment;
        Settlement settlement;

        Delivery delivery() {
            return order.delivery;
        }

        /** 0 进行中, 1 已送达, 2 已取消, 3 已中止. */
        String status() {
            switch (shipperStatus) {
                case WB_TO_LOAD:
                case WB_IN_TRANSIT:
                    return "0";
                case WB_TO_COMMENT:
                case WB_DONE:
                    return "1";
                case WB_STOPPED:
                    return "3";
                default:
                    return "2";
            }
        }

        boolean counts() {
            return !WB_CANCELLED.equals(shipperStatus) && !WB_CANCELLED_BY_CARRIER.equals(shipperStatus)
                    && !WB_STOPPED.equals(shipperStatus);
        }
    }

    static final class Settlement {
        String id;
        String code;
        Waybill waybill;
        String status = SETTLE_OPEN;
        double units;
        String unit;
        double price;
        double amount;
        double payable;
        String paid;
        String abnormalCost;
        String type;
        String voucher;
        String remark;
        LocalDateTime payTime;
        LocalDateTime createTime;
    }

    static final class Comment {
        String id;
        boolean byDriver;
        Driver driver;
        Store.Account shipper;
        Waybill waybill;
        double score;
        String content;
        List<String> labels;
        LocalDateTime createTime;

        boolean good() {
            return score >= 3;
        }
    }

    static final class Message {
        String id;
        Store.Account shipper;
        int type;
        String title;
        String intro;
        String content;
        LocalDateTime createTime;
        int readFlag;
        LocalDateTime readTime;
        String waybillId;
        Driver driver;
        Comment comment;
    }

    static final class Point {
        double latitude;
        double longitude;
        String name;
        LocalDateTime time;
        Driver driver;
        Waybill waybill;
    }

    static final class Journal {
        final LocalDateTime time;
        final String state;
        final String text;

        Journal(LocalDateTime time, String state, String text) {
            this.time = time;
            this.state = state;
            this.text = text;
        }
    }

    // ------------------------------------------------------------------ the data

    private final Store store;
    final JsonObject deliveryDic;
    final JsonObject waybillDic;
    private int nextId = 1;
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Delivery> deliveries = new LinkedHashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Waybill> waybills = new LinkedHashMap<>();
    final Map<String, Settlement> settlements = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Message> messages = new LinkedHashMap<>();

    /**
     * platformDrivers: the platform's drivers (drivers.json, which Drivers and ShipperCarrier/add
     * read) are drivers here too, under the same ids, so a carrier the shipper adds from a waybill
     * is one of them.
     */
    Shipping(Store store, JsonObject deliveryDic, JsonObject waybillDic, JsonArray platformDrivers) {
        this.store = store;
        this.deliveryDic = deliveryDic;
        this.waybillDic = waybillDic;
        for (JsonElement e : platformDrivers) {
            JsonObject p = e.getAsJsonObject();
            Driver d = new Driver();
            d.id = str(p, "driverId");
            d.name = str(p, "driverName");
            d.mobile = str(p, "driverMobile");
            d.authType = str(p, "driverAuthType", "2".equals(str(p, "type")) ? "2" : "1");
            d.vehicleLicense = str(p, "vehicleLicense");
            d.vehicleTypeName = "4.2米厢式货车";
            fillVehicle(d, new JsonObject());
            d.fleet = 1;
            if (!"1".equals(d.authType)) {
                d.companyName = str(p, "carrierName");
                d.companyMobile = str(p, "carrierMobile");
            }
            d.createTime = now();
            drivers.put(d.id, d);
        }
    }

    /** A new id, never one of the platform drivers' ids. */
    private String newId() {
        String id;
        do {
            id = String.valueOf(nextId++);
        } while (drivers.containsKey(id));
        return id;
    }

    private static String code(String prefix, String id, LocalDateTime time) {
        return prefix + time.format(DAY_CODE) + String.format("%04d", Integer.parseInt(id));
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    // ------------------------------------------------------------------ drivers

    /** stub/driver/create: a driver with defaults for whatever the body leaves out. */
    Driver createDriver(JsonObject body) {
        Driver d = new Driver();
        d.id = newId();
        d.createTime = now();
        d.name = first(body, "name", "driverName");
        if (d.name == null) {
            d.name = "司机" + d.id;
        }
        d.mobile = first(body, "mobile", "driverMobile");
        if (d.mobile == null) {
            d.mobile = "137" + String.format("%08d", Integer.parseInt(d.id));
        }
        d.authType = first(body, "authType", "driverAuthType");
        if (d.authType == null) {
            d.authType = "1";
        }
        if (!Arrays.asList("1", "2", "3").contains(d.authType)) {
            throw Refusal.of("认证类型不正确");
        }
        d.vehicleLicense = first(body, "vehicleLicense");
        if (d.vehicleLicense == null) {
            d.vehicleLicense = "沪A" + String.format("%05d", Integer.parseInt(d.id) % 100000);
        }
        d.vehicleTypeName = first(body, "vehicleTypeName");
        if (d.vehicleTypeName == null) {
            d.vehicleTypeName = "4.2米厢式货车";
        }
        fillVehicle(d, body);
        String fleet = first(body, "vehicleQuantity", "vechicleQuantity");
        d.fleet = fleet == null ? ("3".equals(d.authType) ? 5 : 1) : positiveInt(fleet, "车辆数不正确");
        d.companyName = first(body, "companyName");
        d.companyMobile = first(body, "companyMobile");
        d.companyAddress = first(body, "companyAddress");
        d.businessLicense = first(body, "businessLicense");
        if (!"1".equals(d.authType)) {
            if (d.companyName == null) {
                d.companyName = d.name + "物流有限公司";
            }
            if (d.companyMobile == null) {
                d.companyMobile = d.mobile;
            }
        }
        d.nativePlace = first(body, "nativePlace");
        drivers.put(d.id, d);
        // Known to ShipperCarrier/add too (WaybillDetailActivity adds a waybill's driver by id).
        JsonObject carrier = new JsonObject();
        carrier.addProperty("driverId", d.id);
        carrier.addProperty("type", "2".equals(d.authType) ? "2" : "1");
        carrier.addProperty("carrierName", d.carrierName());
        carrier.addProperty("carrierMobile", d.carrierMobile());
        carrier.addProperty("driverName", d.name);
        carrier.addProperty("driverMobile", d.mobile);
        carrier.addProperty("vehicleLicense", d.vehicleLicense);
        carrier.addProperty("driverAuthType", d.authType);
        store.addDriver(carrier);
        return d;
    }

    /** The vehicle's size: as given, else the vehicle type's (vehicleTypeDic). */
    private void fillVehicle(Driver d, JsonObject body) {
        JsonObject type = dicEntry("vehicleTypeDic", "name", d.vehicleTypeName);
        d.length = orDic(body, "length", type);
        d.width = orDic(body, "width", type);
        d.height = orDic(body, "height", type);
        d.volume = orDic(body, "volume", type);
        d.capacity = orDic(body, "capacity", type);
    }

    Driver driver(String id) {
        Driver d = id == null ? null : drivers.get(id);
        if (d == null) {
            throw Refusal.of("司机不存在");
        }
        return d;
    }

    /** The driver's score: the mean of the shippers' comments on them, 5.0 before any. */
    String driverScore(Driver d) {
        double sum = 0;
        int n = 0;
        for (Comment c : comments) {
            if (!c.byDriver && c.driver == d) {
                sum += c.score;
                n++;
            }
        }
        return n == 0 ? "5.0" : BigDecimal.valueOf(sum / n).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Orders the driver has on the platform (all shippers), or with the shipper when one is given. */
    int orderCount(Driver d, Store.Account shipper) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.driver == d && (shipper == null || o.delivery.shipper.id.equals(shipper.id))) {
                n++;
            }
        }
        return n;
    }

    int commentCount(Driver d, boolean good) {
        int n = 0;
        for (Comment c : comments) {
            if (!c.byDriver && c.driver == d && c.good() == good) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ deliveries

    /** DeliveryInfo/add: a new delivery, under review. */
    Delivery publish(Store.Account shipper, JsonObject dto) {
        Delivery d = new Delivery();
        d.shipper = shipper;
        d.data = new JsonObject();
        for (String f : DTO_FIELDS) {
            String v = str(dto, f);
            if (v != null) {
                d.data.addProperty(f, v);
            }
        }
        d.loading = addresses(dto.get("deliveryAddressList"), "1", "请选择装货地址");
        d.unloading = addresses(dto.get("receivingAddressList"), "2", "请选择卸货地址");
        if (d.get("goodsName") == null) {
            throw Refusal.of("请填写货物信息");
        }
        String feePrice = d.get("feePrice");
        if (feePrice == null) {
            throw Refusal.of("请填写运费");
        }
        if (!(num(feePrice) > 0)) {
            throw Refusal.of("运费格式不正确");
        }
        if (!FEE_REFERENCE.equals(d.get("feeType")) && !FEE_FIXED.equals(d.get("feeType"))) {
            throw Refusal.of("请选择报价方式");
        }
        if (d.get("vehicleTypeId") == null || d.get("vehicleTypeName") == null) {
            throw Refusal.of("请选择车型");
        }
        String quantity = d.get("vehicleQuantity");
        if (quantity != null) {
            d.needed = positiveInt(quantity, "车辆数量不正确");
        } else if (UNLIMITED.equals(d.get("vehicleTypeName"))) {
            d.needed = 1;
        } else {
            throw Refusal.of("请填写车辆数量");
        }
        LocalDateTime load = time(d.get("loadTime"), "请选择发货时间");
        LocalDateTime unload = time(d.get("unloadingTime"), "请选择卸货时间");
        if (unload.isBefore(load)) {
            throw Refusal.of("用车时间不能大于最晚送达时间");
        }
        for (String f : Arrays.asList("carryFlag", "carryUpFlage", "carryDownFlag", "receiptFlag", "insuredFlag")) {
            if (d.get(f) == null) {
                d.data.addProperty(f, "0");
            }
        }
        if (d.get("deliveryFlag") == null) {
            d.data.addProperty("deliveryFlag", "1");
        }
        if (d.get("deliveryTimeFlag") == null) {
            d.data.addProperty("deliveryTimeFlag", "1");
        }
        if (!(num(d.get("feeTotalPrice")) > 0)) {
            d.data.addProperty("feeTotalPrice",
                    fmt(num(feePrice) * units(d.get("feeUnitName"), d.needed, d, d.needed)));
        }
        d.carrierIds = strings(dto.get("carrierIdList"));
        d.images = strings(dto.get("goodsImgList"));
        d.draftData = str(dto, "draftData");
        JsonObject goodsType = dicEntry("goodsTypeDic", "id", d.get("goodsTypeId"));
        d.goodsTypeName = goodsType == null ? "" : str(goodsType, "name");
        return add(d);
    }

    private Delivery add(Delivery d) {
        d.id = newId();
        d.createTime = now();
        d.code = code("FH", d.id, d.createTime);
        d.status = DELIVERY_REVIEW;
        deliveries.put(d.id, d);
        // The places used go to the shipper's address book (ShipperAddress/list).
        for (JsonArray places : Arrays.asList(d.loading, d.unloading)) {
            for (JsonElement e : places) {
                store.rememberAddress(d.shipper, e.getAsJsonObject().deepCopy());
            }
        }
        message(d.shipper, MSG_CARGO, "货源发布成功", "货源" + d.code + "已提交，正在审核",
                "您发布的货源" + d.code + "（" + route(d) + "，" + d.get("goodsName") + "）已提交，平台审核通过后将通知司机。",
                null, null, null);
        return d;
    }

    Delivery ownDelivery(Store.Account shipper, String id) {
        Delivery d = id == null ? null : deliveries.get(id);
        if (d == null || !d.shipper.id.equals(shipper.id)) {
            throw Refusal.of("货源不存在");
        }
        return d;
    }

    /** common/delivery/verify/{id}: a delivery under review passes and opens for bookings. */
    void verify(Store.Account shipper, String id) {
        Delivery d = ownDelivery(shipper, id);
        refuseClosed(d);
        if (DELIVERY_REVIEW.equals(d.status)) {
            d.status = DELIVERY_OPEN;
            message(shipper, MSG_CARGO, "货源审核通过", "货源" + d.code + "已通知司机",
                    "您发布的货源" + d.code + "（" + route(d) + "）已审核通过，正在通知司机预定。", null, null, null);
        }
    }

    /** DeliveryOrder/delivery-cancel/{id}: no more bookings; pending ones become void. */
    void cancelDelivery(Store.Account shipper, String id) {
        Delivery d = ownDelivery(shipper, id);
        refuseClosed(d);
        d.status = DELIVERY_CANCELLED;
        voidPending(d);
        message(shipper, MSG_CARGO, "货源已取消", "货源" + d.code + "已取消",
                "您已取消货源" + d.code + "（" + route(d) + "），司机将无法再预定。", null, null, null);
    }

    private static void refuseClosed(Delivery d) {
        if (DELIVERY_FULL.equals(d.status)) {
            throw Refusal.of("该货源已约满");
        }
        if (DELIVERY_CANCELLED.equals(d.status)) {
            throw Refusal.of("该货源已取消");
        }
    }

    private void voidPending(Delivery d) {
        for (Booking b : bookingsOf(d)) {
            if (BOOKING_PENDING.equals(b.status)) {
                b.status = BOOKING_VOID;
            }
        }
    }

    /** DeliveryOrder/delivery-list: the shipper's deliveries, newest first, filtered. */
    List<Delivery> deliveries(Store.Account shipper, String areaCode, String day, String feeType,
            String goodsTypeId, String vehicleTypeId) {
        List<Delivery> list = new ArrayList<>();
        for (Delivery d : deliveries.values()) {
            if (!d.shipper.id.equals(shipper.id)) {
                continue;
            }
            if (!blank(areaCode) && !inArea(d, areaCode)) {
                continue;
            }
            if (!blank(day) && !d.createTime.format(TIME).startsWith(day.trim())) {
                continue;
            }
            // The list's filter counts the source types from 0 (0 参考价, 1 一口价), one below feeType.
            if (!blank(feeType) && !String.valueOf(Integer.parseInt(feeType.trim()) + 1).equals(d.get("feeType"))) {
                continue;
            }
            if (!blank(goodsTypeId) && !goodsTypeId.trim().equals(d.get("goodsTypeId"))) {
                continue;
            }
            if (!blank(vehicleTypeId) && !vehicleTypeId.trim().equals(d.get("vehicleTypeId"))) {
                continue;
            }
            list.add(d);
        }
        Collections.reverse(list);
        return list;
    }

    /** An areaDic code matches a delivery with a loading or unloading place in that area. */
    private boolean inArea(Delivery d, String code) {
        JsonObject area = dicEntry("areaDic", "code", code.trim());
        String name = area == null ? null : str(area, "name");
        List<JsonElement> places = new ArrayList<>();
        d.loading.forEach(places::add);
        d.unloading.forEach(places::add);
        for (JsonElement e : places) {
            JsonObject a = e.getAsJsonObject();
            for (String f : Arrays.asList("provinceCode", "cityCode", "countyCode")) {
                if (code.trim().equals(str(a, f))) {
                    return true;
                }
            }
            if (name != null) {
                for (String f : Arrays.asList("provinceName", "cityName", "countyName")) {
                    if (name.equals(str(a, f))) {
                        return true;
                    }
                }
                for (String f : Arrays.asList("address", "inputAddress")) {
                    String s = str(a, f);
                    if (s != null && s.contains(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** stub/driver/delivery/{id}: a driver looks at an open delivery (counts a visit). */
    Delivery viewByDriver(String id) {
        Delivery d = id == null ? null : deliveries.get(id);
        if (d == null || DELIVERY_REVIEW.equals(d.status)) {
            throw Refusal.of("货源不存在");
        }
        d.visits++;
        return d;
    }

    List<Booking> bookingsOf(Delivery d) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.delivery == d) {
                list.add(b);
            }
        }
        return list;
    }

    /** 最低 (参考价: the lowest quote) or 最新 (一口价: the latest booking's price), else feePrice. */
    String newPrice(Delivery d) {
        List<Booking> list = bookingsOf(d);
        if (list.isEmpty()) {
            return d.get("feePrice");
        }
        if (FEE_REFERENCE.equals(d.get("feeType"))) {
            return lowPrice(d);
        }
        return fmt(list.get(list.size() - 1).price);
    }

    String lowPrice(Delivery d) {
        double low = Double.NaN;
        for (Booking b : bookingsOf(d)) {
            if (Double.isNaN(low) || b.price < low) {
                low = b.price;
            }
        }
        return Double.isNaN(low) ? d.get("feePrice") : fmt(low);
    }

    // ------------------------------------------------------------------ bookings and orders

    /** stub/driver/book: a driver books (一口价) or quotes for (参考价) vehicles of an open delivery. */
    Booking book(Driver driver, String deliveryId, String quantity, String price, String arriveTime,
            String remark, String vehicleTypeName) {
        Delivery d = deliveryId == null ? null : deliveries.get(deliveryId);
        if (d == null) {
            throw Refusal.of("货源不存在");
        }
        if (DELIVERY_REVIEW.equals(d.status)) {
            throw Refusal.of("货源审核中，暂不能预定");
        }
        refuseClosed(d);
        for (Booking b : bookingsOf(d)) {
            if (b.driver == driver && (BOOKING_PENDING.equals(b.status) || BOOKING_CHOSEN.equals(b.status))) {
                throw Refusal.of("您已预定该货源");
            }
        }
        int q = quantity == null ? 1 : positiveInt(quantity, "预定车辆数不正确");
        if (q > d.remaining()) {
            throw Refusal.of("超过剩余需车数（剩余" + d.remaining() + "辆）");
        }
        if (q > driver.fleet) {
            throw Refusal.of("超过旗下车辆数（" + driver.fleet + "辆）");
        }
        double p;
        if (FEE_FIXED.equals(d.get("feeType")) || price == null) {
            p = num(d.get("feePrice"));
        } else {
            p = num(price);
            if (!(p > 0)) {
                throw Refusal.of("报价格式不正确");
            }
        }
        Booking b = new Booking();
        b.id = newId();
        b.createTime = now();
        b.code = code("YY", b.id, b.createTime);
        b.delivery = d;
        b.driver = driver;
        b.quantity = q;
        b.price = p;
        b.arriveTime = arriveTime != null ? arriveTime : d.get("loadTime");
        b.remark = remark;
        b.vehicleTypeName = vehicleTypeName != null ? vehicleTypeName : driver.vehicleTypeName;
        b.status = BOOKING_PENDING;
        bookings.put(b.id, b);
        boolean quote = FEE_REFERENCE.equals(d.get("feeType"));
        message(d.shipper, MSG_VEHICLE, quote ? "收到新的报价" : "收到新的预定",
                driver.carrierName() + (quote ? "报价" : "预定") + "了货源" + d.code,
                driver.carrierName() + "（" + b.vehicleTypeName + "，" + q + "辆）" + (quote ? "报价" : "预定")
                        + "了您的货源" + d.code + "（" + route(d) + "），价格" + fmt(p) + str(d.data, "feeUnitName", "")
                        + "，预计" + b.arriveTime + "到达。",
                null, driver, null);
        return b;
    }

    Booking ownBooking(Store.Account shipper, String id) {
        Booking b = id == null ? null : bookings.get(id);
        if (b == null || !b.delivery.shipper.id.equals(shipper.id)) {
            throw Refusal.of("预定不存在");
        }
        return b;
    }

    private static void refuseHandled(Booking b) {
        if (BOOKING_CHOSEN.equals(b.status)) {
            throw Refusal.of("该预定已选择");
        }
        if (BOOKING_IGNORED.equals(b.status)) {
            throw Refusal.of("该预定已忽略");
        }
        if (BOOKING_VOID.equals(b.status)) {
            throw Refusal.of("该预定已失效");
        }
    }

    /** DeliveryOrder/booking-ignore/{id}. */
    void ignore(Store.Account shipper, String id) {
        Booking b = ownBooking(shipper, id);
        refuseHandled(b);
        b.status = BOOKING_IGNORED;
        message(shipper, MSG_VEHICLE, "已忽略预定", "已忽略" + b.driver.carrierName() + "的预定",
                "您已忽略" + b.driver.carrierName() + "对货源" + b.delivery.code + "的预定。", null, b.driver, null);
    }

    /**
     * DeliveryOrder/booking-confirm: the shipper chooses a booking for bookingQuantity vehicles (0 or
     * absent: all it offered); this makes an order and its waybill.
     */
    Order confirm(Store.Account shipper, String id, String quantity) {
        Booking b = ownBooking(shipper, id);
        refuseHandled(b);
        Delivery d = b.delivery;
        if (DELIVERY_REVIEW.equals(d.status)) {
            throw Refusal.of("货源审核中");
        }
        refuseClosed(d);
        int q = b.quantity;
        if (quantity != null && num(quantity) > 0) {
            q = positiveInt(quantity, "车辆数不正确");
        }
        if (q > b.quantity) {
            throw Refusal.of("超过司机预定车辆数（" + b.quantity + "辆）");
        }
        if (q > d.remaining()) {
            throw Refusal.of("超过剩余需车数（剩余" + d.remaining() + "辆）");
        }
        b.status = BOOKING_CHOSEN;
        d.chosen += q;

        Order o = new Order();
        o.id = newId();
        o.createTime = now();
        o.code = code("DD", o.id, o.createTime);
        o.booking = b;
        o.delivery = d;
        o.driver = b.driver;
        o.vehicles = q;
        o.price = b.price;
        o.units = units(d.get("feeUnitName"), q, d, d.needed);
        o.total = round2(o.price * o.units);
        orders.put(o.id, o);

        Waybill w = new Waybill();
        w.id = newId();
        w.createTime = o.createTime;
        w.code = code("YD", w.id, w.createTime);
        w.order = o;
        w.driver = b.driver;
        o.waybill = w;
        waybills.put(w.id, w);
        journal(w, "订单" + o.code + "已生成，等待" + w.driver.carrierName() + "前来装货");
        message(shipper, MSG_ORDER, "订单已生成", "订单" + o.code + "已生成，运单" + w.code,
                "您已选择" + b.driver.carrierName() + "承运货源" + d.code + "（" + q + "辆，" + fmt(o.price)
                        + str(d.data, "feeUnitName", "") + "），订单" + o.code + "、运单" + w.code + "已生成。",
                w.id, b.driver, null);

        if (d.remaining() == 0) {
            d.status = DELIVERY_FULL;
            voidPending(d);
            boolean quote = FEE_REFERENCE.equals(d.get("feeType"));
            message(shipper, MSG_CARGO, quote ? "货源报价成功" : "货源预定成功", "货源" + d.code + "所需车辆已全部选定",
                    "您的货源" + d.code + "（" + route(d) + "）所需" + d.needed + "辆车已全部选定，其余预定已失效。",
                    null, null, null);
        }
        return o;
    }

    List<Order> ordersOf(Delivery d) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.delivery == d) {
                list.add(o);
            }
        }
        return list;
    }

    Order ownOrder(Store.Account shipper, String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null || !o.delivery.shipper.id.equals(shipper.id)) {
            throw Refusal.of("订单不存在");
        }
        return o;
    }

    // ------------------------------------------------------------------ waybills

    Waybill ownWaybill(Store.Account shipper, String id) {
        Waybill w = id == null ? null : waybills.get(id);
        if (w == null || !w.delivery().shipper.id.equals(shipper.id)) {
            throw Refusal.of("运单不存在");
        }
        return w;
    }

    /** A waybill for a driver call; a driverId, when given, must be its carrier. */
    Waybill carriersWaybill(String id, String driverId) {
        Waybill w = id == null ? null : waybills.get(id);
        if (w == null) {
            throw Refusal.of("运单不存在");
        }
        if (driverId != null && !driverId.equals(w.driver.id)) {
            throw Refusal.of("不是该运单的承运人");
        }
        return w;
    }

    List<Waybill> waybills(Store.Account shipper) {
        List<Waybill> list = new ArrayList<>();
        for (Waybill w : waybills.values()) {
            if (w.delivery().shipper.id.equals(shipper.id)) {
                list.add(w);
            }
        }
        Collections.reverse(list);
        return list;
    }

    List<Waybill> waybillsOf(Driver d) {
        List<Waybill> list = new ArrayList<>();
        for (Waybill w : waybills.values()) {
            if (w.driver == d) {
                list.add(w);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static void refuseEnded(Waybill w) {
        switch (w.shipperStatus) {
            case WB_TO_COMMENT:
            case WB_DONE:
                throw Refusal.of("运单已送达");
            case WB_CANCELLED:
            case WB_CANCELLED_BY_CARRIER:
                throw Refusal.of("运单已取消");
            case WB_STOPPED:
                throw Refusal.of("运单已中止");
            default:
        }
    }

    /** stub/driver/load: the carrier has picked the goods up; the shipper is to confirm. */
    void load(Waybill w, Point p) {
        refuseEnded(w);
        if (!WB_TO_LOAD.equals(w.shipperStatus) || !OP_WAIT_LOAD.equals(w.op)) {
            throw Refusal.of("运单已装货");
        }
        w.op = OP_CONFIRM_LOAD;
        if (p != null) {
            addPoint(w.driver, w, p);
        }
        journal(w, w.driver.carrierName() + "已装货" + (p != null && p.name != null ? "（" + p.name + "）" : "")
                + "，等待货主确认");
        message(w.delivery().shipper, MSG_ORDER, "承运人已装货", "运单" + w.code + "已装货，请确认",
                w.driver.carrierName() + "（" + w.driver.vehicleLicense + "）已装货，请到运单" + w.code + "确认装货完毕。",
                w.id, w.driver, null);
    }

    /** stub/driver/deliver: the carrier has unloaded (with receipt images); the shipper is to confirm. */
    void deliver(Waybill w, Point p, List<String> receipts) {
        refuseEnded(w);
        if (WB_TO_LOAD.equals(w.shipperStatus)) {
            throw Refusal.of(OP_WAIT_LOAD.equals(w.op) ? "运单尚未装货" : "货主尚未确认装货");
        }
        if (!OP_WAIT_UNLOAD.equals(w.op)) {
            throw Refusal.of("运单已卸货");
        }
        w.op = OP_CONFIRM_UNLOAD;
        w.receipts.addAll(receipts);
        if (p != null) {
            addPoint(w.driver, w, p);
        }
        journal(w, w.driver.carrierName() + "已卸货" + (p != null && p.name != null ? "（" + p.name + "）" : "")
                + "，等待货主确认收货");
        message(w.delivery().shipper, MSG_ORDER, "承运人已卸货", "运单" + w.code + "已卸货，请确认收货",
                w.driver.carrierName() + "已将运单" + w.code + "的货物送达并卸货，请确认卸货完毕并评价接单人。",
                w.id, w.driver, null);
    }

    /**
     * stub/driver/location: where the driver is. The point joins the track of the given waybill,
     * else of every waybill of theirs that is loaded and not yet unloaded.
     */
    void location(Driver d, Waybill only, Point p) {
        if (only != null) {
            addPoint(d, only, p);
            return;
        }
        for (Waybill w : waybillsOf(d)) {
            if (w.counts() && (OP_CONFIRM_LOAD.equals(w.op) || OP_WAIT_UNLOAD.equals(w.op))) {
                addPoint(d, w, p);
            }
        }
    }

    private void addPoint(Driver d, Waybill w, Point p) {
        Point q = new Point();
        q.latitude = p.latitude;
        q.longitude = p.longitude;
        q.name = p.name;
        q.time = now();
        q.driver = d;
        q.waybill = w;
        w.track.add(q);
    }

    /** stub/driver/cancel: the carrier gives the waybill up before loading (被取消). */
    void carrierCancel(Waybill w, String reason) {
        refuseEnded(w);
        if (!WB_TO_LOAD.equals(w.shipperStatus)) {
            throw Refusal.of("运单已装货，不能取消");
        }
        w.shipperStatus = WB_CANCELLED_BY_CARRIER;
        w.op = OP_NONE;
        w.cancelReason = reason == null ? "承运人取消" : reason;
        journal(w, w.driver.carrierName() + "取消了运单：" + w.cancelReason);
        message(w.delivery().shipper, MSG_ORDER, "运单被取消", "运单" + w.code + "被承运人取消",
                w.driver.carrierName() + "取消了运单" + w.code + "，原因：" + w.cancelReason + "。", w.id, w.driver, null);
    }

    /** stub/driver/change-carrier: the carrier asks to hand over (变更中), or hands over to another driver. */
    void changeCarrier(Waybill w, String reason, Driver to) {
        refuseEnded(w);
        if (to == null) {
            w.changeCarrier = "1";
            w.changeCarrierReason = reason == null ? "承运人申请变更" : reason;
            journal(w, w.driver.carrierName() + "申请变更承运人：" + w.changeCarrierReason);
            message(w.delivery().shipper, MSG_ORDER, "承运人变更中", "运单" + w.code + "正在变更承运人",
                    w.driver.carrierName() + "申请变更运单" + w.code + "的承运人，原因：" + w.changeCarrierReason + "。",
                    w.id, w.driver, null);
            return;
        }
        Driver from = w.driver;
        w.driver = to;
        w.changeCarrier = "0";
        if (reason != null) {
            w.changeCarrierReason = reason;
        }
        journal(w, "承运人由" + from.carrierName() + "变更为" + to.carrierName());
        message(w.delivery().shipper, MSG_ORDER, "承运人已变更", "运单" + w.code + "的承运人已变更",
                "运单" + w.code + "的承运人已由" + from.carrierName() + "变更为" + to.carrierName() + "（"
                        + to.vehicleLicense + "）。", w.id, to, null);
    }

    /** WaybillInfo/confirm: operate 1 confirms loading (运输中), operate 2 confirms receipt (待评价). */
    void shipperConfirm(Store.Account shipper, String waybillId, String operate) {
        Waybill w = ownWaybill(shipper, waybillId);
        if ("1".equals(operate)) {
            refuseEnded(w);
            if (!OP_CONFIRM_LOAD.equals(w.op)) {
                throw Refusal.of(OP_WAIT_LOAD.equals(w.op) ? "承运人尚未装货" : "已确认装货");
            }
            w.shipperStatus = WB_IN_TRANSIT;
            w.op = OP_WAIT_UNLOAD;
            journal(w, "货主确认装货完毕，运输中");
            message(shipper, MSG_ORDER, "运单运输中", "运单" + w.code + "已确认装货",
                    "您已确认运单" + w.code + "装货完毕，货物运输中。", w.id, w.driver, null);
        } else if ("2".equals(operate)) {
            refuseEnded(w);
            if (!OP_CONFIRM_UNLOAD.equals(w.op)) {
                throw Refusal.of("承运人尚未卸货");
            }
            w.shipperStatus = WB_TO_COMMENT;
            w.op = OP_NONE;
            w.signTime = now();
            journal(w, "货主确认卸货完毕，已签收");
            message(shipper, MSG_ORDER, "运单已签收", "运单" + w.code + "已签收，请评价接单人",
                    "您已确认运单" + w.code + "卸货完毕，请评价接单人。", w.id, w.driver, null);
            Settlement s = new Settlement();
            s.id = newId();
            s.createTime = w.signTime;
            s.code = w.order.code;
            s.waybill = w;
            s.units = w.order.units;
            // The unit the quantity counts in: 元/辆 gives 辆 (SettlementConfirmActivity shows "(2辆 * 800元)").
            String feeUnit = str(w.delivery().data, "feeUnitName", "");
            s.unit = feeUnit.startsWith("元/") ? feeUnit.substring(2) : feeUnit;
            s.price = w.order.price;
            s.amount = w.order.total;
            double receipt = "1".equals(w.delivery().get("receiptFlag")) ? num0(w.delivery().get("receiptPrice")) : 0;
            s.payable = round2(s.amount + receipt);
            w.settlement = s;
            settlements.put(s.id, s);
            updateSettlementTotals(shipper);
            message(shipper, MSG_PERSONAL, "待结算", "订单" + s.code + "待结算￥" + fmt(s.payable),
                    "运单" + w.code + "已签收，订单" + s.code + "应付" + w.driver.carrierName() + "￥" + fmt(s.payable)
                            + "，请及时结算。", w.id, w.driver, null);
        } else {
            throw Refusal.of("操作类型不正确");
        }
    }

    /** WaybillInfo/cancel: the shipper cancels before the goods are loaded (我取消). */
    void shipperCancel(Store.Account shipper, String waybillId, String reason) {
        Waybill w = ownWaybill(shipper, waybillId);
        refuseEnded(w);
        if (!WB_TO_LOAD.equals(w.shipperStatus)) {
            throw Refusal.of("运单运输中，不能取消");
        }
        if (reason == null) {
            throw Refusal.of("请选择取消原因");
        }
        w.shipperStatus = WB_CANCELLED;
        w.op = OP_NONE;
        w.cancelReason = reason;
        journal(w, "货主取消了运单：" + reason);
        message(shipper, MSG_ORDER, "运单已取消", "运单" + w.code + "已取消",
                "您已取消运单" + w.code + "，原因：" + reason + "。", w.id, w.driver, null);
    }

    /** WaybillInfo/stop: the shipper stops a waybill that is not yet delivered (我中止). */
    void shipperStop(Store.Account shipper, String waybillId, String reason) {
        Waybill w = ownWaybill(shipper, waybillId);
        refuseEnded(w);
        if (reason == null) {
            throw Refusal.of("请选择中止原因");
        }
        w.shipperStatus = WB_STOPPED;
        w.op = OP_NONE;
        w.stopReason = reason;
        journal(w, "货主中止了运单：" + reason);
        message(shipper, MSG_ORDER, "运单已中止", "运单" + w.code + "已中止",
                "您已中止运单" + w.code + "，原因：" + reason + "。", w.id, w.driver, null);
    }

    /** WaybillInfo/comment: the shipper rates the carrier of a signed waybill (已完成). */
    Comment shipperComment(Store.Account shipper, String waybillId, String score, String content, List<String> labels) {
        Waybill w = ownWaybill(shipper, waybillId);
        if (WB_DONE.equals(w.shipperStatus) || w.shipperComment != null) {
            throw Refusal.of("该运单已评价");
        }
        if (!WB_TO_COMMENT.equals(w.shipperStatus)) {
            throw Refusal.of("运单签收后才能评价");
        }
        Comment c = comment(false, w, score, content, labels);
        c.shipper = shipper;
        w.shipperComment = c;
        w.shipperStatus = WB_DONE;
        journal(w, "货主评价了接单人（" + fmt(c.score) + "星），运单完成");
        message(shipper, MSG_ORDER, "运单已完成", "您已评价运单" + w.code,
                "您给" + w.driver.carrierName() + "的评价：" + fmt(c.score) + "星" + (c.content.isEmpty() ? "" : "，" + c.content)
                        + "。运单" + w.code + "已完成。", w.id, w.driver, c);
        return c;
    }

    /** stub/driver/comment: the carrier rates the shipper once the goods are unloaded. */
    Comment driverComment(Waybill w, String score, String content, List<String> labels) {
        if (w.driverComment != null) {
            throw Refusal.of("该运单已评价");
        }
        boolean unloaded = OP_CONFIRM_UNLOAD.equals(w.op) || WB_TO_COMMENT.equals(w.shipperStatus)
                || WB_DONE.equals(w.shipperStatus);
        if (!unloaded) {
            throw Refusal.of("卸货后才能评价");
        }
        Comment c = comment(true, w, score, content, labels);
        c.shipper = w.delivery().shipper;
        w.driverComment = c;
        message(c.shipper, MSG_PERSONAL, "收到司机评价", w.driver.carrierName() + "评价了您（" + fmt(c.score) + "星）",
                w.driver.carrierName() + "对运单" + w.code + "的评价：" + fmt(c.score) + "星"
                        + (c.content.isEmpty() ? "" : "，" + c.content) + "。", w.id, w.driver, c);
        return c;
    }

    private Comment comment(boolean byDriver, Waybill w, String score, String content, List<String> labels) {
        if (score == null) {
            throw Refusal.of("请打分");
        }
        double s = num(score);
        if (!(s > 0 && s <= 5)) {
            throw Refusal.of("评分应为1-5星");
        }
        Comment c = new Comment();
        c.id = newId();
        c.byDriver = byDriver;
        c.driver = w.driver;
        c.waybill = w;
        c.score = s;
        c.content = content == null ? "" : content;
        c.labels = labels;
        c.createTime = now();
        comments.add(c);
        return c;
    }

    /** Comments by or on drivers, newest first; driver/shipper null means any. */
    List<Comment> comments(boolean byDriver, Driver driver, Store.Account shipper) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.byDriver == byDriver && (driver == null || c.driver == driver)
                    && (shipper == null || c.shipper.id.equals(shipper.id))) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private void journal(Waybill w, String text) {
        w.journals.add(new Journal(now(), stateName(w.shipperStatus), text));
    }

    static String stateName(String shipperStatus) {
        switch (shipperStatus) {
            case WB_TO_LOAD:
                return "待装货";
            case WB_IN_TRANSIT:
                return "运输中";
            case WB_TO_COMMENT:
                return "待评价";
            case WB_DONE:
                return "已完成";
            case WB_CANCELLED:
                return "我取消";
            case WB_STOPPED:
                return "已中止";
            case WB_CANCELLED_BY_CARRIER:
                return "被取消";
            default:
                return "";
        }
    }

    /** The list's 状态 line (shown while the waybill is 进行中). */
    static String operateText(Waybill w) {
        switch (w.op) {
            case OP_WAIT_LOAD:
                return "等待承运人装货";
            case OP_CONFIRM_LOAD:
                return "承运人已装货，待您确认";
            case OP_WAIT_UNLOAD:
                return "运输中，等待承运人卸货";
            case OP_CONFIRM_UNLOAD:
                return "承运人已卸货，待您确认收货";
            default:
                return stateName(w.shipperStatus);
        }
    }

    // ------------------------------------------------------------------ settlements

    Settlement ownSettlement(Store.Account shipper, String id) {
        Settlement s = id == null ? null : settlements.get(id);
        if (s == null || !s.waybill.delivery().shipper.id.equals(shipper.id)) {
            throw Refusal.of("结算单不存在");
        }
        return s;
    }

    /** DeliveryOrderSettlement/list: newest first, filtered by pay date range, status, code and driver. */
    List<Settlement> settlements(Store.Account shipper, String payStart, String payEnd, String status,
            String code, String driverName) {
        LocalDate from = blank(payStart) ? null : date(payStart, "开始日期格式不正确");
        LocalDate to = blank(payEnd) ? null : date(payEnd, "结束日期格式不正确");
        List<Settlement> list = new ArrayList<>();
        for (Settlement s : settlements.values()) {
            if (!s.waybill.delivery().shipper.id.equals(shipper.id)) {
                continue;
            }
            if (!blank(status) && !status.trim().equals(s.status)) {
                continue;
            }
            if (!blank(code) && !s.code.contains(code.trim())) {
                continue;
            }
            if (!blank(driverName) && !s.waybill.driver.carrierName().contains(driverName.trim())
                    && !s.waybill.driver.name.contains(driverName.trim())) {
                continue;
            }
            if (from != null || to != null) {
                if (s.payTime == null) {
                    continue;
                }
                LocalDate day = s.payTime.toLocalDate();
                if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                    continue;
                }
            }
            list.add(s);
        }
        Collections.reverse(list);
        return list;
    }

    /** DeliveryOrderSettlement/settle: pays an open settlement. */
    void settle(Store.Account shipper, String id, String paid, String type, String abnormalCost, String remark,
            String voucher) {
        if (id == null) {
            throw Refusal.of("结算单不存在");
        }
        Settlement s = ownSettlement(shipper, id);
        if (SETTLE_DONE.equals(s.status)) {
            throw Refusal.of("该结算单已结算");
        }
        if (paid == null) {
            throw Refusal.of("请填写实付金额");
        }
        if (!(num(paid) >= 0)) {
            throw Refusal.of("实付金额格式不正确");
        }
        String t = type == null ? "0" : type;
        if (!"0".equals(t) && abnormalCost == null) {
            throw Refusal.of("请填写异常费用");
        }
        if (abnormalCost != null && !(num(abnormalCost) >= 0)) {
            throw Refusal.of("异常费用格式不正确");
        }
        s.status = SETTLE_DONE;
        s.paid = fmt(num(paid));
        s.type = t;
        s.abnormalCost = abnormalCost;
        s.remark = remark;
        s.voucher = voucher;
        s.payTime = now();
        updateSettlementTotals(shipper);
        message(shipper, MSG_PERSONAL, "结算完成", "订单" + s.code + "已结算￥" + s.paid,
                "订单" + s.code + "已向" + s.waybill.driver.carrierName() + "结算，实付￥" + s.paid + "。",
                s.waybill.id, s.waybill.driver, null);
    }

    /** Keeps the profile's unSettlement, settlementOfMonth and settlementOfToday (LoginEntity) in step. */
    private void updateSettlementTotals(Store.Account shipper) {
        double open = 0;
        double month = 0;
        double today = 0;
        LocalDate day = today();
        for (Settlement s : settlements.values()) {
            if (!s.waybill.delivery().shipper.id.equals(shipper.id)) {
                continue;
            }
            if (SETTLE_OPEN.equals(s.status)) {
                open += s.payable;
            } else {
                LocalDate paidOn = s.payTime.toLocalDate();
                if (paidOn.getYear() == day.getYear() && paidOn.getMonth() == day.getMonth()) {
                    month += num0(s.paid);
                }
                if (paidOn.equals(day)) {
                    today += num0(s.paid);
                }
            }
        }
        shipper.profile.addProperty("unSettlement", fmt(open));
        shipper.profile.addProperty("settlementOfMonth", fmt(month));
        shipper.profile.addProperty("settlementOfToday", fmt(today));
    }

    // ------------------------------------------------------------------ messages

    void message(Store.Account shipper, int type, String title, String intro, String content, String waybillId,
            Driver driver, Comment comment) {
        Message m = new Message();
        m.id = newId();
        m.shipper = shipper;
        m.type = type;
        m.title = title;
        m.intro = intro;
        m.content = content;
        m.createTime = now();
        m.waybillId = waybillId;
        m.driver = driver;
        m.comment = comment;
        messages.put(m.id, m);
    }

    /** ShipperMessage/list: newest first; type 1-4 picks one kind, anything else all. */
    List<Message> messages(Store.Account shipper, String type) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.shipper.id.equals(shipper.id) && (blank(type) || "0".equals(type.trim())
                    || type.trim().equals(String.valueOf(m.type)))) {
                list.add(m);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** ShipperMessage/read/{ids}: ids comma-separated; unknown ids are skipped, but one must be known. */
    void read(Store.Account shipper, String ids) {
        int n = 0;
        for (String id : (ids == null ? "" : ids).split(",")) {
            Message m = messages.get(id.trim());
            if (m != null && m.shipper.id.equals(shipper.id)) {
                if (m.readFlag == 0) {
                    m.readFlag = 1;
                    m.readTime = now();
                }
                n++;
            }
        }
        if (n == 0) {
            throw Refusal.of("消息不存在");
        }
    }

    // ------------------------------------------------------------------ helpers

    /** "上海市 → 杭州市": the first loading and the last unloading place. */
    static String route(Delivery d) {
        return place(d.loading.get(0).getAsJsonObject()) + " → "
                + place(d.unloading.get(d.unloading.size() - 1).getAsJsonObject());
    }

    private static String place(JsonObject a) {
        String city = str(a, "cityName");
        String address = str(a, "address");
        if (city != null && address != null && !address.startsWith(city)) {
            return city + address;
        }
        return address != null ? address : city != null ? city : "";
    }

    /**
     * How many fee units a share of vehicles of the delivery makes: tonnes for a 吨 unit, cubic metres
     * for 方, pieces for 件 (each as the share of the delivery's goods), else vehicles.
     */
    static double units(String feeUnitName, int vehicles, Delivery d, int needed) {
        String unit = feeUnitName == null ? "" : feeUnitName;
        double share = needed <= 0 ? 1 : (double) vehicles / needed;
        double goods = Double.NaN;
        if (unit.contains("吨")) {
            goods = num(d.get("goodsWeightTotal"));
            if (!(goods > 0)) {
                goods = num(d.get("goodsWeightS"));
            }
            if (!(goods > 0)) {
                goods = num(d.get("goodsWeightE"));
            }
        } else if (unit.contains("方")) {
            goods = num(d.get("goodsVolume"));
        } else if (unit.contains("件")) {
            goods = num(d.get("goodsPiece"));
        }
        return goods > 0 ? round2(goods * share) : vehicles;
    }

    /** The goods (weight, volume) a waybill carries: its share of the delivery's goods. */
    static double[] goods(Waybill w) {
        Delivery d = w.delivery();
        double share = d.needed <= 0 ? 1 : (double) w.order.vehicles / d.needed;
        double weight = num0(d.get("goodsWeightTotal"));
        if (weight == 0) {
            weight = num0(d.get("goodsWeightS"));
        }
        return new double[] {weight * share, num0(d.get("goodsVolume")) * share};
    }

    private JsonArray addresses(JsonElement e, String flag, String msgIfNone) {
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            throw Refusal.of(msgIfNone);
        }
        JsonArray out = new JsonArray();
        for (JsonElement a : e.getAsJsonArray()) {
            if (!a.isJsonObject() || str(a.getAsJsonObject(), "address") == null) {
                throw Refusal.of(msgIfNone);
            }
            JsonObject o = a.getAsJsonObject().deepCopy();
            o.addProperty("id", newId());
            o.addProperty("addressFlag", flag);
            String[] codes = Areas.codesByNames(str(o, "provinceName"), str(o, "cityName"), str(o, "countyName"));
            String[] codeFields = {"provinceCode", "cityCode", "countyCode"};
            for (int i = 0; i < codeFields.length; i++) {
                if (str(o, codeFields[i]) == null && codes[i] != null && !codes[i].isEmpty()) {
                    o.addProperty(codeFields[i], codes[i]);
                }
            }
            out.add(o);
        }
        return out;
    }

    JsonObject dicEntry(String dic, String field, String value) {
        JsonElement list = deliveryDic.get(dic);
        if (value == null || list == null || !list.isJsonArray()) {
            return null;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String orDic(JsonObject body, String field, JsonObject dic) {
        String v = str(body, field);
        return v != null || dic == null ? v : str(dic, field);
    }

    /** A string field of an object, trimmed; null when absent, null or blank. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() ? null : s;
    }

    static String str(JsonObject o, String field, String dflt) {
        String s = str(o, field);
        return s == null ? dflt : s;
    }

    static String first(JsonObject o, String... fields) {
        for (String f : fields) {
            String s = str(o, f);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** A JSON array of strings (a comma-separated string also does); absent gives an empty list. */
    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().trim().isEmpty()) {
                    list.add(x.getAsString().trim());
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The number in s, or NaN. */
    static double num(String s) {
        if (s == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static double num0(String s) {
        double d = num(s);
        return Double.isNaN(d) ? 0 : d;
    }

    static int positiveInt(String s, String msg) {
        try {
            int n = Integer.parseInt(s.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw Refusal.of(msg);
    }

    static double round2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** 12.5 as "12.5", 20.0 as "20", at most two decimals; NaN as null. */
    static String fmt(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return null;
        }
        BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    static LocalDateTime time(String s, String msgIfMissing) {
        if (s == null) {
            throw Refusal.of(msgIfMissing);
        }
        try {
            return LocalDateTime.parse(s.trim(), TIME);
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(s.trim(), TIME_NO_SECONDS);
            } catch (DateTimeParseException e2) {
                throw Refusal.of("时间格式不正确");
            }
        }
    }

    /** "yyyy-MM-dd", or the date part of "yyyy-MM-dd HH:mm:ss". */
    static LocalDate date(String s, String msg) {
        String t = s.trim();
        try {
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t);
        } catch (DateTimeParseException e) {
            throw Refusal.of(msg);
        }
    }

    static <T> List<T> page(List<T> all, String pageNum, String pageSize) {
        int num = 1;
        int size = 20;
        try {
            num = Math.max(1, Integer.parseInt(pageNum.trim()));
        } catch (RuntimeException e) {
            // default
        }
        try {
            size = Math.max(1, Integer.parseInt(pageSize.trim()));
        } catch (RuntimeException e) {
            // default
        }
        long from = (long) (num - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
}
