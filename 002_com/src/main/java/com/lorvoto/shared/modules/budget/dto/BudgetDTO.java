/*
 * Carries one budget's data as JSON, including its ids, template, approver and contact names, date
 * range, criteria filters, matter selection and fiscal calendar settings. Most setters store their
 * value directly. The seven String setters for guid, title, template name, currency description,
 * contact name, second approver name and template guid instead pass the value and a closure to
 * SanitizeHtmlAdvice. That closure later calls a static body method that writes the field. The
 * static join point parts these setters need are built once, when the class loads.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonthDeserializer;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of the JSON. The primitive booleans can never be null, so they are
 * always written, while the boxed primaryBudget is omitted until it is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BudgetDTO extends BaseBudgetDTO {

    /**
     * This and the other six wrapped String fields are assigned only inside the static body
     * methods, which the closures reach.
     */
    private String budgetGuid;

    private String title;

    private Long matterId;

    private Long budgetTemplateId;

    private String budgetTemplateGuid;

    private String budgetTemplateName;

    /**
     * This is boxed, so it stays null until set; unboxing a null from isPrimaryBudget into a
     * boolean throws NullPointerException.
     */
    private Boolean primaryBudget;

    private String currencyDescription;

    private Long contactId;

    private String contactName;

    private Long secondApproverId;

    private String secondApproverName;

    private Date startDate;

    private Long clientId;

    /**
     * As a primitive this defaults to false, so it is written as false even when the JSON input
     * never set it.
     */
    private boolean requestBudgetEnabledOnBudgetTemplate;

    private List<BudgetLawFirmOfficeDTO> budgetLawFirmOffices;

    private Date endDate;

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    private List<Filter> budgetCriteriaList;

    private Long rootMatterId;

    private MatterSelection matterSelection;

    private boolean includeHistoricalSpend;

    private boolean fiscalCalendarStructure;

    /**
     * The custom deserializer applies only when reading JSON; writing uses Jackson's default
     * handling for this enum.
     */
    @JsonDeserialize(using = FiscalCalendarStartMonthDeserializer.class)
    private FiscalCalendarStartMonth fiscalYearStartMonth;

    /**
     * This holds one static part per wrapped setter, describing that setter's execution. On each
     * call, Factory.makeJP pairs it with the current object and argument.
     */
    private static JoinPoint.StaticPart setBudgetGuidPart;

    private static JoinPoint.StaticPart setTitlePart;

    private static JoinPoint.StaticPart setBudgetTemplateNamePart;

    private static JoinPoint.StaticPart setCurrencyDescriptionPart;

    private static JoinPoint.StaticPart setContactNamePart;

    private static JoinPoint.StaticPart setSecondApproverNamePart;

    private static JoinPoint.StaticPart setBudgetTemplateGuidPart;

    static {
        // The static block runs at class loading, before any instance exists, so every wrapped
        // setter finds its static part already set.
        initJoinPoints();
    }

    public String getBudgetGuid() {
        return budgetGuid;
    }

    // Text setters run through the HTML sanitizing advice, which proceeds to the matching body method
    public void setBudgetGuid(final String budgetGuid) {
        // The field is written only if the advice runs the closure; this method never assigns it
        // directly.
        try {
            JoinPoint point = Factory.makeJP(setBudgetGuidPart, this, this, budgetGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match what the closure's run method casts: index 0 is the target, 1
            // is the value and 2 is the join point.
            Object[] state = new Object[] {this, budgetGuid, point};
            // The closure is linked to its join point and then handed to the advice together with
            // the raw value.
            advice.sanitizeHtml(new BudgetDTOSetBudgetGuidClosure(state).linkClosureAndJoinPoint(69648), budgetGuid);
        } catch (Throwable thrown) {
            // Anything thrown by the advice or the closure leaves this setter unchanged and
            // unwrapped, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * This works like setBudgetGuid, using setTitlePart and BudgetDTOSetTitleClosure, which ends
     * in setTitleBody.
     */
    public void setTitle(final String title) {
        try {
            JoinPoint point = Factory.makeJP(setTitlePart, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, title, point};
            advice.sanitizeHtml(new BudgetDTOSetTitleClosure(state).linkClosureAndJoinPoint(69648), title);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(final Long matterId) {
        this.matterId = matterId;
    }

    public Long getBudgetTemplateId() {
        return budgetTemplateId;
    }

    public void setBudgetTemplateId(final Long budgetTemplateId) {
        this.budgetTemplateId = budgetTemplateId;
    }

    public String getBudgetTemplateName() {
        return budgetTemplateName;
    }

    /**
     * This works like setBudgetGuid; the closure ends in setBudgetTemplateNameBody.
     */
    public void setBudgetTemplateName(final String budgetTemplateName) {
        try {
            JoinPoint point = Factory.makeJP(setBudgetTemplateNamePart, this, this, budgetTemplateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, budgetTemplateName, point};
            advice.sanitizeHtml(new BudgetDTOSetBudgetTemplateNameClosure(state).linkClosureAndJoinPoint(69648),
                    budgetTemplateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This may return null when the value was never set or was omitted from the JSON.
     */
    public Boolean isPrimaryBudget() {
        return primaryBudget;
    }

    public void setPrimaryBudget(final Boolean primaryBudget) {
        this.primaryBudget = primaryBudget;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    /**
     * This works like setBudgetGuid; the closure ends in setCurrencyDescriptionBody.
     */
    public void setCurrencyDescription(final String currencyDescription) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyDescriptionPart, this, this, currencyDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyDescription, point};
            advice.sanitizeHtml(new BudgetDTOSetCurrencyDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    currencyDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(final Long contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * This works like setBudgetGuid; the closure ends in setContactNameBody.
     */
    public void setContactName(final String contactName) {
        try {
            JoinPoint point = Factory.makeJP(setContactNamePart, this, this, contactName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactName, point};
            advice.sanitizeHtml(new BudgetDTOSetContactNameClosure(state).linkClosureAndJoinPoint(69648), contactName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getSecondApproverId() {
        return secondApproverId;
    }

    public void setSecondApproverId(final Long secondApproverId) {
        this.secondApproverId = secondApproverId;
    }

    public String getSecondApproverName() {
        return secondApproverName;
    }

    /**
     * This works like setBudgetGuid; the closure ends in setSecondApproverNameBody.
     */
    public void setSecondApproverName(final String secondApproverName) {
        try {
            JoinPoint point = Factory.makeJP(setSecondApproverNamePart, this, this, secondApproverName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, secondApproverName, point};
            advice.sanitizeHtml(new BudgetDTOSetSecondApproverNameClosure(state).linkClosureAndJoinPoint(69648),
                    secondApproverName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(final Long clientId) {
        this.clientId = clientId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    public List<Filter> getBudgetCriteriaList() {
        return budgetCriteriaList;
    }

    /**
     * No copy is made here either, so the DTO shares the list with the caller.
     */
    public void setBudgetCriteriaList(final List<Filter> budgetCriteriaList) {
        this.budgetCriteriaList = budgetCriteriaList;
    }

    public String getBudgetTemplateGuid() {
        return budgetTemplateGuid;
    }

    /**
     * This works like setBudgetGuid; the closure ends in setBudgetTemplateGuidBody.
     */
    public void setBudgetTemplateGuid(final String budgetTemplateGuid) {
        try {
            JoinPoint point = Factory.makeJP(setBudgetTemplateGuidPart, this, this, budgetTemplateGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, budgetTemplateGuid, point};
            advice.sanitizeHtml(new BudgetDTOSetBudgetTemplateGuidClosure(state).linkClosureAndJoinPoint(69648),
                    budgetTemplateGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getRootMatterId() {
        return rootMatterId;
    }

    public void setRootMatterId(final Long rootMatterId) {
        this.rootMatterId = rootMatterId;
    }

    public MatterSelection getMatterSelection() {
        return matterSelection;
    }

    public void setMatterSelection(final MatterSelection matterSelection) {
        this.matterSelection = matterSelection;
    }

    public boolean isRequestBudgetEnabledOnBudgetTemplate() {
        return requestBudgetEnabledOnBudgetTemplate;
    }

    public void setRequestBudgetEnabledOnBudgetTemplate(final boolean requestBudgetEnabledOnBudgetTemplate) {
        this.requestBudgetEnabledOnBudgetTemplate = requestBudgetEnabledOnBudgetTemplate;
    }

    public List<BudgetLawFirmOfficeDTO> getBudgetLawFirmOffices() {
        return budgetLawFirmOffices;
    }

    public void setBudgetLawFirmOffices(final List<BudgetLawFirmOfficeDTO> budgetLawFirmOffices) {
        // The list reference is stored as given, and null is allowed; with NON_NULL a null list is
        // simply left out of the JSON.
        this.budgetLawFirmOffices = budgetLawFirmOffices;
    }

    public boolean isIncludeHistoricalSpend() {
        return includeHistoricalSpend;
    }

    public void setIncludeHistoricalSpend(final boolean includeHistoricalSpend) {
        this.includeHistoricalSpend = includeHistoricalSpend;
    }

    public boolean isFiscalCalendarStructure() {
        return fiscalCalendarStructure;
    }

    public void setFiscalCalendarStructure(final boolean fiscalCalendarStructure) {
        this.fiscalCalendarStructure = fiscalCalendarStructure;
    }

    public FiscalCalendarStartMonth getFiscalYearStartMonth() {
        return fiscalYearStartMonth;
    }

    public void setFiscalYearStartMonth(final FiscalCalendarStartMonth fiscalYearStartMonth) {
        this.fiscalYearStartMonth = fiscalYearStartMonth;
    }

    /**
     * The body methods are static and package-visible so the closure classes in this package can
     * call them. They assign the field directly with no advice, so calling one bypasses the
     * wrapped setter path.
     */
    static final void setBudgetGuidBody(BudgetDTO target, String budgetGuid, JoinPoint point) {
        target.budgetGuid = budgetGuid;
    }

    static final void setTitleBody(BudgetDTO target, String title, JoinPoint point) {
        target.title = title;
    }

    static final void setBudgetTemplateNameBody(BudgetDTO target, String budgetTemplateName, JoinPoint point) {
        target.budgetTemplateName = budgetTemplateName;
    }

    static final void setCurrencyDescriptionBody(BudgetDTO target, String currencyDescription, JoinPoint point) {
        target.currencyDescription = currencyDescription;
    }

    static final void setContactNameBody(BudgetDTO target, String contactName, JoinPoint point) {
        target.contactName = contactName;
    }

    static final void setSecondApproverNameBody(BudgetDTO target, String secondApproverName, JoinPoint point) {
        target.secondApproverName = secondApproverName;
    }

    static final void setBudgetTemplateGuidBody(BudgetDTO target, String budgetTemplateGuid, JoinPoint point) {
        target.budgetTemplateGuid = budgetTemplateGuid;
    }

    /**
     * One Factory is created for this class, and it builds a method-execution static part for each
     * of the seven wrapped setters. Each part records the setter's name, declaring type, String
     * parameter and name, and void return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetDTO.java", BudgetDTO.class);
        setBudgetGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetGuid", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "budgetGuid", "", "void"), 49);
        setTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "title", "", "void"), 57);
        setBudgetTemplateNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetTemplateName", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "budgetTemplateName", "", "void"), 81);
        setCurrencyDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyDescription", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "currencyDescription", "", "void"), 97);
        setContactNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactName", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "contactName", "", "void"), 113);
        setSecondApproverNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSecondApproverName", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "secondApproverName", "", "void"), 129);
        setBudgetTemplateGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetTemplateGuid", "com.lorvoto.shared.modules.budget.dto.BudgetDTO",
                "java.lang.String", "budgetTemplateGuid", "", "void"), 169);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked, and the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
        // sees that path end; the method itself never returns.
        throw (T) thrown;
    }
}
