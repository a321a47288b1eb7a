// Stand-in host and its launcher: loads the mod through fabric.mod.json as Fabric Loader does,
// sets up one single-player game (a server side and a client side whose players share one
// inventory), then plays the player's part from commands read one a line until "quit".
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Host {
    private static final Logger LOGGER = LoggerFactory.getLogger("host");
    private static boolean loaded;

    public final MinecraftServer server;
    public final class_3222 player;
    public final class_310 client;
    public final class_746 clientPlayer;
    private int mouseX = -1, mouseY = -1;

    public Host() {
        load();
        server = new MinecraftServer();
        player = new class_3222(server, new class_1937(false));
        client = new class_310();
        clientPlayer = new class_746(new class_1937(true), player);
        client.field_1724 = clientPlayer;
    }

    /** Once a run: each "main" entrypoint of fabric.mod.json, then each "client" one. */
    private static synchronized void load() {
        if (loaded)
            return;
        loaded = true;
        // Only the first fabric.mod.json the class loader finds is read, so just one mod is
        // loaded, where Fabric Loader reads the metadata of every mod present.
        JsonObject mod = Resources.json("fabric.mod.json");
        if (mod == null)
            throw new IllegalStateException("No fabric.mod.json on the classpath");
        // Only en_us lang files are added, vanilla's before the mod's, so the mod's keys win on a
        // clash; the game also loads the player's chosen language.
        Resources.addLanguage("minecraft");
        Resources.addLanguage(mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (Object entrypoint : create(entrypoints, "main"))
            ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client"))
            ((ClientModInitializer) entrypoint).onInitializeClient();
        class_7923.freeze();
    }

    private static List<Object> create(JsonObject entrypoints, String side) {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(side))
            for (JsonElement name : entrypoints.getAsJsonArray(side))
                try {
                    // Each entry must be a plain class name with a public no-argument constructor;
                    // Fabric Loader also accepts entries written as objects with an adapter and a
                    // value, and Class::member references, which this does not handle.
                    created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
        return created;
    }

    /** Runs one command and returns what came of it; a command that fails says so. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        class_437 before = client.currentScreen;
        String out;
        try {
            out = switch (words[0]) {
                case "give" -> give(rest);
                case "use" -> use(rest.equals("off") ? class_1268.field_5810 : class_1268.field_5808);
                case "tooltip" -> tooltip();
                case "nbt" -> player.method_6047().toString();
                case "stats" -> stats();
                case "group" -> group(rest);
                case "screen" -> screen();
                case "click" -> click(Integer.parseInt(rest.split("\\s+")[0]), Integer.parseInt(rest.split("\\s+")[1]));
                case "type" -> type(rest);
                case "key" -> key(Integer.parseInt(rest));
                case "shift" -> shift(Integer.parseInt(rest));
                case "" -> "";
                default -> "unknown command: " + words[0];
            };
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            out = "needs numbers: " + line;
        } catch (RuntimeException e) {
            LOGGER.error("Command failed: {}", line, e);
            out = "failed: " + e;
        }
        if (client.currentScreen != before)
            out += (out.isEmpty() ? "" : "\n") + (client.currentScreen == null ? "screen closed" : "screen opened: " + client.currentScreen.getTitle().getString());
        return out;
    }

    private String give(String args) {
        String[] parts = args.trim().split("\\s+", 2);
        class_1792 item = class_7923.field_41178.get(new class_2960(parts[0]));
        if (item == null || item == class_7923.AIR)
            return "unknown item: " + parts[0];
        String rest = parts.length > 1 ? parts[1].trim() : "";
        int slot = 0;
        if (!rest.isEmpty() && !rest.startsWith("{")) {
            String[] slotAndTag = rest.split("\\s+", 2);
            slot = Integer.parseInt(slotAndTag[0]);
            rest = slotAndTag.length > 1 ? slotAndTag[1] : "";
        }
        if (slot < 0 || slot > 40)
            return "no slot " + slot + " (0-8 hotbar, 9-35 storage, 36-39 armour, 40 off hand)";
        class_1799 stack = new class_1799(item);
        if (!rest.isEmpty())
            try {
                stack.method_7980((class_2487) toNbt(JsonParser.parseString(rest)));
            } catch (RuntimeException e) {
                return "bad tag: " + rest;
            }
        player.inventory.method_5447(slot, stack);
        return "gave " + stack + " in slot " + slot;
    }

    /** Text to string, whole numbers to int, true/false to byte, objects to compounds, arrays to lists. */
    private static class_2520 toNbt(JsonElement json) {
        if (json.isJsonObject()) {
            class_2487 compound = new class_2487();
            json.getAsJsonObject().entrySet().forEach(entry -> compound.method_10566(entry.getKey(), toNbt(entry.getValue())));
            return compound;
        }
        if (json.isJsonArray()) {
            class_2499 list = new class_2499();
            json.getAsJsonArray().forEach(element -> list.add(toNbt(element)));
            return list;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean())
            return new class_2520.ByteTag((byte) (value.getAsBoolean() ? 1 : 0));
        if (value.isNumber())
            return new class_2520.IntTag(new BigDecimal(value.getAsString()).intValueExact());
        return new class_2520.StringTag(value.getAsString());
    }

    /** A right click, on the server side: a stack that the use returns replaces the held one. */
    private String use(class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960())
            return "nothing in that hand";
        // The item's use is called straight away; the game's server handler first returns PASS for
        // spectators and for items on cooldown.
        class_1271<class_1799> result = stack.method_7909().method_7836(player.method_37908(), player, hand);
        if (result.getValue() != stack)
            player.method_6122(hand, result.getValue());
        return "use: " + result.getResult();
    }

    private String tooltip() {
        class_1799 stack = clientPlayer.method_6047();
        if (stack.method_7960())
            return "nothing in hand";
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7909().getName()));
        // Only the name and the item's own lines are built; the game's stack tooltip also adds
        // lines such as enchantments and, with advanced tooltips on, the item id.
        stack.method_7909().method_7851(stack, clientPlayer.method_37908(), lines, new class_1836() {
        });
        return String.join("\n", lines.stream().map(class_2561::getString).toList());
    }

    private String stats() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<?, Integer> stat : player.stats.entrySet())
            lines.add(stat.getKey() + ": " + stat.getValue());
        return lines.isEmpty() ? "no stats" : String.join("\n", lines);
    }

    private String group(String name) {
        if (!name.equals("tools") && !name.equals("tools_and_utilities"))
            return "unknown group: " + name;
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks.isEmpty() ? "nothing added" : String.join("\n", entries.stacks.stream().map(stack -> stack.method_7909().toString()).toList());
    }

    /** Renders the open screen once: each thing drawn, in the order drawn. */
    private String screen() {
        if (!(client.currentScreen instanceof class_465<?> screen))
            return "no screen";
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        return "screen \"" + screen.getTitle().getString() + "\" (" + screen.getClass().getSimpleName() + ") at (" + screen.left() + "," + screen.top()
                + ") " + screen.backgroundWidth() + "x" + screen.backgroundHeight() + ", " + screen.getScreenHandler().field_7761.size() + " slots\n  "
                + String.join("\n  ", context.drawn);
    }

    private String click(int x, int y) {
        if (client.currentScreen == null)
            return "no screen";
        mouseX = x;
        mouseY = y;
        class_339 clicked = client.currentScreen.mouseClicked(x, y);
        return clicked == null ? "nothing to click at (" + x + "," + y + ")" : "clicked " + clicked.describe();
    }

    private String type(String text) {
        if (client.currentScreen == null)
            return "no screen";
        boolean typed = false;
        for (char chr : text.toCharArray())
            typed |= client.currentScreen.charTyped(chr);
        return typed ? "typed \"" + text + "\"" : "no field has the focus";
    }

    private String key(int code) {
        if (client.currentScreen == null)
            return "no screen";
        client.currentScreen.method_25404(code, 0, 0);
        return "pressed " + code;
    }

    /** The server menu's quick move; the client's menu then gets the server's slot contents. */
    private String shift(int slot) {
        class_1703 menu = player.field_7512;
        if (client.currentScreen == null || menu == player.playerScreenHandler)
            return "no menu open";
        if (slot < 0 || slot >= menu.field_7761.size())
            return "no slot " + slot + " in this menu";
        menu.quickMoveClick(player, slot);
        class_1703 clientMenu = clientPlayer.field_7512;
        for (int i = 0; i < menu.field_7761.size() && i < clientMenu.field_7761.size(); i++)
            if (clientMenu.method_7611(i).method_7677() != menu.method_7611(i).method_7677())
                clientMenu.method_7611(i).method_7673(menu.method_7611(i).method_7677().method_7972());
        return "shift-clicked slot " + slot;
    }

    public static void main(String[] args) throws IOException {
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
            System.out.println(host.run(line));
    }
}
