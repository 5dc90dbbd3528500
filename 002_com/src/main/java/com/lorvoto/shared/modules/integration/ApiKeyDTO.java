/*
 * Serializable record of an API key: key id, owner entity id and name, access and secret key
 * strings, role, label, tier, throttle, create and modified dates, an active flag and a list of
 * ApiKeyContactDTO contacts. Seven string setters go through SanitizeHtmlAdvice. Each one builds a
 * join point and a closure holding the target, value and join point, and the field is written only
 * when the advice runs that closure, which calls the matching static aroundBody method. Every
 * other setter assigns directly. ajc$preClinit fills the static join-point parts during class
 * loading, before any setter can use them.
 */
package com.lorvoto.shared.modules.integration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves null properties out of the JSON. entityId and activeIndicator are primitives, so
 * they are always written, as 0 and false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApiKeyDTO implements Serializable
{

	/**
	 * Boxed, so an unset id produces no apiKeysId property in the JSON.
	 */
	private Long apiKeysId;
	/**
	 * Primitive, so it defaults to 0 and can never be omitted from the JSON.
	 */
	private long entityId;
	private String entityName;
	private String accessKey;
	private String secretKey;
	private String apiRole;
	private Date createDate;
	private Date modifiedDate;
	/**
	 * Defaults to false; the getter is isActiveIndicator, not getActiveIndicator.
	 */
	private boolean activeIndicator;
	private String label;
	private String apiTier;
	private String apiThrottle;
	/**
	 * Held by reference: setContacts stores the caller's list and getContacts returns that same
	 * list, so a change made through either one shows in the other.
	 */
	private List<ApiKeyContactDTO> contacts;

	// join points of the setters that go through the HTML sanitizing advice
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Static parts must exist before any sanitized setter passes them to Factory.makeJP, so they
	 * are built here at class initialization.
	 */
	static
	{
		ajc$preClinit();
	}

	public Long getApiKeysId()
	{
		return apiKeysId;
	}

	public void setApiKeysId(Long apiKeysId)
	{
		this.apiKeysId = apiKeysId;
	}

	public long getEntityId()
	{
		return entityId;
	}

	/**
	 * Plain assignment; numeric and date setters skip the sanitizing advice.
	 */
	public void setEntityId(long entityId)
	{
		this.entityId = entityId;
	}

	public String getAccessKey()
	{
		return accessKey;
	}

	public void setAccessKey(String accessKey)
	{
		try
		{
			// The join point records this as both the executing object and the target, and
			// accessKey as its single argument, tied to ajc$tjp_0.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, accessKey);
			// aspectOf returns the aspect instance whose sanitizeHtml receives both the closure
			// and the raw value.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, accessKey, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure1(state);
			// accessKey is stored only if sanitizeHtml calls run on the linked closure, which then
			// calls setAccessKey_aroundBody0.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), accessKey);
		}
		catch (Throwable undeclared)
		{
			// Any Throwable from the advice, checked or not, is rethrown unchanged, without
			// wrapping.
			throw rethrow(undeclared);
		}
	}

	public String getSecretKey()
	{
		return secretKey;
	}

	public void setSecretKey(String secretKey)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_1 and closure 3 to write secretKey.
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, secretKey);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, secretKey, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), secretKey);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public String getApiRole()
	{
		return apiRole;
	}

	public void setApiRole(String apiRole)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_2 and closure 5 to write apiRole.
			JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, apiRole);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, apiRole, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), apiRole);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public Date getCreateDate()
	{
		return createDate;
	}

	public void setCreateDate(Date createDate)
	{
		// Stores the Date reference as given, with no sanitizing.
		this.createDate = createDate;
	}

	public Date getModifiedDate()
	{
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate)
	{
		this.modifiedDate = modifiedDate;
	}

	public boolean isActiveIndicator()
	{
		return activeIndicator;
	}

	public void setActiveIndicator(boolean activeIndicator)
	{
		this.activeIndicator = activeIndicator;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_3 and closure 7 to write label.
			JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, label);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, label, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure7(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), label);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public String getApiTier()
	{
		return apiTier;
	}

	public void setApiTier(String apiTier)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_4 and closure 9 to write apiTier.
			JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, apiTier);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, apiTier, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure9(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), apiTier);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public List<ApiKeyContactDTO> getContacts()
	{
		return contacts;
	}

	public void setContacts(List<ApiKeyContactDTO> contacts)
	{
		// Stores the caller's list directly; the contacts inside it keep their own sanitized
		// setters.
		this.contacts = contacts;
	}

	public String getEntityName()
	{
		return entityName;
	}

	public void setEntityName(String entityName)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_5 and closure 11 to write entityName.
			JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, entityName, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure11(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), entityName);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public String getApiThrottle()
	{
		return apiThrottle;
	}

	public void setApiThrottle(String apiThrottle)
	{
		try
		{
			// Same flow as setAccessKey, using ajc$tjp_6 and closure 13 to write apiThrottle.
			JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, apiThrottle);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, apiThrottle, point };
			AroundClosure closure = new ApiKeyDTO$AjcClosure13(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), apiThrottle);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Final store for setAccessKey, reached from ApiKeyDTO$AjcClosure1.run with the target and
	 * value captured by the setter.
	 */
	static final void setAccessKey_aroundBody0(ApiKeyDTO target, String accessKey, JoinPoint point)
	{
		target.accessKey = accessKey;
	}

	static final void setSecretKey_aroundBody2(ApiKeyDTO target, String secretKey, JoinPoint point)
	{
		target.secretKey = secretKey;
	}

	static final void setApiRole_aroundBody4(ApiKeyDTO target, String apiRole, JoinPoint point)
	{
		target.apiRole = apiRole;
	}

	static final void setLabel_aroundBody6(ApiKeyDTO target, String label, JoinPoint point)
	{
		target.label = label;
	}

	static final void setApiTier_aroundBody8(ApiKeyDTO target, String apiTier, JoinPoint point)
	{
		target.apiTier = apiTier;
	}

	/**
	 * Final store for setEntityName, reached from closure 11; the suffix numbers go up by two in
	 * the same order as the closure numbers.
	 */
	static final void setEntityName_aroundBody10(ApiKeyDTO target, String entityName, JoinPoint point)
	{
		target.entityName = entityName;
	}

	static final void setApiThrottle_aroundBody12(ApiKeyDTO target, String apiThrottle, JoinPoint point)
	{
		target.apiThrottle = apiThrottle;
	}

	private static void ajc$preClinit()
	{
		// Each makeSJP describes one sanitized setter as a method-execution join point with
		// modifier 1 (public), one String parameter and a void return; ajc$tjp_0 through ajc$tjp_6
		// follow the order of the setter bodies above.
		Factory factory = new Factory("ApiKeyDTO.java", ApiKeyDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAccessKey", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "accessKey", "", "void"), 46);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSecretKey", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "secretKey", "", "void"), 54);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setApiRole", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "apiRole", "", "void"), 62);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLabel", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "label", "", "void"), 94);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setApiTier", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "apiTier", "", "void"), 102);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "entityName", "", "void"), 118);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setApiThrottle", "com.lorvoto.shared.modules.integration.ApiKeyDTO",
				"java.lang.String", "apiThrottle", "", "void"), 124);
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
