/*
 * Binds an alertstriggerevent XML element of anonymous schema type, whose name and value are both
 * required attributes. Each setter passes its value to SanitizeHtmlAdvice.sanitizeHtml. It first
 * builds a join point from a static part created at class load and packs this object, the value
 * and the join point into a closure. The field is assigned when that closure's run calls the
 * static body method. JAXB field access writes both fields directly during unmarshalling, without
 * these setters.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "alertstriggerevent")
public class AlertsTriggerEventDTO {
	
	/**
	 * Carried as the name attribute of the element, not as a child element.
	 */
	@XmlAttribute(name = "name", required = true)
	protected String name;
	/**
	 * Carried as the value attribute of the element, not as a child element.
	 */
	@XmlAttribute(name = "value", required = true)
	protected String value;
	
	/**
	 * Filled once by the static initializer. Both setters need them non-null when they call
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setNamePoint;
	private static JoinPoint.StaticPart setValuePoint;
	
	static {
		initJoinPoints();
	}
	
	public String getName() {
		return name;
	}
	
	// The value is stored through SanitizeHtmlAdvice, which runs the closure with the sanitized value.
	public void setName(String value) {
		try {
			JoinPoint point = Factory.makeJP(setNamePoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order must match the casts in the closure's run: DTO, then value, then
			// join point.
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AlertsTriggerEventDTO$SetNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// Any throwable from the advice passes up unwrapped, whether checked or not.
			throw rethrow(thrown);
		}
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * Follows the same advice path as setName and ends in setValueBody.
	 */
	public void setValue(String value) {
		try {
			JoinPoint point = Factory.makeJP(setValuePoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AlertsTriggerEventDTO$SetValueClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The closure's run calls this to write the field. The join point argument is unused here.
	 */
	static final void setNameBody(AlertsTriggerEventDTO dto, String value, JoinPoint point) {
		dto.name = value;
	}
	
	static final void setValueBody(AlertsTriggerEventDTO dto, String value, JoinPoint point) {
		dto.value = value;
	}
	
	/**
	 * Builds the two static parts as method-execution join points, each with a signature naming
	 * this class, one String parameter called value and a void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("AlertsTriggerEventDTO.java", AlertsTriggerEventDTO.class);
		setNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AlertsTriggerEventDTO",
				"java.lang.String", "value", "", "void"), 66);
		setValuePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AlertsTriggerEventDTO",
				"java.lang.String", "value", "", "void"), 90);
	}
	
	// Rethrows any throwable unchecked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T lets checked throwables escape undeclared. The RuntimeException return
		// type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
