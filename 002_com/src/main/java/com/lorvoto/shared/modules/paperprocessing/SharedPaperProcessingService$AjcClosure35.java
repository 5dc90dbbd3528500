/*
 * Proceeds into deleteScan_aroundBody34 for around advice. Every argument (the service, a Long, a
 * ScanDataNoteDTO and the join point) is cast from state slots 0 to 3.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure35 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService.deleteScan_aroundBody34((SharedPaperProcessingService) state[0], (Long) state[1],
                (ScanDataNoteDTO) state[2], (JoinPoint) state[3]);
        // Null is returned because the wrapped body has no value to pass back.
        return null;
    }
}
