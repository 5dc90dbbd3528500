/*
 * Nests four empty classes that serve only as type tokens naming JSON views.
 */
package com.lorvoto.edi.restapi.v1;

public class JsonViews
{
    public static class GetUser{}
    public static class GetUserLoginAudit{}
    public static class GetLawFirmOfficeUsers{}
    public static class UpdateAllocationContact {}
}
