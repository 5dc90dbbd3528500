/*
 * Carries a query string, a list of law firm office ids and a RelatedToSecurityObject. Only the
 * query goes through SanitizeHtmlAdvice: setQuery wraps this object, the value and a join point in
 * a MentionRequestSetQueryClosure, whose run writes the field through doSetQuery. The list and the
 * related object are stored as given. The static initializer builds the join point part before
 * setQuery can use it.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MentionRequest {
  private String query;
  
  private List<Long> lawFirmOfficeIds;
  
  private RelatedToSecurityObject relatedTo;
  
  private static JoinPoint.StaticPart setQueryPart;
  
  static {
    initJoinPoints();
  }
  
  public String getQuery() {
    return this.query;
  }
  
  // The value is stored by the closure once the HTML sanitizing advice has run.
  public void setQuery(String query) {
    try {
      JoinPoint point = Factory.makeJP(setQueryPart, this, this, query);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Order must stay target, value, join point, matching the casts in
      // MentionRequestSetQueryClosure.run.
      Object[] state = new Object[] { this, query, point };
      advice.sanitizeHtml(new MentionRequestSetQueryClosure(state).linkClosureAndJoinPoint(69648), query);
    } catch (Throwable thrown) {
      // Lets any throwable from the advice or the closure escape unchanged, checked ones included,
      // with no throws clause.
      throw rethrow(thrown);
    }
  }
  
  public List<Long> getLawFirmOfficeIds() {
    return this.lawFirmOfficeIds;
  }
  
  /**
   * Keeps the caller's list reference, so later changes to that list show through
   * getLawFirmOfficeIds.
   */
  public void setLawFirmOfficeIds(List<Long> lawFirmOfficeIds) {
    this.lawFirmOfficeIds = lawFirmOfficeIds;
  }
  
  public RelatedToSecurityObject getRelatedTo() {
    return this.relatedTo;
  }
  
  public void setRelatedTo(RelatedToSecurityObject relatedTo) {
    this.relatedTo = relatedTo;
  }
  
  static final void doSetQuery(MentionRequest target, String query, JoinPoint point) {
    target.query = query;
  }
  
  private static void initJoinPoints() {
    Factory factory = new Factory("MentionRequest.java", MentionRequest.class);
    setQueryPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setQuery", "com.lorvoto.shared.modules.common.note.MentionRequest",
        "java.lang.String", "query", "", "void"), 16);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
