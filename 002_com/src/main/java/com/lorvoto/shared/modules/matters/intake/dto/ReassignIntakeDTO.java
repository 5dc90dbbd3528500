package com.lorvoto.shared.modules.matters.intake.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The single assigneeId and comment are shared by every id in intakeIds.
 */
@Setter
@Getter
public class ReassignIntakeDTO implements Serializable {

    private List<Long> intakeIds;
    private Long assigneeId;
    private String comment;
    // Single-intake requests (more info) and the change of requester for several matters
    private Long intakeId;
    private Long clientId;
    private List<Long> matterIds;
    private Long entityId;
}
