package com.lorvoto.shared.modules.billingguidelines.enums;

/**
 * Whether a guideline's content is HTML text or an uploaded document; the constant name is the
 * stored content_type.
 */
public enum BillingGuidelineContentType {
    HTML, DOCUMENT
}
