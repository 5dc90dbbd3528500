/*
 * Defines three versioned JSON vendor media-type strings, V0 through V2, as shared constants.
 */
package com.lorvoto.edi.restapi;

public class ApiVersions {
    public static final String V0 = "application/vnd.cl.int.api.v0.0.0+json";
    public static final String V1 = "application/vnd.cl.int.api.v1.0.0+json";
    public static final String V2 = "application/vnd.cl.int.api.v2.0.0+json";
}
