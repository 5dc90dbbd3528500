/*
 * Holds one reserve change reason: its id, guid, text, a standard flag, its status and the reserve
 * type it applies to, with Lombok accessors and Java serialization support.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A reason that may be given when a reserve amount changes.
 */
@Getter
@Setter
public class MatterReserveChangeReasonDTO implements Serializable {
    private Long matterReserveChangeReasonId;
    private String guid;
    private String description;
    private boolean standard;
    private MatterReserveChangeReasonStatus status;
    private MatterReserveType matterReserveType;
}
