// Stand-in for the app's server (the real one can't be had here): articles and dictionaries.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** shipper/common/article/{type} and shipper/dict/delivery-dic, served from data files. */
final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(Router router, Store store) {
        JsonObject articles = StubServer.loadJson("articles.json").getAsJsonObject();
        JsonObject deliveryDic = StubServer.loadJson("delivery-dic.json").getAsJsonObject();

        router.open("GET", "shipper/common/article/{type}", req -> {
            JsonElement html = articles.get(req.param("type"));
            if (html == null) {
                throw Refusal.of("文章不存在");
            }
            return html.getAsString();
        });

        router.authed("GET", "shipper/dict/delivery-dic", req -> deliveryDic);
    }
}
