/*
 * Serializable holder for one contact record with two ids plus first name, last name, email and
 * phone. Each of the four string setters builds an AspectJ join point, packs the target, value and
 * join point into its matching closure, and passes the closure to SanitizeHtmlAdvice.sanitizeHtml.
 * The field changes only when that advice calls the closure's run, which reaches the static
 * aroundBody method. The id setters and the four-argument constructor write fields directly, so
 * their values skip the advice. The static join-point parts are built at class load, before any
 * sanitized setter uses them.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ApiKeyContactDTO implements Serializable
{
	/**
	 * Boxed, so it stays null until set; the no-argument constructor leaves every field null.
	 */
	private Long apiKeysContactId;
	private Long apiKeysId;
	private String firstName;
	private String lastName;
	private String email;
	private String phone;

	// join points of the setters that go through the HTML sanitizing advice
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	/**
	 * Runs ajc$preClinit during class initialization, so ajc$tjp_0 through ajc$tjp_3 are non-null
	 * before any setter passes them to Factory.makeJP.
	 */
	static
	{
		ajc$preClinit();
	}

	public ApiKeyContactDTO()
	{
	}

	/**
	 * Assigns the four strings straight to the fields without calling sanitizeHtml; both ids stay
	 * null.
	 */
	public ApiKeyContactDTO(String firstName, String lastName,
			String email, String phone)
	{
		super();
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.phone = phone;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		try
		{
			// The join point records this as both the executing object and the target, and
			// firstName as its single argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, firstName);
			// aspectOf returns the aspect instance whose sanitizeHtml receives both the closure
			// and the raw value.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, firstName, point };
			AroundClosure closure = new ApiKeyContactDTO$AjcClosure1(state);
			// firstName is stored only if the advice calls run on the linked closure, which then
			// calls setFirstName_aroundBody0.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), firstName);
		}
		catch (Throwable undeclared)
		{
			// Catching Throwable also catches checked throwables from the advice; rethrow passes
			// each one up unchanged, without wrapping.
			throw rethrow(undeclared);
		}
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		try
		{
			// Same flow as setFirstName, using ajc$tjp_1 and closure 3 to write lastName.
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastName, point };
			AroundClosure closure = new ApiKeyContactDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lastName);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		try
		{
			// Same flow as setFirstName, using ajc$tjp_2 and closure 5 to write email.
			JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, email);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, email, point };
			AroundClosure closure = new ApiKeyContactDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), email);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		try
		{
			// Same flow as setFirstName, using ajc$tjp_3 and closure 7 to write phone.
			JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, phone);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, phone, point };
			AroundClosure closure = new ApiKeyContactDTO$AjcClosure7(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), phone);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public Long getApiKeysContactId()
	{
		return apiKeysContactId;
	}

	/**
	 * Plain assignment; the id setters do not go through the advice.
	 */
	public void setApiKeysContactId(Long apiKeysContactId)
	{
		this.apiKeysContactId = apiKeysContactId;
	}

	public Long getApiKeysId()
	{
		return apiKeysId;
	}

	public void setApiKeysId(Long apiKeysId)
	{
		this.apiKeysId = apiKeysId;
	}

	/**
	 * Final store for setFirstName, reached from ApiKeyContactDTO$AjcClosure1.run with the target
	 * and value captured by the setter.
	 */
	static final void setFirstName_aroundBody0(ApiKeyContactDTO target, String firstName, JoinPoint point)
	{
		target.firstName = firstName;
	}

	static final void setLastName_aroundBody2(ApiKeyContactDTO target, String lastName, JoinPoint point)
	{
		target.lastName = lastName;
	}

	static final void setEmail_aroundBody4(ApiKeyContactDTO target, String email, JoinPoint point)
	{
		target.email = email;
	}

	static final void setPhone_aroundBody6(ApiKeyContactDTO target, String phone, JoinPoint point)
	{
		target.phone = phone;
	}

	private static void ajc$preClinit()
	{
		// Each makeSJP describes one setter as a method-execution join point; its signature gives
		// modifier 1 (public), the declaring type, the parameter type and name, no exceptions and
		// a void return.
		Factory factory = new Factory("ApiKeyContactDTO.java", ApiKeyContactDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.integration.ApiKeyContactDTO",
				"java.lang.String", "firstName", "", "void"), 26);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.integration.ApiKeyContactDTO",
				"java.lang.String", "lastName", "", "void"), 32);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.integration.ApiKeyContactDTO",
				"java.lang.String", "email", "", "void"), 38);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPhone", "com.lorvoto.shared.modules.integration.ApiKeyContactDTO",
				"java.lang.String", "phone", "", "void"), 44);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable propagates as it is;
		// the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
