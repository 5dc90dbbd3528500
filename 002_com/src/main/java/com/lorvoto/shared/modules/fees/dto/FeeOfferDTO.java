/*
 * Holds one fee offer as a serializable object, and null fields are left out of its JSON output.
 * Most fields are set directly. Twelve String setters instead route the value through
 * SanitizeHtmlAdvice: each builds a join point from a static descriptor, packs the DTO, the value
 * and the join point into a matching closure, and hands that closure to the advice. The field is
 * written only when the closure runs, and the closure then calls a static body method. The status
 * setters keep a derived status code alongside the enum. isLegacyOffer compares the two currency
 * codes once, caches the answer and may overwrite currencyCode.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.enums.FeeOfferTimekeepersStatus;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is used to define all member of JSON fee offer
 * 
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeOfferDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long ofsGroupId;
	
	private Long clientId;
	
	private Long lawFirmOfficeId;

	private Long feeStructureId;
	
	private String feeStructureDescription;
	
	private Date effectiveDate;

	private Date endDate;
	
	private Boolean isActive;
	
	private OfferedFeeStatus status;
	
	/**
	 * Has no setter of its own; it changes only through setStatus, which copies status.getStatus()
	 * into it, so it holds the code of the last non-null status passed in.
	 */
	private String statusId;
	
	private Date statusDate;
	
	/**
	 * Read by isLegacyOffer, whose first uncached call copies this value into currencyCode when it
	 * is non-null.
	 */
	private String sourceCurrencyCode;
	
	private String currencyCode;
	
	private String currencyDescription;
	
	private String currencySymbol;
	
	private BigDecimal exchangeRate;
	
	private Integer paymentTerms;
	
	private String lawFirmOfficeName;
	
	private Long lawFirmId;
	
	private String lawFirmName;
	
	private Long feeStructureOwnerEntityId;
	
	private String feeStructureOwnerEntityName;
	
	private String exchangeRateRuleId;
	
	/**
	 * Null means not computed yet, and isLegacyOffer then derives and stores the answer.
	 * setLegacyOffer can preset it or, by passing null, force the next isLegacyOffer call to
	 * recompute.
	 */
	private Boolean isLegacyOffer;

	private FeeOfferTimekeepersStatus timekeepersStatus;
	
	/**
	 * Like statusId, it has no setter and follows the last non-null value passed to
	 * setTimekeepersStatus.
	 */
	private String timekeepersStatusId;
	
	private String feeOfferReason;

	private Date feeOfferSubmitDate;

	private Date exchangeRateDate;

	/**
	 * The setter stores the given list reference itself, so later changes made to that list are
	 * seen through this DTO.
	 */
	private List<FeeOfferCountyDTO> feeOfferCountyList;
	
	private String externalFeeOfferID;
	
	private String feeOfferNotes;

	// join point descriptors of the setters whose values pass through the HTML sanitizing advice
	private static JoinPoint.StaticPart setExternalFeeOfferIDJoinPoint;
	private static JoinPoint.StaticPart setFeeStructureDescriptionJoinPoint;
	private static JoinPoint.StaticPart setSourceCurrencyCodeJoinPoint;
	private static JoinPoint.StaticPart setCurrencyCodeJoinPoint;
	private static JoinPoint.StaticPart setCurrencySymbolJoinPoint;
	private static JoinPoint.StaticPart setCurrencyDescriptionJoinPoint;
	private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;
	private static JoinPoint.StaticPart setLawFirmNameJoinPoint;
	private static JoinPoint.StaticPart setFeeStructureOwnerEntityNameJoinPoint;
	private static JoinPoint.StaticPart setExchangeRateRuleIdJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferReasonJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferNotesJoinPoint;

	static {
		// Must run before any sanitizing setter, because each setter passes one of these static
		// descriptors to Factory.makeJP; the static block does this once, when the class is
		// initialised.
		initJoinPoints();
	}

	public String getExternalFeeOfferID() {
		return externalFeeOfferID;
	}

	public void setExternalFeeOfferID(String externalFeeOfferID) {
		// The try covers the whole routing, so anything the advice throws, checked or not, is
		// passed on unchanged by rethrow.
		try {
			String value = externalFeeOfferID;
			// The join point carries this DTO as both this and target, and the incoming value as
			// its single argument, for the advice to inspect.
			JoinPoint joinPoint = Factory.makeJP(setExternalFeeOfferIDJoinPoint, this, this, value);
			// No assignment happens in this method itself; the field changes only if the advice
			// runs the closure built below.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order DTO, value, join point must match the casts in the closure's run; any
			// other order would fail there with ClassCastException.
			Object[] state = {this, value, joinPoint};
			// linkClosureAndJoinPoint is called with a fixed argument and returns the closure,
			// which the advice receives together with the raw value.
			advice.sanitizeHtml(new ExternalFeeOfferIDClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// rethrow never returns normally; the throw in front of it tells the compiler this
			// path ends, so no return or declared exception is needed.
			throw rethrow(thrown);
		}
	}

	public Long getOfsGroupId() {
		return ofsGroupId;
	}

	public void setOfsGroupId(Long ofsGroupId) {
		this.ofsGroupId = ofsGroupId;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getFeeStructureDescription() {
		return feeStructureDescription;
	}

	public void setFeeStructureDescription(String feeStructureDescription) {
		try {
			String value = feeStructureDescription;
			JoinPoint joinPoint = Factory.makeJP(setFeeStructureDescriptionJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			// Uses the same routing as setExternalFeeOfferID; only the descriptor and the closure
			// class differ. A new sanitized field therefore needs its own descriptor, closure
			// class and body method.
			advice.sanitizeHtml(new FeeStructureDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Boolean getActive() {
		return isActive;
	}

	/**
	 * The accessor pair is named active rather than isActive, so a JSON mapper that derives
	 * property names from accessors sees a property called active.
	 */
	public void setActive(Boolean active) {
		isActive = active;
	}

	public OfferedFeeStatus getStatus() {
		return status;
	}

	public void setStatus(OfferedFeeStatus status) {
		// A null argument is ignored, which leaves both status and statusId at their previous
		// values; these fields cannot be cleared through this setter.
		if (status != null) {
			this.status = status;
			// Keeping statusId in step with status lets getStatusId and isApprovedOffer read the
			// same code.
			this.statusId = status.getStatus();
		}
	}

	public String getStatusId() {
		return statusId;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public String getSourceCurrencyCode() {
		return sourceCurrencyCode;
	}

	public void setSourceCurrencyCode(String sourceCurrencyCode) {
		try {
			String value = sourceCurrencyCode;
			JoinPoint joinPoint = Factory.makeJP(setSourceCurrencyCodeJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			// The value set here affects isLegacyOffer only if it is stored before that method's
			// first uncached call; after that call, the cached answer is returned.
			advice.sanitizeHtml(new SourceCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		try {
			String value = currencyCode;
			JoinPoint joinPoint = Factory.makeJP(setCurrencyCodeJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			// A value stored here can later be replaced by sourceCurrencyCode when isLegacyOffer
			// computes its answer.
			advice.sanitizeHtml(new CurrencyCodeClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getCurrencyDescription() {
		return currencyDescription;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		try {
			String value = currencySymbol;
			JoinPoint joinPoint = Factory.makeJP(setCurrencySymbolJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new CurrencySymbolClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setCurrencyDescription(String currencyDescription) {
		try {
			String value = currencyDescription;
			JoinPoint joinPoint = Factory.makeJP(setCurrencyDescriptionJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new CurrencyDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public Integer getPaymentTerms() {
		return paymentTerms;
	}

	public void setPaymentTerms(Integer paymentTerms) {
		this.paymentTerms = paymentTerms;
	}

	public String getLawFirmOfficeName() {
		return lawFirmOfficeName;
	}

	public void setLawFirmOfficeName(String lawFirmOfficeName) {
		try {
			String value = lawFirmOfficeName;
			JoinPoint joinPoint = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new LawFirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getLawFirmId() {
		return lawFirmId;
	}

	public void setLawFirmId(Long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}

	public String getLawFirmName() {
		return lawFirmName;
	}

	public void setLawFirmName(String lawFirmName) {
		try {
			String value = lawFirmName;
			JoinPoint joinPoint = Factory.makeJP(setLawFirmNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new LawFirmNameClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getFeeStructureOwnerEntityId() {
		return feeStructureOwnerEntityId;
	}

	public void setFeeStructureOwnerEntityId(Long feeStructureOwnerEntityId) {
		this.feeStructureOwnerEntityId = feeStructureOwnerEntityId;
	}

	public String getFeeStructureOwnerEntityName() {
		return feeStructureOwnerEntityName;
	}

	public void setFeeStructureOwnerEntityName(String feeStructureOwnerEntityName) {
		try {
			String value = feeStructureOwnerEntityName;
			JoinPoint joinPoint = Factory.makeJP(setFeeStructureOwnerEntityNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new FeeStructureOwnerEntityNameClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getExchangeRateRuleId() {
		return exchangeRateRuleId;
	}
	
	public void setExchangeRateRuleId(String exchangeRateRuleId) {
		try {
			String value = exchangeRateRuleId;
			JoinPoint joinPoint = Factory.makeJP(setExchangeRateRuleIdJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new ExchangeRateRuleIdClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * With no explicit value, this returns true only when both codes are present and differ, and
	 * keeps that answer for later calls. That first call also copies a non-null sourceCurrencyCode
	 * into currencyCode; a null source leaves currencyCode as it was.
	 */
	public Boolean isLegacyOffer() {
		if (this.isLegacyOffer == null) {
			// Example: source EUR with currency USD gives true, source EUR with currency EUR gives
			// false, and a null source gives false while leaving currencyCode untouched.
			Boolean legacyOffer = (this.sourceCurrencyCode != null
									&& currencyCode != null 
									&& !sourceCurrencyCode.equals(currencyCode));
			// the currency code is aligned with the source currency code once checked
			if (this.sourceCurrencyCode != null) {
				// Runs after legacyOffer has been computed, so the comparison sees the old
				// currencyCode; moving it above would make every non-null pair compare as equal.
				this.currencyCode = this.sourceCurrencyCode;
			}
			this.isLegacyOffer = legacyOffer;
			// Later calls return this stored value even if either code changes afterwards: a true
			// answer stays true although currencyCode now equals the source code.
			return legacyOffer;
		}
		return isLegacyOffer;
	}
	
	public void setLegacyOffer (Boolean legacyOffer) {
		// Passing null empties the cache, so the next isLegacyOffer call compares the codes again
		// and may overwrite currencyCode again.
		this.isLegacyOffer = legacyOffer;
	}
	
	public FeeOfferTimekeepersStatus getTimekeepersStatus() {
		return timekeepersStatus;
	}
	
	public void setTimekeepersStatus (FeeOfferTimekeepersStatus timekeepersStatus) {
		// As in setStatus, a null argument changes nothing, so timekeepersStatus and
		// timekeepersStatusId stay paired.
		if(timekeepersStatus != null) {
			this.timekeepersStatus = timekeepersStatus;
			this.timekeepersStatusId = timekeepersStatus.getStatus();
		}
	}
	
	public String getTimekeepersStatusId() {
		return timekeepersStatusId;
	}
	
	public String getFeeOfferReason() {
		return feeOfferReason;
	}

	public void setFeeOfferReason(String feeOfferReason) {
		try {
			String value = feeOfferReason;
			JoinPoint joinPoint = Factory.makeJP(setFeeOfferReasonJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new FeeOfferReasonClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getFeeOfferSubmitDate() {
		return feeOfferSubmitDate;
	}

	public void setFeeOfferSubmitDate(Date feeOfferSubmitDate) {
		this.feeOfferSubmitDate = feeOfferSubmitDate;
	}

	public Date getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(Date exchangeRateDate) {
		this.exchangeRateDate = exchangeRateDate;
	}

	public List<FeeOfferCountyDTO> getFeeOfferCountyList() {
		return feeOfferCountyList;
	}

	public void setFeeOfferCountyList(List<FeeOfferCountyDTO> feeOfferCountyList) {
		this.feeOfferCountyList = feeOfferCountyList;
	}

	/**
	 * Returns true if the offer is considered approved for an offer.
	 *
	 * @return true iff the offer is approved.
	 */
	public boolean isApprovedOffer() {
		// The status codes are matched as strings against status.getStatus(), so any status whose
		// code equals one of these entries counts. The array is rebuilt on every call.
		final String[] APPROVED_STATUSES = {"OFSACT", "OFSINA"};
		// With no status the offer is never approved; this check also keeps the loop from
		// dereferencing null.
		if (this.status == null) {
			return false;
		}
		for (String approvedStatus : APPROVED_STATUSES) {
			// Calling equals on the constant means that a null code returned by getStatus gives
			// false instead of throwing.
			if (approvedStatus.equals(this.status.getStatus())) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Returns true if the offer is fully approved(both fee cap and timekeepers)
	 * 
	 * @return true iff the offer is fully approved
	 */
	public boolean isOfferFullyApproved() {
		// Enum constants are compared by identity, so a null status or timekeepersStatus matches
		// nothing and gives false. Example: ACTIVE or INACTIVE with APPROVED gives true; ACTIVE
		// with REJECTED gives false.
		if ((OfferedFeeStatus.OFFERED_FEE_ACTIVE == this.status || OfferedFeeStatus.OFFERED_FEE_INACTIVE == this.status)
				&& FeeOfferTimekeepersStatus.OFS_TIMEKEEPERS_APPROVED == this.timekeepersStatus) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the offer is partially approved(only fee cap)
	 * 
	 * @return true iff the offer is  partially approved
	 */
	public boolean isOfferPartiallyApproved() {
		// Only OFFERED_FEE_ACTIVE qualifies here, while the fully approved check also accepts
		// INACTIVE. So INACTIVE with REJECTED timekeepers is neither fully nor partially approved.
		if ((OfferedFeeStatus.OFFERED_FEE_ACTIVE == this.status) && FeeOfferTimekeepersStatus.OFS_TIMEKEEPERS_REJECTED == this.timekeepersStatus) {
			return true;
		}
		return false;
	}

	public String getFeeOfferNotes() {
		return feeOfferNotes;
	}
	
	public void setFeeOfferNotes(String feeOfferNotes) {
		try {
			String value = feeOfferNotes;
			JoinPoint joinPoint = Factory.makeJP(setFeeOfferNotesJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = {this, value, joinPoint};
			advice.sanitizeHtml(new FeeOfferNotesClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// bodies run by the advice through the closures once the value has been sanitized

	static final void setExternalFeeOfferIDBody(FeeOfferDTO dto, String externalFeeOfferID, JoinPoint joinPoint) {
		// The joinPoint parameter is not read; it is kept so that each body takes the same three
		// values that every closure's run passes from its state array.
		dto.externalFeeOfferID = externalFeeOfferID;
	}

	static final void setFeeStructureDescriptionBody(FeeOfferDTO dto, String feeStructureDescription,
			JoinPoint joinPoint) {
		dto.feeStructureDescription = feeStructureDescription;
	}

	static final void setSourceCurrencyCodeBody(FeeOfferDTO dto, String sourceCurrencyCode, JoinPoint joinPoint) {
		// This body is the only code that writes sourceCurrencyCode.
		dto.sourceCurrencyCode = sourceCurrencyCode;
	}

	static final void setCurrencyCodeBody(FeeOfferDTO dto, String currencyCode, JoinPoint joinPoint) {
		// Besides this body, isLegacyOffer is the only code that writes currencyCode.
		dto.currencyCode = currencyCode;
	}

	static final void setCurrencySymbolBody(FeeOfferDTO dto, String currencySymbol, JoinPoint joinPoint) {
		dto.currencySymbol = currencySymbol;
	}

	static final void setCurrencyDescriptionBody(FeeOfferDTO dto, String currencyDescription, JoinPoint joinPoint) {
		dto.currencyDescription = currencyDescription;
	}

	static final void setLawFirmOfficeNameBody(FeeOfferDTO dto, String lawFirmOfficeName, JoinPoint joinPoint) {
		dto.lawFirmOfficeName = lawFirmOfficeName;
	}

	static final void setLawFirmNameBody(FeeOfferDTO dto, String lawFirmName, JoinPoint joinPoint) {
		dto.lawFirmName = lawFirmName;
	}

	static final void setFeeStructureOwnerEntityNameBody(FeeOfferDTO dto, String feeStructureOwnerEntityName,
			JoinPoint joinPoint) {
		dto.feeStructureOwnerEntityName = feeStructureOwnerEntityName;
	}

	static final void setExchangeRateRuleIdBody(FeeOfferDTO dto, String exchangeRateRuleId, JoinPoint joinPoint) {
		dto.exchangeRateRuleId = exchangeRateRuleId;
	}

	static final void setFeeOfferReasonBody(FeeOfferDTO dto, String feeOfferReason, JoinPoint joinPoint) {
		dto.feeOfferReason = feeOfferReason;
	}

	static final void setFeeOfferNotesBody(FeeOfferDTO dto, String feeOfferNotes, JoinPoint joinPoint) {
		dto.feeOfferNotes = feeOfferNotes;
	}

	private static void initJoinPoints() {
		// The factory is given the source file name and the declaring class, and each static part
		// built from it records them.
		Factory factory = new Factory("FeeOfferDTO.java", FeeOfferDTO.class);
		// Each descriptor is a method-execution signature for the matching setter: its name, the
		// declaring type, one String parameter with its name, an empty exception list and a void
		// return type. These signatures must stay in step with the real setters.
		setExternalFeeOfferIDJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExternalFeeOfferID", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "externalFeeOfferID", "", "void"), 57);
		setFeeStructureDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureDescription", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "feeStructureDescription", "", "void"), 97);
		setSourceCurrencyCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSourceCurrencyCode", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "sourceCurrencyCode", "", "void"), 152);
		setCurrencyCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyCode", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "currencyCode", "", "void"), 160);
		setCurrencySymbolJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencySymbol", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "currencySymbol", "", "void"), 172);
		setCurrencyDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyDescription", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "currencyDescription", "", "void"), 176);
		setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmOfficeName", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "lawFirmOfficeName", "", "void"), 200);
		setLawFirmNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmName", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "lawFirmName", "", "void"), 216);
		setFeeStructureOwnerEntityNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureOwnerEntityName",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferDTO", "java.lang.String", "feeStructureOwnerEntityName", "",
				"void"), 232);
		setExchangeRateRuleIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExchangeRateRuleId", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "exchangeRateRuleId", "", "void"), 240);
		setFeeOfferReasonJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferReason", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "feeOfferReason", "", "void"), 276);
		// Every descriptor field declared above is assigned in this method; one left unassigned
		// would be passed as null to Factory.makeJP by its setter.
		setFeeOfferNotesJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferNotes", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO",
				"java.lang.String", "feeOfferNotes", "", "void"), 337);
	}

	// rethrows any throwable from the advice without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
		// propagates unchanged and unwrapped.
		throw (T) thrown;
	}

}
