/*
 * Carries one note and its context as JSON: who wrote it, what object it is attached to, its type,
 * text, mentions and sharing lists. Most fields use plain accessors. The four free-text setters
 * (author name, note text, related object name and description) do not assign directly. Each
 * builds an AspectJ join point from a static part prepared in the static initializer, then hands
 * the value to SanitizeHtmlAdvice along with a closure whose run stores it through the matching
 * static body method. A static helper also turns an anchor, entity and note type into a display
 * label.
 */
package com.lorvoto.shared.modules.common.note;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null properties are left out of the JSON; editable, being a primitive boolean, is always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ObjectNoteDTO implements Serializable {

  /**
   * The bare annotation defaults to ALWAYS and overrides the class rule, so parentId is written
   * even when null.
   */
  @JsonInclude
  private Long parentId;
  private Long noteId;
  private Long authorId;
  private String authorNameFirstLast;
  private Long relatedObjectId;
  private DataClass relatedObjectType;
  private Long relatedObjectParentId;
  private String relatedObjectName;
  private String relatedObjectDescription;
  private Long clientId;
  private ObjectNoteType objectNoteType;
  private Date createdDate;
  private String noteText;
  /**
   * Has no boolean setter; setEditable(Long) derives it by comparing authorId with a user id.
   */
  private boolean editable;
  private Long parentAuthorId;
  private NoteSharingConfig noteSharingConfig;
  
  private List<Long> objectIds;
  private List<Long> mentions;
  
  /** Sharing fields **/
  private List<Long> accessList;
  private List<EntityDTO> accessibleBy;

  // Join points of the setters whose values pass through the HTML sanitizing advice
  private static JoinPoint.StaticPart setAuthorNameFirstLastPoint;
  private static JoinPoint.StaticPart setNoteTextPoint;
  private static JoinPoint.StaticPart setRelatedObjectNamePoint;
  private static JoinPoint.StaticPart setRelatedObjectDescriptionPoint;

  static {
    initJoinPoints();
  }

  public Long getNoteId() {
    return noteId;
  }

  public void setNoteId(Long noteId) {
    this.noteId = noteId;
  }

  public Long getParentId() {
    return parentId;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }

  public Long getAuthorId() {
    return authorId;
  }

  public void setAuthorId(Long authorId) {
    this.authorId = authorId;
  }

  public String getAuthorNameFirstLast() {
    return authorNameFirstLast;
  }

  public void setAuthorNameFirstLast(String authorNameFirstLast) {
    try {
      // Builds this call's join point from the static part, with this object as both this and
      // target and the argument as its one arg.
      JoinPoint point = Factory.makeJP(setAuthorNameFirstLastPoint, this, this, authorNameFirstLast);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order DTO, value, join point matters: the closure's run reads them back by index 0, 1
      // and 2.
      Object[] state = new Object[] { this, authorNameFirstLast, point };
      // The field is written only if the closure's run executes, and run stores the value captured
      // in the state array, not any args it is given.
      advice.sanitizeHtml(new SetAuthorNameFirstLastClosure(state).linkClosureAndJoinPoint(69648),
          authorNameFirstLast);
    } catch (Throwable thrown) {
      // Lets any throwable from the advice, checked ones included, leave the setter without
      // wrapping.
      throw rethrow(thrown);
    }
  }

  public ObjectNoteType getObjectNoteType() {
    return objectNoteType;
  }

  public void setObjectNoteType(ObjectNoteType objectNoteType) {
    this.objectNoteType = objectNoteType;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public String getNoteText() {
    return noteText;
  }

  public void setNoteText(String noteText) {
    // Same path as setAuthorNameFirstLast, with SetNoteTextClosure storing noteText.
    try {
      JoinPoint point = Factory.makeJP(setNoteTextPoint, this, this, noteText);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, noteText, point };
      advice.sanitizeHtml(new SetNoteTextClosure(state).linkClosureAndJoinPoint(69648), noteText);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isEditable() {
    return editable;
  }

  /**
   * Call after setAuthorId: a null authorId throws NullPointerException, and a null user id gives
   * false.
   */
  public void setEditable(Long accessingUserId) {
    this.editable = authorId.equals(accessingUserId);
  }

  /**
   * Returns a fresh de-duplicated list each call, so changing it leaves the stored list alone;
   * null stays null.
   */
  public List<Long> getMentions() {
    List<Long> mentions = null;
    if (this.mentions != null) {
      mentions = this.mentions.stream().distinct().collect(Collectors.toList());
    }
    return mentions;
  }

  /**
   * Keeps first occurrences in order, so [5, 3, 5] is stored as [5, 3]; null is stored as null.
   */
  public void setMentions(List<Long> mentions) {
    if (mentions != null) {
      mentions = mentions.stream().distinct().collect(Collectors.toList());
    }
    this.mentions = mentions;
  }
  
  public String getRelatedObjectName() {
    return relatedObjectName;
  }

  public void setRelatedObjectName(String relatedObjectName) {
    // Same path as setAuthorNameFirstLast, with SetRelatedObjectNameClosure storing the value.
    try {
      JoinPoint point = Factory.makeJP(setRelatedObjectNamePoint, this, this, relatedObjectName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, relatedObjectName, point };
      advice.sanitizeHtml(new SetRelatedObjectNameClosure(state).linkClosureAndJoinPoint(69648),
          relatedObjectName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getRelatedObjectId() {
    return relatedObjectId;
  }

  public void setRelatedObjectId(Long relatedObjectId) {
    this.relatedObjectId = relatedObjectId;
  }

  public String getRelatedObjectDescription() {
    return relatedObjectDescription;
  }

  public void setRelatedObjectDescription(String relatedObjectDescription) {
    // Same path as setAuthorNameFirstLast, with SetRelatedObjectDescriptionClosure storing the
    // value.
    try {
      JoinPoint point = Factory.makeJP(setRelatedObjectDescriptionPoint, this, this, relatedObjectDescription);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, relatedObjectDescription, point };
      advice.sanitizeHtml(new SetRelatedObjectDescriptionClosure(state).linkClosureAndJoinPoint(69648),
          relatedObjectDescription);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public DataClass getRelatedObjectType() {
    return relatedObjectType;
  }

  public void setRelatedObjectType(DataClass relatedObjectType) {
    this.relatedObjectType = relatedObjectType;
  }

  public Long getRelatedObjectParentId() {
    return relatedObjectParentId;
  }

  public void setRelatedObjectParentId(Long relatedObjectParentId) {
    this.relatedObjectParentId = relatedObjectParentId;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  /**
   * The null check runs first, so unboxing for the 0L comparison cannot fail; noteId null or 0
   * gives true, 42 gives false.
   */
  public boolean isNewNote() {
    return this.noteId == null || this.noteId == 0L;
  }

  public List<Long> getAccessList() {
    return accessList;
  }

  public void setAccessList(List<Long> accessList) {
    this.accessList = accessList;
  }

  public List<EntityDTO> getAccessibleBy() {
    return accessibleBy;
  }

  public void setAccessibleBy(List<EntityDTO> accessibleBy) {
    this.accessibleBy = accessibleBy;
  }

  /**
   * Copies only the type and id; relatedObjectParentId is left as it was.
   */
  public void setRelatedTo(RelatedToSecurityObject relatedTo) {
    this.setRelatedObjectType(relatedTo.getRelatedTo());
    this.setRelatedObjectId(relatedTo.getRelatedToId());
  }

  /**
   * Builds a new object from the current id and type on each call, so changes to it do not reach
   * this DTO.
   */
  public RelatedToSecurityObject getRelatedTo() {
    return new RelatedToSecurityObject(this.relatedObjectId, this.relatedObjectType);
  }

  public NoteSharingConfig getNoteSharingConfig() {
    return noteSharingConfig;
  }

  public void setNoteSharingConfig(NoteSharingConfig noteSharingConfig) {
    this.noteSharingConfig = noteSharingConfig;
  }

  /**
   * Joins the three parts with underscores and matches the whole key; for example CLIENT, CLIND
   * and INTRNL give CLIENT_CLIND_INTRNL, which yields Internal Note.
   */
  public static String generateNoteType(AnchorType anchorType, String entityType, String noteType) {
    String anchorEntity = (anchorType.getAnchorType() + "_" + entityType + "_" + noteType);

    if ("LAWFRM_LAWIND_PUBLIC".equals(anchorEntity)) {
      return "To Client";
    } else if ("LAWFRM_CLIND_PUBLIC".equals(anchorEntity) || "LAWFRM_CLEXRV_PUBLIC".equals(anchorEntity)) {
      return "From Client";
    } else if ("CLIENT_LAWIND_PUBLIC".equals(anchorEntity)) {
      return "From Law Firm";
    } else if ("CLIENT_CLIND_PUBLIC".equals(anchorEntity)) {
      return "To Law Firm";
    } else if ("CLIENT_CLIND_INTRNL".equals(anchorEntity) || "CLIENT_CLEXRV_INTRNL".equals(anchorEntity) || "CLIENT_LAWIND_INTRNL".equals(anchorEntity)) {
      return "Internal Note";
    } else {
      // Any other key gives an empty label, including every key whose note type is PRIVTE or
      // SHARED.
      return "";
    }
  }

  public List<Long> getObjectIds() {
    return objectIds;
  }

  public void setObjectIds(List<Long> objectIds) {
    this.objectIds = objectIds;
  }

  public Long getParentAuthorId() {
    return parentAuthorId;
  }

  public void setParentAuthorId(Long parentAuthorId) {
    this.parentAuthorId = parentAuthorId;
  }

  /**
   * Called only from the closures' run; each body writes its field directly, and the join point
   * parameter goes unused.
   */
  static final void setAuthorNameFirstLastBody(ObjectNoteDTO note, String authorNameFirstLast, JoinPoint point) {
    note.authorNameFirstLast = authorNameFirstLast;
  }

  static final void setNoteTextBody(ObjectNoteDTO note, String noteText, JoinPoint point) {
    note.noteText = noteText;
  }

  static final void setRelatedObjectNameBody(ObjectNoteDTO note, String relatedObjectName, JoinPoint point) {
    note.relatedObjectName = relatedObjectName;
  }

  static final void setRelatedObjectDescriptionBody(ObjectNoteDTO note, String relatedObjectDescription,
      JoinPoint point) {
    note.relatedObjectDescription = relatedObjectDescription;
  }

  /**
   * Builds one method-execution static part per sanitizing setter, each from its name, declaring
   * type, String parameter and void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ObjectNoteDTO.java", ObjectNoteDTO.class);
    setAuthorNameFirstLastPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setAuthorNameFirstLast",
            "com.lorvoto.shared.modules.common.note.ObjectNoteDTO", "java.lang.String", "authorNameFirstLast", "",
            "void"), 71);
    setNoteTextPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setNoteText", "com.lorvoto.shared.modules.common.note.ObjectNoteDTO",
            "java.lang.String", "noteText", "", "void"), 95);
    setRelatedObjectNamePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setRelatedObjectName", "com.lorvoto.shared.modules.common.note.ObjectNoteDTO",
            "java.lang.String", "relatedObjectName", "", "void"), 127);
    setRelatedObjectDescriptionPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setRelatedObjectDescription",
            "com.lorvoto.shared.modules.common.note.ObjectNoteDTO", "java.lang.String", "relatedObjectDescription", "",
            "void"), 143);
  }

  // Rethrows any throwable unchecked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Callers infer T as RuntimeException, so checked throwables pass without a throws clause; the
    // return type only lets them write throw rethrow(...).
    throw (T) thrown;
  }
}
