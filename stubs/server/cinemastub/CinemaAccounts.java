// Local stand-in for the cinema API (the real backend can't be had here): the member part —
// login and sessions, profile, loyalty points, member cards, gift-card balances, rewards, history.
package cinemastub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Members of the data file (mutable copies), their sessions and the gift cards' balances. */
final class CinemaAccounts {

    private final CinemaCatalog catalog;
    private final CinemaBooking booking;
    private final List<JsonObject> members = new ArrayList<>();
    private final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new LinkedHashMap<>();
    private final Map<String, String> memberTokens = new LinkedHashMap<>();

    CinemaAccounts(JsonObject data, CinemaCatalog catalog, CinemaBooking booking) {
        this.catalog = catalog;
        this.booking = booking;
        for (JsonElement m : data.getAsJsonArray("members")) members.add(m.getAsJsonObject().deepCopy());
        for (JsonElement c : data.getAsJsonArray("giftCards")) giftCards.put(c.getAsJsonObject().get("number").getAsString(), c.getAsJsonObject().deepCopy());
    }

    private JsonObject member(JsonObject body) {
        JsonObject member = sessions.get(CinemaServer.text(body, "memberSessionId"));
        if (member == null) throw new CinemaServer.ApiException(401, "InvalidMemberSessionException", "The member session is not valid");
        return member;
    }

    private JsonObject memberByEmail(String email) {
        return members.stream().filter(m -> CinemaServer.text(m, "identifier").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private JsonObject card(String number) {
        JsonObject card = giftCards.get(number.trim().toUpperCase());
        if (card == null) throw new CinemaServer.ApiException(404, "CardNotFoundException", "No card " + number);
        return card;
    }

    // ---- routes under api/Loyalty --------------------------------------------------------------

    JsonElement loyalty(String action, JsonObject body, boolean returnProfile) {
        switch (action) {
            case "login":
                return login(body, returnProfile);
            case "refreshsession":
                JsonObject byToken = refreshTokens.get(CinemaServer.text(body, "memberRefreshToken"));
                if (byToken == null) throw new CinemaServer.ApiException(401, "InvalidRefreshTokenException", "The refresh token is not valid");
                return connexion(byToken, returnProfile);
            case "profile":
                return connexion(member(body), true, CinemaServer.text(body, "memberSessionId"));
            case "getcards":
                return memberCards(member(body));
            case "addcard": {
                JsonObject member = member(body);
                String number = card(CinemaServer.text(body, body.has("number") ? "number" : "cardNumber")).get("number").getAsString();
                List<String> cards = CinemaCatalog.strings(member.getAsJsonArray("cards"));
                if (!cards.contains(number)) member.getAsJsonArray("cards").add(number);
                return memberCards(member);
            }
            case "deletecard": {
                JsonObject member = member(body);
                String number = CinemaServer.text(body, "number");
                JsonArray kept = new JsonArray();
                for (String n : CinemaCatalog.strings(member.getAsJsonArray("cards"))) {
                    if (!n.equalsIgnoreCase(number) && (!body.has("cardId") || giftCards.get(n).get("id").getAsInt() != body.get("cardId").getAsInt())) kept.add(n);
                }
                member.add("cards", kept);
                return memberCards(member);
            }
            case "getcardsdetails":
                return cardsDetails(member(body));
            case "rewards":
                return rewards(member(body), CinemaServer.text(body, "memberSessionId"));
            case "gettransactionhistory":
                return transactions(member(body), max(body));
            case "getorderhistory": {
                JsonObject member = member(body);
                JsonArray orders = new JsonArray();
                booking.orders.values().stream()
                        .filter(o -> !o.cancelled && o.email.equalsIgnoreCase(CinemaServer.text(member, "identifier")))
                        .sorted(Comparator.comparing((CinemaBooking.Order o) -> o.created).reversed())
                        .limit(max(body)).forEach(o -> orders.add(booking.orderFeed(o)));
                JsonObject feed = new JsonObject();
                feed.add("orders", orders);
                return feed;
            }
            case "getfavoritecinemas":
                return favourites(member(body));
            case "addfavoritecinema":
            case "removefavoritecinema": {
                JsonObject member = member(body);
                String id = CinemaServer.text(body, "boxofficeCinemaId");
                JsonArray kept = new JsonArray();
                for (String f : CinemaCatalog.strings(member.getAsJsonArray("favoritesCinemas"))) if (!f.equals(id)) kept.add(f);
                if (action.startsWith("add")) kept.add(id);
                member.add("favoritesCinemas", kept);
                return favourites(member);
            }
            default:
                throw new CinemaServer.ApiException(404, "NotFound", "No route api/loyalty/" + action);
        }
    }

    private static int max(JsonObject body) {
        return body.has("maximumResults") ? body.get("maximumResults").getAsInt() : 50;
    }

    /** identifier + password against the stored member; a wrong password answers 401. */
    private JsonObject login(JsonObject body, boolean returnProfile) {
        JsonObject member = memberByEmail(CinemaServer.text(body, "identifier").trim());
        if (member == null || !CinemaServer.text(member, "password").equals(CinemaServer.text(body, "password"))) {
            throw new CinemaServer.ApiException(401, "InvalidCredentialsException", "The identifier or the password is not valid");
        }
        if (member.has("mustChangePassword") && member.get("mustChangePassword").getAsBoolean()) {
            throw new CinemaServer.ApiException(400, "MustChangePasswordException", "The password must be changed");
        }
        return connexion(member, returnProfile);
    }

    /** A new member session with its tokens. */
    private JsonObject connexion(JsonObject member, boolean returnProfile) {
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, member);
        return connexion(member, returnProfile, sessionId);
    }

    private JsonObject connexion(JsonObject member, boolean returnProfile, String sessionId) {
        String refresh = "R-" + UUID.randomUUID();
        String token = "T-" + UUID.randomUUID();
        refreshTokens.put(refresh, member);
        memberTokens.put(token, CinemaServer.text(member, "identifier"));
        memberTokens.put(refresh, CinemaServer.text(member, "identifier"));
        JsonObject feed = new JsonObject();
        if (returnProfile) feed.add("profile", profile(member));
        feed.addProperty("memberRefreshToken", refresh);
        feed.addProperty("memberToken", token);
        feed.addProperty("memberSessionId", sessionId);
        return feed;
    }

    private JsonObject profile(JsonObject member) {
        JsonArray balances = new JsonArray();
        int total = 0;
        for (JsonElement p : member.getAsJsonArray("points")) {
            JsonObject point = p.getAsJsonObject();
            JsonObject balance = new JsonObject();
            balance.add("total", point.get("total"));
            balance.add("name", point.get("name"));
            balance.add("balandeId", point.get("balanceId"));
            balance.addProperty("expiryDate", CinemaCatalog.day(catalog.today.plusDays(point.get("expiresInDays").getAsInt())));
            balances.add(balance);
            total += point.get("total").getAsInt();
        }
        JsonObject points = new JsonObject();
        points.add("memberPointsTypeBalances", balances);
        points.addProperty("pointsTotal", total);
        JsonObject card = new JsonObject();
        card.add("cardNumber", member.get("cardNumber"));
        card.add("cardName", member.get("cardName"));
        JsonObject profile = new JsonObject();
        profile.add("memberPoints", points);
        profile.add("firstName", member.get("firstName"));
        profile.add("lastName", member.get("lastName"));
        profile.addProperty("fullName", CinemaServer.text(member, "firstName") + " " + CinemaServer.text(member, "lastName"));
        profile.add("email", member.get("identifier"));
        profile.add("loyaltyCard", card);
        profile.add("preferredCinema", member.get("preferredCinema"));
        profile.add("favoritesCinemas", member.get("favoritesCinemas"));
        return profile;
    }

    private static int points(JsonObject member) {
        int total = 0;
        for (JsonElement p : member.getAsJsonArray("points")) total += p.getAsJsonObject().get("total").getAsInt();
        return total;
    }

    /** Loyalty points for an order of a member (by email): one point per whole currency unit. */
    void addPoints(String email, int points) {
        JsonObject member = memberByEmail(email);
        if (member == null || points <= 0) return;
        JsonObject first = member.getAsJsonArray("points").get(0).getAsJsonObject();
        first.addProperty("total", first.get("total").getAsInt() + points);
    }

    void logout(JsonObject body) {
        sessions.remove(CinemaServer.text(body, "memberSessionId"));
    }

    String emailForToken(String token) {
        return memberTokens.getOrDefault(token, "");
    }

    // ---- cards ---------------------------------------------------------------------------------

    private JsonObject memberCards(JsonObject member) {
        JsonArray cards = new JsonArray();
        for (String number : CinemaCatalog.strings(member.getAsJsonArray("cards"))) {
            JsonObject card = giftCards.get(number);
            JsonObject feed = new JsonObject();
            for (String key : List.of("number", "id", "type", "title")) feed.add(key, card.get(key));
            JsonArray remaining = new JsonArray();
            int total = 0;
            for (JsonElement c : card.getAsJsonArray("credits")) {
                JsonObject credit = c.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.add("redemptionsRemaining", credit.get("remainingCredits"));
                r.addProperty("expirationDate", CinemaCatalog.day(catalog.today.plusDays(credit.get("expiresInDays").getAsInt())));
                remaining.add(r);
                total += credit.get("remainingCredits").getAsInt();
            }
            feed.add("redemptionsRemaining", remaining);
            feed.addProperty("totalRedemptions", total);
            cards.add(feed);
        }
        JsonObject list = new JsonObject();
        list.add("memberCards", cards);
        return list;
    }

    private JsonObject cardsDetails(JsonObject member) {
        JsonArray details = new JsonArray();
        for (String number : CinemaCatalog.strings(member.getAsJsonArray("cards"))) {
            JsonObject card = giftCards.get(number);
            JsonArray credits = new JsonArray();
            JsonArray status = new JsonArray();
            int seats = 0;
            for (JsonElement c : card.getAsJsonArray("credits")) {
                JsonObject credit = c.getAsJsonObject();
                String expiry = CinemaCatalog.day(catalog.today.plusDays(credit.get("expiresInDays").getAsInt()));
                JsonObject feed = new JsonObject();
                for (String key : List.of("initialCredits", "remainingCredits", "description", "authorizedFilmType")) feed.add(key, credit.get(key));
                feed.addProperty("expirationDate", expiry);
                credits.add(feed);
                JsonObject s = new JsonObject();
                s.add("seatsCount", credit.get("remainingCredits"));
                s.addProperty("expirationDate", expiry);
                status.add(s);
                seats += credit.get("remainingCredits").getAsInt();
            }
            JsonObject feed = new JsonObject();
            feed.add("credits", credits);
            feed.add("id", card.get("id"));
            feed.add("status", status);
            feed.add("title", card.get("title"));
            feed.addProperty("totalSeatsCount", seats);
            feed.add("type", card.get("type"));
            feed.add("number", card.get("number"));
            details.add(feed);
        }
        JsonObject list = new JsonObject();
        list.add("memberCardsDetails", details);
        return list;
    }

    /** {amount (cents), currency, fraction (decimals)} of a gift card. */
    JsonObject balance(String number) {
        JsonObject card = card(number);
        JsonObject feed = new JsonObject();
        feed.add("amount", card.get("amount"));
        feed.add("currency", card.get("currency"));
        feed.addProperty("fraction", 2);
        return feed;
    }

    int balanceOf(String number) {
        return card(number).get("amount").getAsInt();
    }

    void charge(String number, int amount) {
        JsonObject card = card(number);
        card.addProperty("amount", card.get("amount").getAsInt() - amount);
    }

    /** A wallet pass for a member's loyalty card, as an unsigned JWT in a JSON string. */
    String loyaltyCardJwt(String cardNumber) {
        JsonObject member = members.stream().filter(m -> CinemaServer.text(m, "cardNumber").equals(cardNumber)).findFirst()
                .orElseThrow(() -> new CinemaServer.ApiException(404, "CardNotFoundException", "No loyalty card " + cardNumber));
        JsonObject card = new JsonObject();
        card.addProperty("accountId", cardNumber);
        card.addProperty("accountName", CinemaServer.text(member, "firstName") + " " + CinemaServer.text(member, "lastName"));
        card.addProperty("points", points(member));
        return CinemaBooking.jwt("loyaltyObjects", card);
    }

    // ---- rewards, history, favourites, member ticketing ----------------------------------------

    private JsonObject rewards(JsonObject member, String sessionId) {
        int points = points(member);
        JsonArray items = new JsonArray();
        for (JsonElement r : catalog.data.getAsJsonArray("rewards")) {
            JsonObject item = r.getAsJsonObject().deepCopy();
            int cost = item.get("pointsCost").getAsInt();
            JsonObject entitlement = new JsonObject();
            entitlement.addProperty("currentlyAvailable", points / cost);
            entitlement.addProperty("pointsToNext", (float) (cost - points % cost));
            item.add("entitlement", entitlement);
            items.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("pointsEarned", String.valueOf(points));
        detail.add("rewardItems", items);
        JsonObject feed = new JsonObject();
        feed.add("rewardsDetail", detail);
        feed.addProperty("memberSessionId", sessionId);
        return feed;
    }

    /** The member's transactions of the data file and their orders, newest first. */
    private JsonArray transactions(JsonObject member, int max) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : member.getAsJsonArray("transactions")) {
            JsonObject tx = t.getAsJsonObject();
            list.add(transaction(catalog.today.minusDays(tx.get("daysAgo").getAsInt()).atTime(12, 0).format(CinemaCatalog.DATE_TIME),
                    CinemaServer.text(tx, "details"), CinemaServer.text(tx, "currency"), tx.get("value").getAsFloat()));
        }
        booking.orders.values().stream()
                .filter(o -> !o.cancelled && o.email.equalsIgnoreCase(CinemaServer.text(member, "identifier")))
                .forEach(o -> list.add(transaction(o.created.withNano(0).format(CinemaCatalog.DATE_TIME),
                        o.session.tickets.values().stream().mapToInt(Integer::intValue).sum() + "x - " + o.session.showtime.movieTitle(),
                        catalog.data.get("currency").getAsString(), booking.total(o.session) / 100f)));
        list.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed());
        JsonArray array = new JsonArray();
        list.stream().limit(max).forEach(array::add);
        return array;
    }

    private static JsonObject transaction(String date, String details, String currency, float value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", value);
        JsonObject tx = new JsonObject();
        tx.addProperty("date", date);
        tx.addProperty("details", details);
        tx.add("paidAmount", amount);
        return tx;
    }

    private JsonObject favourites(JsonObject member) {
        List<String> ids = CinemaCatalog.strings(member.getAsJsonArray("favoritesCinemas"));
        JsonArray theaters = new JsonArray();
        catalog.theaters.values().stream().filter(t -> ids.contains(CinemaServer.text(t, "boxofficeId")))
                .forEach(t -> theaters.add(catalog.theaterFeed(t)));
        JsonObject feed = new JsonObject();
        feed.add("theaters", theaters);
        return feed;
    }

    /** {url}: the booking web page of a showtime, for the member of the refresh token. */
    JsonObject ticketingUrl(JsonObject body, String base) {
        CinemaCatalog.Showtime showtime = catalog.showtime(CinemaServer.text(body, "showtimeId"));
        String token = CinemaServer.text(body, "memberRefreshToken");
        if (!memberTokens.containsKey(token)) throw new CinemaServer.ApiException(401, "InvalidRefreshTokenException", "The refresh token is not valid");
        JsonObject feed = new JsonObject();
        feed.addProperty("url", base + "booking/" + showtime.id + "?member=" + token);
        return feed;
    }
}
