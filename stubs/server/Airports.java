/*
 * The backend stand-in's airports (see Backend): search, the nearest to a position, the ones a user
 * opened and the favourites, an airport's page (its departures and arrivals around now, today's
 * delays, its currency against the user's, its latest tips, its weather by a formula, its contacts,
 * services and ground transport from world.json), its terminals and gates, its board,
 * and travellers' tips with their votes (a new tip is in review for its first minute).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static server.Backend.fail;
import static server.Backend.obj;
import static server.Backend.str;

final class Airports {

    static final Duration TipReview = Duration.ofMinutes(1);

    static final class Tip {
        long id;
        World.Airport airport;
        Users.User author;
        String text, category;
        Instant created;
        final List<String> photos = new ArrayList<>();
        /** Votes by user id: true for up. */
        final Map<String, Boolean> votes = new HashMap<>();
    }

    private final Backend b;
    private final List<Tip> tips = new ArrayList<>();
    private long nextTip = 1;

    Airports(Backend b) {
        this.b = b;
        b.on("GET", "/v4/airport/search", c -> {
            String q = c.query("query") == null ? "" : c.query("query").trim().toLowerCase();
            if (q.isEmpty()) throw fail(400, "Empty query", null);
            List<Object> out = new ArrayList<>();
            for (World.Airport a : b.world.airports) {
                if (a.code().toLowerCase().startsWith(q) || a.name().toLowerCase().contains(q) || a.city().toLowerCase().contains(q)
                        || a.country().toLowerCase().contains(q)) out.add(brief(a, c));
            }
            return out;
        });
        b.on("GET", "/v4/airport/nearest", c -> {
            Double lat = c.queryDouble("lat"), lon = c.queryDouble("lon");
            List<World.Airport> all = new ArrayList<>(b.world.airports);
            all.sort(lat == null || lon == null ? Comparator.comparing(World.Airport::name)
                    : Comparator.comparingDouble(a -> World.distanceKm(lat, lon, a.lat(), a.lon())));
            List<Object> out = new ArrayList<>();
            for (World.Airport a : all.subList(0, Math.min(10, all.size()))) out.add(brief(a, c));
            return out;
        });
        b.on("GET", "/v4/airport/history", c -> {
            List<Object> out = new ArrayList<>();
            for (long id : c.user().airportHistory) out.add(brief(b.world.airport(id), c));
            return out;
        });
        b.on("GET", "/v4/airport/favorite", c -> {
            List<Object> out = new ArrayList<>();
            for (long id : c.user().favourites) out.add(brief(b.world.airport(id), c));
            return out;
        });
        b.on("POST", "/v3/airport/{id}/favorite", c -> {
            Users.User user = c.user();
            World.Airport a = airport(c);
            boolean added = !user.favourites.remove(a.id());
            if (added) user.favourites.add(a.id());
            return obj("wasAdded", added);
        });
        b.on("GET", "/v5/airport/{id}", c -> {
            World.Airport a = airport(c);
            Users.User user = c.userOrNull();
            if (user != null) {
                user.airportHistory.remove(a.id());
                user.airportHistory.add(0, a.id());
                if (user.airportHistory.size() > 10) user.airportHistory.remove(10);
            }
            return info(a, user);
        });
        b.on("GET", "/v3/airport/{id}/terminals", c -> {
            List<Object> out = new ArrayList<>();
            for (World.Terminal t : airport(c).terminals()) {
                out.add(obj("id", t.id(), "name", t.name(), "center", obj("lat", t.lat(), "lng", t.lon()), "polygon", null));
            }
            return out;
        });
        b.on("GET", "/v3/airport/{id}/gates", c -> {
            List<Object> out = new ArrayList<>();
            for (World.Terminal t : airport(c).terminals()) {
                for (int g = 0; g < t.gates(); g++) {
                    // The gates stand in a row east of the terminal's centre, about 60 m apart.
                    out.add(obj("id", t.id() * 100 + g + 1, "terminalId", t.id(), "name", World.gateName(t, g), "terminal", t.name(),
                            "location", obj("lat", t.lat(), "lng", t.lon() + (g + 1) * 0.0008)));
                }
            }
            return out;
        });
        b.on("GET", "/v4/airport/{id}/flightboard/{type}", c -> {
            String type = c.path("type");
            if (!type.equals("dep") && !type.equals("arr")) throw fail(400, "Unknown board: " + type, null);
            return board(airport(c), type.equals("dep"), 12);
        });
        b.on("POST", "/v3/airport/{id}/tip", c -> {
            Users.User user = c.user();
            World.Airport a = airport(c);
            Backend.Part text = c.parts.get("text"), category = c.parts.get("category");
            if (text == null || text.text().isBlank()) throw fail(400, "The tip is empty", null);
            Tip tip = new Tip();
            tip.id = nextTip++;
            tip.airport = a;
            tip.author = user;
            tip.text = text.text().trim();
            tip.category = category == null ? "other" : category.text();
            tip.created = b.now();
            for (Backend.Part part : c.partList) {
                if (part.name().equals("photos") && tip.photos.size() < 5) tip.photos.add(b.keepFile(c, part.type(), part.data()));
            }
            tips.add(tip);
            return null;
        });
        b.on("PUT", "/v3/airport/tip/{tipId}/rating", c -> {
            Users.User user = c.user();
            Tip tip = tips.stream().filter(t -> t.id == c.pathLong("tipId") && visible(t, user)).findFirst()
                    .orElseThrow(() -> fail(404, "No such tip", null));
            if (tip.author == user) throw fail(400, "You can't rate your own tip", null);
            boolean up = c.json().get("isUpvote").getAsBoolean();
            // The same vote again takes it back.
            if (Boolean.valueOf(up).equals(tip.votes.get(user.id))) tip.votes.remove(user.id);
            else tip.votes.put(user.id, up);
            return null;
        });
    }

    private World.Airport airport(Backend.Call c) {
        World.Airport a = b.world.airport(c.pathLong("id"));
        if (a == null) throw fail(404, "No such airport", null);
        return a;
    }

    private Map<String, Object> brief(World.Airport a, Backend.Call c) {
        Users.User user = c.userOrNull();
        return World.brief(a, user == null ? Set.of() : user.favourites, c.queryDouble("lat"), c.queryDouble("lon"),
                user == null ? "km" : user.distanceUnits);
    }

    private boolean visible(Tip t, Users.User user) {
        return t.author == user || !b.now().isBefore(t.created.plus(TipReview));
    }

    int tipsCount(World.Airport a, Users.User user) {
        return (int) tips.stream().filter(t -> t.airport == a && visible(t, user)).count();
    }

    private Map<String, Object> tip(Tip t, Users.User user) {
        long up = t.votes.values().stream().filter(v -> v).count();
        Boolean mine = user == null ? null : t.votes.get(user.id);
        return obj("id", t.id, "text", t.text, "rating", obj("upvotes", up, "downvotes", t.votes.size() - up),
                "category", t.category, "status", b.now().isBefore(t.created.plus(TipReview)) ? "review" : "approved",
                "myRating", mine == null ? null : mine ? "upvote" : "downvote",
                "createdAt", t.created.atZone(ZoneOffset.UTC).toString(), "photos", t.photos, "thumbnails", t.photos,
                "airport", obj("id", t.airport.id(), "name", t.airport.name(), "countryFlag", t.airport.flag(),
                        "iata", t.airport.code(), "countryName", t.airport.country(), "cityName", t.airport.city()),
                "author", obj("name", t.author.name, "avatar", t.author.image, "verified", false),
                "isMy", t.author == user, "aiGenerated", false, "source", null);
    }

    /** The departures (or arrivals) of the airport from an hour ago to hours ahead, by their scheduled time. */
    private List<Object> board(World.Airport a, boolean departures, int hours) {
        Instant now = b.now();
        LocalDate today = LocalDate.ofInstant(now, a.tz());
        List<World.Flight> flights = new ArrayList<>();
        for (int d = -2; d <= 1; d++) {
            for (World.Flight f : b.world.on(today.plusDays(d), now)) {
                ZonedDateTime t = departures ? f.schedDep : f.schedArr;
                if ((departures ? f.dep : f.arr) == a && t.toInstant().isAfter(now.minus(Duration.ofHours(1)))
                        && t.toInstant().isBefore(now.plus(Duration.ofHours(hours)))) flights.add(f);
            }
        }
        flights.sort(Comparator.comparing(f -> (departures ? f.schedDep : f.schedArr).toInstant()));
        List<Object> out = new ArrayList<>();
        for (World.Flight f : flights) {
            World.Airport other = departures ? f.arr : f.dep;
            out.add(obj("scheduledTime", Flights.time(departures ? f.schedDep : f.schedArr),
                    "time", Flights.time(departures ? f.realDep : f.realArr), "code", f.code(), "airportCode", other.code(),
                    "status", f.status(now), "cityName", other.city(), "airlineSquareImage", null, "airlineDarkSquareImage", null,
                    "scheduledDepDate", f.date().toString(), "airlineId", f.airline.id(), "number", f.number,
                    "depAirportId", String.valueOf(f.dep.id()), "arrAirportId", String.valueOf(f.arr.id())));
        }
        return out;
    }

    /** Today's departures so far: how late they left, how many were late or cancelled. */
    private Map<String, Object> delays(World.Airport a) {
        Instant now = b.now();
        int total = 0, late = 0, cancelled = 0, minutes = 0;
        for (World.Flight f : b.world.on(LocalDate.ofInstant(now, a.tz()), now)) {
            if (f.dep != a || f.schedDep.toInstant().isAfter(now)) continue;
            total++;
            if ("cancelled".equals(f.fixedStatus)) cancelled++;
            else if (f.delay() > 15) late++;
            if (f.fixedStatus == null) minutes += f.delay();
        }
        if (total == 0) return null;
        float average = total == cancelled ? 0 : (float) minutes / (total - cancelled);
        String index = average < 15 ? "low" : average < 45 ? "medium" : "high";
        return obj("index", index, "average", average, "delayedPercentage", late * 100f / total,
                "cancelledPercentage", cancelled * 100f / total, "onTimePercentage", (total - late - cancelled) * 100f / total,
                "totalFlights", total);
    }

    private Map<String, Object> info(World.Airport a, Users.User user) {
        World.Currency local = b.world.currency(a.currency());
        World.Currency mine = b.world.currency(user == null || user.currency == null ? "USD" : user.currency);
        List<Object> latest = new ArrayList<>();
        tips.stream().filter(t -> t.airport == a && visible(t, user)).sorted(Comparator.comparing((Tip t) -> t.created).reversed())
                .limit(3).forEach(t -> latest.add(tip(t, user)));
        JsonObject facts = b.world.facts.getOrDefault(a.code(), new JsonObject());
        return obj("header", null, "weather", weather(a, user), "timezone", a.tz().getId(),
                "currency", local == null || mine == null ? null : obj("local", obj("symbol", local.symbol(), "code", local.code()),
                        "user", obj("symbol", mine.symbol(), "code", mine.code()), "rate", (float) (local.perEuro() / mine.perEuro())),
                "phone", str(facts, "phone"), "website", str(facts, "website"), "facebook", str(facts, "facebook"),
                "instagram", str(facts, "instagram"), "twitter", str(facts, "twitter"),
                "cityName", a.city(), "countryName", a.country(), "name", a.name(), "id", a.id(),
                "isFavorite", user != null && user.favourites.contains(a.id()), "lon", a.lon(), "lat", a.lat(), "code", a.code(),
                "about", null, "delay", delays(a),
                "table", obj("arrivals", board(a, false, 6), "departures", board(a, true, 6)),
                "maps", null, "esim", null, "distanceFromCityCenter", null, "tips", latest, "services", services(facts),
                "transport", transport(a, facts), "totalTipsCount", tipsCount(a, user));
    }

    /**
     * The weather now by a plain formula: the year's mean falls with the latitude, the season follows the
     * day of the year, the day's swing the sun's hour (warmest at three); night is outside the day's light
     * by the sun's declination; the sky comes from a hash of the airport and the quarter of the day.
     */
    private Map<String, Object> weather(World.Airport a, Users.User user) {
        ZonedDateTime now = b.now().atZone(ZoneOffset.UTC);
        int day = now.getDayOfYear();
        double lat = Math.abs(a.lat()), solarHour = (now.getHour() + now.getMinute() / 60.0 + a.lon() / 15 + 24) % 24;
        double season = Math.cos(2 * Math.PI * (day - 200) / 365) * Math.signum(a.lat());
        double celsius = 28 - 0.35 * lat + 0.15 * lat * season + 4 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (day + 10) / 365));
        double cosHour = -Math.tan(Math.toRadians(a.lat())) * Math.tan(declination);
        double light = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHour)))) / 7.5;
        String[] skies = {"Clear", "MostlyClear", "PartlyCloudy", "Cloudy", "Rain"};
        String sky = skies[Math.floorMod(Objects.hash(a.code(), now.toLocalDate(), now.getHour() / 6), skies.length)];
        if (sky.equals("Rain") && celsius < 1) sky = "Snow";
        String words = sky.replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase();
        boolean f = user != null && "f".equals(user.temperatureUnits);
        return obj("state", sky, "description", Character.toUpperCase(words.charAt(0)) + words.substring(1),
                "temperature", obj("value", Math.round(f ? celsius * 9 / 5 + 32 : celsius), "unit", f ? "f" : "c"),
                "isNight", Math.abs(solarHour - 12) > light / 2);
    }

    /** The transfer to and from the airport (the page's services are transfers and taxis: no compensation). */
    private Map<String, Object> services(JsonObject facts) {
        String transfer = str(facts, "transfer");
        return obj("transfer", transfer == null ? null : obj("dep", obj("available", true, "url", transfer + "/to"),
                "arr", obj("available", true, "url", transfer + "/from")), "compensation", null);
    }

    /** The ground transport, its prices in the airport's currency; the first three are the page's. */
    private Map<String, Object> transport(World.Airport a, JsonObject facts) {
        if (!facts.has("transport")) return null;
        World.Currency local = b.world.currency(a.currency());
        List<Object> taxi = new ArrayList<>(), public_ = new ArrayList<>();
        List<Long> taxiIds = new ArrayList<>(), publicIds = new ArrayList<>();
        JsonArray all = facts.getAsJsonArray("transport");
        for (int i = 0; i < all.size(); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            long id = a.id() * 100 + i + 1;
            boolean isTaxi = str(t, "type").equals("taxi");
            JsonArray minutes = t.getAsJsonArray("minutes");
            Map<String, Object> o = obj("id", id, "title", str(t, "title"), "squareImage", null, "description", str(t, "description"),
                    "tags", t.get("tags"), "journeyTime", obj("minMinutes", minutes.get(0).getAsInt(), "maxMinutes", minutes.get(1).getAsInt()),
                    "price", obj("value", t.get("price").getAsFloat(), "currency", obj("symbol", local.symbol(), "code", local.code())));
            String app = str(t, "app");
            if (isTaxi) o.putAll(obj("webUrl", str(t, "url"), "googlePlayUrl", app == null ? null : "https://play.example.org/store/apps/details?id=" + app));
            else o.putAll(obj("url", str(t, "url"), "type", str(t, "type")));
            (isTaxi ? taxi : public_).add(o);
            if (i < 3) (isTaxi ? taxiIds : publicIds).add(id);
        }
        return obj("taxi", taxi, "public", public_, "selectedForDetails", obj("taxiIds", taxiIds, "publicIds", publicIds));
    }
}
