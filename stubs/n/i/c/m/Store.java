/*
 * Keeps one parsed tree in a static field, filled lazily by root() under the class lock. load()
 * reads the whole stream as UTF-8, and convert() rebuilds the org.json values bottom-up, dropping
 * null map entries so that objects or arrays left empty become null. Callers walk that tree with
 * at(), one key per level, and the snapshot node hands out copy() results instead of the shared
 * nodes.
 */
package n.i.c.m;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Part of the STAND-IN for the hosted realtime database SDK: the JSON tree the stand-in serves. It is read once from
 * the file named by the system property "horoscope.store.file", or, when that is not set, from the classpath
 * resource "horoscope_store.json"; a failed load is tried again on the next read. Objects become Maps, arrays
 * Lists, whole numbers Long and other numbers Double, as the SDK gives them.
 */
final class Store {
    static final String FILE_PROPERTY = "horoscope.store.file";
    static final String RESOURCE = "horoscope_store.json";

    private static Object root;

    private Store() {
    }

    static synchronized Object root() throws IOException, JSONException {
        if (root == null) {
            root = load();
        }
        return root;
    }

    private static Object load() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        InputStream in;
        if (file != null && !file.isEmpty()) {
            in = new FileInputStream(file);
        } else {
            ClassLoader loader = Store.class.getClassLoader();
            in = loader != null ? loader.getResourceAsStream(RESOURCE) : ClassLoader.getSystemResourceAsStream(RESOURCE);
            if (in == null) {
                throw new FileNotFoundException("no system property " + FILE_PROPERTY + " and no classpath resource "
                        + RESOURCE);
            }
        }
        String text;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        Object value = convert(new JSONTokener(text).nextValue());
        if (value == null) {
            throw new JSONException("the horoscope store holds no JSON value");
        }
        return value;
    }

    private static Object convert(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = convert(object.get(key));
                // The hosted database keeps no null children.
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list.isEmpty() ? null : list;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            double d = number.doubleValue();
            if (json instanceof Integer || json instanceof Long || json instanceof Short || json instanceof Byte) {
                return number.longValue();
            }
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                return (long) d;
            }
            return d;
        }
        return json;
    }

    /** The value at path below root, or null. */
    static Object at(Object root, List<String> path) {
        Object node = root;
        for (String key : path) {
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(key);
            } else if (node instanceof List) {
                List<?> list = (List<?>) node;
                int index;
                try {
                    index = Integer.parseInt(key);
                } catch (NumberFormatException e) {
                    return null;
                }
                node = index >= 0 && index < list.size() ? list.get(index) : null;
            } else {
                return null;
            }
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /** A deep copy, so a caller cannot change the stored tree. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }
}
