package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "documents")
public class DocumentsDTO {

    /**
     * Each document child element becomes one entry, kept in document order.
     */
    @XmlElement(name = "document")
    protected List<DocumentDTO> documentList;

    /**
     * Gets the value of the documentList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentDTO }
     *
     *
     */
    public List<DocumentDTO> getDocumentList() {
        // The list is created on first access, so the getter never returns null, even when no
        // document elements were read.
        if (documentList == null) {
            documentList = new ArrayList<DocumentDTO>();
        }
        return this.documentList;
    }

}
