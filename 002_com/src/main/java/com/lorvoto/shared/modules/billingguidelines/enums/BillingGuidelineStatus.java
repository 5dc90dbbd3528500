package com.lorvoto.shared.modules.billingguidelines.enums;

/**
 * Stored status of a billing guideline; the constant name is the stored status_id. ALL is only a
 * filter value for the list queries.
 */
public enum BillingGuidelineStatus {
    ALL, DRAFT, PUB
}
