/*
 * Carries a list of StageRate in a Notification subtype; only the list constructor sets it, so the
 * no-argument form leaves it null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class StageRateResponse extends Notification {
    private List<StageRate> stageRate;

    public StageRateResponse() { }

    public List<StageRate> getStageRate() {
        return stageRate;
    }

    public StageRateResponse(List<StageRate> rate) {
        this.stageRate = rate;
    }


}
