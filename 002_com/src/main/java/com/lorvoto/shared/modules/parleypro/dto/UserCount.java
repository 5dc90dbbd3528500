/*
 * Pair of int counters, total and new entities; both start at 0, so an unset value reads as 0
 * rather than null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

public class UserCount {

  private int totalEntities;
  private int newEntities;

  public int getTotalEntities() {
    return totalEntities;
  }

  public void setTotalEntities(int totalEntities) {
    this.totalEntities = totalEntities;
  }

  public int getNewEntities() {
    return newEntities;
  }

  public void setNewEntities(int newEntities) {
    this.newEntities = newEntities;
  }
}
