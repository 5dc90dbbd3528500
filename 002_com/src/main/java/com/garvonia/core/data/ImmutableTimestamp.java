package com.garvonia.core.data;

import java.sql.Timestamp;
import java.util.Date;

/**
 * An immutable Timestamp
 */
public class ImmutableTimestamp extends Timestamp implements Immutable {
    /**
     * Timestamp state can't change after construction: every setter below throws, and getTime is
     * final and returns the value fixed here.
     */
    static final long serialVersionUID = -2524449721127561902L;

    private final long millis;


    public ImmutableTimestamp(long theTime) {
        super(theTime);
        millis = theTime;
    }

    /**
     * Calls super.setNanos because this class's setNanos throws; millis is read afterwards so it
     * includes the nanos' millisecond part, e.g. theTime 1250 with nanos 500000000 gives 1500.
     */
    public ImmutableTimestamp(long theTime, int nanos) {
        super(theTime);
        super.setNanos(nanos);
        millis = super.getTime();
    }

    @Override
    public final long getTime() {
        return millis;
    }

    /**
     * All mutators throw UnsupportedOperationException, so instances can be shared without
     * defensive copies.
     */
    @Override
    public void setNanos(int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTime(long tt) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setDate(int d) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setHours(int h) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMinutes(int m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMonth(int m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSeconds(int s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setYear(int y) {
        throw new UnsupportedOperationException();
    }

    /*
     * Return an immutable timestamp from a String
     * @param   s           timestamp in the format "yyyy-mm-dd hh:mm:ss.fffffffff".
     * @return              immutable Timestamp object of the given String in a java.sql.Timestamp
     * @throws  Exception   IllegalArgumentException if the given argument
     *                      does not have the format "yyyy-mm-dd hh:mm:ss.fffffffff".
     */
    static public final Timestamp valueOf(String s) {
        // Keeps only millisecond precision, e.g. ".123456789" becomes ".123".
        return myMakeImmutable(Timestamp.valueOf(s));
    }

    /**
     * Utility method for making a timestamp immutable, if it is not already.
     * @param ts the timestamp to make immutable
     * @return the immutable version.
     */
    static public final Timestamp makeImmutable(Timestamp ts) {
        // Null passes through as null, and an existing ImmutableTimestamp is returned as the same
        // object.
        if (ts == null) {
            return ts;
        }

        if (!(ts instanceof ImmutableTimestamp)) {
            return myMakeImmutable(ts);
        }
        return ts;
    }

    static private final Timestamp myMakeImmutable(Timestamp ts) {
        return new ImmutableTimestamp(ts.getTime());
    }

    @Override
    public boolean before(Date when) {
        // A null argument yields false here instead of reaching the superclass.
        if (when == null) {
            return false;
        }

        if (when instanceof ImmutableTimestamp) {
            return getTime() < when.getTime();
        }
        return super.before(when);
    }

    @Override
    public boolean after(Date when) {
        if (when == null) {
            return false;
        }

        if (when instanceof ImmutableTimestamp) {
            return getTime() > when.getTime();
        }
        return super.after(when);
    }
}
