package com.lorvoto.edi.restapi.v1.dto;

/**
 * Adjustment history of a charge. Errors come back in the same type, so it carries the messages.
 */
public class ChargeAdjustmentHistoryResponse extends Notification {
}
