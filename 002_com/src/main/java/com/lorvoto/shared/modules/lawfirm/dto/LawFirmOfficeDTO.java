/*
 * Describes a law firm office: id, name, status, main-office flag, contract version, payment type,
 * currency, tax flags, and event and surrogate ids. Name, currency and the string form of the
 * status go through SanitizeHtmlAdvice: each of those setters wraps its argument in a closure
 * whose run calls the matching static Body method. setStatusIdByStringBody maps a status code to a
 * SystemStatus, while setStatusId takes the enum directly. The three boolean flags also have
 * "T"/"F" string getters. Static join point parts for the three sanitized setters are built once
 * in the static block.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.lawfirm.enums.PaymentType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves out null properties, but primitives such as entityId and the booleans are always
 * written because they cannot be null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LawFirmOfficeDTO implements Serializable {

	private long entityId;
	private String officeName;
	private SystemStatus statusId;

	private boolean mainLawFirmOffice;
	private Integer contractVersionNumber;
	private PaymentType paymentType;
	private String currencyId;

	private boolean taxComputeType;
	private boolean vatGst;
	
	private long entityEventId;
	/**
	 * Boxed, unlike entityId, so an absent surrogate id stays null and is omitted from JSON.
	 */
	private Long surrogateEntityId;

	/**
	 * One static part per sanitized setter, each assigned in initJoinPoints.
	 */
	private static JoinPoint.StaticPart setOfficeNameJoinPoint;
	private static JoinPoint.StaticPart setStatusIdByStringJoinPoint;
	private static JoinPoint.StaticPart setCurrencyIdJoinPoint;

	static {
		initJoinPoints();
	}
	
	public long getEntityId() {
		return entityId;
	}
	
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	
	public String getOfficeName() {
		return officeName;
	}
	
	// The assignment runs through the HTML sanitizing advice
	public void setOfficeName(String officeName) {
		try {
			// Records this object as both executing object and target, with the name as the only
			// argument.
			JoinPoint point = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order must match SetOfficeNameClosure.run, which casts by position: target, then
			// name, then join point.
			Object[] state = new Object[] { this, officeName, point };
			advice.sanitizeHtml(new SetOfficeNameClosure(state).linkClosureAndJoinPoint(69648), officeName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public SystemStatus getStatusId() {
		return statusId;
	}

	// The status code runs through the HTML sanitizing advice before it is mapped
	public void setStatusIdByString(String statusId) {
		try {
			JoinPoint point = Factory.makeJP(setStatusIdByStringJoinPoint, this, this, statusId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, statusId, point };
			advice.sanitizeHtml(new SetStatusIdByStringClosure(state).linkClosureAndJoinPoint(69648), statusId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void setStatusIdByStringBody(LawFirmOfficeDTO dto, String statusId, JoinPoint point) {
        // A null code returns before anything changes, so the previous status is kept.
        if (statusId == null) {
            return;
        }
        
        // Locale.ROOT makes the uppercasing independent of the default locale, so "lfoact" matches
        // "LFOACT" on every system.
        String statusIdUpper = statusId.toUpperCase(Locale.ROOT);
 		
       	// Cleared first so that an unmatched code leaves statusId null rather than the earlier
       	// value. For example, "lfodrp" gives LAWFIRM_OFFICE_REMOVED, while "abc" gives null.
       	dto.statusId = null;
 		switch (statusIdUpper) {
		case "LFOACT": dto.statusId = SystemStatus.LAWFIRM_OFFICE_ACTIVE; break;
	 	case "LFOINA": dto.statusId = SystemStatus.LAWFIRM_OFFICE_INACTIVE; break;
	 	case "LFODPP": dto.statusId = SystemStatus.LAWFIRM_OFFICE_REMOVED_PENDING; break;
	 	case "LFODRP": dto.statusId = SystemStatus.LAWFIRM_OFFICE_REMOVED; break;
	 	case "LFOAPP": dto.statusId = SystemStatus.LAWFIRM_OFFICE_APPLICATION_INCOMPLETE; break;
		}		
	}
		
		/**
		 * Assigns the enum directly, with no sanitizing or code mapping.
		 */
		public void setStatusId(SystemStatus statusId) {
			this.statusId = statusId;
		}
		
		public boolean isMainLawFirmOffice() {
			return mainLawFirmOffice;
		}
		
		public void setMainLawFirmOffice(boolean mainLawFirmOffice) {
			this.mainLawFirmOffice = mainLawFirmOffice;
		}
		
		public Integer getContractVersionNumber() {
			return contractVersionNumber;
		}
		
		public void setContractVersionNumber(Integer contractVersionNumber) {
			this.contractVersionNumber = contractVersionNumber;
		}
		
		public PaymentType getPaymentType() {
			return paymentType;
		}
		
		public void setPaymentType(PaymentType paymentType) {
			this.paymentType = paymentType;
		}
		
		public String getCurrencyId() {
			return currencyId;
		}
		
		// The assignment runs through the HTML sanitizing advice
		public void setCurrencyId(String currencyId) {
			try {
				JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
				SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
				Object[] state = new Object[] { this, currencyId, point };
				// As with the other sanitized setters, currencyId is written only by
				// setCurrencyIdBody when the closure runs.
				advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
		
		public boolean isTaxComputeType() {
			return taxComputeType;
		}
		
		public void setTaxComputeType(boolean taxComputeType) {
			this.taxComputeType = taxComputeType;
		}
		
		public boolean isVatGst() {
			return vatGst;
		}
		
		public void setVatGst(boolean vatGst) {
			this.vatGst = vatGst;
		}
		
		public long getEntityEventId() {
			return entityEventId;
		}
		
		public void setEntityEventId(long entityEventId) {
			this.entityEventId = entityEventId;
		}
		
		public Long getSurrogateEntityId() {
			return surrogateEntityId;
		}
		
		public void setSurrogateEntityId(Long surrogateEntityId) {
			this.surrogateEntityId = surrogateEntityId;
		}

		
		/**
		 * Returns "T" for true and "F" for false; the two other Ind getters follow the same rule.
		 * As public getters, Jackson also serializes them as extra properties.
		 */
		public String getVatGstInd()
		{
			return vatGst ? "T" : "F";
		}

		public String getMainLawFirmOfficeInd()
		{
			return mainLawFirmOffice ? "T" : "F";
		}

		public String getTaxComputeInd() 
		{			
			return taxComputeType ? "T" : "F";
		}

		/**
		 * Performs the real write for setOfficeName, reachable from SetOfficeNameClosure because
		 * it is static and package-visible.
		 */
		static final void setOfficeNameBody(LawFirmOfficeDTO dto, String officeName, JoinPoint point) {
			dto.officeName = officeName;
		}

		static final void setCurrencyIdBody(LawFirmOfficeDTO dto, String currencyId, JoinPoint point) {
			dto.currencyId = currencyId;
		}

		private static void initJoinPoints() {
			// The factory builds the static parts from each setter's name, declaring type,
			// parameter type and name, and return type.
			Factory factory = new Factory("LawFirmOfficeDTO.java", LawFirmOfficeDTO.class);
			setOfficeNameJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setOfficeName", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeDTO",
					"java.lang.String", "officeName", "", "void"), 43);
			setStatusIdByStringJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setStatusIdByString",
					"com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeDTO", "java.lang.String", "statusId", "", "void"), 51);
			setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeDTO",
					"java.lang.String", "currencyId", "", "void"), 108);
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Thanks to erasure, the cast is unchecked, so any throwable is rethrown unchanged.
			throw (T) thrown;
		}
	
}
