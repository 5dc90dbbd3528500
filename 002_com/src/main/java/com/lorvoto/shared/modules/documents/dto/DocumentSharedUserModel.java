/*
 * Holds one user's sharing record for a document, read from JSON with unknown properties dropped.
 * Id, type, client and date setters assign their field directly, but each of the six String
 * setters builds a join point for its call and hands the value, with a closure, to
 * SanitizeHtmlAdvice. The field is written when that closure runs, through the matching static
 * body method. The join-point static parts those setters read are filled once by ajc$preClinit
 * from the static initializer, before any setter can run.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonIgnoreProperties(
   ignoreUnknown = true
)
public class DocumentSharedUserModel implements Serializable {
   /**
    * Document, user and client ids are boxed Longs and stay null until set, while
    * relatedObjectType is a primitive int that reads as 0 when never set.
    */
   private Long documentId;
   private Long userId;
   private int relatedObjectType;
   private String userName;
   private String userType;
   private String initiatedBy;
   private Date addedDate;
   private Long clientId;
   private String firstName;
   private String lastName;
   private String emailAddress;
   /**
    * One static part per advised setter, tjp_0 to tjp_5 in the order userName, initiatedBy,
    * userType, firstName, lastName, emailAddress; being static, they are not part of the
    * serialized state.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;

   public Long getDocumentId() {
      return this.documentId;
   }

   public void setDocumentId(Long documentId) {
      this.documentId = documentId;
   }

   public String getUserName() {
      return this.userName;
   }

   // String setters pass the value through the HTML sanitizing advice before it is stored.
   public void setUserName(String userName) {
      try {
         // The join point records this object as both this and target and the incoming value as
         // its single argument, matching the signature held in ajc$tjp_0.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, userName);
         // The closure array holds the model, the value and the join point in the slot order its
         // run method casts back; the field changes only when the advice invokes that closure.
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure1(new Object[]{this, userName, point})).linkClosureAndJoinPoint(69648), userName);
      } catch (Throwable thrown) {
         // Anything the advice throws, checked or not, leaves through rethrow$ unchanged, so the
         // setter needs no throws clause.
         throw rethrow$(thrown);
      }
   }

   public Long getClientId() {
      return this.clientId;
   }

   public void setClientId(Long clientId) {
      this.clientId = clientId;
   }

   public int getRelatedObjectType() {
      return this.relatedObjectType;
   }

   public void setRelatedObjectType(int relatedObjectType) {
      this.relatedObjectType = relatedObjectType;
   }

   public String getInitiatedBy() {
      return this.initiatedBy;
   }

   public void setInitiatedBy(String initiatedBy) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, initiatedBy);
         // Same sequence as setUserName, with ajc$tjp_1 and DocumentSharedUserModel$AjcClosure3,
         // whose run calls setInitiatedBy_aroundBody2.
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure3(new Object[]{this, initiatedBy, point})).linkClosureAndJoinPoint(69648), initiatedBy);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public Date getAddedDate() {
      return this.addedDate;
   }

   public void setAddedDate(Date addedDate) {
      // The Date reference is stored as passed, so later changes to that Date object show through
      // getAddedDate.
      this.addedDate = addedDate;
   }

   public String getUserType() {
      return this.userType;
   }

   public void setUserType(String userType) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, userType);
         // Uses ajc$tjp_2 and closure 5; each String setter pairs its own static part with its own
         // closure class.
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure5(new Object[]{this, userType, point})).linkClosureAndJoinPoint(69648), userType);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public String getFirstName() {
      return this.firstName;
   }

   public void setFirstName(String firstName) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, firstName);
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure7(new Object[]{this, firstName, point})).linkClosureAndJoinPoint(69648), firstName);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public String getLastName() {
      return this.lastName;
   }

   public void setLastName(String lastName) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, lastName);
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure9(new Object[]{this, lastName, point})).linkClosureAndJoinPoint(69648), lastName);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public String getEmailAddress() {
      return this.emailAddress;
   }

   public void setEmailAddress(String emailAddress) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, emailAddress);
         SanitizeHtmlAdvice.aspectOf().sanitizeHtml((new DocumentSharedUserModel$AjcClosure11(new Object[]{this, emailAddress, point})).linkClosureAndJoinPoint(69648), emailAddress);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public Long getUserId() {
      return this.userId;
   }

   public void setUserId(Long userId) {
      this.userId = userId;
   }

   static {
      // Must complete before any setter call, because the String setters read the ajc$tjp fields,
      // which stay null until ajc$preClinit assigns them here.
      ajc$preClinit();
   }

   // Original setter bodies, invoked through the closures once the advice proceeds.
   static final void setUserName_aroundBody0(DocumentSharedUserModel model, String userName, JoinPoint point) {
      // Being static, each body takes the target model explicitly and does nothing but assign its
      // field; it is reached from its closure's run.
      model.userName = userName;
   }

   static final void setInitiatedBy_aroundBody2(DocumentSharedUserModel model, String initiatedBy, JoinPoint point) {
      model.initiatedBy = initiatedBy;
   }

   static final void setUserType_aroundBody4(DocumentSharedUserModel model, String userType, JoinPoint point) {
      model.userType = userType;
   }

   static final void setFirstName_aroundBody6(DocumentSharedUserModel model, String firstName, JoinPoint point) {
      model.firstName = firstName;
   }

   static final void setLastName_aroundBody8(DocumentSharedUserModel model, String lastName, JoinPoint point) {
      model.lastName = lastName;
   }

   static final void setEmailAddress_aroundBody10(DocumentSharedUserModel model, String emailAddress, JoinPoint point) {
      model.emailAddress = emailAddress;
   }

   private static void ajc$preClinit() {
      // The Factory is bound to this class and its source file name, so every static part it makes
      // describes a method of this class.
      Factory factory = new Factory("DocumentSharedUserModel.java", DocumentSharedUserModel.class);
      // Each signature names the setter, its declaring class, one java.lang.String parameter, no
      // declared exceptions and a void return, the same shape for all six.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "userName", "", "void"), 38);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInitiatedBy", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "initiatedBy", "", "void"), 62);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserType", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "userType", "", "void"), 78);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "firstName", "", "void"), 86);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "lastName", "", "void"), 94);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmailAddress", "com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel", "java.lang.String", "emailAddress", "", "void"), 102);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any throwable, checked ones included, is thrown
      // as is; the RuntimeException return type lets callers write throw rethrow$(thrown) so each
      // catch block visibly ends in a throw.
      throw (T) thrown;
   }
}
