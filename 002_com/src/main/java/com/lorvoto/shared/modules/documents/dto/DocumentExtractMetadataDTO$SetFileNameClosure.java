/*
 * Around closure for setFileName: run ignores its args parameter, casts the captured state to
 * instance, String and JoinPoint, calls setFileNameBody and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

public class DocumentExtractMetadataDTO$SetFileNameClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DocumentExtractMetadataDTO$SetFileNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentExtractMetadataDTO.setFileNameBody((com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
