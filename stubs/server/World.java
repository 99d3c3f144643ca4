/*
 * The backend stand-in's world (see Backend): the airports, airlines, aircraft, currencies and
 * schedules of world.json (with the airports' contacts and ground transport), and the flights made
 * from the schedules for any date, whose times and status follow the clock. A schedule's flight on a
 * day gets a delay (or a cancellation) from a hash of the two, made known from three (six) hours
 * before its departure, as a departures board learns it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Backend.obj;

final class World {

    record Terminal(int id, String name, double lat, double lon, int gates) {}

    record Airport(long id, String code, String name, String city, String country, String flag,
                   double lat, double lon, ZoneId tz, String currency, List<Terminal> terminals) {}

    record Airline(long id, String code, String name) {}

    record Model(long id, String name) {}

    record Tail(long id, String reg, long model, String airline) {}

    record Currency(String code, String symbol, String flag, String name, double perEuro) {}

    record Schedule(int index, Airline airline, String number, Airport from, Airport to, LocalTime dep,
                    int duration, String days, long model) {}

    /** A flight: a schedule's on a date, or one that a user added by hand. */
    static final class Flight {
        long id;
        Airline airline;
        String number;
        Airport dep, arr, div;
        ZonedDateTime schedDep, schedArr, realDep, realArr;
        String depTerminal, depGate, arrTerminal, arrGate;
        /** "cancelled" or "diverted" when that is known; else the status follows the clock. */
        String fixedStatus;
        Long modelId, tailId;
        /** The user who added it by hand, or null for a scheduled flight. */
        String owner;

        String status(Instant now) {
            if (fixedStatus != null) return fixedStatus;
            if (now.isBefore(realDep.toInstant())) return "scheduled";
            if (now.isBefore(realArr.toInstant())) return "en-route";
            return "landed";
        }

        String code() {
            return airline == null ? (number == null ? "" : number) : airline.code() + " " + number;
        }

        LocalDate date() {
            return schedDep.toLocalDate();
        }

        int duration() {
            return (int) Duration.between(schedDep, schedArr).toMinutes();
        }

        int delay() {
            return (int) Duration.between(schedDep, realDep).toMinutes();
        }

        int distanceKm() {
            return (int) Math.round(World.distanceKm(dep.lat(), dep.lon(), arr.lat(), arr.lon()));
        }
    }

    final int minAndroidVersion;
    final List<Airport> airports = new ArrayList<>();
    final List<Airline> airlines = new ArrayList<>();
    final List<Model> models = new ArrayList<>();
    final List<Tail> tails = new ArrayList<>();
    final List<Currency> currencies = new ArrayList<>();
    final List<Schedule> schedules = new ArrayList<>();
    final Map<Long, Flight> manual = new HashMap<>();
    /** An airport's contacts, transfer, compensation and ground transport, by its code. */
    final Map<String, JsonObject> facts = new HashMap<>();
    private long nextManualId = 1_000_000_001L;

    World(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        minAndroidVersion = root.get("minAndroidVersion").getAsInt();
        int terminalId = 1;
        for (JsonElement e : root.getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            List<Terminal> terminals = new ArrayList<>();
            for (JsonElement t : a.getAsJsonArray("terminals")) {
                JsonObject o = t.getAsJsonObject();
                terminals.add(new Terminal(terminalId++, o.get("name").getAsString(), o.get("lat").getAsDouble(),
                        o.get("lon").getAsDouble(), o.get("gates").getAsInt()));
            }
            airports.add(new Airport(a.get("id").getAsLong(), s(a, "code"), s(a, "name"), s(a, "city"), s(a, "country"),
                    s(a, "flag"), a.get("lat").getAsDouble(), a.get("lon").getAsDouble(), ZoneId.of(s(a, "tz")),
                    s(a, "currency"), terminals));
        }
        if (root.has("airportFacts")) root.getAsJsonObject("airportFacts").entrySet().forEach(e -> facts.put(e.getKey(), e.getValue().getAsJsonObject()));
        for (JsonElement e : root.getAsJsonArray("airlines")) {
            JsonObject a = e.getAsJsonObject();
            airlines.add(new Airline(a.get("id").getAsLong(), s(a, "code"), s(a, "name")));
        }
        for (JsonElement e : root.getAsJsonArray("models")) {
            models.add(new Model(e.getAsJsonObject().get("id").getAsLong(), s(e.getAsJsonObject(), "name")));
        }
        for (JsonElement e : root.getAsJsonArray("tails")) {
            JsonObject t = e.getAsJsonObject();
            tails.add(new Tail(t.get("id").getAsLong(), s(t, "reg"), t.get("model").getAsLong(), s(t, "airline")));
        }
        for (JsonElement e : root.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            currencies.add(new Currency(s(c, "code"), s(c, "symbol"), s(c, "flag"), s(c, "name"), c.get("perEuro").getAsDouble()));
        }
        for (JsonElement e : root.getAsJsonArray("schedules")) {
            JsonObject o = e.getAsJsonObject();
            schedules.add(new Schedule(schedules.size(), airline(s(o, "airline")), s(o, "number"), airport(s(o, "from")),
                    airport(s(o, "to")), LocalTime.parse(s(o, "dep")), o.get("duration").getAsInt(), s(o, "days"),
                    o.get("model").getAsLong()));
        }
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    Airport airport(long id) {
        for (Airport a : airports) if (a.id() == id) return a;
        return null;
    }

    Airport airport(String code) {
        for (Airport a : airports) if (a.code().equalsIgnoreCase(code)) return a;
        return null;
    }

    Airline airline(long id) {
        for (Airline a : airlines) if (a.id() == id) return a;
        return null;
    }

    Airline airline(String code) {
        for (Airline a : airlines) if (a.code().equalsIgnoreCase(code)) return a;
        return null;
    }

    Currency currency(String code) {
        for (Currency c : currencies) if (c.code().equals(code)) return c;
        return null;
    }

    Model model(Long id) {
        for (Model m : models) if (id != null && m.id() == id) return m;
        return null;
    }

    // ---- flights

    /** The flight of that id: one added by hand, or a schedule's on its date (id = epoch day * 1000 + schedule). */
    Flight flight(long id, Instant now) {
        Flight manualFlight = manual.get(id);
        if (manualFlight != null) return manualFlight;
        int index = (int) (id % 1000);
        if (id < 0 || index >= schedules.size()) return null;
        return scheduled(schedules.get(index), LocalDate.ofEpochDay(id / 1000), now);
    }

    /** The schedule's flight departing on that local date, or null when it doesn't fly that day. */
    Flight scheduled(Schedule s, LocalDate date, Instant now) {
        if (s.days().indexOf('0' + date.getDayOfWeek().getValue()) < 0) return null;
        Flight f = new Flight();
        f.id = date.toEpochDay() * 1000 + s.index();
        f.airline = s.airline();
        f.number = s.number();
        f.dep = s.from();
        f.arr = s.to();
        f.schedDep = ZonedDateTime.of(date, s.dep(), s.from().tz());
        f.schedArr = f.schedDep.plusMinutes(s.duration()).withZoneSameInstant(s.to().tz());
        f.modelId = s.model();
        long h = mix(f.id);
        int roll = (int) (h % 100);
        int spread = (int) ((h >>> 8) % 1000);
        int delay = roll < 70 ? spread % 11 : roll < 88 ? 15 + spread % 31 : roll < 96 ? 60 + spread % 91 : 190 + spread % 111;
        Instant dep = f.schedDep.toInstant();
        if (roll >= 98 && !now.isBefore(dep.minus(Duration.ofHours(6)))) f.fixedStatus = "cancelled";
        if (roll >= 98 || now.isBefore(dep.minus(Duration.ofHours(3)))) delay = 0;
        f.realDep = f.schedDep.plusMinutes(delay);
        f.realArr = f.schedArr.plusMinutes(delay);
        Terminal depTerminal = f.dep.terminals().get((int) ((h >>> 20) % f.dep.terminals().size()));
        Terminal arrTerminal = f.arr.terminals().get((int) ((h >>> 24) % f.arr.terminals().size()));
        f.depTerminal = depTerminal.name();
        f.depGate = gateName(depTerminal, (int) ((h >>> 28) % depTerminal.gates()));
        f.arrTerminal = arrTerminal.name();
        f.arrGate = gateName(arrTerminal, (int) ((h >>> 36) % arrTerminal.gates()));
        return f;
    }

    static String gateName(Terminal t, int index) {
        return (t.name().length() == 1 ? t.name() : "") + (index + 1);
    }

    private static long mix(long x) {
        x = (x ^ (x >>> 33)) * 0xff51afd7ed558ccdL;
        x = (x ^ (x >>> 33)) * 0xc4ceb9fe1a85ec53L;
        return (x ^ (x >>> 33)) & Long.MAX_VALUE;
    }

    /** The scheduled flights departing on that local date. */
    List<Flight> on(LocalDate date, Instant now) {
        List<Flight> out = new ArrayList<>();
        for (Schedule s : schedules) {
            Flight f = scheduled(s, date, now);
            if (f != null) out.add(f);
        }
        return out;
    }

    Flight addManual(Flight f) {
        f.id = nextManualId++;
        manual.put(f.id, f);
        return f;
    }

    // ---- geometry

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The point at that fraction of the great circle between the two, with the heading there: {lat, lon, heading}. */
    static double[] along(Airport from, Airport to, double fraction) {
        double p1 = Math.toRadians(from.lat()), l1 = Math.toRadians(from.lon());
        double p2 = Math.toRadians(to.lat()), l2 = Math.toRadians(to.lon());
        double d = distanceKm(from.lat(), from.lon(), to.lat(), to.lon()) / 6371.0;
        double lat = p1, lon = l1;
        if (d > 0) {
            double a = Math.sin((1 - fraction) * d) / Math.sin(d), b = Math.sin(fraction * d) / Math.sin(d);
            double x = a * Math.cos(p1) * Math.cos(l1) + b * Math.cos(p2) * Math.cos(l2);
            double y = a * Math.cos(p1) * Math.sin(l1) + b * Math.cos(p2) * Math.sin(l2);
            double z = a * Math.sin(p1) + b * Math.sin(p2);
            lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            lon = Math.atan2(y, x);
        }
        double heading = Math.toDegrees(Math.atan2(Math.sin(l2 - lon) * Math.cos(p2),
                Math.cos(lat) * Math.sin(p2) - Math.sin(lat) * Math.cos(p2) * Math.cos(l2 - lon)));
        return new double[]{Math.toDegrees(lat), Math.toDegrees(lon), (heading + 360) % 360};
    }

    /** {value, unit} in the user's unit ("km" or "miles"). */
    static Map<String, Object> distance(double km, String unit) {
        boolean miles = "miles".equals(unit);
        return obj("value", (int) Math.round(miles ? km * 0.6213712 : km), "unit", miles ? "miles" : "km");
    }

    /** An airport in brief, as the app's lists read it; the distance only when a position is given. */
    static Map<String, Object> brief(Airport a, Set<Long> favourites, Double lat, Double lon, String unit) {
        return obj("id", a.id(), "name", a.name(), "countryName", a.country(), "cityName", a.city(), "code", a.code(),
                "isFavorite", favourites.contains(a.id()), "countryFlag", a.flag(),
                "distance", lat == null || lon == null ? null : distance(distanceKm(lat, lon, a.lat(), a.lon()), unit));
    }
}
