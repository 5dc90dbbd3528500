package com.garvonia.lp.currency;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement
@SuppressWarnings("squid:S2053")
public class ExchangeRate implements Serializable {

    public static final String MediaType = "application/x-cl-exchange-rate+xml;Version=1";

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = -3767206836505208391L;

    private static final String ILLEGAL_SET_CALL = "Calls to this setter only allowed when Unmarshalling";

    /**
     * The source currency.
     */
    private ExamenCurrency sourceCurrency;

    /**
     * The target currency.
     */
    private ExamenCurrency targetCurrency;

    /**
     * The rate of exchange to the target currency (the amount in the target currency that will be equal to 1 in the source currency).
     */
    private BigDecimal exchangeRate;

    /**
     * The source of the exchange rate (who supplied this exchange rate)
     */
    private String exchangeRateSource;

    /**
     * The date that the exchange rate was current, null means the rate is not date specific.
     */
    private Date exchangeRateDate;

    /**
     * The originally requested target currency.
     */
    private ExamenCurrency requestedTargetCurrency;

    /**
     * This is true only between the beforeUnmarshal and afterUnmarshal callbacks that JAXB invokes
     * around filling an instance. All setters throw outside that window.
     */
    private boolean isUnmarshalling = false;

    /**
     * Static join point of the execution of {@link #setExchangeRateSource(String)}.
     */
    private static JoinPoint.StaticPart setExchangeRateSourceJoinPoint;

    static {
        // The join point must exist before the first setExchangeRateSource call. Static
        // initialisation guarantees that.
        initJoinPoints();
    }
    
    /**
     * JAXB needs a no-argument constructor. Fields stay null until unmarshalling sets them, so the
     * constructor null checks do not apply on this path.
     */
    public ExchangeRate() {
        // JAXB requires this
    }

    /**
     * The identity factory to instantiate a new {@link ExchangeRate} from with given {@link ExamenCurrency}.
     *
     * @param sourceCurrencyCode
     * @return a new identity ExchangeRate to transform from/to the given {@link ExamenCurrency}
     */
    public static ExchangeRate getInstance(String sourceCurrencyCode) {
        return getInstance(CurrencyMap.getCurrency(sourceCurrencyCode));
    }

    /**
     * The identity factory method to instantiate a new {@link ExchangeRate} with the given {@link ExamenCurrency}.
     *
     * @param sourceCurrency
     * @return a new identity ExchangeRate to transform from/to the given {@link ExamenCurrency}
     */
    public static ExchangeRate getInstance(ExamenCurrency sourceCurrency) {
        return getInstance(sourceCurrency, sourceCurrency, BigDecimal.ONE);
    }

    /**
     * The factory method to instantiate a new {@link ExchangeRate} with two given {@link ExamenCurrency}.
     *
     * @param sourceCurrencyCode
     * @param targetCurrencyCode
     * @param exchangeRate
     * @return a new ExchangeRate to transform from the {@link ExamenCurrency} to the other for a given {@link BigDecimal}
     */
    public static ExchangeRate getInstance(String sourceCurrencyCode, String targetCurrencyCode, BigDecimal exchangeRate) {
        return getInstance(CurrencyMap.getCurrency(sourceCurrencyCode), CurrencyMap.getCurrency(targetCurrencyCode), exchangeRate);
    }

    /**
     * The factory method to instantiate a new {@link ExchangeRate} with two given {@link ExamenCurrency}.
     *
     * @param sourceCurrency
     * @param targetCurrency
     * @param exchangeRate
     * @return a new ExchangeRate to transform from the {@link ExamenCurrency} to the other for a given {@link BigDecimal}
     */
    public static ExchangeRate getInstance(ExamenCurrency sourceCurrency, ExamenCurrency targetCurrency, BigDecimal exchangeRate) {
        return new ExchangeRate(sourceCurrency, targetCurrency, exchangeRate, null, null);
    }

    /**
     * The factory method to instantiate a new {@link ExchangeRate} with two given {@link ExamenCurrency}.
     *
     * @param sourceCurrencyCode
     * @param targetCurrencyCode
     * @param exchangeRate
     * @param exchangeRateSource
     * @param exchangeRateDate
     * @return a new ExchangeRate to transform from the {@link ExamenCurrency} to the other for a given {@link BigDecimal}
     */
    public static ExchangeRate getInstance(String sourceCurrencyCode, String targetCurrencyCode, BigDecimal exchangeRate, String exchangeRateSource, Date exchangeRateDate) {
        return new ExchangeRate(CurrencyMap.getCurrency(sourceCurrencyCode), CurrencyMap.getCurrency(targetCurrencyCode), exchangeRate, exchangeRateSource, exchangeRateDate);
    }

    /**
     * The factory method to instantiate a new {@link ExchangeRate} with two given {@link ExamenCurrency}.
     *
     * @param sourceCurrency
     * @param targetCurrency
     * @param exchangeRate
     * @param exchangeRateSource
     * @param exchangeRateDate
     * @return a new ExchangeRate to transform from the {@link ExamenCurrency} to the other for a given {@link BigDecimal}
     */
    public static ExchangeRate getInstance(ExamenCurrency sourceCurrency, ExamenCurrency targetCurrency, BigDecimal exchangeRate, String exchangeRateSource, Date exchangeRateDate) {
        return new ExchangeRate(sourceCurrency, targetCurrency, exchangeRate, exchangeRateSource, exchangeRateDate);
    }

    /**
     * Creates a new ExchangeRate instance.
     *
     * @param sourceCurrency
     * @param targetCurrency
     * @param exchangeRate
     */
    private ExchangeRate(ExamenCurrency sourceCurrency, ExamenCurrency targetCurrency, BigDecimal exchangeRate, String exchangeRateSource, Date exchangeRateDate) {
        // Both currencies are required. A string code that does not resolve to a currency ends up
        // here as a NullPointerException.
        if (sourceCurrency == null) {
            throw new NullPointerException("sourceCurrency is null");
        }
        if (targetCurrency == null) {
            throw new NullPointerException("targetCurrency is null");
        }
        this.requestedTargetCurrency = targetCurrency;
        // A null rate turns this into an identity rate (target becomes source, rate 1, no source
        // or date), while requestedTargetCurrency keeps the caller's target. For example, EUR to
        // USD with a null rate converts EUR to EUR and still reports USD as requested.
        if (exchangeRate == null) {
            // Set currency to an identity exchange Rate because the Value is null.
            targetCurrency = sourceCurrency;
            exchangeRate = BigDecimal.ONE;
            exchangeRateSource = null;
            exchangeRateDate = null;
        }
        this.sourceCurrency = sourceCurrency;
        this.targetCurrency = targetCurrency;
        this.exchangeRate = exchangeRate;
        this.exchangeRateSource = exchangeRateSource;
        this.exchangeRateDate = exchangeRateDate;
    }

    /**
     * Returns exchangeRate to the target currency (the amount in the target currency that will be equal to 1 in the source currency);
     * @return exchange rate
     */
    public final BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * Returns the source currency.
     * @return the source currency
     */
    public final ExamenCurrency getSourceCurrency() {
        return this.sourceCurrency;
    }

    /**
     * Returns the target currency.
     * <br/>If an ExchangeRate is instantiated with a null rate
     * the target currency of the exchange rate will be changed to 
     * the source currency to an identity exchange Rate of
     * value 1, to not loose any amount on any currency-to-currency-conversion.
     * 
     * @return the target currency, or the source currency if an ExchangeRate is instantiated with a null rate
     */
    public final ExamenCurrency getTargetCurrency() {
        return this.targetCurrency;
    }

    /**
     * Returns the requested target currency.
     * <br/>If an ExchangeRate is instantiated with a null rate
     * the target currency of the exchange rate will be changed to 
     * the source currency to an identity exchange Rate of
     * value 1, to not loose any amount on any currency-to-currency-conversion
     * but it will keep the requested target currency for history.
     * 
     * @return the requested target currency, also if an ExchangeRate is instantiated with a null rate
     */
    public final ExamenCurrency getRequestedTargetCurrency() {
        return this.requestedTargetCurrency;
    }

    /**
     * @return true if the target currency is not the same instance as the requested target currency
     */
    public final boolean forceAsSubmitted() {
        // This compares references, not equals. It is true only when a null rate replaced the
        // target, or when the caller passed a different but equal instance. Identity rates built
        // on purpose return false.
        if(this.targetCurrency != this.requestedTargetCurrency) {
            return true;
        }
        return false;
    }

    /**
     * Returns exchangeRateSource.
     * @return exchangeRateSource
     */
    public final String getExchangeRateSource() {
        return this.exchangeRateSource;
    }

    /**
     * Returns exchangeRateDate.
     * @return exchangeRateDate
     */
    public final Date getExchangeRateDate() {
        return this.exchangeRateDate;
    }

    /**
     * Method to test if this instance is an identity exchange rate
     *
     * @return true if sourceCurrency == target currency
     */
    public final boolean isIdentityExchangeRate() {
        // This uses equals, unlike forceAsSubmitted, so separate but equal currency instances
        // count as identity.
        return this.sourceCurrency.equals(this.targetCurrency);
    }

    /**
     * Convert the given {@link Money} to the targetCurrency.<br />
     * The case {@literal Money == Money.NCZERO} will produce {@link CurrencyMap#getZero(String)} of the targetCurrency.
     * 
     * @param m
     * @return a new instance of {@link Money} with the targetCurrency.
     * @throws IllegalArgumentException If the given {@link Money} does NOT matches the sourceCurrency
     */
    public Money convert(Money m) {
        // Money.NCZERO is matched by identity and maps to the target currency's zero, skipping the
        // currency check that follows.
        if (m == Money.NCZERO) {
            return CurrencyMap.getZero(this.targetCurrency.getCurrencyCode());
        }
        // A Money value in any currency other than the source is rejected, even on an identity
        // rate.
        if (!this.sourceCurrency.equals(m.getCurrency())) {
            throw new IllegalArgumentException("Currency mismatch: ExchangeRate source currency (" + this.sourceCurrency + ") != Money currency(" + m.getCurrency() + ")");
        }
        if (this.sourceCurrency.equals(this.targetCurrency)) {
            // An identity rate returns the same Money instance rather than a new one.
            return m;
        }
        // The product is unrounded here. For example, 10.00 times 1.2345 is 12.345000 with scale
        // 6.
        return Money.valueOf(m.getAmount().multiply(this.exchangeRate), this.targetCurrency);
    }

    /**
     * Convert the given {@link BigDecimal} to the targetCurrency.<br />
     * It will simply apply the exchangeRate on the given {@link BigDecimal} and will NOT do any checks.
     * 
     * @param amount
     * @return the converted amount, or null if the given amount is null
     */
    public BigDecimal convertAmount(BigDecimal amount) {
        // There is no currency check and no rounding, and the result scale is the sum of both
        // scales.
        return (amount == null ? null : amount.multiply(this.exchangeRate));
    }

    /**
     * Revert the conversion made by a call to convert.
     *
     * @param m {@link Money} instance to convert back to the source currency
     * @return the reverted {@link Money}
     * @throws IllegalArgumentException If the given {@link Money} does NOT matches the targetCurrency
     */
    public Money revert(Money m) {
        // NCZERO maps to the source currency's zero, mirroring convert.
        if (m == Money.NCZERO) {
            return CurrencyMap.getZero(this.sourceCurrency.getCurrencyCode());
        }
        if (!this.targetCurrency.equals(m.getCurrency())) {
            throw new IllegalArgumentException("Currency mismatch: ExchangeRate target currency ("+this.targetCurrency+") != Money currency("+m.getCurrency()+")");
        }
        if (this.targetCurrency.equals(this.sourceCurrency)) {
            return m;
        }
        // The quotient is fixed at 15 places HALF_EVEN because many rates give non-terminating
        // decimals, which would make an unbounded divide throw. For example, 100 at rate 3 gives
        // 33.333333333333333.
        BigDecimal dividedAmount = m.getAmount().divide(this.exchangeRate, 15, RoundingMode.HALF_EVEN);
        return Money.valueOf(dividedAmount, this.sourceCurrency);
    }

    /**
     * Creates a copy of this instance
     *
     * @return copy
     */
    public ExchangeRate copy() {
        // This passes the effective target as the requested one, so the copy of a rate built with
        // a null rate loses the original requested currency, and its forceAsSubmitted() returns
        // false.
        return new ExchangeRate(this.sourceCurrency, this.targetCurrency, this.exchangeRate, this.exchangeRateSource, this.exchangeRateDate);
    }

    /**
     * Inverts this ExchangeRate.
     *
     * @return the inverted exchange rate
     */
    public ExchangeRate invert() {
        // The inverse is rounded to 12 places HALF_EVEN, so inverting twice need not restore the
        // rate. For example, 3 becomes 0.333333333333, and inverting that does not give 3 back. A
        // zero rate makes the division throw ArithmeticException.
        return new ExchangeRate(this.targetCurrency, this.sourceCurrency, BigDecimal.ONE.divide(this.exchangeRate, 12, BigDecimal.ROUND_HALF_EVEN), this.exchangeRateSource, this.exchangeRateDate);
    }

    /**
     * See <code>java.lang.Object.toString()</code>
     */
    @Override
    @SuppressWarnings("squid:S1186")
    public String toString() {
        // toPlainString avoids exponent notation, so a rate of 1E-7 prints as 0.0000001.
        return "1 " + this.sourceCurrency + " = " + this.exchangeRate.toPlainString() + " " + this.targetCurrency;
    }

    /**
     * See <code>java.lang.Object.hashCode()</code>
     */
    @Override
    @SuppressWarnings("squid:S2116")
    public int hashCode() {
        final int prime = 31;
        // BigDecimal.hashCode depends on scale, matching equals below, so 1.5 and 1.50 hash and
        // compare as different rates.
        int result = this.exchangeRate.hashCode();
        result = (prime * result) + this.sourceCurrency.hashCode();
        result = (prime * result) + this.targetCurrency.hashCode();
        return result;
    }

    /**
     * See <code>java.lang.Object.equals()</code>
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ExchangeRate other = (ExchangeRate)obj;
        // Only rate, source and target take part. Requested target, source name and date are
        // ignored, so rates from different suppliers or dates can be equal.
        if (this.exchangeRate.equals(other.exchangeRate) && this.sourceCurrency.equals(other.sourceCurrency) && this.targetCurrency.equals(other.targetCurrency)) {
            return true;
        }
        return false;
    }

    /**
     * JAXB calls this by name before setting properties. It opens the window in which setters are
     * accepted.
     */
    private void beforeUnmarshal(Unmarshaller u, Object parent) {
        this.isUnmarshalling = true;
    }
    
    /**
     * JAXB calls this after properties are set. It closes the window, so later setter calls throw
     * IllegalStateException.
     */
    private void afterUnmarshal(Unmarshaller u, Object parent) {
        this.isUnmarshalling = false;
    }
    
    /**
     * The setters exist only so JAXB can populate instances. Outside unmarshalling, instances stay
     * fixed after construction.
     */
    public void setSourceCurrency(ExamenCurrency sourceCurrency) {
        if(this.isUnmarshalling) {
            this.sourceCurrency = sourceCurrency;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }

    public void setTargetCurrency(ExamenCurrency targetCurrency) {
        if(this.isUnmarshalling) {
            this.targetCurrency = targetCurrency;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }
    
    public void setExchangeRate(BigDecimal exchangeRate) {
        if(this.isUnmarshalling) {
            this.exchangeRate = exchangeRate;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }
    
    /**
     * Runs the setter body through the HTML sanitizing advice.
     */
    public void setExchangeRateSource(String exchangeRateSource) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setExchangeRateSourceJoinPoint, this, this, exchangeRateSource);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = exchangeRateSource;
            state[2] = joinPoint;
            // The setter body is reached only through the closure, so the field is assigned only
            // when the advice runs it. The unmarshalling check happens inside that body.
            advice.sanitizeHtml(new ExchangeRateSourceClosure(state).linkClosureAndJoinPoint(69648), exchangeRateSource);
        } catch (Throwable thrown) {
            // Anything thrown, including the IllegalStateException from the body or checked
            // throwables, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }
    
    public void setExchangeRateDate(Date exchangeRateDate) {
        if(this.isUnmarshalling) {
            this.exchangeRateDate = exchangeRateDate;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }

    public void setRequestedTargetCurrency(ExamenCurrency requestedTargetCurrency) {
        if(this.isUnmarshalling) {
            this.requestedTargetCurrency = requestedTargetCurrency;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }

    /**
     * Body of {@link #setExchangeRateSource(String)}, invoked by the advice through {@link ExchangeRateSourceClosure}.
     */
    static final void setExchangeRateSourceBody(ExchangeRate target, String exchangeRateSource, JoinPoint joinPoint) {
        // This is the actual assignment, guarded by the same unmarshalling window as the other
        // setters.
        if(target.isUnmarshalling) {
            target.exchangeRateSource = exchangeRateSource;
        } else {
            throw new IllegalStateException(ILLEGAL_SET_CALL);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExchangeRate.java", ExchangeRate.class);
        setExchangeRateSourceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExchangeRateSource", "com.garvonia.lp.currency.ExchangeRate",
                "java.lang.String", "exchangeRateSource", "", "void"), 367);
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without being declared. The return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
    
}
