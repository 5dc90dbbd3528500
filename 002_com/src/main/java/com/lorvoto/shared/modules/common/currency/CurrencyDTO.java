/*
 * Carries a currency's code, description, symbol and active flag as a serializable object, filled
 * field by field or from an ExamenCurrency. The three string setters do not assign directly. Each
 * one builds a JoinPoint from a static part prepared once at class load, packs the instance, the
 * new value and that JoinPoint into a closure, and passes it to SanitizeHtmlAdvice.sanitizeHtml.
 * The field changes only when that closure's run calls the matching static body method. The active
 * flag and both constructors assign plainly.
 */
package com.lorvoto.shared.modules.common.currency;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CurrencyDTO implements Serializable {

	private String code;
	private String description;
	private String symbol;
	private boolean isActive;
	/**
	 * Static descriptors of each setter's execution, shared by all instances and combined with the
	 * receiver and argument on every call.
	 */
	private static JoinPoint.StaticPart setCodePart;
	private static JoinPoint.StaticPart setDescriptionPart;
	private static JoinPoint.StaticPart setSymbolPart;

	static {
		// Runs at class initialization, so the static parts exist before any setter passes them to
		// Factory.makeJP.
		initJoinPoints();
	}

	public CurrencyDTO() {
	}

	/**
	 * Copies the four values straight into the fields, so they do not pass through
	 * SanitizeHtmlAdvice as setter calls do. A null argument fails with a NullPointerException on
	 * the first getter.
	 */
	public CurrencyDTO(ExamenCurrency examenCurrency) {
		this.code = examenCurrency.getCurrencyCode();
		this.description = examenCurrency.getDescription();
		this.symbol = examenCurrency.getSymbol();
		this.isActive = examenCurrency.isActive();
	}

	public String getCode() {
		return code;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setCode(String code) {
		try {
			JoinPoint point = Factory.makeJP(setCodePart, this, this, code);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order this, value, JoinPoint must match the indexes CurrencyDTOCodeClosure
			// casts in run. Swapping them gives a ClassCastException when run is called.
			AroundClosure closure = new CurrencyDTOCodeClosure(new Object[] { this, code, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), code);
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so this throw never completes. It only makes the catch
			// block end for Java's rules, while checked throwables escape undeclared.
			throw sneakyThrow(thrown);
		}
	}

	public String getDescription() {
		return description;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new CurrencyDTODescriptionClosure(new Object[] { this, description, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getSymbol() {
		return symbol;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setSymbol(String symbol) {
		try {
			JoinPoint point = Factory.makeJP(setSymbolPart, this, this, symbol);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new CurrencyDTOSymbolClosure(new Object[] { this, symbol, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), symbol);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Performs the actual write for setCode and is reached only through
	 * CurrencyDTOCodeClosure.run. The JoinPoint argument is not used.
	 */
	static final void setCodeBody(CurrencyDTO dto, String code, JoinPoint point) {
		dto.code = code;
	}

	static final void setDescriptionBody(CurrencyDTO dto, String description, JoinPoint point) {
		dto.description = description;
	}

	static final void setSymbolBody(CurrencyDTO dto, String symbol, JoinPoint point) {
		dto.symbol = symbol;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("CurrencyDTO.java", CurrencyDTO.class);
		setCodePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCode", "com.lorvoto.shared.modules.common.currency.CurrencyDTO",
						"java.lang.String", "code", "", "void"), 31);
		setDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.common.currency.CurrencyDTO",
						"java.lang.String", "description", "", "void"), 39);
		setSymbolPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSymbol", "com.lorvoto.shared.modules.common.currency.CurrencyDTO",
						"java.lang.String", "symbol", "", "void"), 47);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
