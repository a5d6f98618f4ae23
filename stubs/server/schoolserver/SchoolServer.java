// Stand-in for the school's server (not available here): a small HTTP server on loopback that
// answers the app's calls from the seed data in stubs/server/seed.json and what the app posts.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class SchoolServer {
  private final JsonObject data;
  private final HttpServer http;
  private long nextId = 1000;

  public SchoolServer(int port) throws IOException {
    try (Reader seed = Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
      data = JsonParser.parseReader(seed).getAsJsonObject();
    }
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/", this::handle);
  }

  public static void main(String[] args) throws IOException {
    new SchoolServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
  }

  public void start() {
    http.start();
  }

  public void stop() {
    http.stop(0);
  }

  /** The records of one collection as they stand now. */
  public synchronized JsonArray collection(String name) {
    if (!data.has(name)) data.add(name, new JsonArray());
    return data.getAsJsonArray(name);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    JsonElement body = null;
    if (exchange.getRequestMethod().equals("POST")) {
      body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }
    JsonElement answer;
    if (path[0].equals("login")) {
      answer = login(body.getAsJsonObject());
    } else if (path[0].equals("configurationlist")) {
      JsonObject list = new JsonObject();
      list.addProperty("statusCode", 1);
      list.add("myTimeTableList", filter("config", only("orgId", query.get("orgId"))));
      answer = list;
    } else if (path[0].equals("organisations")) {
      answer = filter("organisations", only("orgGroupId", query.get("orgGroupId")));
    } else if (exchange.getRequestMethod().equals("GET")) {
      answer = filter(path[0], query);
    } else if (exchange.getRequestMethod().equals("POST")) {
      answer = save(path[0], body.getAsJsonObject());
    } else {
      answer = delete(path[0], path[1]);
    }
    byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonObject login(JsonObject request) {
    JsonObject answer = new JsonObject();
    for (JsonElement user : collection("users")) {
      JsonObject login = user.getAsJsonObject().deepCopy();
      if (text(login.get("UserName")).equalsIgnoreCase(text(request.get("UserName")))
          && text(login.get("Password")).equals(text(request.get("Password")))) {
        login.remove("Password");
        answer.addProperty("statusCode", 1);
        answer.add("login", login);
        answer.add("permissions", filter("permissions", only("UserId", text(login.get("UserId")))));
        answer.add("dashboard", filter("dashboard", only("UserId", text(login.get("UserId")))));
        return answer;
      }
    }
    answer.addProperty("statusCode", 0);
    answer.addProperty("message", "Invalid user name or password");
    return answer;
  }

  /**
   * The records whose fields equal the query's, with "date" from "from" to "to" (yyyy-MM-dd) and
   * "title" holding "search"; "key" is the API key, which this stand-in does not check.
   */
  private JsonArray filter(String name, Map<String, String> query) {
    JsonArray found = new JsonArray();
    JsonArray records = collection(name);
    for (JsonElement stored : records) {
      JsonObject record = stored.getAsJsonObject();
      boolean matches = true;
      for (Map.Entry<String, String> condition : query.entrySet()) {
        String field = condition.getKey();
        String value = condition.getValue();
        String own = text(record.get(field.equals("from") || field.equals("to") ? "date" : field.equals("search") ? "title" : field));
        if (field.equals("from")) matches &= own.compareTo(value) >= 0;
        else if (field.equals("to")) matches &= own.compareTo(value) <= 0;
        else if (field.equals("search")) matches &= own.toLowerCase().contains(value.toLowerCase());
        else if (!field.equals("key")) matches &= own.equals(value);
      }
      if (matches) found.add(record);
    }
    return found;
  }

  /** Adds the record with a new id, or merges it into the stored record with its id. */
  private JsonObject save(String name, JsonObject record) {
    if (record.has("id")) {
      for (JsonElement stored : collection(name)) {
        if (text(stored.getAsJsonObject().get("id")).equals(text(record.get("id")))) {
          for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            stored.getAsJsonObject().add(field.getKey(), field.getValue());
          }
          return stored.getAsJsonObject();
        }
      }
      return null;
    }
    record.addProperty("id", String.valueOf(nextId++));
    collection(name).add(record);
    return record;
  }

  private JsonObject delete(String name, String id) {
    JsonArray records = collection(name);
    for (int i = 0; i < records.size(); i++) {
      if (text(records.get(i).getAsJsonObject().get("id")).equals(id)) {
        return records.remove(i).getAsJsonObject();
      }
    }
    return null;
  }

  private static String text(JsonElement value) {
    if (value == null || value.isJsonNull()) return "";
    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
      return value.getAsBigDecimal().stripTrailingZeros().toPlainString();
    }
    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
  }

  private static Map<String, String> only(String field, String value) {
    Map<String, String> query = new LinkedHashMap<>();
    query.put(field, value == null ? "" : value);
    return query;
  }

  private static Map<String, String> query(String raw) throws IOException {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw == null) return query;
    for (String pair : raw.split("&")) {
      String[] parts = pair.split("=", 2);
      query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
    }
    return query;
  }
}
