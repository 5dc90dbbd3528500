/*
 * Lists the columns of the allocation group spreadsheet in declaration order, giving each its
 * header text, required flag and an optional header-cell note describing accepted values. It
 * implements the same AllocationImportExportField contract as the contact column list, so a caller
 * can process both lists through one interface. Constants made with the two-argument constructor,
 * such as LEVEL_NAME or GROUP_NAME, have a null note.
 */
package com.lorvoto.shared.modules.allocation.enums;

import java.util.Arrays;
import java.util.List;

public enum AllocationGroupImportExportFields implements AllocationImportExportField {
    /**
     * Several constants share a line here, but the order is still declaration order, GROUP_LEVEL
     * then LEVEL_NAME, and that sequence is what getAllFields returns.
     */
    GROUP_LEVEL("Group Level", true, "Options would include one of the following:\nCorporate\nDivision\nOffice"), LEVEL_NAME("Level Name", true),
    GROUP_NAME("Group Name", true), GROUP_DESCRIPTION("Group Description", false),
    LEVEL_DEFAULT("Level Default", false, "Only one can be set as default per level\nOption: Y"),
    CURRENCY("Allocation Group Currency", true), STATUS("Allocation Group Status", false, "Default should be 'Inactive' if blank\nOptions: Active; Inactive"),
    CONTACT_ID("Contact ID", true),
    TAX_ENABLED("Allocate Taxes Separately", true, "% Share (Tax) and Bal. Rem. (Tax) will have a value when set to Y."),
    PERCENTAGE_SHARE_FEE("% Share (Fee)", true, "The sum of % Share (Fee) for a given group must be equal to 100"),
    BALANCE_REMAINING_FEE("Bal. Rem. (Fee)", true, "Required on one allocation in a group with multiple allocations.\nOption: Y"),
    PERCENTAGE_SHARE_EXPENSE("% Share (Expense)", true, "The sum of % Share (Expense) for a given group must be equal to 100"),
    BALANCE_REMAINING_EXPENSE("Bal. Rem. (Expense)", true, "Required on one allocation in a group with multiple allocations.\nOption: Y"),
    PERCENTAGE_SHARE_TAX("% Share (Tax)", true, "*This column will be blank if tax has not been allocated.\n\nThe sum of % Share (Tax) for a given group must be equal to 100."),
    BALANCE_REMAINING_TAX("Bal. Rem. (Tax)", true, "*This column will be blank if tax has not been allocated.\n\nRequired on one allocation in a group with multiple allocations.\nOption: Y");

    private String columnHeaderDescription;
    private boolean isRequired;
    private String cellComment;

    /**
     * Delegates to the two-argument constructor, then stores the note; the required parameter
     * fills the isRequired field.
     */
    private AllocationGroupImportExportFields(String columnHeaderDescription, boolean required, String cellComment) {
        this(columnHeaderDescription, required);
        this.cellComment = cellComment;
    }

    private AllocationGroupImportExportFields(String columnHeaderDescription, boolean required) {
        this.columnHeaderDescription = columnHeaderDescription;
        this.isRequired = required;
    }

    @Override
    public String getColumnHeaderDescription() {
        return columnHeaderDescription;
    }

    @Override
    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public String getCellComment() {
        return cellComment;
    }

    /**
     * Returns a fixed-size list over a fresh values() array, typed as the interface; its 15
     * entries give the column order from GROUP_LEVEL through BALANCE_REMAINING_TAX.
     */
    public static List<AllocationImportExportField> getAllFields() {
        return Arrays.asList(values());
    }
}
