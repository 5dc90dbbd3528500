/*
 * Carries a list of reserve ids with one contact id; getters and setters store and return the list
 * reference as given, with no copying, checks or defaults, so both fields start null.
 */
package com.lorvoto.shared.modules.matters.reserve;

import java.io.Serializable;
import java.util.List;

public class MatterReserveMassActionDTO implements Serializable {

    private List<Long> matterReserveIds;
    private Long matterReserveContactId;

    public MatterReserveMassActionDTO() {
    }

    public List<Long> getMatterReserveIds() {
        return this.matterReserveIds;
    }

    public void setMatterReserveIds(final List<Long> matterReserveIds) {
        this.matterReserveIds = matterReserveIds;
    }

    public Long getMatterReserveContactId() {
        return this.matterReserveContactId;
    }

    public void setMatterReserveContactId(final Long matterReserveContactId) {
        this.matterReserveContactId = matterReserveContactId;
    }
}
