/*
 * Holds a matter type category's id, description and active flag. The active flag is stored
 * directly, but the two String setters never assign their field themselves. Each builds a join
 * point from a static part prepared once in the static initializer, packs the instance, value and
 * join point into an array, and hands SanitizeHtmlAdvice a closure over that array together with
 * the value. The closure's run writes the field through the matching aroundBody method, and
 * rethrow$ passes on unchanged any throwable raised along the way.
 */
package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterTypeCategoryDTO implements Serializable {
	private String matterTypeCategoryId;
	private String description;
	private boolean active;
	/**
	 * These static join point parts for the two String setters must be filled by ajc$preClinit
	 * before any setter runs, which the static block guarantees.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	public String getMatterTypeCategoryId() {
		return matterTypeCategoryId;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setMatterTypeCategoryId(String matterTypeCategoryId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, matterTypeCategoryId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order this, value, point must match indices 0, 1 and 2 that
			// MatterTypeCategoryDTO$AjcClosure1.run casts back; any other order fails there with
			// ClassCastException.
			Object[] os = new Object[] { this, matterTypeCategoryId, point };
			advice.sanitizeHtml(new MatterTypeCategoryDTO$AjcClosure1(os).linkClosureAndJoinPoint(69648),
					matterTypeCategoryId);
		} catch (Throwable undeclared$) {
			// rethrow$ always throws, so the outer throw only lets the block end without a return,
			// and checked throwables from the advice leave this setter undeclared.
			throw rethrow$(undeclared$);
		}
	}

	public String getDescription() {
		return description;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, description, point };
			advice.sanitizeHtml(new MatterTypeCategoryDTO$AjcClosure3(os).linkClosureAndJoinPoint(69648),
					description);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	// Setter body run by MatterTypeCategoryDTO$AjcClosure1
	static final void setMatterTypeCategoryId_aroundBody0(MatterTypeCategoryDTO ajc$this, String matterTypeCategoryId,
			JoinPoint point) {
		ajc$this.matterTypeCategoryId = matterTypeCategoryId;
	}

	// Setter body run by MatterTypeCategoryDTO$AjcClosure3
	static final void setDescription_aroundBody2(MatterTypeCategoryDTO ajc$this, String description, JoinPoint point) {
		ajc$this.description = description;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("MatterTypeCategoryDTO.java", MatterTypeCategoryDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMatterTypeCategoryId",
						"com.lorvoto.shared.modules.code.dto.MatterTypeCategoryDTO", "java.lang.String",
						"matterTypeCategoryId", "", "void"), 15);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.code.dto.MatterTypeCategoryDTO",
						"java.lang.String", "description", "", "void"), 23);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
