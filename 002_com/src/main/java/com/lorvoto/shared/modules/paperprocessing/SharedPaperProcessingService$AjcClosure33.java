/*
 * Carries an around-advised delete through to deleteScan_aroundBody32, supplying a Long, a
 * ScanDataNoteDTO and the join point from state slots 1 to 3.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure33 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SharedPaperProcessingService.deleteScan_aroundBody32((SharedPaperProcessingService) args[0], (Long) super.state[1],
                (ScanDataNoteDTO) super.state[2], (JoinPoint) super.state[3]);
        // The body returns nothing, so null fills the Object result expected of run.
        return null;
    }
}
