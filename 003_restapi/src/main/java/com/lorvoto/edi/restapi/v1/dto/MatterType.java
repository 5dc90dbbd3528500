package com.lorvoto.edi.restapi.v1.dto;

/**
 * A matter type as listed in the matter type response.
 */
public class MatterType {

    private String name;
    private String guid;

    public String getName() {
        return name;
    }

    public String getGuid() {
        return guid;
    }
}
