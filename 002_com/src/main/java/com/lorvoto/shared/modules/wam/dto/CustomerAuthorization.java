/*
 * Holds one customer authorization record (id, product id, product display name and status) as XML
 * elements in the entitlement namespace. None of the four String setters assigns its field
 * directly. Each one builds a JoinPoint from a static part prepared in the class initializer. It
 * packs the instance, the value and the join point into a three-slot array and hands a matching
 * closure to SanitizeHtmlAdvice. The field is written only when that closure's run calls the
 * package-level body method, so the advice decides whether the assignment happens.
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
 * With FIELD access, JAXB reads and writes the private fields directly, so values unmarshalled
 * from XML never pass through the advised setters.
 */
@XmlRootElement(name = "customerAuthorization", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerAuthorization {
	@XmlElement(name = "customerAuthorizationId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String customerAuthorizationId;

	@XmlElement(name = "productId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String productId;

	@XmlElement(name = "productDisplayName", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String productDisplayName;

	@XmlElement(name = "status", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String status;

	/**
	 * One static join-point part per advised setter, each describing that setter's execution
	 * signature, filled by initJoinPoints during class initialization.
	 */
	private static JoinPoint.StaticPart setCustomerAuthorizationIdPart;
	private static JoinPoint.StaticPart setProductIdPart;
	private static JoinPoint.StaticPart setProductDisplayNamePart;
	private static JoinPoint.StaticPart setStatusPart;

	static {
		// This has to finish before any setter runs, because every setter passes its static part
		// to Factory.makeJP.
		initJoinPoints();
	}

	public String getCustomerAuthorizationId() {
		return customerAuthorizationId;
	}

	// Setters pass the new value through SanitizeHtmlAdvice before it is stored.
	public void setCustomerAuthorizationId(String customerAuthorizationId) {
		try {
			String value = customerAuthorizationId;
			// Binds this call's target, this-object and argument to the setter's static part, so
			// the advice sees the runtime values.
			JoinPoint point = Factory.makeJP(setCustomerAuthorizationIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order is a contract with the closure classes: 0 holds the instance, 1 the
			// value and 2 the join point. The closures cast by index, so reordering makes run fail
			// with ClassCastException.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// 69648: AspectJ closure binding flags
			advice.sanitizeHtml(new CustomerAuthorizationSetCustomerIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the closure, checked or not, propagates unchanged;
			// the leading throw only lets the statement end the method.
			throw rethrow(thrown);
		}
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		try {
			String value = productId;
			JoinPoint point = Factory.makeJP(setProductIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new CustomerAuthorizationSetProductIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getProductDisplayName() {
		return productDisplayName;
	}

	public void setProductDisplayName(String productDisplayName) {
		try {
			String value = productDisplayName;
			JoinPoint point = Factory.makeJP(setProductDisplayNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(
					new CustomerAuthorizationSetProductDisplayNameClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		try {
			String value = status;
			JoinPoint point = Factory.makeJP(setStatusPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new CustomerAuthorizationSetStatusClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Performs the actual assignment. It is package-private and static so that the closure classes
	 * in this package can reach the private field through it.
	 */
	static final void setCustomerIdBody(CustomerAuthorization instance, String customerAuthorizationId,
			JoinPoint point) {
		instance.customerAuthorizationId = customerAuthorizationId;
	}

	static final void setProductIdBody(CustomerAuthorization instance, String productId, JoinPoint point) {
		instance.productId = productId;
	}

	static final void setProductDisplayNameBody(CustomerAuthorization instance, String productDisplayName,
			JoinPoint point) {
		instance.productDisplayName = productDisplayName;
	}

	static final void setStatusBody(CustomerAuthorization instance, String status, JoinPoint point) {
		instance.status = status;
	}

	/**
	 * Registers each advised setter as a method-execution join point with its name, declaring
	 * type, String parameter and parameter name, and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CustomerAuthorization.java", CustomerAuthorization.class);
		setCustomerAuthorizationIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCustomerAuthorizationId",
						"com.lorvoto.shared.modules.wam.dto.CustomerAuthorization", "java.lang.String",
						"customerAuthorizationId", "", "void"), 28);
		setProductIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setProductId", "com.lorvoto.shared.modules.wam.dto.CustomerAuthorization",
						"java.lang.String", "productId", "", "void"), 36);
		setProductDisplayNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setProductDisplayName",
						"com.lorvoto.shared.modules.wam.dto.CustomerAuthorization", "java.lang.String",
						"productDisplayName", "", "void"), 44);
		setStatusPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.wam.dto.CustomerAuthorization",
						"java.lang.String", "status", "", "void"), 52);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so this unchecked cast lets a
		// checked exception escape without a throws clause. Erasure means the cast itself never
		// fails.
		throw (T) thrown;
	}
}
