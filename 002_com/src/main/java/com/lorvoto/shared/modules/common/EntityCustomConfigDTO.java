/*
 * Holds one configuration entry for an entity: an id, a value, a custom value, a level and a
 * parent entity id. Three of its String setters do not assign directly. Each builds a join point
 * from a static part prepared at class load, packs the instance, the value and the join point into
 * a closure, and hands the closure and the value to SanitizeHtmlAdvice. The field changes only
 * when the closure's run reaches the matching static Impl method. The boolean getters read the
 * stored strings through BooleanUtil.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntityCustomConfigDTO implements Serializable  {

	private String configurationId;
	
	private String configurationValue;
	
	private int entityLevel;
	
	private Long parentEntityId;
	
	private String customConfigValue;

	/**
	 * Holds one static part per advised setter. They are shared by all instances and assigned
	 * once, by initJoinPoints, from the static initializer.
	 */
	private static JoinPoint.StaticPart setConfigurationIdPart;

	private static JoinPoint.StaticPart setConfigurationValuePart;

	private static JoinPoint.StaticPart setCustomConfigValuePart;

	static {
		// Runs while the class initializes, so a setter never passes a null static part to makeJP.
		initJoinPoints();
	}
	
	public String getConfigurationId() {
		return this.configurationId;
	}

	// Runs the assignment through the HTML sanitizing advice.
	public void setConfigurationId(final String configurationId) {
		try {
			// The join point records this instance as both this and target, with the incoming
			// value as its only argument.
			JoinPoint point = Factory.makeJP(setConfigurationIdPart, this, this, configurationId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order of the slots matters: the closure casts index 0 to the instance, 1 to the
			// String and 2 to the JoinPoint.
			Object[] state = new Object[] {this, configurationId, point};
			advice.sanitizeHtml(new SetConfigurationIdClosure(state).linkClosureAndJoinPoint(69648), configurationId);
		} catch (Throwable thrown) {
			// A throwable from the advice or the closure, checked or not, leaves the setter as it
			// is, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	
	public String getConfigurationValue() {
		return this.configurationValue;
	}
	
	public boolean getConfigurationBoolean() {
		return BooleanUtil.fromString(configurationValue);
	}

	// Runs the assignment through the HTML sanitizing advice.
	public void setConfigurationValue(final String configurationValue) {
		try {
			JoinPoint point = Factory.makeJP(setConfigurationValuePart, this, this, configurationValue);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, configurationValue, point};
			advice.sanitizeHtml(new SetConfigurationValueClosure(state).linkClosureAndJoinPoint(69648), configurationValue);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getEntityLevel() {
		return entityLevel;
	}

	public void setEntityLevel(int entityLevel) {
		this.entityLevel = entityLevel;
	}

	public Long getParentEntityId() {
		return parentEntityId;
	}

	public void setParentEntityId(Long parentEntityId) {
		this.parentEntityId = parentEntityId;
	}

	public String getCustomConfigValue() {
		return customConfigValue;
	}

	public boolean getCustomConfigBoolean() {
		return BooleanUtil.fromString(customConfigValue);
	}

	// Runs the assignment through the HTML sanitizing advice.
	public void setCustomConfigValue(String customConfigValue) {
		try {
			JoinPoint point = Factory.makeJP(setCustomConfigValuePart, this, this, customConfigValue);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, customConfigValue, point};
			advice.sanitizeHtml(new SetCustomConfigValueClosure(state).linkClosureAndJoinPoint(69648), customConfigValue);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reached from SetConfigurationIdClosure.run. The join point parameter is unused, and this
	 * assignment is the only write to configurationId in the class.
	 */
	static final void setConfigurationIdImpl(EntityCustomConfigDTO target, String configurationId, JoinPoint point) {
		target.configurationId = configurationId;
	}

	static final void setConfigurationValueImpl(EntityCustomConfigDTO target, String configurationValue, JoinPoint point) {
		target.configurationValue = configurationValue;
	}

	static final void setCustomConfigValueImpl(EntityCustomConfigDTO target, String customConfigValue, JoinPoint point) {
		target.customConfigValue = customConfigValue;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("EntityCustomConfigDTO.java", EntityCustomConfigDTO.class);
		setConfigurationIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setConfigurationId", "com.lorvoto.shared.modules.common.EntityCustomConfigDTO",
				"java.lang.String", "configurationId", "", "void"), 19);
		setConfigurationValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setConfigurationValue",
				"com.lorvoto.shared.modules.common.EntityCustomConfigDTO", "java.lang.String", "configurationValue", "",
				"void"), 31);
		setCustomConfigValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCustomConfigValue",
				"com.lorvoto.shared.modules.common.EntityCustomConfigDTO", "java.lang.String", "customConfigValue", "",
				"void"), 59);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The declared RuntimeException return type lets callers write throw sneakyThrow(x). The
		// cast to T is erased at runtime, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}
}
