/*
 * Holds a state's id, code, name, active flag and tax indicator. The id and both flags are stored
 * directly, while setStateCode and setStateName route their value through SanitizeHtmlAdvice. Each
 * of those setters builds a join point from a static part made once by the static initializer,
 * packs instance, value and join point into an array, and passes a closure over it along with the
 * value. The closure's run writes the field via the matching aroundBody method, and rethrow$
 * passes throwables on unchanged.
 */
package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateDTO implements Serializable {

	private Long stateId;
	private String stateCode;
	private String stateName;
	/**
	 * The field is named isActive, but its accessors are isActive() and setActive.
	 */
	private boolean isActive;
	private boolean taxInd;
	/**
	 * These are the static parts for setStateCode and setStateName, set by ajc$preClinit from the
	 * static block before any setter can use them.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public String getStateCode() {
		return stateCode;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setStateCode(String stateCode) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, stateCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order this, stateCode, point matches the indices 0, 1 and 2 cast in
			// StateDTO$AjcClosure1.run.
			Object[] os = new Object[] { this, stateCode, point };
			advice.sanitizeHtml(new StateDTO$AjcClosure1(os).linkClosureAndJoinPoint(69648), stateCode);
		} catch (Throwable undeclared$) {
			// rethrow$ never returns, so checked throwables from the advice escape this setter
			// undeclared.
			throw rethrow$(undeclared$);
		}
	}

	public String getStateName() {
		return stateName;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setStateName(String stateName) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, stateName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, stateName, point };
			advice.sanitizeHtml(new StateDTO$AjcClosure3(os).linkClosureAndJoinPoint(69648), stateName);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isTaxInd() {
		return taxInd;
	}

	public void setTaxInd(boolean taxInd) {
		this.taxInd = taxInd;
	}

	// Setter body run by StateDTO$AjcClosure1
	static final void setStateCode_aroundBody0(StateDTO ajc$this, String stateCode, JoinPoint point) {
		ajc$this.stateCode = stateCode;
	}

	// Setter body run by StateDTO$AjcClosure3
	static final void setStateName_aroundBody2(StateDTO ajc$this, String stateName, JoinPoint point) {
		ajc$this.stateName = stateName;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("StateDTO.java", StateDTO.class);
		// Each static part records a method-execution signature naming the setter, its declaring
		// class, its parameter type and name, and its void return.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStateCode", "com.lorvoto.shared.modules.code.dto.StateDTO",
						"java.lang.String", "stateCode", "", "void"), 28);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStateName", "com.lorvoto.shared.modules.code.dto.StateDTO",
						"java.lang.String", "stateName", "", "void"), 36);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
