/*
 * Cache lifetimes in seconds, used by the caching annotations; the default of 300 seconds is five
 * minutes.
 */
package com.lorvoto.shared.caching;

public class CacheExpiration {

    // make sure nobody can construct this class.
    private CacheExpiration() {
    }

    public static final int ONE_MINUTE = 60;

    public static final int FIVE_MINUTES = 300;

    public static final int HOURLY_EXPIRATION = 60 * 60;

    /**
     * 24 × 3600 = 86400 seconds, so the weekly value is 604800.
     */
    public static final int DAILY_EXPIRATION = 24 * HOURLY_EXPIRATION;

    public static final int WEEKLY_EXPIRATION = 7 * DAILY_EXPIRATION;
    
    public static final int DEFAULT_CACHE_EXPIRATION = FIVE_MINUTES;
}
