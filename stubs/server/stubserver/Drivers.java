// Stand-in for the app's server (the real one can't be had here): the platform's drivers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The drivers and carrier companies registered on the platform (data file drivers.json; read
 * only). Each entry: driverId, type ("1" 司机, "2" 承运商), carrierName, carrierMobile, driverName,
 * driverMobile, vehicleLicense, driverAuthType.
 */
final class Drivers {
    private static final JsonArray ALL = StubServer.loadJson("drivers.json").getAsJsonArray();

    private Drivers() {
    }

    /** A copy of the driver with this id, or null. */
    static JsonObject byId(String driverId) {
        return find("driverId", driverId);
    }

    /** A copy of the driver or carrier reached at this mobile, or null. */
    static JsonObject byMobile(String mobile) {
        JsonObject d = find("driverMobile", mobile);
        return d != null ? d : find("carrierMobile", mobile);
    }

    private static JsonObject find(String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : ALL) {
            JsonObject d = e.getAsJsonObject();
            if (value.equals(d.get(key).getAsString())) {
                return d.deepCopy();
            }
        }
        return null;
    }
}
