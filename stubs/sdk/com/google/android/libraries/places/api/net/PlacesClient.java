// Stand-in for the Places SDK's client (not served). Places are the cities of the theaters the cinema
// API lists (system property cinema.api.url, else the given host); a city's position is the mean of
// its theaters' coordinates. Answers come on a background thread, as the real client's do.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (String city : cities().keySet()) {
                if (!query.isEmpty() && city.toLowerCase(Locale.ROOT).contains(query)) {
                    // Each prediction uses the "City, ST" text as its place ID, and fetchPlace
                    // looks the city up by that text. Real Places IDs are opaque identifiers.
                    predictions.add(new AutocompletePrediction(city, city));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            double[] sum = cities().get(request.getPlaceId());
            // An unknown ID fails the task with IllegalArgumentException here, whereas the Places
            // SDK fails it with an ApiException.
            if (sum == null) throw new IllegalArgumentException("No place " + request.getPlaceId());
            return new FetchPlaceResponse(new Place(request.getPlaceId(), new LatLng(sum[0] / sum[2], sum[1] / sum[2])));
        });
    }

    /** "City, ST" -> {sum of latitudes, sum of longitudes, count}. */
    private static Map<String, double[]> cities() throws Exception {
        String base = System.getProperty("cinema.api.url", "https://cinema-api.example");
        if (!base.endsWith("/")) base += "/";
        JSONArray theaters;
        try (InputStream in = new URL(base + "api/theaters").openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            theaters = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("data");
        }
        Map<String, double[]> cities = new LinkedHashMap<>();
        for (int i = 0; i < theaters.length(); i++) {
            JSONObject location = theaters.getJSONObject(i).getJSONObject("location");
            JSONObject geo = location.getJSONObject("geolocation");
            String city = location.getString("city") + ", " + location.getString("state");
            double[] sum = cities.computeIfAbsent(city, k -> new double[3]);
            sum[0] += geo.getDouble("latitude");
            sum[1] += geo.getDouble("longitude");
            sum[2]++;
        }
        return cities;
    }
}
