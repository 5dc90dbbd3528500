/*
 * Holds the string fields of a create-user request and leaves null fields out of JSON output. No
 * setter writes its field itself. It builds a join point from a static part prepared once per
 * class, packs the DTO, the value and the join point into a closure, and hands that closure and
 * the raw value to the sanitizing aspect. The field changes only when that closure's run method is
 * called, which calls the matching static body method. The state array's order is shared with the
 * closure classes, and the static parts must exist before any setter runs.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * WAM Create User Request Payload.
 * <p>
 * Every setter runs its assignment through {@link SanitizeHtmlAdvice}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WamCreateUserRequestDTO {

	/** The user's first name */
	private String firstName;

	/** The user's last name */
	private String lastName;

	/** The user's email address */
	private String email;

	/** The ID of the location to which the user belongs */
	private String locationId;

	/** The user's mobile phone number */
	private String mobilePhone;

	/** The ID of the application context */
	private String applicationContextId;

	/** The user's locale */
	private String locale;

	/** The user's username */
	private String userName;

	/** The user's federation ID */
	private String federationId;

	/** Whether to suppress the welcome kit */
	private String suppressWelcomeKit;

	/**
	 * There is one static description per setter, and each is passed to Factory.makeJP on every
	 * call. They stay null until initJoinPoints has run.
	 */
	private static JoinPoint.StaticPart setFirstNameStaticPart;
	private static JoinPoint.StaticPart setLastNameStaticPart;
	private static JoinPoint.StaticPart setEmailStaticPart;
	private static JoinPoint.StaticPart setLocationIdStaticPart;
	private static JoinPoint.StaticPart setMobilePhoneStaticPart;
	private static JoinPoint.StaticPart setApplicationContextIdStaticPart;
	private static JoinPoint.StaticPart setLocaleStaticPart;
	private static JoinPoint.StaticPart setUserNameStaticPart;
	private static JoinPoint.StaticPart setFederationIdStaticPart;
	private static JoinPoint.StaticPart setSuppressWelcomeKitStaticPart;

	static {
		// This runs once, when the class is initialized and before any instance exists, so each
		// setter sees a filled static part.
		initJoinPoints();
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Each setter below follows this same path. It describes the call as a join point, fetches the
	 * aspect instance, and wraps the pending assignment in a closure. For example,
	 * setFirstName("Ann") packs {this, "Ann", point}, and firstName becomes "Ann" only if the
	 * advice runs the closure.
	 */
	public void setFirstName(String firstName) {
		try {
			// The DTO is passed as both the executing object and the target, and the new value is
			// the single argument.
			JoinPoint point = Factory.makeJP(setFirstNameStaticPart, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// This order must match the closure's casts: slot 0 is the DTO, slot 1 is the String
			// value and slot 2 is the JoinPoint. Reordering it makes run fail with
			// ClassCastException.
			Object[] state = new Object[] { this, firstName, point };
			// The value is passed both inside the closure state and directly, so the advice gets
			// it without unpacking the closure.
			advice.sanitizeHtml(((AroundClosure) new SetFirstNameClosure(state)).linkClosureAndJoinPoint(69648),
					firstName);
		} catch (Throwable thrown) {
			// rethrow always throws, so this throw statement never completes. It only makes the
			// compiler accept the catch block without a return or a throws clause.
			throw rethrow(thrown);
		}
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		try {
			JoinPoint point = Factory.makeJP(setLastNameStaticPart, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastName, point };
			// This follows the same flow as setFirstName, with SetLastNameClosure carrying the
			// assignment.
			advice.sanitizeHtml(((AroundClosure) new SetLastNameClosure(state)).linkClosureAndJoinPoint(69648),
					lastName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		try {
			JoinPoint point = Factory.makeJP(setEmailStaticPart, this, this, email);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, email, point };
			// SetEmailClosure checks the type of the object in slot 0, and a
			// WamCreateUserRequestDTO reaches setEmailBody through its final fallback.
			advice.sanitizeHtml(((AroundClosure) new SetEmailClosure(state)).linkClosureAndJoinPoint(69648), email);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		try {
			JoinPoint point = Factory.makeJP(setLocationIdStaticPart, this, this, locationId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, locationId, point };
			// SetLocationIdClosure checks the type in the same way as the email closure, and this
			// DTO type is handled by its last branch.
			advice.sanitizeHtml(((AroundClosure) new SetLocationIdClosure(state)).linkClosureAndJoinPoint(69648),
					locationId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		try {
			JoinPoint point = Factory.makeJP(setMobilePhoneStaticPart, this, this, mobilePhone);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, mobilePhone, point };
			// The pattern is the same, and setLocale("en") follows the same route:
			// SetLocaleClosure casts slot 1 back to "en" and calls setLocaleBody.
			advice.sanitizeHtml(((AroundClosure) new SetMobilePhoneClosure(state)).linkClosureAndJoinPoint(69648),
					mobilePhone);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getApplicationContextId() {
		return applicationContextId;
	}

	public void setApplicationContextId(String applicationContextId) {
		try {
			JoinPoint point = Factory.makeJP(setApplicationContextIdStaticPart, this, this, applicationContextId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, applicationContextId, point };
			// The long class name only forces a line break here. The arguments are the same as in
			// the other setters.
			advice.sanitizeHtml(
					((AroundClosure) new SetApplicationContextIdClosure(state)).linkClosureAndJoinPoint(69648),
					applicationContextId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		try {
			JoinPoint point = Factory.makeJP(setLocaleStaticPart, this, this, locale);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, locale, point };
			advice.sanitizeHtml(((AroundClosure) new SetLocaleClosure(state)).linkClosureAndJoinPoint(69648), locale);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		try {
			JoinPoint point = Factory.makeJP(setUserNameStaticPart, this, this, userName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, userName, point };
			advice.sanitizeHtml(((AroundClosure) new SetUserNameClosure(state)).linkClosureAndJoinPoint(69648),
					userName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getFederationId() {
		return federationId;
	}

	public void setFederationId(String federationId) {
		try {
			JoinPoint point = Factory.makeJP(setFederationIdStaticPart, this, this, federationId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, federationId, point };
			// This is the only setter whose closure has no file in this package listing. The state
			// layout it builds is the same.
			advice.sanitizeHtml(((AroundClosure) new SetFederationIdClosure(state)).linkClosureAndJoinPoint(69648),
					federationId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getSuppressWelcomeKit() {
		return suppressWelcomeKit;
	}

	public void setSuppressWelcomeKit(String suppressWelcomeKit) {
		try {
			JoinPoint point = Factory.makeJP(setSuppressWelcomeKitStaticPart, this, this, suppressWelcomeKit);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, suppressWelcomeKit, point };
			// suppressWelcomeKit is a String, not a boolean, so it passes through the same
			// sanitizing path as the text fields.
			advice.sanitizeHtml(
					((AroundClosure) new SetSuppressWelcomeKitClosure(state)).linkClosureAndJoinPoint(69648),
					suppressWelcomeKit);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The static body methods are the only code that writes the fields. Closures call them with
	 * the values from their state, and the JoinPoint parameter is accepted but not read.
	 */
	static final void setFirstNameBody(WamCreateUserRequestDTO dto, String firstName, JoinPoint point) {
		dto.firstName = firstName;
	}

	static final void setLastNameBody(WamCreateUserRequestDTO dto, String lastName, JoinPoint point) {
		dto.lastName = lastName;
	}

	/**
	 * Both SetEmailClosure's fallback branch and nothing else in this class reach this method. The
	 * setter never calls it directly.
	 */
	static final void setEmailBody(WamCreateUserRequestDTO dto, String email, JoinPoint point) {
		dto.email = email;
	}

	static final void setLocationIdBody(WamCreateUserRequestDTO dto, String locationId, JoinPoint point) {
		dto.locationId = locationId;
	}

	static final void setMobilePhoneBody(WamCreateUserRequestDTO dto, String mobilePhone, JoinPoint point) {
		dto.mobilePhone = mobilePhone;
	}

	static final void setApplicationContextIdBody(WamCreateUserRequestDTO dto, String applicationContextId,
			JoinPoint point) {
		dto.applicationContextId = applicationContextId;
	}

	static final void setLocaleBody(WamCreateUserRequestDTO dto, String locale, JoinPoint point) {
		dto.locale = locale;
	}

	static final void setUserNameBody(WamCreateUserRequestDTO dto, String userName, JoinPoint point) {
		dto.userName = userName;
	}

	static final void setFederationIdBody(WamCreateUserRequestDTO dto, String federationId, JoinPoint point) {
		dto.federationId = federationId;
	}

	static final void setSuppressWelcomeKitBody(WamCreateUserRequestDTO dto, String suppressWelcomeKit,
			JoinPoint point) {
		// This stores the value exactly as given, so null clears the field, and null fields are
		// then left out of JSON output.
		dto.suppressWelcomeKit = suppressWelcomeKit;
	}

	/** Builds the static join point descriptions of the setters. */
	private static void initJoinPoints() {
		// The factory records the file name and the declaring class for every static part it
		// builds.
		Factory factory = new Factory("WamCreateUserRequestDTO.java", WamCreateUserRequestDTO.class);
		// Each static part describes a method-execution join point for a setter taking one String
		// named after its field and returning void. The names given here must match the real
		// setters.
		setFirstNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "firstName", "", "void"), 23);
		setLastNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "lastName", "", "void"), 31);
		setEmailStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "email", "", "void"), 39);
		setLocationIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLocationId", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "locationId", "", "void"), 47);
		setMobilePhoneStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMobilePhone", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "mobilePhone", "", "void"), 55);
		setApplicationContextIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setApplicationContextId",
						"com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO", "java.lang.String",
						"applicationContextId", "", "void"), 63);
		setLocaleStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLocale", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "locale", "", "void"), 71);
		setUserNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "userName", "", "void"), 79);
		setFederationIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFederationId", "com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO",
						"java.lang.String", "federationId", "", "void"), 87);
		setSuppressWelcomeKitStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSuppressWelcomeKit",
						"com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO", "java.lang.String",
						"suppressWelcomeKit", "", "void"), 93);
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so any Throwable, including a checked one, leaves the
		// caller as thrown, with no wrapping and no throws clause.
		throw (T) thrown;
	}
}
