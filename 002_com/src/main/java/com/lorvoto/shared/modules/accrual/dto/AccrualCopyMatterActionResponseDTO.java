package com.lorvoto.shared.modules.accrual.dto;

import java.util.List;

/**
 * Pairs a list of successful matters with a list of law firm action errors. Each list stays null
 * until its setter stores the reference it is given.
 */
public class AccrualCopyMatterActionResponseDTO {

    private List<AccrualMatterDTO> successfulMatters;
    private List<LawFirmActionErrorDTO> unsuccessfulMatters;

    public List<AccrualMatterDTO> getSuccessfulMatters() {
        return successfulMatters;
    }

    public void setSuccessfulMatters(List<AccrualMatterDTO> successfulMatters) {
        this.successfulMatters = successfulMatters;
    }

    public List<LawFirmActionErrorDTO> getUnsuccessfulMatters() {
        return unsuccessfulMatters;
    }

    public void setUnsuccessfulMatters(List<LawFirmActionErrorDTO> unsuccessfulMatters) {
        this.unsuccessfulMatters = unsuccessfulMatters;
    }
}
