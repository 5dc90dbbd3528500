/*
 * A Notification response holding the list of OfficeEcaValue entries for a client. The list stays
 * null until the setter is called.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class EcaOfficeCustomDataResponse extends Notification{
    /**
     * Package-private with no initializer, so other classes in this package can read or set it
     * directly.
     */
    List<OfficeEcaValue> officeCustomDataForClient;

    public List<OfficeEcaValue> getOfficeCustomDataForClient() {
        return officeCustomDataForClient;
    }

    public void setOfficeCustomDataForClient(List<OfficeEcaValue> officeCustomDataForClient) {
        this.officeCustomDataForClient = officeCustomDataForClient;
    }
}
