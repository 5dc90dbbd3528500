/*
 * Holds the pending file location assignment that the sanitizing around advice on
 * ScanMetadataDTO.setFileLocation can run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for method {@link com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO#setFileLocation(java.lang.String)}.
 */
public class ScanMetadataDTO$AjcClosure3 extends AroundClosure
{
  public ScanMetadataDTO$AjcClosure3(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] arrObj = super.state;
    // Slots follow the array built in setFileLocation: 0 is the target DTO, 1 the value and 2 the
    // join point; any other order makes these casts fail. Null is returned because the setter is
    // void.
    com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO dto = (com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO) arrObj[0];
    String fileLocation = (String) arrObj[1];
    JoinPoint jp = (JoinPoint) arrObj[2];
    ScanMetadataDTO.applySetFileLocation(dto, fileLocation, jp);
    return null;
  }
}
