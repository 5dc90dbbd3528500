/*
 * Per-thread record of the current query's row count, column count and start time, plus running
 * totals of query count and query time. SqlLogger resets it before each JdbcOperations call and
 * reads it afterwards, while CountingRowMapper adds rows in between.
 */
package com.lorvoto.shared.jdbc;

public class SqlInfo {
    /**
     * withInitial means get() never returns null; each thread keeps one instance until
     * requestInitialize replaces it, so on a reused thread the totals keep growing across requests
     * unless that is called.
     */
    private static ThreadLocal<SqlInfo> sqlInfoThreadLocal = ThreadLocal.withInitial(() -> new SqlInfo());

    private int rowCount;
    private int columnCount = 0;
    private long startTime = System.currentTimeMillis();
    private int totalQueryCount = 0;
    private long totalQueryTime;

    public static SqlInfo get() {
        return sqlInfoThreadLocal.get();
    }

    /*
     * Replaces the current thread's SqlInfo with a fresh one, resetting all per-request totals.
     */
    public void requestInitialize() {
        // Only the thread-local slot changes; references obtained earlier still point at the old
        // object, so call get() again afterwards.
        sqlInfoThreadLocal.set(new SqlInfo());
    }

    /**
     * Counts the new query and zeroes the per-query values, so isColumnCountSet is false again
     * until the first row.
     */
    public void queryInitialize() {
        totalQueryCount++;
        this.rowCount = 0;
        this.columnCount = 0;
        this.startTime = System.currentTimeMillis();
    }

    public void incrementRowCount() {
        rowCount++;
    }

    public void incrementRowCount(int count) {
        rowCount += count;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int count) {
        this.columnCount = count;
    }

    public boolean isColumnCountSet() {
        if (columnCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * Time since the last queryInitialize, not the accumulated total.
     */
    public long getTotalTime() {
        return System.currentTimeMillis() - startTime;
    }

    public void accumulateTime() {
        totalQueryTime += System.currentTimeMillis() - startTime;
    }

    public int getTotalQueryCount() {
        return totalQueryCount;
    }

    public long getTotalQueryTime() {
        return totalQueryTime;
    }
}
