/*
 * Extends the shared entity address DTO with a vendor type whose setter routes the value through
 * the HTML sanitizing advice. The setter packs the target, the value and a join point built from
 * the static part into a closure. The advice decides when that closure runs applySetVendorType,
 * which writes the field. The static initializer prepares the static part at class load, so the
 * setter never reads it unset.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanLawfirmOfficeAddressDTO extends EntityAddressDTO {

  private String vendorType;

  private static JoinPoint.StaticPart setVendorTypeStaticPart;

  static {
    initJoinPoints();
  }

  public String getVendorType() {
    return vendorType;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setVendorType(String vendorType) {
    try {
      JoinPoint point = Factory.makeJP(setVendorTypeStaticPart, this, this, vendorType);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order of this array is the contract read by ScanLawfirmOfficeAddressDTO$AjcClosure1:
      // target, value, join point.
      Object[] state = new Object[] {this, vendorType, point};
      advice.sanitizeHtml(new ScanLawfirmOfficeAddressDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
          vendorType);
    } catch (Throwable thrown) {
      // Any throwable from the advice, checked ones included, reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }

  static final void applySetVendorType(ScanLawfirmOfficeAddressDTO dto, String vendorType, JoinPoint point) {
    dto.vendorType = vendorType;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScanLawfirmOfficeAddressDTO.java", ScanLawfirmOfficeAddressDTO.class);
    setVendorTypeStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setVendorType",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO", "java.lang.String",
            "vendorType", "", "void"), 13);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
