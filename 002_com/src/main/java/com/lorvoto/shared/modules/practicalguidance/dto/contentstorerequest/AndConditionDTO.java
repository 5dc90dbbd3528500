/*
 * Binds an and element of a condition tree. Its children may be and, or, not, query or filter
 * elements, kept as one mixed list in document order, so conditions nest by recursion through
 * AndConditionDTO. The id setter passes the value to SanitizeHtmlAdvice.sanitizeHtml inside a
 * closure, and setIdBody does the write when that closure runs. The child list has no setter and
 * is filled through its live getter.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "and")
public class AndConditionDTO {
	
	/**
	 * Each element name maps to its class, so the runtime type of a list entry tells which element
	 * it marshals as.
	 */
	@XmlElements( {
			 @XmlElement(name = "and", type = AndConditionDTO.class), 
			 @XmlElement(name = "or", type = OrConditionDTO.class), 
			 @XmlElement(name = "not", type = NotConditionDTO.class), 
			 @XmlElement(name = "query", type = QueryDTO.class), 
			 @XmlElement(name = "filter", type = FilterDTO.class) 
			})
	protected List<Object> andOrOrOrNot;
	/**
	 * Optional id attribute of the and element.
	 */
	@XmlAttribute(name = "id")
	protected String id;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();
	
	private static JoinPoint.StaticPart setIdPoint;
	
	static {
		initJoinPoints();
	}
	
	/**
	 * Creates the list on first use and returns it live, so callers add or remove child conditions
	 * directly.
	 */
	public List<Object> getAndOrOrOrNot() {
		if (andOrOrOrNot == null) {
			andOrOrOrNot = new ArrayList<Object>();
		}
		return this.andOrOrOrNot;
	}
	
	public String getId() {
		return id;
	}
	
	// The value is stored through SanitizeHtmlAdvice, which runs the closure with the sanitized value.
	public void setId(String value) {
		try {
			JoinPoint point = Factory.makeJP(setIdPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order must match the casts in the closure's run: DTO, then value, then
			// join point.
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AndConditionDTO$SetIdClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Returns the live map of attributes that no field maps, keyed by qualified name.
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
	
	/**
	 * The closure's run calls this to write the id. The join point argument is unused here.
	 */
	static final void setIdBody(AndConditionDTO dto, String value, JoinPoint point) {
		dto.id = value;
	}
	
	private static void initJoinPoints() {
		Factory factory = new Factory("AndConditionDTO.java", AndConditionDTO.class);
		// Describes setId's execution for Factory.makeJP: this class, one String parameter called
		// value, and a void return.
		setIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AndConditionDTO", "java.lang.String",
				"value", "", "void"), 122);
	}
	
	// Rethrows any throwable unchecked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast lets checked throwables leave setId undeclared. The method always throws.
		throw (T) thrown;
	}
}
