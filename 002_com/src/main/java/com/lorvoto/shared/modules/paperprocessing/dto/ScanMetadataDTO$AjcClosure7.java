/*
 * Holds the pending encryption type assignment that the sanitizing around advice on
 * ScanMetadataDTO.setEncryptionType can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO#setEncryptionType(java.lang.String)}.
 */
public class ScanMetadataDTO$AjcClosure7 extends AroundClosure
{
  public ScanMetadataDTO$AjcClosure7(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots follow the array built in setEncryptionType: 0 is the target DTO, 1 the value and 2
    // the join point; any other order makes these casts fail. Null is returned because the setter
    // is void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO) arrObj[0];
    String encryptionType = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanMetadataDTO.applySetEncryptionType(dto, encryptionType, jp);
    return null;
  }
}
