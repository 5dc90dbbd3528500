package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * Mapping Java class for the GetAssertionResponse entitlement element.
 * </p>
 * 
 * <p>
 * Every setter is passed through {@link SanitizeHtmlAdvice} before the field is
 * assigned.
 * </p>
 * 
 */

@XmlRootElement(name = "GetAssertionResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserByAssertionIdResponseDTO
{

	/**
	 * With field access, JAXB reads and writes these fields directly, so unmarshalled values never
	 * pass through the setters or their sanitizing advice.
	 */
	@XmlElement(name = "userLoginId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	protected String userLoginId;
	@XmlElement(name = "email", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	protected String email;
	@XmlElement(name = "locationId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	protected String locationId;
	@XmlElement(name = "firstName", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	protected String firstName;
	@XmlElement(name = "lastName", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	protected String lastName;

	/**
	 * One static join point per setter, built once by initJoinPoints and shared by every instance
	 * and thread.
	 */
	private static JoinPoint.StaticPart setUserLoginIdJoinPoint;
	private static JoinPoint.StaticPart setEmailJoinPoint;
	private static JoinPoint.StaticPart setLocationIdJoinPoint;
	private static JoinPoint.StaticPart setFirstNameJoinPoint;
	private static JoinPoint.StaticPart setLastNameJoinPoint;

	/**
	 * Runs when the class initializes, before any instance exists, so a setter never sees an unset
	 * join point.
	 */
	static
	{
		initJoinPoints();
	}

	/**
	 * Gets the value of the userLoginId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserLoginId()
	{
		return userLoginId;
	}

	/**
	 * Sets the value of the userLoginId property.
	 * 
	 * @param userLoginId
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserLoginId(String userLoginId)
	{
		try
		{
			// The three slots are read back by the closure's run as target, value, join point;
			// reordering them makes its casts fail.
			String s = userLoginId;
			JoinPoint point = Factory.makeJP(setUserLoginIdJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			// The field is assigned only if the advice runs this closure; a null value goes
			// through the same path.
			advice.sanitizeHtml(new SetUserLoginIdClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			// Any throwable from the advice, checked or not, reaches the caller as is, without
			// wrapping.
			throw rethrow(t);
		}
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param email
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(String email)
	{
		try
		{
			String s = email;
			JoinPoint point = Factory.makeJP(setEmailJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			advice.sanitizeHtml(new SetEmailClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Gets the value of the locationId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocationId()
	{
		return locationId;
	}

	/**
	 * Sets the value of the locationId property.
	 * 
	 * @param locationId
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocationId(String locationId)
	{
		try
		{
			String s = locationId;
			JoinPoint point = Factory.makeJP(setLocationIdJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			advice.sanitizeHtml(new SetLocationIdClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param firstName
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFirstName(String firstName)
	{
		try
		{
			String s = firstName;
			JoinPoint point = Factory.makeJP(setFirstNameJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			advice.sanitizeHtml(new SetFirstNameClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastName()
	{
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param lastName
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastName(String lastName)
	{
		try
		{
			String s = lastName;
			JoinPoint point = Factory.makeJP(setLastNameJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			advice.sanitizeHtml(new SetLastNameClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	// Setter bodies invoked by the closures once the advice proceeds.
	static final void setUserLoginIdImpl(WamUserByAssertionIdResponseDTO target, String userLoginId,
			JoinPoint point)
	{
		target.userLoginId = userLoginId;
	}

	static final void setEmailImpl(WamUserByAssertionIdResponseDTO target, String email, JoinPoint point)
	{
		target.email = email;
	}

	static final void setLocationIdImpl(WamUserByAssertionIdResponseDTO target, String locationId,
			JoinPoint point)
	{
		target.locationId = locationId;
	}

	static final void setFirstNameImpl(WamUserByAssertionIdResponseDTO target, String firstName,
			JoinPoint point)
	{
		target.firstName = firstName;
	}

	static final void setLastNameImpl(WamUserByAssertionIdResponseDTO target, String lastName,
			JoinPoint point)
	{
		target.lastName = lastName;
	}

	private static void initJoinPoints()
	{
		// The setter names and parameter types in these signatures must match the real setters;
		// renaming a setter means editing the strings here too.
		Factory factory = new Factory("WamUserByAssertionIdResponseDTO.java", WamUserByAssertionIdResponseDTO.class);
		setUserLoginIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserLoginId",
						"com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO", "java.lang.String",
						"userLoginId", "", "void"), 31);
		setEmailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmail",
						"com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO", "java.lang.String",
						"email", "", "void"), 39);
		setLocationIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLocationId",
						"com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO", "java.lang.String",
						"locationId", "", "void"), 47);
		setFirstNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName",
						"com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO", "java.lang.String",
						"firstName", "", "void"), 55);
		setLastNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName",
						"com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO", "java.lang.String",
						"lastName", "", "void"), 63);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The generic cast is erased, so nothing is checked and the original throwable propagates.
		// The method never returns; its return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
