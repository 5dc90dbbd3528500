/*
 * Holds display and identity strings plus two boolean flags, and every String setter routes its
 * value through SanitizeHtmlAdvice before the field changes. Each such setter builds a JoinPoint
 * from a static part prepared once by initJoinPoints. It then packs the DTO, the raw value and the
 * join point into a matching AroundClosure and calls sanitizeHtml. None of these setters assigns
 * its field itself; a closure such as SetFullNameClosure does that through the matching static
 * Impl method when its run is invoked. The two boolean setters assign directly, and any Throwable
 * from the advice leaves a setter unchanged through rethrow.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WamOrgCustomersSelectDTO {
	private String fullName;
	private String customerDisplayName;
	private String orgCustomerPGUID;
	private boolean orgCustomerSSO;
	private boolean primaryWamOC;
	private String firstName;
	private String lastName;
	private String userLoginId;
	private String userPermId;
	/**
	 * There is one static join point description per advised setter. Each is set once when the
	 * class initializes, so it exists before any setter can hand it to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setFullNameJoinPoint;
	private static JoinPoint.StaticPart setCustomerDisplayNameJoinPoint;
	private static JoinPoint.StaticPart setOrgCustomerPGUIDJoinPoint;
	private static JoinPoint.StaticPart setFirstNameJoinPoint;
	private static JoinPoint.StaticPart setLastNameJoinPoint;
	private static JoinPoint.StaticPart setLoginIdJoinPoint;
	private static JoinPoint.StaticPart setUserPermIdJoinPoint;

	static {
		// This runs at class initialization, so every static part is filled before any instance
		// exists and before a setter uses it.
		initJoinPoints();
	}

	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		try {
			// The join point records this object as both this and target, and the incoming value
			// as its single argument.
			JoinPoint point = Factory.makeJP(setFullNameJoinPoint, this, this, fullName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order is fixed: slot 0 holds the DTO, slot 1 the value and slot 2 the join
			// point. The closure casts by position, so any other order fails with
			// ClassCastException when it runs.
			AroundClosure closure = new SetFullNameClosure(new Object[] { this, fullName, point });
			// sanitizeHtml receives both the closure and the raw value; if it never invokes the
			// closure, fullName keeps its previous value. The same constant is passed to
			// linkClosureAndJoinPoint in every advised setter.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), fullName);
		} catch (Throwable thrown) {
			// Throwables, checked ones included, leave the setter unwrapped. The throw keyword
			// only satisfies the compiler, because rethrow never returns normally.
			throw rethrow(thrown);
		}
	}
	public String getCustomerDisplayName() {
		return customerDisplayName;
	}
	public void setCustomerDisplayName(String customerDisplayName) {
		try {
			JoinPoint point = Factory.makeJP(setCustomerDisplayNameJoinPoint, this, this, customerDisplayName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetCustomerDisplayNameClosure(new Object[] { this, customerDisplayName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), customerDisplayName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getOrgCustomerPGUID() {
		return orgCustomerPGUID;
	}
	public void setOrgCustomerPGUID(String orgCustomerPGUID) {
		try {
			JoinPoint point = Factory.makeJP(setOrgCustomerPGUIDJoinPoint, this, this, orgCustomerPGUID);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetOrgCustomerPGUIDClosure(new Object[] { this, orgCustomerPGUID, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), orgCustomerPGUID);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public boolean isOrgCustomerSSO() {
		return orgCustomerSSO;
	}
	/**
	 * The boolean flags bypass the advice and are stored directly.
	 */
	public void setOrgCustomerSSO(boolean orgCustomerSSO) {
		this.orgCustomerSSO = orgCustomerSSO;
	}
	public boolean isPrimaryWamOC() {
		return primaryWamOC;
	}
	public void setPrimaryWamOC(boolean primaryWamOC) {
		this.primaryWamOC = primaryWamOC;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		try {
			JoinPoint point = Factory.makeJP(setFirstNameJoinPoint, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFirstNameClosure(new Object[] { this, firstName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), firstName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		try {
			JoinPoint point = Factory.makeJP(setLastNameJoinPoint, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetLastNameClosure(new Object[] { this, lastName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lastName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * This reads userLoginId, the field that setLoginId fills through setLoginIdImpl.
	 */
	public String getLoginId() {
		return userLoginId;
	}
	public void setLoginId(String loginId) {
		try {
			JoinPoint point = Factory.makeJP(setLoginIdJoinPoint, this, this, loginId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetLoginIdClosure(new Object[] { this, loginId, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), loginId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getUserPermId() {
		return userPermId;
	}
	public void setUserPermId(String userPermId) {
		try {
			JoinPoint point = Factory.makeJP(setUserPermIdJoinPoint, this, this, userPermId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetUserPermIdClosure(new Object[] { this, userPermId, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), userPermId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Actual field assignments, run by the sanitizing advice through the closures
	static final void setFullNameImpl(WamOrgCustomersSelectDTO dto, String fullName, JoinPoint point) {
		dto.fullName = fullName;
	}
	static final void setCustomerDisplayNameImpl(WamOrgCustomersSelectDTO dto, String customerDisplayName,
			JoinPoint point) {
		dto.customerDisplayName = customerDisplayName;
	}
	static final void setOrgCustomerPGUIDImpl(WamOrgCustomersSelectDTO dto, String orgCustomerPGUID,
			JoinPoint point) {
		dto.orgCustomerPGUID = orgCustomerPGUID;
	}
	static final void setFirstNameImpl(WamOrgCustomersSelectDTO dto, String firstName, JoinPoint point) {
		dto.firstName = firstName;
	}
	static final void setLastNameImpl(WamOrgCustomersSelectDTO dto, String lastName, JoinPoint point) {
		dto.lastName = lastName;
	}
	static final void setLoginIdImpl(WamOrgCustomersSelectDTO dto, String loginId, JoinPoint point) {
		dto.userLoginId = loginId;
	}
	static final void setUserPermIdImpl(WamOrgCustomersSelectDTO dto, String userPermId, JoinPoint point) {
		dto.userPermId = userPermId;
	}

	// Static join point descriptions of the sanitized setters
	private static void initJoinPoints() {
		// The Factory is tied to this class and its source file name, and all seven static parts
		// are built from it.
		Factory factory = new Factory("WamOrgCustomersSelectDTO.java", WamOrgCustomersSelectDTO.class);
		// Each signature lists the setter name, declaring type, parameter type, parameter name and
		// return type. These strings must match the real setter for the join point to describe it,
		// so renaming or retyping a setter means editing its entry here too.
		setFullNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFullName", "com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO",
				"java.lang.String", "fullName", "", "void"), 18);
		setCustomerDisplayNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCustomerDisplayName",
				"com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO", "java.lang.String", "customerDisplayName",
				"", "void"), 26);
		setOrgCustomerPGUIDJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOrgCustomerPGUID",
				"com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO", "java.lang.String", "orgCustomerPGUID", "",
				"void"), 34);
		setFirstNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO",
				"java.lang.String", "firstName", "", "void"), 54);
		setLastNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO",
				"java.lang.String", "lastName", "", "void"), 62);
		setLoginIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLoginId", "com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO",
				"java.lang.String", "loginId", "", "void"), 70);
		setUserPermIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserPermId", "com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO",
				"java.lang.String", "userPermId", "", "void"), 78);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so this unchecked cast lets checked
		// exceptions escape without being declared. The RuntimeException return type only lets
		// callers write throw rethrow(...), since control never comes back.
		throw (T) thrown;
	}

}
