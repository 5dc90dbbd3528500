package com.lorvoto.shared.modules.fees.enums;

/**
 * What timekeeper rates are averaged across, one constant for each filter that
 * TimekeeperRateAverageRequest carries.
 */
public enum TimekeeperRateAverageType {
    LAW_FIRM_OFFICE,
    STATE,
    COUNTY,
    FEE_OFFER
}
