/*
 * Carries a named rule parameter as a pair of strings and leaves null fields out of the JSON. Each
 * public setter packs the target, the argument and a join point into a closure and hands it to
 * SanitizeHtmlAdvice. The field changes only if the advice runs that closure, which calls
 * applyName or applyValue. The constructors assign both fields directly and skip the advice.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleParameterDTO implements Serializable {
	
	private String name;
	private String value;

	private static JoinPoint.StaticPart setNameStaticPart;
	private static JoinPoint.StaticPart setValueStaticPart;

	static {
		// Must run before any setter call, because the setters pass these static parts to
		// Factory.makeJP.
		initStaticParts();
	}

	public RuleParameterDTO() {
		
	}

	public RuleParameterDTO(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setName(String name) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setNameStaticPart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, name, joinPoint };
			// The array order matters: the closure reads state[0] as the target, state[1] as the
			// value and state[2] as the join point.
			advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable t) {
			// Any throwable from the advice leaves the setter unwrapped, including checked ones
			// that the signature does not declare.
			throw rethrow(t);
		}
	}

	public String getValue() {
		return value;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setValue(String value) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setValueStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, joinPoint };
			advice.sanitizeHtml(new SetValueClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The closure calls this to write the field; the join point is passed along but not used here.
	 */
	static final void applyName(RuleParameterDTO target, String name, JoinPoint joinPoint) {
		target.name = name;
	}

	static final void applyValue(RuleParameterDTO target, String value, JoinPoint joinPoint) {
		target.value = value;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("RuleParameterDTO.java", RuleParameterDTO.class);
		setNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.ruleengine.RuleParameterDTO",
				"java.lang.String", "name", "", "void"), 25);
		setValueStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.ruleengine.RuleParameterDTO",
				"java.lang.String", "value", "", "void"), 33);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
