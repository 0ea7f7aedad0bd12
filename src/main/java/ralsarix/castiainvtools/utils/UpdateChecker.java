/*
 * Checks once per run, on a background daemon thread, whether a newer build of the mod is
 * published for the running game version and mod loader, and if so posts a clickable chat notice.
 * check fetches a JSON document, picks a version string from its "promos" object through promo,
 * and compares it with the installed version through compare. The notice is handed to
 * Minecraft.execute so the chat is changed on the client thread and not on the worker. Any failure
 * during fetching or parsing is only logged.
 */
package ralsarix.castiainvtools.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.platform.PlatformHelper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import net.minecraft.ChatFormatting;
import net.minecraft.DetectedVersion;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public class UpdateChecker {

    // The system property castiainvtools.updateUrl replaces the default address.
    private static final String UPDATE_URL = System.getProperty("castiainvtools.updateUrl",
            "https://updates.example/pluginUpdate/castiahl.json");

    /**
     * Set on the first call and never reset, so later calls return at once.
     */
    private static boolean checked;

    public static void checkOnce() {
        if (checked) return;
        checked = true;
        Thread thread = new Thread(UpdateChecker::check, "CastiaInvTools update check");
        // A daemon thread cannot keep the JVM running if the game exits while the request is
        // pending.
        thread.setDaemon(true);
        thread.start();
    }

    private static void check() {
        try {
            // Both the connect and the request timeout are ten seconds, so the worker waits a
            // bounded time; NORMAL follows redirects except from HTTPS to HTTP.
            HttpClient client = HttpClient.newBuilder()
                    .followRedirects(HttpClient.Redirect.NORMAL)
                    .connectTimeout(Duration.ofSeconds(10))
                    .build();
            HttpRequest request = HttpRequest.newBuilder(URI.create(UPDATE_URL))
                    .timeout(Duration.ofSeconds(10))
                    .build();

            // The body is parsed whatever the status code; a non-JSON or non-object body throws
            // and ends in the catch below.
            String body = client.send(request, HttpResponse.BodyHandlers.ofString()).body();

            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // If "promos" is absent this is null and promo throws, which the catch reports.
            JsonObject promos = json.getAsJsonObject("promos");
            String mcVersion = DetectedVersion.tryDetectVersion().name();
            String latest = promo(promos, mcVersion);
            // No entry for this game version means nothing to announce.
            if (latest == null) return;

            String current = PlatformHelper.INSTANCE.getModVersion();
            // An equal or older published version produces no message.
            if (compare(latest, current) <= 0) return;

            // "homepage" is required and shown as the CurseForge link; "modrinth" is optional.
            String curseforge = json.get("homepage").getAsString();
            String modrinth = json.has("modrinth") ? json.get("modrinth").getAsString() : null;

            Minecraft.getInstance().execute(() -> notify(latest, curseforge, modrinth));
        } catch (Exception e) {
            CastiaInvToolsCommon.log("Update check failed: {}", e.toString());
        }
    }

    /**
     * Fabric uses only the "<game version>-fabric" key; other loaders try "-recommended" before
     * "-latest", and the first key present wins.
     */
    private static String promo(JsonObject promos, String mcVersion) {
        String[] keys = PlatformHelper.INSTANCE.getLoaderName().equals("fabric")
                ? new String[]{mcVersion + "-fabric"}
                : new String[]{mcVersion + "-recommended", mcVersion + "-latest"};
        for (String key : keys) {
            if (promos.has(key)) return promos.get(key).getAsString();
        }
        return null;
    }

    /**
     * Builds "[CastiaInvTools] <translated update text>" followed by the link buttons, adding
     * Modrinth only when a URL was given, and shows it as a client-side system message.
     */
    private static void notify(String version, String curseforge, String modrinth) {
        MutableComponent text = Component.literal("[").withStyle(ChatFormatting.GRAY)
                .append(Component.literal("CastiaInvTools").withStyle(ChatFormatting.GREEN))
                .append("] ")
                .append(Component.translatable("castiainvtools.update", version).withStyle(ChatFormatting.WHITE))
                .append(link("CurseForge", curseforge));
        if (modrinth != null) text.append(" ").append(link("Modrinth", modrinth));
        Minecraft.getInstance().gui.hud.getChat().addClientSystemMessage(text);
    }

    private static MutableComponent link(String name, String url) {
        return Component.literal("[").withStyle(ChatFormatting.WHITE)
                .append(Component.literal(name).withStyle(Style.EMPTY.withColor(ChatFormatting.YELLOW)
                        .withClickEvent(new ClickEvent.OpenUrl(URI.create(url)))))
                .append("]");
    }

    /**
     * Splits on dots, hyphens and plus signs and compares piece by piece as integers. Example:
     * "1.10" against "1.9" gives 10 > 9, so positive; "2.0-beta" against "2.0" is 0, because
     * "beta" and the missing piece both count as 0.
     */
    private static int compare(String a, String b) {
        String[] pa = a.split("[.\\-+]");
        String[] pb = b.split("[.\\-+]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(part(pa, i), part(pb, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    /**
     * Positions past the end and non-numeric pieces both read as 0, so "1.2" and "1.2.0" compare
     * equal.
     */
    private static int part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        try {
            return Integer.parseInt(parts[i]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
