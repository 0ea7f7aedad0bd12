package ralsarix.castiainvtools.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import ralsarix.castiainvtools.platform.PlatformHelper;
import ralsarix.castiainvtools.utils.jobs.JobEarnings;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stores each player's job income and experience, one JSON file per month: {"month": total,
 * "data": {dayKey: value}}. initForPlayer must run before any load or save, because both paths are
 * null until then.
 */
public class JsonUtils {

    private static String path;
    private static String expPath;

    public static void initForPlayer(UUID playerUUID) {
        // Gives <configDir>/CastiaInventoryTools/income/season4/<uuid>/. The trailing slash lets a
        // file name be appended directly.
        path = String.format(
                "%s/%s/%s/",
                PlatformHelper.INSTANCE.getConfigDir(),
                "CastiaInventoryTools/income/season4",
                playerUUID.toString()
        );
        expPath = String.format(
                "%s/%s/%s/",
                PlatformHelper.INSTANCE.getConfigDir(),
                "CastiaInventoryTools/exp/season4",
                playerUUID.toString()
        );
    }

    /**
     * Loads all necessary values from files into the JobEarnings instance.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    public static void loadValues(JobEarnings earnings) {
        loadMonthData(earnings);
        // The overall total is summed from every month file on disk, not from the month just
        // loaded.
        loadOverallValue(earnings);
    }

    /**
     * Loads monthly data from the current month's JSON file.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    private static void loadMonthData(JobEarnings earnings) {
        // The file key is a four-digit year, a dash and a two-digit month, in the default time
        // zone.
        String currentMonth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        String filePath = path + currentMonth + ".json";
        Map<String, Double> dailyDataMap = new HashMap<>();
        Map<String, Double> monthValueMap = new HashMap<>();

        try {
            // Read the file content
            String content = new String(Files.readAllBytes(Paths.get(filePath)));
            JsonElement jsonElement = JsonParser.parseString(content);
            JsonObject rootNode = jsonElement.getAsJsonObject();

            // Load the month's total income
            double monthValue = rootNode.get("month").getAsDouble();
            monthValueMap.put(currentMonth, monthValue);

            // Load the daily data
            JsonObject dailyDataNode = rootNode.getAsJsonObject("data");
            Set<Map.Entry<String, JsonElement>> entries = dailyDataNode.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                dailyDataMap.put(entry.getKey(), entry.getValue().getAsDouble());
            }
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }

        // Both maps are always replaced, so a failed load clears any earlier in-memory values.
        earnings.setDailyIncome(dailyDataMap);
        earnings.setMonthlyIncome(monthValueMap);
    }

    /**
     * Calculates the overall income from all monthly JSON files.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    private static void loadOverallValue(JobEarnings earnings) {
        double overallValue = 0.0;

        // The glob skips .tmp files. The regex then keeps only names like 0000-00.json.
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get(path), "*.json")) {
            for (Path file : stream) {
                String fileName = file.getFileName().toString();
                if (!fileName.matches("\\d{4}-\\d{2}\\.json")) continue;

                // A bad file is printed and skipped, and the other months still count.
                try {
                    String content = new String(Files.readAllBytes(file));
                    JsonElement jsonElement = JsonParser.parseString(content);
                    JsonObject rootNode = jsonElement.getAsJsonObject();

                    if (rootNode.has("month")) {
                        overallValue += rootNode.get("month").getAsDouble();
                    }
                } catch (IOException | JsonParseException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        earnings.setOverallValue(overallValue);
    }

    /**
     * Saves all income values from JobEarnings to their corresponding JSON files.
     *
     * @param earnings The JobEarnings instance containing the data to save.
     */
    public static void saveValues(JobEarnings earnings) {
        saveMonthData(earnings);
    }

    /**
     * Saves monthly income data to respective JSON files based on their months.
     *
     * @param earnings The JobEarnings instance containing the data to save.
     */
    private static void saveMonthData(JobEarnings earnings) {
        try {
            // Group the daily data by month
            Map<String, Map<String, Double>> monthlyDataMap = new HashMap<>();
            // Day keys are expected as dash-separated date parts; the first two parts form the
            // month file key. A key without a dash throws ArrayIndexOutOfBoundsException, which
            // reaches the caller.
            for (Map.Entry<String, Double> entry : earnings.getDailyIncome().entrySet()) {
                String[] dateParts = entry.getKey().split("-");
                String monthKey = dateParts[0] + "-" + dateParts[1];
                monthlyDataMap.computeIfAbsent(monthKey, k -> new HashMap<>()).put(entry.getKey(), entry.getValue());
            }

            // Write each month's data to its corresponding JSON file
            for (Map.Entry<String, Map<String, Double>> monthEntry : monthlyDataMap.entrySet()) {
                String month = monthEntry.getKey();
                String filePath = path + month + ".json";

                JsonObject rootNode = new JsonObject();
                // The month total comes from the in-memory monthly map, not from a sum of the
                // daily values.
                rootNode.addProperty("month", earnings.getMonthlyIncome().get(month));

                JsonObject dailyDataNode = new JsonObject();
                for (Map.Entry<String, Double> entry : monthEntry.getValue().entrySet()) {
                    dailyDataNode.addProperty(entry.getKey(), entry.getValue());
                }

                rootNode.add("data", dailyDataNode);

                // Write the JSON object to the file
                writeToFile(filePath, rootNode.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads all necessary experience values from files into the JobEarnings instance.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    public static void loadExpValues(JobEarnings earnings) {
        // Mirrors loadValues, using expPath and the experience setters.
        loadExpMonthData(earnings);
        loadExpOverallValue(earnings);
    }

    /**
     * Loads monthly experience data from the current month's JSON file.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    private static void loadExpMonthData(JobEarnings earnings) {
        // Same format and failure handling as loadMonthData, but reads from expPath.
        String currentMonth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        String filePath = expPath + currentMonth + ".json";
        Map<String, Double> dailyDataMap = new HashMap<>();
        Map<String, Double> monthValueMap = new HashMap<>();

        try {
            // Read the file content
            String content = new String(Files.readAllBytes(Paths.get(filePath)));
            JsonElement jsonElement = JsonParser.parseString(content);
            JsonObject rootNode = jsonElement.getAsJsonObject();

            // Load the month's total experience
            double monthValue = rootNode.get("month").getAsDouble();
            monthValueMap.put(currentMonth, monthValue);

            // Load the daily data
            JsonObject dailyDataNode = rootNode.getAsJsonObject("data");
            Set<Map.Entry<String, JsonElement>> entries = dailyDataNode.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                dailyDataMap.put(entry.getKey(), entry.getValue().getAsDouble());
            }
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }

        earnings.setDailyExp(dailyDataMap);
        earnings.setMonthlyExp(monthValueMap);
    }

    /**
     * Calculates the overall experience from all monthly JSON files.
     *
     * @param earnings The JobEarnings instance to load values into.
     */
    private static void loadExpOverallValue(JobEarnings earnings) {
        // Same month-file filter and error handling as loadOverallValue.
        double overallValue = 0.0;

        try (DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get(expPath), "*.json")) {
            for (Path file : stream) {
                String fileName = file.getFileName().toString();
                if (!fileName.matches("\\d{4}-\\d{2}\\.json")) continue;

                try {
                    String content = new String(Files.readAllBytes(file));
                    JsonElement jsonElement = JsonParser.parseString(content);
                    JsonObject rootNode = jsonElement.getAsJsonObject();

                    if (rootNode.has("month")) {
                        overallValue += rootNode.get("month").getAsDouble();
                    }
                } catch (IOException | JsonParseException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        earnings.setOverallExpValue(overallValue);
    }

    /**
     * Saves all experience values from JobEarnings to their corresponding JSON files.
     *
     * @param earnings The JobEarnings instance containing the data to save.
     */
    public static void saveExpValues(JobEarnings earnings) {
        saveExpMonthData(earnings);
    }

    /**
     * Saves monthly experience data to respective JSON files based on their months.
     *
     * @param earnings The JobEarnings instance containing the data to save.
     */
    private static void saveExpMonthData(JobEarnings earnings) {
        // Mirrors saveMonthData for experience, including the day-key format rule and per-month
        // rewrite.
        try {
            // Group the daily data by month
            Map<String, Map<String, Double>> monthlyDataMap = new HashMap<>();
            for (Map.Entry<String, Double> entry : earnings.getDailyExp().entrySet()) {
                String[] dateParts = entry.getKey().split("-");
                String monthKey = dateParts[0] + "-" + dateParts[1];
                monthlyDataMap.computeIfAbsent(monthKey, k -> new HashMap<>()).put(entry.getKey(), entry.getValue());
            }

            // Write each month's data to its corresponding JSON file
            for (Map.Entry<String, Map<String, Double>> monthEntry : monthlyDataMap.entrySet()) {
                String month = monthEntry.getKey();
                String filePath = expPath + month + ".json";

                JsonObject rootNode = new JsonObject();
                rootNode.addProperty("month", earnings.getMonthlyExp().get(month));

                JsonObject dailyDataNode = new JsonObject();
                for (Map.Entry<String, Double> entry : monthEntry.getValue().entrySet()) {
                    dailyDataNode.addProperty(entry.getKey(), entry.getValue());
                }

                rootNode.add("data", dailyDataNode);

                // Write the JSON object to the file
                writeToFile(filePath, rootNode.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes JSON content to a file.
     *
     * @param filePath The path to the file.
     * @param content  The JSON content to write.
     * @throws IOException If an I/O error occurs during writing.
     */
    private static void writeToFile(String filePath, String content) throws IOException {
        // Writes to a sibling .tmp file, forces it to disk, then renames it over the target. A
        // crash therefore leaves the old file or the new one, never a partial one.
        Path path = Paths.get(filePath);
        Path tempPath = Paths.get(filePath + ".tmp");

        // Creates the player's folder on first save.
        Files.createDirectories(path.getParent());

        try (FileChannel channel = FileChannel.open(
                tempPath,
                StandardOpenOption.CREATE,
                StandardOpenOption.TRUNCATE_EXISTING,
                StandardOpenOption.WRITE
        )) {
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            channel.write(ByteBuffer.wrap(bytes));
            channel.force(true);
        }

        // ATOMIC_MOVE throws if the file system cannot rename atomically. The caller prints the
        // error and the .tmp file remains.
        Files.move(
                tempPath,
                path,
                StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE
        );
    }
}
