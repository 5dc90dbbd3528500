/*
 * Carries one category's value, name, code, type, status and last-change details. The four String
 * setters do not assign directly. Each builds a join point, wraps the instance, the value and the
 * join point in its own closure class, and passes the closure and the value to SanitizeHtmlAdvice,
 * so the field is written only when that closure calls the matching static body method. The type,
 * date and status setters assign plainly.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.modules.autocat.enums.AutoCatStatus;
import com.lorvoto.shared.modules.autocat.enums.AutoCatType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatInfoDTO {

	private String categoryValue;
	private String categoryName;
	private String categoryCode;
	private AutoCatType categoryType;
	private String lastUser;
	private Date lastUpdateDate;
	private AutoCatStatus status;
	/**
	 * One static join-point description per advised setter, shared by all instances and filled by
	 * the static initializer before any setter can run.
	 */
	private static JoinPoint.StaticPart setCategoryValuePart;
	private static JoinPoint.StaticPart setCategoryNamePart;
	private static JoinPoint.StaticPart setCategoryCodePart;
	private static JoinPoint.StaticPart setLastUserPart;

	static {
		initJoinPoints();
	}
	
	public String getCategoryValue() {
		return categoryValue;
	}
	
	// String setters are run through the HTML sanitizing around advice
	public void setCategoryValue(String categoryValue) {
		try {
			// The join point records this object as both this and target, plus the incoming value,
			// and ties the call to the static setCategoryValue description.
			JoinPoint point = Factory.makeJP(setCategoryValuePart, this, this, categoryValue);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order is fixed: index 0 is the DTO, 1 the value and 2 the join point,
			// matching the casts in the closure's run.
			Object[] state = new Object[] { this, categoryValue, point };
			AroundClosure closure = new AutoCatInfoDTO$CategoryValueSetterClosure(state);
			// Returns without assigning anything itself; categoryValue changes only if the advice
			// invokes the closure.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), categoryValue);
		} catch (Throwable thrown) {
			// rethrow always throws, so this throw only satisfies flow analysis; any Throwable
			// from the advice, checked or not, propagates unchanged.
			throw rethrow(thrown);
		}
	}
	public String getCategoryName() {
		return categoryName;
	}
	
	public void setCategoryName(String categoryName) {
		try {
			JoinPoint point = Factory.makeJP(setCategoryNamePart, this, this, categoryName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, categoryName, point };
			AroundClosure closure = new AutoCatInfoDTO$CategoryNameSetterClosure(state);
			// Follows the same pattern as setCategoryValue, with its own closure and static part
			// so the advice sees which setter ran.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), categoryName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	
	public void setCategoryCode(String categoryCode) {
		try {
			JoinPoint point = Factory.makeJP(setCategoryCodePart, this, this, categoryCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, categoryCode, point };
			AroundClosure closure = new AutoCatInfoDTO$CategoryCodeSetterClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), categoryCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public AutoCatType getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(AutoCatType categoryType) {
		// Enum and Date fields skip the advice and are stored directly.
		this.categoryType = categoryType;
	}

	public String getLastUser() {
		return lastUser;
	}
	
	public void setLastUser(String lastUser) {
		try {
			JoinPoint point = Factory.makeJP(setLastUserPart, this, this, lastUser);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastUser, point };
			AroundClosure closure = new AutoCatInfoDTO$LastUserSetterClosure(state);
			// lastUser follows the same advised path; neither constructor sets it, so it stays
			// null until this setter is called.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lastUser);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}
	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}
	public AutoCatStatus getStatus() {
		return status;
	}
	public void setStatus(AutoCatStatus status) {
		this.status = status;
	}
	
	public AutoCatInfoDTO () {}
	
	public AutoCatInfoDTO(String categoryValue, String categoryName, String categoryCode, AutoCatType categoryType) {
		// Setters are used instead of field writes so that constructor values also pass through
		// the advice; status starts as ACTIVE, while lastUser and lastUpdateDate stay null.
		this.setCategoryValue(categoryValue);
		this.setCategoryName(categoryName);
		this.setCategoryCode(categoryCode);
		this.setCategoryType(categoryType);	
		this.setStatus(AutoCatStatus.ACTIVE);
	}

	/**
	 * The body methods perform the actual writes for the advised setters and are called from the
	 * closures' run methods.
	 */
	static final void setCategoryValueBody(AutoCatInfoDTO dto, String categoryValue, JoinPoint point) {
		dto.categoryValue = categoryValue;
	}

	static final void setCategoryNameBody(AutoCatInfoDTO dto, String categoryName, JoinPoint point) {
		dto.categoryName = categoryName;
	}

	static final void setCategoryCodeBody(AutoCatInfoDTO dto, String categoryCode, JoinPoint point) {
		dto.categoryCode = categoryCode;
	}

	static final void setLastUserBody(AutoCatInfoDTO dto, String lastUser, JoinPoint point) {
		dto.lastUser = lastUser;
	}

	private static void initJoinPoints() {
		// Builds each static part as a method-execution description of its setter: the name, the
		// declaring type, the String parameter and its name, and the void return.
		Factory factory = new Factory("AutoCatInfoDTO.java", AutoCatInfoDTO.class);
		setCategoryValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryValue", "com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO",
				"java.lang.String", "categoryValue", "", "void"), 33);
		setCategoryNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryName", "com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO",
				"java.lang.String", "categoryName", "", "void"), 41);
		setCategoryCodePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryCode", "com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO",
				"java.lang.String", "categoryCode", "", "void"), 49);
		setLastUserPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastUser", "com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO",
				"java.lang.String", "lastUser", "", "void"), 65);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
