/*
 * Holds a role type and role description pair whose setters route each assignment through
 * SanitizeHtmlAdvice. A setter packs this, the value and a join point into a closure and hands it
 * to sanitizeHtml, and the field changes only when that closure runs. Equality and the hash code
 * use both strings.
 */
package com.lorvoto.shared.modules.common.config.email;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EmailRoleDTO {

	private String roleType;
	private String roleDescription;
	/**
	 * Built once by ajc$preClinit and shared by every instance; index 0 belongs to setRoleType and
	 * index 1 to setRoleDescription.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		// Runs at class initialization, so both static parts exist before any setter passes them
		// to makeJP.
		ajc$preClinit();
	}

	// Getters Setters
	/**
	 * @return the roleType
	 */
	public String getRoleType() {
		return roleType;
	}

	/**
	 * @param roleType
	 *            the roleType to set
	 */
	public void setRoleType(String roleType) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, roleType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order (this, value, join point) must match the casts in
			// EmailRoleDTO$AjcClosure1.run, or run throws ClassCastException.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = roleType;
			os[2] = point;
			advice.sanitizeHtml(((AroundClosure) new EmailRoleDTO$AjcClosure1(os))
					.linkClosureAndJoinPoint(69648), roleType);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @return the roleDescription
	 */
	public String getRoleDescription() {
		return roleDescription;
	}

	/**
	 * @param roleDescription
	 *            the roleDescription to set
	 */
	public void setRoleDescription(String roleDescription) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, roleDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = roleDescription;
			os[2] = point;
			advice.sanitizeHtml(((AroundClosure) new EmailRoleDTO$AjcClosure3(os))
					.linkClosureAndJoinPoint(69648), roleDescription);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	//override Hashcode and Equals 
	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: with both fields null, result goes from 1 to 31*1+0 = 31, then to
		// 31*31+0 = 961.
		result = prime * result + ((roleDescription == null) ? 0 : roleDescription.hashCode());
		result = prime * result + ((roleType == null) ? 0 : roleType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class check means a subclass instance never equals an EmailRoleDTO, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		EmailRoleDTO other = (EmailRoleDTO) obj;
		if (roleDescription == null) {
			if (other.roleDescription != null)
				return false;
		} else if (!roleDescription.equals(other.roleDescription))
			return false;
		if (roleType == null) {
			if (other.roleType != null)
				return false;
		} else if (!roleType.equals(other.roleType))
			return false;
		return true;
	}

	/**
	 * Reached through EmailRoleDTO$AjcClosure1.run; it writes the field with no advice around it.
	 */
	static final void setRoleTypeBody(EmailRoleDTO ajc$this, String roleType, JoinPoint point) {
		ajc$this.roleType = roleType;
	}

	static final void setRoleDescriptionBody(EmailRoleDTO ajc$this, String roleDescription, JoinPoint point) {
		ajc$this.roleDescription = roleDescription;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("EmailRoleDTO.java", EmailRoleDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.common.config.email.EmailRoleDTO",
				"java.lang.String", "roleType", "", "void"), 12);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleDescription",
				"com.lorvoto.shared.modules.common.config.email.EmailRoleDTO", "java.lang.String", "roleDescription", "",
				"void"), 20);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so checked exceptions from the advice leave unwrapped;
		// the RuntimeException return type lets setters write throw rethrow$(...) as an ending
		// statement.
		throw (T) thrown;
	}

}
