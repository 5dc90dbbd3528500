/*
 * Wraps a list of citation elements under a citationlist root for JAXB binding.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "citationlist")
public class CitationListDTO {

    @XmlElement(name = "citation")
    protected List<CitationDTO> citations;

    /**
     * Creates the list lazily, so callers always get a modifiable list. With no setter, citations
     * are added through the returned list.
     */
    public List<CitationDTO> getCitations() {
        if (citations == null) {
            citations = new ArrayList<CitationDTO>();
        }
        return this.citations;
    }

}
