// Stand-in for the app's server (the real one can't be had here): shipments and what follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Deliveries, bookings, orders, waybills, settlements, statistics, comments and messages: the
 * shipper's calls (token needed) under shipper/DeliveryInfo, DeliveryOrder, common/delivery/verify,
 * WaybillInfo, DeliveryOrderSettlement, Statistical, ShipperComment and ShipperMessage. The data and
 * the states are in Shipping (its class comment lists every status value), the answers' shapes in
 * ShippingViews.
 *
 * <p>The drivers belong to another app; tests play them with these calls of the stand-in's own (open,
 * no token, JSON bodies, each answering the driver / booking / waybill as it now is):
 * <pre>
 * POST stub/driver/create         {name, mobile, authType 1 司机|2 承运|3 车队, vehicleLicense, vehicleTypeName,
 *                                  vehicleQuantity (fleet), companyName, companyMobile, ...} all optional -> driver (id)
 * GET  stub/driver/delivery/{id}  a driver looks at a delivery (visitQuantity + 1) -> DeliveryDetailEntity
 * POST stub/driver/book           {driverId, deliveryId, quantity (vehicles, default 1), price (参考价 quote;
 *                                  default and 一口价: feePrice), arriveTime, remark} -> booking (id)
 * GET  stub/driver/waybills/{driverId}  the driver's waybills, newest first
 * POST stub/driver/load           {waybillId, latitude, longitude, locationName} goods picked up (place default:
 *                                  the first loading place) -> shipper confirms loading
 * POST stub/driver/location       {driverId, latitude, longitude, locationName, waybillId?} where the driver is
 * POST stub/driver/deliver        {waybillId, latitude, longitude, locationName, receipts [urls]} unloaded (place
 *                                  default: the last unloading place) -> shipper confirms receipt
 * POST stub/driver/cancel         {waybillId, reason} the carrier gives up a waybill not yet loaded (被取消)
 * POST stub/driver/change-carrier {waybillId, reason, newDriverId?} without newDriverId: 变更中; with: handed over
 * POST stub/driver/comment        {waybillId, score 1-5, content, labelList [..]} the driver rates the shipper
 * </pre>
 * Each load/deliver/cancel/change/comment call may also carry driverId, which must then be the
 * waybill's carrier. A whole run: shipper add -> verify -> driver book -> shipper booking-confirm
 * (order + waybill) -> driver load -> shipper confirm operate 1 -> driver deliver -> shipper confirm
 * operate 2 (settlement) -> shipper comment -> settle; every step also leaves the shipper a message.
 */
final class ShippingRoutes {
    private ShippingRoutes() {
    }

    static void register(Router router, Store store) {
        Shipping s = new Shipping(store, StubServer.loadJson("delivery-dic.json").getAsJsonObject(),
                StubServer.loadJson("waybill-dic.json").getAsJsonObject(),
                StubServer.loadJson("drivers.json").getAsJsonArray());
        ShippingViews v = new ShippingViews(s);
        JsonObject waybillDic = s.waybillDic;

        // ---------------------------------------------------------------- deliveries

        router.authed("POST", "shipper/DeliveryInfo/add", req -> s.publish(req.account, req.body()).id);

        router.authed("POST", "shipper/DeliveryInfo/addAgain/{id}",
                req -> s.ownDelivery(req.account, req.param("id")).draftData);

        router.authed("GET", "shipper/DeliveryInfo/detail/{id}",
                req -> v.deliveryDetail(s.ownDelivery(req.account, req.param("id"))));

        router.authed("GET", "shipper/common/delivery/verify/{id}", req -> {
            s.verify(req.account, req.param("id"));
            return null;
        });

        router.authed("GET", "shipper/DeliveryOrder/delivery-list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Delivery d : Shipping.page(s.deliveries(req.account, req.query("areaId"), req.query("time"),
                    req.query("feeType"), req.query("goodsTypeId"), req.query("vehicleTypeId")),
                    req.query("pageNum"), req.query("pageSize"))) {
                a.add(v.deliveryListItem(d));
            }
            return a;
        });

        router.authed("PUT", "shipper/DeliveryOrder/delivery-cancel/{id}", req -> {
            s.cancelDelivery(req.account, req.param("id"));
            return null;
        });

        // ---------------------------------------------------------------- bookings and orders

        router.authed("GET", "shipper/DeliveryOrder/booking-list", req -> {
            List<Shipping.Booking> list = s.bookingsOf(s.ownDelivery(req.account, req.query("deliveryId")));
            JsonArray a = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                a.add(v.bookingListItem(list.get(i)));
            }
            return a;
        });

        router.authed("GET", "shipper/DeliveryOrder/booking-detail",
                req -> v.bookingDetail(s.ownBooking(req.account, req.query("bookingId"))));

        router.authed("PUT", "shipper/DeliveryOrder/booking-confirm", req -> {
            String id = req.str("id");
            if (id == null) {
                throw Refusal.of("预定不存在");
            }
            Shipping.Order o = s.confirm(req.account, id, req.str("bookingQuantity"));
            JsonObject r = new JsonObject();
            r.addProperty("orderId", o.id);
            r.addProperty("waybillId", o.waybill.id);
            return r;
        });

        router.authed("PUT", "shipper/DeliveryOrder/booking-ignore/{id}", req -> {
            s.ignore(req.account, req.param("id"));
            return null;
        });

        router.authed("GET", "shipper/DeliveryOrder/order-list", req -> {
            JsonArray a = new JsonArray();
            List<Shipping.Order> list = s.ordersOf(s.ownDelivery(req.account, req.query("deliveryId")));
            for (int i = list.size() - 1; i >= 0; i--) {
                a.add(v.orderListItem(list.get(i)));
            }
            return a;
        });

        router.authed("GET", "shipper/DeliveryOrder/order-detail",
                req -> v.orderDetail(s.ownOrder(req.account, req.query("orderId"))));

        // The comments shippers gave the driver: tag 0 good (3 stars or more), 1 bad, absent all.
        router.authed("GET", "shipper/DeliveryOrder/driver-comment", req -> {
            Shipping.Driver d = s.driver(req.query("driverId"));
            String tag = req.query("tag");
            List<Shipping.Comment> list = new ArrayList<>();
            for (Shipping.Comment c : s.comments(false, d, null)) {
                if (Shipping.blank(tag) || ("0".equals(tag.trim()) == c.good())) {
                    list.add(c);
                }
            }
            JsonArray a = new JsonArray();
            for (Shipping.Comment c : Shipping.page(list, req.query("pageNum"), req.query("pageSize"))) {
                a.add(v.driverComment(c));
            }
            return a;
        });

        // ---------------------------------------------------------------- waybills

        router.authed("GET", "shipper/WaybillInfo/list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Waybill w : Shipping.page(s.waybills(req.account), req.query("pageNum"),
                    req.query("pageSize"))) {
                a.add(v.waybillListItem(w));
            }
            return a;
        });

        router.authed("GET", "shipper/WaybillInfo/detail/{id}",
                req -> v.waybillDetail(s.ownWaybill(req.account, req.param("id"))));

        router.authed("GET", "shipper/WaybillInfo/track/{waybilId}",
                req -> v.track(s.ownWaybill(req.account, req.param("waybilId"))));


        router.authed("PUT", "shipper/WaybillInfo/cancel", req -> {
            s.shipperCancel(req.account, req.str("waybillId"), req.str("reason"));
            return null;
        });

        router.authed("PUT", "shipper/WaybillInfo/confirm", req -> {
            s.shipperConfirm(req.account, req.str("waybillId"), req.str("operate"));
            return null;
        });

        router.authed("PUT", "shipper/WaybillInfo/stop", req -> {
            s.shipperStop(req.account, req.str("waybillId"), req.str("reason"));
            return null;
        });

        router.authed("PUT", "shipper/WaybillInfo/comment", req -> {
            s.shipperComment(req.account, req.str("waybillId"), req.str("score"), req.str("content"),
                    Shipping.strings(req.body().get("labelList")));
            return null;
        });

        router.authed("GET", "shipper/WaybillInfo/waybill-dic", req -> waybillDic);

        // ---------------------------------------------------------------- settlements

        router.authed("GET", "shipper/DeliveryOrderSettlement/list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Settlement t : Shipping.page(s.settlements(req.account, req.query("payStartTime"),
                    req.query("payEndTime"), req.query("status"), req.query("code"), req.query("driverName")),
                    req.query("pageNum"), req.query("pageSize"))) {
                a.add(v.settlement(t, false));
            }
            return a;
        });

        router.authed("GET", "shipper/DeliveryOrderSettlement/{id}",
                req -> v.settlement(s.ownSettlement(req.account, req.param("id")), true));

        router.authed("PUT", "shipper/DeliveryOrderSettlement/settle", req -> {
            s.settle(req.account, req.str("id"), req.str("paid"), req.str("type"), req.str("abnormalCost"),
                    req.str("remark"), req.str("voucher"));
            return null;
        });

        // ---------------------------------------------------------------- statistics

        router.authed("GET", "shipper/Statistical/wayBill", req -> v.statistics(req.account, req.query("type")));
        router.authed("GET", "shipper/Statistical/unit", req -> v.statistics(req.account, req.query("type")));
        router.authed("GET", "shipper/Statistical/delivery", req -> v.statistics(req.account, req.query("type")));

        // ---------------------------------------------------------------- comments and messages

        router.authed("GET", "shipper/ShipperComment/receive-list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Comment c : Shipping.page(s.comments(true, null, req.account), req.query("pageNum"),
                    req.query("pageSize"))) {
                a.add(v.comment(c));
            }
            return a;
        });

        router.authed("GET", "shipper/ShipperComment/send-list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Comment c : Shipping.page(s.comments(false, null, req.account), req.query("pageNum"),
                    req.query("pageSize"))) {
                a.add(v.comment(c));
            }
            return a;
        });

        router.authed("GET", "shipper/ShipperMessage/list", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Message m : Shipping.page(s.messages(req.account, req.query("type")), req.query("pageNum"),
                    req.query("pageSize"))) {
                a.add(v.message(m));
            }
            return a;
        });

        router.authed("PUT", "shipper/ShipperMessage/read/{ids}", req -> {
            s.read(req.account, req.param("ids"));
            return null;
        });

        // ---------------------------------------------------------------- the driver's side (stand-in only)

        router.open("POST", "stub/driver/create", req -> v.driver(s.createDriver(req.body())));

        router.open("GET", "stub/driver/delivery/{id}", req -> v.deliveryDetail(s.viewByDriver(req.param("id"))));

        router.open("POST", "stub/driver/book", req -> {
            Shipping.Driver d = s.driver(req.str("driverId"));
            return v.driverBooking(s.book(d, req.str("deliveryId"),
                    Shipping.first(req.body(), "quantity", "bookingQuantity"),
                    Shipping.first(req.body(), "price", "bookingPrice"), req.str("arriveTime"), req.str("remark"),
                    req.str("vehicleTypeName")));
        });

        router.open("GET", "stub/driver/waybills/{driverId}", req -> {
            JsonArray a = new JsonArray();
            for (Shipping.Waybill w : s.waybillsOf(s.driver(req.param("driverId")))) {
                a.add(v.driverWaybill(w));
            }
            return a;
        });

        router.open("POST", "stub/driver/load", req -> {
            Shipping.Waybill w = s.carriersWaybill(req.str("waybillId"), req.str("driverId"));
            s.load(w, point(req, w.delivery().loading.get(0).getAsJsonObject()));
            return v.driverWaybill(w);
        });

        router.open("POST", "stub/driver/location", req -> {
            Shipping.Driver d = s.driver(req.str("driverId"));
            Shipping.Waybill w = req.str("waybillId") == null ? null
                    : s.carriersWaybill(req.str("waybillId"), d.id);
            Shipping.Point p = point(req, null);
            if (p == null) {
                throw Refusal.of("请提供经纬度");
            }
            s.location(d, w, p);
            return v.driver(d);
        });

        router.open("POST", "stub/driver/deliver", req -> {
            Shipping.Waybill w = s.carriersWaybill(req.str("waybillId"), req.str("driverId"));
            s.deliver(w, point(req, w.delivery().unloading.get(w.delivery().unloading.size() - 1).getAsJsonObject()),
                    Shipping.strings(req.body().get("receipts")));
            return v.driverWaybill(w);
        });

        router.open("POST", "stub/driver/cancel", req -> {
            Shipping.Waybill w = s.carriersWaybill(req.str("waybillId"), req.str("driverId"));
            s.carrierCancel(w, req.str("reason"));
            return v.driverWaybill(w);
        });

        router.open("POST", "stub/driver/change-carrier", req -> {
            Shipping.Waybill w = s.carriersWaybill(req.str("waybillId"), req.str("driverId"));
            String to = req.str("newDriverId");
            s.changeCarrier(w, req.str("reason"), to == null ? null : s.driver(to));
            return v.driverWaybill(w);
        });

        router.open("POST", "stub/driver/comment", req -> {
            Shipping.Waybill w = s.carriersWaybill(req.str("waybillId"), req.str("driverId"));
            List<String> labels = Shipping.strings(req.body().get("labelList"));
            if (labels.isEmpty()) {
                labels = Shipping.strings(req.body().get("label"));
            }
            return v.comment(s.driverComment(w, req.str("score"), req.str("content"), labels));
        });
    }

    /**
     * The place in the body (latitude, longitude, locationName), else the given address's place, else
     * null.
     */
    private static Shipping.Point point(Request req, JsonObject fallback) {
        double lat = Shipping.num(req.str("latitude"));
        double lng = Shipping.num(req.str("longitude"));
        Shipping.Point p = new Shipping.Point();
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            p.latitude = lat;
            p.longitude = lng;
            p.name = req.str("locationName");
            return p;
        }
        if (req.str("latitude") != null || req.str("longitude") != null) {
            throw Refusal.of("经纬度格式不正确");
        }
        if (fallback == null) {
            return null;
        }
        p.latitude = Shipping.num0(Shipping.str(fallback, "latitude"));
        p.longitude = Shipping.num0(Shipping.str(fallback, "longitude"));
        p.name = req.str("locationName") != null ? req.str("locationName")
                : Shipping.first(fallback, "locationName", "address");
        return p;
    }
}
