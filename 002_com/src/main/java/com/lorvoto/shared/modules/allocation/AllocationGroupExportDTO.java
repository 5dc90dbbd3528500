/*
 * Extends AllocationGroupDTO with export fields. Group level, level name and external contact id
 * are set through the same SanitizeHtmlAdvice closure path as the parent's sanitizing setters.
 * Fee, expense and tax allocation percentages, each with a balance-remaining flag, are plain
 * fields. Its own join point descriptors are built by ajc$preClinit in the static initializer
 * before any setter runs. It inherits equals and hashCode, so none of the added fields affect
 * equality, and the parent's exact class check keeps it from equaling a plain AllocationGroupDTO.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * Represents the root object for the Allocation Group Export object.
 * </p>
 */
public class AllocationGroupExportDTO extends AllocationGroupDTO {

  private String groupLevel;
  private String levelName;
  private String externalContactId;

  /**
   * Percentages are stored as given, with no scale or range check, and stay null until set; each
   * flag defaults to false.
   */
  private BigDecimal feeAllocPercent;
  private boolean isFeeBalanceRemaining;
  private BigDecimal expenseAllocPercent;
  private boolean isExpenseBalanceRemaining;
  private BigDecimal taxAllocPercent;
  private boolean isTaxBalanceRemaining;

  /**
   * Descriptors for setGroupLevel, setLevelName and setExternalContactId in that order, separate
   * from the parent's fields of the same names.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;

  static {
    // Fills the three descriptors at class initialization, before any setter can pass a null one
    // to Factory.makeJP.
    ajc$preClinit();
  }

  /**
   * @return the groupLevel
   */
  public String getGroupLevel() {
    return groupLevel;
  }

  /**
   * @param groupLevel the groupLevel to set
   */
  public void setGroupLevel(String groupLevel) {
    // A Throwable from the advice leaves through rethrow$ unwrapped, checked ones included.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = groupLevel;
      // Join point with this object as this and target and the value as its only argument, tied to
      // ajc$tjp_0.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // AjcClosure1.run reads this array back: slot 0 the object, slot 1 the value, slot 2 the
      // join point.
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupExportDTO$AjcClosure1 closure;
      // groupLevel is assigned only if the advice invokes this closure, which calls
      // setGroupLevel_aroundBody0.
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupExportDTO$AjcClosure1(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @return the levelName
   */
  public String getLevelName() {
    return levelName;
  }

  /**
   * @param levelName the levelName to set
   */
  public void setLevelName(String levelName) {
    // Same steps as setGroupLevel, using ajc$tjp_1 and AjcClosure3, which ends in
    // setLevelName_aroundBody2.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = levelName;
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupExportDTO$AjcClosure3 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupExportDTO$AjcClosure3(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @return the externalContactId
   */
  public String getExternalContactId() {
    return externalContactId;
  }

  /**
   * @param externalContactId the externalContactId to set
   */
  public void setExternalContactId(String externalContactId) {
    // Same steps as setGroupLevel, using ajc$tjp_2 and AjcClosure5, which ends in
    // setExternalContactId_aroundBody4.
    try {
      // The HTML sanitizing advice decides what gets stored through the closure
      String s = externalContactId;
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = s;
      os[2] = point;
      AllocationGroupExportDTO$AjcClosure5 closure;
      advice.sanitizeHtml(((AroundClosure) (closure = new AllocationGroupExportDTO$AjcClosure5(os)))
          .linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @return the feeAllocPercent
   */
  public BigDecimal getFeeAllocPercent() {
    return feeAllocPercent;
  }

  /**
   * @param feeAllocPercent the feeAllocPercent to set
   */
  public void setFeeAllocPercent(BigDecimal feeAllocPercent) {
    // Plain assignment with no sanitizing advice, unlike the String setters above.
    this.feeAllocPercent = feeAllocPercent;
  }

  /**
   * @return the isFeeBalanceRemaining
   */
  public boolean isFeeBalanceRemaining() {
    return isFeeBalanceRemaining;
  }

  /**
   * @param isFeeBalanceRemaining the isFeeBalanceRemaining to set
   */
  public void setFeeBalanceRemaining(boolean isFeeBalanceRemaining) {
    this.isFeeBalanceRemaining = isFeeBalanceRemaining;
  }

  /**
   * @return the expenseAllocPercent
   */
  public BigDecimal getExpenseAllocPercent() {
    return expenseAllocPercent;
  }

  /**
   * @param expenseAllocPercent the expenseAllocPercent to set
   */
  public void setExpenseAllocPercent(BigDecimal expenseAllocPercent) {
    this.expenseAllocPercent = expenseAllocPercent;
  }

  /**
   * @return the isExpenseBalanceRemaining
   */
  public boolean isExpenseBalanceRemaining() {
    return isExpenseBalanceRemaining;
  }

  /**
   * @param isExpenseBalanceRemaining the isExpenseBalanceRemaining to set
   */
  public void setExpenseBalanceRemaining(boolean isExpenseBalanceRemaining) {
    this.isExpenseBalanceRemaining = isExpenseBalanceRemaining;
  }

  /**
   * @return the taxAllocPercent
   */
  public BigDecimal getTaxAllocPercent() {
    return taxAllocPercent;
  }

  /**
   * @param taxAllocPercent the taxAllocPercent to set
   */
  public void setTaxAllocPercent(BigDecimal taxAllocPercent) {
    this.taxAllocPercent = taxAllocPercent;
  }

  /**
   * @return the isTaxBalanceRemaining
   */
  public boolean isTaxBalanceRemaining() {
    return isTaxBalanceRemaining;
  }

  /**
   * @param isTaxBalanceRemaining the isTaxBalanceRemaining to set
   */
  public void setTaxBalanceRemaining(boolean isTaxBalanceRemaining) {
    this.isTaxBalanceRemaining = isTaxBalanceRemaining;
  }

  /**
   * Called from AjcClosure1.run and the only place in this class that assigns groupLevel; the join
   * point is not read.
   */
  static final void setGroupLevel_aroundBody0(AllocationGroupExportDTO ajc$this, String groupLevel,
      JoinPoint point) {
    ajc$this.groupLevel = groupLevel;
  }

  /**
   * Called from AjcClosure3.run and the only place in this class that assigns levelName.
   */
  static final void setLevelName_aroundBody2(AllocationGroupExportDTO ajc$this, String levelName,
      JoinPoint point) {
    ajc$this.levelName = levelName;
  }

  /**
   * Called from AjcClosure5.run and the only place in this class that assigns externalContactId.
   */
  static final void setExternalContactId_aroundBody4(AllocationGroupExportDTO ajc$this,
      String externalContactId, JoinPoint point) {
    ajc$this.externalContactId = externalContactId;
  }

  /**
   * Builds the three method-execution static parts from signature strings naming each setter, this
   * class, its String parameter and void return.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("AllocationGroupExportDTO.java", AllocationGroupExportDTO.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setGroupLevel",
            "com.lorvoto.shared.modules.allocation.AllocationGroupExportDTO", "java.lang.String",
            "groupLevel", "", "void"), 21);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLevelName",
            "com.lorvoto.shared.modules.allocation.AllocationGroupExportDTO", "java.lang.String",
            "levelName", "", "void"), 29);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setExternalContactId",
            "com.lorvoto.shared.modules.allocation.AllocationGroupExportDTO", "java.lang.String",
            "externalContactId", "", "void"), 37);
  }

  /**
   * Throws the argument as is: the erased cast avoids wrapping, and the return type only lets
   * callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
