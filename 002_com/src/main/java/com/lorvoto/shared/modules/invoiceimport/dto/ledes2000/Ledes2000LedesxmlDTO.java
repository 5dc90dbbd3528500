/*
 * Root JAXB binding for a ledesxml document: one required firm element followed by repeated client
 * elements, bound onto lawfirm and clients in that order. As a BaseLedesFileDTO it reports the
 * LEDES 2000 file type. Its mapLedesRow is a no-op, so text rows passed to it change nothing and
 * all content comes from XML binding.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.modules.invoiceimport.dto.BaseLedesFileDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lawfirm",
    "clients"
})
@XmlRootElement(name = "ledesxml")
public class Ledes2000LedesxmlDTO extends BaseLedesFileDTO {

    @XmlElement(name = "firm", required = true)
    protected Ledes2000LawfirmDTO lawfirm;
    
    @XmlElement(name = "client", required = true)
    protected List<Ledes2000ClientDTO> clients;

    /**
     * @return the lawfirm
     */
    public Ledes2000LawfirmDTO getLawfirm() {
        return lawfirm;
    }

    /**
     * @param lawfirm the lawfirm to set
     */
    public void setLawfirm(Ledes2000LawfirmDTO lawfirm) {
        this.lawfirm = lawfirm;
    }

    /**
     * @return the clients
     */
    public List<Ledes2000ClientDTO> getClients() {
        // The list is created on first access, so callers never get null even when no client
        // element was read. With no setter, clients are added through this live list.
        if (clients == null) {
            clients = new ArrayList<>();
        }
        return clients;
    }

    @Override
    public FileType getFileType() {
        return FileType.LEDES_2K;
    }

    @Override
    public void mapLedesRow(String row) {
        /** NO-OP **/
    }
    
}
