/*
 * Extends a user group with lists of members to add and to remove. Both lists start empty and are
 * replaced by reference through their setters. The sanitized setGroupName is inherited.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGroupUpdateDTO extends UserGroupDTO implements Serializable {

  private List<EntityDTO> addedUsers = new ArrayList<>();
  private List<EntityDTO> removedUsers = new ArrayList<>();

  public List<EntityDTO> getAddedUsers() {
    return addedUsers;
  }

  public void setAddedUsers(List<EntityDTO> addedUsers) {
    this.addedUsers = addedUsers;
  }

  public List<EntityDTO> getRemovedUsers() {
    return removedUsers;
  }

  public void setRemovedUsers(List<EntityDTO> removedUsers) {
    this.removedUsers = removedUsers;
  }
}
