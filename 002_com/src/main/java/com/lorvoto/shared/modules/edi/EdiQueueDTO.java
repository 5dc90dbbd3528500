/*
 * Holds one EDI queue entry as a serializable bean: its ids, type, source system, status, error
 * details, approval text and EDI payload string. Long and Date fields are plainly assigned, but
 * every String setter takes a detour. It builds a join point from a static part that
 * initJoinPoints prepares at class load, packs the instance, the value and that point into a
 * matching closure, and hands the closure plus the value to SanitizeHtmlAdvice.sanitizeHtml. The
 * String field is written only in the matching static ...Body method, which that closure's run
 * calls. Getters return fields unchanged.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable, so any field type added here has to be serializable too; the static join-point
 * parts belong to the class and are not part of an instance's serialized state.
 */
public class EdiQueueDTO implements Serializable {

  private Long ediQueueId;

  private Long groupId;

  private String type;

  private String sourceSystem;

  private String errorCode;

  private String status;

  private Long invoiceId;

  private Long invoiceApprovalEventId;

  private String approvalDescription;

  private Date modifiedDate;

  private String errorMessage;

  private String ediObject;

  private String errorDescription;

  /**
   * One static descriptor per routed setter, filled once by initJoinPoints; Factory.makeJP in each
   * setter reads its part, so a setter called before these are assigned would get a null part.
   */
  private static JoinPoint.StaticPart setTypePart;
  private static JoinPoint.StaticPart setSourceSystemPart;
  private static JoinPoint.StaticPart setErrorCodePart;
  private static JoinPoint.StaticPart setStatusPart;
  private static JoinPoint.StaticPart setApprovalDescriptionPart;
  private static JoinPoint.StaticPart setErrorMessagePart;
  private static JoinPoint.StaticPart setEdiObjectPart;
  private static JoinPoint.StaticPart setErrorDescriptionPart;

  static {
    // Runs at class load, so the descriptors exist before any instance can call a routed setter.
    initJoinPoints();
  }

  public Long getEdiQueueId() {
    return this.ediQueueId;
  }

  /**
   * Id, group id, invoice ids and the date are assigned directly and never pass through
   * SanitizeHtmlAdvice.
   */
  public void setEdiQueueId(final Long ediQueueId) {
    this.ediQueueId = ediQueueId;
  }

  public Long getGroupId() {
    return this.groupId;
  }

  public void setGroupId(final Long groupId) {
    this.groupId = groupId;
  }

  public String getType() {
    return this.type;
  }

  /**
   * Does not write type itself: the assignment sits in setTypeBody, reached only through
   * SetTypeClosure.run, so the field changes only if the advice invokes that closure. The value
   * travels twice, inside the closure state and as the advice's second argument.
   */
  public void setType(final String type) {
    try {
      // Join point with this as both this and target and type as its single argument.
      JoinPoint point = Factory.makeJP(setTypePart, this, this, type);
      // The state order {this, value, point} must match the casts in SetTypeClosure.run (slot 0
      // EdiQueueDTO, slot 1 String, slot 2 JoinPoint); reordering it makes run throw
      // ClassCastException. Every routed setter here passes the same flag to
      // linkClosureAndJoinPoint.
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetTypeClosure(new Object[] {this, type, point}).linkClosureAndJoinPoint(69648), type);
    } catch (Throwable thrown) {
      // Passes any Throwable from the advice or the closure, checked ones included, up unchanged
      // without a throws clause; rethrow always throws, so the throw keyword here only satisfies
      // the compiler's flow check.
      throw rethrow(thrown);
    }
  }

  public String getSourceSystem() {
    return this.sourceSystem;
  }

  /**
   * Same route as setType, through SetSourceSystemClosure and setSourceSystemBody.
   */
  public void setSourceSystem(final String sourceSystem) {
    try {
      JoinPoint point = Factory.makeJP(setSourceSystemPart, this, this, sourceSystem);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetSourceSystemClosure(new Object[] {this, sourceSystem, point}).linkClosureAndJoinPoint(69648),
          sourceSystem);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getErrorCode() {
    return this.errorCode;
  }

  /**
   * Same route as setType, through SetErrorCodeClosure and setErrorCodeBody.
   */
  public void setErrorCode(final String errorCode) {
    try {
      JoinPoint point = Factory.makeJP(setErrorCodePart, this, this, errorCode);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetErrorCodeClosure(new Object[] {this, errorCode, point}).linkClosureAndJoinPoint(69648),
          errorCode);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getStatus() {
    return this.status;
  }

  /**
   * Same route as setType, through SetStatusClosure and setStatusBody; the value is a free String
   * and is not checked against EdiStatus names.
   */
  public void setStatus(final String status) {
    try {
      JoinPoint point = Factory.makeJP(setStatusPart, this, this, status);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetStatusClosure(new Object[] {this, status, point}).linkClosureAndJoinPoint(69648), status);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public Long getInvoiceApprovalEventId() {
    return invoiceApprovalEventId;
  }

  public void setInvoiceApprovalEventId(Long invoiceApprovalEventId) {
    this.invoiceApprovalEventId = invoiceApprovalEventId;
  }

  public String getApprovalDescription() {
    return approvalDescription;
  }

  /**
   * Same route as setType, through SetApprovalDescriptionClosure and setApprovalDescriptionBody.
   */
  public void setApprovalDescription(final String approvalDescription) {
    try {
      JoinPoint point = Factory.makeJP(setApprovalDescriptionPart, this, this, approvalDescription);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetApprovalDescriptionClosure(new Object[] {this, approvalDescription, point})
              .linkClosureAndJoinPoint(69648),
          approvalDescription);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Same route as setType, through SetErrorMessageClosure and setErrorMessageBody.
   */
  public void setErrorMessage(final String errorMessage) {
    try {
      JoinPoint point = Factory.makeJP(setErrorMessagePart, this, this, errorMessage);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetErrorMessageClosure(new Object[] {this, errorMessage, point}).linkClosureAndJoinPoint(69648),
          errorMessage);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getEdiObject() {
    return ediObject;
  }

  /**
   * Same route as setType for the EDI payload string, through SetEdiObjectClosure and
   * setEdiObjectBody.
   */
  public void setEdiObject(final String ediObject) {
    try {
      JoinPoint point = Factory.makeJP(setEdiObjectPart, this, this, ediObject);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetEdiObjectClosure(new Object[] {this, ediObject, point}).linkClosureAndJoinPoint(69648),
          ediObject);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getErrorDescription() {
    return this.errorDescription;
  }

  /**
   * Same route as setType, through SetErrorDescriptionClosure and setErrorDescriptionBody.
   */
  public void setErrorDescription(final String errorDescription) {
    try {
      JoinPoint point = Factory.makeJP(setErrorDescriptionPart, this, this, errorDescription);
      SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
          new SetErrorDescriptionClosure(new Object[] {this, errorDescription, point})
              .linkClosureAndJoinPoint(69648),
          errorDescription);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Setter bodies run by the closures once the sanitizing advice proceeds.

  static final void setTypeBody(EdiQueueDTO dto, String type, JoinPoint point) {
    // The only write of type; package-visible and static so SetTypeClosure can call it with the
    // instance and value captured in setType. The sibling bodies below follow the same pattern for
    // their fields.
    dto.type = type;
  }

  static final void setSourceSystemBody(EdiQueueDTO dto, String sourceSystem, JoinPoint point) {
    dto.sourceSystem = sourceSystem;
  }

  static final void setErrorCodeBody(EdiQueueDTO dto, String errorCode, JoinPoint point) {
    dto.errorCode = errorCode;
  }

  static final void setStatusBody(EdiQueueDTO dto, String status, JoinPoint point) {
    dto.status = status;
  }

  static final void setApprovalDescriptionBody(EdiQueueDTO dto, String approvalDescription, JoinPoint point) {
    dto.approvalDescription = approvalDescription;
  }

  static final void setErrorMessageBody(EdiQueueDTO dto, String errorMessage, JoinPoint point) {
    dto.errorMessage = errorMessage;
  }

  static final void setEdiObjectBody(EdiQueueDTO dto, String ediObject, JoinPoint point) {
    dto.ediObject = ediObject;
  }

  static final void setErrorDescriptionBody(EdiQueueDTO dto, String errorDescription, JoinPoint point) {
    dto.errorDescription = errorDescription;
  }

  /**
   * Builds one method-execution static part per routed setter. Each signature gives the setter
   * name, this class as declaring type, one java.lang.String parameter with its name and a void
   * return, and the trailing integer is passed through as given. A setter whose part is not built
   * here would hand makeJP a null part.
   */
  private static void initJoinPoints() {
    // Factory keyed by this source file name and class, used for every part built below.
    Factory factory = new Factory("EdiQueueDTO.java", EdiQueueDTO.class);
    setTypePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.edi.EdiQueueDTO", "java.lang.String",
            "type", "", "void"), 37);
    setSourceSystemPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setSourceSystem", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "sourceSystem", "", "void"), 43);
    setErrorCodePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setErrorCode", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "errorCode", "", "void"), 49);
    setStatusPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.edi.EdiQueueDTO", "java.lang.String",
            "status", "", "void"), 55);
    setApprovalDescriptionPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setApprovalDescription", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "approvalDescription", "", "void"), 73);
    setErrorMessagePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setErrorMessage", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "errorMessage", "", "void"), 85);
    setEdiObjectPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEdiObject", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "ediObject", "", "void"), 91);
    setErrorDescriptionPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setErrorDescription", "com.lorvoto.shared.modules.edi.EdiQueueDTO",
            "java.lang.String", "errorDescription", "", "void"), 97);
  }

  // Rethrows any throwable unchecked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
    // declared RuntimeException return is never produced.
    throw (T) thrown;
  }

}
