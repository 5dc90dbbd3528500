/*
 * Around closure for setStorageType: run ignores its args parameter, casts the captured state to
 * instance, String and JoinPoint, then calls setStorageTypeBody and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

public class DocumentExtractMetadataDTO$SetStorageTypeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DocumentExtractMetadataDTO$SetStorageTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentExtractMetadataDTO.setStorageTypeBody((com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
