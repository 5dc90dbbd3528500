/*
 * An AroundClosure that, when the advice runs it, stores the captured file name into its
 * BatchUploadDTO through storeFileName.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFileNameClosure extends AroundClosure {
    public SetFileNameClosure(Object[] state) {
        super(state);
    }
    /**
     * Ignores args and unpacks state in setFileName's order, then returns null.
     */
    public Object run(Object[] args) {
        BatchUploadDTO dto = (BatchUploadDTO) state[0];
        String fileName = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUploadDTO.storeFileName(dto,fileName,point);
        return null;
    }
}
