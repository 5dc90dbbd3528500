/*
 * Lists the kinds of entity the API deals with, with no extra data per constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum EntityType
{
    MATTER,
    INVOICE,
    LAWFIRMOFFICE,
    LAWFIRM,
    CONTACT;
}
