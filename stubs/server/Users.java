/*
 * The backend stand-in's accounts (see Backend): users and their tokens (an anonymous one from
 * anon_auth; a magic link's token is the one that magic_link/send made for the address, printed as
 * the link that the e-mail would hold), profiles, currencies, the paywall's offer (never paid),
 * the device's push token, e-mail imports, friends (an invite code, and connecting by it) and the
 * settings: units, currency and notifications (reminders, compensations, own and friends' flights).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.Backend.fail;
import static server.Backend.lng;
import static server.Backend.obj;
import static server.Backend.str;

final class Users {

    /** Mails of flights that a user without a subscription may import. */
    static final int FreeImportFlights = 5;
    /** How long a newly connected mailbox is scanned. */
    static final Duration ScanTime = Duration.ofSeconds(30);

    static final class User {
        String id, token, code;
        String name = "", email, authSource = "anon", image, newsletterEmail, travelStatus, currency, fcmToken;
        String language, distanceUnits = "km", temperatureUnits = "c", deviceId;
        Long homeAirportId;
        /** Reminders, in seconds before a departure (0: none), and whether compensations are told. */
        long reminderTime, secondReminderTime;
        boolean compensationsEnabled = true;
        final Prefs myFlights = new Prefs("all", true), friendsFlights = new Prefs("basic", false);
        final Set<Long> favourites = new LinkedHashSet<>();
        /** Airports opened, most recent first. */
        final List<Long> airportHistory = new ArrayList<>();
        /** Flights searched by number, most recent first. */
        final List<World.Flight> searchHistory = new ArrayList<>();
        /** Friends, by id, with whether this user shares its flights with them. */
        final Map<String, Boolean> friends = new LinkedHashMap<>();
        final List<Mailbox> mailboxes = new ArrayList<>();
        final List<Trips.Trip> trips = new ArrayList<>();
        Instant lastImport;
    }

    /** A notification level ("all", "basic", "none") and live updates. */
    static final class Prefs {
        String level;
        boolean live;

        Prefs(String level, boolean live) {
            this.level = level;
            this.live = live;
        }

        /** The level and live updates that the object gives; null for no object, refused for an unknown level. */
        static Prefs of(JsonElement e) {
            if (e == null || e.isJsonNull()) return null;
            JsonObject o = e.getAsJsonObject();
            String level = str(o, "notificationLevel");
            if (!List.of("all", "basic", "none").contains(String.valueOf(level))) throw fail(400, "Unknown notification level: " + level, null);
            return new Prefs(level, o.has("liveUpdatesEnabled") && o.get("liveUpdatesEnabled").getAsBoolean());
        }

        void set(Prefs p) {
            if (p == null) return;
            level = p.level;
            live = p.live;
        }

        Map<String, Object> json() {
            return obj("notificationLevel", level, "liveUpdatesEnabled", live);
        }
    }

    static final class Mailbox {
        int id;
        String address, provider, purpose;
        Instant connected;
    }

    private final Backend b;
    private final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byId = new LinkedHashMap<>();
    /** Magic links' tokens: token -> address; a used one is removed. */
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, String> lastLink = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1, nextMailbox = 1;

    Users(Backend b) {
        this.b = b;
        b.on("GET", "/v4/min_versions", c -> obj("android", b.world.minAndroidVersion));
        b.on("POST", "/v3/user/anon_auth", c -> {
            JsonObject body = c.json();
            User user = create();
            String name = str(body, "name");
            user.name = name == null ? "" : name;
            user.language = str(body, "language");
            if (str(body, "distanceUnits") != null) user.distanceUnits = str(body, "distanceUnits");
            if (str(body, "temperatureUnits") != null) user.temperatureUnits = str(body, "temperatureUnits");
            user.deviceId = str(body, "deviceId");
            return obj("authToken", user.token);
        });
        b.on("POST", "/v3/user/magic_link/send", c -> {
            String email = str(c.json(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Enter a valid e-mail address", null);
            String token = UUID.randomUUID().toString().replace("-", "");
            links.put(token, email.trim().toLowerCase());
            lastLink.put(email.trim().toLowerCase(), token);
            System.out.println("Magic link for " + email + ": " + link(token));
            return null;
        });
        b.on("POST", "/v3/user/magic_link/verify", c -> {
            String email = links.remove(str(c.json(), "token"));
            if (email == null) throw fail(400, "This link is invalid or has already been used", null);
            User user = null;
            for (User u : byId.values()) if (email.equals(u.email)) user = u;
            if (user == null) {
                user = c.userOrNull() != null && c.userOrNull().email == null ? c.userOrNull() : create();
                user.email = email;
                user.authSource = "email";
            } else {
                issueToken(user);
            }
            return profile(user);
        });
        b.on("POST", "/v3/user/email", c -> {
            User user = c.user();
            JsonObject body = c.json();
            String code = str(body, "authCode"), provider = str(body, "provider");
            if (code == null || code.isBlank()) throw fail(400, "No authorization code", null);
            Mailbox box = new Mailbox();
            box.id = nextMailbox++;
            box.provider = provider;
            box.address = code.contains("@") ? code : (user.email != null ? user.email : user.code.toLowerCase() + "@" + provider + ".example");
            box.connected = b.now();
            user.mailboxes.add(box);
            Map<String, Object> status = emails(user);
            return obj("user", profile(user), "limit", status.get("limit"), "used", status.get("used"),
                    "emails", status.get("emails"), "flightImportLimit", status.get("flightImportLimit"));
        });
        b.on("POST", "/v3/user/logout", c -> {
            c.user();
            byToken.remove(c.token);
            return null;
        });
        b.on("GET", "/v4/user/profile", c -> profile(c.user()));
        b.on("PUT", "/v3/user/profile", c -> {
            User user = c.user();
            Backend.Part name = c.parts.get("name"), image = c.parts.get("image");
            Backend.Part airport = c.parts.get("airportId"), status = c.parts.get("travelStatus");
            if (name != null) user.name = name.text().trim();
            if (c.parts.containsKey("imageDelete")) user.image = null;
            if (image != null) user.image = b.keepFile(c, image.type(), image.data());
            if (airport != null) {
                World.Airport a = b.world.airport(Long.parseLong(airport.text().trim()));
                if (a == null) throw fail(404, "No such airport", null);
                user.homeAirportId = a.id();
            }
            if (status != null) user.travelStatus = status.text().isBlank() ? null : status.text();
            return profile(user);
        });
        b.on("DELETE", "/v3/user/delete_profile", c -> {
            User user = c.user();
            remove(user);
            User fresh = create();
            fresh.language = user.language;
            fresh.distanceUnits = user.distanceUnits;
            fresh.temperatureUnits = user.temperatureUnits;
            fresh.deviceId = user.deviceId;
            return profile(fresh);
        });
        b.on("PUT", "/v3/user/newsletter", c -> {
            User user = c.user();
            String email = str(c.json(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Enter a valid e-mail address", null);
            user.newsletterEmail = email.trim();
            return profile(user);
        });
        b.on("PUT", "/v3/user/device/fcm", c -> {
            c.user().fcmToken = str(c.json(), "");
            return null;
        });
        b.on("PUT", "/v3/user/settings/units", c -> {
            User user = c.user();
            JsonObject body = c.json();
            String distance = str(body, "distanceUnits"), temperature = str(body, "temperatureUnits"), code = str(body, "currency");
            if (distance != null && !List.of("km", "miles").contains(distance)) throw fail(400, "Unknown distance unit: " + distance, null);
            if (temperature != null && !List.of("c", "f").contains(temperature)) throw fail(400, "Unknown temperature unit: " + temperature, null);
            if (code != null && b.world.currency(code) == null) throw fail(404, "Unknown currency: " + code, null);
            if (distance != null) user.distanceUnits = distance;
            if (temperature != null) user.temperatureUnits = temperature;
            if (code != null) user.currency = code;
            return null;
        });
        b.on("GET", "/v3/user/settings/notifications", c -> notifications(c.user()));
        b.on("PUT", "/v3/user/settings/notifications", c -> {
            User user = c.user();
            JsonObject body = c.json();
            Long first = lng(body, "reminderTime"), second = lng(body, "secondReminderTime");
            if ((first != null && first < 0) || (second != null && second < 0)) throw fail(400, "A reminder comes before the departure", null);
            Prefs mine = Prefs.of(body.get("myFlights")), friends = Prefs.of(body.get("friendsFlights"));
            if (first != null) user.reminderTime = first;
            if (second != null) user.secondReminderTime = second;
            JsonElement compensations = body.get("flightCompensationsEnabled");
            if (compensations != null && !compensations.isJsonNull()) user.compensationsEnabled = compensations.getAsBoolean();
            user.myFlights.set(mine);
            user.friendsFlights.set(friends);
            return notifications(user);
        });
        b.on("GET", "/v3/currencies", c -> {
            List<Object> out = new ArrayList<>();
            for (World.Currency cur : b.world.currencies) out.add(currency(cur));
            return out;
        });
        b.on("POST", "/v3/user/referral", c -> {
            User user = c.user();
            String code = c.body != null && c.body.isJsonObject() ? str(c.json(), "code") : null;
            if (code == null || code.isBlank()) return obj("offeringID", "default", "referral", null, "affiliation", null);
            User referrer = byCode(code);
            if (referrer == null || referrer == user) throw fail(400, "This referral code is not valid", null);
            return obj("offeringID", "referral", "referral",
                    obj("discount", "20%", "name", referrer.name.isEmpty() ? "a friend" : referrer.name), "affiliation", null);
        });
        b.on("GET", "/v3/user/emails", c -> emails(c.user()));
        b.on("DELETE", "/v3/user/emails/{emailId}", c -> {
            User user = c.user();
            if (!user.mailboxes.remove(mailbox(user, c.pathLong("emailId")))) throw fail(404, "No such mailbox", null);
            return emails(user);
        });
        b.on("PUT", "/v3/user/emails/{emailId}/purpose", c -> {
            User user = c.user();
            Mailbox box = mailbox(user, c.pathLong("emailId"));
            if (box == null) throw fail(404, "No such mailbox", null);
            box.purpose = str(c.json(), "purpose");
            return null;
        });
        b.on("GET", "/v3/user/forward/status", c -> {
            User user = c.user();
            return obj("email", forwardAddress(user), "freeFlightsLeft", FreeImportFlights, "isLimitReached", false,
                    "freeFlightsUsed", 0);
        });
        b.on("GET", "/v3/friends", c -> {
            User user = c.user();
            List<Object> out = new ArrayList<>();
            for (String id : user.friends.keySet()) out.add(friend(byId.get(id)));
            return out;
        });
        b.on("GET", "/v3/friends/invite", c -> {
            User user = c.user();
            return obj("inviteCode", user.code, "link", "https://flights.example/friends/invite/" + user.code, "maxUses", null);
        });
        b.on("POST", "/v3/friends/connect", c -> {
            User user = c.user();
            JsonObject body = c.json();
            User inviter = byCode(str(body, "inviteCode"));
            if (inviter == null) throw fail(404, "No such invite", obj("code", "NOT_FOUND"));
            if (inviter == user) throw fail(400, "This is your own invite", obj("code", "SELF_INVITE"));
            if (user.friends.containsKey(inviter.id)) throw fail(409, "You are friends already", obj("code", "ALREADY_FRIENDS"));
            user.friends.put(inviter.id, body.has("shareMyFlights") && body.get("shareMyFlights").getAsBoolean());
            inviter.friends.put(user.id, true);
            return friend(inviter);
        });
    }

    User byToken(String token) {
        return byToken.get(token);
    }

    private User byCode(String code) {
        for (User u : byId.values()) if (u.code.equalsIgnoreCase(code == null ? "" : code.trim())) return u;
        return null;
    }

    private User create() {
        User user = new User();
        user.id = "u" + nextUser++;
        StringBuilder code = new StringBuilder();
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
        user.code = code.toString();
        byId.put(user.id, user);
        issueToken(user);
        System.out.println("New user " + user.id + " (invite code " + user.code + ", token " + user.token + ")");
        return user;
    }

    private void issueToken(User user) {
        user.token = UUID.randomUUID().toString();
        byToken.put(user.token, user);
    }

    private void remove(User user) {
        byId.remove(user.id);
        byToken.values().removeIf(u -> u == user);
        for (User u : byId.values()) u.friends.remove(user.id);
    }

    String magicLink(String email) {
        String token = lastLink.get(email.trim().toLowerCase());
        return token == null ? null : link(token);
    }

    private static String link(String token) {
        return "https://flights.example/auth/magic-link?token=" + token;
    }

    static String forwardAddress(User user) {
        return "flights+" + user.code.toLowerCase() + "@import.flights.example";
    }

    Map<String, Object> profile(User user) {
        World.Airport home = user.homeAirportId == null ? null : b.world.airport(user.homeAirportId);
        World.Currency cur = user.currency == null ? null : b.world.currency(user.currency);
        return obj("id", user.id, "distanceUnits", user.distanceUnits, "temperatureUnits", user.temperatureUnits,
                "email", user.email, "name", user.name, "image", user.image, "isSubscriber", false, "googleId", null,
                "appleId", null, "authToken", user.token, "newsletterEmail", user.newsletterEmail,
                "emailImport", forwardAddress(user), "authSource", user.authSource,
                "homeAirport", home == null ? null : obj("id", home.id(), "code", home.code(), "lat", home.lat(), "lon", home.lon()),
                "currency", cur == null ? null : currency(cur), "travelStatus", user.travelStatus);
    }

    private static Map<String, Object> notifications(User user) {
        return obj("reminderTime", user.reminderTime == 0 ? null : user.reminderTime,
                "secondReminderTime", user.secondReminderTime == 0 ? null : user.secondReminderTime,
                "flightCompensationsEnabled", user.compensationsEnabled,
                "myFlights", user.myFlights.json(), "friendsFlights", user.friendsFlights.json());
    }

    static Map<String, Object> currency(World.Currency c) {
        return obj("code", c.code(), "symbol", c.symbol(), "flag", c.flag(), "name", c.name());
    }

    private Mailbox mailbox(User user, long id) {
        for (Mailbox box : user.mailboxes) if (box.id == id) return box;
        return null;
    }

    /** The mailboxes and their scans: a new one is scanned for ScanTime; no mail of a flight reaches this stand-in. */
    private Map<String, Object> emails(User user) {
        List<Object> list = new ArrayList<>();
        Instant now = b.now();
        for (Mailbox box : user.mailboxes) {
            Instant done = box.connected.plus(ScanTime);
            boolean scanning = now.isBefore(done);
            list.add(obj("email", box.address, "emailId", box.id, "provider", box.provider,
                    "status", scanning ? "scanning" : "finished", "importedFlights", scanning ? null : 0,
                    "freeFlightsLeft", FreeImportFlights, "lastScanAt", scanning ? null : done.atZone(ZoneOffset.UTC).toString(),
                    "errorCode", null, "isLimitReached", false, "purpose", box.purpose));
        }
        return obj("emails", list, "finishScan", null,
                "flightImportLimit", obj("limit", FreeImportFlights, "used", 0, "freeFlightsLeft", FreeImportFlights, "isLimitReached", false),
                "limit", FreeImportFlights, "used", 0);
    }

    private Map<String, Object> friend(User friend) {
        return obj("id", friend.id, "name", friend.name, "image", friend.image,
                "activeFlightsCount", b.trips.activeFlights(friend), "createdAt", null);
    }
}
