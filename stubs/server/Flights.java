/*
 * The backend stand-in's flights (see Backend): search by number and by route, suggestions, a
 * flight's details (with its compensation where it landed late enough or was cancelled) and its aircraft, flights added or changed by hand (checked as the app's form expects), aircraft
 * search and the import of flights from a file (the flight codes and dates found in its text), with
 * the shapes in which the app reads a flight.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Backend.fail;
import static server.Backend.lng;
import static server.Backend.obj;
import static server.Backend.str;

final class Flights {

    private static final Pattern Code = Pattern.compile("\\b([A-Z0-9]{2})\\s?0*(\\d{1,4})\\b");
    private static final Pattern Date = Pattern.compile("\\b(\\d{4})-(\\d{2})-(\\d{2})\\b|\\b(\\d{2})[./](\\d{2})[./](\\d{4})\\b");
    private static final Duration ImportPause = Duration.ofSeconds(60);

    private final Backend b;

    Flights(Backend b) {
        this.b = b;
        b.on("GET", "/v5/flight/schedule/number", c -> {
            Users.User user = c.userOrNull();
            World.Airline airline = airline(c.query("airlineId"));
            String number = c.query("number") == null ? "" : c.query("number").trim().replaceFirst("^0+", "");
            LocalDate date = date(c.query("date"));
            List<Object> out = new ArrayList<>();
            for (World.Schedule s : b.world.schedules) {
                if (s.airline() != airline || !s.number().equals(number)) continue;
                World.Flight f = b.world.scheduled(s, date, b.now());
                if (f == null) continue;
                out.add(searched(f, user));
                if (user != null) {
                    user.searchHistory.removeIf(h -> h.airline == f.airline && h.number.equals(f.number) && h.dep == f.dep);
                    user.searchHistory.add(0, f);
                }
            }
            return out;
        });
        b.on("GET", "/v5/flight/schedule/route", c -> {
            World.Airport dep = airport(c.query("depId")), arr = airport(c.query("arrId"));
            if (dep == arr) throw fail(400, "Departure and arrival are the same airport", null);
            LocalDate date = date(c.query("date"));
            List<Object> out = new ArrayList<>();
            for (World.Flight f : b.world.on(date, b.now())) {
                if (f.dep == dep && f.arr == arr) out.add(searched(f, c.userOrNull()));
            }
            return out;
        });
        b.on("DELETE", "/v3/flight/schedule/history", c -> {
            c.user().searchHistory.clear();
            return null;
        });
        b.on("GET", "/v4/suggest", c -> suggest(c));
        b.on("GET", "/v4/suggest/personal", c -> personal(c.user()));
        b.on("GET", "/v7/flight/{id}", c -> {
            World.Flight f = b.world.flight(c.pathLong("id"), b.now());
            if (f == null) throw fail(404, "Flight not found", null);
            return details(f, c.userOrNull());
        });
        b.on("GET", "/v4/flight/{id}/aircraft", c -> {
            World.Flight f = b.world.flight(c.pathLong("id"), b.now());
            if (f == null) throw fail(404, "Flight not found", null);
            return aircraftInfo(f);
        });
        b.on("GET", "/v7/flight/number", c -> {
            World.Airline airline = airline(c.query("airlineId"));
            World.Airport dep = airport(c.query("depId")), arr = airport(c.query("arrId"));
            LocalDate date = date(c.query("date"));
            String number = c.query("number") == null ? "" : c.query("number").trim().replaceFirst("^0+", "");
            for (World.Flight f : b.world.on(date, b.now())) {
                if (f.airline == airline && f.number.equals(number) && f.dep == dep && f.arr == arr) {
                    return details(f, c.userOrNull());
                }
            }
            throw fail(404, "Flight not found", null);
        });
        b.on("POST", "/v5/flight/manual", c -> {
            Users.User user = c.user();
            World.Flight f = manual(new World.Flight(), c.json(), user, null);
            b.world.addManual(f);
            f.owner = user.id;
            Trips.Follow follow = b.trips.follow(user, f, "mine");
            JsonObject body = c.json();
            follow.seatClass = str(body, "seatClass");
            follow.seatNumber = str(body, "seatNumber");
            follow.seatType = str(body, "seatType");
            follow.purpose = str(body, "purpose");
            follow.bookingCode = str(body, "bookingCode");
            return obj("id", f.id);
        });
        b.on("PATCH", "/v3/flight/{id}", c -> {
            Users.User user = c.user();
            World.Flight f = b.world.flight(c.pathLong("id"), b.now());
            if (f == null) throw fail(404, "Flight not found", null);
            if (!user.id.equals(f.owner)) throw fail(400, "This flight can't be changed", obj("code", "SHARED_FLIGHT_LOCKED"));
            World.Flight changed = manual(new World.Flight(), c.json(), user, f.id);
            changed.id = f.id;
            changed.owner = f.owner;
            b.world.manual.put(f.id, changed);
            return obj("id", f.id);
        });
        b.on("GET", "/v5/aircraft_model/search", c -> {
            String q = c.query("query") == null ? "" : c.query("query").trim().toLowerCase();
            List<Object> out = new ArrayList<>();
            for (World.Model m : b.world.models) if (m.name().toLowerCase().contains(q)) out.add(obj("id", m.id(), "name", m.name()));
            return out;
        });
        b.on("GET", "/v5/aircraft/search", c -> {
            String q = c.query("query") == null ? "" : c.query("query").trim().toLowerCase();
            String model = c.query("aircraftModelId"), airlineId = c.query("airlineId");
            World.Airline airline = airlineId == null ? null : airline(airlineId);
            List<Object> out = new ArrayList<>();
            for (World.Tail t : b.world.tails) {
                if (!t.reg().toLowerCase().contains(q)) continue;
                if (model != null && t.model() != Long.parseLong(model)) continue;
                if (airline != null && !airline.code().equals(t.airline())) continue;
                out.add(obj("aircraftId", t.id(), "modelName", b.world.model(t.model()).name(), "modelId", t.model(), "reg", t.reg()));
            }
            return out;
        });
        b.on("POST", "/v3/file/import/document/parse", c -> {
            c.user();
            Backend.Part file = c.parts.get("file");
            if (file == null) throw fail(400, "No file", null);
            List<Object> out = new ArrayList<>();
            for (World.Flight f : scan(file.data())) {
                out.add(obj("id", f.id, "code", f.code(), "airline", airline(f.airline),
                        "depAirport", World.brief(f.dep, c.user().favourites, null, null, c.user().distanceUnits),
                        "arrAirport", World.brief(f.arr, c.user().favourites, null, null, c.user().distanceUnits),
                        "depDate", f.schedDep.toLocalDate().toString(), "depTime", f.schedDep.toLocalTime().toString(),
                        "arrDate", f.schedArr.toLocalDate().toString(), "arrTime", f.schedArr.toLocalTime().toString()));
            }
            return obj("flights", out);
        });
        b.on("POST", "/v3/file/import/document/create", c -> {
            Users.User user = c.user();
            int count = 0;
            JsonElement list = c.json().get("flightImports");
            if (list == null || !list.isJsonArray()) throw fail(400, "No flights to import", null);
            for (JsonElement e : list.getAsJsonArray()) {
                World.Flight f = b.world.flight(e.getAsJsonObject().get("id").getAsLong(), b.now());
                if (f == null) throw fail(404, "Flight not found", null);
                LocalDate date = date(str(e.getAsJsonObject(), "depDate"));
                if (f.owner == null && !date.equals(f.date())) f = b.world.flight(date.toEpochDay() * 1000 + f.id % 1000, b.now());
                if (f == null) throw fail(404, "The flight doesn't fly on " + date, null);
                if (b.trips.find(user, f.id) == null) count++;
                b.trips.follow(user, f, "mine");
            }
            return obj("importedCount", count);
        });
        Map<String, String> apps = Map.of("tripit", "TripIt", "openflight", "OpenFlights", "fr24", "FlightRadar",
                "flightmemory", "FlightMemory", "flighty", "Flighty", "byair", "ByAir", "aita", "Aita");
        for (Map.Entry<String, String> app : apps.entrySet()) {
            b.on("POST", "/v3/file/import/" + app.getKey(), c -> {
                Users.User user = c.user();
                Instant now = b.now();
                if (user.lastImport != null && now.isBefore(user.lastImport.plus(ImportPause))) {
                    long left = Duration.between(now, user.lastImport.plus(ImportPause)).toSeconds() + 1;
                    throw fail(400, "Please wait before the next import",
                            obj("code", "IMPORT_RATE_LIMITED", "remainingSeconds", left));
                }
                Backend.Part file = c.parts.get("file");
                if (file == null) throw fail(400, "No file", null);
                List<World.Flight> found = scan(file.data());
                if (found.isEmpty()) throw fail(400, "No flights were found in this file", null);
                user.lastImport = now;
                for (World.Flight f : found) {
                    Trips.Follow follow = b.trips.follow(user, f, "mine");
                    if (follow.source == null) follow.source = app.getValue();
                }
                return null;
            });
        }
    }

    // ---- lookups

    private World.Airline airline(String id) {
        World.Airline a = null;
        try {
            a = id == null ? null : b.world.airline(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (a == null) throw fail(404, "No such airline", null);
        return a;
    }

    private World.Airport airport(String id) {
        World.Airport a = null;
        try {
            a = id == null ? null : b.world.airport(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (a == null) throw fail(404, "No such airport", null);
        return a;
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim());
        } catch (DateTimeParseException e) {
            throw fail(400, "Bad date: " + text, null);
        }
    }

    /** The scheduled flights whose code (an airline of the world and a number) and date the file's text holds. */
    private List<World.Flight> scan(byte[] data) {
        String text = new String(data, StandardCharsets.ISO_8859_1).toUpperCase();
        List<LocalDate> dates = new ArrayList<>();
        List<Integer> dateAt = new ArrayList<>();
        Matcher d = Date.matcher(text);
        while (d.find()) {
            try {
                dates.add(d.group(1) != null
                        ? LocalDate.of(Integer.parseInt(d.group(1)), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3)))
                        : LocalDate.of(Integer.parseInt(d.group(6)), Integer.parseInt(d.group(5)), Integer.parseInt(d.group(4))));
                dateAt.add(d.start());
            } catch (java.time.DateTimeException ignored) {
            }
        }
        Map<Long, World.Flight> found = new LinkedHashMap<>();
        Matcher m = Code.matcher(text);
        while (m.find()) {
            World.Airline airline = b.world.airline(m.group(1));
            if (airline == null) continue;
            // The date nearest after the code (else the last before it); with none, the flight's next day.
            LocalDate date = null;
            for (int i = 0; i < dates.size(); i++) {
                if (dateAt.get(i) > m.start() || date == null) date = dates.get(i);
                if (dateAt.get(i) > m.start()) break;
            }
            for (World.Schedule s : b.world.schedules) {
                if (s.airline() != airline || !s.number().equals(m.group(2))) continue;
                LocalDate day = date != null ? date : LocalDate.ofInstant(b.now(), s.from().tz());
                World.Flight f = null;
                for (int i = 0; f == null && i < 7; i++) f = b.world.scheduled(s, day.plusDays(i), b.now());
                if (f != null && (date == null || f.date().equals(date))) found.put(f.id, f);
            }
        }
        return new ArrayList<>(found.values());
    }

    /** A flight added or changed by hand, checked as the manual flight form reads the errors (code, field). */
    private World.Flight manual(World.Flight f, JsonObject body, Users.User user, Long replacing) {
        Long airlineId = lng(body, "airlineId");
        f.airline = airlineId == null ? null : b.world.airline(airlineId);
        if (airlineId != null && f.airline == null) throw fail(404, "No such airline", null);
        f.number = str(body, "number") == null ? "" : str(body, "number").trim();
        f.dep = airport(String.valueOf(lng(body, "depAirportId")));
        f.arr = airport(String.valueOf(lng(body, "arrAirportId")));
        if (f.dep == f.arr) throw manualError("SAME_AIRPORTS", "arrAirportId");
        String status = str(body, "status") == null ? "scheduled" : str(body, "status");
        try {
            f.schedDep = ZonedDateTime.parse(str(body, "scheduledDepTime"));
            f.schedArr = ZonedDateTime.parse(str(body, "scheduledArrTime"));
            f.realDep = str(body, "depTime") == null ? f.schedDep : ZonedDateTime.parse(str(body, "depTime"));
            f.realArr = str(body, "arrTime") == null
                    ? f.schedArr.plus(Duration.between(f.schedDep, f.realDep)) : ZonedDateTime.parse(str(body, "arrTime"));
        } catch (RuntimeException e) {
            throw fail(400, "Bad time", null);
        }
        f.schedDep = f.schedDep.withZoneSameInstant(f.dep.tz());
        f.realDep = f.realDep.withZoneSameInstant(f.dep.tz());
        f.schedArr = f.schedArr.withZoneSameInstant(f.arr.tz());
        f.realArr = f.realArr.withZoneSameInstant(f.arr.tz());
        Instant now = b.now();
        if (!f.schedArr.isAfter(f.schedDep)) throw manualError("INVALID_TIMES", "scheduledArrTime");
        if (!f.realArr.isAfter(f.realDep)) throw manualError("INVALID_TIMES", "arrTime");
        if (Duration.between(f.schedDep, f.schedArr).toHours() >= 20) throw manualError("FLIGHT_TOO_LONG", "scheduledArrTime");
        if (Math.abs(Duration.between(f.schedDep, f.realDep).toHours()) >= 24) throw manualError("ESTIMATED_TOO_FAR", "depTime");
        if (status.equals("scheduled") && !f.realDep.toInstant().isAfter(now)) throw manualError("SCHEDULED_REQUIRES_FUTURE_DEP", "depTime");
        if (status.equals("landed") && f.realArr.toInstant().isAfter(now)) throw manualError("LANDED_REQUIRES_PAST_ARR", "arrTime");
        if (status.equals("diverted")) {
            Long div = lng(body, "divAirportId");
            if (div == null) throw manualError("DIVERTED_REQUIRES_AIRPORT", "divAirportId");
            if (f.realDep.toInstant().isAfter(now)) throw manualError("DIVERTED_REQUIRES_PAST_DEP", "depTime");
            f.div = airport(String.valueOf(div));
        }
        if (status.equals("cancelled") || status.equals("diverted")) f.fixedStatus = status;
        for (Trips.Trip trip : user.trips) {
            for (Trips.Follow follow : trip.flights) {
                World.Flight other = b.world.flight(follow.flightId, now);
                if (other != null && !Long.valueOf(other.id).equals(replacing) && other.airline == f.airline
                        && other.number.equals(f.number) && other.date().equals(f.date())) {
                    throw manualError("FLIGHT_ALREADY_EXISTS", null);
                }
            }
        }
        f.depTerminal = str(body, "depTerminal");
        f.depGate = str(body, "depGate");
        f.arrTerminal = str(body, "arrTerminal");
        f.arrGate = str(body, "arrGate");
        f.modelId = lng(body, "aircraftModelId");
        f.tailId = lng(body, "aircraftId");
        return f;
    }

    private static Backend.Fail manualError(String code, String field) {
        return fail(400, "The flight can't be saved: " + code.toLowerCase().replace('_', ' '), obj("code", code, "field", field));
    }

    // ---- suggestions

    private Object suggest(Backend.Call c) {
        String query = c.query("query") == null ? "" : c.query("query").trim();
        if (query.isEmpty()) throw fail(400, "Empty query", null);
        String q = query.toLowerCase(), compact = q.replace(" ", "");
        String type = c.query("type") == null ? "all" : c.query("type");
        String airlineId = c.query("airlineId");
        World.Airline only = airlineId == null ? null : airline(airlineId);
        Users.User user = c.userOrNull();
        List<Object> flights = new ArrayList<>(), airports = new ArrayList<>(), airlines = new ArrayList<>();
        if (type.equals("all") || type.equals("flights")) {
            List<String> seen = new ArrayList<>();
            for (World.Schedule s : b.world.schedules) {
                String code = (s.airline().code() + s.number()).toLowerCase();
                boolean hit = only != null ? s.airline() == only && (s.number().startsWith(compact) || code.startsWith(compact))
                        : code.startsWith(compact);
                if (!hit || seen.contains(code)) continue;
                seen.add(code);
                flights.add(obj("airlineCode", s.airline().code(), "number", s.number(), "airlineName", s.airline().name(),
                        "arrCity", s.to().city(), "airlineSquareImage", null, "airlineId", s.airline().id(), "airlineActive", true));
            }
        }
        if (type.equals("all") || type.equals("airports")) {
            for (World.Airport a : b.world.airports) {
                if (a.code().toLowerCase().startsWith(q) || a.name().toLowerCase().contains(q) || a.city().toLowerCase().contains(q)) {
                    airports.add(World.brief(a, user == null ? java.util.Set.of() : user.favourites, c.queryDouble("lat"),
                            c.queryDouble("lon"), user == null ? "km" : user.distanceUnits));
                }
            }
        }
        if (type.equals("all") || type.equals("airlines")) {
            for (World.Airline a : b.world.airlines) {
                if (a.code().toLowerCase().startsWith(q) || a.name().toLowerCase().contains(q)) airlines.add(airlineSuggestion(a));
            }
        }
        return obj("flights", flights, "airports", airports, "airlines", airlines);
    }

    private static Map<String, Object> airlineSuggestion(World.Airline a) {
        return obj("id", a.id(), "name", a.name(), "code", a.code(), "codes", a.code(), "squareImage", null, "active", true);
    }

    /** The user's searches, and from the flights followed: the most frequent airline and route, and a flight back. */
    private Object personal(Users.User user) {
        List<Object> history = new ArrayList<>();
        for (World.Flight f : user.searchHistory) {
            history.add(obj("number", f.number, "airlineCode", f.airline.code(), "airlineName", f.airline.name(),
                    "airlineSquareImage", null, "airlineId", f.airline.id(), "depAirport", historyAirport(f.dep),
                    "arrAirport", historyAirport(f.arr)));
        }
        Map<World.Airline, Integer> airlines = new HashMap<>();
        Map<String, Integer> routes = new HashMap<>();
        World.Flight last = null;
        List<World.Flight> followed = b.trips.flights(user, null);
        for (World.Flight f : followed) {
            if (f.airline != null) airlines.merge(f.airline, 1, Integer::sum);
            routes.merge(f.dep.id() + "-" + f.arr.id(), 1, Integer::sum);
            if (last == null || f.schedDep.isAfter(last.schedDep)) last = f;
        }
        World.Airline airline = airlines.entrySet().stream().filter(e -> e.getValue() > 1)
                .max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        String route = routes.entrySet().stream().filter(e -> e.getValue() > 1)
                .max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        Object back = null;
        if (last != null) {
            World.Flight l = last;
            boolean returns = followed.stream().anyMatch(f -> f.dep == l.arr && f.arr == l.dep && f.schedDep.isAfter(l.schedDep));
            if (!returns) back = route(l.arr, l.dep, user);
        }
        return obj("searchHistory", history, "frequentAirline", airline == null ? null : obj("airline", airlineSuggestion(airline)),
                "frequentRoute", route == null ? null : route(b.world.airport(Long.parseLong(route.split("-")[0])),
                        b.world.airport(Long.parseLong(route.split("-")[1])), user),
                "returnFlight", back);
    }

    private Map<String, Object> route(World.Airport from, World.Airport to, Users.User user) {
        return obj("departureAirport", World.brief(from, user.favourites, null, null, user.distanceUnits),
                "arrivalAirport", World.brief(to, user.favourites, null, null, user.distanceUnits));
    }

    private static Map<String, Object> historyAirport(World.Airport a) {
        return obj("code", a.code(), "cityName", a.city(), "countryFlag", a.flag(), "name", a.name(), "id", a.id());
    }

    // ---- shapes

    static String time(ZonedDateTime t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static Map<String, Object> airline(World.Airline a) {
        return a == null ? null : obj("id", a.id(), "code", a.code(), "name", a.name(), "squareImage", null, "darkSquareImage", null);
    }

    private static boolean passed(ZonedDateTime t, Instant now) {
        return !now.isBefore(t.toInstant());
    }

    /** The flight's steps, from check-in to landing, with the real times that the clock has reached. */
    static Map<String, Object> timeline(World.Flight f, Instant now) {
        boolean departed = passed(f.realDep, now) && f.fixedStatus == null;
        boolean landed = passed(f.realArr, now) && f.fixedStatus == null;
        ZonedDateTime boarding = f.realDep.minusMinutes(40), closing = f.realDep.minusMinutes(15);
        return obj("scheduled", obj("endTime", time(f.schedDep.minusHours(3))),
                "checkin", obj("startTime", time(f.schedDep.minusHours(3)), "endTime", time(f.schedDep.minusMinutes(45)),
                        "lowRiskPercentage", null, "warningPercentage", null, "dangerPercentage", null),
                "boarding", obj("startTime", time(f.schedDep.minusMinutes(40)), "endTime", time(f.schedDep.minusMinutes(15)),
                        "realStartTime", passed(boarding, now) ? time(boarding) : null,
                        "realEndTime", passed(closing, now) ? time(closing) : null,
                        "lowRiskPercentage", null, "warningPercentage", null, "dangerPercentage", null),
                "departure", obj("startTime", time(f.schedDep.minusMinutes(15)), "endTime", time(f.schedDep),
                        "realEndTime", departed ? time(f.realDep) : null, "overdue", !departed && passed(f.schedDep, now)),
                "enroute", obj("startTime", time(f.schedDep), "realStartTime", departed ? time(f.realDep) : null,
                        "endTime", time(f.schedArr), "realEndTime", landed ? time(f.realArr) : null,
                        "overdue", departed && !landed && passed(f.schedArr, now)),
                "landed", obj("startTime", time(f.schedArr), "realStartTime", landed ? time(f.realArr) : null),
                "irregularStatus", f.fixedStatus, "rules", null);
    }

    private Map<String, Object> diverted(World.Flight f, Users.User user) {
        if (f.div == null) return null;
        return obj("airport", World.brief(f.div, favourites(user), null, null, units(user)), "changeCity", !f.div.city().equals(f.arr.city()));
    }

    private static java.util.Set<Long> favourites(Users.User user) {
        return user == null ? java.util.Set.of() : user.favourites;
    }

    private static String units(Users.User user) {
        return user == null ? "km" : user.distanceUnits;
    }

    /** A flight as the search lists it. */
    Map<String, Object> searched(World.Flight f, Users.User user) {
        Instant now = b.now();
        return obj("id", f.id, "code", f.code(), "status", f.status(now),
                "depAirport", World.brief(f.dep, favourites(user), null, null, units(user)),
                "arrAirport", World.brief(f.arr, favourites(user), null, null, units(user)),
                "depTime", time(f.realDep), "scheduledDepTime", time(f.schedDep), "duration", f.duration(),
                "arrTime", time(f.realArr), "scheduledArrTime", time(f.schedArr), "airline", airline(f.airline),
                "operator", null, "date", f.date().toString(), "divAirport", diverted(f, user), "timeline", timeline(f, now));
    }

    /** A followed flight as a trip lists it. */
    Map<String, Object> followed(World.Flight f, Users.User user, Users.User viewer) {
        Instant now = b.now();
        return obj("id", f.id, "depTime", time(f.realDep), "scheduledDepTime", time(f.schedDep), "arrTime", time(f.realArr),
                "scheduledArrTime", time(f.schedArr), "status", f.status(now), "code", f.code(),
                "depTerminal", f.depTerminal, "depGate", f.depGate, "arrTerminal", f.arrTerminal, "arrGate", f.arrGate,
                "duration", f.duration(), "date", f.date().toString(),
                "arrAirport", World.brief(f.arr, favourites(viewer), null, null, units(viewer)),
                "depAirport", World.brief(f.dep, favourites(viewer), null, null, units(viewer)),
                "baggage", baggage(f, now), "pushSubscriptionType", user == viewer ? "withUpdates" : "none",
                "operator", null, "airline", airline(f.airline), "divAirport", diverted(f, viewer),
                "depLat", f.dep.lat(), "depLon", f.dep.lon(), "arrLat", f.arr.lat(), "arrLon", f.arr.lon(),
                "timeline", timeline(f, now), "quickActions", quickActions(f, user, viewer));
    }

    /**
     * What a tap on a followed flight offers: to its owner the notifications, the seat and booking kept on it,
     * its travel documents and the sharing with family; to all the share and both airports.
     */
    private Map<String, Object> quickActions(World.Flight f, Users.User user, Users.User viewer) {
        Trips.Place place = user == null ? null : b.trips.find(user, f.id);
        List<Object> groups = new ArrayList<>();
        if (place != null && user == viewer) {
            Trips.Follow follow = place.follow();
            groups.add(obj("actions", List.of(obj("type", "notificationSettings", "payload", obj("notificationLevel", "all")),
                    obj("type", "seat", "payload", obj("value", follow.seatNumber, "type", follow.seatType,
                            "seatClass", follow.seatClass, "bookingCode", follow.bookingCode, "purpose", follow.purpose)),
                    obj("type", "travelDocs", "payload", obj("count", follow.docs.size())),
                    obj("type", "shareWithFamily"))));
        }
        groups.add(obj("actions", List.of(obj("type", "share"), obj("type", "departureAirport", "payload", obj("code", f.dep.code())),
                obj("type", "arrivalAirport", "payload", obj("code", f.arr.code())))));
        return obj("actionGroups", groups);
    }

    /** The baggage belt, once the flight is near its arrival. */
    private static String baggage(World.Flight f, Instant now) {
        if (f.fixedStatus != null || now.isBefore(f.realArr.minusMinutes(30).toInstant())) return null;
        return String.valueOf(1 + Math.floorMod(f.id, 9));
    }

    private Map<String, Object> detailsAirport(World.Airport a, Users.User user) {
        return obj("id", a.id(), "name", a.name(), "countryName", a.country(), "cityName", a.city(), "code", a.code(),
                "isFavorite", favourites(user).contains(a.id()), "countryFlag", a.flag(), "weather", null,
                "lat", a.lat(), "lon", a.lon(), "transportInfo", null, "imageUrl", null,
                "tipsCount", (long) b.airports.tipsCount(a, user), "airportInfo", null, "delayIndex", null);
    }

    private static Integer terminalId(World.Airport a, String name) {
        for (World.Terminal t : a.terminals()) if (t.name().equals(name)) return t.id();
        return null;
    }

    /** The aircraft that flies a flight: the one given by hand, else one of its airline's of its model. */
    World.Tail tail(World.Flight f) {
        World.Tail tail = null;
        for (World.Tail t : b.world.tails) {
            boolean fits = f.tailId != null ? t.id() == f.tailId
                    : f.owner == null && t.model() == f.modelId && f.airline != null && t.airline().equals(f.airline.code());
            if (fits && (tail == null || Math.floorMod(f.id, 2) == 1)) tail = t;
        }
        return tail;
    }

    /** The aircraft page: the flight's aircraft, and its airline and registration where it is known. */
    private Map<String, Object> aircraftInfo(World.Flight f) {
        World.Tail tail = tail(f);
        World.Airline airline = tail == null ? null : b.world.airlines.stream().filter(a -> a.code().equals(tail.airline())).findFirst().orElse(null);
        Map<String, Object> details = airline == null ? null : obj("hexIcao", null, "numSeats", null, "numEngines", null, "built", null,
                "photo", null, "author", null, "airline", airline(airline),
                "registrations", List.of(obj("id", tail.id(), "reg", tail.reg(), "airlineName", airline.name(), "year", null)), "flights", null);
        return obj("basics", aircraft(f), "details", details, "countFlights", null);
    }

    /** The aircraft's model and registration (a scheduled flight's: one of its airline's of that model). */
    private Map<String, Object> aircraft(World.Flight f) {
        World.Model model = b.world.model(f.modelId);
        World.Tail tail = tail(f);
        boolean manual = f.owner != null;
        return obj("model", obj("id", model == null ? null : model.id(), "name", model == null ? null : model.name(), "canEdit", manual),
                "tailNumber", obj("id", tail == null ? null : tail.id(), "name", tail == null ? null : tail.reg(), "canEdit", manual));
    }

    private static Map<String, Object> point(ZonedDateTime scheduled, ZonedDateTime estimated, Instant now) {
        return obj("scheduled", time(scheduled), "estimated", time(estimated), "actual", passed(estimated, now) ? time(estimated) : null);
    }

    private static Map<String, Object> minutes(int scheduled, int estimated, boolean done) {
        return obj("scheduled", scheduled, "estimated", estimated, "actual", done ? estimated : null);
    }

    /** Gate to runway and runway to gate, with 15 minutes of taxi out and 10 in. */
    private static Map<String, Object> flightTimes(World.Flight f, Instant now) {
        int planned = f.duration(), real = (int) Duration.between(f.realDep, f.realArr).toMinutes();
        boolean landed = passed(f.realArr, now);
        return obj("departure", obj("gateDeparture", point(f.schedDep, f.realDep, now), "taxi", minutes(15, 15, passed(f.realDep.plusMinutes(15), now)),
                        "takeOff", point(f.schedDep.plusMinutes(15), f.realDep.plusMinutes(15), now)),
                "arrival", obj("landing", point(f.schedArr.minusMinutes(10), f.realArr.minusMinutes(10), now),
                        "taxi", minutes(10, 10, landed), "gateArrival", point(f.schedArr, f.realArr, now)),
                "totals", obj("airTime", minutes(planned - 25, real - 25, landed), "totalTime", minutes(planned, real, landed)));
    }

    /** A flight's services: its compensation, offered where it landed late enough or was cancelled. */
    private Map<String, Object> services(World.Flight f, Instant now) {
        if (!Trips.compensable(f, now)) return null;
        return obj("transfer", null, "compensation",
                obj("available", true, "amount", Trips.claimAmount(f), "currency", Users.currency(b.world.currency("EUR"))));
    }

    /** A flight's page: the flight, where it is now, and what the user keeps on it. */
    Map<String, Object> details(World.Flight f, Users.User user) {
        Instant now = b.now();
        Trips.Place place = user == null ? null : b.trips.find(user, f.id);
        Trips.Follow follow = place == null ? null : place.follow();
        Map<String, Object> position = null;
        if (f.status(now).equals("en-route")) {
            double done = (double) Duration.between(f.realDep, now.atZone(f.dep.tz())).toSeconds()
                    / Duration.between(f.realDep, f.realArr).toSeconds();
            List<Object> track = new ArrayList<>();
            for (int i = 0; i <= 10; i++) {
                double[] p = World.along(f.dep, f.arr, done * i / 10);
                track.add(obj("lat", p[0], "lon", p[1], "heading", p[2]));
            }
            position = obj("currentPosition", track.get(track.size() - 1), "positions", track);
        }
        return obj("id", f.id, "showAutomaticSkip", false, "code", f.code(), "status", f.status(now),
                "date", f.date().toString(), "duration", (long) f.duration(),
                "depTime", time(f.realDep), "scheduledDepTime", time(f.schedDep),
                "arrTime", time(f.realArr), "scheduledArrTime", time(f.schedArr),
                "depAirport", detailsAirport(f.dep, user), "arrAirport", detailsAirport(f.arr, user),
                "depTerminal", f.depTerminal, "depGate", f.depGate, "arrTerminal", f.arrTerminal, "arrGate", f.arrGate,
                "depTerminalId", terminalId(f.dep, f.depTerminal), "depGateId", null,
                "arrTerminalId", terminalId(f.arr, f.arrTerminal), "arrGateId", null,
                "checkInDesk", null, "baggage", baggage(f, now), "airline", airline(f.airline), "operator", null,
                "divAirport", diverted(f, user), "timeline", timeline(f, now), "continuedBy", null, "continuationOf", null,
                "distance", World.distance(f.distanceKm(), units(user)),
                "note", follow == null ? null : follow.note, "source", follow == null ? null : follow.source,
                "viewerRelation", follow == null ? null : follow.ownership,
                "lastUpdatedAt", obj("type", "updated", "time", time(now.atZone(f.dep.tz()))),
                "aircraft", aircraft(f), "arrWeather", null, "flightTimes", flightTimes(f, now), "quickActions", quickActions(f, user, user), "services", services(f, now),
                "position", position,
                "seatNumber", follow == null ? null : follow.seatNumber, "seatType", follow == null ? null : follow.seatType,
                "seatClass", follow == null ? null : follow.seatClass, "bookingCode", follow == null ? null : follow.bookingCode,
                "purpose", follow == null ? null : follow.purpose,
                "travelDocs", obj("available", follow != null, "count", follow == null ? 0 : follow.docs.size()),
                "checkIn", null,
                "trip", place == null ? null : obj("id", place.trip().id, "name", b.trips.name(place.trip()), "canRename", true),
                "notificationLevel", follow == null ? null : Trips.prefs(user, follow).level,
                "liveUpdatesEnabled", follow != null && Trips.prefs(user, follow).live,
                "pushSubscriptionType", follow == null ? "none" : "withUpdates");
    }
}
