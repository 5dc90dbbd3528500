/*
 * Serializable request carrying source and destination client ids, a set of source matter ids,
 * contact and assigning office ids, matter and invoice contact ids, and a validate-only flag.
 * Every accessor reads or writes its field directly, with no checks and no sanitizing, so null ids
 * stay null.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import java.io.Serializable;
import java.util.Set;

public class MatterMigrationRequestDTO implements Serializable {
    private Long sourceClientId;
    private Long destinationClientId;
    /**
     * Because this is a Set, a repeated matter id counts once; the setter stores and the getter
     * returns this same reference, so later changes a caller makes to the set show here.
     */
    private Set<Long> sourceMatters;
    private Long contactOfficeId;
    private Long assigningOfficeId;
    private Long matterContactId;
    private Long invoiceContactId;
    /**
     * False until set, as a primitive field.
     */
    private boolean validateOnly;

    public Long getSourceClientId() {
        return sourceClientId;
    }

    public void setSourceClientId(Long sourceClientId) {
        this.sourceClientId = sourceClientId;
    }

    public Long getDestinationClientId() {
        return destinationClientId;
    }

    public void setDestinationClientId(Long destinationClientId) {
        this.destinationClientId = destinationClientId;
    }

    public Set<Long> getSourceMatters() {
        return sourceMatters;
    }

    public void setSourceMatters(Set<Long> sourceMatters) {
        this.sourceMatters = sourceMatters;
    }

    public Long getContactOfficeId() {
        return contactOfficeId;
    }

    public void setContactOfficeId(Long contactOfficeId) {
        this.contactOfficeId = contactOfficeId;
    }

    public Long getAssigningOfficeId() {
        return assigningOfficeId;
    }

    public void setAssigningOfficeId(Long assigningOfficeId) {
        this.assigningOfficeId = assigningOfficeId;
    }

    public Long getMatterContactId() {
        return matterContactId;
    }

    public void setMatterContactId(Long matterContactId) {
        this.matterContactId = matterContactId;
    }

    public Long getInvoiceContactId() {
        return invoiceContactId;
    }

    public void setInvoiceContactId(Long invoiceContactId) {
        this.invoiceContactId = invoiceContactId;
    }

    public boolean isValidateOnly() {
        return validateOnly;
    }

    public void setValidateOnly(boolean validateOnly) {
        this.validateOnly = validateOnly;
    }
}
