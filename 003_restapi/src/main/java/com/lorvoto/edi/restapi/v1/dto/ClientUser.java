package com.lorvoto.edi.restapi.v1.dto;

/**
 * User of a client, paired with its roles in ClientUserWithRoles.
 */
public class ClientUser {
}
