/*
 * Stand-in for the app's backend (Controller/WS.MAIN), which cannot be had: a small HTTP server on
 * 127.0.0.1 that keeps users and their progress in memory. Every answer is HTTP 200 with
 * {"error": status, "data": ...}; "SFD" is success, "PIW" is an email already registered. No photos are
 * kept: a missing one is JSON null for the signed-in user (the app tests for "null") and "" in the
 * community rows (their screens test for an empty path).
 *   POST userlogin {email, password}
 *   GET  password_reset/<email>
 *   GET  countrylist
 *   POST userregistration {first_name, last_name, city, country_id, email, password, media_id}
 *   POST userprogress {user_id, game_id, course_id, organization_id, level_id, level_score, other_details}
 *   POST usercommunity {organization_id, start_range, limit}
 *   POST userupdateprofile {user_id, first_name, last_name, city, country_id}
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Backend implements HttpHandler {

    /** Ids are positions in this list, from 1. */
    static final String[] COUNTRIES = {"Australia", "Canada", "Hong Kong", "India", "Indonesia", "Pakistan",
            "Singapore", "United Arab Emirates", "United Kingdom", "United States"};

    static final class Member {
        int id;
        String firstName, lastName, city, email, password, organizationId = "1";
        int countryId;
        /** level_id to {best score, accuracy of that play}. */
        final Map<Integer, long[]> levels = new TreeMap<>();

        long totalScore() {
            long total = 0;
            for (long[] level : levels.values()) {
                total += level[0];
            }
            return total;
        }

        double totalAccuracy() {
            double total = 0;
            for (long[] level : levels.values()) {
                total += level[1];
            }
            return levels.isEmpty() ? 0 : total / levels.size();
        }
    }

    private final List<Member> members = new ArrayList<>();

    /** Starts a server on a free loopback port and returns its base URL (what WS.MAIN is set to). */
    public static String start() throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ws/", new Backend());
        // Started from a daemon thread, so its dispatcher thread is a daemon too and ends with the JVM.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ws";
    }

    /** Serves on its own until stopped (to be filled before a run of the start command): prints its URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/ws/".length());
            JSONObject body = readBody(exchange.getRequestBody());
            synchronized (this) {
                answer = answer(path, body).toString();
            }
        } catch (JSONException e) {
            answer = "{\"error\":\"IVP\",\"data\":" + JSONObject.quote("Invalid request: " + e.getMessage()) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject readBody(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = bytes.toString("UTF-8").trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private JSONObject answer(String path, JSONObject body) throws JSONException {
        if (path.equals("userlogin")) {
            return login(body);
        } else if (path.startsWith("password_reset/")) {
            Member member = byEmail(path.substring("password_reset/".length()));
            return member == null ? reply("NRF", "Email not found")
                    : reply("SFD", "A link to reset your password has been sent to " + member.email);
        } else if (path.equals("countrylist")) {
            JSONArray countries = new JSONArray();
            for (int i = 0; i < COUNTRIES.length; i++) {
                countries.put(new JSONObject().put("country_id", i + 1).put("display_name", COUNTRIES[i]));
            }
            return reply("SFD", countries);
        } else if (path.equals("userregistration")) {
            return register(body);
        } else if (path.equals("userprogress")) {
            return progress(body);
        } else if (path.equals("usercommunity")) {
            return community(body);
        } else if (path.equals("userupdateprofile")) {
            return updateProfile(body);
        }
        return reply("NRF", "Unknown service " + path);
    }

    private JSONObject login(JSONObject body) throws JSONException {
        Member member = byEmail(body.optString("email"));
        if (member == null || !member.password.equals(body.optString("password"))) {
            return reply("NRF", "Invalid Email and Password Combination");
        }
        JSONObject data = details(member);
        data.put("user_image", JSONObject.NULL);
        data.put("all_level_score", member.totalScore());
        JSONArray played = new JSONArray();
        for (Map.Entry<Integer, long[]> level : member.levels.entrySet()) {
            played.put(new JSONObject().put("level_id", (int) level.getKey())
                    .put("accuracy", level.getValue()[1]).put("total_score", level.getValue()[0]));
        }
        data.put("play_level_details", played.length() == 0 ? "false" : played);
        return reply("SFD", data);
    }

    private JSONObject register(JSONObject body) throws JSONException {
        String email = body.optString("email").trim();
        String password = body.optString("password");
        int countryId = body.optInt("country_id");
        if (!email.contains("@") || password.isEmpty() || countryId < 1 || countryId > COUNTRIES.length) {
            return reply("IVP", "Email, password and country are required");
        }
        if (byEmail(email) != null) {
            return reply("PIW", "Email Address already exist.");
        }
        Member member = new Member();
        member.id = members.size() + 1;
        member.email = email;
        member.password = password;
        member.firstName = body.optString("first_name");
        member.lastName = body.optString("last_name");
        member.city = body.optString("city");
        member.countryId = countryId;
        members.add(member);
        return reply("SFD", details(member));
    }

    private JSONObject updateProfile(JSONObject body) throws JSONException {
        Member member = byId(body.optInt("user_id"));
        int countryId = body.optInt("country_id", member == null ? 0 : member.countryId);
        if (member == null || countryId < 1 || countryId > COUNTRIES.length) {
            return reply("NRF", "User not found");
        }
        member.firstName = body.optString("first_name", member.firstName);
        member.lastName = body.optString("last_name", member.lastName);
        member.city = body.optString("city", member.city);
        member.countryId = countryId;
        return reply("SFD", details(member).put("user_image", JSONObject.NULL));
    }

    /** Keeps the best score of each user and level, with the accuracy of the play that made it. */
    private JSONObject progress(JSONObject body) throws JSONException {
        Member member = byId(body.optInt("user_id"));
        if (member == null || !body.has("level_id") || !body.has("level_score")) {
            return reply("NRF", "User not found");
        }
        int levelId = body.getInt("level_id");
        long score = Math.round(body.getDouble("level_score"));
        JSONArray activities = body.optJSONArray("other_details");
        double accuracy = 0;
        int counted = 0;
        for (int i = 0; activities != null && i < activities.length(); i++) {
            JSONObject activity = activities.optJSONObject(i);
            if (activity != null && activity.has("accuracy")) {
                accuracy += activity.getDouble("accuracy");
                counted++;
            }
        }
        long[] best = member.levels.get(levelId);
        if (best == null || score > best[0]) {
            best = new long[]{score, counted == 0 ? 0 : Math.round(accuracy / counted)};
            member.levels.put(levelId, best);
        }
        return reply("SFD", new JSONObject().put("user_id", member.id).put("level_id", levelId)
                .put("total_score", best[0]).put("accuracy", best[1]));
    }

    /** The organization's members by total score, best first; rows start_range .. start_range+limit-1. */
    private JSONObject community(JSONObject body) throws JSONException {
        String organizationId = body.optString("organization_id", "1");
        List<Member> ranked = new ArrayList<>();
        for (Member member : members) {
            if (member.organizationId.equals(organizationId)) {
                ranked.add(member);
            }
        }
        Collections.sort(ranked, new Comparator<Member>() {
            @Override
            public int compare(Member a, Member b) {
                int byScore = Long.compare(b.totalScore(), a.totalScore());
                return byScore != 0 ? byScore : Integer.compare(a.id, b.id);
            }
        });
        int start = Math.max(0, body.optInt("start_range", 0));
        int end = Math.min(ranked.size(), start + Math.max(0, body.optInt("limit", 50)));
        JSONArray rows = new JSONArray();
        for (int i = start; i < end; i++) {
            Member member = ranked.get(i);
            rows.put(new JSONObject().put("user_id", member.id).put("user_first_name", member.firstName)
                    .put("user_last_name", member.lastName).put("email", member.email).put("city", member.city)
                    .put("country", COUNTRIES[member.countryId - 1]).put("user_image", "")
                    .put("rank", i + 1).put("total_score", member.totalScore())
                    .put("total_accuracy", member.totalAccuracy()));
        }
        return reply("SFD", rows);
    }

    private static JSONObject details(Member member) throws JSONException {
        return new JSONObject().put("user_id", member.id).put("first_name", member.firstName)
                .put("last_name", member.lastName).put("email", member.email)
                .put("organization_id", member.organizationId).put("city", member.city)
                .put("country_id", member.countryId);
    }

    private Member byEmail(String email) {
        for (Member member : members) {
            if (member.email.equalsIgnoreCase(email.trim())) {
                return member;
            }
        }
        return null;
    }

    private Member byId(int id) {
        return id >= 1 && id <= members.size() ? members.get(id - 1) : null;
    }

    private static JSONObject reply(String status, Object data) throws JSONException {
        return new JSONObject().put("error", status).put("data", data);
    }
}
