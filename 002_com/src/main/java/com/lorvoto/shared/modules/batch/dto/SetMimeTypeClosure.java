/*
 * An AroundClosure that, when the advice runs it, stores the captured MIME type into its
 * BatchUploadDTO through storeMimeType.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMimeTypeClosure extends AroundClosure {
    public SetMimeTypeClosure(Object[] state) {
        super(state);
    }
    /**
     * Ignores args and unpacks state in setMimeType's order, then returns null.
     */
    public Object run(Object[] args) {
        BatchUploadDTO dto = (BatchUploadDTO) state[0];
        String mimeType = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUploadDTO.storeMimeType(dto,mimeType,point);
        return null;
    }
}
