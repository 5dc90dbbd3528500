/*
 * Collects ExchangeRateSetModel entries in a HashMap keyed by set name, so a model can be looked
 * up by name.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.HashMap;
import java.util.Map;

public class ExchangeRateSetModels {
    /**
     * Starts empty. The getter returns this live map, so callers can change its contents directly.
     */
    private Map<String, ExchangeRateSetModel> exchangeRateSetnameToExchangeSetModelMap = new HashMap<>();

    public Map<String, ExchangeRateSetModel> getExchangeRateSetnameToExchangeSetModelMap() {
        return exchangeRateSetnameToExchangeSetModelMap;
    }

    /**
     * Uses getExchRateSetName as the key, so adding a second model with the same name replaces the
     * first. A null model throws NullPointerException.
     */
    public void addExchangeSetRateModel(ExchangeRateSetModel exchangeRateSetModel) {
        exchangeRateSetnameToExchangeSetModelMap.put(exchangeRateSetModel.getExchRateSetName(), exchangeRateSetModel);
    }
}
