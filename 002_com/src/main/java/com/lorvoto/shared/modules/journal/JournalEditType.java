/*
 * Lists journal edit kinds, each pairing a readable action label with a short stored code;
 * fromString maps a code back to its constant.
 */
package com.lorvoto.shared.modules.journal;

import java.util.Arrays;

public enum JournalEditType {
    JOURNAL_CREATE("Created Journal Entry", "JENT_CREATE"),
    JOURNAL_EDIT("Edited Journal Entry", "JENT_EDIT"),
    ADD_JOURNAL_DOCUMENT("Added Journal Document", "JENT_ADD_DOCUMENT"),
    ADD_JOURNAL_COMMENT("Created Journal Comment", "JCMNT_CREATE"),
    EDIT_JOURNAL_COMMENT("Edited Journal Comment", "JCMNT_EDIT"),
    DELETE_JOURNAL_COMMENT("Removed Journal Comment", "JCMNT_REMOVE"),
    ADD_JOURNAL_COMMENT_DOCUMENT("Added Journal Comment Document", "JCMNT_ADD_DOCUMENT"),
    REMOVE_JOURNAL_COMMENT_DOCUMENT("Removed Journal Comment Document", "JCMNT_REMOVE_DOCUMENT"),
    REMOVE_JOURNAL_DOCUMENT("Removed Journal Document", "JENT_REMOVE_DOCUMENT");

    private String action;
    private String code;

    JournalEditType(String action, String code) {
        this.action = action;
        this.code = code;
    }

    public String getAction() {
        return this.action;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Matches on code, not on constant name, comparing case-sensitively in declaration order;
     * "JOURNAL_EDIT" or an unknown code such as "JENT_DELETE" throws IllegalArgumentException
     * naming the value, and null also throws because equals never matches it.
     */
    public static JournalEditType fromString(String code) {
        return Arrays.stream(JournalEditType.values())
                .filter(type -> type.code.equals(code))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No such type found %s.".formatted(code)));
    }
}
