/*
 * Extends ClientOfficeDTO with a single attached flag, false until setAttached is called.
 */
package com.lorvoto.shared.modules.common.entity.dto;

public class ClientDivisionDTO extends ClientOfficeDTO {

    private boolean isAttached;

    public boolean isAttached() {
        return isAttached;
    }

    public void setAttached(boolean isAttached) {
        this.isAttached = isAttached;
    }

}
