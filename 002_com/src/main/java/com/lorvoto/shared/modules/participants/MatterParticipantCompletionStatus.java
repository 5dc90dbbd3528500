/*
 * Carries, for one matter and its client, flags for whether the plaintiff and defendant sides are
 * complete; Lombok supplies the accessors and an all-fields constructor.
 */
package com.lorvoto.shared.modules.participants;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class MatterParticipantCompletionStatus {

    private Long matterId;

    private String matterGUID;

    private Long clientId;

    private boolean plaintiffComplete;

    private boolean defendantComplete;

    public void setMatterGUID(String matterGUID) {
        this.matterGUID = matterGUID;
    }
}
