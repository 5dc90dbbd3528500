package com.lorvoto.shared.modules.ruleengine;

/**
 * Names the rule service's SQL uses. LH_SCHEMA is the schema the rule tables are written to, dbo as
 * in the other queries of this library.
 */
public final class Constants {

    public static final String LH_SCHEMA = "dbo";

    private Constants() {
    }
}
