/*
 * Sorts FeeOfferDetail objects into one of two maps keyed by stage, depending on whether their fee
 * type matches ConverterUtils.FEE_TYPE_DETAILED. Callers fill it only through addFeeOfferDetail
 * and read the maps back through the getters, which return the live maps.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to hold fee offer details, grouped by stage and, for detail fee types, by rule description.
 */
public class FeeOfferDetails {

    private Map<String, Map<String, FeeOfferDetail>> detailFeeTypeStageAndLevelFeeOffers = new HashMap<>();

    private Map<String, FeeOfferDetail> nonDetailFeeTypeStageAndLevelFeeOffers = new HashMap<>();

    /**
     * The fee type is compared ignoring case, and a null feeType goes to the non-detail branch. In
     * the detail branch a stage's inner map is created on first use, and a repeated rule
     * description replaces the earlier detail. In the other branch each stage keeps only the last
     * detail added.
     */
    public void addFeeOfferDetail(String stageDesc, String feeType, FeeOfferDetail feeOfferDetail) {
        if (ConverterUtils.FEE_TYPE_DETAILED.equalsIgnoreCase(feeType)) {
            if (!detailFeeTypeStageAndLevelFeeOffers.containsKey(stageDesc)) {
                detailFeeTypeStageAndLevelFeeOffers.put(stageDesc, new HashMap<>());
            }
            detailFeeTypeStageAndLevelFeeOffers.get(stageDesc).put(feeOfferDetail.getRuleDesc(), feeOfferDetail);
        } else {
            this.nonDetailFeeTypeStageAndLevelFeeOffers.put(stageDesc, feeOfferDetail);
        }
    }

    public Map<String, Map<String, FeeOfferDetail>> getDetailFeeTypeStageAndLevelFeeOffers() {
        return detailFeeTypeStageAndLevelFeeOffers;
    }

    public Map<String, FeeOfferDetail> getNonDetailFeeTypeStageAndLevelFeeOffers() {
        return nonDetailFeeTypeStageAndLevelFeeOffers;
    }
}
