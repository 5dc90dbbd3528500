package com.lorvoto.shared.modules.matters.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A value of an extended attribute (eca) of a matter event: its short text or its number.
 */
@Getter
@Setter
public class ExtendedClEventAttributeDTO {
    private Long ecaId;
    private String ecaValueShort;
    private Long ecaValueLong;
}
