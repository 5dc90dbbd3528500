/*
 * Holds a list of billing guideline law firm association records and one hasAnyBlacklistedLawFirms
 * flag in a plain bean with no logic of its own.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import java.util.List;

public class BillingGuidelineLawFirmListDTO {
    private List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmAssociationList;
    private boolean hasAnyBlacklistedLawFirms;
    
    public List<BillingGuidelineLawFirmAssociationDTO> getBillingGuidelineLawFirmAssociationList() {
        return billingGuidelineLawFirmAssociationList;
    }
    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through the getter.
     */
    public void setBillingGuidelineLawFirmAssociationList(List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmAssociationList) {
        this.billingGuidelineLawFirmAssociationList = billingGuidelineLawFirmAssociationList;
    }
    /**
     * The getter keeps the is prefix before the field name, so bean tools see the property as
     * hasAnyBlacklistedLawFirms.
     */
    public boolean isHasAnyBlacklistedLawFirms() {
        return hasAnyBlacklistedLawFirms;
    }
    public void setHasAnyBlacklistedLawFirms(boolean hasAnyBlacklistedLawFirms) {
        this.hasAnyBlacklistedLawFirms = hasAnyBlacklistedLawFirms;
    }
}
