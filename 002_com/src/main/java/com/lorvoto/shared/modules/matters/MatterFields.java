/*
 * Lists the matter fields that validation can report on. Each constant pairs a field id with a
 * readable description, and some also carry a change-log column name. fromString finds a constant
 * by either its field id or its constant name.
 */
package com.lorvoto.shared.modules.matters;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

/**
 * OBJECT shape makes Jackson write each constant as an object built from its getters instead of as
 * a bare constant name.
 */
@JsonFormat(shape=JsonFormat.Shape.OBJECT)
public enum MatterFields implements ValidationField {
  ID("matterId", "CounselLink Tracking Number"),
  GUID("matterGuid", "Matter GUID"),
  STATUS_ID("statusId", "Matter Status"),
  CUSTOM_MATTER_NUMBER("customMatterNumber", "Custom Matter Number", "client_case_id"),
  CURRENCY_CODE("currencyCode", "Matter Currency Code"),
  TITLE("title", "Title", "matter_title"),
  STATE_CODE("state", "State"),
  COUNTY_ID("countyId", "County", "county"),
  ZIP_CODE("zipCode", "Zip Code"),
  CONTACT_STATE("contactState", "Contact State"),
  CONTACT_OFFICE_ID("contactOfficeId", "Contact Office", "matter_contact_office"),
  MATTER_VALUE("matterValue", "Matter Value", "matter_value"),
  MATTER_CONTACT_ID("matterContactId", "Matter Contact", "matter_contact"),
  ASSIGNING_OFFICE_ID("assigningOfficeId", "Assigning Office", "matter_assigning_office"),
  INVOICE_CONTACT_ID("invoiceContactId", "Invoice Contact", "matter_invoice_contact"),
  MATTER_TYPE_ID("matterTypeId", "Matter Type", "matter_type"),
  EXTERNAL_FEE_AMOUNT("externalFeeAmount", "External Fee Amount", "external_fee_amt"),
  EXTERNAL_EXPENSE_AMOUNT("externalExpenseAmount", "External Expense Amount", "external_exp_amt"),
  DESCRIPTION("description", "Description", "matter_description"),
  BUDGET_TEMPLATE_ID("budgetTemplateId", "Budget Template"),
  CALENDAR_TEMPLATE_ID("calendarTemplateId", "Calendar Template"),
  TASK_SCHEDULE_FROM("taskScheduleFrom", "Task Schedule From"),
  TASK_TEMPLATE_START_DATE("taskTemplateStartDate", "Task Template Start Date"),
  ALLOCATION_GROUP_ID("allocationGroupId", "Allocation Template"),
  /**
   * This field id is snake_case, unlike most ids here, so a lookup must pass "contact_id".
   */
  CONTACT("contact_id", "Budget Contact"),
  SECOND_BUDGET_APPROVER("second_approver_id", "Second Budget Approver"),
  REQUEST_TYPE("requestType", "Request Type"),
  RELATE_TO_EXISTING_MATTER("relateToExistingMatter", "Relate To Existing Matter"),
  CUSTOM_FIELD_ID("customFieldId", "Additional Information Errors");

  private String fieldId;
  private String description;
  /**
   * Stays null for constants built with the two-argument constructor, so ID.getChangeLogField()
   * returns null.
   */
  private String changeLogField;

  MatterFields(String fieldId, String description) {
    this.fieldId = fieldId;
    this.description = description;
  }

  MatterFields(String fieldId, String description, String changeLogField) {
    this(fieldId, description);
    this.changeLogField = changeLogField;
  }

  public static MatterFields fromString(String fieldId) {
    // Scans constants in declaration order and returns the first match. fromString("title") and
    // fromString("TITLE") both give TITLE, while null or an unknown string gives null.
    return Arrays.stream(MatterFields.values()).filter((p) -> p.toString().equals(fieldId) || p.getName().equals(fieldId)).findFirst().orElse(null);
  }

  @Override
  public String getFieldId() {
    return this.fieldId;
  }

  @Override
  public String getFieldDescription() {
    return this.description;
  }

  public String getDescription() {
    return this.description;
  }

  public String getChangeLogField() {
    return changeLogField;
  }

  @Override
  public String toString() {
    return fieldId;
  }

  /**
   * Gives the constant name a getter-style accessor so it appears as a bean property.
   */
  public String getName() {
    return name();
  }
}
