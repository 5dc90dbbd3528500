/*
 * Records a user profile history event, adding an entity event id to the BaseHistoryDTO fields.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.BaseHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

public class UserProfileHistoryDTO extends BaseHistoryDTO {

    private Long entityEventId;

    public UserProfileHistoryDTO() {
        // Tags every new instance with the CLIENT_USER_PROFILE event type through the inherited
        // eventType field.
        this.eventType = HistoryEventType.CLIENT_USER_PROFILE;
    }

    public Long getEntityEventId() {
        return entityEventId;
    }

    public void setEntityEventId(Long entityEventId) {
        this.entityEventId = entityEventId;
    }
}
