/*
 * Lists the charge fields that validation can report, each with a field id and a readable
 * description exposed through ValidationField.
 */
package com.lorvoto.shared.modules.invoice.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

/**
 * The OBJECT shape makes Jackson write each constant as an object built from its getters rather
 * than as its bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ChargeFields implements ValidationField {
    ADJUSTMENTS("adjustments", "Adjustments"),
    CHARGE_TYPE("chargeType", "Charge Type"),
    DATE("chargeDate", "Charge date"),
    DESCRIPTION("chargeDescription", "Charge description"),
    EXPENSE_CODE("expenseCode", "Expense Code"),
    INVOICE_ID("invoiceId", "Invoice ID"),
    TASK_ID("taskId", "Task ID"),
    ACTIVITY_ID("activityId", "Activity ID"),
    TIMEKEEPER_ID("timekeeperId", "Timekeeper ID"),
    UNITS("units", "Units"),
    UNIT_PRICE("unitPrice", "Rate"),;

    private String fieldId;
    private String description;

    private ChargeFields(String fieldId, String description) {
        this.fieldId = fieldId;
        this.description = description;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        return description;
    }

    /**
     * Returns the field id, so string concatenation and logging show "units" rather than UNITS.
     */
    @Override
    public String toString() {
        return this.fieldId;
    }

}
