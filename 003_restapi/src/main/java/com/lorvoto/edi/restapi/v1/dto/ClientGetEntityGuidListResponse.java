package com.lorvoto.edi.restapi.v1.dto;

/**
 * Entity guid entry of a client, listed in the extraction response of the entity guid list.
 */
public class ClientGetEntityGuidListResponse {

    private Long entityId;
    private String entityGuid;

    public Long getEntityId() {
        return entityId;
    }

    public String getEntityGuid() {
        return entityGuid;
    }
}
