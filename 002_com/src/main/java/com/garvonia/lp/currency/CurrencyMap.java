/*
 * Keeps one process-wide map from currency code to a zero Money, and answers code lookups,
 * validity checks and a sorted currency list from it. loadMap installs the real map; any lookup
 * made before that installs a map holding only the test USD currency instead, which a later
 * loadMap replaces.
 */
package com.garvonia.lp.currency;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CurrencyMap {

    private static Map<String, Money> zeroMap = null;

    private CurrencyMap() {
        throw new UnsupportedOperationException();
    }

    static public void loadMapForTest() {
        LinkedHashMap<String, Money> map = new LinkedHashMap<>();

        ExamenCurrency ec = ExamenCurrency.USDForTest;
        map.put(ec.getCurrencyCode(), new Money(ec));

        zeroMap = map;
    }

    /**
     * The map is kept by reference, not copied, so later changes to it show up in lookups.
     */
    static public void loadMap(Map<String, Money> map) {
        zeroMap = map;
    }

    static public ExamenCurrency getCurrency(String currencyCode) {
        return getZero(currencyCode).getCurrency();
    }

    static public List<ExamenCurrency> getCurrencyList() {
        if (zeroMap == null) {
            loadMapForTest();
        }
        List<Money> monies = new ArrayList<>(zeroMap.values());
        List<ExamenCurrency> currencies = new ArrayList<>();
        for (Money money : monies) {
            currencies.add(money.getCurrency());
        }

        // Sorting this fresh list leaves the map's own order untouched.
        currencies.sort(new ExamenCurrencyComparator());

        return currencies;
    }

    public static Money getZero(String currencyCode) {
        if (zeroMap == null) {
            loadMapForTest();
        }
        Money zero = zeroMap.get(currencyCode);
        // A code missing from the map throws rather than returning null.
        if (zero == null) {
            throw new IllegalArgumentException("currencyCode: " + currencyCode);
        }
        return zero;
    }


    /**
     *
     * @param currencyCode  currency code to be validated
     * @return      returns true if the currency code is valid
     */
    public static boolean isValidCurrency(String currencyCode) {
        try {
            getZero(currencyCode);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

}
