/*
 * STAND-IN: a small replacement for the app's REST backend, which cannot be had here.
 *
 * It serves every AppService path under "/eso/api/..." on 127.0.0.1 only, so the app (endpoint
 * "http://127.0.0.1:<port>/eso") can run against it. Users and characters are kept in memory;
 * skills, alchemy materials and mundus stones come from made-up seed files in stubs/backend/data
 * (or the folder named by the system property "backend.data"). JSON keys are snake_case, as the
 * app's Gson (LOWER_CASE_WITH_UNDERSCORES) expects. Successes answer {"message": ..., "data": ...},
 * errors a 4xx with {"message": ...}. It also stands in for the app's image host: GET
 * "/images/skills/<image path>" answers, for each image path its skills carry, with one placeholder
 * icon (data/skill_icon.png); any other image path gets 404. Uses only the JDK's HTTP server and Gson.
 */
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final String API = "/eso/api";
    private static final String SKILL_IMAGES = "/images/skills/";
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create();
    /** The numeric BaseSkill fields; a morph inherits each from its base skill unless it sets it. */
    private static final String[] SKILL_NUMBERS = {"cast_time", "is_channeled", "channel_time", "target",
            "cost_type", "max_range", "radius", "duration", "cost"};
    /** Action bar slots 0..11 (two bars of five skills and an ultimate). */
    private static final int SLOTS = 12;
    /** Class and race skill type ids, as in the app's SkillTypeEnum. */
    private static final Map<Long, String> CLASSES = new HashMap<>();
    private static final Map<Long, String> RACES = new HashMap<>();
    private static final JsonElement NOT_MODIFIED = new JsonObject();

    static {
        String[] classes = {"1", "Dragonknight", "2", "Sorcerer", "3", "Nightblade", "4", "Templar", "21", "Warden"};
        String[] races = {"10", "High Elf", "11", "Argonian", "12", "Wood Elf", "13", "Breton", "14", "Dark Elf",
                "15", "Imperial", "16", "Khajiit", "17", "Nord", "18", "Orc", "19", "Redguard"};
        for (int i = 0; i < classes.length; i += 2) CLASSES.put(Long.parseLong(classes[i]), classes[i + 1]);
        for (int i = 0; i < races.length; i += 2) RACES.put(Long.parseLong(races[i]), races[i + 1]);
    }

    // --- Wire models (Gson maps classId <-> class_id and so on)

    static class User {
        long id;
        String username;
        String email;
        transient String password;
        boolean pc, playstation, xbox;
        boolean tempPassword;
    }

    static class CreateUserRequest {
        String username, email, password;
        boolean pc, playstation, xbox;
    }

    static class UpdateUserRequest {
        String email, password;
        Boolean pc, playstation, xbox;
    }

    static class CharacterSkill {
        long characterId;
        long skill;
        int position;
    }

    static class StoredCharacter {
        long id;
        long userId;
        String name;
        long classId;
        String className;
        long raceId;
        String raceName;
        List<CharacterSkill> skills;
    }

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // --- State

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, StoredCharacter> characters = new LinkedHashMap<>();
    private long nextUserId = 1;
    private long nextCharacterId = 1;
    private final SecureRandom random = new SecureRandom();
    private volatile boolean verbose;

    private final JsonObject skillsData = new JsonObject();
    private final Map<Long, JsonObject> activesById = new HashMap<>();
    private final Map<Long, JsonObject> morphsById = new HashMap<>();
    private final String skillsEtag;
    private final JsonArray alchemyData;
    private final JsonObject mundusData;
    private final Set<String> skillImages = new HashSet<>();
    private final byte[] skillIcon;

    private BackendServer(int port, File dataDir) throws IOException {
        loadSkills(readJson(dataDir, "skills.json"));
        skillsEtag = "\"" + sha256(GSON.toJson(skillsData)).substring(0, 20) + "\"";
        alchemyData = loadAlchemy(readJson(dataDir, "alchemy.json"));
        mundusData = loadMundus(readJson(dataDir, "mundus.json"));
        skillIcon = Files.readAllBytes(new File(dataDir, "skill_icon.png").toPath());

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with the seed data folder. */
    public static BackendServer start(int port) {
        File dir = new File(System.getProperty("backend.data", "stubs/backend/data"));
        try {
            return new BackendServer(port, dir);
        } catch (IOException e) {
            throw new UncheckedIOException("Backend stand-in could not start (data folder " + dir.getAbsolutePath() + ")", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs until killed: port from args[0] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        backend.verbose = true;
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port() + "/eso");
        System.out.println("Skill images on http://127.0.0.1:" + backend.port() + "/images/");
        Thread.currentThread().join();
    }

    // --- Seed data

    private static JsonObject readJson(File dir, String name) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(new File(dir, name)), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException("Bad seed file " + name + ": " + e.getMessage(), e);
        }
    }

    /** Flattens the nested seed (lines with actives, ultimates, morphs, passives) into the app's lists. */
    private void loadSkills(JsonObject seed) throws IOException {
        JsonArray lines = new JsonArray(), actives = new JsonArray(), morphs = new JsonArray(), passives = new JsonArray();
        Set<Long> skillIds = new HashSet<>(), passiveIds = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("skill_lines")) {
            JsonObject l = e.getAsJsonObject();
            long lineId = l.get("id").getAsLong();
            JsonObject line = new JsonObject();
            line.addProperty("id", lineId);
            line.addProperty("name", l.get("name").getAsString());
            line.addProperty("skill_type", l.get("skill_type").getAsLong());
            line.addProperty("position", l.get("position").getAsInt());
            lines.add(line);
            for (String kind : new String[]{"actives", "ultimates"}) {
                int ultimate = kind.equals("ultimates") ? 1 : 0;
                for (JsonElement se : array(l, kind)) {
                    JsonObject s = se.getAsJsonObject();
                    JsonObject active = skillFields(s, null);
                    active.addProperty("is_ultimate", ultimate);
                    active.addProperty("level", number(s, "level", null));
                    active.addProperty("skill_line", lineId);
                    JsonArray ms = array(s, "morphs");
                    if (ms.size() != 2) throw new IOException("Skill " + active.get("id") + " needs exactly two morphs");
                    for (int i = 0; i < 2; i++) {
                        JsonObject m = skillFields(ms.get(i).getAsJsonObject(), active);
                        m.addProperty("is_ultimate", ultimate);
                        m.addProperty("new_effect", text(ms.get(i).getAsJsonObject(), "new_effect", ""));
                        unique(skillIds, m);
                        morphs.add(m);
                        morphsById.put(m.get("id").getAsLong(), m);
                        active.addProperty(i == 0 ? "morph_one" : "morph_two", m.get("id").getAsLong());
                    }
                    unique(skillIds, active);
                    actives.add(active);
                    activesById.put(active.get("id").getAsLong(), active);
                }
            }
            for (JsonElement pe : array(l, "passives")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject passive = new JsonObject();
                passive.addProperty("id", p.get("id").getAsLong());
                passive.addProperty("name", p.get("name").getAsString());
                passive.addProperty("description", text(p, "description", ""));
                passive.addProperty("image_path", text(p, "image_path", imageName(p.get("name").getAsString())));
                passive.addProperty("level", number(p, "level", null));
                passive.addProperty("skill_line", lineId);
                unique(passiveIds, passive);
                passives.add(passive);
            }
        }
        skillsData.add("skill_lines", lines);
        skillsData.add("actives", actives);
        skillsData.add("morphs", morphs);
        skillsData.add("passives", passives);
        for (JsonArray skills : new JsonArray[]{actives, morphs, passives}) {
            for (JsonElement skill : skills) skillImages.add(skill.getAsJsonObject().get("image_path").getAsString());
        }
    }

    private static JsonObject skillFields(JsonObject s, JsonObject base) {
        JsonObject o = new JsonObject();
        String name = s.get("name").getAsString();
        o.addProperty("id", s.get("id").getAsLong());
        o.addProperty("name", name);
        o.addProperty("description", text(s, "description", base == null ? "" : base.get("description").getAsString()));
        o.addProperty("image_path", text(s, "image_path", imageName(name)));
        for (String key : SKILL_NUMBERS) o.addProperty(key, number(s, key, base));
        return o;
    }

    private static JsonArray loadAlchemy(JsonObject seed) throws IOException {
        Map<Long, JsonObject> traits = new HashMap<>();
        for (JsonElement t : seed.getAsJsonArray("traits")) {
            JsonObject trait = new JsonObject();
            trait.addProperty("id", t.getAsJsonObject().get("id").getAsLong());
            trait.addProperty("name", t.getAsJsonObject().get("name").getAsString());
            traits.put(trait.get("id").getAsLong(), trait);
        }
        JsonArray materials = new JsonArray();
        for (JsonElement me : seed.getAsJsonArray("materials")) {
            JsonObject m = me.getAsJsonObject();
            JsonObject material = new JsonObject();
            material.addProperty("id", m.get("id").getAsLong());
            material.addProperty("name", m.get("name").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("traits")) {
                JsonObject trait = traits.get(id.getAsLong());
                if (trait == null) throw new IOException("Material " + material.get("name") + " names unknown trait " + id);
                list.add(trait);
            }
            material.add("traits", list);
            material.addProperty("checked", false);
            materials.add(material);
        }
        return materials;
    }

    /** Stones get the four image URLs the app's MundusStone.setName would compute (Gson sets no setters). */
    private static JsonObject loadMundus(JsonObject seed) {
        JsonObject out = new JsonObject();
        JsonArray stones = new JsonArray();
        for (JsonElement se : seed.getAsJsonArray("stones")) {
            JsonObject s = se.getAsJsonObject();
            String name = s.get("name").getAsString();
            String url = "http://www.appsite.example/images/mundus_stones/" + imageName(name);
            JsonObject stone = new JsonObject();
            stone.addProperty("name", name);
            stone.addProperty("description", text(s, "description", ""));
            for (String faction : new String[]{"aldmeri", "daggerfall", "ebonheart", "cyrodiil"}) {
                stone.addProperty(faction + "_url", url + "_" + faction);
            }
            stones.add(stone);
        }
        out.add("stones", stones);
        for (String faction : new String[]{"aldmeri", "daggerfall", "ebonheart"}) {
            JsonArray zones = new JsonArray();
            for (JsonElement z : seed.getAsJsonArray(faction)) {
                JsonObject zone = new JsonObject();
                zone.addProperty("name", z.getAsJsonObject().get("name").getAsString());
                zones.add(zone);
            }
            out.add(faction, zones);
        }
        return out;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private static long number(JsonObject o, String key, JsonObject base) {
        if (o.has(key) && !o.get(key).isJsonNull()) return o.get(key).getAsLong();
        return base != null && base.has(key) ? base.get(key).getAsLong() : 0;
    }

    private static void unique(Set<Long> ids, JsonObject o) throws IOException {
        if (!ids.add(o.get("id").getAsLong())) throw new IOException("Duplicate skill id " + o.get("id"));
    }

    /** Lower case, spaces to underscores, other punctuation dropped (as the app's Beautifier). */
    private static String imageName(String name) {
        return name.toLowerCase(Locale.ROOT).replace(' ', '_').replaceAll("[^a-z0-9_]", "");
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (!path.startsWith(API + "/")) throw new ApiError(404, "Not found: " + path);
            byte[] body = readAll(ex.getRequestBody());
            JsonElement reply;
            synchronized (this) {
                reply = route(ex, ex.getRequestMethod().toUpperCase(Locale.ROOT),
                        path.substring(API.length() + 1).split("/"), new String(body, StandardCharsets.UTF_8));
            }
            if (reply == NOT_MODIFIED) {
                status = 304;
                ex.sendResponseHeaders(304, -1);
            } else {
                send(ex, 200, reply);
            }
        } catch (ApiError e) {
            status = e.status;
            send(ex, e.status, message(e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            send(ex, 500, message("Server error: " + e));
        } finally {
            if (verbose) System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    /** The image host: the placeholder icon for an image path the skills carry, else 404. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean found = ex.getRequestMethod().equalsIgnoreCase("GET") && path.startsWith(SKILL_IMAGES)
                && skillImages.contains(path.substring(SKILL_IMAGES.length()));
        if (found) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, skillIcon.length);
            ex.getResponseBody().write(skillIcon);
        } else {
            send(ex, 404, message("Not found: " + path));
        }
        if (verbose) System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + (found ? 200 : 404));
        ex.close();
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject wrap(String message, JsonElement data) {
        JsonObject o = message(message);
        o.add("data", data);
        return o;
    }

    private static <T> T json(String body, Class<T> type) {
        try {
            T value = GSON.fromJson(body, type);
            if (value == null) throw new ApiError(400, "A JSON body is required");
            return value;
        } catch (JsonParseException e) {
            throw new ApiError(400, "Malformed JSON body");
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new ApiError(400, "Malformed form body");
        }
        return fields;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void allow(String method, String... allowed) {
        for (String a : allowed) if (a.equals(method)) return;
        throw new ApiError(405, "Method " + method + " is not allowed here");
    }

    private static long id(String s, String what) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "No such " + what + ": " + s);
        }
    }

    private JsonElement route(HttpExchange ex, String method, String[] p, String body) {
        switch (p[0]) {
            case "users":
                if (p.length == 1) {
                    allow(method, "POST");
                    return register(json(body, CreateUserRequest.class));
                }
                if (p.length == 2 && p[1].equals("login")) {
                    allow(method, "GET");
                    return wrap("Signed in", GSON.toJsonTree(authenticate(ex)));
                }
                if (p.length == 2 && p[1].equals("forgot-password")) {
                    allow(method, "POST");
                    return forgotPassword(form(body).get("email"));
                }
                if (p.length == 2) {
                    allow(method, "PUT");
                    return updateUser(ex, id(p[1], "user"), body);
                }
                break;
            case "skills":
                if (p.length == 1) {
                    allow(method, "GET");
                    ex.getResponseHeaders().set("ETag", skillsEtag);
                    return etagMatches(ex.getRequestHeaders().getFirst("If-None-Match"))
                            ? NOT_MODIFIED : wrap("Skills", skillsData);
                }
                break;
            case "characters":
                if (p.length == 1) {
                    allow(method, "GET", "POST");
                    User user = authenticate(ex);
                    return method.equals("GET") ? listCharacters(user) : saveCharacter(user, json(body, StoredCharacter.class));
                }
                if (p.length == 2) {
                    allow(method, "GET", "PUT", "DELETE");
                    StoredCharacter c = ownCharacter(authenticate(ex), id(p[1], "character"));
                    if (method.equals("GET")) return characterSkills(c);
                    if (method.equals("PUT")) return overwriteSkills(c, body);
                    characters.remove(c.id);
                    return message("Character " + c.name + " deleted");
                }
                break;
            case "crafting":
                if (p.length == 2 && p[1].equals("alchemy")) {
                    allow(method, "GET");
                    return wrap("Alchemy materials", alchemyData);
                }
                break;
            case "mundus-stones":
                if (p.length == 1) {
                    allow(method, "GET");
                    return wrap("Mundus stones", mundusData);
                }
                break;
            default:
                break;
        }
        throw new ApiError(404, "Not found: " + API + "/" + String.join("/", p));
    }

    // --- Users

    /** Basic auth: base64(email:password). */
    private User authenticate(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ApiError(401, "Please sign in");
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "Wrong email or password");
        }
        int colon = decoded.indexOf(':');
        User user = colon < 0 ? null : userByEmail(decoded.substring(0, colon));
        if (user == null || !user.password.equals(decoded.substring(colon + 1))) {
            throw new ApiError(401, "Wrong email or password");
        }
        return user;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static String checkEmail(String email) {
        if (blank(email)) throw new ApiError(400, "An email is required");
        email = email.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Invalid email address");
        return email;
    }

    private JsonElement register(CreateUserRequest r) {
        if (blank(r.username)) throw new ApiError(400, "A username is required");
        String email = checkEmail(r.email);
        if (blank(r.password)) throw new ApiError(400, "A password is required");
        String username = r.username.trim();
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) throw new ApiError(409, "That email is already registered");
            if (u.username.equalsIgnoreCase(username)) throw new ApiError(409, "That username is already taken");
        }
        User u = new User();
        u.id = nextUserId++;
        u.username = username;
        u.email = email;
        u.password = r.password;
        u.pc = r.pc;
        u.playstation = r.playstation;
        u.xbox = r.xbox;
        users.put(u.id, u);
        return message("Account created for " + username + ", you can sign in now");
    }

    private JsonElement forgotPassword(String email) {
        if (blank(email)) throw new ApiError(400, "An email is required");
        User u = userByEmail(email);
        if (u == null) throw new ApiError(404, "No account uses that email");
        String chars = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < 10; i++) temp.append(chars.charAt(random.nextInt(chars.length())));
        u.password = temp.toString();
        u.tempPassword = true;
        // Stand-in for the mail the real backend would send.
        System.out.println("[backend] temporary password for " + u.email + ": " + u.password);
        return message("A temporary password has been sent to " + u.email);
    }

    private JsonElement updateUser(HttpExchange ex, long id, String body) {
        User u = authenticate(ex);
        if (u.id != id) throw new ApiError(401, "You can only change your own account");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            String password = form(body).get("password");
            if (blank(password)) throw new ApiError(400, "A password is required");
            u.password = password;
            u.tempPassword = false;
            return message("Password changed");
        }
        UpdateUserRequest r = json(body, UpdateUserRequest.class);
        String email = r.email == null ? null : checkEmail(r.email);
        if (email != null) {
            User other = userByEmail(email);
            if (other != null && other != u) throw new ApiError(409, "That email is already registered");
        }
        if (r.password != null && blank(r.password)) throw new ApiError(400, "The password cannot be empty");
        if (email != null) u.email = email;
        if (r.password != null) {
            u.password = r.password;
            u.tempPassword = false;
        }
        if (r.pc != null) u.pc = r.pc;
        if (r.playstation != null) u.playstation = r.playstation;
        if (r.xbox != null) u.xbox = r.xbox;
        return wrap("Account updated", GSON.toJsonTree(u));
    }

    // --- Skills

    private boolean etagMatches(String ifNoneMatch) {
        if (ifNoneMatch == null) return false;
        for (String tag : ifNoneMatch.split(",")) {
            tag = tag.trim();
            if (tag.startsWith("W/")) tag = tag.substring(2);
            if (tag.equals("*") || tag.equals(skillsEtag) || ("\"" + tag + "\"").equals(skillsEtag)) return true;
        }
        return false;
    }

    // --- Characters

    private StoredCharacter ownCharacter(User user, long id) {
        StoredCharacter c = characters.get(id);
        if (c == null || c.userId != user.id) throw new ApiError(404, "No such character: " + id);
        return c;
    }

    private static JsonObject summary(StoredCharacter c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("class_id", c.classId);
        o.addProperty("class_name", c.className);
        o.addProperty("race_id", c.raceId);
        o.addProperty("race_name", c.raceName);
        return o;
    }

    private static JsonObject idData(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private JsonElement listCharacters(User user) {
        JsonArray list = new JsonArray();
        for (StoredCharacter c : characters.values()) if (c.userId == user.id) list.add(summary(c));
        return wrap(list.size() + " saved character(s)", list);
    }

    private JsonElement saveCharacter(User user, StoredCharacter c) {
        if (blank(c.name)) throw new ApiError(400, "A character name is required");
        if (!CLASSES.containsKey(c.classId)) throw new ApiError(400, "Unknown class id " + c.classId);
        if (!RACES.containsKey(c.raceId)) throw new ApiError(400, "Unknown race id " + c.raceId);
        List<CharacterSkill> skills = checkSkills(c.skills);
        c.id = nextCharacterId++;
        c.userId = user.id;
        c.name = c.name.trim();
        if (blank(c.className)) c.className = CLASSES.get(c.classId);
        if (blank(c.raceName)) c.raceName = RACES.get(c.raceId);
        c.skills = skills;
        for (CharacterSkill s : skills) s.characterId = c.id;
        characters.put(c.id, c);
        return wrap("Character " + c.name + " saved", idData(c.id));
    }

    /** Body: {"skills": [CharacterSkill...]} (any single list field is taken), or a bare list. */
    private JsonElement overwriteSkills(StoredCharacter c, String body) {
        JsonElement e;
        try {
            e = new JsonParser().parse(body);
        } catch (JsonParseException ex) {
            throw new ApiError(400, "Malformed JSON body");
        }
        JsonArray list = null;
        if (e.isJsonArray()) {
            list = e.getAsJsonArray();
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("skills") && o.get("skills").isJsonArray()) {
                list = o.getAsJsonArray("skills");
            } else {
                for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        if (list != null) throw new ApiError(400, "Expected one list of skills");
                        list = entry.getValue().getAsJsonArray();
                    }
                }
            }
        }
        if (list == null) throw new ApiError(400, "A list of skills is required");
        List<CharacterSkill> skills = checkSkills(GSON.<List<CharacterSkill>>fromJson(list,
                new TypeToken<List<CharacterSkill>>() { }.getType()));
        for (CharacterSkill s : skills) s.characterId = c.id;
        c.skills = skills;
        return wrap("Character " + c.name + " updated", idData(c.id));
    }

    private List<CharacterSkill> checkSkills(List<CharacterSkill> skills) {
        List<CharacterSkill> out = new ArrayList<>();
        Set<Integer> used = new HashSet<>();
        if (skills == null) return out;
        for (CharacterSkill s : skills) {
            if (s == null) continue;
            if (s.position < 0 || s.position >= SLOTS) throw new ApiError(400, "Slot " + s.position + " is not on the action bars");
            if (!used.add(s.position)) throw new ApiError(400, "Slot " + s.position + " is used twice");
            if (!activesById.containsKey(s.skill) && !morphsById.containsKey(s.skill)) {
                throw new ApiError(400, "Unknown skill id " + s.skill);
            }
            out.add(s);
        }
        out.sort(Comparator.comparingInt(s -> s.position));
        return out;
    }

    /** GetSkillsForCharacterResponse: the full skill and morph objects, each with its slot. */
    private JsonElement characterSkills(StoredCharacter c) {
        JsonArray skills = new JsonArray(), morphs = new JsonArray();
        for (CharacterSkill s : c.skills) {
            boolean active = activesById.containsKey(s.skill);
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : (active ? activesById : morphsById).get(s.skill).entrySet()) {
                copy.add(e.getKey(), e.getValue());
            }
            copy.addProperty("slot", s.position);
            (active ? skills : morphs).add(copy);
        }
        JsonObject data = new JsonObject();
        data.add("character", summary(c));
        data.add("selected_skills", skills);
        data.add("selected_morphs", morphs);
        return wrap("Character " + c.name, data);
    }
}
