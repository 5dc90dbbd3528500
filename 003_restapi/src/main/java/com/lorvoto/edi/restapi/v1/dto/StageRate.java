/*
 * Mutable bean holding the rate terms for one stage: its number, name, id and fee type, plus
 * per-level rates, a single stage rate, per-timekeeper rates and thresholds. Each field has a
 * plain getter and setter with no validation. The maps and lists handed in are stored as the same
 * references, so a caller that later changes them changes this object too.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class StageRate {
    private int stageNumber;
    private String stageName;
    private String feeType;

    /**
     * Boxed Long, so stageId stays null until set, unlike stageNumber, which defaults to 0.
     */
    private Long stageId;
    /**
     * Keyed by a String per level, with BigDecimal values so rates keep their exact decimal scale.
     */
    private Map<String, BigDecimal> levelRates;
    private BigDecimal stageRates;
    private List<TimekeeperRate> timekeeperRate;
    private List<FeeOfferThreshold> thresholds;

    public Long getStageId() {
        return stageId;
    }

    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public Map<String, BigDecimal> getLevelRates() {
        return levelRates;
    }

    public void setLevelRates(Map<String, BigDecimal> levelRates) {
        this.levelRates = levelRates;
    }

    public int getStageNumber() {
        return stageNumber;
    }

    public void setStageNumber(int stageNumber) {
        this.stageNumber = stageNumber;
    }

    public BigDecimal getStageRates() {
        return stageRates;
    }

    public void setStageRates(BigDecimal stageRates) {
        this.stageRates = stageRates;
    }

    public List<TimekeeperRate> getTimekeeperRate() {
        return timekeeperRate;
    }

    public void setTimekeeperRate(List<TimekeeperRate> timekeeperRate) {
        this.timekeeperRate = timekeeperRate;
    }

    public List<FeeOfferThreshold> getThresholds() {
        return thresholds;
    }

    public void setThresholds(List<FeeOfferThreshold> thresholds) {
        this.thresholds = thresholds;
    }
}
