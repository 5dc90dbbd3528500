/*
 * Configuration value tied to an entity by id, name and type. It carries stored and display forms
 * of the value and an optional list of child values of the same class, so values can nest into a
 * tree. The three string setters hand their argument to SanitizeHtmlAdvice, together with a join
 * point built from static parts set up in the static block and a closure that writes the field
 * once run. Id, type and the child list are assigned directly, without the advice. Throwables
 * raised during the advice are rethrown unchanged.
 */
package com.lorvoto.shared.modules.common.config;

import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EntityConfigValueDTO {

	private Long entityId;
	private String entityName;
	private EntityType entityType;
	private String value;
	private String valueText;

	/**
	 * Nested values of this same class, null until set; the setter stores the given list reference
	 * itself, so later changes to that list show here.
	 */
	private List<EntityConfigValueDTO> entityConfigValueModels;

	/**
	 * One static join point part per sanitized setter, created once at class load by the static
	 * block.
	 */
	private static JoinPoint.StaticPart setEntityNamePoint;
	private static JoinPoint.StaticPart setValuePoint;
	private static JoinPoint.StaticPart setValueTextPoint;

	static {
		Factory factory = new Factory("EntityConfigValueDTO.java", EntityConfigValueDTO.class);
		setEntityNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
						"com.lorvoto.shared.modules.common.config.EntityConfigValueDTO", "java.lang.String",
						"entityName", "", "void"), 30);
		setValuePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.common.config.EntityConfigValueDTO",
						"java.lang.String", "value", "", "void"), 46);
		setValueTextPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValueText",
						"com.lorvoto.shared.modules.common.config.EntityConfigValueDTO", "java.lang.String",
						"valueText", "", "void"), 54);
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setEntityName(String entityName) {
		try {
			// Records this instance as this and target, plus the entityName argument.
			JoinPoint point = Factory.makeJP(setEntityNamePoint, this, this, entityName);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetEntityNameClosure(new Object[] { this, entityName, point })
							.linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable thrown) {
			// Writing throw before rethrow tells the compiler the method ends here; rethrow itself
			// always throws.
			throw rethrow(thrown);
		}
	}

	public EntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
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

	public String getValueText() {
		return valueText;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setValueText(String valueText) {
		try {
			JoinPoint point = Factory.makeJP(setValueTextPoint, this, this, valueText);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetValueTextClosure(new Object[] { this, valueText, point })
							.linkClosureAndJoinPoint(69648), valueText);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public List<EntityConfigValueDTO> getEntityConfigValueModels() {
		return entityConfigValueModels;
	}

	public void setEntityConfigValueModels(List<EntityConfigValueDTO> entityConfigValueModels) {
		this.entityConfigValueModels = entityConfigValueModels;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static class SetEntityNameClosure extends AroundClosure {
		SetEntityNameClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			// Uses the state captured at construction, not args: state[0] is the DTO, state[1] the
			// name and state[2] the join point.
			Object[] state = super.state;
			((EntityConfigValueDTO) state[0]).entityName = (String) state[1];
			return null;
		}
	}

	private static class SetValueClosure extends AroundClosure {
		SetValueClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			Object[] state = super.state;
			((EntityConfigValueDTO) state[0]).value = (String) state[1];
			return null;
		}
	}

	private static class SetValueTextClosure extends AroundClosure {
		SetValueTextClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			// Assigns the originally captured valueText from state[1].
			Object[] state = super.state;
			((EntityConfigValueDTO) state[0]).valueText = (String) state[1];
			return null;
		}
	}
}
