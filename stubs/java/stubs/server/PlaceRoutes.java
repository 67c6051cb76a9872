// Server stand-in: the place data that stands in for AMap's cloud search (reverse geocoding, input tips,
// places around a point), asked by the AMap search stand-in in stubs/java/com/amap/api/services.
package stubs.server;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class PlaceRoutes {
    private PlaceRoutes() {
    }

    static void register(StubServer s) {
        ServerState st = s.state();
        // The nearest place within the radius (metres), or no place.
        s.on("amap/regeo", r -> around(st, r).stream().findFirst().orElse(new Row()));
        s.on("amap/around", r -> Row.of("list", around(st, r)));
        s.on("amap/tips", r -> {
            String key = r.need("keyword");
            boolean limit = Boolean.parseBoolean(r.s("cityLimit"));
            return Row.of("list", st.table("places").stream()
                    .filter(p -> p.s("name").contains(key) || p.s("address").contains(key))
                    .filter(p -> !limit || r.s("city") != null && (r.s("city").equals(p.s("city")) || r.s("city").equals(p.s("cityCode"))))
                    .collect(Collectors.toList()));
        });
    }

    private static List<Row> around(ServerState st, StubServer.Req r) {
        double lat = Double.parseDouble(r.need("latitude")), lng = Double.parseDouble(r.need("longitude"));
        double radius = Double.parseDouble(r.need("radius"));
        return st.table("places").stream()
                .filter(p -> metres(p, lat, lng) <= radius)
                .sorted(Comparator.comparingDouble(p -> metres(p, lat, lng)))
                .collect(Collectors.toList());
    }

    private static double metres(Row p, double lat, double lng) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(Double.parseDouble(p.s("latitude")));
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(p.s("longitude")) - lng);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
