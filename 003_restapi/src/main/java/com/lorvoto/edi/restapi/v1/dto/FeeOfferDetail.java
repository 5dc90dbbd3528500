/*
 * A plain mutable bean for one fee offer detail row. It holds a rule description and id, the
 * fsnId, fsoId1 and fsoId2 identifiers, and a BigDecimal mapAmount, with a getter and setter for
 * each.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;

public class FeeOfferDetail {

    /**
     * FeeOfferDetails uses this value as the inner map key for detailed fee types, so two details
     * with equal descriptions at the same stage collide.
     */
    private String ruleDesc;

    private String ruleId;

    private String fsnId;

    private String fsoId1;

    private String fsoId2;

    private BigDecimal mapAmount;

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getFsnId() {
        return fsnId;
    }

    public void setFsnId(String fsnId) {
        this.fsnId = fsnId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setFsoId1(String fsoId1) {
        this.fsoId1 = fsoId1;
    }

    public String getFsoId1() {
        return fsoId1;
    }

    public void setFsoId2(String fsoId2) {
        this.fsoId2 = fsoId2;
    }

    public String getFsoId2() {
        return fsoId2;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setMapAmount(BigDecimal mapAmount) {
        this.mapAmount = mapAmount;
    }

    public BigDecimal getMapAmount() {
        return mapAmount;
    }

}
