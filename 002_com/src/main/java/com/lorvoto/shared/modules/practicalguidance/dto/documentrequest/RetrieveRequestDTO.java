package com.lorvoto.shared.modules.practicalguidance.dto.documentrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Body of the document retrieval call: which resource to fetch, from which domain, with which
 * method and media type. All four travel as attributes of the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "documentrequest")
public class RetrieveRequestDTO {

    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "domain")
    protected String domain;
    @XmlAttribute(name = "method")
    protected String method;
    @XmlAttribute(name = "resource")
    protected String resource;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
