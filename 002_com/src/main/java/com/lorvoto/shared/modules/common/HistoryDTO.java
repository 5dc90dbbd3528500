/*
 * Carries one edit-history record: client and entity ids, an edit date, an event type and five
 * text fields. The ids, the date and the EventType are set by plain assignment. Each String setter
 * instead builds a join point from a static part set up at class load and wraps the instance, the
 * value and the join point in a closure. It then passes the closure and the value to
 * SanitizeHtmlAdvice, and the field is written only when the closure's run calls the matching
 * static Impl method.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HistoryDTO {

  private Long clientId;
  private Long entityId;
  private Date editDate;
  /**
   * editType and editTypeString are separate fields, so setting one never updates the other.
   */
  private EventType editType;
  private String editTypeString;
  private String editedBy;
  private String name;
  private String previousName;
  private String displayString;
  /**
   * Holds one static part per advised setter. They are shared by every instance and filled once,
   * by initJoinPoints.
   */
  private static JoinPoint.StaticPart setEditTypeStringPart;
  private static JoinPoint.StaticPart setEditedByPart;
  private static JoinPoint.StaticPart setNamePart;
  private static JoinPoint.StaticPart setPreviousNamePart;
  private static JoinPoint.StaticPart setDisplayStringPart;

  static {
    // Runs during class initialization, before any setter can reach makeJP with a null static
    // part.
    initJoinPoints();
  }

  public EventType getEditType() {
    return editType;
  }

  public void setEditType(final EventType editType) {
    this.editType = editType;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public Long getEntityId() {
    return entityId;
  }

  public void setEntityId(Long entityId) {
    this.entityId = entityId;
  }

  public Date getEditDate() {
    return editDate;
  }

  public void setEditDate(Date editDate) {
    this.editDate = editDate;
  }

  public String getEditTypeString() {
    return editTypeString;
  }

  // Runs the assignment through the HTML sanitizing advice.
  public void setEditTypeString(String editTypeString) {
    try {
      // The join point names this instance as both this and target and carries the new value as
      // its only argument.
      JoinPoint point = Factory.makeJP(setEditTypeStringPart, this, this, editTypeString);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The closure reads slot 0 as the HistoryDTO, slot 1 as the String and slot 2 as the
      // JoinPoint, so this order must match it.
      Object[] state = new Object[] {this, editTypeString, point};
      advice.sanitizeHtml(new SetEditTypeStringClosure(state).linkClosureAndJoinPoint(69648), editTypeString);
    } catch (Throwable thrown) {
      // A checked or unchecked throwable from the advice or the closure leaves the setter without
      // wrapping.
      throw sneakyThrow(thrown);
    }
  }

  public String getEditedBy() {
    return editedBy;
  }

  // Runs the assignment through the HTML sanitizing advice.
  public void setEditedBy(String editedBy) {
    try {
      JoinPoint point = Factory.makeJP(setEditedByPart, this, this, editedBy);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, editedBy, point};
      // SetEditedByClosure unpacks the same three-slot array in the same order as the array built
      // on the line above.
      advice.sanitizeHtml(new SetEditedByClosure(state).linkClosureAndJoinPoint(69648), editedBy);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getName() {
    return name;
  }

  // Runs the assignment through the HTML sanitizing advice.
  public void setName(String name) {
    try {
      JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, name, point};
      // If the advice never invokes the closure's run, name keeps its previous value.
      advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getPreviousName() {
    return previousName;
  }

  // Runs the assignment through the HTML sanitizing advice.
  public void setPreviousName(String previousName) {
    try {
      JoinPoint point = Factory.makeJP(setPreviousNamePart, this, this, previousName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, previousName, point};
      // previousName is set on its own; this setter does not copy the current name across.
      advice.sanitizeHtml(new SetPreviousNameClosure(state).linkClosureAndJoinPoint(69648), previousName);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getDisplayString() {
    return displayString;
  }

  // Runs the assignment through the HTML sanitizing advice.
  public void setDisplayString(String displayString) {
    try {
      JoinPoint point = Factory.makeJP(setDisplayStringPart, this, this, displayString);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, displayString, point};
      // displayString is stored as it arrives from the closure state, not built from the other
      // fields.
      advice.sanitizeHtml(new SetDisplayStringClosure(state).linkClosureAndJoinPoint(69648), displayString);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each Impl method below is called from its matching closure's run and ignores the join point
   * argument. These are the only writes to the five String fields in this class.
   */
  static final void setEditTypeStringImpl(HistoryDTO target, String editTypeString, JoinPoint point) {
    target.editTypeString = editTypeString;
  }

  static final void setEditedByImpl(HistoryDTO target, String editedBy, JoinPoint point) {
    target.editedBy = editedBy;
  }

  static final void setNameImpl(HistoryDTO target, String name, JoinPoint point) {
    target.name = name;
  }

  static final void setPreviousNameImpl(HistoryDTO target, String previousName, JoinPoint point) {
    target.previousName = previousName;
  }

  static final void setDisplayStringImpl(HistoryDTO target, String displayString, JoinPoint point) {
    target.displayString = displayString;
  }

  private static void initJoinPoints() {
    // Registers a method-execution static part for each advised setter. Each signature names the
    // setter, its single String parameter and its void return.
    Factory factory = new Factory("HistoryDTO.java", HistoryDTO.class);
    setEditTypeStringPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEditTypeString", "com.lorvoto.shared.modules.common.HistoryDTO",
        "java.lang.String", "editTypeString", "", "void"), 62);
    setEditedByPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEditedBy", "com.lorvoto.shared.modules.common.HistoryDTO",
        "java.lang.String", "editedBy", "", "void"), 70);
    setNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.HistoryDTO", "java.lang.String",
        "name", "", "void"), 78);
    setPreviousNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setPreviousName", "com.lorvoto.shared.modules.common.HistoryDTO",
        "java.lang.String", "previousName", "", "void"), 86);
    setDisplayStringPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setDisplayString", "com.lorvoto.shared.modules.common.HistoryDTO",
        "java.lang.String", "displayString", "", "void"), 94);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the caller's throwable is thrown exactly as it was
    // caught.
    throw (T) thrown;
  }
}
