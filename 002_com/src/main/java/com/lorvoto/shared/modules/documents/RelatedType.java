/*
 * Enumerates the kinds of record a document can be attached to, each with a display name, a
 * DataClass code, a label prefix and an optional parent DataClass code. Jackson writes constants
 * as objects through the getters and reads them back with fromString, which accepts either the
 * DataClass code or the constant name. Static helpers group constants into matter, reserve and
 * invoice families and build the map of document event types per related type.
 */
package com.lorvoto.shared.modules.documents;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.modules.common.event.EventType;

import java.util.HashMap;
import java.util.Map;

/**
 * Shape.OBJECT makes Jackson write each constant as an object of its getter values (typeName,
 * dataClassId, relatedToFieldPrefix, parentDataClassId, name) rather than as a bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RelatedType {
    /**
     * Empty strings mean no label prefix or no parent. CHARGE, for instance, lists INVOICE's code
     * as its parent, and the three reserve entries list MATTER's.
     */
    MATTER("Matter", DataClass.LPMTTR.toString(), "", ""), //Case
    INVOICE("Invoice", DataClass.LPLGBL.toString(), "Invoice Number:", ""), //Group of Invoice Lines
    CHARGE("Invoice Charge", DataClass.LPLBCG.toString(), "Invoice Number:", DataClass.LPLGBL.toString()), // Invoice Line
    RESERVE_PAYMENT("Indemnity Payment", DataClass.RESPMT.toString(), "", DataClass.LPMTTR.toString()), // Payment
    RESERVE_RECOVERY("Reserve Recovery", DataClass.RESREC.toString(), "", DataClass.LPMTTR.toString()), // Recovery
    RESERVE("Reserves", DataClass.RESERV.toString(), "", DataClass.LPMTTR.toString()),
    BUDGET("Budget", DataClass.LPBDGT.toString(), "", ""),
    DOCUMENT("Document", DataClass.DOC.toString(), "", ""),
    ACCRUAL("Accrual", DataClass.ACCRUL.toString(), "", ""),
    WORK_TASK("Task", DataClass.WKTASK.toString(), "", ""),
    INTAKE("Intake", DataClass.INTAKE.toString(), "", ""),
    LEGAL_REQUEST("Legal Request", DataClass.LEGREQ.toString(), "", ""),
    FEE_OFFER("Fee Offer", DataClass.OFRFEE.toString(), "Fee Offer:", ""),
    LAW_FIRM("Law Firm", DataClass.LAWFRM.toString(), "Law Firm:", ""),
    GUIDELINE_SUPPLEMENT("Guideline Supplement", DataClass.GUIDELINE_SUPPLEMENT.toString(), "", ""),
    /**
     * OTHER's code is "N/A", so fromString returns it only for "N/A" or "OTHER".
     */
    OTHER("Other", "N/A", "", "");

    private String relatedObjectType;
    private String dataClassId;
    private String relatedToFieldPrefix;
    private String parentDataClassId;

    RelatedType(String relatedObjectType, String dataClassId, String relatedToFieldPrefix, String parentDataClassId) {
        this.relatedObjectType = relatedObjectType;
        this.dataClassId = dataClassId;
        this.relatedToFieldPrefix = relatedToFieldPrefix;
        this.parentDataClassId = parentDataClassId;
    }

    public String getTypeName() {
        return relatedObjectType;
    }

    public String getDataClassId() {
        return dataClassId;
    }

    public String getRelatedToFieldPrefix() {
        return relatedToFieldPrefix;
    }

    public String getParentDataClassId() {
        return parentDataClassId;
    }

    /**
     * Exposes the constant name as a getter so that object serialization includes it.
     */
    public String getName() {
        return name();
    }

    /**
     * Accepts a value equal to either the DataClass code or the constant name, returns the first
     * match in declaration order, and returns null when nothing matches. A null value also returns
     * null, since equals(null) is false for every entry.
     */
    @JsonCreator
    public static RelatedType fromString(String value) {
        for (RelatedType relatedObjectType : RelatedType.values()) {
            if (relatedObjectType.getDataClassId().equals(value) || relatedObjectType.name().equals(value)) {
                return relatedObjectType;
            }
        }
        return null;
    }

    /**
     * Only finds a match when getCode() yields the same text as the toString() stored in
     * dataClassId, or the constant name.
     */
    public static RelatedType fromDataClass(DataClass dataClass) {
        if (dataClass == null) {
            return null;
        }
        return RelatedType.fromString(dataClass.getCode());
    }

    /**
     * Covers MATTER itself plus the two reserve kinds whose parent is MATTER. RESERVE is left out
     * even though its parent is MATTER too.
     */
    public static boolean isRelatedToMatter(RelatedType relatedType) {
        if (RelatedType.MATTER == relatedType || RelatedType.RESERVE_PAYMENT == relatedType || RelatedType.RESERVE_RECOVERY == relatedType) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new map on each call. Only FEE_OFFER, RESERVE_PAYMENT, RESERVE_RECOVERY and
     * LAW_FIRM have entries, so lookups for any other type return null. Each inner map covers ADD,
     * UPDATE and DELETE.
     */
    public static Map<RelatedType, Map<DocumentEventType, EventType>> getEventType() {
        Map<DocumentEventType, EventType> feeOfferEventTypeMap = new HashMap<>();
        feeOfferEventTypeMap.put(DocumentEventType.ADD, EventType.FEE_OFFER_DOCUMENT_ADDED);
        feeOfferEventTypeMap.put(DocumentEventType.UPDATE, EventType.FEE_OFFER_DOCUMENT_UPDATED);
        feeOfferEventTypeMap.put(DocumentEventType.DELETE, EventType.FEE_OFFER_DOCUMENT_DELETED);

        Map<RelatedType, Map<DocumentEventType, EventType>> relatedTypeMap = new HashMap<>();
        relatedTypeMap.put(RelatedType.FEE_OFFER, feeOfferEventTypeMap);

        Map<DocumentEventType, EventType> indemnityPaymentEventTypeMap = new HashMap<>();
        indemnityPaymentEventTypeMap.put(DocumentEventType.ADD, EventType.RESERVE_PAYMENT_DOCUMENT_ADDED);
        indemnityPaymentEventTypeMap.put(DocumentEventType.UPDATE, EventType.RESERVE_PAYMENT_DOCUMENT_UPDATED);
        indemnityPaymentEventTypeMap.put(DocumentEventType.DELETE, EventType.RESERVE_PAYMENT_DOCUMENT_DELETED);
        relatedTypeMap.put(RelatedType.RESERVE_PAYMENT, indemnityPaymentEventTypeMap);

        Map<DocumentEventType, EventType> reserveRecoveryEventTypeMap = new HashMap<>();
        reserveRecoveryEventTypeMap.put(DocumentEventType.ADD, EventType.RESERVE_RECOVERY_DOCUMENT_ADDED);
        reserveRecoveryEventTypeMap.put(DocumentEventType.UPDATE, EventType.RESERVE_RECOVERY_DOCUMENT_UPDATED);
        reserveRecoveryEventTypeMap.put(DocumentEventType.DELETE, EventType.RESERVE_RECOVERY_DOCUMENT_DELETED);
        relatedTypeMap.put(RelatedType.RESERVE_RECOVERY, reserveRecoveryEventTypeMap);

        Map<DocumentEventType, EventType> lawFirmEventTypeMap = new HashMap<>();
        lawFirmEventTypeMap.put(DocumentEventType.ADD, EventType.LAW_FIRM_DOCUMENT_ADDED);
        lawFirmEventTypeMap.put(DocumentEventType.UPDATE, EventType.LAW_FIRM_DOCUMENT_UPDATED);
        lawFirmEventTypeMap.put(DocumentEventType.DELETE, EventType.LAW_FIRM_DOCUMENT_DELETED);
        relatedTypeMap.put(RelatedType.LAW_FIRM, lawFirmEventTypeMap);

        return relatedTypeMap;
    }

    /**
     * Unlike isRelatedToMatter, this includes RESERVE and excludes MATTER.
     */
    public static boolean isReserveRelatedDocument(RelatedType relatedType) {
        if (RelatedType.RESERVE == relatedType || RelatedType.RESERVE_PAYMENT == relatedType || RelatedType.RESERVE_RECOVERY == relatedType) {
            return true;
        }
        return false;
    }
    
    public static boolean isInvoiceOrChargeDocument(RelatedType relatedType) {
        if (RelatedType.INVOICE == relatedType || RelatedType.CHARGE == relatedType) {
            return true;
        }
        return false;
    }
    /**
     * Passing null to this or the other is* helpers returns false, because an == comparison with a
     * constant never matches null.
     */
    public static boolean isChargeRelatedDocument(RelatedType relatedType) {
        if (RelatedType.CHARGE == relatedType) {
            return true;
        }
        return false;
    }
}
