package com.garvonia.lp.currency;

import com.garvonia.core.data.Immutable;
import com.garvonia.util.BigDecimalConstants;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.Transient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * The Money class supports money of arbitrary precision. An instance of a Money object
 * is an immutable comprised of a BigDecimal for the amount and an ExamenCurrency object for the
 * currency.
 *
 * This class supports NCZERO, which allows operations to be performed on a Money object without knowing the currency. The
 * assumption is the currency will be a final determination on the first operation with a non-NCZERO Money object.
 * The inverse of this is true with Money.NONE. NONE does not allow any operations to be performed against it, including
 * Money.NCZERO.
 */
@XmlJavaTypeAdapter(MoneyAdapter.class)
public class Money implements Comparable<Money>, Serializable, Immutable {

	private static final long serialVersionUID = 4682748732898565886L;

	/*
     * Convenience methods used in unit testing
     */
    public static Money createUSDMoneyForTest( double amnt ) {

        return new Money( BigDecimal.valueOf(amnt));
    }

    public static Money createUSDMoneyForTest( BigDecimal amnt ) {

        return new Money( amnt);
    }

    /**
     * Test-only constructor: creates a Money in the ExamenCurrency.USDForTest currency
     * whose zero is NCZERO.
     */
    private Money( BigDecimal amnt ) {

        // Because zero is NCZERO rather than this, a test Money is never isZero(), even when its
        // amount is 0.
        amount = amnt;
        currency = ExamenCurrency.USDForTest;
        zero = Money.NCZERO;
    }

    // Convenience method for internal use to create a Money instance
    private Money( BigDecimal bd, Money zero ) {

        amount = bd;

        // With no zero given, the instance has no currency. A non-null amount makes it its own
        // zero, as NCZERO is; a null amount leaves zero null, as NONE has.
        if( zero == null ) {
            if( amount == null )
                this.zero = null;
            else
                this.zero = this;
        }
        else {
            this.zero = zero;
            // The currency is always taken from the zero, so a Money and its zero never disagree
            // on currency.
            this.currency = zero.getCurrency();
        }
    }

    private BigDecimal amount;
    private ExamenCurrency currency;
    /**
     * Cache for toString() and hashCode(). It is transient, so it is rebuilt lazily after
     * deserialization.
     */
    private transient String normalizedString = null;
    /**
     * Zero-ness is an identity test against this field. It is transient, and readResolve() links
     * it again from CurrencyMap.
     */
    private transient Money zero;

    public static final String NONE_STRING = "NONE";

    // Join point descriptors for the HTML sanitizing advice on the string setters
    private static JoinPoint.StaticPart setCurrencyCodePart;
    private static JoinPoint.StaticPart setNormalizedStringPart;

    static {
        initJoinPoints();
    }

    /**
     * NCZERO has amount 0, a null currency and is its own zero, so it passes every currency check.
     * NONE has a null amount and a null zero, so it is never a zero and fails every check.
     */
    public static final Money NCZERO = new Money( BigDecimal.ZERO, null );
    public static final Money NONE = new Money( null, null );

    // Creates the zero instance for the given currency.
    public Money( ExamenCurrency cur ) {

        amount = BigDecimal.ZERO;
        currency = cur;
        zero = this;
    }

    /*
     * Math methods
     */

    /**
     * Returns a Money object whose value is the absolute value of this Money object.
     * @return a Money object whose value is the absolute value of this Money object
     */
    public final Money abs() {

        // signum() throws for NONE, so abs() throws for NONE too.
        return signum() < 0 ? valueOf( amount.negate(), currency ) : this;
    }

    /**
     * Returns a Money object whose value is the sum of this Money object and an
     * Money object.
     * @param val the Money object to be added to this Money object.
     * @return a Money object whose value is the sum of this Money object and val.
     */
    public final Money add( Money val ) {
    	
    	// Throws a RuntimeException if the target and given
    	// Money objects are of different currency types.
        currencyCheck( val );

        // If this is a zero, the result is val. When val is NCZERO, this is kept so that a
        // currency-specific zero wins over NCZERO. For example, NCZERO + 0USD gives 0USD.
        if ( this == zero )
            return val != NCZERO ? val : this;
        
        if ( val.isZero() )
            return this;
        
        return valueOf( amount.add( val.amount ), currency );
    }

    /*
     * Comparison/equality methods
     */

    @Override
    public final int compareTo( Money that ) {

        // Make sure the currency types are the same. Throw an exception if they are different.
        currencyCheck( that );

        // Only reached when neither side is NONE, and NCZERO compares against any currency by
        // amount alone.
        if (this == that)
            return 0;

        // BigDecimal.compareTo() ignores scale
        return amount.compareTo( that.amount );
    }

    /**
     * Checks the Money object to verify that it is a valid instance against which currency operations can be invoked.
     * The object is invalid if it is the NONE instance.
     */
    private void currencyCheck( Money that ) {

        // Check if the this object is valid. If either this or that is the NONE instance, then an exception is thrown.
        if( ( this == NONE ) || ( that == NONE ) )
            throw new UnsupportedOperationException( "Operation not allowed against NONE instance" );

        // Check if either this or that object is the NCZERO instance. If so then return because if either object is zero regardless of currency it will be addable.
        if( ( this == NCZERO ) || ( that == NCZERO ) )
            return;

        // At this point if must be true that both this and that are valid currencies. Just check to make sure they are the same currency.
        if( !currency.equals( that.currency ) ) {
            // Only reached when neither side is NCZERO, so both currencies are non-null.
            throw new RuntimeException( "Currency mismatch: " + currency + "!=" + that.currency );
        }
    }

    /**
     * Returns a Money object whose value is (this / divisor),
     * with a scale of 15 while rounding using the HALF_EVEN rounding mode.
     * A zero Money object is returned unchanged unless the divisor is zero.
     * @param divisor - value by which this Money object is to be divided.
     * @return a Money object whose value is (this / divisor) and whose scale is 15.
     * @throws ArithmeticException - if divisor is zero
     */
    public final Money divide( BigDecimal divisor ) {

        return divide( divisor, 15 );
    }

    /**
     * Returns a Money object whose value is (this / divisor) with a scale of 15
     * and the specified rounding mode roundingMode.
     * A zero Money object is returned unchanged unless the divisor is zero.
     * @param divisor value by which this Money object is to be divided.
     * @param roundingMode rounding mode to apply.
     * @return a Money object whose value is (this / divisor)
     * @throws ArithmeticException - if divisor is zero
     */
    public final Money divide( BigDecimal divisor, RoundingMode roundingMode ) {

        return divide( divisor, 15, roundingMode );
    }

    /**
     * Returns a Money object whose value is (this / divisor) with the scale scale
     * using the rounding mode HALF_EVEN.
     * A zero Money object is returned unchanged unless the divisor is zero.
     * @param divisor value by which this Money object is to be divided.
     * @param scale scale of the Money object quotient to be returned
     * @return a Money object whose value is (this / divisor), and whose scale is scale.
     * @throws ArithmeticException - if divisor is zero
     */
    public final Money divide( BigDecimal divisor, int scale ) {

        // round by default is HALF_EVEN
        return divide( divisor, scale, 6 );
    }

    /**
     * Returns a Money object whose value is (this / divisor) with the scale scale
     * and the rounding mode roundingMode.
     * A zero Money object is returned unchanged unless the divisor is zero.
     * @param divisor value by which this Money object is to be divided.
     * @param scale scale of the Money object quotient to be returned
     * @param roundingMode rounding mode to apply
     * @return a Money object whose value is (this / divisor) with the scale scale
     * and the rounding mode roundingMode.
     */
    public final Money divide( BigDecimal divisor, int scale, int roundingMode ) {

        // if called by NONE instance
        if( isNone() ) {
            throw new RuntimeException( "divide() not allowed against NONE instance" );
        }

        // a zero dividend stays zero regardless of currency
        if( ( this == zero ) && ( divisor.compareTo( BigDecimal.ZERO ) != 0 ) ) {
            return this;
        }

        // For example, 1 / 3 at scale 15 gives 0.333333333333333 in this currency.
        return Money.valueOf( amount.divide( divisor, scale, roundingMode ), currency );
    }

    /**
     * Returns a Money object whose value is (this / divisor) with the scale scale
     * and the rounding mode roundingMode.
     * A zero Money object is returned unchanged unless the divisor is zero.
     * @param divisor value by which this Money object is to be divided.
     * @param scale scale of the Money object quotient to be returned
     * @param roundingMode rounding mode to apply
     * @return a Money object whose value is (this / divisor) with the scale scale
     * and the rounding mode roundingMode.
     */
    public final Money divide( BigDecimal divisor, int scale, RoundingMode roundingMode ) {

        // if called by NONE instance
        if( isNone() ) {
            throw new RuntimeException( "divide() not allowed against NONE instance" );
        }

        // a zero dividend stays zero regardless of currency
        if( ( this == zero ) && ( divisor.compareTo( BigDecimal.ZERO ) != 0 ) ) {
            return this;
        }

        return Money.valueOf( amount.divide( divisor, scale, roundingMode ), currency );
    }
    
    
    /**
     * Divide with the HALF_EVEN rounding mode and a scale of 15.
     * A zero Money object is returned unchanged.
     * @param divisor
     * @return Money whose value is the quotient
     */
    public final Money divide( Money divisor ) {

    	// Make sure the currency types are the same. Throw an exception if they are different.
        currencyCheck( divisor );
    	
    	// Perhaps this method should include the rounding mode and scale parameters in its signature.
        if ( this == zero )
        	return this;
        
        if ( divisor.isZero() )
            throw new ArithmeticException( "divisor is zero" );
        
        // The result is a ratio, but it is still returned as Money in this currency.
        BigDecimal bd = amount.divide( divisor.amount, 15, RoundingMode.HALF_EVEN );
            	
        return Money.valueOf( bd, currency );
    }
    
    
    public final Money divide( Money divisor, int scale ) {

    	// Make sure the currency types are the same. Throw an exception if they are different.
        currencyCheck( divisor );

    	// Perhaps this method should include the rounding mode and scale parameters in its signature.
        if ( this == zero )
        	return this;
        
        if ( divisor.isZero() )
            throw new ArithmeticException( "divisor is zero" );
        
        BigDecimal bd = amount.divide( divisor.amount, scale, RoundingMode.HALF_EVEN );
            	
        return Money.valueOf( bd, currency );
    }

    
    @Override
    public final boolean equals( Object o ) {
   	
        if( this == o )
        	return true;
        
        // NONE is equal to no other instance
        if( this == Money.NONE || o == Money.NONE )
        	return false;
        
        if( !( o instanceof Money ) )
            return false;
        
        Money that = ( Money )o;
        
        // NCZERO matches regardless of currency
        if ( (this != Money.NCZERO) && (that != Money.NCZERO )){
            // Any zero equals NCZERO. Currencies are compared only when neither side is NCZERO.
            if ( !currency.equals( that.currency ) ){
                return false;
            }
        }
            
        // compareTo ignores scale, so 1.0USD equals 1.00USD. normalize() strips trailing zeros so
        // that both also hash alike.
        if( ( amount.compareTo( that.amount ) != 0 ) ) {
            return false;
        }
        
        return true;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
        this.normalizedString = null;
    }

    public final ExamenCurrency getCurrency() {
        return currency;
    }
    
    public void setCurrency( ExamenCurrency currency ) {
        this.currency = currency;
        this.normalizedString = null;
    }
    
    public final String getCurrencyCode() {
        // NCZERO and NONE have no currency, so null is returned instead of dereferencing it.
        return ( this == Money.NCZERO || this == Money.NONE ) ? null : currency.getCurrencyCode();
    }

    // Runs through the HTML sanitizing advice, which proceeds to setCurrencyCodeBody
    public void setCurrencyCode( String currencyCode ) {
        try {
            JoinPoint point = Factory.makeJP( setCurrencyCodePart, this, this, currencyCode );
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyCode, point };
            // The closure runs setCurrencyCodeBody only when the advice proceeds with the value.
            advice.sanitizeHtml( new CurrencyCodeSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), currencyCode );
        } catch( Throwable t ) {
            // Rethrows checked exceptions from the advice without declaring them.
            throw sneakyThrow( t );
        }
    }

    private String getNormalizedString() {
        if( normalizedString == null )
            normalizedString = normalize();
        return normalizedString;
    }

    // Runs through the HTML sanitizing advice, which proceeds to setNormalizedStringBody
    public void setNormalizedString( String normalizedString ) {
        try {
            JoinPoint point = Factory.makeJP( setNormalizedStringPart, this, this, normalizedString );
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, normalizedString, point };
            // The closure stores the value through setNormalizedStringBody, which replaces the
            // cached toString() and hashCode() text.
            advice.sanitizeHtml( new NormalizedStringSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), normalizedString );
        } catch( Throwable t ) {
            throw sneakyThrow( t );
        }
    }

    // The currency code is derived from the currency, so nothing is stored.
    static final void setCurrencyCodeBody( Money money, String currencyCode, JoinPoint point ) {
    }

    static final void setNormalizedStringBody( Money money, String normalizedString, JoinPoint point ) {
        // Bypasses the advice; only the closure calls this.
        money.normalizedString = normalizedString;
    }

    private String normalize() {
        String s;

        // NONE must be tested first, because its amount is null.
        if( isNone() ) {
            s = NONE_STRING;
        }
        else if( isZero() ) {
            // Every zero prints as "0" plus its currency code. NCZERO prints as plain "0" because
            // its currency is null.
            s = "0";
        }
        else if( amount.scale() <= 0 ) {
            // A scale of 0 or less has no fraction. For example, 1E+3 prints as "1000".
            s = amount.toPlainString();
        }
        else {
            // toPlainString includes fractional zeroes, so normalize
            s = amount.toPlainString();
            // Scans back over trailing zeros. For example, "12.3400" becomes "12.34" and "5.000"
            // becomes "5", because a bare '.' is dropped.
            int i = s.length();
            while( ( --i >= 0 ) && ( s.charAt( i ) == '0' ) );
            // keep the last significant digit, but drop a trailing '.'
            if( ( i >= 0 ) && ( s.charAt( i ) != '.' ) ) {
                i++;
            }
            if( i < 0 ) { // this probably never happens, as a fractional plain string contains '.'
                s = "0";
            }
            else {
                s = s.substring( 0, i );
            }
        }

        // The code is appended with no separator, for example "12.34USD". valueOf(String) parses
        // this form back.
        return ( currency == null ) ? s : s.concat( currency.getCurrencyCode() );
    }

    /**
     * Unlike comparing a Money with NCZERO directly, this call will work with any zero Money instance.
     * @return true if this is the zero instance of its currency
     */
    @Transient
    public final boolean isZero() {
        // This is true only for the shared zero instance. valueOf maps every numerically zero
        // amount, such as 0.00, to that instance.
        if ( this == zero ){
        	return true;
        } else {
        	return false;
        }
    }

    @Transient
    public final boolean isNone() {
        if ( this == NONE ){
        	return true;
        } else {
        	return false;
        } 
    }


    // Allows application to know the smallest defined fractional unit for the currency.
    @Transient
    public final Money getOneFractionalUnit() {
    	if (isNone())
    		throw new UnsupportedOperationException("getOneFractionalUnit() not allow against NONE instance");
    	
    	if (this == NCZERO)
    		throw new UnsupportedOperationException("getOneFractionalUnit() not allow against NCZERO instance");
    	
    	BigDecimal val;
    	// Only 0 to 4 fractional digits are supported. For example, 2 digits give 0.01 in that
    	// currency.
    	switch ( this.currency.getFractionalDigits() ) {
    		case 0: val = BigDecimal.ONE; break;
    		case 1: val = BigDecimalConstants.ONE_TENTH; break;
    		case 2: val = BigDecimalConstants.ONE_HUNDREDTH; break;
    		case 3: val = BigDecimalConstants.ONE_THOUSANDTH; break;
    		case 4: val = BigDecimalConstants.ONE_TEN_THOUSANDTH; break;
    		default: throw new IllegalStateException( "Unexpected number of fractional digits (" +
    				this.currency.getFractionalDigits() + ")for currency: " + this.currency );
    	}
    	
    	// Must return a new Money, it cannot be null, or zero
    	return Money.valueOf(val, this.currency);
    }
    
    @Override
    public final int hashCode() {
        // Every zero amount equals NCZERO, so all of them hash as NCZERO does.
        if( this != NONE && amount.signum() == 0 )
            return NCZERO.getNormalizedString().hashCode();
        // The hash uses the normalized text, so amounts that differ only in scale hash alike.
        return getNormalizedString().hashCode();
    }

    /**
     * Returns a Money object whose value is (-this).
     * @return -this.
     */
    public final Money negate() {
    
    	// NONE is returned unchanged here, unlike most other operations, which throw.
    	if( this.isNone() )
    		return this;
    	
    	if ( this == this.zero )
    		return this;
    		
        return valueOf( this.amount.negate(), this.currency );
    }

    /**
     * Returns the maximum of this Money object and val.
     * @param val value with which the maximum is to be computed.
     * @return the Money object whose value is the maximum of this Money object and val.
     */
    public Money max( Money val ) {
        // On a tie, this is returned. NONE on either side throws in compareTo.
        return ( compareTo( val ) >= 0 ? this : val );
    }

    /**
     * Returns the minimum of this Money object and val.
     * @param val value with which the minimum is to be computed.
     * @return the Money object whose value is the minimum of this Money object and val.
     */
    public Money min( Money val ) {
        return ( compareTo( val ) <= 0 ? this : val );
    }

    
    /**
     * Throws UnsupportedOperationException in case of NONE, returns self if zero.
     */
    public final Money movePointLeft( int n ) {
    	
    	if ( isNone() )
    		throw new UnsupportedOperationException( "movePointLeft() not allowed against NONE instance" );
    	
    	if ( this == zero )
    		return this;
    	
    	return valueOf( amount.movePointLeft( n ), currency );
    }
    
    
    /**
     * Throws UnsupportedOperationException in case of NONE, returns self if zero.
     */
    public final Money movePointRight( int n ) {
    	
    	if ( isNone() )
    		throw new UnsupportedOperationException( "movePointRight() not allowed against NONE instance" );
    	
    	if ( this == zero )
    		return this;
    	
    	return valueOf( amount.movePointRight( n ), currency );
    }
    
    /**
     * Returns a Money whose value is (this * multiplicand).
     * Throws UnsupportedOperationException in case of NONE, returns self if zero.
     * @param multiplicand
     * @return Money that is the value of this, multiplied
     */
    public final Money multiply(BigDecimal multiplicand) {
        if ( this == Money.NONE )
            throw new UnsupportedOperationException( "multiply() not allowed against NONE instance" );
        
        // A non-zero amount times a zero multiplicand also yields the currency's zero, through
        // valueOf.
        if ( this == zero )
            return zero;
    	
        return Money.valueOf( amount.multiply( multiplicand ), currency );
    }
    
    /**
     * Returns a Money whose value is (this * multiplicand).
     * If either operand is zero, the zero of this Money is returned, or the zero of the
     * multiplicand when this is NCZERO. Passing NONE on either side throws.
     * @param multiplicand
     * @return Money that is the value of this, multiplied
     */
    public final Money multiply(Money multiplicand) {
    	
        currencyCheck( multiplicand );
    	
    	if (this == zero || multiplicand.isZero() ){
    		// NCZERO times a currency amount yields that currency's zero, so the result gains a
    		// currency. Otherwise the result is this currency's zero.
    		return this == Money.NCZERO ? multiplicand.zero : zero;
    	}
    	
    	// Reached only when neither side is zero, so the currency is non-null here.
    	return Money.valueOf ( this.amount.multiply( multiplicand.amount ), currency );
    }


    /**
     * Returns a Money that is a round of this Money
     * using the fractional digit scale defined by the currency and the rounding mode
     * HALF_EVEN. NONE and zero instances are returned unchanged.
     * @return Money that is a round of this Money
     */
    public final Money round() {
    	
    	if( this.isNone() )
    		return this;
    	
    	if ( this == this.zero )
    		return this;
    
    	// Rounds HALF_EVEN to the currency's digits. For example, with 2 digits, 2.345 becomes
    	// 2.34 and 2.355 becomes 2.36.
    	return this.round( this.currency.getFractionalDigits() );
    }
    
    public final Money round( RoundingMode roundingMode ) {
    	
    	if( this.isNone() )
    		return this;
    	
    	if ( this == this.zero )
    		return this;
    	
    	return this.round( this.currency.getFractionalDigits(), roundingMode );
    }
    
    public final Money round( int scale ) {
    	
    	// The int 6 is BigDecimal.ROUND_HALF_EVEN.
    	return this.round( scale, 6 );
    }
    
    public final Money round( int scale, int roundingMode ) {
    	
    	if( this.isNone() )
    		return this;
    	
    	if ( this == this.zero )
    		return this;
    	
        // Nothing to do
    	if( scale == this.amount.scale() )
    		return this;
    	
    	return Money.valueOf( this.amount.setScale( scale, roundingMode ), this.currency );
    }
    
    public final Money round( int scale, RoundingMode roundingMode ) {
    
    	if( this.isNone() )
    		return this;
    	
    	if ( this == this.zero )
    		return this;
    	
        // Nothing to do
    	if( scale == this.amount.scale() )
    		return this;
    	
    	return Money.valueOf( this.amount.setScale( scale, roundingMode ), this.currency );
    }

    /**
     * Returns the signum function of this Money object.
     * @return -1, 0 or 1 as the value of this Money is negative, zero or positive.
     */
    public final int signum() {

        if ( this == Money.NONE )
            throw new UnsupportedOperationException( "signum() not allowed against NONE instance" );
        
        return amount.signum();
    }

    /**
     * Returns a Money object whose value is (this - val).
     * Throws UnsupportedOperationException if either operand is NONE. Nulls explode.
     */
    public final Money subtract(Money val) {
    	
        currencyCheck( val );

        // NCZERO - 5USD gives -5USD, because negate keeps val's currency. Subtracting NCZERO from
        // a zero leaves this.
        if ( this == zero )
            return val == NCZERO ? this : val.negate();

        if ( val.isZero() )
            return this;

        // Equal amounts give this currency's shared zero, so isZero() holds on the result.
        if ( compareTo( val ) == 0 )
            return zero;

        return valueOf( amount.subtract( val.amount ), currency );
    }

    /**
     * Returns a string representation of this Money object.
     * NCZERO is normalized with the currency code. This way it is comparable against other Moneys
     * @return a decimal string representation of this Money object.
     */
    @Override
    public final String toString() {
        return this.getNormalizedString();
    }

    public final String toPlainString() {
        // Unlike toString(), this keeps trailing zeros and omits the currency code.
        return ( this == Money.NONE ) ? Money.NONE_STRING : this.amount.toPlainString();
    }


    /**
     * Translates a BigDecimal value and an instance of ExamenCurrency to a Money object's unscaled value and scale.
     * @param amount value of the Money to be returned.
     * @param currency currency of the Money object to be returned.
     * @return a Money object whose value is (amount)
     * @throws IllegalArgumentException - if amount is null, if currency is null, or if its currency code is invalid.
     */
    public static Money valueOf( BigDecimal amount, ExamenCurrency currency ) {
    	
    	if ( currency == null )
    		throw new IllegalArgumentException( "currency is null" );
    	
    	return valueOf( amount, currency.getCurrencyCode() );
    }

    /**
     * Translates a BigDecimal value and an instance of a currency code to a Money object's unscaled value and scale.
     * @param amount value of the Money to be returned.
     * @param currencyCode currency code for the Money object to be returned.
     * @return a Money object whose value is (amount)
     * @throws IllegalArgumentException - if amount is null, or if currencyCode is invalid.
     * Returns * ZERO where appropriate.
     */
    public static Money valueOf( BigDecimal amount, String currencyCode ) {

        if ( amount == null )
            throw new IllegalArgumentException( "amount is null" );
        
        // A null result means the code is unknown.
        Money z = CurrencyMap.getZero( currencyCode );
        
        if ( z == null )
        	throw new IllegalArgumentException( "Invalid currencyCode: " + currencyCode );
        
        // Return the zero for the given currency
        if ( BigDecimal.ZERO.compareTo( amount ) == 0 ){
        	return z;
        }
        
        return new Money( amount, z );
    }

    /**
     * Translates a BigDecimal string and a currency code to a Money object's unscaled value and scale.
     * @param amount value of the Money to be returned.
     * @param currencyCode currency code of the Money object to be returned.
     * @return a Money object whose value is (amount)
     * @throws IllegalArgumentException - if amount is null, or if the currency code specified is invalid.
     */
    public static Money valueOf( String amount, String currencyCode ) {

        if ( amount == null )
            throw new IllegalArgumentException( "amount is null" );
    	
    	// new BigDecimal throws NumberFormatException for text it cannot parse.
    	return Money.valueOf( new BigDecimal( amount ), currencyCode );
    }

    /**
     * Translates a BigDecimal and currency code string to a Money object's unscaled value and currency.
     * @param amountWithCurrencyCode value of the Money to be returned along with the currency code.
     * @return a Money object whose value is (amountWithCurrencyCode)
     * @throws IllegalArgumentException - if amountWithCurrencyCode is null.
     * @throws NumberFormatException - if the value in amountWithCurrencyCode is the empty string.
     * @throws NumberFormatException - if the value in amountWithCurrencyCode does not contain a currency code.
     * @throws IllegalArgumentException - if the currency code specified is invalid
     */
    public static Money valueOf( String amountWithCurrencyCode ) {
        // Checked before the null test. equals(null) is false, so a null still reaches the throw
        // below.
        if( NONE_STRING.equals( amountWithCurrencyCode ) )
            return Money.NONE;

        if( amountWithCurrencyCode == null )
            throw new IllegalArgumentException( "amountWithCurrencyCode is null" );

        int len = amountWithCurrencyCode.length();

        if ( len == 0 ) {
        	throw new NumberFormatException();
        }

        // "0" is the form NCZERO prints, so it parses back to NCZERO.
        if( "0".equals( amountWithCurrencyCode ) )
            return Money.NCZERO;
        else {
            // Find the currency code
            int i = len - 3;

            if( i < 0 )
                i = 0;

            while( i < len ) {
                if( Character.isDigit( amountWithCurrencyCode.charAt( i ) ) )
                    i++;
                else
                    break;
            }

            // An all-digit tail, such as "100", has no code.
            if( i == len ) {
                throw new NumberFormatException( "No currency code." );
            }

            return Money.valueOf( new BigDecimal( amountWithCurrencyCode.substring( 0, i ) ), amountWithCurrencyCode.substring( i ) );

        }
    }


    /*
     * Serialization
     */

    private Object readResolve() throws ObjectStreamException {

        // A null currency can only be NCZERO or NONE. Their singletons are restored so that the
        // identity checks keep working.
        if ( this.currency == null ) {
            return this.amount == null ? Money.NONE : Money.NCZERO;
        }
        
        // The zero field is transient, so it is relinked to the shared zero of the currency.
        this.zero = CurrencyMap.getZero(this.currency.getCurrencyCode());
        
        // A deserialized zero is replaced by the shared zero, because a copy would fail isZero().
        if ( this.amount.compareTo( BigDecimal.ZERO ) == 0 ){
            return this.zero;
        }
        
        return this;
    }

    /*
     * Convenience methods
     */

    public static boolean isValid( Money money ) {

        return isValid( money.getAmount() );
    }

    public static boolean isValid( BigDecimal amount ) {

        // A valid amount is non-null and non-negative. NONE has a null amount, so it is never
        // valid.
        return amount != null && amount.compareTo( BigDecimal.ZERO ) >= 0;
    }

    public static BigDecimal getNullSafeAmount( Money money ) {
        // A null Money gives BigDecimal.ZERO.
        return ( money != null ) ? money.getAmount() : Money.NCZERO.getAmount();
    }

    public static double getNullSafeAmountDouble( Money money ) {
        return ( money != null ) ? money.getAmount().doubleValue() : 0d;
    }

    public final Money getZero() {
        return zero;
    }

	public void setZero(Money zero) {
	}

    private static void initJoinPoints() {
        // Runs from the static block, before any setter can build a join point from these parts.
        Factory factory = new Factory( "Money.java", Money.class );
        setCurrencyCodePart = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setCurrencyCode", "com.garvonia.lp.currency.Money", "java.lang.String", "currencyCode", "", "void" ), 330 );
        setNormalizedStringPart = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setNormalizedString", "com.garvonia.lp.currency.Money", "java.lang.String", "normalizedString", "", "void" ), 347 );
    }

    // Rethrows any Throwable from the advice without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        // The unchecked cast to T lets any Throwable escape undeclared. The return type lets
        // callers write "throw sneakyThrow(t)".
        throw ( T ) thrown;
    }
}
