/*
 * Binds an Atom summary whose content is captured as one string through XmlAnyElement with
 * TeaserHandler, and returns that string with the XML declaration removed. setContent routes the
 * assignment through SanitizeHtmlAdvice.sanitizeHtml with a closure, as the other text setters in
 * this package do.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement(namespace = "http://services.rallevio.com/shared/xmlschema/documentlist/1/", name = "summary")
@XmlAccessorType(XmlAccessType.FIELD)
public class TeaserDTO {

    private static JoinPoint.StaticPart setContentPart;

    static {
        initJoinPoints();
    }

    @JsonGetter(value="content")
    public String getContent() {
        // Removes every exact occurrence of the declaration: '<?xml version="1.0"
        // encoding="UTF-8"?><p>Tax</p>' becomes '<p>Tax</p>', while a declaration with single
        // quotes or another encoding stays.
        return content.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "");
    }

    // The assignment runs inside SanitizeHtmlAdvice.
    public void setContent(String content) {
        try {
            JoinPoint point = Factory.makeJP(setContentPart, this, this, content);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order must match TeaserDTO$SetContentClosure.run: teaser, content, join
            // point.
            Object[] state = new Object[] {this, content, point};
            advice.sanitizeHtml(new TeaserDTO$SetContentClosure(state).linkClosureAndJoinPoint(69648), content);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hidden from JSON so that getContent, with its declaration stripping, is the content source;
     * JAXB fills the field directly, not through setContent.
     */
    @XmlAnyElement(TeaserHandler.class)
    @JsonIgnore
    protected String content;

    static final void setContentBody(TeaserDTO teaser, String content, JoinPoint point) {
        teaser.content = content;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TeaserDTO.java", TeaserDTO.class);
        // Only setContent is routed here, so only one static part is built.
        setContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.TeaserDTO", "java.lang.String",
                "content", "", "void"), 23);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
