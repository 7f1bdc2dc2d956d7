// Stand-in for the app's server (the real one can't be had here): the shapes of the shipping answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the shipping data into the JSON the app reads: one method per entity class of bean/entity
 * (field names are the JSON names). Counts and money are strings, as the entities have them, except
 * where an entity field is a number (CommentListEntity.score, NewsListEntity.readFlag,
 * LocationEntity's coordinates).
 */
final class ShippingViews {
    private static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter MONTH_LABEL = DateTimeFormatter.ofPattern("yyyy-MM");

    private final Shipping s;

    ShippingViews(Shipping s) {
        this.s = s;
    }

    private static String fmt(double d) {
        return Shipping.fmt(d);
    }

    private static String fmt(java.time.LocalDateTime t) {
        return Shipping.fmt(t);
    }

    // ------------------------------------------------------------------ deliveries

    /** DeliveryListEntity. */
    JsonObject deliveryListItem(Shipping.Delivery d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("code", d.code);
        o.addProperty("shipperId", d.shipper.id);
        o.addProperty("deliveryId", d.id);
        o.addProperty("vehicleTypeId", d.get("vehicleTypeId"));
        o.addProperty("vehicleTypeName", d.get("vehicleTypeName"));
        o.addProperty("vehicleQuantity", d.get("vehicleQuantity"));
        o.addProperty("offerQuantity", String.valueOf(s.bookingsOf(d).size()));
        o.addProperty("bookingQuantity", String.valueOf(d.chosen));
        o.addProperty("visitQuantity", String.valueOf(d.visits));
        o.addProperty("loadTime", d.get("loadTime"));
        o.addProperty("deliveryFlag", d.get("deliveryFlag"));
        o.addProperty("deliveryTimeFlag", d.get("deliveryTimeFlag"));
        o.addProperty("goodsName", d.get("goodsName"));
        o.addProperty("feeType", d.get("feeType"));
        o.addProperty("feeUnitId", d.get("feeUnitId"));
        o.addProperty("feeUnitName", d.get("feeUnitName"));
        o.addProperty("feePrice", d.get("feePrice"));
        o.addProperty("feeTotalPrice", d.get("feeTotalPrice"));
        o.addProperty("newPrice", s.newPrice(d));
        o.addProperty("verifyStatus", d.status);
        o.addProperty("createTime", fmt(d.createTime));
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        return o;
    }

    /** DeliveryDetailEntity: the fields published, with the delivery's state. */
    JsonObject deliveryDetail(Shipping.Delivery d) {
        JsonObject o = d.data.deepCopy();
        o.addProperty("id", d.id);
        o.addProperty("code", d.code);
        o.addProperty("shipperId", d.shipper.id);
        o.addProperty("deliveryId", d.id);
        o.addProperty("goodsTypeName", d.goodsTypeName);
        o.addProperty("offerQuantity", String.valueOf(s.bookingsOf(d).size()));
        o.addProperty("bookingQuantity", String.valueOf(d.chosen));
        o.addProperty("visitQuantity", String.valueOf(d.visits));
        o.addProperty("remainingQuantity", String.valueOf(d.remaining()));
        o.addProperty("newPrice", s.newPrice(d));
        o.addProperty("verifyStatus", d.status);
        o.addProperty("createTime", fmt(d.createTime));
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        JsonArray carriers = new JsonArray();
        for (String id : d.carrierIds) {
            carriers.add(carrier(id, d.shipper));
        }
        o.add("carrierIdList", carriers);
        o.add("goodsImgList", strings(d.images));
        return o;
    }

    /**
     * CarrierListEntity for a driver id (type 1 司机, 2 承运商): the shipper's own carrier entry
     * (ShipperCarrier) when there is one, else made from the driver.
     */
    private JsonObject carrier(String driverId, Store.Account shipper) {
        for (JsonObject c : shipper.carriers) {
            if (driverId.equals(Shipping.str(c, "driverId"))) {
                return c.deepCopy();
            }
        }
        Shipping.Driver d = s.drivers.get(driverId);
        JsonObject o = new JsonObject();
        o.addProperty("id", driverId);
        o.addProperty("shipperId", shipper.id);
        o.addProperty("driverId", driverId);
        o.addProperty("type", d == null || "1".equals(d.authType) ? "1" : "2");
        o.addProperty("carrierName", d == null ? "" : d.carrierName());
        o.addProperty("carrierMobile", d == null ? "" : d.carrierMobile());
        o.addProperty("vehicleLicense", d == null ? "" : d.vehicleLicense);
        o.addProperty("driverName", d == null ? "" : d.name);
        o.addProperty("driverMobile", d == null ? "" : d.mobile);
        o.addProperty("price", (String) null);
        return o;
    }

    // ------------------------------------------------------------------ bookings and orders

    /** BookingListEntity. vehicleQuantity is the delivery's, vechicleQuantity the driver's fleet. */
    JsonObject bookingListItem(Shipping.Booking b) {
        Shipping.Delivery d = b.delivery;
        Shipping.Driver v = b.driver;
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("code", b.code);
        o.addProperty("deliveryId", d.id);
        o.addProperty("vehicleTypeId", d.get("vehicleTypeId"));
        o.addProperty("vehicleTypeName", b.vehicleTypeName);
        o.addProperty("vehicleQuantity", String.valueOf(d.needed));
        o.addProperty("deliveryBookingQuantity", String.valueOf(d.chosen));
        o.addProperty("offerQuantity", String.valueOf(s.bookingsOf(d).size()));
        o.addProperty("visitQuantity", String.valueOf(d.visits));
        o.addProperty("bookingQuantity", String.valueOf(b.quantity));
        o.addProperty("bookingPrice", fmt(b.price));
        o.addProperty("lowPrice", s.lowPrice(d));
        o.addProperty("feeUnitName", d.get("feeUnitName"));
        o.addProperty("arriveTime", b.arriveTime);
        o.addProperty("status", b.status);
        driverFields(o, v, d.shipper);
        o.addProperty("driverScore", s.driverScore(v));
        o.addProperty("companyMobile", v.companyMobile);
        o.addProperty("vechicleQuantity", String.valueOf(v.fleet));
        return o;
    }

    /** BookingDetailEntity: the booking, the driver and their vehicle. */
    JsonObject bookingDetail(Shipping.Booking b) {
        Shipping.Delivery d = b.delivery;
        Shipping.Driver v = b.driver;
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("code", b.code);
        o.addProperty("deliveryId", d.id);
        o.addProperty("bookingQuantity", String.valueOf(b.quantity));
        o.addProperty("bookingPrice", fmt(b.price));
        o.addProperty("remark", b.remark);
        o.addProperty("arriveTime", b.arriveTime);
        o.addProperty("status", b.status);
        o.addProperty("vehicleTypeName", d.get("vehicleTypeName"));
        o.addProperty("bookingVehicleTypeName", b.vehicleTypeName);
        o.addProperty("feeUnitName", d.get("feeUnitName"));
        driverFields(o, v, d.shipper);
        o.addProperty("score", s.driverScore(v));
        o.addProperty("goodsCommentQuantity", String.valueOf(s.commentCount(v, true)));
        o.addProperty("badCommentQuantity", String.valueOf(s.commentCount(v, false)));
        o.addProperty("nativePlace", v.nativePlace);
        o.addProperty("companyName", v.companyName);
        o.addProperty("companyMobile", v.companyMobile);
        o.addProperty("companyAddress", v.companyAddress);
        o.addProperty("businessLicense", v.businessLicense);
        // InsuredDetailActivity's count dialog takes the delivery's vehicles wanted from vechicleQuantity.
        o.addProperty("vechicleQuantity", String.valueOf(d.needed));
        o.addProperty("deliveryBookingQuantity", String.valueOf(d.chosen));
        o.addProperty("length", v.length);
        o.addProperty("width", v.width);
        o.addProperty("height", v.height);
        o.addProperty("volume", v.volume);
        o.addProperty("capacity", v.capacity);
        return o;
    }

    private void driverFields(JsonObject o, Shipping.Driver v, Store.Account shipper) {
        o.addProperty("driverId", v.id);
        o.addProperty("driverName", v.name);
        o.addProperty("driverMobile", v.mobile);
        o.addProperty("driverAuthType", v.authType);
        o.addProperty("orderCount", String.valueOf(s.orderCount(v, shipper)));
        o.addProperty("platformOrderCount", String.valueOf(s.orderCount(v, null)));
    }

    /** OrderListEntity. */
    JsonObject orderListItem(Shipping.Order r) {
        Shipping.Delivery d = r.delivery;
        Shipping.Driver v = r.driver;
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("code", r.code);
        o.addProperty("deliveryFlag", d.get("deliveryFlag"));
        o.addProperty("deliveryTimeFlag", d.get("deliveryTimeFlag"));
        o.addProperty("bookingArriveTime", r.booking.arriveTime);
        o.addProperty("bookingQuantity", String.valueOf(r.booking.quantity));
        o.addProperty("goodsName", d.get("goodsName"));
        o.addProperty("goodsTypeName", d.goodsTypeName);
        o.addProperty("vehicleQuantity", String.valueOf(d.needed));
        o.addProperty("deliveryBookingQuantity", String.valueOf(d.chosen));
        o.addProperty("feeType", d.get("feeType"));
        o.addProperty("feeUnitName", d.get("feeUnitName"));
        o.addProperty("vehicleTypeName", r.booking.vehicleTypeName);
        o.addProperty("orderVehicleQuantity", String.valueOf(r.vehicles));
        o.addProperty("orderFeePrice", fmt(r.price));
        o.addProperty("orderFeeTotalPrice", fmt(r.total));
        driverFields(o, v, d.shipper);
        o.addProperty("driverScore", s.driverScore(v));
        o.addProperty("driverVechicleQuantity", String.valueOf(v.fleet));
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        return o;
    }

    /** OrderDetailEntity: the delivery's goods with the order's vehicles, price, carrier and journal. */
    JsonObject orderDetail(Shipping.Order r) {
        Shipping.Delivery d = r.delivery;
        Shipping.Waybill w = r.waybill;
        JsonObject o = d.data.deepCopy();
        o.addProperty("id", r.id);
        o.addProperty("code", r.code);
        o.addProperty("deliveryBookingId", r.booking.id);
        o.addProperty("deliveryId", d.id);
        o.addProperty("shipperId", d.shipper.id);
        o.addProperty("goodsTypeName", d.goodsTypeName);
        o.addProperty("orderVehicleTypeName", r.booking.vehicleTypeName);
        // 保价费用 ￥insuredFee(保额：insuredPrice万): the chosen deliveryInsureDic entry, 0 if uninsured.
        JsonObject insure = "1".equals(d.get("insuredFlag")) ? s.dicEntry("deliveryInsureDic", "id", d.get("insureId")) : null;
        o.addProperty("insuredFee", Shipping.str(insure, "addition1", "0"));
        o.addProperty("insuredPrice", Shipping.str(insure, "name", "0"));
        o.addProperty("orderVehicleQuantity", String.valueOf(r.vehicles));
        o.addProperty("orderFeePrice", fmt(r.price));
        o.addProperty("orderFeeTotalPrice", fmt(r.total));
        o.addProperty("bookingArriveTime", r.booking.arriveTime);
        o.addProperty("signTime", fmt(w.signTime));
        driverFields(o, r.driver, d.shipper);
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        o.add("goodsImgList", strings(d.images));
        JsonArray carriers = new JsonArray();
        carriers.add(carrier(w.driver.id, d.shipper));
        o.add("carrierList", carriers);
        o.addProperty("carrierJson", Router.GSON.toJson(carriers));
        String url = "https://share.example/order/" + r.code;
        o.addProperty("shareUrl", url);
        o.addProperty("qrcode", url);
        o.add("orderJournals", journals(w));
        return o;
    }

    // ------------------------------------------------------------------ waybills

    /** WaybillListEntity. */
    JsonObject waybillListItem(Shipping.Waybill w) {
        Shipping.Delivery d = w.delivery();
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("code", w.code);
        o.addProperty("status", w.status());
        o.addProperty("shipperStatus", w.shipperStatus);
        o.addProperty("shipperOperateStatus", w.op);
        o.addProperty("shipperStatusDecr", Shipping.operateText(w));
        o.addProperty("carrierId", w.driver.id);
        o.addProperty("carrierName", w.driver.carrierName());
        o.addProperty("carrierMobile", w.driver.carrierMobile());
        o.addProperty("vehicleLicense", w.driver.vehicleLicense);
        o.addProperty("bookingArriveTime", w.order.booking.arriveTime);
        o.addProperty("loadTime", d.get("loadTime"));
        o.addProperty("changeCarrier", w.changeCarrier);
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        return o;
    }

    /** WaybillDetailEntity. */
    JsonObject waybillDetail(Shipping.Waybill w) {
        Shipping.Delivery d = w.delivery();
        Shipping.Driver v = w.driver;
        JsonObject o = d.data.deepCopy();
        o.addProperty("id", w.id);
        o.addProperty("code", w.code);
        o.addProperty("orderCode", w.order.code);
        o.addProperty("shipperId", d.shipper.id);
        o.addProperty("deliveryId", d.id);
        o.addProperty("goodsTypeName", d.goodsTypeName);
        o.addProperty("status", w.status());
        o.addProperty("shipperStatus", w.shipperStatus);
        o.addProperty("shipperOperateStatus", w.op);
        o.addProperty("shipperStatusDecr", Shipping.operateText(w));
        o.addProperty("cancelReason", w.cancelReason);
        o.addProperty("stopReason", w.stopReason);
        o.addProperty("changeCarrier", w.changeCarrier);
        o.addProperty("changeCarrierReason", w.changeCarrierReason);
        o.addProperty("createTime", fmt(w.createTime));
        o.addProperty("signTime", fmt(w.signTime));
        o.addProperty("feePrice", fmt(w.order.price));
        o.addProperty("feeTotalPrice", fmt(w.order.total));
        o.addProperty("carrierId", v.id);
        o.addProperty("carrierName", v.carrierName());
        o.addProperty("carrierMobile", v.carrierMobile());
        o.addProperty("vehicleLicense", v.vehicleLicense);
        driverFields(o, v, d.shipper);
        String score = s.driverScore(v);
        o.addProperty("driverScore", score);
        o.addProperty("score", score);
        o.addProperty("waybillScore", w.shipperComment == null ? null : fmt(w.shipperComment.score));
        o.add("receipts", strings(w.receipts));
        String url = "https://share.example/waybill/" + w.code;
        o.addProperty("shareUrl", url);
        o.addProperty("qrcode", url);
        Shipping.Point last = w.track.isEmpty() ? null : w.track.get(w.track.size() - 1);
        o.addProperty("lastLocation", last == null ? null
                : (last.name != null ? last.name : fmt(last.latitude) + "," + fmt(last.longitude)) + " " + fmt(last.time));
        o.add("waybillJournals", journals(w));
        o.add("deliveryAddressList", d.loading.deepCopy());
        o.add("receivingAddressList", d.unloading.deepCopy());
        return o;
    }

    /** WaybillJournalsBean list, oldest first. */
    private static JsonArray journals(Shipping.Waybill w) {
        JsonArray a = new JsonArray();
        for (Shipping.Journal j : w.journals) {
            JsonObject o = new JsonObject();
            o.addProperty("createTime", fmt(j.time));
            o.addProperty("transportStatus", j.state);
            o.addProperty("describes", j.text);
            a.add(o);
        }
        return a;
    }

    /** LocationEntity of a waybill: its track (LoadingPlaceVo points) and its places. */
    JsonObject track(Shipping.Waybill w) {
        Shipping.Point last = w.track.isEmpty() ? null : w.track.get(w.track.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("carrierId", w.driver.id);
        o.addProperty("waybillId", w.id);
        o.addProperty("locationName", last == null ? null : last.name);
        o.addProperty("latitude", last == null ? 0 : last.latitude);
        o.addProperty("longitude", last == null ? 0 : last.longitude);
        o.addProperty("status", w.shipperStatus);
        o.addProperty("createTime", last == null ? null : fmt(last.time));
        JsonArray points = new JsonArray();
        for (Shipping.Point p : w.track) {
            JsonObject q = new JsonObject();
            q.addProperty("latitude", p.latitude);
            q.addProperty("longitude", p.longitude);
            q.addProperty("locationName", p.name);
            q.addProperty("address", p.name);
            q.addProperty("createTime", fmt(p.time));
            points.add(q);
        }
        o.add("waybillTrackListVoList", points);
        o.add("deliveryAddressList", w.delivery().loading.deepCopy());
        o.add("receivingAddressList", w.delivery().unloading.deepCopy());
        return o;
    }

    // ------------------------------------------------------------------ settlements

    /** SettlementListEntity, or SettlementDetailEntity with the order's time and goods. */
    JsonObject settlement(Shipping.Settlement t, boolean detail) {
        Shipping.Waybill w = t.waybill;
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("code", t.code);
        o.addProperty("shipperId", w.delivery().shipper.id);
        o.addProperty("shipperName", Shipping.str(w.delivery().shipper.profile, "shipperName",
                w.delivery().shipper.mobile));
        o.addProperty("deliveryOrderId", w.order.id);
        o.addProperty("orderNum", fmt(t.units));
        o.addProperty("num", fmt(t.units));
        o.addProperty("unit", t.unit);
        o.addProperty("price", fmt(t.price));
        o.addProperty("amount", fmt(t.amount));
        o.addProperty("payable", fmt(t.payable));
        o.addProperty("paid", t.paid);
        o.addProperty("payTime", fmt(t.payTime));
        o.addProperty("status", t.status);
        o.addProperty("signTime", fmt(w.signTime));
        o.addProperty("driverId", w.driver.id);
        o.addProperty("driverName", w.driver.carrierName());
        o.addProperty("voucher", t.voucher);
        o.addProperty("remark", t.remark);
        o.addProperty("createTime", fmt(t.createTime));
        o.addProperty("updateTime", fmt(t.payTime != null ? t.payTime : t.createTime));
        o.addProperty("delFlag", "0");
        if (detail) {
            o.addProperty("orderCreateTime", fmt(w.order.createTime));
            o.addProperty("goodsName", w.delivery().get("goodsName"));
            o.addProperty("type", t.type);
            o.addProperty("abnormalCost", t.abnormalCost);
            o.addProperty("waybillId", w.id);
        }
        return o;
    }

    // ------------------------------------------------------------------ comments and messages

    /** CommentListEntity (score an int, as the entity has it). */
    JsonObject comment(Shipping.Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("label", labels(c));
        o.addProperty("score", (int) Math.round(c.score));
        o.addProperty("content", c.content);
        o.addProperty("driverId", c.driver.id);
        o.addProperty("driverName", c.driver.carrierName());
        o.addProperty("orderCount", String.valueOf(s.orderCount(c.driver, c.shipper)));
        o.addProperty("platformOrderCount", String.valueOf(s.orderCount(c.driver, null)));
        o.addProperty("waybillId", c.waybill.id);
        o.addProperty("createTime", fmt(c.createTime));
        return o;
    }

    /** A shipper's comment on a driver as a NewsListEntity (DeliveryOrder/driver-comment). */
    JsonObject driverComment(Shipping.Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.good() ? "好评" : "差评");
        o.addProperty("content", c.content.isEmpty() ? labels(c) : c.content);
        o.addProperty("intro", labels(c));
        o.addProperty("label", labels(c));
        o.addProperty("score", fmt(c.score));
        o.addProperty("createTime", fmt(c.createTime));
        o.addProperty("waybillId", c.waybill.id);
        o.addProperty("driverId", c.driver.id);
        o.addProperty("driverName", c.driver.carrierName());
        o.addProperty("readFlag", 1);
        return o;
    }

    private static String labels(Shipping.Comment c) {
        return c.labels == null ? "" : String.join(",", c.labels);
    }

    /** NewsListEntity of a message; readFlag 0 unread, 1 read. */
    JsonObject message(Shipping.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("type", String.valueOf(m.type));
        o.addProperty("title", m.title);
        o.addProperty("intro", m.intro);
        o.addProperty("content", m.content);
        o.addProperty("createTime", fmt(m.createTime));
        o.addProperty("readFlag", m.readFlag);
        o.addProperty("readTime", fmt(m.readTime));
        o.addProperty("waybillId", m.waybillId);
        o.addProperty("driverId", m.driver == null ? null : m.driver.id);
        o.addProperty("driverName", m.driver == null ? null : m.driver.carrierName());
        o.addProperty("label", m.comment == null ? null : labels(m.comment));
        o.addProperty("score", m.comment == null ? null : fmt(m.comment.score));
        return o;
    }

    // ------------------------------------------------------------------ statistics

    /**
     * DeliveryStatisticsEntity points, oldest first: type "1" the last 7 days (date "MM-dd"), type "2"
     * the last 12 months (date "yyyy-MM"). deliveryTotal counts the deliveries published; price sums
     * the freight of the waybills made (orderFeeTotalPrice), volume and weight their share of the
     * goods; cancelled and stopped waybills don't count. Every value is a number string.
     */
    JsonArray statistics(Store.Account shipper, String type) {
        boolean byMonth;
        if ("1".equals(type)) {
            byMonth = false;
        } else if ("2".equals(type)) {
            byMonth = true;
        } else {
            throw Refusal.of("统计类型不正确");
        }
        LocalDate today = Shipping.today();
        int n = byMonth ? 12 : 7;
        List<String> labels = new ArrayList<>();
        double[] deliveries = new double[n];
        double[] price = new double[n];
        double[] volume = new double[n];
        double[] weight = new double[n];
        for (int i = n - 1; i >= 0; i--) {
            labels.add(byMonth ? YearMonth.from(today).minusMonths(i).format(MONTH_LABEL)
                    : today.minusDays(i).format(DAY_LABEL));
        }
        for (Shipping.Delivery d : s.deliveries.values()) {
            int i = bucket(d.createTime.toLocalDate(), today, byMonth, n);
            if (i >= 0 && d.shipper.id.equals(shipper.id)) {
                deliveries[i]++;
            }
        }
        for (Shipping.Waybill w : s.waybills.values()) {
            int i = bucket(w.createTime.toLocalDate(), today, byMonth, n);
            if (i >= 0 && w.counts() && w.delivery().shipper.id.equals(shipper.id)) {
                price[i] += w.order.total;
                double[] goods = Shipping.goods(w);
                weight[i] += goods[0];
                volume[i] += goods[1];
            }
        }
        JsonArray a = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("date", labels.get(i));
            o.addProperty("deliveryTotal", fmt(deliveries[i]));
            o.addProperty("price", fmt(price[i]));
            o.addProperty("volume", fmt(volume[i]));
            o.addProperty("weight", fmt(weight[i]));
            a.add(o);
        }
        return a;
    }

    /** The index of day among the n buckets ending today (or this month), or -1. */
    private static int bucket(LocalDate day, LocalDate today, boolean byMonth, int n) {
        long back = byMonth
                ? java.time.temporal.ChronoUnit.MONTHS.between(YearMonth.from(day), YearMonth.from(today))
                : java.time.temporal.ChronoUnit.DAYS.between(day, today);
        return back < 0 || back >= n ? -1 : (int) (n - 1 - back);
    }

    // ------------------------------------------------------------------ the driver's side (stub calls)

    /** A driver as the stub/driver calls show them. */
    JsonObject driver(Shipping.Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("driverName", d.name);
        o.addProperty("driverMobile", d.mobile);
        o.addProperty("driverAuthType", d.authType);
        o.addProperty("vehicleLicense", d.vehicleLicense);
        o.addProperty("vehicleTypeName", d.vehicleTypeName);
        o.addProperty("vehicleQuantity", String.valueOf(d.fleet));
        o.addProperty("length", d.length);
        o.addProperty("width", d.width);
        o.addProperty("height", d.height);
        o.addProperty("volume", d.volume);
        o.addProperty("capacity", d.capacity);
        o.addProperty("companyName", d.companyName);
        o.addProperty("companyMobile", d.companyMobile);
        o.addProperty("companyAddress", d.companyAddress);
        o.addProperty("businessLicense", d.businessLicense);
        o.addProperty("nativePlace", d.nativePlace);
        o.addProperty("score", s.driverScore(d));
        o.addProperty("platformOrderCount", String.valueOf(s.orderCount(d, null)));
        o.addProperty("createTime", fmt(d.createTime));
        return o;
    }

    /** A booking as the driver sees it. */
    JsonObject driverBooking(Shipping.Booking b) {
        JsonObject o = bookingListItem(b);
        o.addProperty("createTime", fmt(b.createTime));
        return o;
    }

    /** A waybill as the driver sees it: the list row with its order and delivery. */
    JsonObject driverWaybill(Shipping.Waybill w) {
        JsonObject o = waybillListItem(w);
        o.addProperty("orderId", w.order.id);
        o.addProperty("orderCode", w.order.code);
        o.addProperty("deliveryId", w.delivery().id);
        o.addProperty("bookingId", w.order.booking.id);
        o.addProperty("driverId", w.driver.id);
        o.addProperty("goodsName", w.delivery().get("goodsName"));
        o.addProperty("orderVehicleQuantity", String.valueOf(w.order.vehicles));
        o.addProperty("orderFeeTotalPrice", fmt(w.order.total));
        o.add("receipts", strings(w.receipts));
        o.addProperty("commented", w.driverComment != null);
        return o;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) {
            a.add(x);
        }
        return a;
    }
}
