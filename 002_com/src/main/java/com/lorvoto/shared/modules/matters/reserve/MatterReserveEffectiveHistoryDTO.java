/*
 * Serializable record of one effective period of a matter reserve. It extends CombinedHistoryDTO
 * with the reserve type, start and end dates, and the current, actual and percentage amounts for
 * that period. Every accessor reads or writes one field with no conversion or check.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MatterReserveEffectiveHistoryDTO extends CombinedHistoryDTO implements Serializable {
    
    /**
     * A Long wrapper, so it is null until set.
     */
    private Long matterReserveEffectivePeriodHistoryId;
    private MatterReserveType matterReserveType;
    /**
     * The dates are stored by reference, so later changes to a passed Date object show through the
     * getter.
     */
    private Date effectiveStartDate;
    private Date effectiveEndDate;
    /**
     * The amounts are kept as given; nothing here relates actual to current or to percentage.
     */
    private BigDecimal currentAmount;
    private BigDecimal actualAmount;
    private BigDecimal percentage;
    
    public Long getMatterReserveEffectivePeriodHistoryId() {
        return matterReserveEffectivePeriodHistoryId;
    }


    
    public void setMatterReserveEffectivePeriodHistoryId(Long matterReserveEffectivePeriodHistoryId) {
        this.matterReserveEffectivePeriodHistoryId = matterReserveEffectivePeriodHistoryId;
    }


    
    public MatterReserveType getMatterReserveType() {
        return matterReserveType;
    }


    
    public void setMatterReserveType(MatterReserveType matterReserveType) {
        this.matterReserveType = matterReserveType;
    }


    
    public Date getEffectiveStartDate() {
        return effectiveStartDate;
    }


    
    public void setEffectiveStartDate(Date effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }


    
    public Date getEffectiveEndDate() {
        return effectiveEndDate;
    }


    
    public void setEffectiveEndDate(Date effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }


    
    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }


    
    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }


    
    public BigDecimal getActualAmount() {
        return actualAmount;
    }


    
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }


    
    public BigDecimal getPercentage() {
        return percentage;
    }


    
    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }


}
