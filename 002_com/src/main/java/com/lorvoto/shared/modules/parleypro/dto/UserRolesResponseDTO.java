/*
 * Holds a request-creation flag, account tags, a numeric id and a set of ClmRole values queried
 * through hasRole.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.modules.parleypro.enums.ClmRole;

import java.util.HashSet;
import java.util.Set;

public class UserRolesResponseDTO {
  private boolean canCreateContractRequest;
  @JsonProperty(value = "accountTags")
  private String[] accountTags;

  @JsonProperty(value = "customNumericId")
  private Long customNumericId;
  private Set<ClmRole> roles;

  public boolean isCanCreateContractRequest() {
    return canCreateContractRequest;
  }

  public void setCanCreateContractRequest(boolean canCreateContractRequest) {
    this.canCreateContractRequest = canCreateContractRequest;
  }

  /**
   * Returns the stored array itself, so changes made by the caller show through this object.
   */
  public String[] getAccountTags() {
    return accountTags;
  }

  public void setAccountTags(String[] accountTags) {
    this.accountTags = accountTags;
  }

  public Long getCustomNumericId() {
    return customNumericId;
  }

  public void setCustomNumericId(Long customNumericId) {
    this.customNumericId = customNumericId;
  }

  /**
   * Replaces a null set with an empty HashSet on first call and keeps it, so a null field never
   * reaches callers or hasRole; setRoles(null) brings back that lazy state.
   */
  public Set<ClmRole> getRoles() {
    if (roles == null) {
      roles = new HashSet<>();
    }
    return roles;
  }

  public void setRoles(Set<ClmRole> roles) {
    this.roles = roles;
  }

  public boolean hasRole(ClmRole role) {
    return getRoles().contains(role);
  }
}
