/*
 * Adds two per-user boolean flags, finance admin and accrual view admin, to the shared search
 * configuration; each is a plain field read and written through its own getter and setter, and
 * both start false until set.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class AccrualSearchConfig extends SearchConfig {

    private boolean isUserFinanceAdmin;
    private boolean isUserAccrualViewAdmin;

    public boolean isUserFinanceAdmin() {
        return isUserFinanceAdmin;
    }

    public void setUserFinanceAdmin(boolean userFinanceAdmin) {
        isUserFinanceAdmin = userFinanceAdmin;
    }

    public boolean isUserAccrualViewAdmin() {
        return isUserAccrualViewAdmin;
    }

    public void setUserAccrualViewAdmin(boolean userAccrualViewAdmin) {
        isUserAccrualViewAdmin = userAccrualViewAdmin;
    }
}
