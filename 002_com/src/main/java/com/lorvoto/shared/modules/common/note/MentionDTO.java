/*
 * Holds one user who can be mentioned, filled field by field or copied from a UserSearchResult.
 * The last name, first name, anchor name and email setters do not assign directly. Each builds a
 * join point, packs this object, the value and that join point into a matching closure, and hands
 * the closure and value to SanitizeHtmlAdvice.sanitizeHtml. The field is then written by the
 * static doSet method that the closure calls. Initials and the display name are derived from the
 * first and last names.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MentionDTO {
  private long id;
  
  private String lastName;
  
  private String firstName;
  
  private String anchorName;
  
  private long anchorId;
  
  private String name;
  
  private String emailAddress;
  
  private String initials;
  
  /**
   * Join point descriptions for the four routed setters; all instances share them, and
   * initJoinPoints sets them.
   */
  private static JoinPoint.StaticPart setLastNamePart;
  
  private static JoinPoint.StaticPart setFirstNamePart;
  
  private static JoinPoint.StaticPart setAnchorNamePart;
  
  private static JoinPoint.StaticPart setEmailAddressPart;
  
  static {
    // Runs when the class loads, so the parts exist before any setter passes one to
    // Factory.makeJP.
    initJoinPoints();
  }
  
  public MentionDTO() {}
  
  /**
   * Sets the two ids directly and the four text fields through their advised setters; a null
   * search result throws NullPointerException at the first getter call.
   */
  public MentionDTO(UserSearchResult mention) {
    setId(mention.getUserId());
    setAnchorId(mention.getAnchorId());
    setAnchorName(mention.getAnchorName());
    setEmailAddress(mention.getEmailAddress());
    setFirstName(mention.getFirstName());
    setLastName(mention.getLastName());
    // Reads the stored fields rather than the search result, so it must follow the two name
    // setters; "Ann" and "Lee" give "AL".
    setInitials(this.firstName, this.lastName);
  }
  
  public long getId() {
    return this.id;
  }
  
  public void setId(long id) {
    this.id = id;
  }
  
  public String getLastName() {
    return this.lastName;
  }
  
  // The value is stored by the closure once the HTML sanitizing advice has run.
  public void setLastName(String lastName) {
    try {
      // The closure's run casts the state back by index, so the order must stay target, value,
      // join point at indices 0, 1 and 2.
      JoinPoint point = Factory.makeJP(setLastNamePart, this, this, lastName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, lastName, point };
      advice.sanitizeHtml(new MentionDTOSetLastNameClosure(state).linkClosureAndJoinPoint(69648), lastName);
    } catch (Throwable thrown) {
      // Anything thrown by the advice or the closure leaves the setter unwrapped, checked
      // exceptions included.
      throw rethrow(thrown);
    }
  }
  
  public String getFirstName() {
    return this.firstName;
  }
  
  /**
   * Routed like setLastName; initials are not recomputed here, so getInitials can lag behind a new
   * first name until setInitials runs.
   */
  public void setFirstName(String firstName) {
    try {
      JoinPoint point = Factory.makeJP(setFirstNamePart, this, this, firstName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, firstName, point };
      advice.sanitizeHtml(new MentionDTOSetFirstNameClosure(state).linkClosureAndJoinPoint(69648), firstName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public String getAnchorName() {
    return this.anchorName;
  }
  
  public void setAnchorName(String anchorName) {
    try {
      JoinPoint point = Factory.makeJP(setAnchorNamePart, this, this, anchorName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, anchorName, point };
      advice.sanitizeHtml(new MentionDTOSetAnchorNameClosure(state).linkClosureAndJoinPoint(69648), anchorName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public long getAnchorId() {
    return this.anchorId;
  }
  
  public void setAnchorId(long anchorId) {
    this.anchorId = anchorId;
  }
  
  /**
   * Built on each call and trimmed, so a blank part leaves no stray space: "Ann" and "" give
   * "Ann". A null part prints as the word null.
   */
  public String getName() {
    return (this.firstName + " " + this.lastName).trim();
  }
  
  public String getEmailAddress() {
    return this.emailAddress;
  }
  
  public void setEmailAddress(String emailAddress) {
    try {
      JoinPoint point = Factory.makeJP(setEmailAddressPart, this, this, emailAddress);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, emailAddress, point };
      advice.sanitizeHtml(new MentionDTOSetEmailAddressClosure(state).linkClosureAndJoinPoint(69648), emailAddress);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public String getInitials() {
    return this.initials;
  }
  
  /**
   * Appends the first character of each non-blank argument, first name before last name. Null or
   * blank arguments are skipped, so two blanks give "". Leading whitespace counts: " ann" is not
   * blank, so its initial is a space.
   */
  public void setInitials(String firstName, String lastName) {
    StringBuilder userInitials = new StringBuilder();
    if (!StringUtils.isBlank(firstName))
      userInitials.append(firstName.charAt(0)); 
    if (!StringUtils.isBlank(lastName))
      userInitials.append(lastName.charAt(0)); 
    this.initials = userInitials.toString();
  }
  
  /**
   * Final store for setLastName, reached from MentionDTOSetLastNameClosure.run; the join point
   * parameter is not read. The three methods below follow the same pattern.
   */
  static final void doSetLastName(MentionDTO target, String lastName, JoinPoint point) {
    target.lastName = lastName;
  }
  
  static final void doSetFirstName(MentionDTO target, String firstName, JoinPoint point) {
    target.firstName = firstName;
  }
  
  static final void doSetAnchorName(MentionDTO target, String anchorName, JoinPoint point) {
    target.anchorName = anchorName;
  }
  
  static final void doSetEmailAddress(MentionDTO target, String emailAddress, JoinPoint point) {
    target.emailAddress = emailAddress;
  }
  
  /**
   * Each part describes the execution of one setter that takes a single String and returns void,
   * recorded against this class.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("MentionDTO.java", MentionDTO.class);
    setLastNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.common.note.MentionDTO",
        "java.lang.String", "lastName", "", "void"), 43);
    setFirstNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.common.note.MentionDTO",
        "java.lang.String", "firstName", "", "void"), 51);
    setAnchorNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setAnchorName", "com.lorvoto.shared.modules.common.note.MentionDTO",
        "java.lang.String", "anchorName", "", "void"), 59);
    setEmailAddressPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEmailAddress", "com.lorvoto.shared.modules.common.note.MentionDTO",
        "java.lang.String", "emailAddress", "", "void"), 79);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
