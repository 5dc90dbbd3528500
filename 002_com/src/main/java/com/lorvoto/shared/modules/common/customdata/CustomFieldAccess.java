/*
 * Pairs an access flag with a set of visible office names, both changeable after construction. The
 * set is kept and returned as the same reference, so later changes by any holder show through
 * everywhere.
 */
package com.lorvoto.shared.modules.common.customdata;

import java.util.Set;

public class CustomFieldAccess {

    private boolean access;
    private Set<String> visibleOffices;

    public CustomFieldAccess(boolean access, Set<String> visibleOffices) {
        this.access = access;
        this.visibleOffices = visibleOffices;
    }

    public boolean hasAccess() {
        return this.access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public Set<String> getVisibleOffices() {
        return this.visibleOffices;
    }

    public void setVisibleOffices(Set<String> visibleOffices) {
        this.visibleOffices = visibleOffices;
    }

}
