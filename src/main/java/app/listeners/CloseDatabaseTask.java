/*
 * Runnable that closes the database object held by the activity's dbHelper, on whichever thread
 * executes it.
 */
package app.listeners;

public final class CloseDatabaseTask implements java.lang.Runnable {
    public final com.cpm.scanner.activity.TarayiciActivity activity;

    public CloseDatabaseTask(com.cpm.scanner.activity.TarayiciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.dbHelper.database.close();
    }
}
