/*
 * Represents a currency as an immutable value whose identity is its code alone: equals, hashCode
 * and toString use only currencyCode. Only the code is written when serialized; on reading back,
 * readResolve swaps in the instance CurrencyMap holds for that code, which restores the transient
 * symbol, description, digits and active flag.
 */
package com.garvonia.lp.currency;

import com.garvonia.core.data.Immutable;

import java.io.ObjectStreamException;
import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(ExamenCurrencyAdapter.class)
public final class ExamenCurrency implements Immutable, Serializable {

    private static final long serialVersionUID = -4055288310515187540L;

    private final String currencyCode;
    private final transient String symbol;
    private final transient String description;
    private final transient int fractionalDigits;
    private final transient boolean isActive;
    
    /**
     *  A dummy currency used when no currency map has been loaded
     */
    public static final ExamenCurrency USDForTest = new ExamenCurrency("USD", "$", "United States Dollar", 2);

    /**
     * Currencies built with this constructor are always active.
     */
    public ExamenCurrency(String currencyCode, String symbol, String description, int fractionalDigits) {
        this.currencyCode = currencyCode;
        this.symbol = symbol;
        this.description = description;
        this.fractionalDigits = fractionalDigits;
        this.isActive = true;
    }

    public ExamenCurrency(String currencyCode, String symbol, String description, int fractionalDigits, boolean isActive) {
        this.currencyCode = currencyCode;
        this.symbol = symbol;
        this.description = description;
        this.fractionalDigits = fractionalDigits;
        this.isActive = isActive;
    }
    
    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getFractionalDigits() {
        return fractionalDigits;
    }

    public boolean isActive() {
        return isActive;
    }


    @Override
    public boolean equals (Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExamenCurrency)) {
            return false;
        }

        // Two currencies with the same code are equal even if symbol or description differ, e.g. a
        // USD with "$" and one with "US$".
        return currencyCode.equals(((ExamenCurrency) o).currencyCode);
    }

    @Override
    public int hashCode() {
        return currencyCode.hashCode();
    }

    @Override
    public String toString () {
        return currencyCode;
    }

    // Deserialized instances are replaced by the currency registered in CurrencyMap
    private Object readResolve() throws ObjectStreamException {
        // An unknown code makes this throw IllegalArgumentException; if no map was loaded yet, the
        // test map is loaded first, so only USD resolves.
        return CurrencyMap.getCurrency(currencyCode);
    }
}
