// Local stand-in for the cinema API (the real backend can't be had here): the catalogue part —
// theaters, movies, showtimes, events and emergencies — computed from cinema.json.
package cinemastub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Theaters, movies, showtimes (generated at load relative to today), events and emergencies. */
final class CinemaCatalog {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One generated showtime; id = theaterId-movieId-dayOffset-HHmm. */
    final class Showtime {
        final String id;
        final int theaterId;
        final String movieId;
        final LocalDateTime start;
        final List<String> attributes;
        final boolean allocatedSeating;

        Showtime(String id, int theaterId, String movieId, LocalDateTime start, List<String> attributes, boolean allocated) {
            this.id = id;
            this.theaterId = theaterId;
            this.movieId = movieId;
            this.start = start;
            this.attributes = attributes;
            this.allocatedSeating = allocated;
        }

        JsonObject movie() {
            return movies.get(movieId);
        }

        JsonObject theater() {
            return theaters.get(theaterId);
        }

        String movieTitle() {
            return CinemaServer.text(movie(), "title");
        }

        String theaterName() {
            return CinemaServer.text(theater(), "name");
        }

        String startText() {
            return start.format(DATE_TIME);
        }

        /** Screens are numbered by the movie's place in the data file. */
        String screen() {
            return "Screen " + (new ArrayList<>(movies.keySet()).indexOf(movieId) + 1);
        }
    }

    final JsonObject data;
    final LocalDate today = LocalDate.now();
    final Map<Integer, JsonObject> theaters = new LinkedHashMap<>();
    final Map<String, JsonObject> movies = new LinkedHashMap<>();
    final Map<String, JsonObject> attributes = new LinkedHashMap<>();
    final Map<String, Showtime> showtimes = new LinkedHashMap<>();
    private final String url;
    Predicate<String> soldOut = id -> false;

    CinemaCatalog(JsonObject data, String url) {
        this.data = data;
        this.url = url;
        for (JsonElement e : data.getAsJsonArray("theaters")) theaters.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("movies")) movies.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("attributes")) attributes.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonObject movie : movies.values()) {
            for (JsonElement s : movie.getAsJsonArray("schedule")) {
                JsonObject schedule = s.getAsJsonObject();
                List<String> attrs = strings(schedule.getAsJsonArray("attributes"));
                for (JsonElement theater : schedule.getAsJsonArray("theaters")) {
                    for (JsonElement day : schedule.getAsJsonArray("days")) {
                        for (JsonElement time : schedule.getAsJsonArray("times")) {
                            String id = theater.getAsInt() + "-" + movie.get("id").getAsString() + "-" + day.getAsInt()
                                    + "-" + time.getAsString().replace(":", "");
                            LocalDateTime start = today.plusDays(day.getAsInt()).atTime(LocalTime.parse(time.getAsString()));
                            showtimes.put(id, new Showtime(id, theater.getAsInt(), movie.get("id").getAsString(), start, attrs,
                                    schedule.get("allocatedSeating").getAsBoolean()));
                        }
                    }
                }
            }
        }
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    static String day(LocalDate date) {
        return date.atStartOfDay().format(DATE_TIME);
    }

    JsonObject compatibility() {
        return data.getAsJsonObject("compatibility");
    }

    JsonObject appConfig() {
        return data.getAsJsonObject("appConfig");
    }

    JsonArray ticketTypes() {
        return data.getAsJsonArray("ticketTypes");
    }

    Showtime showtime(String id) {
        Showtime showtime = showtimes.get(id);
        if (showtime == null) throw new CinemaServer.ApiException(404, "ShowtimeNotFound", "No showtime " + id);
        return showtime;
    }

    int ticketPrice(JsonObject type, Showtime showtime) {
        boolean premium = showtime.theater().get("isPremium").getAsBoolean();
        return type.get("price").getAsInt() + (premium ? data.get("premiumSurcharge").getAsInt() : 0);
    }

    // ---- geo query -----------------------------------------------------------------------------

    /**
     * Theaters for latitude / longitude / radius / unit / keepIDs / minimumResults, nearest first:
     * those within the radius, the nearest ones up to minimumResults, and those kept by id or
     * boxofficeId. Without a point, all theaters in the data's order.
     */
    List<JsonObject> theatersNear(Map<String, String> q) {
        if (!q.containsKey("latitude") || !q.containsKey("longitude")) return new ArrayList<>(theaters.values());
        double lat = Double.parseDouble(q.get("latitude"));
        double lon = Double.parseDouble(q.get("longitude"));
        double radius = Double.parseDouble(q.getOrDefault("radius", "0"));
        int minimum = Integer.parseInt(q.getOrDefault("minimumResults", "0"));
        boolean km = q.getOrDefault("unit", "miles").toLowerCase().startsWith("k");
        Set<String> keep = new HashSet<>(List.of(q.getOrDefault("keepIDs", "").split(",")));
        List<JsonObject> sorted = theaters.values().stream()
                .sorted(Comparator.comparingDouble(t -> distance(t, lat, lon, km))).collect(Collectors.toList());
        List<JsonObject> result = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject t = sorted.get(i);
            if (distance(t, lat, lon, km) <= radius || i < minimum
                    || keep.contains(t.get("id").getAsString()) || keep.contains(CinemaServer.text(t, "boxofficeId"))) {
                result.add(t);
            }
        }
        return result;
    }

    static double distance(JsonObject theater, double lat, double lon, boolean km) {
        JsonObject geo = theater.getAsJsonObject("location").getAsJsonObject("geolocation");
        double lat2 = Math.toRadians(geo.get("latitude").getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(geo.get("longitude").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * (km ? 6371.0 : 3958.8) * Math.asin(Math.sqrt(a));
    }

    private Set<Integer> ids(List<JsonObject> theaterList) {
        return theaterList.stream().map(t -> t.get("id").getAsInt()).collect(Collectors.toSet());
    }

    // ---- theaters ------------------------------------------------------------------------------

    JsonObject theaterFeed(JsonObject t) {
        JsonObject feed = new JsonObject();
        for (String key : List.of("id", "boxofficeId", "name", "url", "pricingUrl", "isPremium", "location", "image")) {
            feed.add(key, t.get(key));
        }
        return feed;
    }

    JsonArray theaterList(Map<String, String> q) {
        JsonArray array = new JsonArray();
        theatersNear(q).forEach(t -> array.add(theaterFeed(t)));
        return array;
    }

    JsonObject theaterByText(String id) {
        JsonObject theater = null;
        try {
            theater = theaters.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // not a theater id
        }
        if (theater == null) throw new CinemaServer.ApiException(404, "TheaterNotFound", "No theater " + id);
        return theater;
    }

    /** GroupBy / firstDate / lastDate give showdates in that range; ReturnShowtimes=false gives them without showtimes. */
    JsonObject theaterDetails(String id, Map<String, String> q) {
        JsonObject theater = theaterByText(id);
        int theaterId = theater.get("id").getAsInt();
        JsonObject feed = theaterFeed(theater);
        JsonArray attrs = new JsonArray();
        for (String a : strings(theater.getAsJsonArray("attributes"))) attrs.add(attributes.get(a));
        feed.add("attributes", attrs);
        for (String key : List.of("description", "email", "phone")) feed.add(key, theater.get(key));
        JsonArray pricing = new JsonArray();
        for (JsonElement e : ticketTypes()) {
            JsonObject type = e.getAsJsonObject();
            JsonObject price = new JsonObject();
            price.addProperty("amount", type.get("price").getAsInt()
                    + (theater.get("isPremium").getAsBoolean() ? data.get("premiumSurcharge").getAsInt() : 0));
            price.addProperty("currency", data.get("currency").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", theaterId + "-" + type.get("id").getAsString());
            item.add("name", type.get("name"));
            item.add("description", type.get("description"));
            JsonArray prices = new JsonArray();
            prices.add(price);
            item.add("prices", prices);
            pricing.add(item);
        }
        feed.add("tickets", pricing);
        boolean withShowtimes = !"false".equalsIgnoreCase(q.get("ReturnShowtimes"));
        JsonArray movieArray = new JsonArray();
        for (JsonObject movie : movies.values()) {
            List<Showtime> list = showtimesFor(theaterId, movie.get("id").getAsString(), q);
            if (list.isEmpty()) continue;
            JsonObject m = movieFeed(movie);
            m.add("showdates", showdates(list, withShowtimes));
            movieArray.add(m);
        }
        feed.add("movies", movieArray);
        return feed;
    }

    /** Upcoming showtimes of a theater (or any, for null) and movie (or any), in firstDate..lastDate. */
    List<Showtime> showtimesFor(Integer theaterId, String movieId, Map<String, String> q) {
        LocalDate first = q.containsKey("firstDate") ? LocalDate.parse(q.get("firstDate").substring(0, 10)) : LocalDate.MIN;
        LocalDate last = q.containsKey("lastDate") ? LocalDate.parse(q.get("lastDate").substring(0, 10)) : LocalDate.MAX;
        LocalDateTime now = LocalDateTime.now();
        return showtimes.values().stream()
                .filter(s -> (theaterId == null || s.theaterId == theaterId) && (movieId == null || s.movieId.equals(movieId)))
                .filter(s -> s.start.isAfter(now) && !s.start.toLocalDate().isBefore(first) && !s.start.toLocalDate().isAfter(last))
                .sorted(Comparator.comparing(s -> s.start))
                .collect(Collectors.toList());
    }

    /** The showdates; without showtimes, the days alone (the app's date pickers list them). */
    JsonArray showdates(List<Showtime> list, boolean withShowtimes) {
        JsonArray days = showdates(list);
        if (!withShowtimes) days.forEach(d -> d.getAsJsonObject().add("groupings", new JsonArray()));
        return days;
    }

    /** Showdates -> groupings (one per attribute set) -> showtimes, for one theater and movie. */
    JsonArray showdates(List<Showtime> list) {
        Map<LocalDate, Map<String, List<Showtime>>> byDay = new TreeMap<>();
        for (Showtime s : list) {
            byDay.computeIfAbsent(s.start.toLocalDate(), d -> new LinkedHashMap<>())
                    .computeIfAbsent(String.join("+", s.attributes), k -> new ArrayList<>()).add(s);
        }
        JsonArray days = new JsonArray();
        byDay.forEach((date, groups) -> {
            JsonArray groupings = new JsonArray();
            groups.forEach((key, group) -> {
                Showtime first = group.get(0);
                JsonObject grouping = new JsonObject();
                grouping.addProperty("id", first.theaterId + "-" + first.movieId + "-" + date + "-" + key);
                JsonArray attrs = new JsonArray();
                List<String> names = new ArrayList<>();
                int priority = Integer.MAX_VALUE;
                for (String a : first.attributes) {
                    attrs.add(attributes.get(a));
                    names.add(attributes.get(a).get("name").getAsString());
                    priority = Math.min(priority, attributes.get(a).get("priority").getAsInt());
                }
                // the grouping's type is its label, the names of its attributes (the app shows and filters by it)
                grouping.addProperty("type", String.join(", ", names));
                grouping.addProperty("priority", priority);
                grouping.add("attributes", attrs);
                JsonArray times = new JsonArray();
                for (Showtime s : group) {
                    boolean full = soldOut.test(s.id);
                    JsonObject st = new JsonObject();
                    st.addProperty("id", s.id);
                    st.addProperty("isAllocatedSeating", s.allocatedSeating);
                    st.addProperty("isBookable", !full);
                    st.addProperty("isSoldOut", full);
                    st.addProperty("startDateTime", s.startText());
                    st.addProperty("redirectTicketingUrl", url + "booking/" + s.id);
                    times.add(st);
                }
                grouping.add("showtimes", times);
                groupings.add(grouping);
            });
            JsonObject showdate = new JsonObject();
            showdate.addProperty("date", day(date));
            showdate.add("groupings", groupings);
            days.add(showdate);
        });
        return days;
    }

    // ---- movies --------------------------------------------------------------------------------

    LocalDate releaseDate(JsonObject movie) {
        return today.plusDays(movie.get("releaseInDays").getAsInt());
    }

    static JsonArray media(JsonObject item) {
        JsonArray media = new JsonArray();
        for (String type : List.of("poster", "still")) {
            JsonObject m = new JsonObject();
            m.add("url", item.get(type));
            m.addProperty("type", type.substring(0, 1).toUpperCase() + type.substring(1));
            media.add(m);
        }
        return media;
    }

    JsonObject movieFeed(JsonObject movie) {
        JsonObject feed = new JsonObject();
        feed.add("id", movie.get("id"));
        feed.add("exhibitorId", movie.get("exhibitorId"));
        feed.add("title", movie.get("title"));
        feed.add("certificationAdvice", movie.get("certificationAdvice"));
        feed.add("certification", movie.get("certification"));
        feed.add("duration", movie.get("duration"));
        feed.addProperty("releaseDate", day(releaseDate(movie)));
        feed.addProperty("moviePageUrl", "https://www.cinema.example/movies/" + movie.get("id").getAsString());
        feed.add("mediaItems", media(movie));
        feed.add("isPremium", movie.get("isPremium"));
        feed.add("sortOrder", movie.get("sortOrder"));
        return feed;
    }

    /** Now playing: released and showing at a theater of the geo query; coming soon: released later. */
    JsonArray movieList(Map<String, String> q, boolean nowPlaying) {
        Set<Integer> near = ids(theatersNear(q));
        JsonArray array = new JsonArray();
        movies.values().stream()
                .filter(m -> nowPlaying
                        ? !releaseDate(m).isAfter(today) && showtimes.values().stream()
                                .anyMatch(s -> s.movieId.equals(m.get("id").getAsString()) && near.contains(s.theaterId))
                        : releaseDate(m).isAfter(today))
                .sorted(Comparator.comparingInt(m -> m.get("sortOrder").getAsInt()))
                .forEach(m -> array.add(movieFeed(m)));
        return array;
    }

    JsonObject movieDetails(String id, Map<String, String> q, boolean byExternalId) {
        JsonObject movie = movies.values().stream()
                .filter(m -> id.equalsIgnoreCase(m.get(byExternalId ? "exhibitorId" : "id").getAsString()) || id.equals(m.get("id").getAsString()))
                .findFirst().orElseThrow(() -> new CinemaServer.ApiException(404, "MovieNotFound", "No movie " + id));
        JsonObject feed = movieFeed(movie);
        feed.add("longSynopsis", movie.get("longSynopsis"));
        feed.add("shortSynopsis", movie.get("shortSynopsis"));
        for (String key : List.of("cast", "director", "writer", "trailer", "review", "photoGallery")) feed.add(key, movie.get(key));
        boolean withShowtimes = !"false".equalsIgnoreCase(q.get("ReturnShowtimes"));
        JsonArray theaterArray = new JsonArray();
        for (JsonObject theater : theaters.values()) {
            List<Showtime> list = showtimesFor(theater.get("id").getAsInt(), movie.get("id").getAsString(), q);
            if (list.isEmpty()) continue;
            JsonObject t = theaterFeed(theater);
            t.add("showdates", showdates(list, withShowtimes));
            theaterArray.add(t);
        }
        feed.add("theaters", theaterArray);
        return feed;
    }

    // ---- events and emergencies ----------------------------------------------------------------

    private List<JsonObject> events() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            if (!today.plusDays(e.getAsJsonObject().get("endInDays").getAsInt()).isBefore(today)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject eventFeed(JsonObject event, List<Integer> theaterOrder) {
        JsonObject feed = new JsonObject();
        feed.add("id", event.get("id"));
        feed.add("name", event.get("name"));
        feed.addProperty("start", today.plusDays(event.get("startInDays").getAsInt()).atTime(19, 30).format(DATE_TIME));
        feed.addProperty("end", today.plusDays(event.get("endInDays").getAsInt()).atTime(23, 0).format(DATE_TIME));
        JsonObject display = new JsonObject();
        display.addProperty("first", day(today.plusDays(event.get("displayFromDays").getAsInt())));
        display.addProperty("last", day(today.plusDays(event.get("displayToDays").getAsInt())));
        feed.add("display", display);
        feed.add("mediaItems", media(event));
        for (String key : List.of("isBookable", "isSoldOut", "callToAction", "sortOrder")) feed.add(key, event.get(key));
        feed.add("type", event.get("type"));
        List<Integer> own = strings(event.getAsJsonArray("theaters")).stream().map(Integer::valueOf).collect(Collectors.toList());
        Integer at = theaterOrder.stream().filter(own::contains).findFirst().orElse(own.isEmpty() ? null : own.get(0));
        feed.add("location", at == null ? JsonNull.INSTANCE : theaters.get(at).get("name"));
        return feed;
    }

    /** {events, types}: events not yet over, at a theater of the geo query. */
    JsonObject eventList(Map<String, String> q) {
        List<Integer> near = theatersNear(q).stream().map(t -> t.get("id").getAsInt()).collect(Collectors.toList());
        JsonArray array = new JsonArray();
        for (JsonObject event : events()) {
            if (strings(event.getAsJsonArray("theaters")).stream().map(Integer::valueOf).anyMatch(near::contains)) {
                array.add(eventFeed(event, near));
            }
        }
        JsonObject list = new JsonObject();
        list.add("events", array);
        list.add("types", data.getAsJsonArray("eventTypes"));
        return list;
    }

    JsonObject eventDetails(String id) {
        JsonObject event = events().stream().filter(e -> e.get("id").getAsString().equalsIgnoreCase(id)).findFirst()
                .orElseThrow(() -> new CinemaServer.ApiException(404, "EventNotFound", "No event " + id));
        JsonObject feed = eventFeed(event, new ArrayList<>(theaters.keySet()));
        feed.add("longDescription", event.get("longDescription"));
        feed.add("shortDescription", event.get("shortDescription"));
        JsonArray movieArray = new JsonArray();
        for (String movieId : strings(event.getAsJsonArray("movies"))) {
            JsonObject m = new JsonObject();
            m.add("title", movies.get(movieId).get("title"));
            m.add("mediaItems", media(movies.get(movieId)));
            movieArray.add(m);
        }
        feed.add("movies", movieArray);
        JsonArray theaterArray = new JsonArray();
        for (String t : strings(event.getAsJsonArray("theaters"))) theaterArray.add(theaterFeed(theaters.get(Integer.valueOf(t))));
        feed.add("theaters", theaterArray);
        feed.addProperty("bookingUrl", "https://www.cinema.example/events/" + event.get("id").getAsString());
        return feed;
    }

    /** Emergencies for all theaters, and those of a theater of the geo query. */
    JsonArray emergencies(Map<String, String> q) {
        Set<Integer> near = ids(theatersNear(q));
        JsonArray array = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("emergencies")) {
            JsonObject em = e.getAsJsonObject();
            List<String> own = strings(em.getAsJsonArray("theaters"));
            if (own.isEmpty() || own.stream().map(Integer::valueOf).anyMatch(near::contains)) {
                JsonObject feed = new JsonObject();
                for (String key : List.of("id", "title", "description")) feed.add(key, em.get(key));
                array.add(feed);
            }
        }
        return array;
    }
}
