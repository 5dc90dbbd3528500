/*
 * Carries an external user's identity, name, email, address and status values. Five String
 * setters, for entity name, entity type, first name, last name and email, don't assign directly.
 * Each builds a join point from its static part, wraps the instance, the value and the join point
 * in a numbered closure, and hands that closure to the HTML sanitizing advice. The closure's run
 * ends in the matching aroundBody method, which does the assignment. The other setters assign
 * plainly, and the static block must fill the five static parts before any sanitized setter runs.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.validation.constraints.NotEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExternalUserDTO
{
	private Long						entityId;
	private String						entityName;
	private String						entityType;

	private AddressDTO					address;

	@NotEmpty
	private String						firstName;
	@NotEmpty
	private String						lastName;
	@NotEmpty
	private String						emailAddress;
	private EntityStatus				userStatus;
	private boolean						isUserLoginActive;
	private ContactEntityStatus			loginStatus;
	/**
	 * One static part per sanitized setter, in order: entity name, entity type, first name, last
	 * name and email.
	 */
	private static JoinPoint.StaticPart	ajc$tjp_0;
	private static JoinPoint.StaticPart	ajc$tjp_1;
	private static JoinPoint.StaticPart	ajc$tjp_2;
	private static JoinPoint.StaticPart	ajc$tjp_3;
	private static JoinPoint.StaticPart	ajc$tjp_4;

	static
	{
		// Runs once when the class loads, so the static parts exist before any setter is called.
		ajc$preClinit();
	}

	public Long getEntityId()
	{
		return entityId;
	}

	public void setEntityId(Long entityId)
	{
		this.entityId = entityId;
	}

	public String getEntityName()
	{
		return entityName;
	}

	/**
	 * The advice gets both the closure and the raw value. The field changes only when that closure
	 * runs, through setEntityName_aroundBody0.
	 */
	public void setEntityName(String entityName)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, entityName, joinPoint };
			// The value is assigned through the HTML sanitizing advice
			advice.sanitizeHtml(new ExternalUserDTO$AjcClosure1(closureState).linkClosureAndJoinPoint(69648), entityName);
		}
		catch (Throwable undeclared)
		{
			// Checked throwables from the advice pass through without being wrapped.
			throw rethrow$(undeclared);
		}
	}

	public String getEntityType()
	{
		return entityType;
	}

	/**
	 * Takes the same path as setEntityName, using ajc$tjp_1 and closure 3.
	 */
	public void setEntityType(String entityType)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, entityType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, entityType, joinPoint };
			advice.sanitizeHtml(new ExternalUserDTO$AjcClosure3(closureState).linkClosureAndJoinPoint(69648), entityType);
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	public AddressDTO getAddress()
	{
		return address;
	}

	public void setAddress(AddressDTO address)
	{
		this.address = address;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, firstName, joinPoint };
			advice.sanitizeHtml(new ExternalUserDTO$AjcClosure5(closureState).linkClosureAndJoinPoint(69648), firstName);
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	public String getLastName()
	{
		return lastName;
	}

	/**
	 * Takes the same path using ajc$tjp_3 and closure 7.
	 */
	public void setLastName(String lastName)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, lastName, joinPoint };
			advice.sanitizeHtml(new ExternalUserDTO$AjcClosure7(closureState).linkClosureAndJoinPoint(69648), lastName);
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	/**
	 * Takes the same path using ajc$tjp_4 and closure 9.
	 */
	public void setEmailAddress(String emailAddress)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, emailAddress);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, emailAddress, joinPoint };
			advice.sanitizeHtml(new ExternalUserDTO$AjcClosure9(closureState).linkClosureAndJoinPoint(69648), emailAddress);
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	public EntityStatus getUserStatus()
	{
		return userStatus;
	}

	public void setUserStatus(EntityStatus userStatus)
	{
		this.userStatus = userStatus;
	}

	public ContactEntityStatus getLoginStatus()
	{
		return loginStatus;
	}

	public void setLoginStatus(ContactEntityStatus loginStatus)
	{
		this.loginStatus = loginStatus;
	}

	public boolean isUserLoginActive()
	{
		return isUserLoginActive;
	}

	public void setUserLoginActive(boolean isUserLoginActive)
	{
		this.isUserLoginActive = isUserLoginActive;
	}

	/**
	 * Assigns the field for setEntityName once the advice proceeds; the join point parameter is
	 * not read.
	 */
	static final void setEntityName_aroundBody0(ExternalUserDTO ajc$this, String entityName, JoinPoint joinPoint)
	{
		ajc$this.entityName = entityName;
	}

	/**
	 * Assigns the field for setEntityType once the advice proceeds.
	 */
	static final void setEntityType_aroundBody2(ExternalUserDTO ajc$this, String entityType, JoinPoint joinPoint)
	{
		ajc$this.entityType = entityType;
	}

	/**
	 * Assigns the field for setFirstName once the advice proceeds.
	 */
	static final void setFirstName_aroundBody4(ExternalUserDTO ajc$this, String firstName, JoinPoint joinPoint)
	{
		ajc$this.firstName = firstName;
	}

	/**
	 * Assigns the field for setLastName once the advice proceeds.
	 */
	static final void setLastName_aroundBody6(ExternalUserDTO ajc$this, String lastName, JoinPoint joinPoint)
	{
		ajc$this.lastName = lastName;
	}

	/**
	 * Assigns the field for setEmailAddress once the advice proceeds.
	 */
	static final void setEmailAddress_aroundBody8(ExternalUserDTO ajc$this, String emailAddress, JoinPoint joinPoint)
	{
		ajc$this.emailAddress = emailAddress;
	}

	/**
	 * Registers the execution signature of each sanitized setter: its name, the declaring type,
	 * one String parameter and a void return type.
	 */
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("ExternalUserDTO.java", ExternalUserDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
						"com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO", "java.lang.String", "entityName", "",
						"void"),
				42);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityType",
						"com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO", "java.lang.String", "entityType", "",
						"void"),
				50);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO",
						"java.lang.String", "firstName", "", "void"),
				66);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO",
						"java.lang.String", "lastName", "", "void"),
				74);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailAddress",
						"com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO", "java.lang.String", "emailAddress", "",
						"void"),
				82);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable is thrown unchanged, and callers
		// can write throw rethrow$(...).
		throw (T)thrown;
	}
}
