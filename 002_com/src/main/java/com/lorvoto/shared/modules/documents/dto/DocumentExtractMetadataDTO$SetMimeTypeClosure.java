/*
 * Around closure for setMimeType: run ignores its args parameter, casts the captured state to
 * instance, String and JoinPoint, calls setMimeTypeBody and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

public class DocumentExtractMetadataDTO$SetMimeTypeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DocumentExtractMetadataDTO$SetMimeTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentExtractMetadataDTO.setMimeTypeBody((com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
