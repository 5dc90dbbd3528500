/*
 * Describes one reason that can be cited when a matter reserve changes: its GUID, the reserve type
 * it applies to, a description, an ACTIVE or INACTIVE status, and whether it is standard. It is a
 * plain mutable bean with a no-arg constructor and a getter and setter for each field.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

public class MatterReserveChangeReason {

  @ApiModelProperty(value = "Matter Reserve Change Reason GUID")
  @Schema(description = "Matter reserve change reason GUID", format="uuid", example = "092e043d-8e8d-44de-855d-1e409dc500af", minLength = 36, maxLength = 36)
  private String guid;
  /**
   * Uses the same 15 to 17 character range as the reserve type in the other reserve DTOs.
   */
  @ApiModelProperty(value = "Reserve Type")
  @Schema(description = "Matter Reserve Type", example = "INDEMNITY_RESERVE", minLength = 15, maxLength = 17)
  private MatterReserveType reserveType;
  @ApiModelProperty(value = "Description")
  @Schema(description = "Description", maxLength = 255, example = "Change Reason Description", minLength = 1)
  private String description;
  /**
   * The 6 to 8 character range matches the two status names: ACTIVE has 6 characters and INACTIVE
   * has 8.
   */
  @ApiModelProperty(value = "Change Reason Status")
  @Schema(description = "Matter Reserve Change Reason Status", example = "ACTIVE", minLength = 6, maxLength = 8)
  private MatterReserveChangeReasonStatus status;
  /**
   * A primitive, so it stays false until setStandard(true) is called.
   */
  @ApiModelProperty(value = "Is Standard")
  @Schema(description = "Is Standard", example = "true")
  private boolean standard;

  public MatterReserveChangeReason() {

  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public MatterReserveType getReserveType() {
    return reserveType;
  }

  public void setReserveType(MatterReserveType reserveType) {
    this.reserveType = reserveType;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public MatterReserveChangeReasonStatus getStatus() {
    return status;
  }

  public void setStatus(MatterReserveChangeReasonStatus status) {
    this.status = status;
  }

  public boolean isStandard() {
    return standard;
  }

  public void setStandard(boolean standard) {
    this.standard = standard;
  }

}
