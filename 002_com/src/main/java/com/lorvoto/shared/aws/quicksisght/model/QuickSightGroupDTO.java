/*
 * Carries a group's name, description and namespace, its per-folder-kind restriction flags and
 * three member lists. The class-level @Getter exposes every field, while setters come from
 * field-level @Setter or the explicit String setters below.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
public class QuickSightGroupDTO {
  private String groupName;
  private String groupDescription;
  /**
   * Lombok drops the "is" prefix for these boolean fields, so the accessors are isAuthorOnly() and
   * setAuthorOnly(); each flag starts false.
   */
  @Getter
  @Setter
  private boolean isAuthorOnly = false;
  @Getter
  @Setter
  private boolean isBenchmarkOnly = false;
  @Getter
  @Setter
  private boolean isCLMOnly = false;
  @Getter
  @Setter
  private boolean isIntakeOnly = false;
  @Getter
  @Setter
  private boolean isClientAdminOnly = false;
  @Getter
  @Setter
  private boolean isPsoOnly = false;
  private String namespace;
  @Getter
  @Setter
  private List<QuicksightGroupMemberDetailsDTO> groupMembers;
  @Getter
  @Setter
  private List<QuicksightGroupMemberDetailsDTO> addedMembers;
  @Getter
  @Setter
  private List<QuicksightGroupMemberDetailsDTO> removedMembers;

  // String setters are wrapped by SanitizeHtmlAdvice
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setGroupDescription(String groupDescription) {
    this.groupDescription = groupDescription;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }
}
