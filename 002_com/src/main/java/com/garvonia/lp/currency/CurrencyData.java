package com.garvonia.lp.currency;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class used to return data about a currency
 */
@XmlRootElement
public class CurrencyData {
    /**
     * Media type string for this XML representation; clients match on it exactly, version
     * included.
     */
    public static final String MediaType = "application/x-cl-currency-data+xml;Version=1";
    /**
     * Unique code, ISO Code Alpha-3
     */
    private String currencyCode;  //example: "EUR"

    /**
     * The currency symbol e.g. "$", "EUR", ...
     */
    private String symbol;

    /**
     * Standard description, e.g. "Euro".  Also used to sort the currencies
     */
    private String description;

    /**
     * The number of digits in the fractional part of the currency amount
     */
    private int fractionalDigits;

    // Join point descriptors for the setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setCurrencyCodePart;
    private static JoinPoint.StaticPart setSymbolPart;
    private static JoinPoint.StaticPart setDescriptionPart;

    static {
        // Setters pass these descriptors to Factory.makeJP, so they must exist before any setter
        // runs.
        initJoinPoints();
    }

    /**
     * Returns the Currency Code
     *
     * @return the Currency Code
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Set the Currency Code, passing it through the HTML sanitizing advice
     *
     * @param currencyCode the Currency Code to set
     */
    public void setCurrencyCode(String currencyCode) {
        // The field is written only by setCurrencyCodeBody, and only if the sanitizing advice runs
        // the closure. The state order (target, value, join point) must match what the closure
        // unpacks.
        try {
            JoinPoint point = Factory.makeJP(setCurrencyCodePart, this, this, currencyCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyCode, point };
            advice.sanitizeHtml(new SetCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648), currencyCode);
        } catch (Throwable thrown) {
            // Anything the advice throws propagates unchanged, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the symbol
     *
     * @return symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Set the symbol, passing it through the HTML sanitizing advice
     *
     * @param symbol the symbol to set
     */
    public void setSymbol(String symbol) {
        // Same pattern as setCurrencyCode; the state order must match SetSymbolClosure.
        try {
            JoinPoint point = Factory.makeJP(setSymbolPart, this, this, symbol);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, symbol, point };
            advice.sanitizeHtml(new SetSymbolClosure(state).linkClosureAndJoinPoint(69648), symbol);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the description
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description, passing it through the HTML sanitizing advice
     *
     * @param description the description to set
     */
    public void setDescription(String description) {
        // Same pattern as setCurrencyCode; the state order must match SetDescriptionClosure.
        try {
            JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, description, point };
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the fractional digits
     *
     * @return the fractionalDigits
     */
    public int getFractionalDigits() {
        return fractionalDigits;
    }

    /**
     * Set the fractional digits
     *
     * @param fractionalDigits the fractionalDigits to set
     */
    public void setFractionalDigits(int fractionalDigits) {
        // An int is assigned directly without going through the sanitizing advice.
        this.fractionalDigits = fractionalDigits;
    }

    /**
     * These body methods are the only writers of the three sanitized fields; they are
     * package-visible so the closures can call them.
     */
    static final void setCurrencyCodeBody(CurrencyData target, String currencyCode, JoinPoint point) {
        target.currencyCode = currencyCode;
    }

    static final void setSymbolBody(CurrencyData target, String symbol, JoinPoint point) {
        target.symbol = symbol;
    }

    static final void setDescriptionBody(CurrencyData target, String description, JoinPoint point) {
        target.description = description;
    }

    /**
     * Method names, owner type and parameter names must match the real setters, or the join points
     * will describe the wrong methods.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CurrencyData.java", CurrencyData.class);
        setCurrencyCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyCode", "com.garvonia.lp.currency.CurrencyData", "java.lang.String",
                "currencyCode", "", "void"), 28);
        setSymbolPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSymbol", "com.garvonia.lp.currency.CurrencyData", "java.lang.String",
                "symbol", "", "void"), 40);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.garvonia.lp.currency.CurrencyData", "java.lang.String",
                "description", "", "void"), 52);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
