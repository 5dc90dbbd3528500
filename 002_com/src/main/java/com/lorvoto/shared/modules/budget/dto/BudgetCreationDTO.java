/*
 * Extends the shared budget settings with the input for creating a budget or a template, as a
 * plain bean with one private field per property and a matching getter and setter. There are no
 * checks between fields: matterId, matterIds, rootMatterId and criteriaSearchQuery can all be
 * filled at once, and nothing here picks among them. The primitive flags read false when input
 * omits them, while primaryBudget is boxed so that an omitted value stays null.
 * fiscalYearStartMonth is the only field with its own Jackson deserializer.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonthDeserializer;
import com.lorvoto.shared.search.dto.SearchQueryDTO;

import java.util.Date;
import java.util.List;

/**
 * What a caller submits to create or update a budget, or a budget template (the template* fields):
 * the budget's own settings, the matters it covers (one matter, a root matter with its related
 * matters, or a saved search) and the law firm offices it is shared with.
 */
public class BudgetCreationDTO extends BaseBudgetDTO {

    /**
     * Separate from the inherited description; a template has its own budgetTemplateName and
     * templateDescription below.
     */
    private String title;
    private Long matterId;
    // The matters of a multi-matter budget picked by hand.
    private List<Long> matterIds;
    private Long rootMatterId;
    private MatterSelection matterSelection;
    /**
     * Kept as the same object the caller passes in; no copy is made.
     */
    private SearchQueryDTO criteriaSearchQuery;
    private Long contactId;
    private Long secondApproverId;
    /**
     * As with the inherited statusDate, the Date passed in is kept and returned as is, so changing
     * it after the call changes this field too.
     */
    private Date startDate;
    /**
     * A Long, so null when the input names no template; the other template* fields are stored
     * whether or not this is set.
     */
    private Long budgetTemplateId;
    private String budgetTemplateName;
    private String templateDescription;
    private Long templateOwnerId;
    private Long templateSecondApproverId;
    private RoleType budgetTemplateRoleType;
    private boolean defaultTemplate;
    /**
     * Boxed, unlike the neighbouring flags, so it holds one of three states: true, false or null.
     */
    private Boolean primaryBudget;
    /**
     * This flag and lawFirmOfficeIds are stored independently; nothing here requires the list when
     * the flag is true, or checks the list for duplicates or null entries.
     */
    private boolean requestBudgetFromLawFirmOffices;
    private List<Long> lawFirmOfficeIds;
    private boolean aggregateSpendByLawFirmOffice;
    private boolean includeHistoricalSpend;
    /**
     * Stored apart from fiscalYearStartMonth; nothing here requires the month when this flag is
     * true or clears it when the flag is false.
     */
    private boolean fiscalCalendarStructure;
    /**
     * Binding this enum from JSON goes through FiscalCalendarStartMonthDeserializer instead of
     * Jackson's default enum handling, so which input forms are accepted is decided there.
     */
    @JsonDeserialize(using = FiscalCalendarStartMonthDeserializer.class)
    private FiscalCalendarStartMonth fiscalYearStartMonth;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getRootMatterId() {
        return rootMatterId;
    }

    public void setRootMatterId(Long rootMatterId) {
        this.rootMatterId = rootMatterId;
    }

    public MatterSelection getMatterSelection() {
        return matterSelection;
    }

    public void setMatterSelection(MatterSelection matterSelection) {
        this.matterSelection = matterSelection;
    }

    public SearchQueryDTO getCriteriaSearchQuery() {
        return criteriaSearchQuery;
    }

    public void setCriteriaSearchQuery(SearchQueryDTO criteriaSearchQuery) {
        this.criteriaSearchQuery = criteriaSearchQuery;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getSecondApproverId() {
        return secondApproverId;
    }

    public void setSecondApproverId(Long secondApproverId) {
        this.secondApproverId = secondApproverId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Long getBudgetTemplateId() {
        return budgetTemplateId;
    }

    public void setBudgetTemplateId(Long budgetTemplateId) {
        this.budgetTemplateId = budgetTemplateId;
    }

    public String getBudgetTemplateName() {
        return budgetTemplateName;
    }

    public void setBudgetTemplateName(String budgetTemplateName) {
        this.budgetTemplateName = budgetTemplateName;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    public Long getTemplateOwnerId() {
        return templateOwnerId;
    }

    public void setTemplateOwnerId(Long templateOwnerId) {
        this.templateOwnerId = templateOwnerId;
    }

    public Long getTemplateSecondApproverId() {
        return templateSecondApproverId;
    }

    public void setTemplateSecondApproverId(Long templateSecondApproverId) {
        this.templateSecondApproverId = templateSecondApproverId;
    }

    public RoleType getBudgetTemplateRoleType() {
        return budgetTemplateRoleType;
    }

    public void setBudgetTemplateRoleType(RoleType budgetTemplateRoleType) {
        this.budgetTemplateRoleType = budgetTemplateRoleType;
    }

    public boolean isDefaultTemplate() {
        return defaultTemplate;
    }

    public void setDefaultTemplate(boolean defaultTemplate) {
        this.defaultTemplate = defaultTemplate;
    }

    // Null when the caller left the priority for the validation to decide.
    public Boolean isPrimaryBudget() {
        // Unboxing this result into a primitive boolean throws NullPointerException when it is
        // null.
        return primaryBudget;
    }

    public void setPrimaryBudget(Boolean primaryBudget) {
        this.primaryBudget = primaryBudget;
    }

    public boolean isRequestBudgetFromLawFirmOffices() {
        return requestBudgetFromLawFirmOffices;
    }

    public void setRequestBudgetFromLawFirmOffices(boolean requestBudgetFromLawFirmOffices) {
        this.requestBudgetFromLawFirmOffices = requestBudgetFromLawFirmOffices;
    }

    public List<Long> getLawFirmOfficeIds() {
        return lawFirmOfficeIds;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getLawFirmOfficeIds.
     */
    public void setLawFirmOfficeIds(List<Long> lawFirmOfficeIds) {
        this.lawFirmOfficeIds = lawFirmOfficeIds;
    }

    public boolean isAggregateSpendByLawFirmOffice() {
        return aggregateSpendByLawFirmOffice;
    }

    public void setAggregateSpendByLawFirmOffice(boolean aggregateSpendByLawFirmOffice) {
        this.aggregateSpendByLawFirmOffice = aggregateSpendByLawFirmOffice;
    }

    public boolean isIncludeHistoricalSpend() {
        return includeHistoricalSpend;
    }

    public void setIncludeHistoricalSpend(boolean includeHistoricalSpend) {
        this.includeHistoricalSpend = includeHistoricalSpend;
    }

    public boolean isFiscalCalendarStructure() {
        return fiscalCalendarStructure;
    }

    public void setFiscalCalendarStructure(boolean fiscalCalendarStructure) {
        this.fiscalCalendarStructure = fiscalCalendarStructure;
    }

    public FiscalCalendarStartMonth getFiscalYearStartMonth() {
        return fiscalYearStartMonth;
    }

    public void setFiscalYearStartMonth(FiscalCalendarStartMonth fiscalYearStartMonth) {
        this.fiscalYearStartMonth = fiscalYearStartMonth;
    }

    /**
     * Returns the same list object that was set, or null if none was; callers should not assume an
     * empty list.
     */
    public List<Long> getMatterIds() {
        return matterIds;
    }

    /**
     * Keeps a reference to the given list rather than copying it, as setLawFirmOfficeIds does.
     */
    public void setMatterIds(List<Long> matterIds) {
        this.matterIds = matterIds;
    }
}
