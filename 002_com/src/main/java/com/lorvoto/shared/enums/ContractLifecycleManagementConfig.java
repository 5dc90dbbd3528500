/*
 * Maps the single-letter stored values "T", "F" and "M" to three setting constants, and from
 * reverses that mapping.
 */
package com.lorvoto.shared.enums;

import java.util.Objects;

public enum ContractLifecycleManagementConfig {
	YES("T"),
	NO("F"),
	ENABLE_MARKETING("M");
	
	private ContractLifecycleManagementConfig(String configValue) {
		this.configValue = configValue;
	}
	
    public String getConfigValue() {
        return this.configValue;
    }
	
    private String configValue;

    /**
     * Uses Objects.equals, so from("M") returns ENABLE_MARKETING, while null, lowercase or any
     * other letter returns null.
     */
    public static ContractLifecycleManagementConfig from(String value) {
        for (ContractLifecycleManagementConfig clmConfig : ContractLifecycleManagementConfig.values()) {
            if (Objects.equals(value, clmConfig.getConfigValue())) {
                return clmConfig;
            }
        }
        return null;
    }

}
