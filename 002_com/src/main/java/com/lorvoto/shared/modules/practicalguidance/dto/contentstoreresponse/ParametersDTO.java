/*
 * Holds the repeated parameter elements of a request as a list of ParameterDTO, one entry per
 * element in document order. The accessors store and return that same list reference, without
 * copying it.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/", name="parameters")
public class ParametersDTO {


    public List<ParameterDTO> getParameter() {
        return parameter;
    }

    public void setParameter(List<ParameterDTO> parameter) {
        this.parameter = parameter;
    }

    /**
     * Public as well as bound by field access, so callers can replace the list without going
     * through setParameter.
     */
    @XmlElement(name = "parameter", namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/")
    public List<ParameterDTO> parameter;
}
