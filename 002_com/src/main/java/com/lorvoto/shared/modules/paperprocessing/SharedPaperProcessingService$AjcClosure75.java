/*
 * Resumes the createScanDataNote call for AspectJ around advice, using the service,
 * ScanDataNoteDTO and join point stored in the closure state.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure75 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        SharedPaperProcessingService.createScanDataNote_aroundBody74(sharedPaperProcessingService,
                (ScanDataNoteDTO) state[1],
                (JoinPoint) state[2]);
        // The body method returns nothing, but run must return an Object, so the result of
        // proceeding with this call is null.
        return null;
    }
}
