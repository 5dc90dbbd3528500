package com.lorvoto.shared.modules.fasttrack;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * FastTrack settings of a law firm office as the current user sees them.
 */
@Getter
@Setter
public class FastTrackConfigDTO implements Serializable {

    private boolean fastTrackDefault;
    private boolean fastTrackActive;
    private boolean userHasFastTrackAccess;
}
