package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.matters.dto.MatterFeeStructureOptionDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This component represents a Fee used for a matter.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeAndRateListDetailsDTO {
	/**
	 * With NON_NULL, unset object fields such as these are left out of the JSON. The primitive
	 * booleans hasMCR and hasPendingMCR are always written.
	 */
	private OfferedFeeThresholdDetailsDTO offeredFeeThresholdDetailsModel;
	private OfferFeePaymentPlanDetailsDTO paymentPlanDetailsModel;
	/**
	 * Human readable name of the law firm office.
	 */
	private String lawOfficeName;
	/**
	 * Fee Structure Option associated with the matter
	 */
	private List<MatterFeeStructureOptionDTO> matterFeeStructureOptions;

	/**
	 * Generic Fee Offer Details
	 */
	private List<GenericFeeOfferDetailsDTO> genericFeeOfferDetailsModelList;
	/**
	 * Date on which the fee situation becomes effective for the matter.
	 */
	private Date effectiveDate;
	/**
	 * Uniquely identifies the Fee Structure document used to determine the fees for a matter when there is no offered fee structure.
	 */
	private Long feeStructureId;

	/**
	 * Has no setter side effects. When null it is omitted from the JSON like the other reference
	 * fields.
	 */
	private Date endDate;

	/**
	 * Fee Structure Group used to determine the fees for a matter when there is no offered fee structure.
	 */
	private Long ofsGroupId;
	/**
	 * The description of the fee structure attached to the matter.
	 */
	private String feeStructureDescription;
	/**
	 * Uniquely identifies whether the Fee Situation has an origination in the MCR module associated to it
	 */
	private boolean hasMCR;
	/**
	 * New Invoice Engine Activation date.
	 */
	private Date invoiceActivationDate;
	/**
	 * Uniquely identifies the customer identifer associated with the matter
	 */
	private Long chargeId;
	/**
	 * Uniquely identifies the matter associated with the fee situation
	 */
	private Long matterId;
	/**
	 * Uniquely identifies the law firm office.
	 */
	private Long lawFirmOfficeId;
	/**
	 * Uniquely identifies the status id associated with the offered fee.
	 */
	private OfferedFeeStatus offeredFeeStatusId;
	/**
	 * Uniquely identifies whether the Fee Situation has an origination in the MCR module associated to it and has pending status
	 */
	private boolean hasPendingMCR;

	/**
	 * Like lawOfficeName and feeStructureDescription, this is set through the HTML sanitizing
	 * advice rather than by plain assignment.
	 */
	private String feeOfferNotes;

	/**
	 * These describe the three sanitized setters and are filled once by the static initializer,
	 * before any instance setter can run.
	 */
	private static JoinPoint.StaticPart setLawOfficeNameStaticPart;
	private static JoinPoint.StaticPart setFeeStructureDescriptionStaticPart;
	private static JoinPoint.StaticPart setFeeOfferNotesStaticPart;

	static {
		// Must run before any setter call, because each sanitized setter passes one of these
		// static parts to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * Gets the value of offeredFeeThresholdDetailsModel and returns it.
	 *
	 * @return the offeredFeeThresholdDetailsModel
	 */
	public OfferedFeeThresholdDetailsDTO getOfferedFeeThresholdDetailsModel() {
		return this.offeredFeeThresholdDetailsModel;
	}

	/**
	 * Sets the value of offeredFeeThresholdDetailsModel.
	 *
	 * @param offeredFeeThresholdModel
	 *            the offeredFeeThresholdModel to set
	 */
	public void setOfferedFeeThresholdDetailsModel(OfferedFeeThresholdDetailsDTO offeredFeeThresholdModel) {
		this.offeredFeeThresholdDetailsModel = offeredFeeThresholdModel;
	}

	/**
	 * Gets the value of paymentPlanDetailsModel and returns it.
	 *
	 * @return the paymentPlanDetailsModel
	 */
	public OfferFeePaymentPlanDetailsDTO getPaymentPlanDetailsModel() {
		return this.paymentPlanDetailsModel;
	}

	/**
	 * Sets the value of paymentPlanDetailsModel.
	 *
	 * @param paymentPlanModel
	 *            the paymentPlanModel to set
	 */
	public void setPaymentPlanDetailsModel(OfferFeePaymentPlanDetailsDTO paymentPlanModel) {
		this.paymentPlanDetailsModel = paymentPlanModel;
	}

	/**
	 * Returns the value of the lawOfficeName field.
	 *
	 * @return the value stored in the lawOfficeName field.
	 */
	public String getLawOfficeName() {
		return this.lawOfficeName;
	}

	/**
	 * Sets the value of the lawOfficeName field through the HTML sanitizing advice.
	 *
	 * @param lawOfficeName
	 *            The new value for the field.
	 */
	public void setLawOfficeName(String lawOfficeName) {
		// The advice receives a closure over this instance and the incoming value. The field
		// changes only if the advice runs that closure, which calls setLawOfficeNameBody.
		try {
			JoinPoint point = Factory.makeJP(setLawOfficeNameStaticPart, this, this, lawOfficeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order is fixed as instance, value, join point, and the closure casts these
			// indices exactly.
			Object[] closureState = new Object[] { this, lawOfficeName, point };
			advice.sanitizeHtml(new SetLawOfficeNameClosure(closureState).linkClosureAndJoinPoint(69648), lawOfficeName);
		} catch (Throwable thrown) {
			// Anything the advice throws, including checked exceptions, is rethrown unwrapped even
			// though this setter declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @return the matterFeeStructureOptions
	 */
	public List<MatterFeeStructureOptionDTO> getMatterFeeStructureOptions() {
		return matterFeeStructureOptions;
	}

	/**
	 * @param matterFeeStructureOptions
	 *            the matterFeeStructureOptions to set
	 */
	public void setMatterFeeStructureOptions(List<MatterFeeStructureOptionDTO> matterFeeStructureOptions) {
		this.matterFeeStructureOptions = matterFeeStructureOptions;
	}

	/**
	 * @return the genericFeeOfferDetailsModelList
	 */
	public List<GenericFeeOfferDetailsDTO> getGenericFeeOfferDetailsModelList() {
		return genericFeeOfferDetailsModelList;
	}

	/**
	 * @param genericFeeOfferDetailsModelList
	 *            the genericFeeOfferDetailsModelList to set
	 */
	public void setGenericFeeOfferDetailsModelList(List<GenericFeeOfferDetailsDTO> genericFeeOfferDetailsModelList) {
		this.genericFeeOfferDetailsModelList = genericFeeOfferDetailsModelList;
	}

	/**
	 * Gets the value of effectiveDate and returns it. Date on which the fee situation becomes effective for the matter.
	 *
	 * @return the effectiveDate
	 */
	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	/**
	 * Sets the value of effectiveDate to this.effectiveDate
	 * 
	 * @param effectiveDate
	 *            the effectiveDate to set
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * Gets the value of feeStructureId and returns it. Uniquely identifies the Fee Structure document used to determine the fees for a matter when there is no offered fee structure.
	 *
	 * @return the feeStructureId
	 */
	public Long getFeeStructureId() {
		return this.feeStructureId;
	}

	/**
	 * Sets the value of feeStructureId to this.feeStructureId
	 * 
	 * @param feeStructureId
	 *            the feeStructureId to set
	 */
	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Gets the value of ofsGroupId and returns it. Fee Structure Group used to determine the fees for a matter when there is no offered fee structure.
	 *
	 * @return the ofsGroupId
	 */
	public Long getOfsGroupId() {
		return this.ofsGroupId;
	}

	/**
	 * Sets the value of ofsGroupId to this.ofsGroupId
	 * 
	 * @param ofsGroupId
	 *            the ofsGroupId to set
	 */
	public void setOfsGroupId(Long ofsGroupId) {
		this.ofsGroupId = ofsGroupId;
	}

	/**
	 * Gets the value of feeStructureDescription and returns it. The description of the fee structure attached to the matter.
	 *
	 * @return the feeStructureDescription
	 */
	public String getFeeStructureDescription() {
		return this.feeStructureDescription;
	}

	/**
	 * Sets the value of feeStructureDescription through the HTML sanitizing advice.
	 * 
	 * @param feeStructureDescription
	 *            the feeStructureDescription to set
	 */
	public void setFeeStructureDescription(String feeStructureDescription) {
		// Follows the same advice path as setLawOfficeName. The value reaches the field only
		// through setFeeStructureDescriptionBody when the advice runs the closure.
		try {
			JoinPoint point = Factory.makeJP(setFeeStructureDescriptionStaticPart, this, this, feeStructureDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, feeStructureDescription, point };
			advice.sanitizeHtml(new SetFeeStructureDescriptionClosure(closureState).linkClosureAndJoinPoint(69648), feeStructureDescription);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Gets the value of hasMCR and returns it. Uniquely identifies whether the Fee Situation has an origination in the MCR module associated to it
	 *
	 * @return the hasMCR
	 */
	public boolean isHasMCR() {
		return this.hasMCR;
	}

	/**
	 * Sets the value of hasMCR to this.hasMCR
	 * 
	 * @param hasMCR
	 *            the hasMCR to set
	 */
	public void setHasMCR(boolean hasMCR) {
		this.hasMCR = hasMCR;
	}

	/**
	 * Gets the value of invoiceActivationDate and returns it. New Invoice Engine Activation date.
	 *
	 * @return the invoiceActivationDate
	 */
	public Date getInvoiceActivationDate() {
		return this.invoiceActivationDate;
	}

	/**
	 * Sets the value of invoiceActivationDate to this.invoiceActivationDate
	 * 
	 * @param invoiceActivationDate
	 *            the invoiceActivationDate to set
	 */
	public void setInvoiceActivationDate(Date invoiceActivationDate) {
		this.invoiceActivationDate = invoiceActivationDate;
	}

	/**
	 * Gets the value of chargeId and returns it. Uniquely identifies the customer identifer associated with the matter
	 *
	 * @return the chargeId
	 */
	public Long getChargeId() {
		return this.chargeId;
	}

	/**
	 * Sets the value of chargeId to this.chargeId
	 * 
	 * @param chargeId
	 *            the chargeId to set
	 */
	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	/**
	 * Gets the value of matterId and returns it. Uniquely identifies the matter associated with the fee situation
	 *
	 * @return the matterId
	 */
	public Long getMatterId() {
		return this.matterId;
	}

	/**
	 * Sets the value of matterId to this.matterId
	 * 
	 * @param matterId
	 *            the matterId to set
	 */
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	/**
	 * Gets the value of lawFirmOfficeId and returns it. Uniquely identifies the law firm office.
	 *
	 * @return the lawFirmOfficeId
	 */
	public Long getLawFirmOfficeId() {
		return this.lawFirmOfficeId;
	}

	/**
	 * Sets the value of lawFirmOfficeId to this.lawFirmOfficeId
	 * 
	 * @param lawFirmOfficeId
	 *            the lawFirmOfficeId to set
	 */
	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	/**
	 * Gets the value of offeredFeeStatusId and returns it. Uniquely identifies the status id associated with the offered fee.
	 *
	 * @return the offeredFeeStatusId
	 */
	public OfferedFeeStatus getOfferedFeeStatusId() {
		return this.offeredFeeStatusId;
	}

	/**
	 * Sets the value of offeredFeeStatusId to this.offeredFeeStatusId
	 * 
	 * @param offeredFeeStatusId
	 *            the offeredFeeStatusId to set
	 */
	public void setOfferedFeeStatusId(OfferedFeeStatus offeredFeeStatusId) {
		this.offeredFeeStatusId = offeredFeeStatusId;
	}

	/**
	 * Gets the value of hasPendingMCR and returns it. Uniquely identifies whether the Fee Situation has an origination in the MCR module associated to it and has pending status
	 *
	 * @return the hasPendingMCR
	 */
	public boolean isHasPendingMCR() {
		return hasPendingMCR;
	}

	/**
	 * Sets the value of hasPendingMCR to this.hasPendingMCR
	 * 
	 * @param hasPendingMCR
	 *            the hasPendingMCR to set
	 */
	public void setHasPendingMCR(boolean hasPendingMCR) {
		this.hasPendingMCR = hasPendingMCR;
	}

	/**
	 * @return the feeOfferNotes
	 */
	public String getFeeOfferNotes() {
		return feeOfferNotes;
	}

	/**
	 * Sets the value of feeOfferNotes through the HTML sanitizing advice.
	 *
	 * @param feeOfferNotes
	 *            the feeOfferNotes to set
	 */
	public void setFeeOfferNotes(String feeOfferNotes) {
		// Follows the same advice path as setLawOfficeName. The value reaches the field only
		// through setFeeOfferNotesBody when the advice runs the closure.
		try {
			JoinPoint point = Factory.makeJP(setFeeOfferNotesStaticPart, this, this, feeOfferNotes);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, feeOfferNotes, point };
			advice.sanitizeHtml(new SetFeeOfferNotesClosure(closureState).linkClosureAndJoinPoint(69648), feeOfferNotes);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Stores the lawOfficeName value once the advice proceeds.
	 */
	static final void setLawOfficeNameBody(FeeAndRateListDetailsDTO dto, String lawOfficeName, JoinPoint point) {
		// Assigns directly without the advice, and the join point argument is not read.
		dto.lawOfficeName = lawOfficeName;
	}

	/**
	 * Stores the feeStructureDescription value once the advice proceeds.
	 */
	static final void setFeeStructureDescriptionBody(FeeAndRateListDetailsDTO dto, String feeStructureDescription, JoinPoint point) {
		// Assigns directly without the advice, and the join point argument is not read.
		dto.feeStructureDescription = feeStructureDescription;
	}

	/**
	 * Stores the feeOfferNotes value once the advice proceeds.
	 */
	static final void setFeeOfferNotesBody(FeeAndRateListDetailsDTO dto, String feeOfferNotes, JoinPoint point) {
		// Assigns directly without the advice, and the join point argument is not read.
		dto.feeOfferNotes = feeOfferNotes;
	}

	private static void initJoinPoints() {
		// Each signature below gives the setter name, declaring type, single String parameter and
		// void return. Renaming a setter or its parameter without updating these strings leaves
		// the join point describing the old signature.
		Factory factory = new Factory("FeeAndRateListDetailsDTO.java", FeeAndRateListDetailsDTO.class);
		setLawOfficeNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawOfficeName", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO",
						"java.lang.String", "lawOfficeName", "", "void"), 73);
		setFeeStructureDescriptionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureDescription", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO",
						"java.lang.String", "feeStructureDescription", "", "void"), 129);
		setFeeOfferNotesStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferNotes", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO",
						"java.lang.String", "feeOfferNotes", "", "void"), 192);
	}

	/**
	 * Rethrows any throwable without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable leaves this method
		// unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
