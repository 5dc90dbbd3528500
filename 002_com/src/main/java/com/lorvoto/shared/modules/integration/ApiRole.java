/*
 * Lists the API roles and returns fixed groupings of them.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Arrays;
import java.util.List;

public enum ApiRole {
    API_CLIENT, API_INT_CLIENT, API_SI, API_FTK, API_BM, API_LAW_FIRM;
    
    /**
     * Contains all six roles, in a different order from the declaration. Each call returns a new
     * fixed-size list, so add and remove throw.
     */
    public static List<ApiRole> getApiGatewayRoles() {
        return Arrays.asList(API_CLIENT, API_FTK, API_INT_CLIENT, API_SI, API_BM, API_LAW_FIRM);
    }

    public static List<ApiRole> getClientApiRoles() {
        return Arrays.asList(API_CLIENT, API_INT_CLIENT);
    }

    public static List<ApiRole> getLawFirmApiRoles() {
        return Arrays.asList(API_LAW_FIRM);
    }

    /**
     * Shares no role with the client or law firm groups.
     */
    public static List<ApiRole> getExamenApiRoles() {
        return Arrays.asList(API_SI, API_FTK, API_BM);
    }
    
}
