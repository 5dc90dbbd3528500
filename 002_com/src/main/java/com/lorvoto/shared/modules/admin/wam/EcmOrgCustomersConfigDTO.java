/*
 * Groups a list of per-client configurations with a single user-migration flag in a plain mutable
 * bean. The list is stored and returned as the same reference and stays null until set, while the
 * flag defaults to false.
 */
package com.lorvoto.shared.modules.admin.wam;

import java.util.List;

public class EcmOrgCustomersConfigDTO {
    private List<EcmClientConfigDTO> ecmClientConfigList;

    private boolean wamUserMigrationEnabled;

    public EcmOrgCustomersConfigDTO() {}

    public List<EcmClientConfigDTO> getEcmClientConfigList() {
        return ecmClientConfigList;
    }

    public void setEcmClientConfigList(List<EcmClientConfigDTO> ecmClientConfigList) {
        this.ecmClientConfigList = ecmClientConfigList;
    }

    public boolean isWamUserMigrationEnabled() {
        return wamUserMigrationEnabled;
    }

    public void setWamUserMigrationEnabled(boolean wamUserMigrationEnabled) {
        this.wamUserMigrationEnabled = wamUserMigrationEnabled;
    }
}
