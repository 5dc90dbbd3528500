package com.lorvoto.shared.modules.common.config;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable role limits for one category. Only categoryName passes through the sanitizing
 * advice; the other setters assign directly. The static join-point field is not serialized.
 */
public class ParticipantRoleConfig implements Serializable {
	
	private Long categoryId;
	private String categoryName;
	private int requiredNumber;
	private int maximumNumber;
	private boolean leadDesignationRequired;
	/**
	 * Signature of setCategoryName, built once in the static block so makeJP in that setter never
	 * sees null.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		ajc$preClinit();
	}
	
	/**
	 * @return the categoryId
	 */
	public Long getCategoryId() {
		return categoryId;
	}
	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			// The state array order (target, value, join point) must match what
			// ParticipantRoleConfig$AjcClosure1 reads back.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, categoryName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = categoryName;
			os[2] = point;
			// The field changes only if the advice proceeds through the closure; otherwise
			// categoryName keeps its old value.
			advice.sanitizeHtml(((AroundClosure) new ParticipantRoleConfig$AjcClosure1(os))
					.linkClosureAndJoinPoint(69648), categoryName);
		} catch (Throwable undeclared$) {
			// Any throwable from the advice, checked ones included, leaves unchanged and
			// unwrapped.
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * @return the requiredNumber
	 */
	public int getRequiredNumber() {
		return requiredNumber;
	}
	/**
	 * @param requiredNumber the requiredNumber to set
	 */
	public void setRequiredNumber(int requiredNumber) {
		this.requiredNumber = requiredNumber;
	}
	/**
	 * @return the maximumNumber
	 */
	public int getMaximumNumber() {
		return maximumNumber;
	}
	/**
	 * @param maximumNumber the maximumNumber to set
	 */
	public void setMaximumNumber(int maximumNumber) {
		this.maximumNumber = maximumNumber;
	}
	/**
	 * @return the leadDesignationRequired
	 */
	public boolean isLeadDesignationRequired() {
		return leadDesignationRequired;
	}
	/**
	 * @param leadDesignationRequired the leadDesignationRequired to set
	 */
	public void setLeadDesignationRequired(boolean leadDesignationRequired) {
		this.leadDesignationRequired = leadDesignationRequired;
	}

	/**
	 * Does the actual assignment and is reached only through the closure.
	 */
	static final void setCategoryNameBody(ParticipantRoleConfig ajc$this, String categoryName, JoinPoint point) {
		ajc$this.categoryName = categoryName;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ParticipantRoleConfig.java", ParticipantRoleConfig.class);
		// Method and parameter names describe setCategoryName; keep them in step if the setter is
		// renamed.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryName",
				"com.lorvoto.shared.modules.common.config.ParticipantRoleConfig", "java.lang.String", "categoryName", "",
				"void"), 31);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape without a throws clause. The return
		// type exists only so callers can write "throw rethrow$(...)".
		throw (T) thrown;
	}
	
}
