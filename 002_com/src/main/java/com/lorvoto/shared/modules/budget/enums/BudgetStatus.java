/*
 * Defines the budget lifecycle statuses, each carrying a six-letter stored id, a description and a
 * shorter display name. toString returns the stored id, so string conversion and fromString both
 * work in ids, while fromString also accepts the constant name. Jackson writes each constant as an
 * object of its getter properties and reads it back through BudgetStatusDeserializer.
 * getBudgetStatusMap builds an id-keyed lookup that callers pass to getDisplayNameByStatus, so one
 * map can serve many lookups.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetStatusDeserializer.class)
public enum BudgetStatus {
    ACTIVE("BUDACT", "Active Budget", "Active"),
    APPROVED("BUDALC", "Approved", "Approved"),
    DECLINED("BUDDCL", "Budget declined", "Declined"),
    DELETED("BUDDEL", "Budget deleted", "Deleted"),
    PENDING_APPROVAL("BUDPAP", "Pending Approval", "Pending Approval"),
    PENDING_SECOND_APPROVAL("BUDPSA", "Pending Second Approval", "Pending Second Approval"),
    /**
     * PENDING_BUDGET_CLIENT and PENDING_BUDGET_LAWFIRM share the description "Pending Budget";
     * only their ids and display names tell them apart.
     */
    PENDING_BUDGET_CLIENT("BUDPCL", "Pending Budget", "Pending"),
    PENDING_BUDGET_LAWFIRM("BUDPLF", "Pending Budget", "Law Firm Pending"),
    NOT_REQUESTED("BUDPST", "Not requested", "Not requested"),
    NOT_ENTERED("BUDNTE", "Not entered", "Not entered"),
    HISTORY_BUDGET("BUDHIS", "History Budget", "History Budget"),
    PERIOD_PENDING_APPROVAL("BUDPPA", "Period Pending Approval", "Period Pending Approval"),
    PERIOD_EDIT("BUDPED", "Period Edit", "Period Edit"),
    CLOSED("BUDCLS", "Budget Closed", "Closed");

    private String statusId;
    private String description;
    private String displayName;

    BudgetStatus(String statusId, String description, String displayName) {
        this.statusId = statusId;
        this.description = description;
        this.displayName = displayName;
    }

    /**
     * Accepts either the stored id or the constant name, so "BUDCLS" and "CLOSED" both give
     * CLOSED; any other value, null included, gives null.
     */
    public static BudgetStatus fromString(String status) {
        for (BudgetStatus budgetStatus : BudgetStatus.values()) {
            if (budgetStatus.toString().equals(status) || budgetStatus.getName().equals(status)) {
                return budgetStatus;
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return statusId;
    }

    public String getName() {
        return this.name();
    }

    /**
     * Builds a new HashMap on each call, with one entry per constant since every id is distinct.
     */
    public static Map<String, BudgetStatus> getBudgetStatusMap() {
        Map<String, BudgetStatus> budgetStatusMap = new HashMap<>();
        for (BudgetStatus budgetStatus : BudgetStatus.values()) {
            budgetStatusMap.put(budgetStatus.getStatusId(), budgetStatus);
        }
        return budgetStatusMap;
    }

    public static String getDisplayNameByStatus(Map<String, BudgetStatus> budgetStatusMap, String statusId) {
        BudgetStatus status = budgetStatusMap.get(statusId);
        return status != null ? status.getDisplayName() : null;
    }
}
