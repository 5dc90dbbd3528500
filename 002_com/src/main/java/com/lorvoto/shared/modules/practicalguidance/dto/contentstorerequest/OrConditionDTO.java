/*
 * Maps an XML "or" element whose children can be any mix of and, or, not, query and filter
 * conditions, with the filterdisplaytext attribute in a field and every other attribute in a map.
 * Calling the display-text setter builds a join point and a closure and passes both to
 * SanitizeHtmlAdvice; the field changes only when that closure runs setFilterDisplayTextBody.
 * Unmarshalling writes the field directly under FIELD access, so it skips the advice.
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
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement(name = "or")
@XmlAccessorType(XmlAccessType.FIELD)
public class OrConditionDTO {
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();;
	@XmlAttribute(name = "filterdisplaytext")
	protected String filterDisplayText;
	/**
	 * The element name of each child picks its Java type, and all children share one list in
	 * document order.
	 */
	@XmlElements({ @XmlElement(name = "and", type = AndConditionDTO.class),
			@XmlElement(name = "or", type = OrConditionDTO.class), @XmlElement(name = "not", type = NotConditionDTO.class),
			@XmlElement(name = "query", type = QueryDTO.class), @XmlElement(name = "filter", type = FilterDTO.class), })
	protected List<Object> andOrOrOrNot;
	private static JoinPoint.StaticPart setFilterDisplayTextJoinPoint;

	static {
		preClinit();
	}

	public List<Object> getAndOrOrOrNot() {
        // The list is created on first access, so callers can always add to the returned live list
        // even when no child elements were read.
        if (andOrOrOrNot == null) {
        	andOrOrOrNot = new ArrayList<Object>();
        }
        return this.andOrOrOrNot;
    }

	public String getFilterDisplayText() {
		return filterDisplayText;
	}

	// The assignment runs through the HTML sanitizing advice.
	public void setFilterDisplayText(String value) {
		try {
			JoinPoint point = Factory.makeJP(setFilterDisplayTextJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order must match the casts in SetFilterDisplayTextClosure.run: target first,
			// then value, then join point.
			Object[] closureState = new Object[] { this, value, point };
			SetFilterDisplayTextClosure closure = new SetFilterDisplayTextClosure(closureState);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// rethrow throws the caught throwable unchanged, so checked exceptions pass through
			// unwrapped; this throw is never reached.
			throw rethrow(thrown);
		}
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

	/**
	 * Assigns the field without any advice; only the closure calls it.
	 */
	static final void setFilterDisplayTextBody(OrConditionDTO target, String value, JoinPoint point) {
		target.filterDisplayText = value;
	}

	private static void preClinit() {
		Factory factory = new Factory("OrConditionDTO.java", OrConditionDTO.class);
		setFilterDisplayTextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFilterDisplayText",
						"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.OrConditionDTO",
						"java.lang.String", "value", "", "void"),
				122);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
