/*
 * Holds the user-facing wording for matter actions. Some entries are printf-style templates with
 * one or two %s slots, which getActionDescription fills in.
 */
package com.lorvoto.shared.modules.matters.enums;

public enum MatterAction {
    MATTER_CONTACT("Update \"Matter Contact\" to \"%s\""),
    INVOICE_CONTACT("Update \"Invoice Contact\" to \"%s\""),
    BUDGET_CONTACT("Update \"Budget Contact\" to \"%s\""),
    BUDGET_TEMPLATE("Update \"Budget Template\" to \"%s\""),
    CALENDAR_COPY_TO_OUTLOOK("Copy Events to my Outlook"),
    CALENDAR_TEMPLATE("Update \"Calendar Template\" to \"%s\""),
    CUSTOM_DATA_FIELD("Update Custom Data Field \"%s\" %s"),
    CUSTOM_DATA_GROUP("Add a new row of data to \"%s\""),
    REMOVE_VENDOR_ASSIGNMENTS("Remove \"%s\" assignment from matter"),
    CANCEL_VENDOR_REMOVE("Cancel Vendor Removal"),
    WITHDRAW("Withdraw from Matter"),
    DELETE("Delete Matter"),
    CLOSE("Close Matter"),
    REOPEN("Re-open Matter"),
    INACTIVATE("Inactivate Matter"),
    REACTIVATE("Re-activate Matter"),
    NOTE("Add Matter Note"),
    ACCEPT("Accept Matter"),
    ASSIGN("Assign Matter to \"%s\""),
    DECLINE("Decline Matter"),
    UPD_PARTICIPANT("Update Participant"),
    REMOVE_PARTICIPANT("Remove Participant"),
    MATTER_TYPE("Update \"Matter Type\" to \"%s\""),
    ADD_FISCAL_YEAR("Add Budget Fiscal Year"),
    APPLY_BUDGET_TEMPLATE("Apply Budget Template");

    private String description;

    private MatterAction(String description) {
        this.description = description;
    }

    /**
     * The second sub-action is wrapped as to "value" only when both sub-actions are present;
     * otherwise it is set to null. String.formatted ignores surplus arguments, so templates with
     * fewer slots, or none, still work. Example: CUSTOM_DATA_FIELD with "Region" and "West" gives
     * Update Custom Data Field "Region" to "West".
     */
    public static String getActionDescription(MatterAction action, String requestedSubAction, String requestedSubAction2) {
        if (requestedSubAction != null && requestedSubAction2 != null) {
            requestedSubAction2 = "to \"" + requestedSubAction2 + "\"";
        } else {
            requestedSubAction2 = null;
        }

        return action.description.formatted(requestedSubAction, requestedSubAction2);
    }
}
