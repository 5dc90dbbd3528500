package com.lorvoto.shared.util.temporal;

/**
 * The Enum DateSpanFrequencyOption.
 */
public enum DateSpanFrequencyOption {

    /** The annual. */
    ANNUAL,

    /** The semi-annual. */
    SEMIANNUAL,

    /** The quarterly. */
    QUARTERLY,

    /** The monthly. */
    MONTHLY,

    /** The weekly. */
    WEEKLY,

    /** The daily. */
    DAILY,

    /** The none. */
    NONE;
}
