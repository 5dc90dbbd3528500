/*
 * Pairs a CustomerAuthorization with a product id as XML in the entitlement namespace. Only
 * setProductId is advised. It packs the instance, the value and the join point into a closure for
 * SanitizeHtmlAdvice, and productId changes only when that closure calls setProductIdBody. The
 * nested authorization is assigned directly, though its own String setters are advised.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * FIELD access means JAXB fills both fields directly during unmarshalling, bypassing setProductId
 * and its advice.
 */
@XmlRootElement(name = "customerAuthorizationInfo", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerAuthorizationInfo {
	@XmlElement(name = "customerAuthorization", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private CustomerAuthorization customerAuthorization;

	@XmlElement(name = "productId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String productId;

	private static JoinPoint.StaticPart setProductIdPart;

	static {
		initJoinPoints();
	}

	public CustomerAuthorization getCustomerAuthorization() {
		return customerAuthorization;
	}

	/**
	 * Stores the given reference with no advice; only the nested object's own setters route values
	 * through SanitizeHtmlAdvice.
	 */
	public void setCustomerAuthorization(CustomerAuthorization customerAuthorization) {
		this.customerAuthorization = customerAuthorization;
	}

	public String getProductId() {
		return productId;
	}

	// Passes the new value through SanitizeHtmlAdvice before it is stored.
	public void setProductId(String productId) {
		try {
			String value = productId;
			JoinPoint point = Factory.makeJP(setProductIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slots 0, 1 and 2 must stay the instance, the value and the join point, matching the
			// casts in CustomerAuthorizationInfoSetProductIdClosure.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// 69648: AspectJ closure binding flags
			advice.sanitizeHtml(new CustomerAuthorizationInfoSetProductIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The setters in this class write productId only here, and they reach it through the closure's
	 * run.
	 */
	static final void setProductIdBody(CustomerAuthorizationInfo instance, String productId, JoinPoint point) {
		instance.productId = productId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("CustomerAuthorizationInfo.java", CustomerAuthorizationInfo.class);
		setProductIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setProductId", "com.lorvoto.shared.modules.wam.dto.CustomerAuthorizationInfo",
						"java.lang.String", "productId", "", "void"), 30);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to an inferred RuntimeException lets checked throwables from the
		// advice leave the void setter undeclared.
		throw (T) thrown;
	}
	
}
