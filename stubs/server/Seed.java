// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (see BackendServer): fills a fresh server with the start-up
 * data of seed.json (tags, carousel items, mentors, courses, tasks and so on). The file is
 * {"table": [record, ...], ...}; records keep the ids they are given. In string values
 * "file:NAME" becomes the URL of the image NAME from the "images" list (drawn here as a small
 * PNG of the given colour and stored like an upload) and "day:+N" becomes the date N days from
 * today. Each seeded user also gets his chat account (see Accounts).
 * An "images" entry with "seconds" is a silent WAV clip of that length instead of a PNG. Each
 * seeded group also gets its chat group (see ChatRestApi).
 *
 * The file is read from the system property "spic.backend.seed" if set, else from
 * stubs/server/seed.json under the working directory (the project directory under Maven), else
 * from the class path resource server/seed.json.
 */
final class Seed {

    private Seed() {}

    static void load(BackendServer s) {
        String text = read();
        if (text == null) {
            System.err.println("[backend] no seed.json found (working directory " + new File("").getAbsolutePath() + "); starting empty");
            return;
        }
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        if (root.has("images")) {
            for (JsonElement e : root.getAsJsonArray("images")) {
                JsonObject o = e.getAsJsonObject();
                boolean audio = o.has("seconds");
                Store.Rec f = audio ? Sys.storeFile(s, o.get("name").getAsString() + ".wav", "audio/wav", wav(o.get("seconds").getAsInt()))
                        : Sys.storeFile(s, o.get("name").getAsString() + ".png", "image/png", png(o.get("color").getAsString()));
                s.store.remove("files", f.s("id"));
                f.put("id", o.get("name").getAsString());
                f.put("showUrl", s.fileUrl(f.s("id")));
                s.store.put("files", f);
            }
        }
        for (Map.Entry<String, JsonElement> t : root.entrySet()) {
            if ("images".equals(t.getKey()) || t.getKey().startsWith("_")) continue;
            for (JsonElement e : (JsonArray) t.getValue()) {
                Store.Rec r = new Store.Rec();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                    r.put(f.getKey(), resolve(s, BackendServer.plainValue(f.getValue())));
                s.store.put(t.getKey(), r);
                if ("users".equals(t.getKey())) Accounts.chatAccount(r.s("id"));
                if ("groups".equals(t.getKey()))
                    com.hyphenate.chat.ChatRestApi.createGroup(r.s("id"), r.s("name"), r.s("groupDesc"), r.s("owner"), r.list("members"), "1".equals(r.s("isPublic")));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(BackendServer s, Object v) {
        if (v instanceof String) {
            String x = (String) v;
            if (x.startsWith("file:")) return s.fileUrl(x.substring(5));
            if (x.startsWith("day:")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(x.substring(4).replace("+", "")));
                return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            }
            return x;
        }
        if (v instanceof List) {
            List<Object> l = (List<Object>) v;
            for (int i = 0; i < l.size(); i++) l.set(i, resolve(s, l.get(i)));
        }
        if (v instanceof Map) for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) e.setValue(resolve(s, e.getValue()));
        return v;
    }

    private static String read() {
        try {
            String prop = System.getProperty("spic.backend.seed");
            File f = prop != null ? new File(prop) : new File("stubs/server/seed.json");
            if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            InputStream in = Seed.class.getClassLoader().getResourceAsStream("server/seed.json");
            if (in != null) return new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read seed.json", e);
        }
        return null;
    }

    /** A silent WAV clip (8 kHz, 16-bit mono) of the given length. */
    private static byte[] wav(int seconds) {
        try {
            javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[seconds * 16000]),
                    format, seconds * 8000L), javax.sound.sampled.AudioFileFormat.Type.WAVE, out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static byte[] png(String color) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(color));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
