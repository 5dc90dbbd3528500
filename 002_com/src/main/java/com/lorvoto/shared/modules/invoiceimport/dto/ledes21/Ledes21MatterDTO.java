/*
 * Holds one matter record of an imported invoice as a JAXB-bound object: each field maps to a
 * named XML element, and the elements appear in a fixed order. The record holds identifiers,
 * contacts, monetary totals and child lists such as fees and expenses. Six String setters do not
 * assign directly. Each one builds an AspectJ join point, packs this object, the value and the
 * join point into a closure, and hands it to SanitizeHtmlAdvice. The field is written only when
 * that closure runs the matching static body method. The static initializer builds the join point
 * static parts those setters need, other setters assign directly, and list getters create their
 * list on first use.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access, JAXB reads and writes the fields directly, so unmarshalling fills them
 * without calling any setter or the advice the String setters route through. propOrder fixes the
 * element order on output and must name every mapped field, so adding or renaming a field needs a
 * matching change in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matter", propOrder = {
        "clientMatterId",
        "lawfirmMatterId",
        "name",
        "description",
        "poNumber",
        "accountType",
        "lawfirmManagingContact",
        "lawfirmContact",
        "clientContact",
        "billingType",
        "finalBill",
        "totalDetailFees",
        "totalDetailExpenses",
        "discountCreditFees",
        "discountCreditExpenses",
        "discountCreditTotal",
        "percentSharedFees",
        "percentSharedExpenses",
        "discountBillPercentFees",
        "discountBillPercentExpenses",
        "taxOnFees",
        "taxOnExpenses",
        "netFees",
        "netExpenses",
        "fundsApplied",
        "totalDue",
        "associatedLineItems",
        "fileItemNumber",
        "extendHeader",
        "taxSummary",
        "matterDiscountCredits",
        "timekeeperSums",
        "fees",
        "expenses"
})
public class Ledes21MatterDTO {

    // required = true marks the element as mandatory in the schema sense only; unmarshalling
    // without schema validation still leaves the field null when the element is absent.
    @XmlElement(name = "cl_matter_id", required = true)
    protected String clientMatterId;
    @XmlElement(name = "lf_matter_id", required = true)
    protected String lawfirmMatterId;
    @XmlElement(name = "matter_name", required = true)
    protected String name;
    @XmlElement(name = "matter_desc")
    protected String description;
    @XmlElement(name = "po_number")
    protected String poNumber;
    // XmlSchemaType declares the element as an xsd string in the schema, even though the field
    // holds a Ledes21AccountTypeDTO; finalBill and associatedLineItems below follow the same
    // pattern.
    @XmlElement(name = "account_type", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21AccountTypeDTO accountType;
    @XmlElement(name = "lf_managing_contact")
    protected Ledes21ContactInfoDTO lawfirmManagingContact;
    @XmlElement(name = "lf_contact")
    protected Ledes21ContactInfoDTO lawfirmContact;
    @XmlElement(name = "cl_contact")
    protected Ledes21ContactInfoDTO clientContact;
    // Optional, unlike most header elements, and stored through the advice path like the other
    // five String setters.
    @XmlElement(name = "matter_billing_type")
    protected String billingType;
    @XmlElement(name = "matter_final_bill", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21MatterFinalBillDTO finalBill;
    // The monetary totals are kept exactly as given, scale included. No code here recomputes or
    // cross-checks them: for example, netFees is not derived from totalDetailFees and the
    // discounts, and totalDue is not checked against the nets.
    @XmlElement(name = "matter_total_detail_fees", required = true)
    protected BigDecimal totalDetailFees;
    @XmlElement(name = "matter_total_detail_exp", required = true)
    protected BigDecimal totalDetailExpenses;
    @XmlElement(name = "matter_disc_credit_fees", required = true)
    protected BigDecimal discountCreditFees;
    @XmlElement(name = "matter_disc_credit_exp", required = true)
    protected BigDecimal discountCreditExpenses;
    @XmlElement(name = "matter_disc_cred_total", required = true)
    protected BigDecimal discountCreditTotal;
    @XmlElement(name = "matter_perc_shar_fees", required = true)
    protected BigDecimal percentSharedFees;
    @XmlElement(name = "matter_perc_shar_exp", required = true)
    protected BigDecimal percentSharedExpenses;
    @XmlElement(name = "matter_disc_bill_pct_fees", required = true)
    protected BigDecimal discountBillPercentFees;
    @XmlElement(name = "matter_disc_bill_pct_exp", required = true)
    protected BigDecimal discountBillPercentExpenses;
    @XmlElement(name = "matter_tax_on_fees", required = true)
    protected BigDecimal taxOnFees;
    @XmlElement(name = "matter_tax_on_exp", required = true)
    protected BigDecimal taxOnExpenses;
    @XmlElement(name = "matter_net_fees", required = true)
    protected BigDecimal netFees;
    @XmlElement(name = "matter_net_exp", required = true)
    protected BigDecimal netExpenses;
    @XmlElement(name = "matter_funds_applied", required = true)
    protected BigDecimal fundsApplied;
    @XmlElement(name = "matter_total_due", required = true)
    protected BigDecimal totalDue;
    @XmlElement(name = "associated_line_items", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21YesNoTypeDTO associatedLineItems;
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;
    // The five list fields have no setters; JAXB fills them directly, and callers add items
    // through the live list that each getter returns.
    @XmlElement(name = "tax_summary")
    protected List<Ledes21TaxSummaryDTO> taxSummary;
    @XmlElement(name = "matter_disc_cred")
    protected List<Ledes21MatterDiscountCreditDTO> matterDiscountCredits;
    @XmlElement(name = "tksum", required = true)
    protected List<Ledes21TimekeeperSumDTO> timekeeperSums;
    @XmlElement(name = "fee")
    protected List<Ledes21FeeDTO> fees;
    @XmlElement(name = "expense")
    protected List<Ledes21ExpenseDTO> expenses;

    // Returns whatever the advice path last stored or JAXB assigned directly, and null until
    // either happens.
    public String getClientMatterId() {
        return clientMatterId;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setClientMatterId(String value) {
        try {
            // The static part was built by initJoinPoints. makeJP pairs it with this object as
            // both this and target, and with value as the single argument.
            JoinPoint joinPoint = Factory.makeJP(setClientMatterIdJp, this, this, value);
            // Obtains the aspect instance whose sanitizeHtml method is called below; any failure
            // here propagates through the catch unchanged.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, joinPoint must match indexes 0, 1 and 2, which
            // SetClientMatterIdClosure.run casts back; swapping entries would throw a
            // ClassCastException when the closure runs.
            Object[] state = new Object[] {this, value, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point, so proceeding from the
            // advice reaches setClientMatterIdBody; if the advice never runs the closure, the
            // field keeps its old value. value is also passed to the advice directly.
            advice.sanitizeHtml(new Ledes21MatterDTO$SetClientMatterIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure leaves the setter with its own type,
            // checked or not, because rethrow hides it from the compiler.
            throw rethrow(thrown);
        }
    }

    public String getLawfirmMatterId() {
        return lawfirmMatterId;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setLawfirmMatterId(String value) {
        try {
            // Same sequence as setClientMatterId, using setLawfirmMatterIdJp and
            // SetLawfirmMatterIdClosure.
            JoinPoint joinPoint = Factory.makeJP(setLawfirmMatterIdJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order must again match the casts in SetLawfirmMatterIdClosure.run.
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new Ledes21MatterDTO$SetLawfirmMatterIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public String getName() {
        return name;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setName(String value) {
        try {
            // Same sequence as setClientMatterId, using setNameJp and SetNameClosure, which writes
            // name through setNameBody.
            JoinPoint joinPoint = Factory.makeJP(setNameJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new Ledes21MatterDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setDescription(String value) {
        try {
            // Same sequence as setClientMatterId, using setDescriptionJp and
            // SetDescriptionClosure.
            JoinPoint joinPoint = Factory.makeJP(setDescriptionJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new Ledes21MatterDTO$SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPoNumber() {
        return poNumber;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setPoNumber(String value) {
        try {
            // Same sequence as setClientMatterId, using setPoNumberJp and SetPoNumberClosure.
            JoinPoint joinPoint = Factory.makeJP(setPoNumberJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new Ledes21MatterDTO$SetPoNumberClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21AccountTypeDTO getAccountType() {
        return accountType;
    }

    // Non-String setters assign directly and do not pass through the advice, so null or any value
    // is stored as given.
    public void setAccountType(Ledes21AccountTypeDTO value) {
        this.accountType = value;
    }

    public Ledes21ContactInfoDTO getLawfirmManagingContact() {
        return lawfirmManagingContact;
    }

    public void setLawfirmManagingContact(Ledes21ContactInfoDTO value) {
        this.lawfirmManagingContact = value;
    }

    public Ledes21ContactInfoDTO getLawfirmContact() {
        return lawfirmContact;
    }

    public void setLawfirmContact(Ledes21ContactInfoDTO value) {
        this.lawfirmContact = value;
    }

    public Ledes21ContactInfoDTO getClientContact() {
        return clientContact;
    }

    public void setClientContact(Ledes21ContactInfoDTO value) {
        this.clientContact = value;
    }

    public String getBillingType() {
        return billingType;
    }

    /**
     * The value is stored through the HTML sanitizing advice.
     */
    public void setBillingType(String value) {
        try {
            // Same sequence as setClientMatterId, using setBillingTypeJp and
            // SetBillingTypeClosure; billingType is the one advised field that sits after the
            // contacts in propOrder.
            JoinPoint joinPoint = Factory.makeJP(setBillingTypeJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new Ledes21MatterDTO$SetBillingTypeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21MatterFinalBillDTO getFinalBill() {
        return finalBill;
    }

    public void setFinalBill(Ledes21MatterFinalBillDTO value) {
        this.finalBill = value;
    }

    public BigDecimal getTotalDetailFees() {
        return totalDetailFees;
    }

    // Stores the BigDecimal as given; null is accepted, even though the element is marked
    // required.
    public void setTotalDetailFees(BigDecimal value) {
        this.totalDetailFees = value;
    }

    public BigDecimal getTotalDetailExpenses() {
        return totalDetailExpenses;
    }

    public void setTotalDetailExpenses(BigDecimal value) {
        this.totalDetailExpenses = value;
    }

    public BigDecimal getDiscountCreditFees() {
        return discountCreditFees;
    }

    public void setDiscountCreditFees(BigDecimal value) {
        this.discountCreditFees = value;
    }

    public BigDecimal getDiscountCreditExpenses() {
        return discountCreditExpenses;
    }

    public void setDiscountCreditExpenses(BigDecimal value) {
        this.discountCreditExpenses = value;
    }

    public BigDecimal getDiscountCreditTotal() {
        return discountCreditTotal;
    }

    public void setDiscountCreditTotal(BigDecimal value) {
        this.discountCreditTotal = value;
    }

    public BigDecimal getPercentSharedFees() {
        return percentSharedFees;
    }

    public void setPercentSharedFees(BigDecimal value) {
        this.percentSharedFees = value;
    }

    public BigDecimal getPercentSharedExpenses() {
        return percentSharedExpenses;
    }

    public void setPercentSharedExpenses(BigDecimal value) {
        this.percentSharedExpenses = value;
    }

    public BigDecimal getDiscountBillPercentFees() {
        return discountBillPercentFees;
    }

    public void setDiscountBillPercentFees(BigDecimal value) {
        this.discountBillPercentFees = value;
    }

    public BigDecimal getDiscountBillPercentExpenses() {
        return discountBillPercentExpenses;
    }

    public void setDiscountBillPercentExpenses(BigDecimal value) {
        this.discountBillPercentExpenses = value;
    }

    public BigDecimal getTaxOnFees() {
        return taxOnFees;
    }

    public void setTaxOnFees(BigDecimal value) {
        this.taxOnFees = value;
    }

    public BigDecimal getTaxOnExpenses() {
        return taxOnExpenses;
    }

    public void setTaxOnExpenses(BigDecimal value) {
        this.taxOnExpenses = value;
    }

    public BigDecimal getNetFees() {
        return netFees;
    }

    public void setNetFees(BigDecimal value) {
        this.netFees = value;
    }

    public BigDecimal getNetExpenses() {
        return netExpenses;
    }

    public void setNetExpenses(BigDecimal value) {
        this.netExpenses = value;
    }

    public BigDecimal getFundsApplied() {
        return fundsApplied;
    }

    public void setFundsApplied(BigDecimal value) {
        this.fundsApplied = value;
    }

    public BigDecimal getTotalDue() {
        return totalDue;
    }

    public void setTotalDue(BigDecimal value) {
        this.totalDue = value;
    }

    public Ledes21YesNoTypeDTO getAssociatedLineItems() {
        return associatedLineItems;
    }

    public void setAssociatedLineItems(Ledes21YesNoTypeDTO value) {
        this.associatedLineItems = value;
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    // nonNegativeInteger is a schema type only; this setter accepts any BigInteger, including
    // negative values and null, without checking.
    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    public Ledes21ExtendHeaderDTO getExtendHeader() {
        return extendHeader;
    }

    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    // Creates an empty ArrayList on first call, so callers never get null. The returned list is
    // the stored one: adding to it changes this matter, and a second call returns the same list.
    public List<Ledes21TaxSummaryDTO> getTaxSummary() {
        if (taxSummary == null) {
            taxSummary = new ArrayList<Ledes21TaxSummaryDTO>();
        }
        return this.taxSummary;
    }

    // Same lazy creation as getTaxSummary; an absent matter_disc_cred element yields an empty
    // list, not null.
    public List<Ledes21MatterDiscountCreditDTO> getMatterDiscountCredits() {
        if (matterDiscountCredits == null) {
            matterDiscountCredits = new ArrayList<Ledes21MatterDiscountCreditDTO>();
        }
        return this.matterDiscountCredits;
    }

    // timekeeperSums is required in the schema, yet a missing tksum element still yields an empty
    // list here rather than an error.
    public List<Ledes21TimekeeperSumDTO> getTimekeeperSums() {
        if (timekeeperSums == null) {
            timekeeperSums = new ArrayList<Ledes21TimekeeperSumDTO>();
        }
        return this.timekeeperSums;
    }

    // Same lazy creation; the list order is the order JAXB read the fee elements or the order
    // callers added them.
    public List<Ledes21FeeDTO> getFees() {
        if (fees == null) {
            fees = new ArrayList<Ledes21FeeDTO>();
        }
        return this.fees;
    }

    // Same lazy creation as the other list getters; items added here are written out after the
    // fees because of propOrder.
    public List<Ledes21ExpenseDTO> getExpenses() {
        if (expenses == null) {
            expenses = new ArrayList<Ledes21ExpenseDTO>();
        }
        return this.expenses;
    }

    /*

    AspectJ

    */
    static final void setClientMatterIdBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // In the shown code it is called only from SetClientMatterIdClosure.run. It is
        // package-private so the closure class in the same package can reach it, and static so the
        // target arrives as self. joinPoint matches the closure's state layout but is not used.
        self.clientMatterId = value;
    }

    static final void setLawfirmMatterIdBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // Reached only through SetLawfirmMatterIdClosure; making it private would cut off the
        // closure.
        self.lawfirmMatterId = value;
    }

    static final void setNameBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // Reached only through SetNameClosure; stores the value without further checks.
        self.name = value;
    }

    static final void setDescriptionBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // Reached only through SetDescriptionClosure; null is stored as given.
        self.description = value;
    }

    static final void setPoNumberBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // Reached only through SetPoNumberClosure; null is stored as given.
        self.poNumber = value;
    }

    static final void setBillingTypeBody(Ledes21MatterDTO self, String value, JoinPoint joinPoint) {
        // Reached only through SetBillingTypeClosure; null is stored as given.
        self.billingType = value;
    }

    static {
        // Runs when the class initializes, before any constructor or setter. The advised setters
        // depend on this, because makeJP needs the static parts it builds.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The file name and class passed here go into the source location that each join point
        // built from this factory reports.
        Factory factory = new Factory("Ledes21MatterDTO.java", Ledes21MatterDTO.class);
        // Each signature spells out the setter name, declaring class, parameter type, parameter
        // name and void return as plain strings. The compiler does not check them, so renaming a
        // setter or its parameter, or moving the class, needs these strings changed as well.
        setClientMatterIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClientMatterId", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 206);
        setLawfirmMatterIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLawfirmMatterId", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 230);
        setNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 254);
        setDescriptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 278);
        setPoNumberJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPoNumber", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 302);
        setBillingTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBillingType", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDTO", "java.lang.String", "value", "", "void"), 422);
    }

    // Rethrows any throwable unchecked, keeping its original type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same object is thrown. At call sites T is
        // inferred as RuntimeException, so callers need no throws clause. The RuntimeException
        // return is never produced; it only lets callers write throw rethrow(...), so the compiler
        // sees that their method ends there.
        throw (T) thrown;
    }

    // These fields are declared after the static block and have no initializers, so the values
    // initJoinPoints sets survive. Adding = null here would run after the block and clear them,
    // and each setter's makeJP would then receive null.
    private static JoinPoint.StaticPart setClientMatterIdJp;
    private static JoinPoint.StaticPart setLawfirmMatterIdJp;
    private static JoinPoint.StaticPart setNameJp;
    private static JoinPoint.StaticPart setDescriptionJp;
    private static JoinPoint.StaticPart setPoNumberJp;
    private static JoinPoint.StaticPart setBillingTypeJp;
}
