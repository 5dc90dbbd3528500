package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The outcome of a mass action on one matter: the matter, the action code, a count and a message.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class MatterActionReportDTO implements Serializable {
    private Long matterId;
    private String actionCode;
    private int count;
    private String message;
}
