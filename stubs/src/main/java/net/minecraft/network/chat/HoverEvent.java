// Stand-in for Minecraft's older hover event: an action and its contents, serialised to JSON as the
// older game wrote it ({"action": ..., "contents": ...}).
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record HoverEvent(String action, JsonElement contents) {
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        json.add("contents", contents);
        return json;
    }

    public JsonObject m_130825_() { return serialize(); }
}
