package com.garvonia.lp.currency;

import java.util.List;

/**
 * Source of currency records, returned as a list of CurrencyData objects.
 */
public interface CurrencyLoader {
    /**
     * Called to get the Currencies
     * @return a list of CurrencyData objects
     */
    public List<CurrencyData> getCurrencyData();
}
