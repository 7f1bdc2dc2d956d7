// Stand-in for the app's server (the real one can't be had here): the shipper's own data.
package stubserver;

/** Profile, verification, uploads, addresses, common routes, carriers and feedback. */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(Router router, Store store) {
    }
}
