/*
 * Serializable data holder for an allocation group. Five String setters (currency description,
 * group name, description, currency id and parent description) do not assign their field directly.
 * Each one builds an AspectJ join point, packs this object, the value and the join point into an
 * array for its closure class, and hands the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when the closure's run calls the
 * matching static aroundBody method. The static descriptors those join points need are built once
 * by ajc$preClinit during class initialization, before any setter can run. The other properties
 * are plain fields, and equality and hashing use seven of them.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * Represents the root object for the Allocation Group object.
 * </p>
 */

public class AllocationGroupDTO implements Serializable {

  private Long allocationGroupId;
  private Long ownerEntityId;
  private String groupName;
  private String description;
  private AllocationGroupStatus status;
  private boolean isLevelDefault;
  private String currencyId;
  private Long userId;
  /**
   * Stored as the reference passed to the constructor or setter, with no copy, and not part of
   * equals or hashCode.
   */
  private List<AllocationGroupContactDTO> allocationGroupContacts;
  private Long parentId;
  private String parentDescription;
  private Long matterId;
  /**
   * Like parentDescription, this field is written only through the sanitizing setter path and is
   * left out of equals and hashCode.
   */
  private String currencyDescription;
  private Long clientId;

  /*-- Indicates if the tax functionality is activated. --*/
  private boolean isTaxEnabled;
  private boolean isIncludeAllocationTaxesEnabled;
  private boolean isGlCodeRequired;

  /**
   * Static join point descriptors, one per sanitizing setter, in the order currencyDescription,
   * groupName, description, currencyId, parentDescription; each stays null until ajc$preClinit
   * fills it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;

  static {
    // Runs during class initialization, so every ajc$tjp field is set before any setter passes it
    // to Factory.makeJP.
    ajc$preClinit();
  }

  /**
   * Leaves every reference field null and every boolean false.
   */
  public AllocationGroupDTO() {}

  /**
   * Assigns the six fields directly, so groupName, description and currencyId given here skip
   * SanitizeHtmlAdvice, unlike values given to their setters; all other fields keep their
   * defaults.
   */
  public AllocationGroupDTO(Long allocationGroupId, Long parentId, String groupName,
      String description, List<AllocationGroupContactDTO> allocationGroupContacts,
      String currencyId) {
    this.allocationGroupId = allocationGroupId;
    this.parentId = parentId;
    this.groupName = groupName;
    this.description = description;
    this.allocationGroupContacts = allocationGroupContacts;
    this.currencyId = currencyId;
  }

  /**
   * @return the currencyDescription
   */
  public String getCurrencyDescription() {
    return currencyDescription;
  }

  /**
   * @param currencyDescription the currencyDescription to set
   */
  public void setCurrencyDescription(String currencyDescription) {
    // Any Throwable from the advice, checked ones included, leaves through rethrow$ unwrapped,
    // even though the method declares no exceptions.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = currencyDescription;
      // Dynamic join point for this call: this object as both this and target and the incoming
      // value as its only argument, paired with descriptor ajc$tjp_0.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
      // aspectOf returns the single aspect instance whose around advice handles the call.
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // State layout that AjcClosure1.run reads back: slot 0 holds the target object, slot 1 the
      // value and slot 2 the join point.
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupDTO$AjcClosure1 closure;
      // linkClosureAndJoinPoint ties the join point in the state's last slot to the closure and
      // returns that closure; the field changes only if the advice invokes it, which reaches
      // setCurrencyDescription_aroundBody0.
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupDTO$AjcClosure1(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Long getAllocationGroupId() {
    return allocationGroupId;
  }

  public void setAllocationGroupId(Long allocationGroupId) {
    this.allocationGroupId = allocationGroupId;
  }

  public Long getOwnerEntityId() {
    return ownerEntityId;
  }

  public void setOwnerEntityId(Long ownerEntityId) {
    this.ownerEntityId = ownerEntityId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    // Same steps as setCurrencyDescription, using ajc$tjp_1 and AjcClosure3, which ends in
    // setGroupName_aroundBody2; groupName takes part in equals and hashCode.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = groupName;
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupDTO$AjcClosure3 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupDTO$AjcClosure3(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    // Same steps as setCurrencyDescription, using ajc$tjp_2 and AjcClosure5, which ends in
    // setDescription_aroundBody4; description takes part in equals and hashCode.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = description;
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupDTO$AjcClosure5 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupDTO$AjcClosure5(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public AllocationGroupStatus getStatus() {
    return status;
  }

  public void setStatus(AllocationGroupStatus status) {
    this.status = status;
  }

  public boolean isLevelDefault() {
    return isLevelDefault;
  }

  public void setLevelDefault(boolean isLevelDefault) {
    this.isLevelDefault = isLevelDefault;
  }

  public String getCurrencyId() {
    return currencyId;
  }

  public void setCurrencyId(String currencyId) {
    // Same steps as setCurrencyDescription, using ajc$tjp_3 and AjcClosure7, which ends in
    // setCurrencyId_aroundBody6; currencyId takes part in equals and hashCode.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = currencyId;
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupDTO$AjcClosure7 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupDTO$AjcClosure7(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public List<AllocationGroupContactDTO> getAllocationGroupContacts() {
    return allocationGroupContacts;
  }

  public void setAllocationGroupContacts(List<AllocationGroupContactDTO> allocationGroupContacts) {
    this.allocationGroupContacts = allocationGroupContacts;
  }

  public Long getParentId() {
    return parentId;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }

  public String getParentDescription() {
    return parentDescription;
  }

  public void setParentDescription(String parentDescription) {
    // Same steps as setCurrencyDescription, using ajc$tjp_4 and AjcClosure9, which ends in
    // setParentDescription_aroundBody8.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = parentDescription;
      JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupDTO$AjcClosure9 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupDTO$AjcClosure9(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Long getMatterId() {
    return matterId;
  }

  public void setMatterId(Long matterId) {
    this.matterId = matterId;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  /**
   * Hashes the same seven fields that equals compares, so equal objects hash alike.
   * HashCodeBuilder starts the total at 17 and multiplies it by 37 for each null (a null id gives
   * 629). Each boolean multiplies the total by 37, then adds 0 for true or 1 for false.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37).append(allocationGroupId).append(currencyId)
        .append(description).append(groupName).append(isLevelDefault).append(parentId)
        .append(status).hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an AllocationGroupExportDTO never equals a plain
    // AllocationGroupDTO, even when all shared fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }

    final AllocationGroupDTO other = (AllocationGroupDTO) obj;
    // Compares id, currency id, description, group name, level-default flag, parent id and status.
    // It ignores owner, user, matter, client, contacts, parent and currency descriptions, and the
    // tax and GL flags.
    return new EqualsBuilder().append(allocationGroupId, other.getAllocationGroupId())
        .append(currencyId, other.getCurrencyId()).append(description, other.getDescription())
        .append(groupName, other.getGroupName()).append(isLevelDefault, other.isLevelDefault())
        .append(parentId, other.getParentId()).append(status, other.getStatus()).isEquals();
  }

  public boolean isTaxEnabled() {
    return isTaxEnabled;
  }

  public void setTaxEnabled(boolean isTaxEnabled) {
    this.isTaxEnabled = isTaxEnabled;
  }

  public boolean isIncludeAllocationTaxesEnabled() {
    return isIncludeAllocationTaxesEnabled;
  }

  public void setIncludeAllocationTaxesEnabled(boolean isIncludeAllocationTaxesEnabled) {
    this.isIncludeAllocationTaxesEnabled = isIncludeAllocationTaxesEnabled;
  }

  public boolean isGlCodeRequired() {
    return isGlCodeRequired;
  }

  public void setGlCodeRequired(boolean isGlCodeRequired) {
    this.isGlCodeRequired = isGlCodeRequired;
  }

  /**
   * Called from AjcClosure1.run and the only place in this class that assigns currencyDescription;
   * the join point parameter is not read.
   */
  static final void setCurrencyDescription_aroundBody0(AllocationGroupDTO ajc$this,
      String currencyDescription, JoinPoint point) {
    ajc$this.currencyDescription = currencyDescription;
  }

  /**
   * Called from AjcClosure3.run and the only assignment of groupName outside the constructor.
   */
  static final void setGroupName_aroundBody2(AllocationGroupDTO ajc$this, String groupName,
      JoinPoint point) {
    ajc$this.groupName = groupName;
  }

  /**
   * Called from AjcClosure5.run and the only assignment of description outside the constructor.
   */
  static final void setDescription_aroundBody4(AllocationGroupDTO ajc$this, String description,
      JoinPoint point) {
    ajc$this.description = description;
  }

  /**
   * Called from AjcClosure7.run and the only assignment of currencyId outside the constructor.
   */
  static final void setCurrencyId_aroundBody6(AllocationGroupDTO ajc$this, String currencyId,
      JoinPoint point) {
    ajc$this.currencyId = currencyId;
  }

  /**
   * Called from AjcClosure9.run and the only place in this class that assigns parentDescription.
   */
  static final void setParentDescription_aroundBody8(AllocationGroupDTO ajc$this,
      String parentDescription, JoinPoint point) {
    ajc$this.parentDescription = parentDescription;
  }

  /**
   * Builds one method-execution static part per sanitizing setter from signature strings naming
   * the setter, this class, the String parameter and the void return; the Factory records this
   * source file and class.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("AllocationGroupDTO.java", AllocationGroupDTO.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCurrencyDescription",
            "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "java.lang.String",
            "currencyDescription", "", "void"), 53);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setGroupName",
            "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "java.lang.String",
            "groupName", "", "void"), 77);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setDescription",
            "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "java.lang.String",
            "description", "", "void"), 85);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCurrencyId",
            "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "java.lang.String",
            "currencyId", "", "void"), 109);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setParentDescription",
            "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "java.lang.String",
            "parentDescription", "", "void"), 141);
  }

  /**
   * Throws its argument without checking its type: the cast to T is erased, so the original
   * Throwable propagates as is. The RuntimeException return type only lets callers write throw
   * rethrow$(...), and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
