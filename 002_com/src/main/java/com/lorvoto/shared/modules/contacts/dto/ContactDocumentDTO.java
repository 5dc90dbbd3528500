/*
 * Extends the document header with the raw file bytes and a content type. setContentType does not
 * assign the field itself: it builds a join point and a SetContentTypeClosure and hands both, with
 * the value, to SanitizeHtmlAdvice. The field is written only when that closure calls
 * setContentTypeBody.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ContactDocumentDTO extends ContactDocumentHeaderDTO {
   private byte[] fileContents;
   private String contentType;
   private static JoinPoint.StaticPart setContentTypeJoinPoint;

   static {
      initJoinPoints();
   }

   public ContactDocumentDTO() {
   }

   /**
    * The fileSize given here is stored in the header; this class's getFileSize returns it until a
    * byte array is set.
    */
   public ContactDocumentDTO(String documentName, String description, Long documentId, long fileSize, String fileName, Long clientId, Long contactId) {
      super(documentName, description, documentId, fileSize, fileName, clientId, contactId);
   }

   public byte[] getFileContents() {
      return this.fileContents;
   }

   public void setFileContents(byte[] fileContents) {
      this.fileContents = fileContents;
   }

   /**
    * Derives the size from the byte array when it is set. For example,
    * after setFileSize(10) and a 2048-byte array it returns 2048. It returns the inherited
    * fileSize when no contents have been set.
    */
   public long getFileSize() {
      return this.fileContents != null ? (long)this.fileContents.length : super.getFileSize();
   }

   public String getContentType() {
      return this.contentType;
   }

   // The value is passed through the HTML sanitizing advice before it is stored.
   public void setContentType(String contentType) {
      try {
         JoinPoint point = Factory.makeJP(setContentTypeJoinPoint, this, this, contentType);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The slot order (target, value, join point) must match the casts in
         // SetContentTypeClosure.run.
         Object[] args = new Object[]{this, contentType, point};
         AroundClosure closure = new SetContentTypeClosure(args);
         advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contentType);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The only place contentType is assigned. The join point argument is not read.
    */
   static final void setContentTypeBody(ContactDocumentDTO dto, String contentType, JoinPoint point) {
      dto.contentType = contentType;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ContactDocumentDTO.java", ContactDocumentDTO.class);
      setContentTypeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setContentType", "com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO",
            "java.lang.String", "contentType", "", "void"), 29);
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping it. The RuntimeException
    * return type only lets the caller write throw rethrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
