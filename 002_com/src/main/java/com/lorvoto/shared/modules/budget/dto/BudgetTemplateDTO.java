/*
 * Budget template settings layered on BaseBudgetDTO and serialized by Jackson with null properties
 * left out. setName, setCurrencyDescription, setSecondApproverName and setGuid route their write
 * through SanitizeHtmlAdvice. Each creates a JoinPoint from a static part built in the static
 * initializer, stores target, value and join point in a three-slot array, and lets the advice run
 * a closure that calls the matching static body method. All other setters assign directly.
 * Throwables from the advised path are rethrown unchanged by rethrow.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL leaves null-valued properties, such as an unset guid or ownerEntity, out of the JSON.
 * The primitive boolean flags can never be null, so this filter never drops them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BudgetTemplateDTO extends BaseBudgetDTO {
    private String guid;
    private EntityDTO ownerEntity;
    private String name;
    /**
     * Read through isDefaultTemplate and written through setDefaultTemplate; as a primitive it is
     * false until set.
     */
    private boolean isDefaultTemplate;
    private Long contactOfficeId;
    private RoleType contactRole;
    /**
     * Nullable BigDecimal; nothing here validates sign or scale.
     */
    private BigDecimal lifeOfMatterAmount;
    private String currencyDescription;
    private Long secondApproverId;
    private String secondApproverName;
    private boolean requestBudgetFromLawFirmOffices;
    private boolean isFiscalCalendarStructure;
    /**
     * Built once by initJoinPoints and shared across all instances; each setter wraps one of them
     * in a fresh runtime JoinPoint per call.
     */
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setCurrencyDescriptionJoinPoint;
    private static JoinPoint.StaticPart setSecondApproverNameJoinPoint;
    private static JoinPoint.StaticPart setGuidJoinPoint;

    static {
        // Runs at class initialization so all four static parts are ready before any advised
        // setter passes them to Factory.makeJP.
        initJoinPoints();
    }

    public EntityDTO getOwnerEntity() {
        return ownerEntity;
    }

    public void setOwnerEntity(EntityDTO ownerEntity) {
        this.ownerEntity = ownerEntity;
    }

    public String getName() {
        return name;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setName(String name) {
        try {
            // The join point carries this as both the executing object and the target, and the raw
            // name as its only argument.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slots must stay in the order target, value, join point, because
            // BudgetTemplateDTO$SetNameClosure.run casts them back by index.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = name;
            state[2] = point;
            // name is assigned only if the advice runs the closure; the raw value is also passed
            // directly as the advice's second argument.
            advice.sanitizeHtml(new BudgetTemplateDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Propagates any Throwable from the advice unwrapped, checked ones included, without a
            // throws clause on the setter.
            throw rethrow(thrown);
        }
    }

    public RoleType getContactRole() {
        return contactRole;
    }

    public void setContactRole(RoleType contactRole) {
        this.contactRole = contactRole;
    }

    public BigDecimal getLifeOfMatterAmount() {
        return lifeOfMatterAmount;
    }

    public void setLifeOfMatterAmount(BigDecimal lifeOfMatterAmount) {
        this.lifeOfMatterAmount = lifeOfMatterAmount;
    }

    public Long getContactOfficeId() {
        return contactOfficeId;
    }

    public void setContactOfficeId(Long contactOfficeId) {
        this.contactOfficeId = contactOfficeId;
    }

    public boolean isDefaultTemplate() {
        return isDefaultTemplate;
    }

    public void setDefaultTemplate(boolean isDefaultTemplate) {
        this.isDefaultTemplate = isDefaultTemplate;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setCurrencyDescription(String currencyDescription) {
        try {
            // Same sequence as setName, using setCurrencyDescriptionJoinPoint and the currency
            // description closure.
            JoinPoint point = Factory.makeJP(setCurrencyDescriptionJoinPoint, this, this, currencyDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order target, value, join point is what
            // BudgetTemplateDTO$SetCurrencyDescriptionClosure.run expects.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = currencyDescription;
            state[2] = point;
            advice.sanitizeHtml(
                    new BudgetTemplateDTO$SetCurrencyDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    currencyDescription);
        } catch (Throwable thrown) {
            // Throwables from the advice pass through unchanged.
            throw rethrow(thrown);
        }
    }

    public Long getSecondApproverId() {
        return secondApproverId;
    }

    public void setSecondApproverId(Long secondApproverId) {
        this.secondApproverId = secondApproverId;
    }

    public String getSecondApproverName() {
        return secondApproverName;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setSecondApproverName(String secondApproverName) {
        try {
            // Same pattern as setName, with setSecondApproverNameJoinPoint and its own closure.
            JoinPoint point = Factory.makeJP(setSecondApproverNameJoinPoint, this, this, secondApproverName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // BudgetTemplateDTO$SetSecondApproverNameClosure.run reads slot 0 as the target and
            // slot 1 as the name, so the order here must not change.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = secondApproverName;
            state[2] = point;
            advice.sanitizeHtml(
                    new BudgetTemplateDTO$SetSecondApproverNameClosure(state).linkClosureAndJoinPoint(69648),
                    secondApproverName);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice raised, unwrapped.
            throw rethrow(thrown);
        }
    }

    public boolean isRequestBudgetFromLawFirmOffices() {
        return requestBudgetFromLawFirmOffices;
    }

    public void setRequestBudgetFromLawFirmOffices(boolean requestBudgetFromLawFirmOffices) {
        this.requestBudgetFromLawFirmOffices = requestBudgetFromLawFirmOffices;
    }

    public String getGuid() {
        return guid;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setGuid(String guid) {
        try {
            // Same pattern as setName, with setGuidJoinPoint; guid is written only if the advice
            // runs BudgetTemplateDTO$SetGuidClosure.
            JoinPoint point = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots keep the target, value, join point order that the closure casts back by
            // index.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = guid;
            state[2] = point;
            advice.sanitizeHtml(new BudgetTemplateDTO$SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            // Any Throwable from the advised call escapes unchanged.
            throw rethrow(thrown);
        }
    }

    public boolean isFiscalCalendarStructure() {
        return isFiscalCalendarStructure;
    }

    public void setFiscalCalendarStructure(boolean fiscalCalendarStructure) {
        // Plain assignment; this setter bypasses the advice.
        isFiscalCalendarStructure = fiscalCalendarStructure;
    }

    /**
     * Reached from BudgetTemplateDTO$SetNameClosure.run; point is accepted but not read, and the
     * value, null included, is stored as given.
     */
    static final void setNameBody(BudgetTemplateDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    /**
     * Reached from BudgetTemplateDTO$SetCurrencyDescriptionClosure.run; point is not read and the
     * value is stored unchanged.
     */
    static final void setCurrencyDescriptionBody(BudgetTemplateDTO dto, String currencyDescription,
            JoinPoint point) {
        dto.currencyDescription = currencyDescription;
    }

    /**
     * Reached from BudgetTemplateDTO$SetSecondApproverNameClosure.run; stores the captured value
     * without reading point.
     */
    static final void setSecondApproverNameBody(BudgetTemplateDTO dto, String secondApproverName,
            JoinPoint point) {
        dto.secondApproverName = secondApproverName;
    }

    /**
     * Reached from BudgetTemplateDTO$SetGuidClosure.run; stores the captured guid as given,
     * ignoring point.
     */
    static final void setGuidBody(BudgetTemplateDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    /**
     * Creates one method-execution static part per advised setter, each describing that setter's
     * name, declaring type, single String parameter and void return. makeJP later wraps these
     * parts for each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetTemplateDTO.java", BudgetTemplateDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO",
                "java.lang.String", "name", "", "void"), 37);
        setCurrencyDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyDescription",
                "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO", "java.lang.String", "currencyDescription", "",
                "void"), 77);
        setSecondApproverNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSecondApproverName",
                "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO", "java.lang.String", "secondApproverName", "",
                "void"), 93);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO",
                "java.lang.String", "guid", "", "void"), 109);
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable escape as if unchecked. The
     * RuntimeException return type exists only so callers can write throw rethrow(...); the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
