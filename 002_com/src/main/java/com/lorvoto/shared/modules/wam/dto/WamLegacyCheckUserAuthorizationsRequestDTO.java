/*
 * Holds the component ID list string of a CheckUserAuthorizationRequest for JAXB and routes each
 * setter call through SanitizeHtmlAdvice as around advice. The setter builds a join point from the
 * static part prepared once in the static initializer. It packs target, value and join point into
 * a ComponentIdsListSetterClosure and hands that to the advice. The field is written only when the
 * closure runs setComponentIdsListAroundBody. Constructors and JAXB field access assign the field
 * directly and bypass the advice.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement(name="CheckUserAuthorizationRequest", namespace="http://schemas.example/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamLegacyCheckUserAuthorizationsRequestDTO {
	
	@XmlElement(name="componentIdList", namespace="http://schemas.example/xmlschemas/identity/user/1")
	String componentIdsList;

	/**
	 * Built once by initJoinPoints before any setter call can run; the setter passes it to
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setComponentIdsListJoinPoint;

	static {
		initJoinPoints();
	}

	public WamLegacyCheckUserAuthorizationsRequestDTO() {
		componentIdsList = "";
	}
	
	public WamLegacyCheckUserAuthorizationsRequestDTO(String componentIdsList) {
		this.componentIdsList = componentIdsList;
	}

	public String getComponentIdsList() {
		return componentIdsList;
	}

	public void setComponentIdsList(String componentIdsList) {
		// Sanitize input: the assignment runs through the HTML sanitizing advice
		try {
			JoinPoint joinPoint = Factory.makeJP(setComponentIdsListJoinPoint, this, this, componentIdsList);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = componentIdsList;
			closureState[2] = joinPoint;
			// The advice receives the closure and the raw value; if it never proceeds, the field
			// keeps its old value.
			advice.sanitizeHtml(new ComponentIdsListSetterClosure(closureState).linkClosureAndJoinPoint(69648),
					componentIdsList);
		} catch (Throwable thrown) {
			// Rethrows checked throwables from the advice unwrapped, even though the setter
			// declares none.
			throw sneakyThrow(thrown);
		}
	}

	static final void setComponentIdsListAroundBody(WamLegacyCheckUserAuthorizationsRequestDTO target,
			String componentIdsList, JoinPoint joinPoint) {
		target.componentIdsList = componentIdsList;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("WamLegacyCheckUserAuthorizationsRequestDTO.java",
				WamLegacyCheckUserAuthorizationsRequestDTO.class);
		setComponentIdsListJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComponentIdsList",
				"com.lorvoto.shared.modules.wam.dto.WamLegacyCheckUserAuthorizationsRequestDTO", "java.lang.String",
				"componentIdsList", "", "void"), 27);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
