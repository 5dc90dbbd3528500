/*
 * Holds the target service, the document, the supported-extension list and a join point in a
 * positional state array. run ignores its argument, casts each state slot by index and returns the
 * list from parseDocumentAttachmentsBody.
 */
package com.lorvoto.shared.modules.messageparsing;

import com.lorvoto.shared.modules.documents.DocumentDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDocumentAttachmentsClosure extends AroundClosure {
	public ParseDocumentAttachmentsClosure(Object[] args) {
		super(args);	
	}

	@SuppressWarnings("unchecked")
	public Object run(Object[] args) {
		Object[] state = super.state;
		MessageParsingService target = (MessageParsingService) state[0];
		DocumentDTO document = (DocumentDTO) state[1];
		List supportedExtensions = (List) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return target.parseDocumentAttachmentsBody(document, supportedExtensions, thisJoinPoint);
	}
}
