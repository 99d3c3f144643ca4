/*
 * The backend stand-in's followed flights (see Backend): a user's flights, grouped into trips as they
 * connect (one arriving where, or in the city that, the next departs from within a day), and all
 * that the app keeps on them: trips' names and purposes, splitting, merging and deleting, ownership,
 * notes, booking details, travel documents (served at their URLs), the people a flight is shared with,
 * compensations, stats, the widget's flights and the friends' trips.
 */
package server;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

import static server.Backend.fail;
import static server.Backend.ids;
import static server.Backend.lng;
import static server.Backend.obj;
import static server.Backend.str;

final class Trips {

    static final int MaxDocs = 10;
    static final int MaxWhatsApp = 3;
    /** The minimum connection time at an airport, in minutes. */
    static final int ConnectionMinutes = 60;
    /** A delay (minutes) that gives a right to compensation, as a cancellation does. */
    static final int CompensatedDelay = 180;

    static final class Trip {
        long id;
        String name, purpose;
        final List<Follow> flights = new ArrayList<>();
    }

    static final class Follow {
        long flightId;
        String ownership = "mine";
        /** The app that the flight was imported from, as the flight page names it. */
        String source;
        String note, seatType, seatClass, seatNumber, bookingCode, purpose;
        boolean claimed;
        /** The flight's notification level and live updates; null: the user's own flights' ones. */
        Users.Prefs prefs;
        final List<Doc> docs = new ArrayList<>();
        final List<Subscriber> subscribers = new ArrayList<>();
    }

    static final class Doc {
        long id;
        String name, category, url, contentType, mimeType;
        Instant updated;
    }

    static final class Subscriber {
        int id;
        String type, name, phone;
    }

    record Place(Trip trip, Follow follow) {}

    private record ShareLink(Users.User user, long flightId) {}

    private final Backend b;
    private final Map<String, List<Subscriber>> history = new HashMap<>();
    private final Map<String, ShareLink> shareLinks = new HashMap<>();
    private long nextTrip = 1, nextDoc = 1;
    private int nextSubscriber = 1;

    Trips(Backend b) {
        this.b = b;
        b.on("POST", "/v3/flight/subscription", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            World.Flight f = flight(lng(body, "flightId"));
            String phone = str(body, "phone"), ownership = str(body, "ownership");
            Follow follow = follow(user, f, ownership == null ? "mine" : ownership);
            if (phone != null) addWhatsApp(user, follow, phone);
            return obj("pushSubscriptionType", "withUpdates", "notificationLevel", prefs(user, follow).level);
        });
        b.on("GET", "/v3/flight/{id}/settings/notifications", c -> {
            Users.User user = c.user();
            Place place = find(user, c.pathLong("id"));
            return obj("settings", place == null ? null : prefs(user, place.follow()).json());
        });
        b.on("PUT", "/v3/flight/{id}/settings/notifications", c -> {
            Users.User user = c.user();
            Follow follow = place(user, c.pathLong("id")).follow();
            follow.prefs = Users.Prefs.of(c.json());
            return obj("settings", prefs(user, follow).json());
        });
        b.on("DELETE", "/v3/flight/subscription", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            Place place = place(user, lng(body, "flightId"));
            String phone = str(body, "phone");
            if (phone != null) {
                if (!place.follow().subscribers.removeIf(s -> phone.equals(s.phone))) throw fail(404, "No such recipient", null);
            } else {
                unfollow(user, place);
            }
            return null;
        });
        b.on("GET", "/v5/flight/subscription/trips/{type}", c -> {
            Users.User user = c.user();
            String type = c.path("type"), ownership = c.query("ownership");
            if (!type.equals("active") && !type.equals("expired")) throw fail(400, "Unknown list: " + type, null);
            if (!"mine".equals(ownership) && !"friend".equals(ownership)) throw fail(400, "Unknown ownership: " + ownership, null);
            List<Object> out = new ArrayList<>();
            for (Trip t : sorted(user, ownership, type.equals("active"))) out.add(trip(t, user, user, false));
            return out;
        });
        b.on("GET", "/v3/flight/subscription/trips/prefetch", c -> {
            Users.User user = c.user();
            List<Object> out = new ArrayList<>();
            for (Trip t : sorted(user, null, true)) out.add(trip(t, user, user, true));
            return out;
        });
        b.on("PUT", "/v4/flight/subscription/trips/{id}", c -> {
            Trip t = trip(c.user(), c.pathLong("id"));
            String name = str(c.json(), "name");
            if (name == null || name.isBlank()) throw fail(400, "The name is empty", null);
            t.name = name.trim();
            return obj("name", t.name);
        });
        b.on("PUT", "/v4/flight/subscription/trips/{tripId}/purpose", c -> {
            trip(c.user(), c.pathLong("tripId")).purpose = str(c.json(), "purpose");
            return null;
        });
        b.on("POST", "/v5/flight/subscription/trips/split", c -> {
            Users.User user = c.user();
            for (long id : ids(c.json(), "ids")) {
                Trip t = trip(user, id);
                while (t.flights.size() > 1) newTrip(user, t.flights.remove(t.flights.size() - 1));
            }
            return null;
        });
        b.on("POST", "/v5/flight/subscription/trips/merge", c -> {
            Users.User user = c.user();
            List<Trip> trips = new ArrayList<>();
            for (long id : ids(c.json(), "ids")) trips.add(trip(user, id));
            if (trips.size() < 2) throw fail(400, "Choose at least two trips", null);
            Trip into = trips.get(0);
            for (Trip t : trips.subList(1, trips.size())) {
                into.flights.addAll(t.flights);
                user.trips.remove(t);
            }
            sort(into);
            return null;
        });
        b.on("DELETE", "/v5/flight/subscription/trips/delete", c -> {
            Users.User user = c.user();
            for (long id : ids(c.json(), "ids")) user.trips.remove(trip(user, id));
            return null;
        });
        b.on("POST", "/v5/flight/subscription/trips/{tripId}/extract/{flightId}", c -> {
            Users.User user = c.user();
            Trip t = trip(user, c.pathLong("tripId"));
            Follow follow = t.flights.stream().filter(f -> f.flightId == c.pathLong("flightId")).findFirst()
                    .orElseThrow(() -> fail(404, "The flight is not in this trip", null));
            if (t.flights.size() == 1) throw fail(400, "The trip has one flight", null);
            t.flights.remove(follow);
            newTrip(user, follow);
            return null;
        });
        b.on("PUT", "/v3/flight/subscription/ownership", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            String ownership = ownership(str(body, "ownership"));
            for (long id : ids(body, "flightIds")) {
                Place place = place(user, id);
                if (place.follow().ownership.equals(ownership)) continue;
                remove(user, place);
                place.follow().ownership = ownership;
                put(user, place.follow());
            }
            return null;
        });
        b.on("PUT", "/v3/flight/subscription/trips/ownership", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            String ownership = ownership(str(body, "ownership"));
            for (long id : ids(body, "tripIds")) for (Follow f : trip(user, id).flights) f.ownership = ownership;
            return null;
        });
        b.on("PUT", "/v4/flight/subscription/note", c -> {
            JsonObject body = c.json();
            Follow follow = place(c.user(), lng(body, "id")).follow();
            String note = str(body, "note");
            follow.note = note == null || note.isBlank() ? null : note;
            return obj("note", follow.note);
        });
        b.on("PUT", "/v3/flight/subscription/booking_info", c -> {
            JsonObject body = c.json();
            Follow follow = place(c.user(), lng(body, "id")).follow();
            follow.seatType = str(body, "seatType");
            follow.seatClass = str(body, "seatClass");
            follow.seatNumber = str(body, "seatNumber");
            follow.bookingCode = str(body, "bookingCode");
            follow.purpose = str(body, "purpose");
            return obj("seatType", follow.seatType, "seatClass", follow.seatClass, "seatNumber", follow.seatNumber,
                    "bookingCode", follow.bookingCode, "purpose", follow.purpose);
        });
        docs(b);
        shares(b);
        b.on("GET", "/v3/flight/compensations", c -> compensations(c.user()));
        b.on("POST", "/v3/flight/compensations/claim", c -> claim(c, true));
        b.on("POST", "/v3/flight/compensations/unclaim", c -> claim(c, false));
        b.on("GET", "/v3/user/profile/alerts", c -> {
            int review = compensable(c.user(), false).size();
            return obj("profile", obj("compensations", review), "tabCount", review);
        });
        stats(b);
        b.on("GET", "/v7/widget", c -> {
            Users.User user = c.user();
            Instant now = b.now();
            List<Object> next = new ArrayList<>();
            for (World.Flight f : flights(user, null)) {
                String status = f.status(now);
                if ((status.equals("scheduled") || status.equals("en-route")) && next.size() < 3) next.add(b.flights.details(f, user));
            }
            List<World.Flight> flown = flown(user, null);
            int minutes = flown.stream().mapToInt(f -> (int) Duration.between(f.realDep, f.realArr).toMinutes()).sum();
            return obj("flights", next, "stats", obj("type", "flights",
                    "flights", obj("total", flown.size(), "averageFlightDuration", flown.isEmpty() ? 0 : minutes / flown.size())),
                    "updateInterval", 15);
        });
        b.on("GET", "/v4/friends/flights", c -> {
            Users.User user = c.user();
            List<Object> out = new ArrayList<>();
            for (String id : user.friends.keySet()) out.addAll(friendTrips(user, b.users.byId.get(id)));
            return obj("trips", out);
        });
        b.on("GET", "/v3/friends/{friendId}/flights", c -> {
            Users.User user = c.user();
            Users.User friend = b.users.byId.get(c.path("friendId"));
            if (friend == null || !user.friends.containsKey(friend.id)) throw fail(404, "No such friend", obj("code", "NOT_FOUND"));
            return obj("trips", friendTrips(user, friend));
        });
    }

    // ---- following

    private World.Flight flight(Long id) {
        World.Flight f = id == null ? null : b.world.flight(id, b.now());
        if (f == null) throw fail(404, "Flight not found", null);
        return f;
    }

    /** Follows the flight (once), in the trip that it connects to, or in a trip of its own. */
    Follow follow(Users.User user, World.Flight f, String ownership) {
        Place place = find(user, f.id);
        if (place != null) return place.follow();
        Follow follow = new Follow();
        follow.flightId = f.id;
        follow.ownership = ownership(ownership);
        put(user, follow);
        return follow;
    }

    private void put(Users.User user, Follow follow) {
        World.Flight f = flight(follow.flightId);
        for (Trip t : user.trips) {
            if (!t.flights.get(0).ownership.equals(follow.ownership)) continue;
            List<World.Flight> fl = flightsOf(t);
            World.Flight first = fl.get(0), last = fl.get(fl.size() - 1);
            boolean after = last.arr.city().equals(f.dep.city()) && !f.schedDep.isBefore(last.schedArr)
                    && f.schedDep.isBefore(last.schedArr.plusHours(24));
            boolean before = f.arr.city().equals(first.dep.city()) && !f.schedArr.isAfter(first.schedDep)
                    && f.schedArr.isAfter(first.schedDep.minusHours(24));
            if (after || before) {
                t.flights.add(follow);
                sort(t);
                return;
            }
        }
        newTrip(user, follow);
    }

    private void newTrip(Users.User user, Follow follow) {
        Trip t = new Trip();
        t.id = nextTrip++;
        t.flights.add(follow);
        user.trips.add(t);
    }

    private void remove(Users.User user, Place place) {
        place.trip().flights.remove(place.follow());
        if (place.trip().flights.isEmpty()) user.trips.remove(place.trip());
    }

    private void unfollow(Users.User user, Place place) {
        remove(user, place);
    }

    private static String ownership(String value) {
        if (!"mine".equals(value) && !"friend".equals(value)) throw fail(400, "Unknown ownership: " + value, null);
        return value;
    }

    /** The notification level and live updates that the followed flight has. */
    static Users.Prefs prefs(Users.User user, Follow follow) {
        return follow.prefs == null ? user.myFlights : follow.prefs;
    }

    Place find(Users.User user, long flightId) {
        for (Trip t : user.trips) for (Follow f : t.flights) if (f.flightId == flightId) return new Place(t, f);
        return null;
    }

    private Place place(Users.User user, Long flightId) {
        Place place = flightId == null ? null : find(user, flightId);
        if (place == null) throw fail(404, "This flight is not among yours", null);
        return place;
    }

    private Trip trip(Users.User user, long id) {
        for (Trip t : user.trips) if (t.id == id) return t;
        throw fail(404, "No such trip", null);
    }

    private void sort(Trip t) {
        t.flights.sort(Comparator.comparing(f -> flight(f.flightId).schedDep.toInstant()));
    }

    private List<World.Flight> flightsOf(Trip t) {
        List<World.Flight> out = new ArrayList<>();
        for (Follow f : t.flights) out.add(flight(f.flightId));
        out.sort(Comparator.comparing(f -> f.schedDep.toInstant()));
        return out;
    }

    /** The flights the user follows, of that ownership (any, when null). */
    List<World.Flight> flights(Users.User user, String ownership) {
        List<World.Flight> out = new ArrayList<>();
        for (Trip t : user.trips) {
            if (ownership == null || t.flights.get(0).ownership.equals(ownership)) out.addAll(flightsOf(t));
        }
        out.sort(Comparator.comparing(f -> f.schedDep.toInstant()));
        return out;
    }

    int activeFlights(Users.User user) {
        Instant now = b.now();
        return (int) flights(user, "mine").stream().filter(f -> f.status(now).equals("scheduled") || f.status(now).equals("en-route")).count();
    }

    /** A trip is active while one of its flights is still to land. */
    private boolean active(Trip t) {
        Instant now = b.now();
        for (World.Flight f : flightsOf(t)) {
            if (f.status(now).equals("scheduled") || f.status(now).equals("en-route")) return true;
        }
        return false;
    }

    private List<Trip> sorted(Users.User user, String ownership, boolean active) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : user.trips) {
            if ((ownership == null || t.flights.get(0).ownership.equals(ownership)) && active(t) == active) out.add(t);
        }
        Comparator<Trip> byDate = Comparator.comparing(t -> flightsOf(t).get(0).schedDep.toInstant());
        out.sort(active ? byDate : byDate.reversed());
        return out;
    }

    String name(Trip t) {
        if (t.name != null) return t.name;
        List<World.Flight> fl = flightsOf(t);
        World.Airport from = fl.get(0).dep, to = fl.get(fl.size() - 1).arr;
        return from.city().equals(to.city()) ? "Trip to " + fl.get(0).arr.city() : from.city() + " – " + to.city();
    }

    /** A trip as the app's lists read it (with the flights' pages when details). */
    private Map<String, Object> trip(Trip t, Users.User owner, Users.User viewer, boolean details) {
        List<World.Flight> fl = flightsOf(t);
        List<Object> flights = new ArrayList<>(), connections = new ArrayList<>(), manual = new ArrayList<>();
        double km = 0;
        for (int i = 0; i < fl.size(); i++) {
            World.Flight f = fl.get(i);
            km += f.distanceKm();
            flights.add(details ? b.flights.details(f, viewer) : b.flights.followed(f, owner, viewer));
            if (i + 1 == fl.size()) continue;
            World.Flight next = fl.get(i + 1);
            long minutes = Duration.between(f.realArr, next.realDep).toMinutes();
            if (f.arr == next.dep) {
                String risk = minutes < 0 ? "impossible" : minutes < ConnectionMinutes ? "high"
                        : minutes < ConnectionMinutes * 3 / 2 ? "normal" : "low";
                connections.add(obj("fromFlightID", f.id, "toFlightID", next.id, "duration", minutes, "risk", risk,
                        "relax", (float) Math.max(0, Math.min(1, (minutes - ConnectionMinutes) / 120.0)),
                        "fromTerminal", f.arrTerminal, "fromGate", f.arrGate, "toTerminal", next.depTerminal,
                        "toGate", next.depGate, "mct", ConnectionMinutes, "airlineContacts", null,
                        "airport", World.brief(f.arr, viewer.favourites, null, null, viewer.distanceUnits)));
            } else {
                manual.add(obj("fromFlightID", f.id, "toFlightID", next.id, "duration", minutes, "overlapping", minutes < 0,
                        "fromAirport", World.brief(f.arr, viewer.favourites, null, null, viewer.distanceUnits),
                        "toAirport", World.brief(next.dep, viewer.favourites, null, null, viewer.distanceUnits),
                        "distance", World.distance(World.distanceKm(f.arr.lat(), f.arr.lon(), next.dep.lat(), next.dep.lon()),
                                viewer.distanceUnits)));
            }
        }
        World.Flight first = fl.get(0), last = fl.get(fl.size() - 1);
        return obj("id", t.id, "date", first.date().toString(), "name", name(t),
                "duration", Duration.between(first.schedDep, last.schedArr).toMinutes(), "flights", flights,
                "connections", connections, "manualConnections", manual,
                "pushSubscriptionType", owner == viewer ? "withUpdates" : "none", "distance", World.distance(km, viewer.distanceUnits),
                "purpose", t.purpose, "sources", List.of("regular"),
                "notificationLevel", owner == viewer ? prefs(owner, t.flights.get(0)).level : null);
    }

    /** The friend's active trips of their own, when the friend shares them with the user. */
    private List<Object> friendTrips(Users.User user, Users.User friend) {
        List<Object> out = new ArrayList<>();
        if (friend == null || !Boolean.TRUE.equals(friend.friends.get(user.id))) return out;
        for (Trip t : sorted(friend, "mine", true)) out.add(trip(t, friend, user, false));
        return out;
    }

    // ---- travel documents

    private void docs(Backend b) {
        b.on("GET", "/v3/flight/{id}/docs", c -> {
            Follow follow = place(c.user(), c.pathLong("id")).follow();
            List<Object> docs = new ArrayList<>();
            for (Doc d : follow.docs) docs.add(doc(d));
            return obj("documents", docs, "maxDocsCount", MaxDocs);
        });
        b.on("POST", "/v3/flight/{id}/docs", c -> {
            Follow follow = place(c.user(), c.pathLong("id")).follow();
            Backend.Part file = c.parts.get("file");
            if (file == null || file.data().length == 0) throw fail(400, "No file", null);
            if (follow.docs.size() >= MaxDocs) throw fail(400, "A flight holds at most " + MaxDocs + " documents", null);
            boolean pdf = "application/pdf".equals(file.type()) || (file.filename() != null && file.filename().toLowerCase().endsWith(".pdf"))
                    || new String(file.data(), 0, Math.min(4, file.data().length), java.nio.charset.StandardCharsets.ISO_8859_1).equals("%PDF");
            Doc d = new Doc();
            d.id = nextDoc++;
            d.name = file.filename() == null ? "Document " + d.id : file.filename();
            d.contentType = pdf ? "pdf" : "image";
            d.mimeType = pdf ? "application/pdf" : file.type();
            d.url = b.keepFile(c, d.mimeType, file.data());
            d.updated = b.now();
            follow.docs.add(d);
            return obj("document", doc(d));
        });
        b.on("PUT", "/v3/flight/{flight_id}/docs/{doc_id}", c -> {
            Follow follow = place(c.user(), c.pathLong("flight_id")).follow();
            Doc d = follow.docs.stream().filter(x -> x.id == c.pathLong("doc_id")).findFirst()
                    .orElseThrow(() -> fail(404, "No such document", null));
            JsonObject body = c.json();
            if (str(body, "name") != null) {
                if (str(body, "name").isBlank()) throw fail(400, "The name is empty", null);
                d.name = str(body, "name").trim();
            }
            if (body.has("category")) d.category = str(body, "category");
            d.updated = b.now();
            return obj("document", doc(d));
        });
        b.on("DELETE", "/v3/flight/{id}/docs", c -> {
            Follow follow = place(c.user(), c.pathLong("id")).follow();
            List<Long> ids = ids(c.json(), "ids");
            follow.docs.removeIf(d -> ids.contains(d.id));
            return null;
        });
        b.on("GET", "/v3/flight/docs", c -> {
            List<Object> docs = new ArrayList<>();
            for (Trip t : c.user().trips) {
                for (Follow f : t.flights) for (Doc d : f.docs) docs.add(obj("id", d.id, "flightId", f.flightId, "fileUrl", d.url));
            }
            return obj("documents", docs);
        });
    }

    private static Map<String, Object> doc(Doc d) {
        return obj("id", d.id, "name", d.name, "category", d.category, "fileUrl", d.url, "contentType", d.contentType,
                "mimeType", d.mimeType, "thumbnail", d.contentType.equals("image") ? d.url : null,
                "updatedAt", d.updated.atZone(ZoneOffset.UTC).toString());
    }

    // ---- sharing a flight

    private void shares(Backend b) {
        b.on("GET", "/v4/flight/{id}/shares", c -> {
            Users.User user = c.user();
            Follow follow = place(user, c.pathLong("id")).follow();
            List<Object> telegram = new ArrayList<>(), whatsapp = new ArrayList<>(), past = new ArrayList<>();
            for (Subscriber s : follow.subscribers) (s.type.equals("telegram") ? telegram : whatsapp).add(obj("id", s.id, "name", s.name));
            for (Subscriber s : history(user)) past.add(obj("id", s.id, "type", s.type, "name", s.name));
            return obj("telegram", telegram, "whatsapp", whatsapp, "history", past, "whatsappMaxCount", MaxWhatsApp);
        });
        b.on("POST", "/v3/flight/share/telegram/deep_link", c -> {
            Users.User user = c.user();
            long flightId = lng(c.json(), "flightId");
            place(user, flightId);
            String code = UUID.randomUUID().toString().substring(0, 8);
            shareLinks.put(code, new ShareLink(user, flightId));
            return c.base + "share/telegram/" + code;
        });
        // The link that the app shares: whoever opens it (?name=...) gets the flight's updates by Telegram.
        b.on("GET", "/share/telegram/{code}", c -> {
            ShareLink link = shareLinks.get(c.path("code"));
            Place place = link == null ? null : find(link.user(), link.flightId());
            if (place == null) throw fail(404, "This link is no longer valid", null);
            String name = c.query("name") == null || c.query("name").isBlank() ? "Telegram user" : c.query("name").trim();
            subscribe(link.user(), place.follow(), "telegram", name, null);
            return new Backend.Raw("text/plain; charset=utf-8",
                    (name + " will get the updates of " + flight(link.flightId()).code()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.on("POST", "/v3/flight/share/telegram", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            Follow follow = place(user, lng(body, "flightId")).follow();
            copy(user, lng(body, "lastFlightId"), follow, "telegram");
            return null;
        });
        b.on("POST", "/v3/flight/share/whatsapp", c -> {
            Users.User user = c.user();
            JsonObject body = c.json();
            Follow follow = place(user, lng(body, "flightId")).follow();
            String phone = str(body, "recipient");
            if (phone != null && !phone.isBlank()) addWhatsApp(user, follow, phone.trim());
            else copy(user, lng(body, "lastFlightId"), follow, "whatsapp");
            return null;
        });
        b.on("DELETE", "/v3/flight/share/history", c -> {
            List<Long> ids = ids(c.json(), "ids");
            history(c.user()).removeIf(s -> ids.contains((long) s.id));
            return null;
        });
        b.on("DELETE", "/v3/flight/share/owner", c -> {
            Users.User user = c.user();
            long id = lng(c.json(), "id");
            boolean removed = false;
            for (Trip t : user.trips) for (Follow f : t.flights) removed |= f.subscribers.removeIf(s -> s.id == id);
            if (!removed) throw fail(404, "No such recipient", null);
            return null;
        });
    }

    private List<Subscriber> history(Users.User user) {
        return history.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private void addWhatsApp(Users.User user, Follow follow, String phone) {
        if (follow.subscribers.stream().anyMatch(s -> phone.equals(s.phone))) return;
        if (follow.subscribers.stream().filter(s -> s.type.equals("whatsapp")).count() >= MaxWhatsApp) {
            throw fail(400, "A flight is shared with at most " + MaxWhatsApp + " WhatsApp recipients", null);
        }
        subscribe(user, follow, "whatsapp", phone, phone);
    }

    private void subscribe(Users.User user, Follow follow, String type, String name, String phone) {
        Subscriber s = new Subscriber();
        s.id = nextSubscriber++;
        s.type = type;
        s.name = name;
        s.phone = phone;
        follow.subscribers.add(s);
        List<Subscriber> past = history(user);
        if (past.stream().noneMatch(p -> p.type.equals(type) && p.name.equals(name))) {
            Subscriber h = new Subscriber();
            h.id = nextSubscriber++;
            h.type = type;
            h.name = name;
            h.phone = phone;
            past.add(h);
        }
    }

    /** Shares the flight with those of that kind who followed the user's earlier flight. */
    private void copy(Users.User user, Long lastFlightId, Follow follow, String type) {
        Follow last = place(user, lastFlightId).follow();
        for (Subscriber s : List.copyOf(last.subscribers)) {
            boolean known = follow.subscribers.stream().anyMatch(x -> x.type.equals(type) && x.name.equals(s.name));
            if (s.type.equals(type) && !known) {
                if (type.equals("whatsapp")) addWhatsApp(user, follow, s.phone);
                else subscribe(user, follow, type, s.name, null);
            }
        }
    }

    // ---- compensations

    /** The user's flights that landed late enough, or were cancelled, claimed or still to review. */
    private List<World.Flight> compensable(Users.User user, boolean claimed) {
        Instant now = b.now();
        List<World.Flight> out = new ArrayList<>();
        for (World.Flight f : flights(user, "mine")) {
            if (compensable(f, now) && f.schedDep.toInstant().isBefore(now)
                    && find(user, f.id).follow().claimed == claimed) out.add(f);
        }
        return out;
    }

    /** Whether a flight landed late enough, or was cancelled, to give a right to compensation. */
    static boolean compensable(World.Flight f, Instant now) {
        String status = f.status(now);
        return status.equals("landed") && f.delay() >= CompensatedDelay || status.equals("cancelled");
    }

    /** What a compensable flight's claim is worth (euros), by its distance. */
    static int claimAmount(World.Flight f) {
        int km = f.distanceKm();
        return km <= 1500 ? 250 : km <= 3500 ? 400 : 600;
    }

    private Map<String, Object> compensations(Users.User user) {
        World.Currency euro = b.world.currency("EUR");
        Map<String, Object> lists = new LinkedHashMap<>();
        for (boolean claimed : new boolean[]{false, true}) {
            List<Object> list = new ArrayList<>();
            for (World.Flight f : compensable(user, claimed)) {
                list.add(obj("id", f.id, "date", f.date().toString(), "code", f.code(), "arrivalCity", f.arr.city(),
                        "claimAmount", claimAmount(f), "currency", Users.currency(euro),
                        "deeplink", "https://flights.example/compensation/claim?flight=" + f.id,
                        "airline", Flights.airline(f.airline), "confirmation", null));
            }
            lists.put(claimed ? "claimed" : "review", list);
        }
        return lists;
    }

    private Object claim(Backend.Call c, boolean claim) {
        Users.User user = c.user();
        List<World.Flight> eligible = compensable(user, !claim);
        for (long id : ids(c.json(), "flightIds")) {
            if (eligible.stream().noneMatch(f -> f.id == id)) throw fail(400, "This flight can't be " + (claim ? "claimed" : "unclaimed"), null);
            find(user, id).follow().claimed = claim;
        }
        return compensations(user);
    }

    // ---- stats

    /** The user's own flights that have landed (in that year, when given). */
    private List<World.Flight> flown(Users.User user, Integer year) {
        Instant now = b.now();
        List<World.Flight> out = new ArrayList<>();
        for (World.Flight f : flights(user, "mine")) {
            if (f.status(now).equals("landed") && (year == null || f.date().getYear() == year)) out.add(f);
        }
        return out;
    }

    private static int minutes(List<World.Flight> flights) {
        return flights.stream().mapToInt(Trips::minutes).sum();
    }

    private static int minutes(World.Flight f) {
        return (int) Duration.between(f.realDep, f.realArr).toMinutes();
    }

    private static Set<String> countries(List<World.Flight> flights) {
        Set<String> out = new LinkedHashSet<>();
        for (World.Flight f : flights) {
            out.add(f.dep.flag());
            out.add(f.arr.flag());
        }
        return out;
    }

    private void stats(Backend b) {
        b.on("GET", "/v5/user/stats/basic", c -> {
            Users.User user = c.user();
            List<World.Flight> flown = flown(user, null);
            int minutes = minutes(flown);
            double km = flown.stream().mapToInt(World.Flight::distanceKm).sum();
            return obj("days", minutes / 1440f, "hours", minutes / 60f, "totalFlights", flown.size(),
                    "totalDistance", World.distance(km, user.distanceUnits), "flags", new ArrayList<>(countries(flown)));
        });
        b.on("GET", "/v4/user/stats/map", c -> map(flown(c.user(), null)));
        b.on("GET", "/v5/user/stats", c -> {
            Users.User user = c.user();
            List<World.Flight> flown = flown(user, null);
            List<Object> years = new ArrayList<>();
            years(flown).forEach((year, list) -> years.add(part(user, year, list)));
            return obj("allTime", part(user, 0, flown), "years", years);
        });
        b.on("GET", "/v5/user/stats/share", c -> {
            Users.User user = c.user();
            List<World.Flight> flown = flown(user, null);
            World.Airport home = user.homeAirportId == null ? null : b.world.airport(user.homeAirportId);
            Map<Integer, List<World.Flight>> byYear = years(flown);
            List<Object> years = new ArrayList<>();
            for (Map.Entry<Integer, List<World.Flight>> e : byYear.entrySet()) {
                Map<String, Object> part = sharePart(user, e.getValue());
                part.put("year", e.getKey());
                part.put("flightsByDay", counts(e.getValue(), f -> f.date().getDayOfYear()));
                years.add(part);
            }
            List<Object> top = new ArrayList<>();
            byYear.entrySet().stream().sorted((x, y) -> y.getValue().size() - x.getValue().size()).limit(3).forEach(e ->
                    top.add(obj("year", e.getKey(), "flights", e.getValue().size(), "flightsByMonth", counts(e.getValue(), f -> f.date().getMonthValue()))));
            Map<String, Object> allTime = sharePart(user, flown);
            allTime.put("topYears", top);
            return obj("byAirId", user.id, "issuedAt", LocalDate.ofInstant(b.now(), ZoneOffset.UTC).toString(),
                    "displayName", user.name.isBlank() ? null : user.name, "homeAirportCode", home == null ? null : home.code(),
                    "avatarUrl", user.image, "flyingSince", flown.isEmpty() ? null : flown.get(0).date().getYear(),
                    "allTime", allTime, "years", years);
        });
        b.on("GET", "/v3/user/stats/recap/{year}", c -> {
            Users.User user = c.user();
            int year = (int) c.pathLong("year");
            List<World.Flight> flown = flown(user, year);
            if (flown.isEmpty()) return obj("stats", null);
            Set<String> before = new LinkedHashSet<>();
            Set<Long> seenAirports = new LinkedHashSet<>();
            for (World.Flight f : flown(user, null)) {
                if (f.date().getYear() < year) {
                    before.add(f.dep.flag());
                    before.add(f.arr.flag());
                    seenAirports.add(f.dep.id());
                    seenAirports.add(f.arr.id());
                }
            }
            Set<String> countries = countries(flown);
            Set<Long> airports = new LinkedHashSet<>();
            int[] months = new int[13];
            World.Flight longest = flown.get(0);
            List<Object> routes = new ArrayList<>();
            for (World.Flight f : flown) {
                airports.add(f.dep.id());
                airports.add(f.arr.id());
                months[f.date().getMonthValue()]++;
                if (f.duration() > longest.duration()) longest = f;
                routes.add(obj("id", f.id, "departure", recapAirport(f.dep, seenAirports), "arrival", recapAirport(f.arr, seenAirports)));
                seenAirports.add(f.dep.id());
                seenAirports.add(f.arr.id());
            }
            int busiest = 1;
            for (int m = 1; m <= 12; m++) if (months[m] > months[busiest]) busiest = m;
            int inAir = minutes(flown);
            float world = countries.size() * 100f / 195;
            List<String> flags = new ArrayList<>(countries);
            int newCountries = (int) countries.stream().filter(x -> !before.contains(x)).count();
            return obj("stats", obj("year", year,
                    "summary", obj("flightsCount", flown.size(), "inAir", inAir, "busiestMonth", busiest, "countryFlags", flags,
                            "airportsCount", airports.size(), "countriesCount", countries.size(), "worldPercentage", world),
                    "volume", obj("flightsCount", flown.size(), "longestFlight", longest.duration(), "flight",
                            obj("id", longest.id, "code", longest.code(), "date", Flights.time(longest.schedDep),
                                    "depCode", longest.dep.code(), "depCityName", longest.dep.city(),
                                    "arrCode", longest.arr.code(), "arrCityName", longest.arr.city(), "airlineImage", null)),
                    "destinations", obj("airportsCount", airports.size(), "countriesCount", countries.size(),
                            "newCountries", newCountries, "worldPercentage", world, "countryFlags", flags, "flights", routes),
                    "time", obj("inAir", inAir, "movies", inAir / 120, "busiestMonth", busiest, "longestFlight", longest.duration())));
        });
    }

    /** The map's routes: each departure and arrival once, with its flights' count. */
    private static List<Object> map(List<World.Flight> flown) {
        List<Object> out = new ArrayList<>();
        by(flown, f -> List.of(f.dep.code() + f.arr.code())).forEach((route, flights) -> {
            World.Flight f = flights.get(0);
            out.add(obj("depLat", f.dep.lat(), "depLon", f.dep.lon(), "arrLat", f.arr.lat(), "arrLon", f.arr.lon(), "count", flights.size()));
        });
        return out;
    }

    /** The flights under each of their keys, in the order the keys first come. */
    private static <K> Map<K, List<World.Flight>> by(List<World.Flight> flights, Function<World.Flight, List<K>> keys) {
        Map<K, List<World.Flight>> out = new LinkedHashMap<>();
        for (World.Flight f : flights) for (K k : new LinkedHashSet<>(keys.apply(f))) out.computeIfAbsent(k, x -> new ArrayList<>()).add(f);
        return out;
    }

    private static Map<Integer, List<World.Flight>> years(List<World.Flight> flown) {
        return new TreeMap<>(by(flown, f -> List.of(f.date().getYear())));
    }

    /** The flights' count under each key, the keys as text (a day of the year, a month). */
    private static Map<String, Integer> counts(List<World.Flight> flights, Function<World.Flight, Integer> key) {
        Map<String, Integer> out = new LinkedHashMap<>();
        by(flights, f -> List.of(key.apply(f))).forEach((k, list) -> out.put(String.valueOf(k), list.size()));
        return out;
    }

    /** An entry of the full stats with its flights' count, and its flight when it has only one. */
    private static Map<String, Object> counted(Map<String, Object> entry, List<World.Flight> flights) {
        World.Flight f = flights.get(0);
        entry.put("flightsCount", flights.size());
        entry.put("flightsRef", null);
        entry.put("singleFlight", flights.size() > 1 ? null : obj("id", f.id, "codeshareId", null, "code", f.code(),
                "date", f.date().toString(), "arrivalCity", f.arr.city(), "departureCity", f.dep.city()));
        return entry;
    }

    private static String airlineName(World.Flight f) {
        return f.airline == null ? "" : f.airline.name();
    }

    private static Map<String, Object> flight(World.Flight f) {
        return f == null ? null : obj("id", f.id, "duration", minutes(f), "depCode", f.dep.code(), "arrCode", f.arr.code(),
                "airlineName", airlineName(f), "date", f.date().toString(), "codeshareId", null);
    }

    /** One part of the full stats (all time as year 0, or a year's), from its flights that landed. */
    private Map<String, Object> part(Users.User user, int year, List<World.Flight> flown) {
        int minutes = minutes(flown), n = flown.size();
        double km = flown.stream().mapToInt(World.Flight::distanceKm).sum();
        float days = minutes / 1440f;
        Comparator<World.Flight> byTime = Comparator.comparingInt(Trips::minutes);
        Comparator<World.Flight> byDistance = Comparator.comparingInt(World.Flight::distanceKm);
        Map<String, Object> out = obj("year", year, "map", map(flown), "hours", minutes / 60, "days", days,
                "months", days / 30.4375f, "years", days / 365.25f, "totalDistance", World.distance(km, user.distanceUnits),
                "lapsAroundTheGlobe", (float) (km / 40075), "toTheMoon", (float) (km / 384400), "delay", delays(flown),
                "flights", obj("total", n, "averageFlightDuration", n == 0 ? null : minutes / n,
                        "averageFlightDistance", n == 0 ? null : World.distance(km / n, user.distanceUnits),
                        "longest", flight(flown.stream().max(byTime).orElse(null)), "shortest", flight(flown.stream().min(byTime).orElse(null))));
        List<Object> airports = new ArrayList<>(), routes = new ArrayList<>(), airlines = new ArrayList<>(), countries = new ArrayList<>();
        by(flown, f -> List.of(f.dep, f.arr)).forEach((a, list) -> airports.add(counted(obj("id", a.id(), "code", a.code(),
                "countryName", a.country(), "countryFlag", a.flag(), "cityName", a.city()), list)));
        by(flown, f -> List.of(List.of(f.dep, f.arr))).forEach((r, list) -> routes.add(counted(obj("id", r.get(0).id() * 1000 + r.get(1).id(),
                "from", r.get(0).code(), "to", r.get(1).code()), list)));
        by(flown, f -> f.airline == null ? List.<World.Airline>of() : List.of(f.airline)).forEach((a, list) ->
                airlines.add(counted(obj("id", a.id(), "name", a.name(), "squareImage", null), list)));
        // A country's id is its place among the world's countries, as its airports list them.
        List<String> world = b.world.airports.stream().map(World.Airport::country).distinct().toList();
        Map<String, List<World.Flight>> visited = by(flown, f -> List.of(f.dep.country(), f.arr.country()));
        visited.entrySet().stream().sorted((x, y) -> y.getValue().size() - x.getValue().size()).limit(3).forEach(e -> {
            World.Flight f = e.getValue().get(0);
            countries.add(counted(obj("id", world.indexOf(e.getKey()) + 1L, "name", e.getKey(),
                    "flag", f.dep.country().equals(e.getKey()) ? f.dep.flag() : f.arr.flag()), e.getValue()));
        });
        out.put("airports", airports);
        out.put("routes", routes);
        out.put("airlines", airlines);
        out.put("countries", obj("visited", visited.size(), "total", 195, "percentage", Math.round(visited.size() * 100f / 195),
                "regions", null, "top", countries, "flags", new ArrayList<>(countries(flown)), "hasMore", visited.size() > 3));
        out.put("aircraft", aircraft(user, flown, byTime, byDistance));
        out.put("calendar", calendar(flown));
        out.put("seatPreferences", seats(user, flown));
        out.put("alliance", null);
        return out;
    }

    /** The delays at departure: on time under 15 minutes, and the worst one. */
    private static Map<String, Object> delays(List<World.Flight> flown) {
        int total = 0, early = 0, onTime = 0, delayed = 0;
        World.Flight worst = null;
        for (World.Flight f : flown) {
            int d = f.delay();
            total += Math.max(d, 0);
            if (d < 0) early++;
            else if (d < 15) onTime++;
            else delayed++;
            if (d > 0 && (worst == null || d > worst.delay())) worst = f;
        }
        return obj("totalDelay", total, "percentage", flown.isEmpty() ? 0 : Math.round(delayed * 100f / flown.size()),
                "early", early, "onTime", onTime, "delayed", delayed, "canceled", 0, "worstDelay", worst == null ? null
                        : obj("code", worst.code(), "delay", worst.delay(), "depCode", worst.dep.code(), "arrCode", worst.arr.code(),
                        "airlineName", airlineName(worst), "airlineSquareImage", null, "date", worst.date().toString(),
                        "id", worst.id, "codeshareId", null));
    }

    /** The models and aircraft flown, and the ends of the flight time and distance rankings. */
    private Map<String, Object> aircraft(Users.User user, List<World.Flight> flown, Comparator<World.Flight> byTime,
                                         Comparator<World.Flight> byDistance) {
        List<World.Flight> known = flown.stream().filter(f -> b.world.model(f.modelId) != null).toList();
        Function<World.Flight, Map<String, Object>> brief = f -> f == null ? null : obj("date", f.date().toString(),
                "model", b.world.model(f.modelId).name(), "airlineName", f.airline == null ? null : f.airline.name(),
                "flightId", f.id, "codeshareId", null, "distance", World.distance(f.distanceKm(), user.distanceUnits),
                "duration", minutes(f), "flightsCount", null, "flightsRef", null, "flightDate", null, "singleFlight", null);
        List<Object> models = new ArrayList<>(), aircrafts = new ArrayList<>();
        by(known, f -> List.of(b.world.model(f.modelId))).forEach((m, list) -> {
            String[] name = m.name().split(" ", 2);
            models.add(counted(obj("id", m.id(), "manufacturer", name[0], "model", name.length > 1 ? name[1] : "", "image", null), list));
        });
        by(flown, f -> b.flights.tail(f) == null ? List.<World.Tail>of() : List.of(b.flights.tail(f))).forEach((t, list) -> {
            World.Airline airline = b.world.airline(t.airline());
            aircrafts.add(counted(obj("id", t.id(), "tailNumber", t.reg(), "airline", airline == null ? t.airline() : airline.name(),
                    "model", b.world.model(t.model()).name()), list));
        });
        return obj("top", null, "age", null,
                "flightTime", known.isEmpty() ? null : obj("best", brief.apply(known.stream().max(byTime).get()), "worst", brief.apply(known.stream().min(byTime).get())),
                "distance", known.isEmpty() ? null : obj("best", brief.apply(known.stream().max(byDistance).get()), "worst", brief.apply(known.stream().min(byDistance).get())),
                "models", models, "aircrafts", aircrafts);
    }

    /**
     * When the flights departed (local time): by week day (0 Monday), month and year, with the busiest
     * and slowest of each, the time of day (morning 5 to 12, day to 18, else night) and the season.
     */
    private static Map<String, Object> calendar(List<World.Flight> flown) {
        int[] week = new int[7], months = new int[12], times = new int[3], seasons = new int[4];
        Map<Integer, Integer> years = new TreeMap<>();
        int international = 0;
        for (World.Flight f : flown) {
            int hour = f.schedDep.getHour(), month = f.schedDep.getMonthValue();
            week[f.schedDep.getDayOfWeek().getValue() - 1]++;
            months[month - 1]++;
            years.merge(f.schedDep.getYear(), 1, Integer::sum);
            times[hour >= 5 && hour < 12 ? 0 : hour >= 12 && hour < 18 ? 1 : 2]++;
            seasons[month % 12 / 3]++;
            if (!f.dep.country().equals(f.arr.country())) international++;
        }
        Map<Integer, Integer> byWeek = new LinkedHashMap<>(), byMonth = new LinkedHashMap<>();
        for (int i = 0; i < 7; i++) byWeek.put(i, week[i]);
        for (int i = 0; i < 12; i++) byMonth.put(i + 1, months[i]);
        return obj("total", flown.size(), "international", international, "domestic", flown.size() - international,
                "timeOfTheDay", badge(times, "morning", "day", "night"), "season", badge(seasons, "winter", "spring", "summer", "autumn"),
                "weekday", section(byWeek, flown.isEmpty()), "month", section(byMonth, flown.isEmpty()), "year", section(years, flown.isEmpty()));
    }

    private static Map<String, Object> section(Map<Integer, Integer> counts, boolean none) {
        if (none) return null;
        List<Object> data = new ArrayList<>();
        Map.Entry<Integer, Integer> best = null, worst = null;
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            data.add(obj("unit", e.getKey(), "value", e.getValue()));
            if (best == null || e.getValue() > best.getValue()) best = e;
            if (worst == null || e.getValue() < worst.getValue()) worst = e;
        }
        return obj("data", data, "best", obj("unit", best.getKey(), "value", best.getValue()), "worst", obj("unit", worst.getKey(), "value", worst.getValue()));
    }

    /** The kind that most flights were of ("equal" when two share the most), with its share. */
    private static Map<String, Object> badge(int[] counts, String... kinds) {
        int top = 0, total = 0;
        for (int i = 0; i < counts.length; i++) {
            total += counts[i];
            if (counts[i] > counts[top]) top = i;
        }
        if (total == 0) return null;
        int most = counts[top];
        boolean even = java.util.Arrays.stream(counts).filter(x -> x == most).count() > 1;
        return obj("type", even ? "equal" : kinds[top], "percentage", Math.round(most * 100f / total));
    }

    /** The seat types, classes and purposes of the flights' booking details, each value's share of those that give one. */
    private Map<String, Object> seats(Users.User user, List<World.Flight> flown) {
        List<Follow> follows = flown.stream().map(f -> find(user, f.id)).filter(p -> p != null).map(Place::follow).toList();
        return obj("seatTypes", shares(follows, x -> x.seatType, "type"), "seatClasses", shares(follows, x -> x.seatClass, "class"),
                "purposes", shares(follows, x -> x.purpose, "purpose"));
    }

    private static List<Object> shares(List<Follow> follows, Function<Follow, String> field, String key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Follow f : follows) if (field.apply(f) != null) counts.merge(field.apply(f), 1, Integer::sum);
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        List<Object> out = new ArrayList<>();
        counts.forEach((value, n) -> out.add(obj(key, value, "percentage", Math.round(n * 100f / total))));
        return out;
    }

    /** A period of the stats share: its flights, distance, airports, airlines, countries, routes and time in the air. */
    private Map<String, Object> sharePart(Users.User user, List<World.Flight> flown) {
        double km = flown.stream().mapToInt(World.Flight::distanceKm).sum();
        Set<String> countries = countries(flown);
        return obj("flights", flown.size(), "distance", World.distance(km, user.distanceUnits),
                "airports", by(flown, f -> List.of(f.dep, f.arr)).size(),
                "airlines", by(flown, f -> f.airline == null ? List.<World.Airline>of() : List.of(f.airline)).size(),
                "countries", obj("count", countries.size(), "flags", new ArrayList<>(countries)), "map", map(flown),
                "worldPercentage", countries.size() * 100f / 195, "inAirMinutes", minutes(flown), "busiestMonth", null, "busiestDay", null);
    }

    private static Map<String, Object> recapAirport(World.Airport a, Set<Long> seen) {
        return obj("code", a.code(), "latitude", a.lat(), "longitude", a.lon(), "isNew", !seen.contains(a.id()));
    }
}
