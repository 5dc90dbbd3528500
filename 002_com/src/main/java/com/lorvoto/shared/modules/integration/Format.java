/*
 * Enum with two constants, CSV and CSV_RECORDTYPES, and no fields or behavior.
 */
package com.lorvoto.shared.modules.integration;

public enum Format {

    CSV,
    CSV_RECORDTYPES,

}
