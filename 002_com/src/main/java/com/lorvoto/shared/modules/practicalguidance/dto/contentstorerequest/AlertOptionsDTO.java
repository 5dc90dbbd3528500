/*
 * Binds an alertoptions XML element through JAXB. It holds a resource path, an alert type, a
 * resume date, a context feature id, an edited flag, nested alert content and any attributes that
 * no field maps. The resource path, alert type and context feature id setters do not assign their
 * field themselves. Each builds a join point from a static part prepared at class load, packs this
 * object, the value and the join point into a closure, and passes the linked closure and the value
 * to SanitizeHtmlAdvice.sanitizeHtml. The field is then written when the closure's run calls the
 * matching static body method. With field access, JAXB fills the fields directly during
 * unmarshalling and does not call these setters.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name= "alertoptions")
public class AlertOptionsDTO {
	
	/**
	 * Maps to the required resourcepath child element. Setting it from code goes through the
	 * advice path in setResourcePath.
	 */
	@XmlElement(name = "resourcepath", required = true)
	protected String resourcePath;
	
	/**
	 * Maps to the required alerttype child element. Setting it from code goes through the advice
	 * path in setAlertType.
	 */
	@XmlElement(name = "alerttype", required = true)
	protected String alertType;
	
	/**
	 * Bound as an xs:dateTime element. The element is not required, so this stays null when it is
	 * absent.
	 */
	@XmlElement(name = "alertsresumedate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar alertsResumeDate;
	
	/**
	 * Maps to the optional contextfeatureid element. Its setter uses the same advice path as the
	 * resource path.
	 */
	@XmlElement(name = "contextfeatureid")
	protected String contextFeatureId;
	
	/**
	 * This field has no annotation, but field access still binds it as an element named after the
	 * field.
	 */
	protected Boolean edited;
	
	/**
	 * Nested alertcontent element, unmarshalled into an AlertContentDTO.
	 */
	@XmlElement(name = "alertcontent")
	protected AlertContentDTO alertContent;
	
	/**
	 * Collects the attributes on alertoptions that no field maps, keyed by qualified name.
	 */
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();
	
	/**
	 * These static parts describe the execution of each routed setter. They must be set before any
	 * of those setters calls Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setResourcePathPoint;
	private static JoinPoint.StaticPart setAlertTypePoint;
	private static JoinPoint.StaticPart setContextFeatureIdPoint;
	
	static {
		// Runs once on class load, so all three static parts are non-null before any instance
		// method can run.
		initJoinPoints();
	}
	
	public String getResourcePath() {
		return resourcePath;
	}
	
	// The value is stored through SanitizeHtmlAdvice, which runs the closure with the sanitized value.
	public void setResourcePath(String value) {
		try {
			// The join point records this object as both this and target, with value as its single
			// argument.
			JoinPoint point = Factory.makeJP(setResourcePathPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order matters: the closure's run casts index 0 to the DTO, index 1 to the String
			// value and index 2 to the JoinPoint.
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AlertOptionsDTO$SetResourcePathClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// Any throwable from the advice or the closure, checked or unchecked, leaves the
			// setter unwrapped.
			throw rethrow(thrown);
		}
	}
	
	public String getAlertType() {
		return alertType;
	}
	
	/**
	 * Follows the same advice path as setResourcePath and ends in setAlertTypeBody.
	 */
	public void setAlertType(String value) {
		try {
			JoinPoint point = Factory.makeJP(setAlertTypePoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AlertOptionsDTO$SetAlertTypeClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public XMLGregorianCalendar getAlertsResumeDate() {
		return alertsResumeDate;
	}
	
	public void setAlertsResumeDate(XMLGregorianCalendar value) {
		this.alertsResumeDate = value;
	}
	
	public String getContextFeatureId() {
		return contextFeatureId;
	}
	
	/**
	 * Follows the same advice path as setResourcePath and ends in setContextFeatureIdBody.
	 */
	public void setContextFeatureId(String value) {
		try {
			JoinPoint point = Factory.makeJP(setContextFeatureIdPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, point };
			AroundClosure closure = new AlertOptionsDTO$SetContextFeatureIdClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Returns the Boolean wrapper, so null means the element was absent or the value was never
	 * set.
	 */
	public Boolean isEdited() {
		return edited;
	}
	
	public void setEdited(Boolean value) {
		this.edited = value;
	}
	
	public AlertContentDTO getAlertContent() {
		return alertContent;
	}
	
	public void setAlertContent(AlertContentDTO value) {
		this.alertContent = value;
	}
	
	/**
	 * Returns the live map, so entries added here are marshalled as extra attributes.
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
	
	/**
	 * The closure calls this to perform the assignment. The join point argument is not read here.
	 */
	static final void setResourcePathBody(AlertOptionsDTO dto, String value, JoinPoint point) {
		dto.resourcePath = value;
	}
	
	static final void setAlertTypeBody(AlertOptionsDTO dto, String value, JoinPoint point) {
		dto.alertType = value;
	}
	
	static final void setContextFeatureIdBody(AlertOptionsDTO dto, String value, JoinPoint point) {
		dto.contextFeatureId = value;
	}
	
	/**
	 * Builds one static part per routed setter. Each describes a method-execution join point whose
	 * signature names the method, this class, one String parameter called value and a void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("AlertOptionsDTO.java", AlertOptionsDTO.class);
		setResourcePathPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setResourcePath",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AlertOptionsDTO", "java.lang.String",
				"value", "", "void"), 93);
		setAlertTypePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAlertType",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AlertOptionsDTO", "java.lang.String",
				"value", "", "void"), 117);
		setContextFeatureIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContextFeatureId",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AlertOptionsDTO", "java.lang.String",
				"value", "", "void"), 165);
	}
	
	// Rethrows any throwable unchecked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T lets checked throwables propagate without a throws clause in the caller.
		// The RuntimeException return type exists only so callers can write throw rethrow(...).
		// The method always throws and never returns.
		throw (T) thrown;
	}
}
