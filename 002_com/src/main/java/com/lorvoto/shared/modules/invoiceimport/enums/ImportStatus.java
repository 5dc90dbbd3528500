/*
 * Declaration order ranks severity, from ERROR as most severe down to SUCCESS.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

public enum ImportStatus {
    ERROR,
    CAUTION,
    TAX_WARNING,
    SUCCESS;

    /**
     * Returns the earlier-declared value, e.g. (CAUTION, SUCCESS) gives CAUTION; equal inputs give
     * status2, and a null argument throws.
     */
    public static ImportStatus worst(ImportStatus status1, ImportStatus status2) {
        if (status1.compareTo(status2) < 0) {
            return status1;
        }
        return status2;
    }
}
