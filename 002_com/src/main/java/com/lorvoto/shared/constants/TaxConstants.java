package com.lorvoto.shared.constants;

/**
 * This constants class manages all the type variables associated with tax
 * management
 */
public class TaxConstants {

    /**
     * Compared as an exact, case-sensitive string, and inlined into callers at compile time.
     */
    public static final String TAX_TYPE_GROUP = "GROUP";
}
