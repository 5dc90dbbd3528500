/*
 * Lists the titles an entity can hold, each paired with a fixed numeric id from 1 to 19 that
 * follows declaration order, so each constant's id equals its ordinal plus one.
 */
package com.lorvoto.shared.modules.common.entity;

public enum EntityTitle {
    PARTNER(1),
    ASSOCIATE(2),
    PARALEGAL(3),
    LEGAL_ASSISTANT(4),
    ACCOUNTING_CONTACT(5),
    ADMINISTRATIVE_CONTACT(6),
    OTHER(7),
    CORPORATE_CONTACT(8),
    CLIENT_USER(9),
    STAFF_COUNSEL(10),
    LAW_CLERK(11),
    CLERK_BILLING_FILE(12),
    LIBRARIAN(13),
    SUMMER_ASSOCIATE(14),
    COURIER_MESSENGER(15),
    SECRETARY(16),
    WORD_DATA_PROCESSOR(17),
    CLERK_CASE_DOCUMENT(18),
    NURSE_PARALEGAL(19);

    private long titleId;

    EntityTitle(long titleId) {
        this.titleId = titleId;
    }

    public long getTitleId() {
        return titleId;
    }
}
