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
 * Mapping Java class for the UserCustomAttribute element.
 * </p>
 * 
 * <p>
 * Every setter is passed through {@link SanitizeHtmlAdvice} before the field is
 * assigned.
 * </p>
 * 
 */

@XmlRootElement(name = "UserCustomAttribute", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserCustomAttribute
{

	/**
	 * Field access means JAXB sets these fields directly during unmarshalling, bypassing the
	 * setters and their advice.
	 */
	@XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	protected String attribute;
	@XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
	protected String value;

	/**
	 * Built once during class initialization and shared by all instances.
	 */
	private static JoinPoint.StaticPart setAttributeJoinPoint;
	private static JoinPoint.StaticPart setValueJoinPoint;

	static
	{
		initJoinPoints();
	}

	/**
	 * Gets the value of the attribute property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttribute()
	{
		return attribute;
	}

	/**
	 * Sets the value of the attribute property.
	 * 
	 * @param attribute
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttribute(String attribute)
	{
		try
		{
			String s = attribute;
			JoinPoint point = Factory.makeJP(setAttributeJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order (target, value, join point) must match the casts in the closure's run.
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			// The field is assigned only if the advice runs the closure.
			advice.sanitizeHtml(new SetAttributeClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			// Checked throwables from the advice propagate unwrapped.
			throw rethrow(t);
		}
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value)
	{
		try
		{
			String s = value;
			JoinPoint point = Factory.makeJP(setValueJoinPoint, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = s;
			args[2] = point;
			advice.sanitizeHtml(new SetValueClosure(args).linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	// Setter bodies invoked by the closures once the advice proceeds.
	static final void setAttributeImpl(WamUserCustomAttribute target, String attribute, JoinPoint point)
	{
		target.attribute = attribute;
	}

	static final void setValueImpl(WamUserCustomAttribute target, String value, JoinPoint point)
	{
		target.value = value;
	}

	private static void initJoinPoints()
	{
		// The setter names and parameter types must match the real setters; renaming one means
		// editing these strings.
		Factory factory = new Factory("WamUserCustomAttribute.java", WamUserCustomAttribute.class);
		setAttributeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAttribute", "com.lorvoto.shared.modules.wam.dto.WamUserCustomAttribute",
						"java.lang.String", "attribute", "", "void"), 22);
		setValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.wam.dto.WamUserCustomAttribute",
						"java.lang.String", "value", "", "void"), 30);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The erased cast checks nothing. The method never returns normally.
		throw (T) thrown;
	}

}
