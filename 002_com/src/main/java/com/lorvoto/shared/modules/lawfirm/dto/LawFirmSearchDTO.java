/*
 * Carries law firm and office search fields, four of them with plain getters and setters.
 * setLawfirmPair and setLawfirmOfficeName instead build a join point and a closure and hand them
 * to SanitizeHtmlAdvice.sanitizeHtml. Those setters write their field only through the closure,
 * which calls the matching static Body method. The join point static parts are built once in the
 * static initializer before any instance exists, and throwables from the advice leave the setter
 * unchanged through rethrow.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmSearchDTO {
	
	private Long lawfirmId;
	
	private String lawfirmName;
	
	private String alias;
	private Long lawfirmOfficeId;
	
	private String lawfirmPair;
	
	private String lawfirmOfficeName;

	/**
	 * Shared by all instances and set only by initJoinPointStaticParts; makeJP in the setters
	 * needs them non-null.
	 */
	private static JoinPoint.StaticPart setLawfirmPairStaticPart;
	private static JoinPoint.StaticPart setLawfirmOfficeNameStaticPart;

	static {
		initJoinPointStaticParts();
	}

	/**
	 * @return the lawfirmId
	 */
	public Long getLawfirmId() {
		return lawfirmId;
	}

	/**
	 * @param lawfirmId the lawfirmId to set
	 */
	public void setLawfirmId(Long lawfirmId) {
		this.lawfirmId = lawfirmId;
	}

	/**
	 * @return the lawfirmOfficeId
	 */
	public Long getLawfirmOfficeId() {
		return lawfirmOfficeId;
	}

	/**
	 * @param lawfirmOfficeId the lawfirmOfficeId to set
	 */
	public void setLawfirmOfficeId(Long lawfirmOfficeId) {
		this.lawfirmOfficeId = lawfirmOfficeId;
	}

	/**
	 * @return the lawfirmPair
	 */
	public String getLawfirmPair() {
		return lawfirmPair;
	}

	/**
	 * @param lawfirmPair the lawfirmPair to set
	 */
	public void setLawfirmPair(String lawfirmPair) {
		try {
			// The join point records this DTO as both this and target, and the new value as its
			// only argument.
			JoinPoint joinPoint = Factory.makeJP(setLawfirmPairStaticPart, this, this, lawfirmPair);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order must match SetLawfirmPairClosure.run: 0 is the DTO, 1 the value, 2 the
			// join point.
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = lawfirmPair;
			args[2] = joinPoint;
			// The assignment runs inside the SanitizeHtmlAdvice around advice
			AroundClosure closure = new LawFirmSearchDTO$SetLawfirmPairClosure(args);
			// The linked join point carries the closure, so when the advice proceeds the closure
			// stores args[1], the value this setter received.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmPair);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the lawfirmOfficeName
	 */
	public String getLawfirmOfficeName() {
		return lawfirmOfficeName;
	}

	/**
	 * @param lawfirmOfficeName the lawfirmOfficeName to set
	 */
	public void setLawfirmOfficeName(String lawfirmOfficeName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLawfirmOfficeNameStaticPart, this, this, lawfirmOfficeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = lawfirmOfficeName;
			args[2] = joinPoint;
			// The assignment runs inside the SanitizeHtmlAdvice around advice
			AroundClosure closure = new LawFirmSearchDTO$SetLawfirmOfficeNameClosure(args);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmOfficeName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Package-private so the closure class in this package can write the private field; the join
	 * point argument is not used.
	 */
	static final void setLawfirmPairBody(LawFirmSearchDTO dto, String lawfirmPair, JoinPoint joinPoint) {
		dto.lawfirmPair = lawfirmPair;
	}

	static final void setLawfirmOfficeNameBody(LawFirmSearchDTO dto, String lawfirmOfficeName,
			JoinPoint joinPoint) {
		dto.lawfirmOfficeName = lawfirmOfficeName;
	}

	/**
	 * Each static part names the setter, its declaring class, its String parameter and void
	 * return, for use by makeJP in the setters.
	 */
	private static void initJoinPointStaticParts() {
		Factory factory = new Factory("LawFirmSearchDTO.java", LawFirmSearchDTO.class);
		setLawfirmPairStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmPair", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO",
				"java.lang.String", "lawfirmPair", "", "void"), 29);
		setLawfirmOfficeNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmOfficeName",
				"com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO", "java.lang.String", "lawfirmOfficeName", "",
				"void"), 37);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T, inferred as RuntimeException at each caller, lets checked throwables
		// escape without a throws clause; the method never returns normally.
		throw (T) thrown;
	}

	public String getLawfirmName() {
		return lawfirmName;
	}

	public void setLawfirmName(String lawfirmName) {
		this.lawfirmName = lawfirmName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
}
