/*
 * Describes a user group of a client, with its member entities and a count. Jackson leaves out
 * null properties when writing it. groupName is the only field whose setter goes through
 * SanitizeHtmlAdvice, using the same closure pattern as the attachment preferences DTO. Every
 * other setter assigns directly.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL drops null-valued properties from output. count, an int, is always written, and
 * groupUsers is written unless it is set to null, since it starts as an empty list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserGroupDTO implements Serializable {

  private Long userGroupId;
  private Long clientId;
  private String groupName;
  private int count;
  private List<EntityDTO> groupUsers = new ArrayList<>();
  private static JoinPoint.StaticPart setGroupNamePart;

  static {
    initJoinPoints();
  }

  public Long getUserGroupId() {
    return userGroupId;
  }

  public void setUserGroupId(Long userGroupId) {
    this.userGroupId = userGroupId;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    // the assignment runs inside the HTML-sanitizing around advice
    try {
      JoinPoint point = Factory.makeJP(setGroupNamePart, this, this, groupName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, groupName, point};
      // The field is set only if the advice runs SetGroupNameClosure, whose casts expect target,
      // name and join point in this slot order.
      advice.sanitizeHtml(new SetGroupNameClosure(state).linkClosureAndJoinPoint(69648), groupName);
    } catch (Throwable thrown) {
      // Rethrows the same throwable unchanged, checked or not, without a throws clause.
      throw rethrow(thrown);
    }
  }

  public List<EntityDTO> getGroupUsers() {
    return groupUsers;
  }

  public void setGroupUsers( List<EntityDTO> groupUsers) {
    // Stores the caller's list itself, so later changes to that list show through getGroupUsers.
    this.groupUsers = groupUsers;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Reached from SetGroupNameClosure.run. Calling it directly writes the name with no sanitizing.
   */
  static final void setGroupNameBody(UserGroupDTO target, String groupName, JoinPoint point) {
    target.groupName = groupName;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("UserGroupDTO.java", UserGroupDTO.class);
    // The single static part describes setGroupName's execution: its declaring class, one String
    // parameter and a void return.
    setGroupNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setGroupName", "com.lorvoto.shared.modules.common.entity.dto.UserGroupDTO",
        "java.lang.String", "groupName", "", "void"), 41);
  }

  // rethrows any Throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
