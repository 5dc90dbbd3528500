/*
 * Serializable holder of six string collections: four of guids, plus user roles and sections. Each
 * collection starts as an empty ArrayList, so a new instance never returns null. The setters store
 * the caller's collection reference as given and accept null.
 */
package com.lorvoto.shared.modules.customfields;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class FieldAssociations implements Serializable {
  /**
   * Getters hand out the live collection, so a caller that adds to it changes this object
   * directly. Any collection a setter installs must itself be serializable for this object to
   * serialize.
   */
  private Collection<String> matterTypeGuids = new ArrayList<>();
  private Collection<String> divisionOfficeGuids = new ArrayList<>();
  private Collection<String> userRoles = new ArrayList<>();
  private Collection<String> sections = new ArrayList<>();
  private Collection<String> contactTypeGuids = new ArrayList<>();
  private Collection<String> participantRoleGuids = new ArrayList<>();

  public Collection<String> getMatterTypeGuids() {
    return matterTypeGuids;
  }

  public Collection<String> getDivisionOfficeGuids() {
    return divisionOfficeGuids;
  }

  public Collection<String> getUserRoles() {
    return userRoles;
  }

  public void setMatterTypeGuids(Collection<String> matterTypeGuids) {
    this.matterTypeGuids = matterTypeGuids;
  }

  public void setDivisionOfficeGuids(Collection<String> divisionOfficeGuids) {
    this.divisionOfficeGuids = divisionOfficeGuids;
  }

  public void setUserRoles(Collection<String> userRoles) {
    this.userRoles = userRoles;
  }

  public Collection<String> getSections() {
    return sections;
  }

  public void setSections(Collection<String> sections) {
    this.sections = sections;
  }

  public Collection<String> getContactTypeGuids() {
    return contactTypeGuids;
  }

  public void setContactTypeGuids(Collection<String> contactTypeGuids) {
    this.contactTypeGuids = contactTypeGuids;
  }

  public Collection<String> getParticipantRoleGuids() {
    return participantRoleGuids;
  }

  public void setParticipantRoleGuids(Collection<String> participantRoleGuids) {
    this.participantRoleGuids = participantRoleGuids;
  }
}
