package com.lorvoto.shared.modules.matters.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One event of a matter's history, with the extended attribute values stored against it.
 */
@Getter
@Setter
public class ClEventDTO {
    private Long clEventId;
    private String eventId;
    private Date eventDate;
    private List<ExtendedClEventAttributeDTO> extendedClEventAttributes = new ArrayList<>();
}
