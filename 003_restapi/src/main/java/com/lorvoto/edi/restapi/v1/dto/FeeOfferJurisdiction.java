package com.lorvoto.edi.restapi.v1.dto;

import java.util.Date;

/**
 * Jurisdiction of a fee offer, listed in the fee offer jurisdiction response: a county of a state,
 * with its active flag and the dates it applies from and to.
 */
public class FeeOfferJurisdiction {

    private Long countyId;
    private String countyName;
    private String stateCode;
    private String stateName;
    private Boolean isActive;
    private Date effectiveDate;
    private Date endDate;

    public Long getCountyId() { return countyId; }

    public void setCountyId(Long countyId) { this.countyId = countyId; }

    public String getCountyName() { return countyName; }

    public void setCountyName(String countyName) { this.countyName = countyName; }

    public String getStateCode() { return stateCode; }

    public void setStateCode(String stateCode) { this.stateCode = stateCode; }

    public String getStateName() { return stateName; }

    public void setStateName(String stateName) { this.stateName = stateName; }

    public Boolean getIsActive() { return isActive; }

    public void setIsActive(Boolean isActive) { this.isActive = isActive; }

    public Date getEffectiveDate() { return effectiveDate; }

    public void setEffectiveDate(Date effectiveDate) { this.effectiveDate = effectiveDate; }

    public Date getEndDate() { return endDate; }

    public void setEndDate(Date endDate) { this.endDate = endDate; }
}
