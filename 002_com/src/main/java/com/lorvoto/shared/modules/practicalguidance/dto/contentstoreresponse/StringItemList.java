/*
 * Binds a list of string-item child elements; EntryDTO uses it for jurisdictions, and
 * EntryDTO.getJurisdictions returns this list directly.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class StringItemList {


    @JsonGetter(value="stringItem")
    public List<String> getStringItem() {
        return stringItem;
    }

    public void setStringItem(List<String> item) {
        this.stringItem = item;
    }

    /**
     * With JsonIgnore on the field and JsonGetter on getStringItem, the getter is the JSON source,
     * under the name stringItem.
     */
    @XmlElement(name = "string-item", namespace = "http://services.rallevio.com/shared/xmlschema/documentlist/1/")
    @JsonIgnore
    protected List<String> stringItem;
}
