/*
 * STAND-IN (not the app's code): the Google Drive server (Drive REST API v3), which can't be had
 * here. A small HTTP server on this machine's loopback interface that serves, from a folder, the
 * calls the app makes through the real Drive client library:
 *   GET    drive/v3/files?q=...                list (the query terms the app uses: name='..',
 *                                             mimeType='..', '<id>' in parents, trashed=false)
 *   POST   drive/v3/files                      create (folders: metadata only)
 *   POST   upload/drive/v3/files?uploadType=resumable, then PUT to the returned Location
 *                                             create with upload (the client's resumable upload)
 *   GET    drive/v3/files/<id>?alt=media       download
 *   DELETE drive/v3/files/<id>                delete
 * Each file is <folder>/<id>.json (its metadata) and <folder>/<id>.bin (its content). Requests
 * without an OAuth bearer token are refused (401), as Drive does. The app is pointed at it by its
 * "driveRootUrl" setting (DriveServiceFactory): start(folder), then rootUrl().
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer {

    private static final Type META_TYPE = new TypeToken<LinkedHashMap<String, Object>>() { }.getType();
    /**
     * Only these term forms are understood. A name holding a backslash-escaped quote, which Drive
     * accepts, fails here, and any other term gives 400.
     */
    private static final Pattern TERM = Pattern.compile(
            "\\s*(?:(mimeType|name)\\s*=\\s*'([^']*)'|'([^']*)'\\s+in\\s+parents|trashed\\s*=\\s*false)\\s*");

    private final HttpServer server;
    private final File folder;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> pendingUploads = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final AtomicLong lastTime = new AtomicLong();

    private LocalDriveServer(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LocalDriveServer start(File folder) throws IOException {
        return new LocalDriveServer(folder);
    }

    /** The root URL to give the Drive client (its "driveRootUrl" setting). */
    public String rootUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The metadata of every stored file and folder. */
    public List<Map<String, Object>> files() throws IOException {
        List<Map<String, Object>> all = new ArrayList<>();
        File[] metas = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (metas != null) {
            for (File meta : metas) {
                all.add(gson.fromJson(new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8), META_TYPE));
            }
        }
        return all;
    }

    public byte[] content(String id) throws IOException {
        return Files.readAllBytes(new File(folder, id + ".bin").toPath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any bearer token is accepted, whereas Drive checks that the token is valid.
            if (auth == null || !auth.startsWith("Bearer ")) {
                send(exchange, 401, error(401, "Login Required"));
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                // pageSize, pageToken, orderBy and fields are ignored. Every match comes in one
                // response, in directory order, without the kind and incompleteSearch entries
                // Drive adds.
                list(exchange, params.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                send(exchange, 200, gson.toJson(create(readMeta(exchange), null)));
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                File meta = new File(folder, id + ".json");
                if (!meta.exists()) {
                    send(exchange, 404, error(404, "File not found: " + id));
                } else if (method.equals("DELETE")) {
                    // Deleting a folder removes only its own entry, whereas Drive also deletes
                    // what it holds.
                    meta.delete();
                    new File(folder, id + ".bin").delete();
                    exchange.sendResponseHeaders(204, -1);
                } else if (method.equals("GET") && "media".equals(params.get("alt"))) {
                    sendBytes(exchange, 200, "application/octet-stream", content(id));
                } else if (method.equals("GET")) {
                    send(exchange, 200, new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8));
                } else {
                    // PATCH updates are answered with 405, though Drive serves them.
                    send(exchange, 405, error(405, method + " not served"));
                }
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")
                    && "resumable".equals(params.get("uploadType"))) {
                String uploadId = String.valueOf(ids.incrementAndGet());
                Map<String, Object> meta = readMeta(exchange);
                // Without a type in the metadata, the file takes the upload's content type.
                String uploadType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
                if (!meta.containsKey("mimeType") && uploadType != null) {
                    meta.put("mimeType", uploadType);
                }
                pendingUploads.put(uploadId, meta);
                exchange.getResponseHeaders().add("Location",
                        rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                exchange.sendResponseHeaders(200, -1);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")
                    && pendingUploads.containsKey(params.get("upload_id"))) {
                Map<String, Object> meta = pendingUploads.remove(params.get("upload_id"));
                // The whole PUT body is taken as the complete file. Chunks sent with Content-Range
                // and Drive's 308 resume answers are not handled.
                send(exchange, 200, gson.toJson(create(meta, readBody(exchange))));
            } else {
                send(exchange, 400, error(400, method + " " + path + " not served"));
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error(400, e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void list(HttpExchange exchange, String q) throws IOException {
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> file : files()) {
            if (q == null || matches(file, q)) {
                matches.add(file);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("files", matches);
        send(exchange, 200, gson.toJson(result));
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> file, String q) {
        for (String term : q.split("(?i)\\s+and\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                throw new IllegalArgumentException("Invalid Value: query term " + term);
            }
            if (m.group(1) != null && !m.group(2).equals(file.get(m.group(1)))) {
                return false;
            }
            if (m.group(3) != null && !((List<Object>) file.get("parents")).contains(m.group(3))) {
                return false;
            }
        }
        return true;
    }

    private synchronized Map<String, Object> create(Map<String, Object> meta, byte[] content) throws IOException {
        String id = "local" + ids.incrementAndGet();
        // Strictly increasing times, so "newest first" has one answer.
        long now = lastTime.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("kind", "drive#file");
        file.put("id", id);
        file.put("name", meta.get("name"));
        file.put("mimeType", meta.containsKey("mimeType") ? meta.get("mimeType") : "application/octet-stream");
        file.put("parents", meta.containsKey("parents") ? meta.get("parents") : Collections.singletonList("root"));
        file.put("createdTime", rfc3339.format(new Date(now)));
        file.put("modifiedTime", rfc3339.format(new Date(now)));
        file.put("trashed", false);
        if (content != null) {
            Files.write(new File(folder, id + ".bin").toPath(), content);
            file.put("size", String.valueOf(content.length));
        }
        Files.write(new File(folder, id + ".json").toPath(), gson.toJson(file).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private Map<String, Object> readMeta(HttpExchange exchange) throws IOException {
        byte[] body = readBody(exchange);
        Map<String, Object> meta = body.length == 0 ? null : gson.fromJson(new String(body, StandardCharsets.UTF_8), META_TYPE);
        return meta != null ? meta : new LinkedHashMap<>();
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        // The client gzips what it sends, and says so.
        boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private String error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return gson.toJson(Collections.singletonMap("error", error));
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        sendBytes(exchange, code, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
