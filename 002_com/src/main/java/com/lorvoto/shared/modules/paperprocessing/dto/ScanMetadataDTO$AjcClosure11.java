/*
 * Holds the pending mime type assignment that the sanitizing around advice on
 * ScanMetadataDTO.setMimeType can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO#setMimeType(java.lang.String)}.
 */
public class ScanMetadataDTO$AjcClosure11 extends AroundClosure
{
  public ScanMetadataDTO$AjcClosure11(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots follow the array built in setMimeType: 0 is the target DTO, 1 the value and 2 the join
    // point; any other order makes these casts fail. Null is returned because the setter is void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO) arrObj[0];
    String mimeType = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanMetadataDTO.applySetMimeType(dto, mimeType, jp);
    return null;
  }
}
