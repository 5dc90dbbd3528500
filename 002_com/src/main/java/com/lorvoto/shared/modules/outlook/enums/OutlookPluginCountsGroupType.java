/*
 * Names the groups whose counts the Outlook plugin reports, each with a plural display label
 * returned by getGroupName. No lookup from label back to constant is defined, so callers use the
 * constants directly.
 */
package com.lorvoto.shared.modules.outlook.enums;

public enum OutlookPluginCountsGroupType {
    MATTER("Matters"),
    LEGAL_REQUEST_TASKS("Legal Requests - Task"),
    LEGAL_REQUEST_REQUESTS("Legal Requests - Request"),
    INVOICE("Invoices"),
    ACCRUALS("Accruals"),
    FEE("Fees"),
    LEGAL_HOLD("Legal Holds"),
    CALENDAR("Calendars"),
    WORK_TASK("Work Tasks"),
    NONE("None"),
    BUDGET("Budgets");

    private String groupName;

    OutlookPluginCountsGroupType(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
