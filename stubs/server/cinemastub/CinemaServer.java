// Local stand-in for the cinema API (the real backend can't be had here): a small HTTP server that
// serves the endpoints the app calls, computed from cinema.json and its own state.
package cinemastub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: routing, the {"data": …} envelope, error bodies and the booking / cancellation web
 * pages. Paths are matched without regard to case or trailing slashes, at the host root.
 */
public final class CinemaServer {

    /** An error answered as {type, title, status}, the body the app reads for failures. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;

        ApiException(int status, String type, String title) {
            super(title);
            this.status = status;
            this.type = type;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String url;
    final CinemaCatalog catalog;
    final CinemaBooking booking;
    final CinemaAccounts accounts;

    private CinemaServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        catalog = new CinemaCatalog(data, url);
        booking = new CinemaBooking(catalog, url);
        accounts = new CinemaAccounts(data, catalog, booking);
        catalog.soldOut = booking::isSoldOut;
        booking.seedOrders(data);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the shipped data file. */
    /** Port 0: the port of the cinema.api.url a run has set (the app's Retrofit keeps it), else any free port. */
    public static CinemaServer start(int port) {
        String set = System.getProperty("cinema.api.url");
        if (port == 0 && set != null) port = java.net.URI.create(set).getPort();
        try {
            return new CinemaServer(port, dataFile());
        } catch (IOException e) {
            throw new IllegalStateException("cinema stub server could not start", e);
        }
    }

    /** The base URL, "http://127.0.0.1:PORT/", to be given to the app as cinema.api.url. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        CinemaServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Cinema stub server on " + server.url() + " (stop with Ctrl-C)");
    }

    /** System property cinema.data, else stubs/server/cinemastub/cinema.json from here or a parent. */
    private static Path dataFile() {
        String given = System.getProperty("cinema.data");
        if (given != null) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/cinemastub/cinema.json");
            if (Files.exists(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/server/cinemastub/cinema.json not found; set -Dcinema.data");
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            List<String> segments = new ArrayList<>();
            for (String s : exchange.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer;
            try {
                synchronized (this) {
                    answer = route(exchange, method, segments, query, body);
                }
            } catch (ApiException e) {
                JsonObject error = new JsonObject();
                error.addProperty("type", e.type);
                error.addProperty("title", e.getMessage());
                error.addProperty("status", e.status);
                send(exchange, e.status, "application/json", error.toString());
                return;
            }
            if (answer instanceof Page) {
                Page page = (Page) answer;
                if (page.redirect != null) {
                    exchange.getResponseHeaders().add("Location", page.redirect);
                    send(exchange, 303, "text/html", "");
                } else {
                    send(exchange, 200, "text/html", page.html);
                }
            } else if (answer == null) {
                send(exchange, 200, "application/json", "");
            } else {
                send(exchange, 200, "application/json", answer.toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json",
                    "{\"type\":\"ServerError\",\"title\":\"" + e + "\",\"status\":500}");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    static JsonObject envelope(JsonElement data) {
        JsonObject object = new JsonObject();
        object.add("data", data);
        return object;
    }

    static String text(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An HTML answer or a redirect, for the web pages. */
    private static final class Page {
        final String html;
        final String redirect;

        Page(String html, String redirect) {
            this.html = html;
            this.redirect = redirect;
        }
    }

    // ---- routes --------------------------------------------------------------------------------

    private Object route(HttpExchange exchange, String method, List<String> seg, Map<String, String> query,
                         String body) {
        int n = seg.size();
        String path = String.join("/", seg).toLowerCase(Locale.ROOT);
        String last = n == 0 ? "" : seg.get(n - 1);
        JsonObject json = body.isBlank() || !body.trim().startsWith("{")
                ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        boolean get = method.equals("GET");

        if (n > 0 && seg.get(0).equalsIgnoreCase("booking")) return webPage(method, seg, query, body);
        if (get && n == 4 && path.startsWith("api/app/") && path.endsWith("/config")) return catalog.appConfig();
        if (n < 2 || !path.startsWith("api/")) throw new ApiException(404, "NotFound", "No route " + path);
        String area = seg.get(1).toLowerCase(Locale.ROOT);
        String action = n > 2 ? seg.get(2).toLowerCase(Locale.ROOT) : "";

        switch (area) {
            case "compatibility":
                return envelope(catalog.compatibility());
            case "theaters":
                if (action.isEmpty()) return envelope(catalog.theaterList(query));
                if (action.equals("single") && n == 4) return envelope(catalog.theaterDetails(last, query));
                break;
            case "movies":
                if (action.equals("nowplaying")) return envelope(catalog.movieList(query, true));
                if (action.equals("comingsoon")) return envelope(catalog.movieList(query, false));
                if (action.equals("single") && n == 4) return envelope(catalog.movieDetails(last, query, false));
                if (action.equals("singlebyexternalid") && n == 4) return envelope(catalog.movieDetails(last, query, true));
                if (action.equals("ticketingurlformember")) return envelope(accounts.ticketingUrl(json, url));
                break;
            case "events":
                if (action.isEmpty()) return envelope(catalog.eventList(query));
                if (action.equals("single") && n == 4) return envelope(catalog.eventDetails(last));
                break;
            case "emergency":
                return envelope(catalog.emergencies(query));
            case "seating":
                if (action.equals("getlayout") && n == 4) return envelope(booking.layout(booking.session(last)));
                if (action.equals("selectseats")) return envelope(booking.selectSeats(json));
                break;
            case "ticketing":
                if (action.equals("availabletickets") && n == 4) return envelope(booking.availableTickets(last));
                if (action.equals("selecttickets")) {
                    return envelope(booking.selectTickets(json, !"false".equals(query.get("returnSeatingLayout"))));
                }
                break;
            case "orders":
                if (action.equals("summary") && n == 4) return envelope(booking.orderFeed(booking.order(last)));
                break;
            case "payment":
                if (action.equals("initialize")) return envelope(booking.initializePayment(json));
                break;
            case "booking":
                if (action.equals("createsession")) return envelope(booking.createSession(json));
                if (action.equals("cancelsession")) return envelope(booking.cancelSession(json));
                if (action.equals("complete")) return envelope(booking.complete(json, accounts));
                break;
            case "giftcard":
                if (action.equals("balancecheck")) return envelope(accounts.balance(text(json, "cardNumber")));
                break;
            case "loyalty":
                if (action.equals("logout")) {
                    accounts.logout(json);
                    return null;
                }
                return envelope(accounts.loyalty(action, json, "true".equals(query.get("returnProfile"))));
            case "googlepayforpasses":
                if (action.equals("createloyaltycard") && n == 4) return accounts.loyaltyCardJwt(last);
                if (action.equals("geteticket") && n == 4) return booking.eTicketJwt(last);
                break;
            default:
        }
        throw new ApiException(404, "NotFound", "No route " + method + " " + path);
    }

    // ---- web pages (booking through the web page, cancellation) --------------------------------

    private Page webPage(String method, List<String> seg, Map<String, String> query, String body) {
        boolean post = method.equals("POST");
        String second = seg.size() > 1 ? seg.get(1) : "";
        if (second.equalsIgnoreCase("confirmation")) {
            String reference = query.getOrDefault("reference", seg.size() > 2 ? seg.get(2) : "");
            CinemaBooking.Order order = booking.order(reference);
            return new Page(html("Order confirmed", "<p>Order <b id=\"reference\">" + order.reference
                    + "</b> is confirmed: tickets " + order.session.tickets + ", seats " + order.session.seats + ", "
                    + esc(order.session.showtime.movieTitle()) + " at " + esc(order.session.showtime.theaterName())
                    + ", " + order.session.showtime.startText() + ".</p>"), null);
        }
        if (second.equalsIgnoreCase("cancel") && seg.size() > 2) {
            CinemaBooking.Order order = booking.anyOrder(seg.get(2));
            if (post) {
                booking.cancelOrder(order);
                return new Page(null, url + "booking/cancel/" + enc(order.reference) + "?confirmation=1");
            }
            if ("1".equals(query.get("confirmation")) || order.cancelled) {
                return new Page(html("Order cancelled", "<p>Order " + order.reference + " is cancelled.</p>"), null);
            }
            return new Page(html("Cancel order " + order.reference,
                    "<form method=\"post\"><p>" + esc(order.session.showtime.movieTitle()) + ", "
                            + order.session.showtime.startText() + "</p><button type=\"submit\">Cancel my order</button></form>"), null);
        }
        CinemaCatalog.Showtime showtime = catalog.showtime(second);
        if (post) {
            Map<String, String> form = parseForm(body);
            Map<String, Integer> tickets = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (e.getKey().startsWith("t_") && !e.getValue().isBlank() && Integer.parseInt(e.getValue().trim()) > 0) {
                    tickets.put(e.getKey().substring(2), Integer.parseInt(e.getValue().trim()));
                }
            }
            CinemaBooking.Order order = booking.webOrder(showtime, tickets,
                    form.getOrDefault("name", ""), form.getOrDefault("email", ""), accounts);
            return new Page(null, url + "booking/confirmation?reference=" + enc(order.reference));
        }
        String email = accounts.emailForToken(query.getOrDefault("member", ""));
        StringBuilder form = new StringBuilder("<form method=\"post\">");
        form.append("<p>").append(esc(showtime.movieTitle())).append(" at ").append(esc(showtime.theaterName()))
                .append(", ").append(showtime.startText()).append("</p>");
        for (JsonElement t : catalog.ticketTypes()) {
            JsonObject type = t.getAsJsonObject();
            form.append("<label>").append(esc(text(type, "name"))).append(" <input name=\"t_").append(text(type, "id"))
                    .append("\" type=\"number\" min=\"0\" value=\"0\"></label><br>");
        }
        form.append("<label>Name <input name=\"name\"></label><br><label>Email <input name=\"email\" value=\"")
                .append(esc(email)).append("\"></label><br><button type=\"submit\">Pay and book</button></form>");
        return new Page(html("Book " + showtime.movieTitle(), form.toString()), null);
    }

    private static String html(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + content + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
