package com.lansanex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.StubAdServer;

import com.google.gson.JsonArray;
import com.lansanex.sdk.callback.BannerAdListener;
import com.lansanex.sdk.callback.CloseAdListener;
import com.lansanex.sdk.callback.InternalAdListener;
import com.lansanex.sdk.callback.InterstitialAdListener;
import com.lansanex.sdk.callback.NativeAdListener;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test fixture: the stand-in ad server at the SDK's own setting, serving files the tests write. */
public final class Served {
    /** Every listener type's events, in order, from any thread. */
    public static class Events extends CopyOnWriteArrayList<String>
            implements BannerAdListener, CloseAdListener, NativeAdListener, InternalAdListener, InterstitialAdListener {
        @Override
        public void onReceivedAd() {
            add("received");
        }

        @Override
        public void onFailedToReceiveAd(int code) {
            add("failed " + code);
        }

        @Override
        public void onClosed() {
            add("closed");
        }

        @Override
        public void onShown() {
            add("shown");
        }
    }

    private static StubAdServer server;
    private static File folder;

    /** Starts the server once and empties its folder and request log. */
    public static StubAdServer reset() throws Exception {
        if (folder == null) folder = Files.createTempDirectory("adserver").toFile();
        if (server == null) {
            server = new StubAdServer(folder, StubAdServer.PORT).start();
        }
        for (File f : folder.listFiles()) f.delete();
        server.requests().clear();
        return server;
    }

    /** Stops the server; the next reset starts it again. */
    public static void stop() {
        server.stop();
        server = null;
    }

    /** How many requests so far had this path. */
    public static long requests(String path) {
        return server.requests().stream().filter(r -> r.split("\\?")[0].equals(path)).count();
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + StubAdServer.PORT + path;
    }

    public static void file(String path, String body) throws Exception {
        Files.write(new File(folder, path).toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves one of the example's placeholder images under its own name. */
    public static void image(String name) throws Exception {
        Files.copy(new File("example/data/" + name).toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** An adList item; params are key, value pairs. */
    public static JsonObject item(int catId, int childCat, Object... params) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < params.length; i += 2) {
            Object v = params[i + 1];
            if (v instanceof Number) p.addProperty((String) params[i], (Number) v);
            else p.addProperty((String) params[i], (String) v);
        }
        JsonObject item = new JsonObject();
        item.addProperty("cat_id", catId);
        item.addProperty("child_cat", childCat);
        item.addProperty("use_yn", 1);
        item.addProperty("params", p.toString());
        return item;
    }

    /** Serves the config at /json. */
    public static void config(JsonObject... items) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) list.add(item);
        JsonObject json = new JsonObject();
        json.addProperty("join_yn", 1);
        json.addProperty("id", 1);
        json.add("adList", list);
        file("json", json.toString());
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
