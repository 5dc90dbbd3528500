/*
 * Forwards a proceed call to getScannedImage_aroundBody16, whose argument is a ScanMetadataDTO.
 * Closure 19 reaches getScannedImage_aroundBody18 with a String instead, so each closure must cast
 * state[1] to its own body's parameter type.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure17 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getScannedImage_aroundBody16((SharedPaperProcessingService) state[0],
                (ScanMetadataDTO) state[1], (JoinPoint) state[2]);
    }
}
