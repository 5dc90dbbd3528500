/*
 * Represents one node of a customer hierarchy as XML in the entitlement namespace. A node has an
 * id, a display name, an opt-out flag, a business unit with its description, and child nodes of
 * the same type. The four String setters route their values through SanitizeHtmlAdvice. Each
 * builds a JoinPoint from a static part prepared at class initialization and packs the instance,
 * the value and the join point into a closure; the field is written only when that closure calls
 * the matching body method. The boolean flag and the child list are assigned directly.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no root element annotation, so JAXB binds it only where another element refers to it. FIELD
 * access makes unmarshalling bypass the advised setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerHierarchyDTO implements Serializable {
	
	/**
	 * The static join-point parts belong to the class, so they are not part of the serialized
	 * form.
	 */
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "customerId", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String customerId;
	
	@XmlElement(name = "displayName", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String displayName;
	
	@XmlElement(name = "optOut", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private boolean optOut;
	
	@XmlElement(name = "businessUnit", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String businessUnit;
	
	@XmlElement(name = "businessUnitDesc", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private String businessUnitDesc;
	
	/**
	 * Each child is a repeated childCustomer element, and children carry their own children, so
	 * the tree can have any depth.
	 */
	@XmlElement(name = "childCustomer", 
			namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
	private List<CustomerHierarchyDTO> childCustomers;

	/**
	 * One static part per advised setter, filled once by initJoinPoints.
	 */
	private static JoinPoint.StaticPart setCustomerIdPart;
	private static JoinPoint.StaticPart setDisplayNamePart;
	private static JoinPoint.StaticPart setBusinessUnitPart;
	private static JoinPoint.StaticPart setBusinessUnitDescPart;

	static {
		// This has to complete before any setter runs, since each setter hands its static part to
		// Factory.makeJP.
		initJoinPoints();
	}

	public String getCustomerId() {
		return customerId;
	}

	// Setters pass the new value through SanitizeHtmlAdvice before it is stored.
	public void setCustomerId(String customerId) {
		try {
			String value = customerId;
			JoinPoint point = Factory.makeJP(setCustomerIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure classes cast by the slot order (0 the instance, 1 the value, 2 the join
			// point), so changing it breaks them with ClassCastException.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// 69648: AspectJ closure binding flags
			advice.sanitizeHtml(new CustomerHierarchyDTOSetCustomerIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			// Any Throwable raised by the advice or the closure propagates unchanged, checked or
			// not.
			throw rethrow(thrown);
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		try {
			String value = displayName;
			JoinPoint point = Factory.makeJP(setDisplayNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new CustomerHierarchyDTOSetDisplayNameClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isOptOut() {
		return optOut;
	}

	/**
	 * A primitive stored without advice; on a new instance it stays false until set.
	 */
	public void setOptOut(boolean optOut) {
		this.optOut = optOut;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
		try {
			String value = businessUnit;
			JoinPoint point = Factory.makeJP(setBusinessUnitPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new CustomerHierarchyDTOSetBusinessUnitClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getBusinessUnitDesc() {
		return businessUnitDesc;
	}

	public void setBusinessUnitDesc(String businessUnitDesc) {
		try {
			String value = businessUnitDesc;
			JoinPoint point = Factory.makeJP(setBusinessUnitDescPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(
					new CustomerHierarchyDTOSetBusinessUnitDescClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public List<CustomerHierarchyDTO> getChildCustomers() {
		return childCustomers;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getChildCustomers.
	 */
	public void setChildCustomers(List<CustomerHierarchyDTO> childCustomers) {
		this.childCustomers = childCustomers;
	}

	/**
	 * The setters reach these four body methods only through the closure classes. Package-private
	 * access is what lets those classes write the private fields.
	 */
	static final void setCustomerIdBody(CustomerHierarchyDTO instance, String customerId, JoinPoint point) {
		instance.customerId = customerId;
	}

	static final void setDisplayNameBody(CustomerHierarchyDTO instance, String displayName, JoinPoint point) {
		instance.displayName = displayName;
	}

	static final void setBusinessUnitBody(CustomerHierarchyDTO instance, String businessUnit, JoinPoint point) {
		instance.businessUnit = businessUnit;
	}

	static final void setBusinessUnitDescBody(CustomerHierarchyDTO instance, String businessUnitDesc,
			JoinPoint point) {
		instance.businessUnitDesc = businessUnitDesc;
	}

	/**
	 * Describes each advised setter as a method-execution signature with its name, declaring type,
	 * String parameter and parameter name, and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CustomerHierarchyDTO.java", CustomerHierarchyDTO.class);
		setCustomerIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCustomerId", "com.lorvoto.shared.modules.wam.dto.CustomerHierarchyDTO",
						"java.lang.String", "customerId", "", "void"), 35);
		setDisplayNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.modules.wam.dto.CustomerHierarchyDTO",
						"java.lang.String", "displayName", "", "void"), 43);
		setBusinessUnitPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBusinessUnit", "com.lorvoto.shared.modules.wam.dto.CustomerHierarchyDTO",
						"java.lang.String", "businessUnit", "", "void"), 59);
		setBusinessUnitDescPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBusinessUnitDesc",
						"com.lorvoto.shared.modules.wam.dto.CustomerHierarchyDTO", "java.lang.String", "businessUnitDesc",
						"", "void"), 67);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException, so this unchecked cast lets checked exceptions leave
		// the void setters without a throws clause.
		throw (T) thrown;
	}
	
}
