/*
 * Describes a stored scan: a numeric key plus six text attributes for storage type, file location,
 * compression, encryption, guid and mime type. The key setter assigns directly. Each text setter
 * builds a join point from its static part, packs the target, the value and that join point into
 * its own closure class, and passes the closure and the value to the shared HTML sanitizing
 * advice. Running a closure calls the matching static apply method, which writes the field, so
 * every text field gets its new value through the advice. The static initializer fills all six
 * static parts at class load.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanMetadataDTO {

  /**
   * The key has a direct setter, so unlike the text fields it bypasses the sanitizing advice.
   */
  private Long scanKey;
  private String storageType;
  private String fileLocation;
  private String compressionType;
  private String encryptionType;
  private String guid;
  private String mimeType;

  /**
   * One static part per advised setter, filled once by initJoinPoints and shared by all instances;
   * each setter's makeJP call reads its own.
   */
  private static JoinPoint.StaticPart setStorageTypeStaticPart;
  private static JoinPoint.StaticPart setFileLocationStaticPart;
  private static JoinPoint.StaticPart setCompressionTypeStaticPart;
  private static JoinPoint.StaticPart setEncryptionTypeStaticPart;
  private static JoinPoint.StaticPart setGuidStaticPart;
  private static JoinPoint.StaticPart setMimeTypeStaticPart;

  static {
    initJoinPoints();
  }

  public Long getScanKey() {
    return scanKey;
  }

  public void setScanKey(Long key) {
    this.scanKey = key;
  }

  public String getStorageType() {
    return storageType;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setStorageType(String storageType) {
    try {
      // A fresh join point is built on each call, recording this object as both this and target
      // and the incoming value as the single argument.
      JoinPoint point = Factory.makeJP(setStorageTypeStaticPart, this, this, storageType);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order of this array is the contract read by ScanMetadataDTO$AjcClosure1: target,
      // value, join point. The other setters use the same order with their own closure class.
      Object[] state = new Object[] {this, storageType, point};
      // The value goes to the advice twice, once inside the closure state and once as its own
      // argument. The field is written when the advice runs the closure.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), storageType);
    } catch (Throwable thrown) {
      // The throw keyword is needed because rethrow is declared to return a RuntimeException, but
      // rethrow never returns, so the original throwable reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }

  public String getFileLocation() {
    return fileLocation;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setFileLocation(String fileLocation) {
    try {
      JoinPoint point = Factory.makeJP(setFileLocationStaticPart, this, this, fileLocation);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, fileLocation, point};
      // Same pattern as setStorageType, paired with ScanMetadataDTO$AjcClosure3.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), fileLocation);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getCompressionType() {
    return compressionType;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setCompressionType(String compressionType) {
    try {
      JoinPoint point = Factory.makeJP(setCompressionTypeStaticPart, this, this, compressionType);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, compressionType, point};
      // Paired with ScanMetadataDTO$AjcClosure5, whose run calls applySetCompressionType.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), compressionType);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getEncryptionType() {
    return encryptionType;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setEncryptionType(String encryptionType) {
    try {
      JoinPoint point = Factory.makeJP(setEncryptionTypeStaticPart, this, this, encryptionType);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, encryptionType, point};
      // Paired with ScanMetadataDTO$AjcClosure7, whose run calls applySetEncryptionType.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648), encryptionType);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getGuid() {
    return guid;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setGuid(String guid) {
    try {
      JoinPoint point = Factory.makeJP(setGuidStaticPart, this, this, guid);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, guid, point};
      // Paired with ScanMetadataDTO$AjcClosure9; the guid is handled like the other text fields,
      // so it also passes through the sanitizing advice.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648), guid);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getMimeType() {
    return mimeType;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setMimeType(String mimeType) {
    try {
      JoinPoint point = Factory.makeJP(setMimeTypeStaticPart, this, this, mimeType);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, mimeType, point};
      // Paired with ScanMetadataDTO$AjcClosure11, whose run calls applySetMimeType.
      advice.sanitizeHtml(new ScanMetadataDTO$AjcClosure11(state).linkClosureAndJoinPoint(69648), mimeType);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The apply methods are package-private so the closure classes in this package can reach the
   * private fields; each one writes exactly one field.
   */
  static final void applySetStorageType(ScanMetadataDTO dto, String storageType, JoinPoint point) {
    dto.storageType = storageType;
  }

  static final void applySetFileLocation(ScanMetadataDTO dto, String fileLocation, JoinPoint point) {
    dto.fileLocation = fileLocation;
  }

  static final void applySetCompressionType(ScanMetadataDTO dto, String compressionType, JoinPoint point) {
    dto.compressionType = compressionType;
  }

  static final void applySetEncryptionType(ScanMetadataDTO dto, String encryptionType, JoinPoint point) {
    dto.encryptionType = encryptionType;
  }

  static final void applySetGuid(ScanMetadataDTO dto, String guid, JoinPoint point) {
    dto.guid = guid;
  }

  static final void applySetMimeType(ScanMetadataDTO dto, String mimeType, JoinPoint point) {
    dto.mimeType = mimeType;
  }

  /**
   * Builds all six static parts from a single Factory bound to this class. Each signature names
   * the setter, its declaring type, one String parameter and a void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ScanMetadataDTO.java", ScanMetadataDTO.class);
    setStorageTypeStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setStorageType",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO", "java.lang.String", "storageType", "",
            "void"), 25);
    setFileLocationStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFileLocation",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO", "java.lang.String", "fileLocation", "",
            "void"), 33);
    setCompressionTypeStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCompressionType",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO", "java.lang.String", "compressionType",
            "", "void"), 41);
    setEncryptionTypeStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEncryptionType",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO", "java.lang.String", "encryptionType", "",
            "void"), 49);
    setGuidStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO",
            "java.lang.String", "guid", "", "void"), 57);
    setMimeTypeStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMimeType", "com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO",
            "java.lang.String", "mimeType", "", "void"), 65);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception escape without a throws clause at the call site,
    // because T is inferred as an unchecked type wherever rethrow is called.
    throw (T) thrown;
  }
}
