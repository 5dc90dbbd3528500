/*
 * Lists the two states a reserve change reason can hold.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum MatterReserveChangeReasonStatus {
  ACTIVE,
  INACTIVE;
}
