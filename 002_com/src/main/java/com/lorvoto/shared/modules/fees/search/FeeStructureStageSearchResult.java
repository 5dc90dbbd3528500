package com.lorvoto.shared.modules.fees.search;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One stage row inside a fee structure result. It is Serializable with a fixed serialVersionUID,
 * so field changes affect serialized compatibility.
 */
public class FeeStructureStageSearchResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON names match FeeSearchField constant names (STAGE_ID, STAGE_FEE_TYPE,
	 * STAGE_FEE_DESCRIPTION). Renaming those constants needs matching changes here.
	 */
	@JsonProperty("STAGE_ID")
    private Long stageId;

    @JsonProperty("STAGE_FEE_TYPE")
    private String stageFeeType;

    @JsonProperty("STAGE_FEE_DESCRIPTION")
    private String stageFeeDescription;

    /**
     * @return the stageId
     */
    public Long getStageId() {
        return stageId;
    }

    /**
     * @param stageId the stageId to set
     */
    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    /**
     * @return the stageFeeType
     */
    public String getStageFeeType() {
        return stageFeeType;
    }

    /**
     * @param stageFeeType the stageFeeType to set
     */
    public void setStageFeeType(String stageFeeType) {
        this.stageFeeType = stageFeeType;
    }

    /**
     * @return the stageFeeDescription
     */
    public String getStageFeeDescription() {
        return stageFeeDescription;
    }

    /**
     * @param stageFeeDescription the stageFeeDescription to set
     */
    public void setStageFeeDescription(String stageFeeDescription) {
        this.stageFeeDescription = stageFeeDescription;
    }
}
