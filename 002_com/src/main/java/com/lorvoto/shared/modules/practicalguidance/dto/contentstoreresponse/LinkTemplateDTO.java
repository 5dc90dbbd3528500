/*
 * Binds a link template element whose href is an attribute and whose request is a nested element;
 * this is the top of the request, parameters and parameter chain. setHref takes the same route as
 * the text setters of EntryDTO: a join point, then a closure over the object and value, then
 * SanitizeHtmlAdvice.sanitizeHtml. That advice decides whether setHrefBody runs.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/", name="linktemplate")
public class LinkTemplateDTO {

    /**
     * Created in the static block; setHref passes it to Factory.makeJP, so it must exist before
     * any call.
     */
    private static JoinPoint.StaticPart setHrefPart;

    static {
        initJoinPoints();
    }

    public String getHref() {
        return href;
    }

    // The assignment runs inside SanitizeHtmlAdvice.
    public void setHref(String href) {
        try {
            JoinPoint point = Factory.makeJP(setHrefPart, this, this, href);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The index order must match the casts in LinkTemplateDTO$SetHrefClosure.run:
            // template, href, join point.
            Object[] state = new Object[] {this, href, point};
            advice.sanitizeHtml(new LinkTemplateDTO$SetHrefClosure(state).linkClosureAndJoinPoint(69648), href);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An attribute on the root element, which JAXB fills directly through field access rather than
     * through setHref.
     */
    @XmlAttribute(name = "href")
    private String href;
    
    @JsonGetter(value="request")
    public RequestDTO getRequest() {
        return request;
    }

    public void setRequest(RequestDTO request) {
        this.request = request;
    }

    @XmlElement(name = "request", namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/")
    private RequestDTO request;

    /**
     * The assignment the closure performs; calling setHref here instead would route through the
     * advice again.
     */
    static final void setHrefBody(LinkTemplateDTO template, String href, JoinPoint point) {
        template.href = href;
    }

    /**
     * Builds the single static part from the signature strings of setHref.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LinkTemplateDTO.java", LinkTemplateDTO.class);
        setHrefPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHref",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.LinkTemplateDTO",
                "java.lang.String", "href", "", "void"), 21);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
