/*
 * Carries the criteria for a fee offer list query: three optional ids that narrow by entity, law
 * firm office and fee structure, and Boolean flags that pick which offer periods or states to
 * include. Every field is a nullable wrapper with a plain getter and setter, so an unset criterion
 * stays null rather than false or zero.
 */
package com.lorvoto.shared.modules.fees.dto;

import java.io.Serializable;

/**
 * contains the query criteria for fetching a list of fee offers
 */
public class FeeOfferListInputDTO implements Serializable {

    /**
     * Fixed explicitly so that the serialized form's version id does not change when the class is
     * recompiled; otherwise Java computes one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Long entityId;
    private Long lawFirmOfficeId;
    private Long feeStructureId;

    /**
     * Each flag has three states. The is-prefixed getters return the Boolean wrapper, so unboxing
     * an unset flag in a condition throws NullPointerException.
     */
    private Boolean showPast;
    private Boolean showCurrent;
    private Boolean showFuture;
    private Boolean showDeclined;
    private Boolean showPending;
    private Boolean showVoided;
    private Boolean showPartiallyApproved;

    /**
     * Unlike the show flags above, this one is read through getShowOnlyActiveInactivePending
     * rather than an is-prefixed getter.
     */
    private Boolean showOnlyActiveInactivePending;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Boolean isShowPast() {
        return showPast;
    }

    public void setShowPast(Boolean showPast) {
        this.showPast = showPast;
    }

    public Boolean isShowCurrent() {
        return showCurrent;
    }

    public void setShowCurrent(Boolean showCurrent) {
        this.showCurrent = showCurrent;
    }

    public Boolean isShowFuture() {
        return showFuture;
    }

    public void setShowFuture(Boolean showFuture) {
        this.showFuture = showFuture;
    }

    public Boolean isShowDeclined() {
        return showDeclined;
    }

    public void setShowDeclined(Boolean showDeclined) {
        this.showDeclined = showDeclined;
    }

    public Boolean isShowPending() {
        return showPending;
    }

    public void setShowPending(Boolean showPending) {
        this.showPending = showPending;
    }

    public Boolean isShowVoided() {
        return showVoided;
    }

    public void setShowVoided(Boolean showVoided) {
        this.showVoided = showVoided;
    }

    public Boolean isShowPartiallyApproved() {
        return showPartiallyApproved;
    }

    public void setShowPartiallyApproved(Boolean showPartiallyApproved) {
        this.showPartiallyApproved = showPartiallyApproved;
    }

    public Boolean getShowOnlyActiveInactivePending() {
        return showOnlyActiveInactivePending;
    }

    public void setShowOnlyActiveInactivePending(Boolean showOnlyActiveInactivePending) {
        this.showOnlyActiveInactivePending = showOnlyActiveInactivePending;
    }
}
