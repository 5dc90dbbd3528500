package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.DomHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Keeps a teaser's summary element as text: on unmarshalling the element is written out and its
 * inner markup (everything between the start and the end tag) becomes TeaserDTO's content; on
 * marshalling that text is read back as the element's body.
 */
public class TeaserHandler implements DomHandler<String, StreamResult> {

    private static final String START_TAG = "<summary>";
    private static final String END_TAG = "</summary>";

    @Override
    public StreamResult createUnmarshaller(ValidationEventHandler errorHandler) {
        return new StreamResult(new StringWriter());
    }

    @Override
    public String getElement(StreamResult rt) {
        String xml = rt.getWriter().toString();
        int start = xml.indexOf('>', xml.indexOf("<summary") + 1) + 1;
        int end = xml.lastIndexOf("</");
        // An empty element (<summary/>) has no end tag and gives an empty text.
        return start > 0 && end >= start ? xml.substring(start, end) : "";
    }

    @Override
    public Source marshal(String content, ValidationEventHandler errorHandler) {
        return new StreamSource(new StringReader(START_TAG + content + END_TAG));
    }
}
