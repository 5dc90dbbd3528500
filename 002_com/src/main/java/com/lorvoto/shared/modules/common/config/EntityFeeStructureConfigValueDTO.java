/*
 * Extends the entity config value with a fee structure id and name and the parent entity's name.
 * Its own two string setters use the same sanitizing pattern as the parent: a join point from a
 * static part made at class load, and a closure passed to SanitizeHtmlAdvice that does the
 * assignment. Inherited setters keep the parent's handling, and the id setter is a plain
 * assignment.
 */
package com.lorvoto.shared.modules.common.config;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EntityFeeStructureConfigValueDTO extends EntityConfigValueDTO {

	private Long feeStructureId;
	private String feeStructureName;
	private String parentEntityName;

	/**
	 * Kept separate from the parent's static parts, because those are private and describe the
	 * parent's setters.
	 */
	private static JoinPoint.StaticPart setFeeStructureNamePoint;
	private static JoinPoint.StaticPart setParentEntityNamePoint;

	static {
		// The parent's static block has already run by this point, since Java initialises a
		// superclass before its subclass.
		Factory factory = new Factory("EntityFeeStructureConfigValueDTO.java", EntityFeeStructureConfigValueDTO.class);
		setFeeStructureNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureName",
						"com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO", "java.lang.String",
						"feeStructureName", "", "void"), 20);
		setParentEntityNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParentEntityName",
						"com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO", "java.lang.String",
						"parentEntityName", "", "void"), 28);
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getFeeStructureName() {
		return feeStructureName;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setFeeStructureName(String feeStructureName) {
		try {
			// The join point carries this object and the new fee structure name.
			JoinPoint point = Factory.makeJP(setFeeStructureNamePoint, this, this, feeStructureName);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetFeeStructureNameClosure(new Object[] { this, feeStructureName, point })
							.linkClosureAndJoinPoint(69648), feeStructureName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getParentEntityName() {
		return parentEntityName;
	}

	// The value is passed through the HTML sanitizing advice, which then performs the assignment
	public void setParentEntityName(String parentEntityName) {
		try {
			JoinPoint point = Factory.makeJP(setParentEntityNamePoint, this, this, parentEntityName);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetParentEntityNameClosure(new Object[] { this, parentEntityName, point })
							.linkClosureAndJoinPoint(69648), parentEntityName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A private copy is needed because the parent's rethrow is private; it throws the original
	 * throwable unwrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static class SetFeeStructureNameClosure extends AroundClosure {
		SetFeeStructureNameClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			// Writes the captured argument into state[0]; the cast holds because the setter always
			// puts this object there.
			Object[] state = super.state;
			((EntityFeeStructureConfigValueDTO) state[0]).feeStructureName = (String) state[1];
			return null;
		}
	}

	private static class SetParentEntityNameClosure extends AroundClosure {
		SetParentEntityNameClosure(Object[] state) {
			super(state);
		}

		public Object run(Object[] args) {
			// Stores state[1] as parentEntityName; args is not read.
			Object[] state = super.state;
			((EntityFeeStructureConfigValueDTO) state[0]).parentEntityName = (String) state[1];
			return null;
		}
	}
}
