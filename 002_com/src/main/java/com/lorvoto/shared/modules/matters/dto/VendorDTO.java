/*
 * Carries vendor assignment data for a matter as a serializable bean. Its plain setters write
 * fields directly, while the thirteen String setters that have static join point fields go through
 * an around advice. Each advised setter builds a join point from its static part, packs this
 * instance, the new value and the join point into a state array, and hands a matching closure to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written by the package-private Body method that
 * the closure's run calls, so whether and when the value lands depends on the advice.
 * initJoinPoints fills the static parts once during class initialization, before any instance
 * setter can run.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson omits null properties and empty strings when writing this object, so once setPoNumber("
 * ") stores "" through trimming, the poNumber key is absent from the JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class VendorDTO implements Serializable {
    /**
     * Primitive fields such as id and workflowId read 0 or false when never set, so an unset value
     * looks the same as 0; the boxed Long, Double and Date fields stay null until set.
     */
    private long id;
    private String name;
    private boolean leadCounsel;
    private boolean lawfirmViewable;
    private long feeStructureId;
    private String feeStructureDescription;
    private long matterFsVendorId;
    private Long parentMatterFsVendorId;
    private String statusId;
    private String statusDescription;
    private String workflowName;
    private long workflowId;
    private Long workflowRelationshipId;
    private String vendorCaseId;
    private String rulesetName;
    private Long rulesetId;
    private String poNumber;
    private Date dateAccepted;
    private Date statusDate;
    private VendorPriority vendorPriority;
    private VolumeDiscountDTO volumeDiscount;
    private String guid;
    private long firmAnchorId;
    private boolean vatGstInd;
    private Long matterId;
    private String roleType;
    private String roleTypeDescription;
    private Long matterParticipantId;
    private Long attorneyEntityId;
    private String attorneyEntityName;
    private Double externalFeeAmount;
    private Double externalExpenseAmount;
    private String zipCode;
    private boolean taxClientsForServices;
    private LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption;

    // Join point descriptions of the string setters that run through the HTML sanitizing advice
    private static JoinPoint.StaticPart setNamePoint;
    private static JoinPoint.StaticPart setFeeStructureDescriptionPoint;
    private static JoinPoint.StaticPart setStatusDescriptionPoint;
    private static JoinPoint.StaticPart setWorkflowNamePoint;
    private static JoinPoint.StaticPart setVendorCaseIdPoint;
    private static JoinPoint.StaticPart setRulesetNamePoint;
    private static JoinPoint.StaticPart setPoNumberPoint;
    private static JoinPoint.StaticPart setStatusIdPoint;
    private static JoinPoint.StaticPart setGuidPoint;
    private static JoinPoint.StaticPart setRoleTypePoint;
    private static JoinPoint.StaticPart setRoleTypeDescriptionPoint;
    private static JoinPoint.StaticPart setAttorneyEntityNamePoint;
    private static JoinPoint.StaticPart setZipCodePoint;

    static {
        // Runs once at class initialization, before any instance can call an advised setter, so
        // every static part is assigned before Factory.makeJP reads it.
        initJoinPoints();
    }

    public long getFirmAnchorId() {
        return firmAnchorId;
    }

    /**
     * Plain setters like this one assign the field directly and never reach SanitizeHtmlAdvice;
     * only the String setters built around a closure do.
     */
    public void setFirmAnchorId(long firmAnchorId) {
        this.firmAnchorId = firmAnchorId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Advised setter: the value is not assigned here but handed, with a closure, to
     * SanitizeHtmlAdvice.sanitizeHtml, and the closure's run writes it through setNameBody. The
     * other advised setters repeat this sequence with their own static part, closure class and
     * body method.
     */
    public void setName(String name) {
        try {
            // Builds the runtime join point from the static part, with this as both the executing
            // object and the target, and the new name as the single argument.
            JoinPoint point = Factory.makeJP(setNamePoint, this, this, name);
            // Fetches the aspect instance through AspectJ's aspectOf, the same lookup every
            // advised setter in this class uses.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: the closure's run casts slot 0 to VendorDTO, slot 1 to String and
            // slot 2 to JoinPoint, so reordering these entries throws ClassCastException when run
            // executes.
            Object[] state = new Object[] { this, name, point };
            // linkClosureAndJoinPoint ties the closure to the join point built above so the advice
            // can proceed through it, and 69648 is passed unchanged by every advised setter here.
            // The raw name also goes directly to sanitizeHtml as its second argument.
            advice.sanitizeHtml(new VendorDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the body, checked or unchecked, leaves this setter
            // with its original type rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public boolean isLeadCounsel() {
        return leadCounsel;
    }

    public void setLeadCounsel(boolean leadCounsel) {
        this.leadCounsel = leadCounsel;
    }

    public boolean isLawfirmViewable() {
        return lawfirmViewable;
    }

    public void setLawfirmViewable(boolean lawfirmViewable) {
        this.lawfirmViewable = lawfirmViewable;
    }

    public long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public String getFeeStructureDescription() {
        return feeStructureDescription;
    }

    /**
     * Advised like setName; setFeeStructureDescriptionBody stores the description exactly as
     * received when the closure runs.
     */
    public void setFeeStructureDescription(String feeStructureDescription) {
        try {
            JoinPoint point = Factory.makeJP(setFeeStructureDescriptionPoint, this, this, feeStructureDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, feeStructureDescription, point };
            advice.sanitizeHtml(new VendorDTO$SetFeeStructureDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    feeStructureDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getMatterFsVendorId() {
        return matterFsVendorId;
    }

    public void setMatterFsVendorId(long matterFsVendorId) {
        this.matterFsVendorId = matterFsVendorId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Advised like setName; a null or empty description passes through to the field as given, and
     * Jackson then leaves the key out.
     */
    public void setStatusDescription(String statusDescription) {
        try {
            JoinPoint point = Factory.makeJP(setStatusDescriptionPoint, this, this, statusDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusDescription, point };
            advice.sanitizeHtml(new VendorDTO$SetStatusDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    statusDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWorkflowName() {
        return workflowName;
    }

    /**
     * Routed through the advice with setWorkflowNamePoint; renaming this setter or its parameter
     * has to be mirrored in the signature built in initJoinPoints and in the closure class.
     */
    public void setWorkflowName(String workflowName) {
        try {
            JoinPoint point = Factory.makeJP(setWorkflowNamePoint, this, this, workflowName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, workflowName, point };
            advice.sanitizeHtml(new VendorDTO$SetWorkflowNameClosure(state).linkClosureAndJoinPoint(69648),
                    workflowName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(long workflowId) {
        this.workflowId = workflowId;
    }

    public Long getWorkflowRelationshipId() {
        return workflowRelationshipId;
    }

    public void setWorkflowRelationshipId(Long workflowRelationshipId) {
        this.workflowRelationshipId = workflowRelationshipId;
    }

    public String getVendorCaseId() {
        return vendorCaseId;
    }

    /**
     * Advised like setName, but setVendorCaseIdBody trims: " CASE-9 " is stored as "CASE-9", null
     * stays null, and an all-blank id becomes "", which Jackson omits.
     */
    public void setVendorCaseId(String vendorCaseId) {
        try {
            JoinPoint point = Factory.makeJP(setVendorCaseIdPoint, this, this, vendorCaseId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, vendorCaseId, point };
            advice.sanitizeHtml(new VendorDTO$SetVendorCaseIdClosure(state).linkClosureAndJoinPoint(69648),
                    vendorCaseId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRulesetName() {
        return rulesetName;
    }

    public void setRulesetName(String rulesetName) {
        try {
            JoinPoint point = Factory.makeJP(setRulesetNamePoint, this, this, rulesetName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, rulesetName, point };
            advice.sanitizeHtml(new VendorDTO$SetRulesetNameClosure(state).linkClosureAndJoinPoint(69648),
                    rulesetName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getRulesetId() {
        return rulesetId;
    }

    public void setRulesetId(Long rulesetId) {
        this.rulesetId = rulesetId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    /**
     * Trimmed like setVendorCaseId: StringUtils.trim maps " PO-7 " to "PO-7" and null to null. The
     * trim happens inside the closure's run, so sanitizeHtml receives the untrimmed value.
     */
    public void setPoNumber(String poNumber) {
        try {
            JoinPoint point = Factory.makeJP(setPoNumberPoint, this, this, poNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, poNumber, point };
            advice.sanitizeHtml(new VendorDTO$SetPoNumberClosure(state).linkClosureAndJoinPoint(69648), poNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getDateAccepted() {
        return dateAccepted;
    }

    public void setDateAccepted(Date dateAccepted) {
        this.dateAccepted = dateAccepted;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public Long getParentMatterFsVendorId() {
        return parentMatterFsVendorId;
    }

    public void setParentMatterFsVendorId(Long parentMatterFsVendorId) {
        this.parentMatterFsVendorId = parentMatterFsVendorId;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * statusId is a String, unlike the numeric ids in this class, so it goes through the advice
     * like the text fields.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusId, point };
            advice.sanitizeHtml(new VendorDTO$SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public VendorPriority getVendorPriority() {
        return vendorPriority;
    }

    public void setVendorPriority(VendorPriority vendorPriority) {
        this.vendorPriority = vendorPriority;
    }

    public VolumeDiscountDTO getVolumeDiscount() {
        return volumeDiscount;
    }

    public void setVolumeDiscount(VolumeDiscountDTO volumeDiscount) {
        this.volumeDiscount = volumeDiscount;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Advised like setName; the guid is stored exactly as passed, and setGuidBody applies no
     * trimming or format check.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, point };
            advice.sanitizeHtml(new VendorDTO$SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isVatGstInd() {
        return vatGstInd;
    }

    public void setVatGstInd(boolean vatGstInd) {
        this.vatGstInd = vatGstInd;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        try {
            JoinPoint point = Factory.makeJP(setRoleTypePoint, this, this, roleType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, roleType, point };
            advice.sanitizeHtml(new VendorDTO$SetRoleTypeClosure(state).linkClosureAndJoinPoint(69648), roleType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoleTypeDescription() {
        return roleTypeDescription;
    }

    /**
     * Advised separately from setRoleType with its own static part, so each call to either setter
     * invokes sanitizeHtml once.
     */
    public void setRoleTypeDescription(String roleTypeDescription) {
        try {
            JoinPoint point = Factory.makeJP(setRoleTypeDescriptionPoint, this, this, roleTypeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, roleTypeDescription, point };
            advice.sanitizeHtml(new VendorDTO$SetRoleTypeDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    roleTypeDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterParticipantId() {
        return matterParticipantId;
    }

    public void setMatterParticipantId(Long matterParticipantId) {
        this.matterParticipantId = matterParticipantId;
    }

    public Long getAttorneyEntityId() {
        return attorneyEntityId;
    }

    public void setAttorneyEntityId(Long attorneyEntityId) {
        this.attorneyEntityId = attorneyEntityId;
    }

    public String getAttorneyEntityName() {
        return attorneyEntityName;
    }

    public void setAttorneyEntityName(String attorneyEntityName) {
        try {
            JoinPoint point = Factory.makeJP(setAttorneyEntityNamePoint, this, this, attorneyEntityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, attorneyEntityName, point };
            advice.sanitizeHtml(new VendorDTO$SetAttorneyEntityNameClosure(state).linkClosureAndJoinPoint(69648),
                    attorneyEntityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Double getExternalFeeAmount() {
        return externalFeeAmount;
    }

    public void setExternalFeeAmount(Double externalFeeAmount) {
        this.externalFeeAmount = externalFeeAmount;
    }

    public Double getExternalExpenseAmount() {
        return externalExpenseAmount;
    }

    public void setExternalExpenseAmount(Double externalExpenseAmount) {
        this.externalExpenseAmount = externalExpenseAmount;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Advised like setName; unlike poNumber and vendorCaseId, setZipCodeBody does not trim, so "
     * 12345 " keeps its spaces.
     */
    public void setZipCode(String zipCode) {
        try {
            JoinPoint point = Factory.makeJP(setZipCodePoint, this, this, zipCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, zipCode, point };
            advice.sanitizeHtml(new VendorDTO$SetZipCodeClosure(state).linkClosureAndJoinPoint(69648), zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isTaxClientsForServices() {
        return taxClientsForServices;
    }

    public void setTaxClientsForServices(boolean taxClientsForServices) {
        this.taxClientsForServices = taxClientsForServices;
    }

    public LawFirmAssignmentBudgetOption getLawFirmAssignmentBudgetOption() {
        return lawFirmAssignmentBudgetOption;
    }

    public void setLawFirmAssignmentBudgetOption(LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption) {
        this.lawFirmAssignmentBudgetOption = lawFirmAssignmentBudgetOption;
    }

    // Setter bodies invoked by the closures once the advice proceeds
    static final void setNameBody(VendorDTO target, String name, JoinPoint point) {
        // Writes the field directly without building a join point, so calling a Body method from
        // elsewhere in the package sets the value without going through SanitizeHtmlAdvice.
        target.name = name;
    }

    static final void setFeeStructureDescriptionBody(VendorDTO target, String feeStructureDescription,
            JoinPoint point) {
        target.feeStructureDescription = feeStructureDescription;
    }

    static final void setStatusDescriptionBody(VendorDTO target, String statusDescription, JoinPoint point) {
        target.statusDescription = statusDescription;
    }

    static final void setWorkflowNameBody(VendorDTO target, String workflowName, JoinPoint point) {
        target.workflowName = workflowName;
    }

    static final void setVendorCaseIdBody(VendorDTO target, String vendorCaseId, JoinPoint point) {
        // StringUtils.trim strips leading and trailing spaces and control characters, returns null
        // for null, and turns a blank string into "".
        target.vendorCaseId = StringUtils.trim(vendorCaseId);
    }

    static final void setRulesetNameBody(VendorDTO target, String rulesetName, JoinPoint point) {
        target.rulesetName = rulesetName;
    }

    static final void setPoNumberBody(VendorDTO target, String poNumber, JoinPoint point) {
        // Same trimming as setVendorCaseIdBody; for example, a tab before "PO-7" and a newline
        // after it leave "PO-7".
        target.poNumber = StringUtils.trim(poNumber);
    }

    static final void setStatusIdBody(VendorDTO target, String statusId, JoinPoint point) {
        target.statusId = statusId;
    }

    static final void setGuidBody(VendorDTO target, String guid, JoinPoint point) {
        target.guid = guid;
    }

    static final void setRoleTypeBody(VendorDTO target, String roleType, JoinPoint point) {
        target.roleType = roleType;
    }

    static final void setRoleTypeDescriptionBody(VendorDTO target, String roleTypeDescription, JoinPoint point) {
        target.roleTypeDescription = roleTypeDescription;
    }

    static final void setAttorneyEntityNameBody(VendorDTO target, String attorneyEntityName, JoinPoint point) {
        target.attorneyEntityName = attorneyEntityName;
    }

    static final void setZipCodeBody(VendorDTO target, String zipCode, JoinPoint point) {
        target.zipCode = zipCode;
    }

    /**
     * Creates all thirteen static parts once, from a Factory keyed to VendorDTO.java and this
     * class. Each describes a method-execution join point for one String setter: its declaring
     * type, a single java.lang.String parameter with its name, no declared exceptions and a void
     * return, with the trailing number stored as given. The assignment order differs from the
     * field order, but each field is set exactly once. Adding an advised setter needs a new static
     * field, an entry here, a closure class and a body method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VendorDTO.java", VendorDTO.class);
        // The signature text here is what the join point reports through getSignature, so it
        // should track the setter's real name and parameter.
        setNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "name", "", "void"), 76);
        setFeeStructureDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureDescription",
                "com.lorvoto.shared.modules.matters.dto.VendorDTO", "java.lang.String", "feeStructureDescription", "",
                "void"), 108);
        setRoleTypeDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleTypeDescription", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "roleTypeDescription", "", "void"), 236);
        setAttorneyEntityNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAttorneyEntityName", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "attorneyEntityName", "", "void"), 260);
        setZipCodePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "zipCode", "", "void"), 284);
        setStatusDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDescription", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "statusDescription", "", "void"), 120);
        setWorkflowNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowName", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "workflowName", "", "void"), 126);
        setVendorCaseIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVendorCaseId", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "vendorCaseId", "", "void"), 142);
        setRulesetNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRulesetName", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "rulesetName", "", "void"), 146);
        setPoNumberPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPoNumber", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "poNumber", "", "void"), 154);
        setStatusIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "statusId", "", "void"), 180);
        setGuidPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "guid", "", "void"), 204);
        setRoleTypePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.matters.dto.VendorDTO",
                "java.lang.String", "roleType", "", "void"), 228);
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type; the method never returns, which is why callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
