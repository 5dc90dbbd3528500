/*
 * Common contract for spreadsheet column descriptors, so contact and group column lists can be
 * handled alike.
 */
package com.lorvoto.shared.modules.allocation.enums;

public interface AllocationImportExportField {
    
    String getColumnHeaderDescription();
    boolean isRequired();
    String getCellComment();

}
