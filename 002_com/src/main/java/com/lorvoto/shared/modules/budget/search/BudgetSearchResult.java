/*
 * Holds one budget row as it comes back from a Solr search and as it is sent out as JSON. SolrJ's
 * @Field annotations bind each Solr document field onto a Java field, and Jackson's @JsonProperty
 * names give the uppercase JSON keys. A field with only one of the two annotations crosses only
 * that boundary. The money amounts are read from Solr as Doubles but hidden from JSON, while their
 * String partners carry the public keys and get values only through setters, so a caller must fill
 * them between loading and serializing. The class also implements Searchable, returning its id and
 * null for child rows and cd fields.
 */
package com.lorvoto.shared.modules.budget.search;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;

/**
 * NON_NULL drops every null field from the JSON, so an unset value leaves its key out instead of
 * sending null. budgetMatterCount is a primitive int and is always written, as 0 when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BudgetSearchResult implements Searchable {
	
	/**
	 * Kept as a String but exposed through the Object-returning getId that Searchable requires;
	 * SolrJ fills it from the id field.
	 */
	@JsonProperty("ID")
	@Field("id")
	private String id;
	
	@JsonProperty("BUDGET_ID")
	@Field("budget_id")
	private Long budgetId;
	
	@JsonProperty("BUDGET_FISCAL_YEAR_ID")
	@Field("budget_fiscal_year_id")
	private Long budgetFiscalYearId;
	
	@JsonProperty("CURRENCY_ID")
	@Field("currency_id")
	private String currencyId;
	
	/**
	 * The Java name differs from both outside names: Solr field budget_contact and JSON key
	 * BUDGET_CONTACT both land in contactName, so searching for either outside name will not find
	 * the accessor.
	 */
	@JsonProperty("BUDGET_CONTACT")
	@Field("budget_contact")
	private String contactName;
	
	@JsonProperty("START_DATE")
	@Field("start_date")
	private Date startDate;
	
	/**
	 * Same kind of mismatch: created_date in Solr and CREATED_DATE in JSON map to creationDate.
	 */
	@JsonProperty("CREATED_DATE")
	@Field("created_date")
	private Date creationDate;
	
	/**
	 * budget_title and BUDGET_TITLE map to title.
	 */
	@JsonProperty("BUDGET_TITLE")
	@Field("budget_title")
	private String title;
	
	@JsonProperty("BUDGET_DESCRIPTION")
	@Field("budget_description")
	private String budgetDescription;
	
	@JsonProperty("STATUS")
	@Field("status")
	private String status;
	
	@JsonProperty("BUDGET_TYPE")
	@Field("budget_type")
	private String budgetType;
	
	@JsonProperty("BUDGET_TYPE_ID")
	@Field("budget_type_id")
	private String budgetTypeId;
	
	@JsonProperty("BUDGET_FISCAL_PERIOD")
	@Field("budget_fiscal_period")
	private String budgetFiscalPeriod;
	
	@JsonProperty("BUDGET_PERIOD")
	@Field("budget_period")
	private String budgetPeriod;
	
	@JsonProperty("BUDGET_PERIOD_ID")
	@Field("budget_period_id")
	private String budgetPeriodId;
	
	@JsonProperty("BUDGET_STRUCTURE")
	@Field("budget_structure")
	private String budgetStructure;
	
	@JsonProperty("BUDGET_STRUCTURE_ID")
	@Field("budget_structure_id")
	private String budgetStructureId;
	
	@JsonProperty("LAW_FIRM_RIGHTS")
	@Field("law_firm_rights")
	private String lawFirmRights;
	
	@JsonIgnore
	@Field("original_budget")
	private Double originalBudget;
	
	@JsonIgnore
	@Field("current_budget")
	private Double currentBudget;
	
	@JsonIgnore
	@Field("actual_budget")
	private Double actualBudget;
	
	/**
	 * The Solr field is actual_balance_remaining, while the Java name drops the prefix; its JSON
	 * partner is balanceRemainingString under BALANCE_REMAINING.
	 */
	@JsonIgnore
	@Field("actual_balance_remaining")
	private Double balanceRemaining;
	
	/**
	 * Unlike the amounts, the percentage is sent as its raw Double, with no String partner.
	 */
	@JsonProperty("PERCENTAGE")
	@Field("percentage")
	private Double percentage;
	
	@JsonProperty("ORIGINAL_BUDGET")
	private String originalBudgetString;
	
	@JsonProperty("CURRENT_BUDGET")
	private String currentBudgetString;
	
	@JsonProperty("ACTUAL_BUDGET")
	private String actualBudgetString;
	
	@JsonProperty("BALANCE_REMAINING")
	private String balanceRemainingString;
	
	@JsonProperty("FISCAL_YEAR_START_DATE")
	@Field("fiscal_year_start_date")
	private Date fiscalYearStartDate;
	
	@JsonProperty("FISCAL_YEAR_END_DATE")
	@Field("fiscal_year_end_date")
	private Date fiscalYearEndDate;
	
	@JsonProperty("CALENDAR_STRUCTURE")
	@Field("calendar_structure")
	private String calendarStructure;
	
	@JsonProperty("MATTER_TITLE")
	@Field("matter_title")
	private String matterTitle;
	
	@JsonProperty("MATTER_ID")
	@Field("matter_id")
	private Long matterId;
	
	@JsonProperty("CLIENT_MATTER_ID")
	@Field("client_matter_id")
	private String clientMatterId;
	
	@JsonProperty("MATTER_STATUS")
	@Field("matter_status")
	private String matterStatus;
	
	@JsonProperty("MATTER_TYPE")
	@Field("matter_type")
	private String matterType;
	
	@JsonProperty("CLIENT_CONTACT_OFFICE")
	@Field("client_contact_office")
	private String clientContactOffice;
	
	@JsonProperty("BUDGET_PERIOD_STATUS")
	@Field("budget_period_status")
	private String budgetPeriodStatus;
	
	@JsonProperty("LAW_FIRM_OFFICE_ID")
	@Field("law_firm_office_id")
	private Long lawFirmOfficeId;
	
	/**
	 * The Solr field law_firm_office_name and the JSON key LAW_FIRM_OFFICE differ; both map to
	 * lawFirmOfficeName.
	 */
	@JsonProperty("LAW_FIRM_OFFICE")
	@Field("law_firm_office_name")
	private String lawFirmOfficeName;
	
	@JsonProperty("LAW_FIRM_NAME")
	@Field("law_firm_name")
	private String lawFirmName;
	
	@JsonProperty("LAW_OFFICE_MATTER_ID")
	@Field("law_office_matter_id")
	private String lawOfficeMatterId;
	
	@JsonProperty("VENDOR_PRIORITY")
	@Field("vendor_priority")
	private String vendorPriority;
	
	/**
	 * Multi-valued Solr field bound as a list of office ids. The setter stores the given list
	 * reference itself and the getter returns it, so a change made through either is seen by both.
	 */
	@JsonProperty("MATTER_BUDGET_VISIBLE_OFFICES")
	@Field("matter_budget_visible_offices")
	private List<Long> matterBudgetVisibleOffices;
	
	@JsonProperty("PRIMARY_LAW_FIRM_OFFICE_ID")
	@Field("primary_law_firm_office_id")
	private Long primaryLawFirmOfficeId;

	@JsonProperty("LEAD_LAW_FIRM_OFFICE_ID")
	@Field("lead_law_firm_office_id")
	private Long leadLawFirmOfficeId;
	
	@JsonProperty("IS_LEAD_LAWFIRM_ONLY_USER")
	private Boolean isLeadLawFirmOnlyUser;
 	
	@JsonProperty("BUDGET_PRIORITY")
	@Field("budget_priority")
	private String budgetPriority;
	
	/**
	 * Solr second_approver and JSON BUDGET_SECOND_APPROVER map to secondApprover. matter_selection
	 * below follows the same pattern, with the BUDGET_ prefix added only on the JSON side.
	 */
	@JsonProperty("BUDGET_SECOND_APPROVER")
	@Field("second_approver")
	private String secondApprover;
	
	@JsonProperty("BUDGET_MATTER_SELECTION")
	@Field("matter_selection")
	private String matterSelection;
	
 	/**
 	 * Primitive int: a missing Solr value leaves it at 0, and NON_NULL cannot omit a primitive, so
 	 * the JSON always holds BUDGET_MATTER_COUNT.
 	 */
 	@JsonProperty("BUDGET_MATTER_COUNT")
	@Field("budget_matter_count")
	private int budgetMatterCount;

 	/**
 	 * Same split as the budget amounts. The Double is hidden from JSON, and the String field that
 	 * follows carries PENDING_APPROVAL; that String gets a value only through a setter call.
 	 */
 	@JsonIgnore
	@Field("pending_approval")
	private Double pendingApproval;
 	
 	@JsonProperty("PENDING_APPROVAL")
	private String pendingApprovalString;
 	
 	/**
 	 * Follows the same split, with PROJECTED_BALANCE_REMAINING carried by the String that follows.
 	 * projectedPercentage, like percentage, is sent as a raw Double.
 	 */
 	@JsonIgnore
	@Field("projected_balance_remaining")
	private Double projectedBalanceRemaining;
 	
 	@JsonProperty("PROJECTED_BALANCE_REMAINING")
	private String projectedBalanceRemainingString;
 	
 	@JsonProperty("PROJECTED_PERCENTAGE")
	@Field("projected_percentage")
	private Double projectedPercentage;
 	
 	@JsonProperty("MATTER_CREATE_DATE")
	@Field("matter_create_date")
	private Date matterCreateDate;
 	
 	@JsonProperty("MATTER_CLOSE_DATE")
	@Field("matter_close_date")
	private Date matterCloseDate;
 	
	/**
	 * Returns the String id typed as Object to satisfy Searchable; a caller that needs a String
	 * must cast.
	 */
	@Override
	public Object getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public Long getBudgetId() {
		return budgetId;
	}

	public void setBudgetId(Long budgetId) {
		this.budgetId = budgetId;
	}
	
	public Long getBudgetFiscalYearId() {
		return budgetFiscalYearId;
	}

	public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
		this.budgetFiscalYearId = budgetFiscalYearId;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	/**
	 * Date accessors here hand out and store the same mutable Date instance, so changing a
	 * returned Date also changes this result.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getBudgetType() {
		return budgetType;
	}

	public void setBudgetType(String budgetType) {
		this.budgetType = budgetType;
	}

	public String getBudgetTypeId() {
		return budgetTypeId;
	}

	public void setBudgetTypeId(String budgetTypeId) {
		this.budgetTypeId = budgetTypeId;
	}

	public String getBudgetDescription() {
		return budgetDescription;
	}

	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}

	public String getBudgetFiscalPeriod() {
		return budgetFiscalPeriod;
	}

	public void setBudgetFiscalPeriod(String budgetFiscalPeriod) {
		this.budgetFiscalPeriod = budgetFiscalPeriod;
	}

	public String getBudgetPeriod() {
		return budgetPeriod;
	}

	public void setBudgetPeriod(String budgetPeriod) {
		this.budgetPeriod = budgetPeriod;
	}

	public String getBudgetPeriodId() {
		return budgetPeriodId;
	}

	public void setBudgetPeriodId(String budgetPeriodId) {
		this.budgetPeriodId = budgetPeriodId;
	}

	public String getBudgetStructure() {
		return budgetStructure;
	}

	public void setBudgetStructure(String budgetStructure) {
		this.budgetStructure = budgetStructure;
	}

	public String getBudgetStructureId() {
		return budgetStructureId;
	}

	public void setBudgetStructureId(String budgetStructureId) {
		this.budgetStructureId = budgetStructureId;
	}

	public String getLawFirmRights() {
		return lawFirmRights;
	}

	public void setLawFirmRights(String lawFirmRights) {
		this.lawFirmRights = lawFirmRights;
	}

	/**
	 * The Double getters give code the Solr amounts that JSON hides. Each returns null when Solr
	 * had no value, so unboxing to double needs a null check first.
	 */
	public Double getOriginalBudget() {
		return originalBudget;
	}

	public void setOriginalBudget(Double originalBudget) {
		this.originalBudget = originalBudget;
	}

	public Double getCurrentBudget() {
		return currentBudget;
	}

	public void setCurrentBudget(Double currentBudget) {
		this.currentBudget = currentBudget;
	}

	public Double getActualBudget() {
		return actualBudget;
	}

	public void setActualBudget(Double actualBudget) {
		this.actualBudget = actualBudget;
	}

	public Double getBalanceRemaining() {
		return balanceRemaining;
	}

	public void setBalanceRemaining(Double balanceRemaining) {
		this.balanceRemaining = balanceRemaining;
	}
	
	public Double getPercentage() {
		return percentage;
	}

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	public Date getFiscalYearStartDate() {
		return fiscalYearStartDate;
	}

	public void setFiscalYearStartDate(Date fiscalYearStartDate) {
		this.fiscalYearStartDate = fiscalYearStartDate;
	}

	public Date getFiscalYearEndDate() {
		return fiscalYearEndDate;
	}

	public void setFiscalYearEndDate(Date fiscalYearEndDate) {
		this.fiscalYearEndDate = fiscalYearEndDate;
	}

	public String getCalendarStructure() {
		return calendarStructure;
	}

	public void setCalendarStructure(String calendarStructure) {
		this.calendarStructure = calendarStructure;
	}
	
	
	/**
	 * These String accessors are the only route by which the JSON amount keys get a value.
	 */
	public String getOriginalBudgetString() {
		return originalBudgetString;
	}

	public void setOriginalBudgetString(String originalBudgetString) {
		this.originalBudgetString = originalBudgetString;
	}

	public String getCurrentBudgetString() {
		return currentBudgetString;
	}

	public void setCurrentBudgetString(String currentBudgetString) {
		this.currentBudgetString = currentBudgetString;
	}

	public String getActualBudgetString() {
		return actualBudgetString;
	}

	public void setActualBudgetString(String actualBudgetString) {
		this.actualBudgetString = actualBudgetString;
	}

	public String getBalanceRemainingString() {
		return balanceRemainingString;
	}

	public void setBalanceRemainingString(String balanceRemainingString) {
		this.balanceRemainingString = balanceRemainingString;
	}

	public String getMatterTitle() {
		return matterTitle;
	}

	public void setMatterTitle(String matterTitle) {
		this.matterTitle = matterTitle;
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public String getClientMatterId() {
		return clientMatterId;
	}

	public void setClientMatterId(String clientMatterId) {
		this.clientMatterId = clientMatterId;
	}

	public String getMatterStatus() {
		return matterStatus;
	}

	public void setMatterStatus(String matterStatus) {
		this.matterStatus = matterStatus;
	}

	public String getMatterType() {
		return matterType;
	}

	public void setMatterType(String matterType) {
		this.matterType = matterType;
	}
	
	public String getClientContactOffice() {
		return clientContactOffice;
	}

	public void setClientContactOffice(String clientContactOffice) {
		this.clientContactOffice = clientContactOffice;
	}

	public Long getLawFirmOfficeId() {
		return this.lawFirmOfficeId;
	}
	
	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public String getLawFirmOfficeName() {
		return lawFirmOfficeName;
	}

	public void setLawFirmOfficeName(String lawFirmOfficeName) {
		this.lawFirmOfficeName = lawFirmOfficeName;
	}
	
	public String getLawFirmName() {
		return lawFirmName;
	}

	public void setLawFirmName(String lawFirmName) {
		this.lawFirmName = lawFirmName;
	}

	public String getLawOfficeMatterId() {
		return lawOfficeMatterId;
	}

	public void setLawOfficeMatterId(String lawOfficeMatterId) {
		this.lawOfficeMatterId = lawOfficeMatterId;
	}
	
	public String getVendorPriority() {
		return vendorPriority;
	}

	public void setVendorPriority(String vendorPriority) {
		this.vendorPriority = vendorPriority;
	}

	@Override
	@JsonIgnore
	public List<?> getChildRows() {
		return null;
	}

	@Override
	public Map<String, Object> getCdFields() {
		return null;
	}
	
	public List<Long> getMatterBudgetVisibleOffices() {
		return matterBudgetVisibleOffices;
	}
	
	public void setMatterBudgetVisibleOffices(List<Long> matterBudgetVisibleOffices) {
		this.matterBudgetVisibleOffices = matterBudgetVisibleOffices;
	}

	public Long getPrimaryLawFirmOfficeId() {
		return primaryLawFirmOfficeId;
	}

	public void setPrimaryLawFirmOfficeId(Long primaryLawFirmOfficeId) {
		this.primaryLawFirmOfficeId = primaryLawFirmOfficeId;
	}
	
	public Long getLeadLawFirmOfficeId() {
		return leadLawFirmOfficeId;
	}

	public void setLeadLawFirmOfficeId(Long leadLawFirmOfficeId) {
		this.leadLawFirmOfficeId = leadLawFirmOfficeId;
	}

	/**
	 * Returns the Boolean wrapper, which is null unless the setter was called; unboxing it in a
	 * condition without a check throws NullPointerException.
	 */
	public Boolean isLeadLawFirmOnlyUser() {
		return isLeadLawFirmOnlyUser;
	}

	public void setLeadLawFirmOnlyUser(Boolean isLeadLawFirmOnlyUser) {
		this.isLeadLawFirmOnlyUser = isLeadLawFirmOnlyUser;
	}
	public String getBudgetPriority() {
		return budgetPriority;
	}

	public void setBudgetPriority(String budgetPriority) {
		this.budgetPriority = budgetPriority;
	}

	public String getSecondApprover() {
		return secondApprover;
	}

	public void setSecondApprover(String secondApprover) {
		this.secondApprover = secondApprover;
	}

	/**
	 * Returns 0 both for a real count of zero and for a count Solr never supplied, and callers
	 * cannot tell these apart.
	 */
	public int getBudgetMatterCount() {
		return budgetMatterCount;
	}

	public void setBudgetMatterCount(int budgetMatterCount) {
		this.budgetMatterCount = budgetMatterCount;
	}
	
	public String getMatterSelection() {
		return matterSelection;
	}

	public void setMatterSelection(String matterSelection) {
		this.matterSelection = matterSelection;
	}

	public Double getPendingApproval() {
		return pendingApproval;
	}

	public void setPendingApproval(Double pendingApproval) {
		this.pendingApproval = pendingApproval;
	}

	public String getPendingApprovalString() {
		return pendingApprovalString;
	}

	public void setPendingApprovalString(String pendingApprovalString) {
		this.pendingApprovalString = pendingApprovalString;
	}

	public Double getProjectedBalanceRemaining() {
		return projectedBalanceRemaining;
	}

	public void setProjectedBalanceRemaining(Double projectedBalanceRemaining) {
		this.projectedBalanceRemaining = projectedBalanceRemaining;
	}

	public String getProjectedBalanceRemainingString() {
		return projectedBalanceRemainingString;
	}

	public void setProjectedBalanceRemainingString(String projectedBalanceRemainingString) {
		this.projectedBalanceRemainingString = projectedBalanceRemainingString;
	}

	public Double getProjectedPercentage() {
		return projectedPercentage;
	}

	public void setProjectedPercentage(Double projectedPercentage) {
		this.projectedPercentage = projectedPercentage;
	}

	public Date getMatterCreateDate() {
		return matterCreateDate;
	}

	public void setMatterCreateDate(Date matterCreateDate) {
		this.matterCreateDate = matterCreateDate;
	}

	public Date getMatterCloseDate() {
		return matterCloseDate;
	}

	public void setMatterCloseDate(Date matterCloseDate) {
		this.matterCloseDate = matterCloseDate;
	}
	
	/**
	 * Filled by SolrJ from budget_period_status and sent under BUDGET_PERIOD_STATUS.
	 */
	public String getBudgetPeriodStatus() {
		return budgetPeriodStatus;
	}

	public void setBudgetPeriodStatus(String budgetPeriodStatus) {
		this.budgetPeriodStatus = budgetPeriodStatus;
	}
}
