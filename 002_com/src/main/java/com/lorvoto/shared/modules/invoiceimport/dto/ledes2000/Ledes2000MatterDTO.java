/*
 * Holds one matter element of a LEDES 2000 invoice for JAXB, which, with field access, binds the
 * annotated fields directly. Every scalar value is kept as an unparsed string, and the fee and
 * expense lines, timekeeper summaries and extended headers are held in lists. Each string setter
 * sends its assignment through SanitizeHtmlAdvice: it packs the instance, the value and a join
 * point built from a per-setter static part into a closure, links the two, and passes them with
 * the value to sanitizeHtml. A setter writes its field only when the closure's run calls the
 * matching static Body method. The static parts are created once, in the static initializer,
 * before any setter can use them.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// JAXB binding of a LEDES 2000 matter element. List fields stay null until their getter is first called.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", propOrder={
       "id", "lawfirmMatterId", "matterName", "description", "lawfirmManagingContactLastName", "lawfirmManagingContactFirstName", "lawfirmContactId",
    "lawfirmContactPhone", "lawfirmContactEmail", "clMatterVar1", "clMatterVar2", "contactLastName", "contactFirstName", "contactId", "contactPhone",
    "contactEmail", "eftAgreementNumber", "billingType", "finalBill", "totalDetailFees"
    , "totalDetailExpenses", "taxOnFees", "taxOnExpenses", "adjustmentOnFees", "adjustmentOnExpenses", "percentShareFees",
    "percentShareExpenses", "netFees", "netExpenses", "totalDue", "extendHeader", "timekeeperSum", "feeOrExpense"
    })
@XmlRootElement(name="matter")
public class Ledes2000MatterDTO {
  // Bound to cl_matter_id, which may be absent and then leaves the field null; lf_matter_id below
  // is a separate field, not a copy. Any new bound field must also be named in propOrder, which
  // fixes the element order written on output.
  @XmlElement(name="cl_matter_id", required=false)
  protected String id;
  // lf_matter_id is marked required, but that flag only shapes schema output; unmarshalling
  // without a schema still leaves the field null when the element is missing.
  @XmlElement(name="lf_matter_id", required=true)
  protected String lawfirmMatterId;
  @XmlElement(name="matter_name", required=true)
  protected String matterName;
  @XmlElement(name="matter_desc", required=false)
  protected String description;
  @XmlElement(name="lf_managing_contact_lname", required=true)
  protected String lawfirmManagingContactLastName;
  @XmlElement(name="lf_managing_contact_fname", required=true)
  protected String lawfirmManagingContactFirstName;
  @XmlElement(name="lf_contact_id", required=false)
  protected String lawfirmContactId;
  @XmlElement(name="lf_contact_phone", required=false)
  protected String lawfirmContactPhone;
  @XmlElement(name="lf_contact_email", required=false)
  protected String lawfirmContactEmail;
  @XmlElement(name="cl_matter_var_1", required=false)
  protected String clMatterVar1;
  @XmlElement(name="cl_matter_var_2", required=false)
  protected String clMatterVar2;
  @XmlElement(name="cl_contact_lname", required=true)
  protected String contactLastName;
  @XmlElement(name="cl_contact_fname", required=true)
  protected String contactFirstName;
  @XmlElement(name="cl_contact_id", required=false)
  protected String contactId;
  @XmlElement(name="cl_contact_phone", required=false)
  protected String contactPhone;
  @XmlElement(name="cl_contact_email", required=false)
  protected String contactEmail;
  @XmlElement(name="eft_agreement_number", required=false)
  protected String eftAgreementNumber;
  @XmlElement(name="matter_billing_type", required=false)
  protected String billingType;
  // matter_final_bill is kept as raw text; this class reads meaning into none of its strings, so
  // that is left to the code that consumes them.
  @XmlElement(name="matter_final_bill", required=true)
  protected String finalBill;
  // From here to totalDue every amount is an unparsed String. This class does no arithmetic or
  // format checking, so a malformed figure is stored unchanged and the totals are not compared
  // with the fee and expense lines.
  @XmlElement(name="matter_total_detail_fees", required=true)
  protected String totalDetailFees;
  @XmlElement(name="matter_total_detail_exp", required=true)
  protected String totalDetailExpenses;
  @XmlElement(name="matter_tax_on_fees", required=true)
  protected String taxOnFees;
  @XmlElement(name="matter_tax_on_exp", required=true)
  protected String taxOnExpenses;
  @XmlElement(name="matter_adj_on_fees", required=true)
  protected String adjustmentOnFees;
  @XmlElement(name="matter_adj_on_exp", required=true)
  protected String adjustmentOnExpenses;
  // Within the totals block, only the two percent-share elements are optional; when absent, their
  // fields stay null.
  @XmlElement(name="matter_perc_shar_fees", required=false)
  protected String percentShareFees;
  @XmlElement(name="matter_perc_shar_exp", required=false)
  protected String percentShareExpenses;
  @XmlElement(name="matter_net_fees", required=true)
  protected String netFees;
  @XmlElement(name="matter_net_exp", required=true)
  protected String netExpenses;
  @XmlElement(name="matter_total_due", required=true)
  protected String totalDue;
  // Each extend_header child becomes one list entry in document order; a null or empty list writes
  // no element on output.
  @XmlElement(name="extend_header", required=false)
  protected List<Ledes2000ExtendHeaderDTO> extendHeader;
  // One tksum element is written per list entry; the list alone decides how many, and nothing
  // checks them against the fee lines.
  @XmlElement(name="tksum", required=true)
  protected List<Ledes2000TimekeeperSumDTO> timekeeperSum;
  // Fee and expense elements are kept together in one list, in document order.
  @XmlElements({
      // On output, each item's runtime class picks the element name: fee for Ledes2000FeeDTO and
      // expense for Ledes2000ExpenseDTO. Readers must use instanceof to tell the two apart.
      @XmlElement(name="fee",type=Ledes2000FeeDTO.class, required=true),
      @XmlElement(name="expense",type=Ledes2000ExpenseDTO.class, required=true)
      })
    protected java.util.List<Object> feeOrExpense;

  // Static join point parts, one per string setter. All are assigned by initJoinPoints during
  // class initialization and are afterwards only read, each by its own setter, as the template
  // that Factory.makeJP fills with the instance and value on each call.
  private static JoinPoint.StaticPart setIdJoinPoint;
  private static JoinPoint.StaticPart setLawfirmMatterIdJoinPoint;
  private static JoinPoint.StaticPart setMatterNameJoinPoint;
  private static JoinPoint.StaticPart setDescriptionJoinPoint;
  private static JoinPoint.StaticPart setLawfirmManagingContactLastNameJoinPoint;
  private static JoinPoint.StaticPart setLawfirmManagingContactFirstNameJoinPoint;
  private static JoinPoint.StaticPart setLawfirmContactIdJoinPoint;
  private static JoinPoint.StaticPart setLawfirmContactPhoneJoinPoint;
  private static JoinPoint.StaticPart setLawfirmContactEmailJoinPoint;
  private static JoinPoint.StaticPart setClMatterVar1JoinPoint;
  private static JoinPoint.StaticPart setClMatterVar2JoinPoint;
  private static JoinPoint.StaticPart setContactLastNameJoinPoint;
  private static JoinPoint.StaticPart setContactFirstNameJoinPoint;
  private static JoinPoint.StaticPart setContactIdJoinPoint;
  private static JoinPoint.StaticPart setContactPhoneJoinPoint;
  private static JoinPoint.StaticPart setContactEmailJoinPoint;
  private static JoinPoint.StaticPart setEftAgreementNumberJoinPoint;
  private static JoinPoint.StaticPart setBillingTypeJoinPoint;
  private static JoinPoint.StaticPart setFinalBillJoinPoint;
  private static JoinPoint.StaticPart setTotalDetailFeesJoinPoint;
  private static JoinPoint.StaticPart setTotalDetailExpensesJoinPoint;
  private static JoinPoint.StaticPart setTaxOnFeesJoinPoint;
  private static JoinPoint.StaticPart setTaxOnExpensesJoinPoint;
  private static JoinPoint.StaticPart setAdjustmentOnFeesJoinPoint;
  private static JoinPoint.StaticPart setAdjustmentOnExpensesJoinPoint;
  private static JoinPoint.StaticPart setPercentShareFeesJoinPoint;
  private static JoinPoint.StaticPart setPercentShareExpensesJoinPoint;
  private static JoinPoint.StaticPart setNetFeesJoinPoint;
  private static JoinPoint.StaticPart setNetExpensesJoinPoint;
  // The list fields have no static part because they have no setters; they are filled through
  // their getters.
  private static JoinPoint.StaticPart setTotalDueJoinPoint;
  
  public String getId() {
    // Returns whatever was stored last, either by JAXB field binding or through setId; nothing is
    // sanitized on read.
    return this.id;
  }
  
  // Each setter hands its assignment to the HTML-sanitizing around advice as a closure;
  // the join point is created here by the caller.
  public void setId(String value) {
      // Any Throwable from the advice, or from the store it proceeds to, is caught here only to
      // pass it on untouched through rethrow.
      try {
          // The state array order is fixed: run reads the target from slot 0 and the value from
          // slot 1, and linkClosureAndJoinPoint takes the join point from the last slot, attaches
          // this closure to it and returns it as the ProceedingJoinPoint the advice receives. The
          // value also goes to the advice as its own argument.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetIdClosure(new Object[]{
                  this,value,Factory.makeJP(setIdJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          // Writing throw before the call lets the method end here for the compiler, even though
          // rethrow never returns normally.
          throw rethrow(thrown);
      }
  }
  public String getLawfirmMatterId() {
    return this.lawfirmMatterId;
  }
  public void setLawfirmMatterId(String value) {
      try {
          // This follows the same path as setId: a fresh closure and join point are built on every
          // call, even when the value is unchanged.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmMatterIdClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmMatterIdJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getMatterName() {
    return this.matterName;
  }
  public void setMatterName(String value) {
      try {
          // matterName is written only if the closure's run is invoked; if the advice throws
          // first, the old name stays.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetMatterNameClosure(new Object[]{
                  this,value,Factory.makeJP(setMatterNameJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getDescription() {
    return this.description;
  }
  public void setDescription(String value) {
      try {
          // A null description is handed to the advice as is; this setter adds no null check of
          // its own.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetDescriptionClosure(new Object[]{
                  this,value,Factory.makeJP(setDescriptionJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getLawfirmManagingContactLastName() {
    return this.lawfirmManagingContactLastName;
  }
  public void setLawfirmManagingContactLastName(String value) {
      try {
          // The join point comes from setLawfirmManagingContactLastNameJoinPoint, so it describes
          // this setter rather than a shared one.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmManagingContactLastNameClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmManagingContactLastNameJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getLawfirmManagingContactFirstName() {
    return this.lawfirmManagingContactFirstName;
  }
  public void setLawfirmManagingContactFirstName(String value) {
      try {
          // The value travels both in the closure state and as the advice argument, so both carry
          // the same reference for this call.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmManagingContactFirstNameClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmManagingContactFirstNameJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getLawfirmContactId() {
    return this.lawfirmContactId;
  }
  public void setLawfirmContactId(String value) {
      try {
          // Exceptions raised by the advice or by the store reach the caller unchanged through the
          // catch below.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmContactIdClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmContactIdJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getLawfirmContactPhone() {
    return this.lawfirmContactPhone;
  }
  public void setLawfirmContactPhone(String value) {
      try {
          // The closure captures this instance, so the store lands on the object the setter was
          // called on.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmContactPhoneClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmContactPhoneJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getLawfirmContactEmail() {
    return this.lawfirmContactEmail;
  }
  public void setLawfirmContactEmail(String value) {
      try {
          // As with every string setter here, the field is not touched directly;
          // setLawfirmContactEmailBody performs the store when run is called.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetLawfirmContactEmailClosure(new Object[]{
                  this,value,Factory.makeJP(setLawfirmContactEmailJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getClMatterVar1() {
    return this.clMatterVar1;
  }
  public void setClMatterVar1(String value) {
      try {
          // The makeJP arguments pass this as both the executing object and the target, plus the
          // value as the single argument.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetClMatterVar1Closure(new Object[]{
                  this,value,Factory.makeJP(setClMatterVar1JoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getClMatterVar2() {
    return this.clMatterVar2;
  }
  public void setClMatterVar2(String value) {
      try {
          // If the advice never proceeds, clMatterVar2 keeps whatever JAXB or an earlier call
          // stored.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetClMatterVar2Closure(new Object[]{
                  this,value,Factory.makeJP(setClMatterVar2JoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getContactLastName() {
    return this.contactLastName;
  }
  public void setContactLastName(String value) {
      try {
          // The state slot order of target, value and join point must match what
          // SetContactLastNameClosure.run casts.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetContactLastNameClosure(new Object[]{
                  this,value,Factory.makeJP(setContactLastNameJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getContactFirstName() {
    return this.contactFirstName;
  }
  public void setContactFirstName(String value) {
      try {
          // A new join point per call carries this call's value, while the static part it is built
          // from is shared by all instances.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetContactFirstNameClosure(new Object[]{
                  this,value,Factory.makeJP(setContactFirstNameJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getContactId() {
    return this.contactId;
  }
  public void setContactId(String value) {
      try {
          // A null value reaches the advice unchanged; whether null is then stored depends on the
          // advice proceeding.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetContactIdClosure(new Object[]{
                  this,value,Factory.makeJP(setContactIdJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getContactPhone() {
    return this.contactPhone;
  }
  public void setContactPhone(String value) {
      try {
          // The value given to sanitizeHtml is the same reference placed in the closure state, and
          // run stores the one from the state.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetContactPhoneClosure(new Object[]{
                  this,value,Factory.makeJP(setContactPhoneJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getContactEmail() {
    return this.contactEmail;
  }
  public void setContactEmail(String value) {
      try {
          // No format check happens here; the email string is passed on exactly as received.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetContactEmailClosure(new Object[]{
                  this,value,Factory.makeJP(setContactEmailJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getEftAgreementNumber() {
    return this.eftAgreementNumber;
  }
  public void setEftAgreementNumber(String value) {
      try {
          // This uses setEftAgreementNumberJoinPoint, which initJoinPoints has set before any
          // instance can call this method.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetEftAgreementNumberClosure(new Object[]{
                  this,value,Factory.makeJP(setEftAgreementNumberJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getBillingType() {
    return this.billingType;
  }
  public void setBillingType(String value) {
      try {
          // Optional fields follow the same advice path as required ones; nothing here treats
          // billingType differently.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetBillingTypeClosure(new Object[]{
                  this,value,Factory.makeJP(setBillingTypeJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getFinalBill() {
    return this.finalBill;
  }
  public void setFinalBill(String value) {
      try {
          // The catch covers the closure's store as well, since the store runs inside sanitizeHtml
          // when the advice proceeds.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetFinalBillClosure(new Object[]{
                  this,value,Factory.makeJP(setFinalBillJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getTotalDetailFees() {
    return this.totalDetailFees;
  }
  public void setTotalDetailFees(String value) {
      try {
          // Amounts go through the HTML advice as plain strings; nothing parses them before or
          // after.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetTotalDetailFeesClosure(new Object[]{
                  this,value,Factory.makeJP(setTotalDetailFeesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getTotalDetailExpenses() {
    return this.totalDetailExpenses;
  }
  public void setTotalDetailExpenses(String value) {
      try {
          // Each call allocates a closure, a state array and a join point, so bulk updates pay
          // that cost per field.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetTotalDetailExpensesClosure(new Object[]{
                  this,value,Factory.makeJP(setTotalDetailExpensesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getTaxOnFees() {
    return this.taxOnFees;
  }
  public void setTaxOnFees(String value) {
      try {
          // The linked ProceedingJoinPoint is what lets the advice run the store; without
          // linkClosureAndJoinPoint, it would have no closure to run.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetTaxOnFeesClosure(new Object[]{
                  this,value,Factory.makeJP(setTaxOnFeesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getTaxOnExpenses() {
    return this.taxOnExpenses;
  }
  public void setTaxOnExpenses(String value) {
      try {
          // taxOnExpenses keeps its previous value whenever the advice returns or throws without
          // proceeding.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetTaxOnExpensesClosure(new Object[]{
                  this,value,Factory.makeJP(setTaxOnExpensesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getAdjustmentOnFees() {
    return this.adjustmentOnFees;
  }
  public void setAdjustmentOnFees(String value) {
      try {
          // The closure is a separate top-level class, which is why the Body method it calls is
          // static and not private.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetAdjustmentOnFeesClosure(new Object[]{
                  this,value,Factory.makeJP(setAdjustmentOnFeesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getAdjustmentOnExpenses() {
    return this.adjustmentOnExpenses;
  }
  public void setAdjustmentOnExpenses(String value) {
      try {
          // The result of sanitizeHtml is discarded; any effect on the field comes only through
          // the closure.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetAdjustmentOnExpensesClosure(new Object[]{
                  this,value,Factory.makeJP(setAdjustmentOnExpensesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getPercentShareFees() {
    return this.percentShareFees;
  }
  public void setPercentShareFees(String value) {
      try {
          // An absent percent-share element means JAXB never sets the field; calling this with
          // null routes null through the advice.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetPercentShareFeesClosure(new Object[]{
                  this,value,Factory.makeJP(setPercentShareFeesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getPercentShareExpenses() {
    return this.percentShareExpenses;
  }
  public void setPercentShareExpenses(String value) {
      try {
          // The join point's argument is the same value placed in state slot 1, so the advice sees
          // what run would store.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetPercentShareExpensesClosure(new Object[]{
                  this,value,Factory.makeJP(setPercentShareExpensesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getNetFees() {
    return this.netFees;
  }
  public void setNetFees(String value) {
      try {
          // setNetFeesJoinPoint supplies the static signature, and the per-call join point adds
          // this instance and the value.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetNetFeesClosure(new Object[]{
                  this,value,Factory.makeJP(setNetFeesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getNetExpenses() {
    return this.netExpenses;
  }
  public void setNetExpenses(String value) {
      try {
          // Exceptions are rethrown unwrapped, so callers see the advice's own exception type,
          // checked or not.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetNetExpensesClosure(new Object[]{
                  this,value,Factory.makeJP(setNetExpensesJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public String getTotalDue() {
    return this.totalDue;
  }
  public void setTotalDue(String value) {
      try {
          // totalDue is stored through setTotalDueBody once run is called; the value returned by
          // the advice plays no part.
          SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                  new SetTotalDueClosure(new Object[]{
                  this,value,Factory.makeJP(setTotalDueJoinPoint, this,this,value)
                 }).linkClosureAndJoinPoint(69648),value);
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
    // A list is created on the first call and kept, so later calls return that same instance.
    if ( this.extendHeader == null ) {
      this.extendHeader = new ArrayList<Ledes2000ExtendHeaderDTO>();
    }
    // The live list is returned rather than a copy; since there is no setter, callers fill extend
    // headers by adding to it.
    return this.extendHeader;
  }
  public List<Ledes2000TimekeeperSumDTO> getTimekeeperSum() {
    if ( this.timekeeperSum == null ) {
      this.timekeeperSum = new ArrayList<Ledes2000TimekeeperSumDTO>();
    }
    // Returns the live tksum list; changes made through it are what marshalling writes.
    return this.timekeeperSum;
  }
  public List<java.lang.Object> getFeeOrExpense() {
    // The list accepts any Object, but the XmlElements mapping knows only Ledes2000FeeDTO and
    // Ledes2000ExpenseDTO, so only those two belong in it.
    if ( this.feeOrExpense == null ) {
      this.feeOrExpense = new ArrayList<java.lang.Object>();
    }
    // Item order is document order on reading and output order on writing, with fees and expenses
    // interleaved as stored.
    return this.feeOrExpense;
  }
  
  /*** AspectJ Weaving ***/
  
  static final void setIdBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The method is static and takes the target explicitly, so SetIdClosure.run can store into
      // the instance it captured.
      target.id = value;
  }
  
  static final void setLawfirmMatterIdBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Reached from SetLawfirmMatterIdClosure.run with the target and value that the setter
      // captured.
      target.lawfirmMatterId = value;
  }
  
  static final void setMatterNameBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // A plain assignment with no checks of its own; a null value is stored as null.
      target.matterName = value;
  }
  
  static final void setDescriptionBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Stores into the target argument, not this, since the method is static.
      target.description = value;
  }
  
  static final void setLawfirmManagingContactLastNameBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Invoked by SetLawfirmManagingContactLastNameClosure.run; the parameter list mirrors the
      // state slot layout.
      target.lawfirmManagingContactLastName = value;
  }
  
  static final void setLawfirmManagingContactFirstNameBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Assigns whatever value the closure captured, including null.
      target.lawfirmManagingContactFirstName = value;
  }
  
  static final void setLawfirmContactIdBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called by SetLawfirmContactIdClosure.run after the advice proceeds.
      target.lawfirmContactId = value;
  }
  
  static final void setLawfirmContactPhoneBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Overwrites any earlier lawfirmContactPhone without comparing values.
      target.lawfirmContactPhone = value;
  }
  
  static final void setLawfirmContactEmailBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // This is the target of SetLawfirmContactEmailClosure.run, so renaming this method requires
      // changing that closure too.
      target.lawfirmContactEmail = value;
  }
  
  static final void setClMatterVar1Body(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The store step for setClMatterVar1; it is static so the closure can call it with its
      // captured target.
      target.clMatterVar1 = value;
  }
  
  static final void setClMatterVar2Body(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Writes clMatterVar2 on the captured target; the closure supplies all three arguments from
      // its state.
      target.clMatterVar2 = value;
  }
  
  static final void setContactLastNameBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called from SetContactLastNameClosure.run with state slots 0, 1 and 2, in that order.
      target.contactLastName = value;
  }
  
  static final void setContactFirstNameBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Assigns contactFirstName the value captured when setContactFirstName built the closure.
      target.contactFirstName = value;
  }
  
  static final void setContactIdBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The store step for setContactId, reached when the advice proceeds through its join point.
      target.contactId = value;
  }
  
  static final void setContactPhoneBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Stores contactPhone as given; the string is not trimmed or validated.
      target.contactPhone = value;
  }
  
  static final void setContactEmailBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called by SetContactEmailClosure.run; a later setContactEmail call overwrites this value.
      target.contactEmail = value;
  }
  
  static final void setEftAgreementNumberBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Writes eftAgreementNumber on the target passed in, which is the instance the setter was
      // called on.
      target.eftAgreementNumber = value;
  }
  
  static final void setBillingTypeBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The store step behind setBillingType; null is stored like any other value.
      target.billingType = value;
  }
  
  static final void setFinalBillBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Assigns finalBill as a string; no conversion happens at this point.
      target.finalBill = value;
  }
  
  static final void setTotalDetailFeesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Stores the fee total text unchanged, with no numeric parsing.
      target.totalDetailFees = value;
  }
  
  static final void setTotalDetailExpensesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called from SetTotalDetailExpensesClosure.run; keeps the expense total as given.
      target.totalDetailExpenses = value;
  }
  
  static final void setTaxOnFeesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The store step for setTaxOnFees; its parameter types must match the closure's casts of
      // slots 0 to 2.
      target.taxOnFees = value;
  }
  
  static final void setTaxOnExpensesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Writes taxOnExpenses on the captured target when its closure runs.
      target.taxOnExpenses = value;
  }
  
  static final void setAdjustmentOnFeesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Assigns adjustmentOnFees; the sign and format of the amount are left as received.
      target.adjustmentOnFees = value;
  }
  
  static final void setAdjustmentOnExpensesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called by SetAdjustmentOnExpensesClosure.run with the setter's captured state.
      target.adjustmentOnExpenses = value;
  }
  
  static final void setPercentShareFeesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Stores percentShareFees, which may be null for the optional element.
      target.percentShareFees = value;
  }
  
  static final void setPercentShareExpensesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // The store step behind setPercentShareExpenses; it overwrites any earlier value.
      target.percentShareExpenses = value;
  }
  
  static final void setNetFeesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Writes netFees on the target; no relation to the other totals is checked.
      target.netFees = value;
  }
  
  static final void setNetExpensesBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Called from SetNetExpensesClosure.run after the advice proceeds.
      target.netExpenses = value;
  }
  
  static final void setTotalDueBody(Ledes2000MatterDTO target, String value, JoinPoint joinPoint) {
      // Sets totalDue to the string captured by setTotalDue, with no check against netFees or
      // netExpenses.
      target.totalDue = value;
  }
  
  static {
          // Runs once during class initialization, before any instance can exist, so each setter
          // finds its static part already assigned when it calls Factory.makeJP.
          initJoinPoints();
      }
  
  // Assigns all thirty static parts. Each is a method-execution part whose string signature names
  // the setter, this class, a single String parameter called value and a void return, and it is
  // the part that the same setter later hands to Factory.makeJP.
  private static void initJoinPoints() {
      // The factory ties every part it makes to this class and the given source file name, which
      // the parts report as their location.
      Factory jpFactory = new Factory("Ledes2000MatterDTO.java", Ledes2000MatterDTO.class);
        // setId's static part, read by setId each time it builds a join point.
        setIdJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setId", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              153);
        // Entries need not follow field order; each assignment is independent, and all of them
        // finish before class initialization ends.
        setLawfirmMatterIdJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmMatterId", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              177);
        setClMatterVar2JoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setClMatterVar2", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              393);
        setContactLastNameJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setContactLastName", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              417);
        setContactFirstNameJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setContactFirstName", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              441);
        setContactIdJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setContactId", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              465);
        setContactPhoneJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setContactPhone", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              489);
        setContactEmailJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setContactEmail", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              513);
        setEftAgreementNumberJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setEftAgreementNumber", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              537);
        setBillingTypeJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setBillingType", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              561);
        setFinalBillJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setFinalBill", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              585);
        setTotalDetailFeesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setTotalDetailFees", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              609);
        // setMatterName is assigned later than its neighbours in the field list, which has no
        // effect, since no setter can run until initialization is done.
        setMatterNameJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setMatterName", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              201);
        setTotalDetailExpensesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setTotalDetailExpenses", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              633);
        setTaxOnFeesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setTaxOnFees", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              657);
        setTaxOnExpensesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setTaxOnExpenses", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              681);
        setAdjustmentOnFeesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setAdjustmentOnFees", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              705);
        setAdjustmentOnExpensesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setAdjustmentOnExpenses", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              729);
        setPercentShareFeesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setPercentShareFees", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              753);
        setPercentShareExpensesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setPercentShareExpenses", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              777);
        setNetFeesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setNetFees", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              801);
        setNetExpensesJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setNetExpenses", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              825);
        // setTotalDue's static part, from which setTotalDue builds each per-call join point.
        setTotalDueJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setTotalDue", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              849);
        // setDescription and the law firm contact entries follow; a setter whose entry were left
        // out here would pass a null static part to Factory.makeJP.
        setDescriptionJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setDescription", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              225);
        setLawfirmManagingContactLastNameJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmManagingContactLastName", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              249);
        setLawfirmManagingContactFirstNameJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmManagingContactFirstName", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              273);
        setLawfirmContactIdJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmContactId", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              297);
        setLawfirmContactPhoneJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmContactPhone", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              321);
        setLawfirmContactEmailJoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setLawfirmContactEmail", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              345);
        // setClMatterVar1 is the last part assigned; after this, every static part field is
        // non-null.
        setClMatterVar1JoinPoint 
          = jpFactory.makeSJP(
              "method-execution", 
              jpFactory.makeMethodSig(
                  "1", 
                  "setClMatterVar1", 
                  "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO", 
                  "java.lang.String", 
                  "value", 
                  "", 
                  "void"), 
              369);
    }

  // Rethrows any throwable unchecked, since the setters declare no exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so no ClassCastException occurs and the original
      // throwable, checked or not, propagates as is. At the call sites T is inferred as
      // RuntimeException, which is why the setters compile without a throws clause.
      throw (T) thrown;
  }
    
}
