/*
 * Holds a person's identity, name, contact and profile data as a serializable bean, with three
 * JSON-ignored getters that build display strings from the first and last name. Setters of
 * non-String fields assign directly. Each of the fifteen String setters instead builds an AspectJ
 * join point from a static part prepared once in initJoinPoints. It wraps the instance, the value
 * and that join point in a matching closure, and passes the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The setter never writes the field itself: the write happens in
 * a static body method, which the closures call from run.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable covers the instance fields only; the static join-point parts are static, so they
 * are not serialized and are set again by initJoinPoints whenever the class is loaded.
 */
public class PersonDTO implements Serializable {

	/**
	 * Primitive, so an unset id reads as 0 rather than null.
	 */
	private long entityId;

	private EntityType entityType;

	private String loginId;

	/**
	 * Starts as an empty string, as do middleName, suffixName and taxId, so their getters return
	 * "" until a setter's closure stores another value, which may be null.
	 */
	private String prefixName = "";

	private String emailAddress;

	private String firstName;

	private String lastName;

	private String middleName = "";

	private String suffixName = "";

	private Date birthDate;

	private String taxId = "";

	private Long titleId;

	private Integer genderId;

	private Integer raceId;

	private Long lawyerISLNNumber;

	private String veteranInd;

	private String disabledInd;

	private String lgbtInd;

	private Long entityEventId;

	private String ssoId;

	private Boolean canChangeLoginId;

	private Long mainOfficeId;

	// String setters pass their value through SanitizeHtmlAdvice before the field is assigned.
	private static JoinPoint.StaticPart setEmailAddressPart;

	private static JoinPoint.StaticPart setFirstNamePart;

	private static JoinPoint.StaticPart setLastNamePart;

	private static JoinPoint.StaticPart setPrefixNamePart;

	private static JoinPoint.StaticPart setMiddleNamePart;

	private static JoinPoint.StaticPart setSuffixNamePart;

	private static JoinPoint.StaticPart setTaxIdPart;

	private static JoinPoint.StaticPart setVeteranIndPart;

	private static JoinPoint.StaticPart setDisabledIndPart;

	private static JoinPoint.StaticPart setLgbtIndPart;

	private static JoinPoint.StaticPart setSsoIdPart;

	private static JoinPoint.StaticPart setLoginIdPart;

	private static JoinPoint.StaticPart setWamUserPermIdPart;

	private static JoinPoint.StaticPart setWamUserLoginIdPart;

	private static JoinPoint.StaticPart setOrgCustomerPGUIDPart;

	static {
		// Runs initJoinPoints when the class loads, so all fifteen static parts are set before any
		// instance setter can pass one to Factory.makeJP.
		initJoinPoints();
	}

	@JsonIgnore
	public String getFullName() {
		return firstName + " " + lastName;
	}

	/**
	 * Puts the last name first with a comma: "Ana" and "Ruiz" give "Ruiz, Ana". A null part prints
	 * as "null", as in getFullName.
	 */
	@JsonIgnore
	public String getEntityName() {
		return lastName + ", " + firstName;
	}

	@JsonIgnore
	public String getInitials() {
		// Stays null unless both names are non-empty; StringUtils.isEmpty treats null and ""
		// alike, so "Ana" with "" returns null.
		String initials = null;
		if (!StringUtils.isEmpty(getFirstName()) && !StringUtils.isEmpty(getLastName())) {
			// Both strings have at least one character here, so substring(0, 1) cannot throw:
			// "Ana" and "Ruiz" give "AR". A whitespace-only name passes the check and contributes
			// a space.
			initials = this.getFirstName().substring(0, 1) + this.getLastName().substring(0, 1);
		}
		return initials;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public EntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}

	public String getPrefixName() {
		return prefixName;
	}

	public void setPrefixName(String prefixName) {
		// Every sanitized setter has this shape. Catching Throwable lets any failure, checked or
		// not, from building the join point or from the advice leave through rethrow without a
		// throws clause.
		try {
			// Factory.makeJP pairs the static part with this instance as both the executing object
			// and the target, and with the incoming value as the single argument.
			JoinPoint joinPoint = Factory.makeJP(setPrefixNamePart, this, this, prefixName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order is the contract with the closure: run reads the instance from index 0,
			// the value from index 1 and the join point from index 2.
			Object[] args = new Object[] { this, prefixName, joinPoint };
			// prefixName changes only if the advice calls the closure's run, which forwards to
			// setPrefixNameBody. That run ignores any argument array passed to it and uses the
			// array captured here.
			advice.sanitizeHtml(new SetPrefixNameClosure(args).linkClosureAndJoinPoint(69648), prefixName);
		} catch (Throwable thrown) {
			// rethrow never returns; the throw keyword here only tells the compiler that this path
			// ends.
			throw rethrow(thrown);
		}
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		// Same path as setPrefixName. firstName changes only if the advice runs
		// SetFirstNameClosure; otherwise getFullName, getEntityName and getInitials keep seeing
		// the old value.
		try {
			JoinPoint joinPoint = Factory.makeJP(setFirstNamePart, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, firstName, joinPoint };
			advice.sanitizeHtml(new SetFirstNameClosure(args).linkClosureAndJoinPoint(69648), firstName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		// Same path; middleName keeps its "" default unless the advice runs SetMiddleNameClosure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setMiddleNamePart, this, this, middleName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, middleName, joinPoint };
			advice.sanitizeHtml(new SetMiddleNameClosure(args).linkClosureAndJoinPoint(69648), middleName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		// Same path, through SetLastNameClosure; like firstName, lastName feeds all three derived
		// getters.
		try {
			JoinPoint joinPoint = Factory.makeJP(setLastNamePart, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, lastName, joinPoint };
			advice.sanitizeHtml(new SetLastNameClosure(args).linkClosureAndJoinPoint(69648), lastName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getSuffixName() {
		return suffixName;
	}

	public void setSuffixName(String suffixName) {
		// Same path; suffixName keeps its "" default unless SetSuffixNameClosure runs.
		try {
			JoinPoint joinPoint = Factory.makeJP(setSuffixNamePart, this, this, suffixName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, suffixName, joinPoint };
			advice.sanitizeHtml(new SetSuffixNameClosure(args).linkClosureAndJoinPoint(69648), suffixName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		// Same path, through SetTaxIdClosure; taxId keeps its "" default until that closure runs.
		try {
			JoinPoint joinPoint = Factory.makeJP(setTaxIdPart, this, this, taxId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, taxId, joinPoint };
			advice.sanitizeHtml(new SetTaxIdClosure(args).linkClosureAndJoinPoint(69648), taxId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		// Same path, through setEmailAddressPart and SetEmailAddressClosure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setEmailAddressPart, this, this, emailAddress);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, emailAddress, joinPoint };
			advice.sanitizeHtml(new SetEmailAddressClosure(args).linkClosureAndJoinPoint(69648), emailAddress);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getTitleId() {
		return titleId;
	}

	public void setTitleId(Long titleId) {
		this.titleId = titleId;
	}

	public Integer getGenderId() {
		return genderId;
	}

	public void setGenderId(Integer genderId) {
		this.genderId = genderId;
	}

	public Integer getRaceId() {
		return raceId;
	}

	public void setRaceId(Integer raceId) {
		this.raceId = raceId;
	}

	public Long getLawyerISLNNumber() {
		return lawyerISLNNumber;
	}

	public void setLawyerISLNNumber(Long lawyerISLNNumber) {
		this.lawyerISLNNumber = lawyerISLNNumber;
	}

	public String getVeteranInd() {
		return veteranInd;
	}

	public void setVeteranInd(String veteranInd) {
		// The indicator fields are plain Strings. This setter stores whatever value the closure
		// carries and does not check it against any set of allowed values.
		try {
			JoinPoint joinPoint = Factory.makeJP(setVeteranIndPart, this, this, veteranInd);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, veteranInd, joinPoint };
			advice.sanitizeHtml(new SetVeteranIndClosure(args).linkClosureAndJoinPoint(69648), veteranInd);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getDisabledInd() {
		return disabledInd;
	}

	public void setDisabledInd(String disabledInd) {
		// Same path, through SetDisabledIndClosure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setDisabledIndPart, this, this, disabledInd);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, disabledInd, joinPoint };
			advice.sanitizeHtml(new SetDisabledIndClosure(args).linkClosureAndJoinPoint(69648), disabledInd);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLgbtInd() {
		return lgbtInd;
	}

	public void setLgbtInd(String lgbtInd) {
		// Same path, through SetLgbtIndClosure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setLgbtIndPart, this, this, lgbtInd);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, lgbtInd, joinPoint };
			advice.sanitizeHtml(new SetLgbtIndClosure(args).linkClosureAndJoinPoint(69648), lgbtInd);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getEntityEventId() {
		return entityEventId;
	}

	public void setEntityEventId(Long entityEventId) {
		this.entityEventId = entityEventId;
	}

	public String getSsoId() {
		return ssoId;
	}

	public void setSsoId(String ssoId) {
		// Same path, through SetSsoIdClosure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setSsoIdPart, this, this, ssoId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, ssoId, joinPoint };
			advice.sanitizeHtml(new SetSsoIdClosure(args).linkClosureAndJoinPoint(69648), ssoId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Boolean getCanChangeLoginId() {
		return canChangeLoginId;
	}

	public void setCanChangeLoginId(Boolean canChangeLoginId) {
		this.canChangeLoginId = canChangeLoginId;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		// Same path, through SetLoginIdClosure; canChangeLoginId is stored separately and is not
		// consulted here.
		try {
			JoinPoint joinPoint = Factory.makeJP(setLoginIdPart, this, this, loginId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, loginId, joinPoint };
			advice.sanitizeHtml(new SetLoginIdClosure(args).linkClosureAndJoinPoint(69648), loginId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getMainOfficeId() {
		return mainOfficeId;
	}

	public void setMainOfficeId(Long mainOfficeId) {
		this.mainOfficeId = mainOfficeId;
	}

	/**
	 * Declared beside its accessors rather than with the other fields; like the other String
	 * fields without an initializer, it starts as null.
	 */
	private String wamUserPermId;

	public String getWamUserPermId() {
		return wamUserPermId;
	}

	/**
	 * SetWamUserPermIdClosure also serves UserProfileDTO. Because slot 0 holds this PersonDTO, its
	 * run takes the PersonDTO branch.
	 */
	public void setWamUserPermId(String wamUserPermId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setWamUserPermIdPart, this, this, wamUserPermId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, wamUserPermId, joinPoint };
			advice.sanitizeHtml(new SetWamUserPermIdClosure(args).linkClosureAndJoinPoint(69648), wamUserPermId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private String wamUserLoginId;

	public String getWamUserLoginId() {
		return wamUserLoginId;
	}

	/**
	 * As with setWamUserPermId, the shared closure sees a PersonDTO in slot 0 and calls
	 * setWamUserLoginIdBody.
	 */
	public void setWamUserLoginId(String wamUserLoginId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setWamUserLoginIdPart, this, this, wamUserLoginId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, wamUserLoginId, joinPoint };
			advice.sanitizeHtml(new SetWamUserLoginIdClosure(args).linkClosureAndJoinPoint(69648), wamUserLoginId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private String orgCustomerPGUID;

	public String getOrgCustomerPGUID() {
		return orgCustomerPGUID;
	}

	public void setOrgCustomerPGUID(String orgCustomerPGUID) {
		try {
			// Same path, through SetOrgCustomerPGUIDClosure.
			JoinPoint joinPoint = Factory.makeJP(setOrgCustomerPGUIDPart, this, this, orgCustomerPGUID);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, orgCustomerPGUID, joinPoint };
			advice.sanitizeHtml(new SetOrgCustomerPGUIDClosure(args).linkClosureAndJoinPoint(69648), orgCustomerPGUID);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The body methods are the only code in this class that writes the sanitized fields. They are
	 * package-private so the closures in this package can call them, and their JoinPoint parameter
	 * is unused.
	 */
	static final void setEmailAddressBody(PersonDTO person, String emailAddress, JoinPoint joinPoint) {
		person.emailAddress = emailAddress;
	}

	static final void setFirstNameBody(PersonDTO person, String firstName, JoinPoint joinPoint) {
		person.firstName = firstName;
	}

	static final void setLastNameBody(PersonDTO person, String lastName, JoinPoint joinPoint) {
		person.lastName = lastName;
	}

	static final void setPrefixNameBody(PersonDTO person, String prefixName, JoinPoint joinPoint) {
		person.prefixName = prefixName;
	}

	static final void setMiddleNameBody(PersonDTO person, String middleName, JoinPoint joinPoint) {
		person.middleName = middleName;
	}

	static final void setSuffixNameBody(PersonDTO person, String suffixName, JoinPoint joinPoint) {
		person.suffixName = suffixName;
	}

	static final void setTaxIdBody(PersonDTO person, String taxId, JoinPoint joinPoint) {
		person.taxId = taxId;
	}

	static final void setVeteranIndBody(PersonDTO person, String veteranInd, JoinPoint joinPoint) {
		person.veteranInd = veteranInd;
	}

	static final void setDisabledIndBody(PersonDTO person, String disabledInd, JoinPoint joinPoint) {
		person.disabledInd = disabledInd;
	}

	static final void setLgbtIndBody(PersonDTO person, String lgbtInd, JoinPoint joinPoint) {
		person.lgbtInd = lgbtInd;
	}

	static final void setSsoIdBody(PersonDTO person, String ssoId, JoinPoint joinPoint) {
		person.ssoId = ssoId;
	}

	static final void setLoginIdBody(PersonDTO person, String loginId, JoinPoint joinPoint) {
		person.loginId = loginId;
	}

	static final void setWamUserPermIdBody(PersonDTO person, String wamUserPermId, JoinPoint joinPoint) {
		person.wamUserPermId = wamUserPermId;
	}

	static final void setWamUserLoginIdBody(PersonDTO person, String wamUserLoginId, JoinPoint joinPoint) {
		person.wamUserLoginId = wamUserLoginId;
	}

	static final void setOrgCustomerPGUIDBody(PersonDTO person, String orgCustomerPGUID, JoinPoint joinPoint) {
		person.orgCustomerPGUID = orgCustomerPGUID;
	}

	/**
	 * Builds one method-execution static part per sanitized setter. Each carries the setter's
	 * name, declaring class, parameter type and name, and void return type. The assignment order
	 * does not matter because the parts are independent.
	 */
	private static void initJoinPoints() {
		// Each signature string below is plain text that the compiler does not check, so renaming
		// a setter, the class or its package requires updating the matching strings here.
		Factory factory = new Factory("PersonDTO.java", PersonDTO.class);
		setEmailAddressPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailAddress", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "emailAddress", "", "void"), 47);
		setFirstNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "firstName", "", "void"), 55);
		setSsoIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSsoId", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "ssoId", "", "void"), 191);
		setLoginIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLoginId", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "loginId", "", "void"), 207);
		setWamUserPermIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWamUserPermId", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "wamUserPermId", "", "void"), 242);
		setWamUserLoginIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWamUserLoginId", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "wamUserLoginId", "", "void"), 250);
		setOrgCustomerPGUIDPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOrgCustomerPGUID", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "orgCustomerPGUID", "", "void"), 258);
		setLastNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "lastName", "", "void"), 63);
		setPrefixNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPrefixName", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "prefixName", "", "void"), 87);
		setMiddleNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMiddleName", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "middleName", "", "void"), 95);
		setSuffixNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSuffixName", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "suffixName", "", "void"), 103);
		setTaxIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaxId", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "taxId", "", "void"), 119);
		setVeteranIndPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setVeteranInd", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "veteranInd", "", "void"), 159);
		setDisabledIndPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisabledInd", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "disabledInd", "", "void"), 167);
		setLgbtIndPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLgbtInd", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO",
				"java.lang.String", "lgbtInd", "", "void"), 175);
	}

	// Rethrows any throwable unchecked, so setters need not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at runtime and the original
		// throwable propagates unchanged; at the call sites T is inferred as RuntimeException.
		throw (T) thrown;
	}

}
