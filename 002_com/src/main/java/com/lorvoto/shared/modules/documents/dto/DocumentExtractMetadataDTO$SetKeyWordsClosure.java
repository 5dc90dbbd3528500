/*
 * Around closure for setKeyWords: run ignores its args parameter, casts the captured state to
 * instance, String and JoinPoint, calls setKeyWordsBody and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

public class DocumentExtractMetadataDTO$SetKeyWordsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DocumentExtractMetadataDTO$SetKeyWordsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentExtractMetadataDTO.setKeyWordsBody((com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
