/*
 * Wraps the single parameters element of a request, linking LinkTemplateDTO.getRequest to the
 * ParametersDTO list of parameter entries; both accessors assign and return the field as it is.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/", name="request")
public class RequestDTO {


    public ParametersDTO getParameters() {
        return parameters;
    }

    public void setParameters(ParametersDTO parameters) {
        this.parameters = parameters;
    }

    @XmlElement(name = "parameters", namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/")
    private ParametersDTO parameters;
}
