/*
 * Defines the fields of the matter allocation feed, where each row pairs a matter number with one
 * allocation contact's percentages, balances, ledger code, cost share and limit.
 * getFieldDefinitions gives the importable columns and getFieldDefinitionsForReport gives the
 * result report columns. getFieldDefinitionsForGroupKey gives the key columns, and getFeedType
 * returns MATTER_ALLOCATION. The methods are independent and keep no state.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MatterAllocationFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * The ALLOCATION_* values equal the child keys that MatterFieldDefinitionProvider lists under
     * ALLOCATIONS, so the same key names the same column in both feeds. Keep the strings aligned
     * when editing either class.
     */
    public static final String MATTER_NUMBER = "MATTER_NUMBER";
    public static final String ALLOCATION_ID = "ALLOCATION_ID";
    public static final String ALLOCATION_NAME = "ALLOCATION_NAME";
    public static final String ALLOCATION_PERCENT = "ALLOCATION_PERCENT";
    public static final String ALLOCATION_FEE_PERCENT_SHARE = "ALLOCATION_FEE_PERCENT_SHARE";
    public static final String ALLOCATION_EXPENSE_PERCENT_SHARE = "ALLOCATION_EXPENSE_PERCENT_SHARE";
    public static final String ALLOCATION_FEE_BALANCE_REMAINING = "ALLOCATION_FEE_BALANCE_REMAINING";
    public static final String ALLOCATION_EXPENSE_BALANCE_REMAINING = "ALLOCATION_EXPENSE_BALANCE_REMAINING";
    public static final String ALLOCATION_GL_CODE = "ALLOCATION_GL_CODE";
    public static final String ALLOCATION_COST_SHARE = "ALLOCATION_COST_SHARE";
    public static final String ALLOCATION_LIMIT_AMOUNT = "ALLOCATION_LIMIT_AMOUNT";

    /**
     * Returns 11 entries, with the matter number first and the ten allocation columns after it in
     * declared order.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Copying the Arrays.asList result into a new ArrayList gives each caller a resizable
        // list. A caller can add to it or remove from it without affecting the lists other callers
        // receive.
        return new ArrayList<>(
            Arrays.asList(
                new FieldDefinition(MATTER_NUMBER,   "Matter Number"),
                new FieldDefinition(ALLOCATION_ID,   "Allocation Contact ID"),
                new FieldDefinition(ALLOCATION_NAME,   "Allocation Contact Name"),
                new FieldDefinition(ALLOCATION_PERCENT,   "Allocation Contact Percentage"),
                new FieldDefinition(ALLOCATION_FEE_PERCENT_SHARE,   "Allocation Fee % Share"),
                new FieldDefinition(ALLOCATION_EXPENSE_PERCENT_SHARE,   "Allocation Expense % Share"),
                new FieldDefinition(ALLOCATION_FEE_BALANCE_REMAINING,   "Allocation Fee Balance Remaining"),
                new FieldDefinition(ALLOCATION_EXPENSE_BALANCE_REMAINING,   "Allocation Expense Balance Remaining"),
                new FieldDefinition(ALLOCATION_GL_CODE,   "Allocation General Ledger Number"),
                new FieldDefinition(ALLOCATION_COST_SHARE,   "Allocation Cost Share"),
                new FieldDefinition(ALLOCATION_LIMIT_AMOUNT,   "Allocation Limit Amount")
            )
        );
    }

    /**
     * The report uses the three status columns, INDEX, STATUS_CODE and MESSAGE, plus
     * MATTER_NUMBER. Allocation columns are not echoed back in the report.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX",   "Line"),
            new FieldDefinition("STATUS_CODE",   "Status"),
            new FieldDefinition("MESSAGE",   "Message"),
            new FieldDefinition(MATTER_NUMBER,   "Matter Number")
        );
    }

    /**
     * MATTER_NUMBER is the only group-key field, so two rows with the same matter number produce
     * the same key regardless of their allocation values.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Arrays.asList(
            new FieldDefinition(MATTER_NUMBER,   "Matter Number")
        );
    }

    /**
     * Returns the same constant on every call; it ties these field lists to the MATTER_ALLOCATION
     * feed.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.MATTER_ALLOCATION;
    }
}
