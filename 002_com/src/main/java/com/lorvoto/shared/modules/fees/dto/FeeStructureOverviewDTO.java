/*
 * Serializable container that gathers what is shown for one fee structure: its information record,
 * its stage and option lists, two display flags and a total offer count. Every setter stores the
 * reference it is given, so the lists stay shared with the caller rather than copied, and later
 * changes on either side are visible to both.
 */
package com.lorvoto.shared.modules.fees.dto;

import java.io.Serializable;
import java.util.List;

public class FeeStructureOverviewDTO implements Serializable {

    private FeeStructureInformationDTO feeStructureInfoModel;
    private List<FeeStageDTO> stageStructureModels;
    private List<FeeStructureOptionDTO> optionModels;
    private boolean addFeeOffer;
    private boolean displayStateAndCountyForClient;
    /**
     * This is a boxed Integer, so it stays null until set, unlike the boolean flags, which default
     * to false. Unboxing a null return value into an int throws NullPointerException.
     */
    private Integer totalFeeOfferCount;

    public FeeStructureInformationDTO getFeeStructureInfoModel() {
        return feeStructureInfoModel;
    }
    public void setFeeStructureInfoModel(FeeStructureInformationDTO feeStructureInfoModel) {
        this.feeStructureInfoModel = feeStructureInfoModel;
    }
    public List<FeeStageDTO> getStageStructureModels() {
        return stageStructureModels;
    }
    public void setStageStructureModels(List<FeeStageDTO> stageStructureModels) {
        this.stageStructureModels = stageStructureModels;
    }
    public List<FeeStructureOptionDTO> getOptionModels() {
        return optionModels;
    }
    public void setOptionModels(List<FeeStructureOptionDTO> optionModels) {
        this.optionModels = optionModels;
    }
    public boolean isAddFeeOffer() {
        return addFeeOffer;
    }
    /**
     * The parameter name differs from the field, but this sets the same addFeeOffer property that
     * isAddFeeOffer reads.
     */
    public void setAddFeeOffer(boolean hasAddFeeOffer) {
        this.addFeeOffer = hasAddFeeOffer;
    }
    public boolean isDisplayStateAndCountyForClient() {
        return displayStateAndCountyForClient;
    }
    public void setDisplayStateAndCountyForClient(boolean displayStateAndCountyForClient) {
        this.displayStateAndCountyForClient = displayStateAndCountyForClient;
    }
    public Integer getTotalFeeOfferCount() {
        return totalFeeOfferCount;
    }
    public void setTotalFeeOfferCount(Integer totalFeeOfferCount) {
        this.totalFeeOfferCount = totalFeeOfferCount;
    }


}
