/*
 * Serializable option holding display text, a value and a sort position. The two string setters
 * never assign directly: each builds an AspectJ join point from a static part prepared once in the
 * static block and hands a closure to SanitizeHtmlAdvice. The closure writes the field when it
 * runs. Checked throwables from that chain escape unchanged through rethrow. The two-argument
 * constructor sets its fields directly and so never reaches the advice.
 */
package com.lorvoto.shared.modules.common.config;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomConfigOptionDTO implements Serializable {
	private String displayText;
	private String value;
	/**
	 * Nothing here gives it a default, so it stays null until set.
	 */
	private Long sortSequence;
	/**
	 * Static, so not serialized with the instance; they describe the setter executions and are
	 * built once at class load.
	 */
	private static JoinPoint.StaticPart setDisplayTextPoint;
	private static JoinPoint.StaticPart setValuePoint;

	static {
		Factory factory = new Factory("CustomConfigOptionDTO.java", CustomConfigOptionDTO.class);
		setDisplayTextPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisplayText",
						"com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO", "java.lang.String",
						"displayText", "", "void"), 24);
		setValuePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO",
						"java.lang.String", "value", "", "void"), 32);
	}

	public CustomConfigOptionDTO() {

	}
	
	public CustomConfigOptionDTO(String displayText, String value) {
		this.displayText = displayText;
		this.value = value;
	}

	public String getDisplayText() {
		return displayText;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setDisplayText(String displayText) {
		try {
			// The join point records this object as both this and target, with the incoming string
			// as its single argument.
			JoinPoint point = Factory.makeJP(setDisplayTextPoint, this, this, displayText);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetDisplayTextClosure(new Object[] { this, displayText, point })
							.linkClosureAndJoinPoint(69648), displayText);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getValue() {
		return value;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setValue(String value) {
		try {
			JoinPoint point = Factory.makeJP(setValuePoint, this, this, value);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetValueClosure(new Object[] { this, value, point })
							.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getSortSequence() {
		return sortSequence;
	}

	public void setSortSequence(Long sortSequence) {
		this.sortSequence = sortSequence;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static class SetDisplayTextClosure extends AroundClosure {
		SetDisplayTextClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			// Writes state[1], the argument captured when the setter ran, into the instance held
			// in state[0]; the args parameter is not read.
			Object[] state = super.state;
			((CustomConfigOptionDTO) state[0]).displayText = (String) state[1];
			return null;
		}
	}

	private static class SetValueClosure extends AroundClosure {
		SetValueClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			Object[] state = super.state;
			((CustomConfigOptionDTO) state[0]).value = (String) state[1];
			return null;
		}
	}

}
