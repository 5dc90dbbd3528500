/*
 * A Notification response wrapping a list of EntityCustomData. The list is set once in the
 * constructor and stored as given.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class EntityCustomDataResponse extends Notification {
    private List<EntityCustomData> customDataList;

    public EntityCustomDataResponse(List<EntityCustomData> customDataList) {
        this.customDataList = customDataList;
    }

    public List<EntityCustomData> getCustomDataList() {
        return customDataList;
    }
}
