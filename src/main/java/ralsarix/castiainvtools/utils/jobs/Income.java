/*
 * Immutable record of one job payout: money, experience and its epoch-millisecond arrival time.
 */
package ralsarix.castiainvtools.utils.jobs;

public class Income {
    final long time;
    final double value;
    final double xp;

    public Income(double value, double xp, long time) {
        this.time = time;
        this.value = value;
        this.xp = xp;
    }
}
