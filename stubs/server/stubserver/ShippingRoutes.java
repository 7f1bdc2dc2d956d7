// Stand-in for the app's server (the real one can't be had here): shipments and what follows.
package stubserver;

/** Deliveries, bookings, orders, waybills, settlements, statistics, comments and messages. */
final class ShippingRoutes {
    private ShippingRoutes() {
    }

    static void register(Router router, Store store) {
    }
}
