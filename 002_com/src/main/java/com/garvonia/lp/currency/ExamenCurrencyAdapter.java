/*
 * Converts currencies to and from their code in XML, reusing the CurrencyMap instance when
 * reading; null passes through both ways unchanged.
 */
package com.garvonia.lp.currency;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ExamenCurrencyAdapter extends XmlAdapter<String, ExamenCurrency> {

    @Override
    public ExamenCurrency unmarshal(String v) throws Exception {
        if (v == null) {
            return null;
        }
        // Unknown codes throw IllegalArgumentException from CurrencyMap.
        ExamenCurrency currency = CurrencyMap.getCurrency(v);
        if (currency == null) {
            throw new RuntimeException("Invalid Currency: " + v);
        }
        return currency;
    }

    @Override
    public String marshal(ExamenCurrency v) throws Exception {
        if (v == null) {
            return null;
        }
        return v.getCurrencyCode();
    }

}
