/*
 * Carries four independent flags recording where a contact is still referenced: as a matter
 * participant, in a contact field, as a legal hold custodian and as a legal hold event resource.
 * Each flag is false until its setter is called.
 */
package com.lorvoto.shared.modules.contacts.dto;

public class ContactChildParticipationDTO {
    /**
     * Under JavaBeans naming, the accessors expose this as a property called matterParticipant,
     * not isMatterParticipant; the other three flags follow the same pattern.
     */
    private boolean isMatterParticipant;
    private boolean isInContactField;
    private boolean isLegalHoldCustodian;
    private boolean isLegalHoldEventResource;

    public boolean isMatterParticipant() {
        return isMatterParticipant;
    }

    public void setMatterParticipant(boolean matterParticipant) {
        isMatterParticipant = matterParticipant;
    }

    public boolean isInContactField() {
        return isInContactField;
    }

    public void setInContactField(boolean inContactField) {
        isInContactField = inContactField;
    }

    public boolean isLegalHoldCustodian() {
        return isLegalHoldCustodian;
    }

    public void setLegalHoldCustodian(boolean legalHoldCustodian) {
        isLegalHoldCustodian = legalHoldCustodian;
    }

    public boolean isLegalHoldEventResource() {
        return isLegalHoldEventResource;
    }

    public void setLegalHoldEventResource(boolean legalHoldEventResource) {
        isLegalHoldEventResource = legalHoldEventResource;
    }
}
