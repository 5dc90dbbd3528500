/*
 * Notification subtype adding a links list that @Schema hides from API docs.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.ws.rs.core.Link;

public class NotificationError extends Notification {

    @Schema(hidden = true)
    private List<Link> links;
}
