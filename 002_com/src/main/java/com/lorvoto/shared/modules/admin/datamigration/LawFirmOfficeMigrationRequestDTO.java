/*
 * Serializable holder for a request to move a law office from its current law firm to a target
 * firm, or to undo an earlier move. The service passes it unchanged to the DAO's anchor firm
 * update. The id fields are boxed Longs and may be null. The undo flag is a primitive that
 * defaults to false.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import java.io.Serializable;

public class LawFirmOfficeMigrationRequestDTO implements Serializable {

    private Long lawOfficeId;
    private Long currentLawFirmId;
    private Long targetLawFirmId;
    private Long adminIndividualId;
    private Long examenUserId;
    /**
     * Being a primitive, this flag is never null. A request built without setting it counts as a
     * forward move.
     */
    private boolean isUndoPreviousMove;
    private Long attorneyImplementationTicket;

    public Long getLawOfficeId() {
        return lawOfficeId;
    }

    public void setLawOfficeId(Long lawOfficeId) {
        this.lawOfficeId = lawOfficeId;
    }

    public Long getCurrentLawFirmId() {
        return currentLawFirmId;
    }

    public void setCurrentLawFirmId(Long currentLawFirmId) {
        this.currentLawFirmId = currentLawFirmId;
    }

    public Long getTargetLawFirmId() {
        return targetLawFirmId;
    }

    public void setTargetLawFirmId(Long targetLawFirmId) {
        this.targetLawFirmId = targetLawFirmId;
    }

    public Long getAdminIndividualId() {
        return adminIndividualId;
    }

    public void setAdminIndividualId(Long adminIndividualId) {
        this.adminIndividualId = adminIndividualId;
    }

    public Long getExamenUserId() {
        return examenUserId;
    }

    public void setExamenUserId(Long examenUserId) {
        this.examenUserId = examenUserId;
    }

    /**
     * The getter keeps the "is" prefix after "get", so JavaBeans introspection sees a property
     * named isUndoPreviousMove rather than undoPreviousMove.
     */
    public boolean getIsUndoPreviousMove() {
        return isUndoPreviousMove;
    }

    public void setIsUndoPreviousMove(boolean isUndoPreviousMove) {
        this.isUndoPreviousMove = isUndoPreviousMove;
    }

    public Long getAttorneyImplementationTicket() {
        return attorneyImplementationTicket;
    }

    public void setAttorneyImplementationTicket(Long attorneyImplementationTicket) {
        this.attorneyImplementationTicket = attorneyImplementationTicket;
    }

}
