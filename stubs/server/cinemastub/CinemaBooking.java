// Local stand-in for the cinema API (the real backend can't be had here): the booking part —
// sessions, tickets, seats, payment and orders — held in the server's memory.
package cinemastub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Booking sessions and orders; seats of orders are taken, seats of open sessions are held. */
final class CinemaBooking {

    static final class Session {
        final String id;
        final String reference;
        final CinemaCatalog.Showtime showtime;
        final Map<String, Integer> tickets = new LinkedHashMap<>();
        final List<String> seats = new ArrayList<>();

        Session(String id, String reference, CinemaCatalog.Showtime showtime) {
            this.id = id;
            this.reference = reference;
            this.showtime = showtime;
        }
    }

    static final class Order {
        final String reference;
        final String orderId;
        final Session session;
        final String name;
        final String email;
        final JsonArray payments;
        final LocalDateTime created = LocalDateTime.now();
        boolean cancelled;

        Order(Session session, String name, String email, JsonArray payments) {
            this.reference = session.reference;
            this.orderId = "ORD-" + session.reference.substring(2);
            this.session = session;
            this.name = name;
            this.email = email;
            this.payments = payments;
        }
    }

    private final CinemaCatalog catalog;
    private final String url;
    private final JsonObject seatMap;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextReference = 1001;

    CinemaBooking(CinemaCatalog catalog, String url) {
        this.catalog = catalog;
        this.url = url;
        this.seatMap = catalog.data.getAsJsonObject("seatMap");
    }

    /** The members' orders of the data file, booked through the same path as the app's. */
    void seedOrders(JsonObject data) {
        for (JsonElement m : data.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            for (JsonElement o : member.getAsJsonArray("orders")) {
                JsonObject seed = o.getAsJsonObject();
                String showtimeId = seed.get("theater").getAsInt() + "-" + seed.get("movie").getAsString() + "-"
                        + seed.get("day").getAsInt() + "-" + seed.get("time").getAsString().replace(":", "");
                Session session = newSession(catalog.showtime(showtimeId));
                seed.getAsJsonObject("tickets").entrySet().forEach(e -> session.tickets.put(e.getKey(), e.getValue().getAsInt()));
                session.seats.addAll(CinemaCatalog.strings(seed.getAsJsonArray("seats")));
                String name = CinemaServer.text(member, "firstName") + " " + CinemaServer.text(member, "lastName");
                finish(session, name, CinemaServer.text(member, "identifier"), bankPayment(total(session)));
            }
        }
    }

    private Session newSession(CinemaCatalog.Showtime showtime) {
        Session session = new Session(UUID.randomUUID().toString(), "GX" + nextReference++, showtime);
        sessions.put(session.id, session);
        return session;
    }

    Session session(String id) {
        Session session = sessions.get(id);
        if (session == null) throw new CinemaServer.ApiException(404, "BookingSessionNotFound", "No booking session " + id);
        return session;
    }

    Order order(String reference) {
        Order order = anyOrder(reference);
        if (order.cancelled) throw new CinemaServer.ApiException(404, "OrderNotFound", "No order " + reference);
        return order;
    }

    /** An order by reference or order id, cancelled ones included. */
    Order anyOrder(String reference) {
        Order order = orders.get(reference.toUpperCase());
        if (order == null) {
            order = orders.values().stream().filter(o -> o.orderId.equalsIgnoreCase(reference)).findFirst().orElse(null);
        }
        if (order == null) throw new CinemaServer.ApiException(404, "OrderNotFound", "No order " + reference);
        return order;
    }

    // ---- seats ---------------------------------------------------------------------------------

    private Set<String> taken(String showtimeId, Session except) {
        Set<String> seats = new HashSet<>();
        orders.values().stream().filter(o -> !o.cancelled && o.session.showtime.id.equals(showtimeId))
                .forEach(o -> seats.addAll(o.session.seats));
        sessions.values().stream().filter(s -> s != except && s.showtime.id.equals(showtimeId))
                .forEach(s -> seats.addAll(s.seats));
        return seats;
    }

    private List<String> allSeats() {
        List<String> seats = new ArrayList<>();
        for (char row : seatMap.get("rows").getAsString().toCharArray()) {
            for (int i = 1; i <= seatMap.get("seatsPerRow").getAsInt(); i++) seats.add("" + row + i);
        }
        return seats;
    }

    private int ticketsSold(String showtimeId) {
        return orders.values().stream().filter(o -> !o.cancelled && o.session.showtime.id.equals(showtimeId))
                .mapToInt(o -> count(o.session)).sum();
    }

    boolean isSoldOut(String showtimeId) {
        return ticketsSold(showtimeId) >= allSeats().size();
    }

    /** Seats neither sold nor held by another open session of the same showtime. */
    private int freeSeats(Session session) {
        int held = sessions.values().stream().filter(s -> s != session && s.showtime == session.showtime)
                .mapToInt(s -> s.seats.size()).sum();
        return allSeats().size() - ticketsSold(session.showtime.id) - held;
    }

    private static int count(Session session) {
        return session.tickets.values().stream().mapToInt(Integer::intValue).sum();
    }

    JsonObject layout(Session session) {
        Set<String> taken = taken(session.showtime.id, session);
        String area = seatMap.get("areaId").getAsString();
        List<String> wheelchair = CinemaCatalog.strings(seatMap.getAsJsonArray("wheelchair"));
        List<String> aisles = CinemaCatalog.strings(seatMap.getAsJsonArray("aisleAfter"));
        JsonArray rows = new JsonArray();
        for (char row : seatMap.get("rows").getAsString().toCharArray()) {
            JsonArray elements = new JsonArray();
            for (int i = 1; i <= seatMap.get("seatsPerRow").getAsInt(); i++) {
                String id = "" + row + i;
                String status = session.seats.contains(id) ? "Selected" : taken.contains(id) ? "Sold" : "Available";
                elements.add(element(id, "Seat", String.valueOf(i), status, wheelchair.contains(id) ? "Wheelchair" : "Normal", area));
                if (aisles.contains(String.valueOf(i))) elements.add(element(id + "-aisle", "Space", "", "", "", ""));
            }
            JsonObject r = new JsonObject();
            r.addProperty("name", String.valueOf(row));
            r.add("elements", elements);
            rows.add(r);
        }
        JsonObject layout = new JsonObject();
        layout.add("rows", rows);
        layout.add("screenPosition", seatMap.get("screenPosition"));
        JsonObject areaFeed = new JsonObject();
        areaFeed.addProperty("id", area);
        areaFeed.add("name", seatMap.get("areaName"));
        JsonArray areas = new JsonArray();
        areas.add(areaFeed);
        JsonArray summary = new JsonArray();
        for (String seat : session.seats) {
            JsonObject s = new JsonObject();
            s.addProperty("name", seat);
            summary.add(s);
        }
        JsonObject required = new JsonObject();
        required.addProperty("seatCount", count(session));
        required.addProperty("areaId", area);
        JsonArray requiredAllocation = new JsonArray();
        requiredAllocation.add(required);
        JsonObject feed = new JsonObject();
        feed.add("allocatedSeatSummary", summary);
        feed.add("areas", areas);
        feed.add("layout", layout);
        feed.add("relatedElements", new JsonArray());
        feed.add("requiredAllocation", requiredAllocation);
        return feed;
    }

    private static JsonObject element(String id, String type, String name, String status, String style, String area) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("type", type);
        e.addProperty("name", name);
        e.addProperty("status", status);
        e.addProperty("style", style);
        e.addProperty("parentAreaId", area);
        return e;
    }

    // ---- booking flow --------------------------------------------------------------------------

    JsonObject createSession(JsonObject body) {
        JsonObject item = body.getAsJsonObject("bookingItem");
        CinemaCatalog.Showtime showtime = catalog.showtime(CinemaServer.text(item, "id"));
        if (isSoldOut(showtime.id)) throw new CinemaServer.ApiException(409, "ShowtimeSoldOut", "The showtime is sold out");
        JsonObject feed = new JsonObject();
        feed.addProperty("bookingSessionId", newSession(showtime).id);
        return feed;
    }

    JsonObject cancelSession(JsonObject body) {
        Session session = session(CinemaServer.text(body, "bookingSessionId"));
        sessions.remove(session.id);
        JsonObject feed = new JsonObject();
        feed.addProperty("bookingSessionId", session.id);
        return feed;
    }

    JsonObject availableTickets(String sessionId) {
        Session session = session(sessionId);
        JsonArray tickets = new JsonArray();
        for (JsonElement e : catalog.ticketTypes()) {
            JsonObject type = e.getAsJsonObject();
            JsonObject price = new JsonObject();
            price.addProperty("amount", catalog.ticketPrice(type, session.showtime));
            price.addProperty("fraction", 2);
            price.add("tax", type.get("tax"));
            price.add("currency", catalog.data.get("currency"));
            JsonObject directives = new JsonObject();
            for (String key : List.of("displayOrder", "isMemberOnly", "maximumSelectable")) directives.add(key, type.get(key));
            JsonObject ticket = new JsonObject();
            ticket.add("id", type.get("id"));
            ticket.add("name", type.get("name"));
            ticket.add("description", type.get("description"));
            ticket.add("directives", directives);
            ticket.add("price", price);
            tickets.add(ticket);
        }
        JsonObject feed = new JsonObject();
        feed.add("tickets", tickets);
        feed.addProperty("bookingSessionId", session.id);
        return feed;
    }

    private JsonObject ticketType(String id) {
        for (JsonElement e : catalog.ticketTypes()) {
            if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) return e.getAsJsonObject();
        }
        throw new CinemaServer.ApiException(400, "TicketTypeNotFound", "No ticket type " + id);
    }

    /** Sets the session's tickets (releasing seats held before); {order, seating}. */
    JsonObject selectTickets(JsonObject body, boolean returnSeating) {
        Session session = session(CinemaServer.text(body, "bookingSessionId"));
        Map<String, Integer> tickets = new LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            int n = t.get("count").getAsInt();
            JsonObject type = ticketType(CinemaServer.text(t, "id"));
            if (n > type.get("maximumSelectable").getAsInt()) {
                throw new CinemaServer.ApiException(400, "TooManyTickets", "At most " + type.get("maximumSelectable") + " " + CinemaServer.text(type, "name"));
            }
            if (n > 0) tickets.merge(type.get("id").getAsString(), n, Integer::sum);
        }
        int wanted = tickets.values().stream().mapToInt(Integer::intValue).sum();
        if (wanted == 0) throw new CinemaServer.ApiException(400, "NoTickets", "Select at least one ticket");
        if (wanted > freeSeats(session)) {
            throw new CinemaServer.ApiException(409, "NotEnoughSeats", "Not enough seats left");
        }
        session.tickets.clear();
        session.tickets.putAll(tickets);
        session.seats.clear();
        JsonObject feed = new JsonObject();
        feed.add("order", orderFeed(session, null));
        if (returnSeating && session.showtime.allocatedSeating) feed.add("seating", layout(session));
        return feed;
    }

    /** Holds the chosen seats: as many as tickets, none taken; {order, orderId}. */
    JsonObject selectSeats(JsonObject body) {
        Session session = session(CinemaServer.text(body, "bookingSessionId"));
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("selectedSeats")) chosen.add(CinemaServer.text(e.getAsJsonObject(), "id").toUpperCase());
        if (chosen.size() != count(session)) {
            throw new CinemaServer.ApiException(400, "SeatCountMismatch", "Select " + count(session) + " seats");
        }
        Set<String> taken = taken(session.showtime.id, session);
        for (String seat : chosen) {
            if (!allSeats().contains(seat) || taken.contains(seat)) {
                throw new CinemaServer.ApiException(409, "SeatUnavailable", "Seat " + seat + " is not available");
            }
        }
        session.seats.clear();
        session.seats.addAll(chosen);
        JsonObject feed = new JsonObject();
        feed.add("order", orderFeed(session, null));
        feed.addProperty("orderId", "ORD-" + session.reference.substring(2));
        return feed;
    }

    JsonObject initializePayment(JsonObject body) {
        Session session = session(CinemaServer.text(body, "bookingSessionId"));
        JsonObject feed = new JsonObject();
        feed.addProperty("provider", CinemaServer.text(body, "provider"));
        feed.addProperty("orderReference", session.reference);
        feed.addProperty("bookingSessionId", session.id);
        feed.add("acceptedPaymentCards", catalog.data.getAsJsonArray("acceptedPaymentCards"));
        return feed;
    }

    int total(Session session) {
        int total = 0;
        for (Map.Entry<String, Integer> e : session.tickets.entrySet()) {
            total += catalog.ticketPrice(ticketType(e.getKey()), session.showtime) * e.getValue();
        }
        return total;
    }

    private int tax(Session session) {
        return session.tickets.entrySet().stream().mapToInt(e -> ticketType(e.getKey()).get("tax").getAsInt() * e.getValue()).sum();
    }

    private static JsonArray bankPayment(int amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("type", "card");
        payment.addProperty("amount", amount);
        JsonArray payments = new JsonArray();
        payments.add(payment);
        return payments;
    }

    /**
     * Pays the session: gift cards are charged their amounts (up to their balance), a bank card the
     * rest; the seats become taken and the order is kept. {order, orderId}.
     */
    JsonObject complete(JsonObject body, CinemaAccounts accounts) {
        Session session = session(CinemaServer.text(body, "bookingSessionId"));
        if (count(session) == 0) throw new CinemaServer.ApiException(400, "NoTickets", "No tickets selected");
        if (session.showtime.allocatedSeating && session.seats.size() != count(session)) {
            throw new CinemaServer.ApiException(400, "SeatsNotSelected", "Select " + count(session) + " seats");
        }
        int due = total(session);
        JsonArray payments = new JsonArray();
        JsonObject bankCard = null;
        Map<String, Integer> giftCharges = new LinkedHashMap<>();
        JsonArray cards = body.has("cardPayments") && body.get("cardPayments").isJsonArray() ? body.getAsJsonArray("cardPayments") : new JsonArray();
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject();
            if ("GiftCard".equalsIgnoreCase(CinemaServer.text(card, "paymentType"))) {
                int amount = Math.min(card.has("amount") ? card.get("amount").getAsInt() : due, due);
                if (accounts.balanceOf(CinemaServer.text(card, "cardNumber")) < amount) {
                    throw new CinemaServer.ApiException(402, "InsufficientBalance", "The gift card balance is too low");
                }
                giftCharges.merge(CinemaServer.text(card, "cardNumber"), amount, Integer::sum);
                due -= amount;
            } else {
                bankCard = card;
            }
        }
        if (due > 0 && (bankCard == null || CinemaServer.text(bankCard, "cardNumber").isBlank())) {
            throw new CinemaServer.ApiException(402, "PaymentDeclined", "The payment does not cover the order");
        }
        giftCharges.forEach((number, amount) -> {
            accounts.charge(number, amount);
            JsonObject p = new JsonObject();
            p.addProperty("type", "giftcard");
            p.addProperty("amount", amount);
            payments.add(p);
        });
        if (due > 0) payments.addAll(bankPayment(due));
        JsonObject customer = body.has("customerDetails") && body.get("customerDetails").isJsonObject()
                ? body.getAsJsonObject("customerDetails") : new JsonObject();
        Order order = finish(session, CinemaServer.text(customer, "name"), CinemaServer.text(customer, "email"), payments);
        accounts.addPoints(order.email, total(session) / 100);
        return summary(order);
    }

    private Order finish(Session session, String name, String email, JsonArray payments) {
        sessions.remove(session.id);
        Order order = new Order(session, name, email, payments);
        orders.put(order.reference, order);
        return order;
    }

    private JsonObject summary(Order order) {
        JsonObject feed = new JsonObject();
        feed.add("order", orderFeed(order));
        feed.addProperty("orderId", order.orderId);
        return feed;
    }

    /** The booking web page: tickets from the form, the best free seats, paid by card. */
    Order webOrder(CinemaCatalog.Showtime showtime, Map<String, Integer> tickets, String name, String email, CinemaAccounts accounts) {
        if (tickets.isEmpty()) throw new CinemaServer.ApiException(400, "NoTickets", "Select at least one ticket");
        Session session = newSession(showtime);
        try {
            tickets.forEach((id, n) -> session.tickets.put(ticketType(id).get("id").getAsString(), n));
            if (count(session) > freeSeats(session)) throw new CinemaServer.ApiException(409, "NotEnoughSeats", "Not enough seats left");
            if (showtime.allocatedSeating) {
                // The best free seats: rows nearest the middle first, then seats nearest the centre.
                String rows = seatMap.get("rows").getAsString();
                int rowLength = seatMap.get("seatsPerRow").getAsInt();
                List<String> free = allSeats();
                free.removeAll(taken(showtime.id, session));
                free.sort(java.util.Comparator.comparingInt(seat -> Math.abs(rows.indexOf(seat.charAt(0)) * 2 - rows.length()) * 100
                        + Math.abs(Integer.parseInt(seat.substring(1)) * 2 - rowLength - 1)));
                session.seats.addAll(free.subList(0, count(session)));
            }
        } catch (RuntimeException e) {
            sessions.remove(session.id);
            throw e;
        }
        Order order = finish(session, name, email, bankPayment(total(session)));
        accounts.addPoints(email, total(session) / 100);
        return order;
    }

    void cancelOrder(Order order) {
        order.cancelled = true;
    }

    // ---- order feeds ---------------------------------------------------------------------------

    JsonObject orderFeed(Order order) {
        return orderFeed(order.session, order);
    }

    /** BookingFeed of a session (draft, without barcodes) or of a completed order. */
    private JsonObject orderFeed(Session session, Order order) {
        CinemaCatalog.Showtime showtime = session.showtime;
        String currency = catalog.data.get("currency").getAsString();
        JsonObject movie = new JsonObject();
        movie.addProperty("title", showtime.movieTitle());
        movie.add("poster", showtime.movie().get("poster"));
        movie.add("certification", showtime.movie().get("certification"));
        JsonObject performance = new JsonObject();
        performance.addProperty("dateTime", showtime.startText());
        performance.add("exhibitor", catalog.data.get("exhibitor"));
        performance.add("movie", movie);
        performance.addProperty("screen", showtime.screen());
        performance.addProperty("theater", showtime.theaterName());
        JsonArray seats = new JsonArray();
        for (String seat : session.seats) {
            JsonObject s = new JsonObject();
            s.addProperty("name", seat);
            seats.add(s);
        }
        JsonArray tickets = new JsonArray();
        JsonArray charges = new JsonArray();
        for (Map.Entry<String, Integer> e : session.tickets.entrySet()) {
            JsonObject type = ticketType(e.getKey());
            JsonObject t = new JsonObject();
            t.add("name", type.get("name"));
            t.addProperty("quantitiy", String.valueOf(e.getValue()));
            tickets.add(t);
            int price = catalog.ticketPrice(type, showtime);
            JsonObject line = new JsonObject();
            line.addProperty("type", "Tickets");
            line.add("name", type.get("name"));
            line.addProperty("quantity", e.getValue());
            line.addProperty("unitPrice", price);
            line.addProperty("totalPrice", price * e.getValue());
            charges.add(line);
        }
        JsonObject booking = new JsonObject();
        JsonArray barcodes = new JsonArray();
        if (order != null) {
            JsonObject code = new JsonObject();
            code.addProperty("code", order.reference + showtime.start.format(DateTimeFormatter.ofPattern("yyMMddHHmm")));
            code.addProperty("type", "QRCode");
            code.addProperty("title", "E-billet");
            barcodes.add(code);
            booking.addProperty("email", order.email);
            booking.addProperty("name", order.name);
            booking.addProperty("externalOrderId", order.orderId);
            booking.addProperty("refundUrl", url + "booking/cancel/" + order.reference);
            booking.addProperty("ticketUrl", url + "booking/confirmation?reference=" + order.reference);
        }
        booking.add("barcodes", barcodes);
        booking.addProperty("reference", session.reference);
        booking.add("seats", seats);
        booking.add("performance", performance);
        booking.add("tickets", tickets);
        JsonObject chargesFeed = new JsonObject();
        chargesFeed.add("summary", charges);
        chargesFeed.addProperty("currency", currency);
        chargesFeed.addProperty("tax", tax(session));
        chargesFeed.addProperty("total", total(session));
        JsonObject paymentsFeed = new JsonObject();
        JsonArray paid = order == null ? new JsonArray() : order.payments;
        paymentsFeed.add("summary", paid);
        int paidTotal = 0;
        for (JsonElement p : paid) paidTotal += p.getAsJsonObject().get("amount").getAsInt();
        paymentsFeed.addProperty("total", paidTotal);
        JsonObject billing = new JsonObject();
        billing.addProperty("name", order == null ? "" : order.name);
        billing.addProperty("email", order == null ? "" : order.email);
        paymentsFeed.add("billing", billing);
        paymentsFeed.addProperty("tax", tax(session));
        paymentsFeed.addProperty("currency", currency);
        JsonObject feed = new JsonObject();
        feed.add("booking", booking);
        feed.add("charges", chargesFeed);
        feed.add("payments", paymentsFeed);
        return feed;
    }

    /** A wallet pass for an order's e-ticket, as an unsigned JWT in a JSON string. */
    String eTicketJwt(String id) {
        Order order = order(id);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", order.orderId);
        ticket.addProperty("reference", order.reference);
        ticket.addProperty("movie", order.session.showtime.movieTitle());
        ticket.addProperty("theater", order.session.showtime.theaterName());
        ticket.addProperty("start", order.session.showtime.startText());
        return jwt("eventTicketObjects", ticket);
    }

    static String jwt(String kind, JsonObject object) {
        JsonArray objects = new JsonArray();
        objects.add(object);
        JsonObject payload = new JsonObject();
        payload.add(kind, objects);
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "cinemastub");
        claims.addProperty("typ", "savetowallet");
        claims.add("payload", payload);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return new com.google.gson.JsonPrimitive(token).toString();
    }
}
