/*
 * Names the close/reopen scopes stored as the digit strings "0" to "4"; toConfigOption turns a
 * stored digit back into its constant.
 */
package com.lorvoto.shared.modules.matters.enums;

public enum MatterCloseReopenOptions {

    CLIENT_ONLY("0"),
    LEAD_COUNSEL_ONLY("1"),
    CLIENT_LEAD_COUNSEL_ONLY("2"),
    VENDOR_ONLY("3"),
    CLOSE_ALL("4");

    private String option;

    MatterCloseReopenOptions(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    /**
     * Uses an exact string match, so "3" gives VENDOR_ONLY, while null, " 3" or "5" gives null.
     */
    public static MatterCloseReopenOptions toConfigOption(String option) {
        for (MatterCloseReopenOptions optionValue : MatterCloseReopenOptions.values()) {
            if (optionValue.getOption().equals(option)){
                return optionValue;
            }
        }
        return null;
    }
}
