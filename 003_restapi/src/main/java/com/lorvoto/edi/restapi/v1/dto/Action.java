/*
 * Outcomes reported for an operation on a resource, with CREATED given as the schema example.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Action performed on the resource", example = "CREATED")
public enum Action {
	UNKNOWN, CREATED, UPDATED, DELETED, NO_ACTION, ONLY_CUSTOM_DATA_UPDATED, RETRIEVED, CLOSED, REOPENED
}
