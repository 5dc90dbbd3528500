/*
 * Binds a list of FinancialAccountMsg elements for JAXB using the same lazy-list pattern as the
 * other list wrappers here: the getter creates the list on demand, isSet tests for content, and
 * unset drops the list.
 */
package com.rallevio.services.xmlschema.financialacct._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfFinancialAccountBO", propOrder = {
    "financialAccountMsgs"
})
public class ListOfFinancialAccountBO
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "FinancialAccountMsg", required = true)
    protected List<FinancialAccountMsg> financialAccountMsgs;

    // Callers fill this returned list in place, since no setter exists; what they add is what gets
    // marshalled.
    public List<FinancialAccountMsg> getFinancialAccountMsgs() {
        if (financialAccountMsgs == null) {
            financialAccountMsgs = new ArrayList<FinancialAccountMsg>();
        }
        return this.financialAccountMsgs;
    }

    public boolean isSetFinancialAccountMsgs() {
        return ((this.financialAccountMsgs!= null)&&(!this.financialAccountMsgs.isEmpty()));
    }

    // After this call, the next getter call starts a fresh empty list instead of returning the old
    // one.
    public void unsetFinancialAccountMsgs() {
        this.financialAccountMsgs = null;
    }

}
