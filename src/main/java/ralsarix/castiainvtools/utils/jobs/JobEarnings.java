/*
 * Tracks money and experience earned from job payouts detected in chat messages. handleMessage
 * parses a payout and addIncome adds it to session and overall totals, to day and month maps keyed
 * by local-date strings, and to a rolling list of the last hour's payouts. It saves through
 * JsonUtils no more often than the configured delay allows. getStats and getExpStats first run
 * calculate, which prunes that list and recomputes the windowed sums, the averages and the
 * seven-day totals, then return label/value pairs. The four maps have no initializer here, so they
 * must be supplied through the setters before any payout or stats call.
 */
package ralsarix.castiainvtools.utils.jobs;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JobEarnings {
    /**
     * Set by initialize; getInstance returns null until then.
     */
    private static JobEarnings instance;
    /**
     * Matches a fixed leading character, then "You received $<amount> and <xp>xp"; find() lets it
     * sit anywhere in the message, and both groups accept only digits and dots.
     */
    final Pattern PATTERN = Pattern.compile("\ue08a You received \\$([0-9.]+) and ([0-9.]+)xp");
    final DateTimeFormatter DAY_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    final DateTimeFormatter MONTH_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM");
    /**
     * Produces the same "yyyy-MM-dd" keys as DAY_FORMATTER, so calculate's Calendar walk reads the
     * entries addIncome writes.
     */
    final SimpleDateFormat SIMPLE_DAY_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Rolling window of individual payouts; entries more than an hour old are dropped in both
     * addIncome and calculate.
     */
    List<Income> lastHourIncome = new ArrayList<Income>();
    Map<String, Double> dailyIncome;
    Map<String, Double> monthlyIncome;
    Map<String, Double> dailyExp;
    Map<String, Double> monthlyExp;
    private final ConfigValues configValues;
    /**
     * The windowed amounts and averages below are refreshed only by calculate, so they are current
     * only right after a stats call.
     */
    private double lastHourAmount = 0;
    private double lastHourAverage = 0;
    private double lastMinutesAmount = 0;
    private double lastMinutesAverage = 0;
    private double sessionIncome = 0;
    private double overallIncome;
    private double lastWeekIncome = 0;
    private double lastHourExpAmount = 0;
    private double lastHourExpAverage = 0;
    private double lastMinutesExpAmount = 0;
    private double lastMinutesExpAverage = 0;
    private double sessionExp = 0;
    private double overallExp;
    private double lastWeekExp = 0;
    /**
     * Starts at 0, so the first payout of a session always triggers a save.
     */
    private long lastSaveTime = 0;

    public JobEarnings(ConfigValues configValues) {
        this.configValues = configValues;
        JsonUtils.loadValues(this);
        JsonUtils.loadExpValues(this);
    }

    public static JobEarnings initialize(ConfigValues configValues) {
        instance = new JobEarnings(configValues);
        return instance;
    }

    public static JobEarnings getInstance() {
        return instance;
    }

    /**
     * Returns true only when the message was a payout; a group such as "1.2.3" matches the pattern
     * but makes parseDouble throw.
     */
    public boolean handleMessage(String message) {
        Matcher matcher = PATTERN.matcher(message);
        if (matcher.find()) {
            addIncome(Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2)));
            return true;
        }
        return false;
    }

    public void save() {
        JsonUtils.saveValues(this);
        JsonUtils.saveExpValues(this);
    }

    public void setDailyIncome(Map<String, Double> map) {
        this.dailyIncome = map;
    }

    public void setMonthlyIncome(Map<String, Double> map) {
        this.monthlyIncome = map;
    }

    public void setOverallValue(double amount) {
        this.overallIncome = amount;
    }

    public void setDailyExp(Map<String, Double> map) {
        this.dailyExp = map;
    }

    public void setMonthlyExp(Map<String, Double> map) {
        this.monthlyExp = map;
    }

    public void setOverallExpValue(double amount) {
        this.overallExp = amount;
    }

    public Map<String, Double> getDailyIncome() {
        return dailyIncome;
    }

    public Map<String, Double> getMonthlyIncome() {
        return monthlyIncome;
    }

    public double getOverallIncome() {
        return overallIncome;
    }

    public Map<String, Double> getDailyExp() {
        return dailyExp;
    }

    public Map<String, Double> getMonthlyExp() {
        return monthlyExp;
    }

    public double getOverallExp() {
        return overallExp;
    }

    /**
     * Each entry is a two-element {label, value} array; the month and today values are read
     * straight from the maps for the current local date.
     */
    public Object[] getStats() {
        long time = System.currentTimeMillis();
        calculate(time);
        return new Object[]{
                new Object[]{"Overall income", overallIncome},
                new Object[]{"Session income", sessionIncome},
                new Object[]{"Last hour income", lastHourAmount},
                new Object[]{"Average in last hour", lastHourAverage},
                new Object[]{String.format("Last %d minutes income", configValues.jobStatsCustomValue), lastMinutesAmount},
                new Object[]{String.format("Average in %d minutes", configValues.jobStatsCustomValue), lastMinutesAverage},
                new Object[]{"This month income", monthlyIncome.getOrDefault(month(time), 0d)},
                new Object[]{"Last 7 days income", lastWeekIncome},
                new Object[]{"Today's income", dailyIncome.getOrDefault(today(time), 0d)}
        };
    }

    public Object[] getExpStats() {
        long time = System.currentTimeMillis();
        calculate(time);
        return new Object[]{
                new Object[]{"Overall exp", overallExp},
                new Object[]{"Session exp", sessionExp},
                new Object[]{"Last hour exp", lastHourExpAmount},
                new Object[]{"Average in last hour", lastHourExpAverage},
                new Object[]{String.format("Last %d minutes exp", configValues.jobStatsCustomValue), lastMinutesExpAmount},
                new Object[]{String.format("Average in %d minutes", configValues.jobStatsCustomValue), lastMinutesExpAverage},
                new Object[]{"This month exp", monthlyExp.getOrDefault(month(time), 0d)},
                new Object[]{"Last 7 days exp", lastWeekExp},
                new Object[]{"Today's exp", dailyExp.getOrDefault(today(time), 0d)}
        };
    }

    /**
     * The payout is recorded in every total before any save, so a save includes it.
     */
    private void addIncome(double amount, double xp) {
        long currentTime = System.currentTimeMillis();
        lastHourIncome.add(new Income(amount, xp, currentTime));

        sessionIncome += amount;
        overallIncome += amount;
        sessionExp += xp;
        overallExp += xp;

        // 3600000 ms is one hour; an entry exactly one hour old is kept because the test is
        // strictly greater.
        lastHourIncome.removeIf(i -> currentTime - i.time > 3600000);
        dailyIncome.merge(today(currentTime), amount, Double::sum);
        monthlyIncome.merge(month(currentTime), amount, Double::sum);
        dailyExp.merge(today(currentTime), xp, Double::sum);
        monthlyExp.merge(month(currentTime), xp, Double::sum);
        // The delay is in minutes; with 5 a save happens once more than 300000 ms have passed
        // since the last one.
        if (currentTime - lastSaveTime > configValues.jobStatsSaveDelay * 60000L) {
            save();
            lastSaveTime = currentTime;
        }
    }

    private void calculate(long currentTime) {
        lastHourIncome.removeIf(i -> currentTime - i.time > 3600000);
        lastHourAmount = lastHourIncome.stream().mapToDouble(i -> i.value).sum();
        // With no payouts in the window both sum and size are 0, so the average is NaN.
        lastHourAverage = lastHourAmount / lastHourIncome.size();
        lastHourExpAmount = lastHourIncome.stream().mapToDouble(i -> i.xp).sum();
        lastHourExpAverage = lastHourExpAmount / lastHourIncome.size();
        // Example: a custom value of 15 gives 900000 ms. The subset is taken from the
        // already-pruned hour list, so a window longer than 60 minutes still sees only the past
        // hour.
        long minutesMillis = 60000L * configValues.jobStatsCustomValue;
        var lastMinutesIncome = lastHourIncome.stream().filter(i -> currentTime - i.time <= minutesMillis).toList();
        lastMinutesAmount = lastMinutesIncome.stream().mapToDouble(i -> i.value).sum();
        lastMinutesAverage = lastMinutesAmount / lastMinutesIncome.size();
        lastMinutesExpAmount = lastMinutesIncome.stream().mapToDouble(i -> i.xp).sum();
        lastMinutesExpAverage = lastMinutesExpAmount / lastMinutesIncome.size();
        lastWeekIncome = 0;
        lastWeekExp = 0;
        // Sums today and the six days before it in the system default time zone, stepping back one
        // calendar day each pass.
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String day = SIMPLE_DAY_FORMATTER.format(now.getTime());
            lastWeekIncome += dailyIncome.getOrDefault(day, 0d);
            lastWeekExp += dailyExp.getOrDefault(day, 0d);
            now.add(Calendar.DATE, -1);
        }
    }

    /**
     * Keys use the system default time zone, so a payout just after local midnight counts toward
     * the new day.
     */
    private String today(long time) {
        return DAY_FORMATTER.format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    private String month(long time) {
        return MONTH_FORMATTER.format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate());
    }
}
