/*
 * Carries one client's data within a law firm: ids, name, office, preferred relationship type,
 * firm-side customer id, anchor flag, default invoice type and billing fields. Most setters assign
 * directly. setClientName and setLawfirmCustomerId instead pass their argument to
 * SanitizeHtmlAdvice, wrapped in a closure whose run calls the matching static Body method, and
 * that method does the actual field write. The static join point parts those two setters need are
 * built once by initJoinPoints in the static initializer. Any throwable raised on that path leaves
 * the setter unchanged through rethrow.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmCustomerInfoDTO {

	private Long lawfirmId;
	private Long clientId;
	private String clientName;
	
	private Long lawfirmOfficeId; 	
	private PreferredRelationshipType lawfirmPreferredRelationshipType; 
	private String lawfirmCustomerId; 
	private boolean isClientAnchorId; 
	private InvoiceType defaultInvoiceType; 
	// Read from the customer id lookup of a client in a law firm
	private boolean exists;
	private String billingTerms;
	private Long creditLimit;
	private Long customerId;
	private Integer dueDays;

	/**
	 * Static descriptions of the two sanitized setters, filled in by initJoinPoints and shared by
	 * all instances.
	 */
	private static JoinPoint.StaticPart setClientNameJoinPoint;
	private static JoinPoint.StaticPart setLawfirmCustomerIdJoinPoint;

	static {
		// A static initializer runs before any instance exists, so the join point parts are ready
		// before the first sanitized setter call.
		initJoinPoints();
	}
	
	public Long getLawfirmId() {
		return lawfirmId;
	}
	
	public void setLawfirmId(Long lawfirmId) {
		this.lawfirmId = lawfirmId;
	}
	
	public Long getClientId() {
		return clientId;
	}
	
	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}
	

	public String getClientName() {
		return clientName;
	}
	
	
	// The assignment runs through the HTML sanitizing advice
	public void setClientName(String clientName) {
		try {
			// Builds the runtime join point for this call from the static part, with this as both
			// the executing object and the target, and the new name as its only argument.
			JoinPoint point = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure's run method casts by position, so the order must stay: target first,
			// then argument, then join point.
			Object[] state = new Object[] { this, clientName, point };
			// The setter never assigns clientName itself; the field changes only when the advice
			// invokes the closure, which calls setClientNameBody.
			advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
		} catch (Throwable thrown) {
			// rethrow is declared to return RuntimeException only so this line can be written as a
			// throw statement; it never returns, and checked exceptions pass through as they are.
			throw rethrow(thrown);
		}
	}
	
	public Long getLawfirmOfficeId() {
		return lawfirmOfficeId;
	}
	
	public void setLawfirmOfficeId(Long lawfirmOfficeId) {
		this.lawfirmOfficeId = lawfirmOfficeId;
	}
	
	public PreferredRelationshipType getLawfirmPreferredRelationshipType() {
		return lawfirmPreferredRelationshipType;
	}
	
	public void setLawfirmPreferredRelationshipType(PreferredRelationshipType lawfirmPreferredRelationshipType) {
		this.lawfirmPreferredRelationshipType = lawfirmPreferredRelationshipType;
	}
	
	public String getLawfirmCustomerId() {
		return lawfirmCustomerId;
	}
	
	// The assignment runs through the HTML sanitizing advice
	public void setLawfirmCustomerId(String lawfirmCustomerId) {
		try {
			JoinPoint point = Factory.makeJP(setLawfirmCustomerIdJoinPoint, this, this, lawfirmCustomerId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lawfirmCustomerId, point };
			// Follows the same path as setClientName; the field is written only by
			// setLawfirmCustomerIdBody when the closure runs.
			advice.sanitizeHtml(new SetLawfirmCustomerIdClosure(state).linkClosureAndJoinPoint(69648), lawfirmCustomerId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public boolean isClientAnchorId() {
		return isClientAnchorId;
	}
	
	public void setClientAnchorId(boolean isClientAnchorId) {
		this.isClientAnchorId = isClientAnchorId;
	}
	
	public InvoiceType getDefaultInvoiceType() {
		return defaultInvoiceType;
	}
	
	public void setDefaultInvoiceType(InvoiceType defaultInvoiceType) {
		this.defaultInvoiceType = defaultInvoiceType;
	}

	/**
	 * Performs the real write for setClientName. It is static and package-visible so that
	 * SetClientNameClosure in the same package can call it.
	 */
	static final void setClientNameBody(LawFirmCustomerInfoDTO dto, String clientName, JoinPoint point) {
		dto.clientName = clientName;
	}

	/**
	 * Performs the real write for setLawfirmCustomerId and is called only from
	 * SetLawfirmCustomerIdClosure.
	 */
	static final void setLawfirmCustomerIdBody(LawFirmCustomerInfoDTO dto, String lawfirmCustomerId, JoinPoint point) {
		dto.lawfirmCustomerId = lawfirmCustomerId;
	}

	private static void initJoinPoints() {
		// A single factory describes each setter by its signature strings: name, declaring type,
		// parameter type and name, and return type.
		Factory factory = new Factory("LawFirmCustomerInfoDTO.java", LawFirmCustomerInfoDTO.class);
		setClientNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName",
				"com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO", "java.lang.String", "clientName", "",
				"void"), 36);
		setLawfirmCustomerIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmCustomerId",
				"com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO", "java.lang.String", "lawfirmCustomerId",
				"", "void"), 60);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure, the cast to T is unchecked at runtime, so the original throwable is
		// rethrown whatever its type.
		throw (T) thrown;
	}
	

	public boolean isExists() {
		return exists;
	}

	public void setExists(boolean exists) {
		this.exists = exists;
	}

	public String getBillingTerms() {
		return billingTerms;
	}

	public void setBillingTerms(String billingTerms) {
		this.billingTerms = billingTerms;
	}

	public Long getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(Long creditLimit) {
		this.creditLimit = creditLimit;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Integer getDueDays() {
		return dueDays;
	}

	public void setDueDays(Integer dueDays) {
		this.dueDays = dueDays;
	}
}
