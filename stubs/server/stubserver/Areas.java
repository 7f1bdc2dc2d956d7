// Stand-in for the app's server (the real one can't be had here): the region table.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Provinces, cities and counties (data file area.json, the same tree as the app's
 * assets/area.json): the names of the codes the app's pickers send, and the codes of names a map
 * gives.
 */
final class Areas {
    private static final JsonArray TREE = StubServer.loadJson("area.json").getAsJsonArray();

    private Areas() {
    }

    /**
     * {provinceName, cityName, countyName} of three codes, or null unless the city lies in the
     * province and the county in the city. A city without counties (东莞市) takes no county code
     * and has the county name "".
     */
    static String[] names(String provinceCode, String cityCode, String countyCode) {
        JsonObject province = child(TREE, "value", provinceCode);
        JsonObject city = province == null ? null
                : child(province.getAsJsonArray("children"), "value", cityCode);
        if (city != null && city.getAsJsonArray("children").size() == 0 && (countyCode == null || countyCode.isEmpty())) {
            return new String[] {label(province), label(city), ""};
        }
        JsonObject county = city == null ? null
                : child(city.getAsJsonArray("children"), "value", countyCode);
        if (county == null) {
            return null;
        }
        return new String[] {label(province), label(city), label(county)};
    }

    /** {provinceCode, cityCode, countyCode} of names; "" for each one not found (and below it). */
    static String[] codesByNames(String provinceName, String cityName, String countyName) {
        String[] codes = {"", "", ""};
        JsonObject province = child(TREE, "label", provinceName);
        if (province == null) {
            return codes;
        }
        codes[0] = province.get("value").getAsString();
        JsonObject city = child(province.getAsJsonArray("children"), "label", cityName);
        if (city == null) {
            return codes;
        }
        codes[1] = city.get("value").getAsString();
        JsonObject county = child(city.getAsJsonArray("children"), "label", countyName);
        if (county != null) {
            codes[2] = county.get("value").getAsString();
        }
        return codes;
    }

    private static JsonObject child(JsonArray nodes, String key, String wanted) {
        if (nodes == null || wanted == null || wanted.isEmpty()) {
            return null;
        }
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (wanted.equals(node.get(key).getAsString())) {
                return node;
            }
        }
        return null;
    }

    private static String label(JsonObject node) {
        return node.get("label").getAsString();
    }
}
