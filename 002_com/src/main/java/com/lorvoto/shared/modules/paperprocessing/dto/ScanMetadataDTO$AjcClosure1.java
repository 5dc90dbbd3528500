/*
 * Holds the pending storage type assignment that the sanitizing around advice on
 * ScanMetadataDTO.setStorageType can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO#setStorageType(java.lang.String)}.
 */
public class ScanMetadataDTO$AjcClosure1 extends AroundClosure
{
  public ScanMetadataDTO$AjcClosure1(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots follow the array built in setStorageType: 0 is the target DTO, 1 the value and 2 the
    // join point; any other order makes these casts fail. Null is returned because the setter is
    // void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO) arrObj[0];
    String storageType = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanMetadataDTO.applySetStorageType(dto, storageType, jp);
    return null;
  }
}
