package com.lorvoto.edi.restapi.v1.dto;

/**
 * Work intake location, as returned by the location list.
 */
public class Location {
}
