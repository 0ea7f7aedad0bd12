/*
 * Singleton that exposes the shared JobEarnings instance's experience statistics through its own
 * getStats method.
 */
package ralsarix.castiainvtools.utils.jobs;

public class JobExpEarnings {
    private static final JobExpEarnings instance = new JobExpEarnings();

    public static JobExpEarnings getInstance() {
        return instance;
    }

    public Object[] getStats() {
        return JobEarnings.getInstance().getExpStats();
    }
}
