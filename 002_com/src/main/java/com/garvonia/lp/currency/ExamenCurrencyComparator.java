/*
 * Orders currencies by description ignoring case, then by code, so "euro" and "Euro" fall back to
 * code order.
 */
package com.garvonia.lp.currency;

import java.util.Comparator;

public class ExamenCurrencyComparator implements Comparator<ExamenCurrency> {
    @Override
    public int compare(ExamenCurrency ec1, ExamenCurrency ec2) {
        int result = ec1.getDescription().compareToIgnoreCase(ec2.getDescription());
        if (result == 0) {
            result = ec1.getCurrencyCode().compareTo(ec2.getCurrencyCode());
        }
        return result;
    }
}
