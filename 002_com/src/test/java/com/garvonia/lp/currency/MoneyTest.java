/*
 * Runs Money and ExchangeRate against a currency map of exactly three currencies that the class
 * setup loads before any test and the class teardown replaces afterwards. Every test resolves
 * currency codes through that shared map: Money.valueOf parses the code, and CurrencyMap.getZero
 * hands out one zero instance per currency. Several assertions therefore check identity with
 * assertSame rather than equality. The tests share no other state and may run in any order.
 */
package com.garvonia.lp.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Money's text form (valueOf / toString, as MoneyAdapter writes it to XML), its zero instances and
 * its currency-safe arithmetic; conversion through an ExchangeRate and the rate's XML form.
 */
public class MoneyTest {

    /**
     * The last constructor argument acts as the currency's fractional digit count, as the rounding
     * test shows: USD and EUR round to two places and JPY to whole units.
     */
    private static final ExamenCurrency USD = new ExamenCurrency("USD", "$", "US Dollar", 2);
    private static final ExamenCurrency EUR = new ExamenCurrency("EUR", "€", "Euro", 2);
    private static final ExamenCurrency JPY = new ExamenCurrency("JPY", "¥", "Yen", 0);

    @BeforeClass
    public static void loadCurrencies() {
        Map<String, Money> zeros = new LinkedHashMap<>();
        for (ExamenCurrency currency : new ExamenCurrency[] {USD, EUR, JPY}) {
            // Each currency code maps to a zero Money of that currency, and getZero later returns
            // that very instance.
            zeros.put(currency.getCurrencyCode(), new Money(currency));
        }
        // After this call, codes outside USD, EUR and JPY fail to parse, as the GBP assertion
        // below expects.
        CurrencyMap.loadMap(zeros);
    }

    @AfterClass
    public static void restoreCurrencies() {
        // Reloads the map through loadMapForTest so that the three-currency map set here does not
        // outlast this class.
        CurrencyMap.loadMapForTest();
    }

    @Test
    public void textFormParsesAndPrintsBack() {
        // Trailing zeros of the amount are dropped in the printed form: 12.3400 prints as 12.34,
        // and 5.000 prints as 5.
        Money money = Money.valueOf("12.3400USD");
        assertEquals("12.34USD", money.toString());
        assertEquals("5USD", Money.valueOf("5.000USD").toString());
        assertEquals("-7EUR", Money.valueOf("-7EUR").toString());
        // Parsing the printed text yields an equal Money, so toString and valueOf round-trip.
        assertEquals(money, Money.valueOf(money.toString()));

        // Zero amounts are the currency's shared zero; "0" and "NONE" are the two currency-less values.
        assertSame(CurrencyMap.getZero("USD"), Money.valueOf("0.00USD"));
        assertTrue(Money.valueOf("0.00USD").isZero());
        assertSame(Money.NCZERO, Money.valueOf("0"));
        assertSame(Money.NONE, Money.valueOf("NONE"));

        // Text other than "0" or "NONE" that has no currency code is rejected as a malformed
        // number.
        assertThrows("no currency code", NumberFormatException.class, () -> Money.valueOf("100"));
        // A well-formed code whose currency is not in the loaded map is rejected with
        // IllegalArgumentException instead.
        assertThrows("GBP is not loaded", IllegalArgumentException.class, () -> Money.valueOf("12GBP"));
    }

    @Test
    public void arithmeticAndEqualityKeepCurrenciesApart() {
        Money ten = Money.valueOf("10.00USD");
        Money three = Money.valueOf("3USD");
        assertEquals(Money.valueOf("13USD"), ten.add(three));
        assertEquals(Money.valueOf("-3USD"), CurrencyMap.getZero("USD").subtract(three));
        // A subtraction whose result is zero gives back the currency's shared zero instance, not a
        // new object.
        assertSame(CurrencyMap.getZero("USD"), ten.subtract(Money.valueOf("10USD")));
        // Adding the currency-less zero returns the receiver itself.
        assertSame(ten, ten.add(Money.NCZERO));
        // Ten divided by 3 is expected with 15 fractional digits, not rounded to USD's 2 digits.
        assertEquals(Money.valueOf("3.333333333333333USD"), ten.divide(new BigDecimal(3)));
        // compareTo is expected to return exactly 1 here, not just any positive number.
        assertEquals(1, ten.compareTo(three));
        // max returns the larger operand itself.
        assertSame(ten, ten.max(three));

        assertThrows("USD plus EUR", RuntimeException.class, () -> ten.add(Money.valueOf("1EUR")));
        assertThrows("NONE takes part in no comparison", UnsupportedOperationException.class, () -> ten.compareTo(Money.NONE));
        // Dividing by a Money whose amount is zero raises ArithmeticException, even when both
        // values share a currency.
        assertThrows("division by a zero Money", ArithmeticException.class, () -> ten.divide(CurrencyMap.getZero("USD")));

        // Equality ignores the amount's scale, unlike BigDecimal.equals: 1.0 and 1.00 USD are
        // equal and hash alike.
        assertEquals(Money.valueOf("1.0USD"), Money.valueOf("1.00USD"));
        assertEquals(Money.valueOf("1.0USD").hashCode(), Money.valueOf("1.00USD").hashCode());
        assertNotEquals(Money.valueOf("1USD"), Money.valueOf("1EUR"));
        // The currency-less zero equals a currency's zero, but NONE equals neither.
        assertEquals(Money.NCZERO, CurrencyMap.getZero("EUR"));
        assertFalse(Money.NCZERO.equals(Money.NONE));
    }

    @Test
    public void equalZerosHashAlike() {
        assertEquals(Money.NCZERO, CurrencyMap.getZero("USD"));
        // Equal objects must hash alike, so the currency-less zero and the USD zero must give the
        // same hash code.
        assertEquals(Money.NCZERO.hashCode(), CurrencyMap.getZero("USD").hashCode());
    }

    @Test
    public void roundingFollowsTheCurrencyDigits() {
        // The expectations match round-half-even to the currency's digits: 2.345 becomes 2.34
        // because 4 is even, 2.355 becomes 2.36, and 123.5 JPY at 0 digits becomes 124.
        assertEquals(new BigDecimal("2.34"), Money.valueOf("2.345USD").round().getAmount());
        assertEquals(new BigDecimal("2.36"), Money.valueOf("2.355USD").round().getAmount());
        assertEquals(new BigDecimal("124"), Money.valueOf("123.5JPY").round().getAmount());
        // One fractional unit depends only on the currency, not on the amount: 10^-2 for USD and 1
        // for JPY.
        assertEquals(Money.valueOf("0.01USD"), Money.valueOf("4USD").getOneFractionalUnit());
        assertEquals(Money.valueOf("1JPY"), Money.valueOf("4JPY").getOneFractionalUnit());
        assertSame(Money.NONE, Money.NONE.round());
    }

    @Test
    public void convertsAndRevertsBetweenCurrencies() {
        // Source USD, target EUR, 1.2345 EUR per USD: 10.00 × 1.2345 gives 12.345 EUR, kept at
        // three places.
        ExchangeRate rate = ExchangeRate.getInstance("USD", "EUR", new BigDecimal("1.2345"));
        assertEquals(Money.valueOf("12.345EUR"), rate.convert(Money.valueOf("10.00USD")));
        // revert divides by the rate: 12.345 / 1.2345 gives 10 USD.
        assertEquals(Money.valueOf("10USD"), rate.revert(Money.valueOf("12.345EUR")));
        // The currency-less zero converts to the target's shared zero and reverts to the source's
        // shared zero.
        assertSame(CurrencyMap.getZero("EUR"), rate.convert(Money.NCZERO));
        assertSame(CurrencyMap.getZero("USD"), rate.revert(Money.NCZERO));
        // convert accepts only the source currency, and revert accepts only the target currency.
        assertThrows("EUR is not the source currency", IllegalArgumentException.class, () -> rate.convert(Money.valueOf("1EUR")));
        assertThrows("USD is not the target currency", IllegalArgumentException.class, () -> rate.revert(Money.valueOf("1USD")));

        // invert swaps the two currencies and takes 1/3, expected cut to 12 fractional digits as
        // 0.333333333333.
        ExchangeRate inverse = ExchangeRate.getInstance("USD", "EUR", new BigDecimal(3)).invert();
        assertEquals(EUR, inverse.getSourceCurrency());
        assertEquals(new BigDecimal("0.333333333333"), inverse.getExchangeRate());
    }

    @Test
    public void missingRateFallsBackToIdentityAndRemembersTheRequest() {
        // A null rate yields an identity rate that still records the requested target currency and
        // is flagged to force the amount as submitted; the source label given here is not kept.
        ExchangeRate rate = ExchangeRate.getInstance("EUR", "USD", null, "ECB", new Date());
        assertTrue(rate.isIdentityExchangeRate());
        assertTrue(rate.forceAsSubmitted());
        assertEquals(USD, rate.getRequestedTargetCurrency());
        assertEquals(null, rate.getExchangeRateSource());
        Money money = Money.valueOf("4EUR");
        // The identity rate returns the very Money it was given.
        assertSame(money, rate.convert(money));
        // A single-currency identity rate is not flagged, so only the missing-rate path sets the
        // flag.
        assertFalse(ExchangeRate.getInstance("EUR").forceAsSubmitted());
        // This overload takes the currency objects, and a null source fails at once with
        // NullPointerException.
        assertThrows("a rate needs a source currency", NullPointerException.class, () -> ExchangeRate.getInstance(null, USD, BigDecimal.ONE));
    }

    @Test
    public void travelsAsXmlAndIsFixedAfterwards() throws Exception {
        ExchangeRate rate = ExchangeRate.getInstance("USD", "JPY", new BigDecimal("151.5"), "ECB", new Date(0));
        JAXBContext context = JAXBContext.newInstance(ExchangeRate.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(rate, xml);
        // The target currency's code appears as element text in the marshalled XML.
        assertTrue(xml.toString(), xml.toString().contains(">JPY<"));

        ExchangeRate read = (ExchangeRate) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        // The unmarshalled rate equals the original and keeps the source label, the date and the
        // requested target.
        assertEquals(rate, read);
        assertEquals("ECB", read.getExchangeRateSource());
        assertEquals(new Date(0), read.getExchangeRateDate());
        assertEquals(JPY, read.getRequestedTargetCurrency());
        // Once unmarshalling is done, setters throw, so a rate read from XML cannot be changed.
        assertThrows("setters only work while unmarshalling", IllegalStateException.class, () -> read.setExchangeRate(BigDecimal.TEN));
    }
}
