package com.lorvoto.edi.restapi.v1.dto;

/**
 * Tax of a charge or of its tax group item. Errors come back in the same type, so it carries the messages.
 */
public class ChargeTaxResponse extends Notification {
}
