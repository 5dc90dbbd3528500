/*
 * Holds the settings of one mass vendor assignment over a list of matters: lookup ids, lead
 * counsel and counsel type, vendor priority, and budget and acceptance options. All members except
 * setCounselTypeId are plain accessors. That setter hands its value to SanitizeHtmlAdvice along
 * with a closure, and the field is written only when that closure runs applyCounselTypeId. The
 * static initializer builds the join point descriptor every such call uses before any instance
 * exists.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterMassActionVendorAssignmentDTO {
    
    /**
     * Stored and returned by reference; the setter does not copy the list, so later changes by the
     * caller show through the DTO.
     */
    private List<Long> matterIds;
    private Long lawFirmOfficeId;
    private Long countyId;
    private Long feeStructureId;
    private Long caseValueId;
    private Long numberOfPartiesId;
    private Long invoiceWorkflowId;
    private Long ruleSetId;
    private Long volumeDiscountId;
    private Long leadAttorneyId;
    private boolean leadCounselInd;
    private String counselTypeId;
    private VendorPriority vendorPriority;
    
    private LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption;

    private boolean requestBudget;
    private Long primaryBudgetId;

    private boolean bypassAcceptanceRequired;

    /**
     * Shared by all instances, set once by initJoinPoints during class initialization and passed
     * to Factory.makeJP on every setCounselTypeId call.
     */
    private static JoinPoint.StaticPart setCounselTypeIdJoinPoint;

    static {
        initJoinPoints();
    }

	public List<Long> getMatterIds() {
		return matterIds;
	}
	public void setMatterIds(List<Long> matterIds) {
		this.matterIds = matterIds;
	}
	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}
	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}
	public Long getCountyId() {
		return countyId;
	}
	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}
	public Long getFeeStructureId() {
		return feeStructureId;
	}
	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}
	public Long getCaseValueId() {
		return caseValueId;
	}
	public void setCaseValueId(Long caseValueId) {
		this.caseValueId = caseValueId;
	}
	public Long getNumberOfPartiesId() {
		return numberOfPartiesId;
	}
	public void setNumberOfPartiesId(Long numberOfPartiesId) {
		this.numberOfPartiesId = numberOfPartiesId;
	}
	public Long getInvoiceWorkflowId() {
		return invoiceWorkflowId;
	}
	public void setInvoiceWorkflowId(Long invoiceWorkflowId) {
		this.invoiceWorkflowId = invoiceWorkflowId;
	}
	public Long getRuleSetId() {
		return ruleSetId;
	}
	public void setRuleSetId(Long ruleSetId) {
		this.ruleSetId = ruleSetId;
	}
	public Long getVolumeDiscountId() {
		return volumeDiscountId;
	}
	public void setVolumeDiscountId(Long volumeDiscountId) {
		this.volumeDiscountId = volumeDiscountId;
	}
	public Long getLeadAttorneyId() {
		return leadAttorneyId;
	}
	public void setLeadAttorneyId(Long leadAttorneyId) {
		this.leadAttorneyId = leadAttorneyId;
	}
	public boolean isLeadCounselInd() {
		return leadCounselInd;
	}
	public void setLeadCounselInd(boolean leadCounselInd) {
		this.leadCounselInd = leadCounselInd;
	}
		
	public String getCounselTypeId() {
		return counselTypeId;
	}
	public void setCounselTypeId(String counselTypeId) {
		// The assignment runs through the HTML sanitizing advice
		try {
			// A fresh join point is built per call, binding this DTO as both this and target and
			// the incoming value as the only argument.
			JoinPoint point = Factory.makeJP(setCounselTypeIdJoinPoint, this, this, counselTypeId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order matters: the closure's run casts index 0 to the DTO, 1 to the value and 2 to
			// the join point.
			Object[] state = new Object[] { this, counselTypeId, point };
			// The setter never assigns the field itself; counselTypeId changes only if the advice
			// runs the closure.
			advice.sanitizeHtml(new MatterMassActionVendorAssignmentDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), counselTypeId);
		} catch (Throwable thrown) {
			// Anything the advice throws, checked or not, leaves the setter unwrapped.
			throw rethrow(thrown);
		}
	}
	public VendorPriority getVendorPriority() {
		return vendorPriority;
	}
	public void setVendorPriority(VendorPriority vendorPriority) {
		this.vendorPriority = vendorPriority;
	}
	public LawFirmAssignmentBudgetOption getLawFirmAssignmentBudgetOption() {
		return lawFirmAssignmentBudgetOption;
	}
	public void setLawFirmAssignmentBudgetOption(LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption) {
		this.lawFirmAssignmentBudgetOption = lawFirmAssignmentBudgetOption;
	}
	public boolean isRequestBudget() {
		return requestBudget;
	}
	public void setRequestBudget(boolean requestBudget) {
		this.requestBudget = requestBudget;
	}
	public Long getPrimaryBudgetId() {
		return primaryBudgetId;
	}
	public void setPrimaryBudgetId(Long primaryBudgetId) {
		this.primaryBudgetId = primaryBudgetId;
	}
	public boolean isBypassAcceptanceRequired() {
		return bypassAcceptanceRequired;
	}
	public void setBypassAcceptanceRequired(boolean bypassAcceptanceRequired) {
		this.bypassAcceptanceRequired = bypassAcceptanceRequired;
	}

	/**
	 * The single place the field is written; the join point argument is accepted but not read.
	 */
	static final void applyCounselTypeId(MatterMassActionVendorAssignmentDTO dto, String counselTypeId, JoinPoint point) {
		dto.counselTypeId = counselTypeId;
	}

	/**
	 * Describes setCounselTypeId(String) returning void as a method-execution join point; these
	 * names are what the advice sees in the signature.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("MatterMassActionVendorAssignmentDTO.java", MatterMassActionVendorAssignmentDTO.class);
		setCounselTypeIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCounselTypeId",
				"com.lorvoto.shared.modules.matters.dto.MatterMassActionVendorAssignmentDTO", "java.lang.String",
				"counselTypeId", "", "void"), 118);
	}

	/**
	 * T is inferred as RuntimeException at the call site, so any Throwable is rethrown undeclared;
	 * it never returns, and the return type only permits throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
