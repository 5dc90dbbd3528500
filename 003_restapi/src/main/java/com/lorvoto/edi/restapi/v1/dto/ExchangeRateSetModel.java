/*
 * An exchange rate set id paired with its display name. Both fields are Strings, start null with
 * the no-argument constructor, and can be changed through setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ExchangeRateSetModel {
    private String exchRateSetId;
    private String exchRateSetName;

    public ExchangeRateSetModel() {
    }

    public ExchangeRateSetModel(final String exchRateSetId, final String exchRateSetName) {
        this.exchRateSetId = exchRateSetId;
        this.exchRateSetName = exchRateSetName;
    }

    public String getExchRateSetId() {
        return exchRateSetId;
    }

    public void setExchRateSetId(final String exchRateSetId) {
        this.exchRateSetId = exchRateSetId;
    }

    public String getExchRateSetName() {
        return exchRateSetName;
    }

    public void setExchRateSetName(final String exchRateSetName) {
        this.exchRateSetName = exchRateSetName;
    }
}
