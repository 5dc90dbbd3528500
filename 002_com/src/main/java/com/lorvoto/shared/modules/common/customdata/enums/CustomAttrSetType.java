/*
 * Fixed set of kinds of record that a custom attribute set can belong to.
 */
package com.lorvoto.shared.modules.common.customdata.enums;

public enum CustomAttrSetType {
    SURVEY, LITHOLD, LITHOLD_CUSTODIAN, CONTACT, CONTACTMATTERRELATIONSHIP, MATTER, INVOICE, LAWFIRM,
    LFO, LEGAL_REQUEST, DOC
}
