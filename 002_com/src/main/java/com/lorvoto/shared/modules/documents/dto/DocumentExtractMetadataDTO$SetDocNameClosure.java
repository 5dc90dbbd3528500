/*
 * Around closure for setDocName: run ignores its args parameter, casts the captured state back to
 * instance, String and JoinPoint, calls setDocNameBody to assign docName, and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

public class DocumentExtractMetadataDTO$SetDocNameClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DocumentExtractMetadataDTO$SetDocNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentExtractMetadataDTO.setDocNameBody((com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
