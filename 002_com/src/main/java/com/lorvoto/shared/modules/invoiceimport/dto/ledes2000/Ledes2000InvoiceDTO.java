/*
 * Holds the invoice section of a LEDES 2000 XML document for JAXB, with its String fields and its
 * nested extend-header and matter lists written out in the order given by propOrder. None of the
 * String setters assigns its field itself. Each one builds an AspectJ join point from a prepared
 * static part and packs the instance, value and join point into a state array. It wraps that array
 * in a closure class for its field and hands the linked closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when the advice proceeds, which runs
 * the closure, which then calls the matching static Body method.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * LEDES invoice section.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "invoiceDate", "dueDate", "currencyId", "startDate", "endDate",
  "description", "paymentTerms", "genericDiscount", "totalNetDue", "extendHeader", "matter"})
@XmlRootElement(name = "invoice")
public class Ledes2000InvoiceDTO {

  /** Closure flags passed to AspectJ when linking a closure to its join point. */
  private static final int CLOSURE_FLAGS = 69648;

  // With FIELD access, JAXB reads and writes these fields directly, so unmarshalled values reach
  // them without passing through the setters or their advice.
  @XmlElement(name = "inv_id", required = true)
  protected String id;
  @XmlElement(name = "inv_date", required = true)
  protected String invoiceDate;
  @XmlElement(name = "inv_due_date")
  protected String dueDate;
  @XmlElement(name = "inv_currency")
  protected String currencyId;
  @XmlElement(name = "inv_start_date", required = true)
  protected String startDate;
  @XmlElement(name = "inv_end_date", required = true)
  protected String endDate;
  @XmlElement(name = "inv_desc")
  protected String description;
  @XmlElement(name = "inv_payment_terms")
  protected String paymentTerms;
  @XmlElement(name = "inv_generic_discount")
  protected String genericDiscount;
  @XmlElement(name = "inv_total_net_due", required = true)
  protected String totalNetDue;
  // Neither list has a setter; callers fill both lists through the live instances that the getters
  // return.
  @XmlElement(name = "extend_header")
  protected List<Ledes2000ExtendHeaderDTO> extendHeader;
  @XmlElement(name = "matter", required = true)
  protected List<Ledes2000MatterDTO> matter;

  // Each advised setter has one static part, which describes that setter's method-execution
  // signature. They stay null until initStaticParts runs, and makeJP in each setter needs them.
  private static JoinPoint.StaticPart setIdStaticPart;
  private static JoinPoint.StaticPart setInvoiceDateStaticPart;
  private static JoinPoint.StaticPart setDueDateStaticPart;
  private static JoinPoint.StaticPart setCurrencyIdStaticPart;
  private static JoinPoint.StaticPart setStartDateStaticPart;
  private static JoinPoint.StaticPart setEndDateStaticPart;
  private static JoinPoint.StaticPart setDescriptionStaticPart;
  private static JoinPoint.StaticPart setPaymentTermsStaticPart;
  private static JoinPoint.StaticPart setGenericDiscountStaticPart;
  private static JoinPoint.StaticPart setTotalNetDueStaticPart;

  static {
    // Runs once when the class loads, so every setter finds its static part already built.
    initStaticParts();
  }

  public String getId() {
    return id;
  }

  // Each setter routes its value through the HTML sanitizing advice, which proceeds to the field assignment.
  public void setId(String value) {
    try {
      // The join point records this instance as both this and target, plus the incoming value.
      JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The slot order is fixed: 0 is the instance, 1 the value and 2 the join point. Every
      // closure's run casts by position, so reordering these slots breaks all of them.
      Object[] state = new Object[] {this, value, point};
      // SetIdClosure is shared by several DTO types and picks the target class from the runtime
      // type of slot 0; an invoice instance falls through to the invoice branch.
      AroundClosure closure = new SetIdClosure(state);
      // The advice gets the linked closure and the raw value. The field is assigned only if the
      // advice proceeds through the closure; if it returns without doing so, nothing is stored.
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      // Any failure from building the join point, looking up the aspect or running the advice
      // propagates unchanged, checked or not, without being wrapped.
      throw rethrow(thrown);
    }
  }

  public String getInvoiceDate() {
    return invoiceDate;
  }

  public void setInvoiceDate(String value) {
    try {
      JoinPoint point = Factory.makeJP(setInvoiceDateStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      // Same sequence as setId. The closure class alone decides which field is written, so pairing
      // this setter with another closure class would store the value in a different field.
      AroundClosure closure = new SetInvoiceDateClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getDueDate() {
    return dueDate;
  }

  public void setDueDate(String value) {
    try {
      JoinPoint point = Factory.makeJP(setDueDateStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetDueDateClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getCurrencyId() {
    return currencyId;
  }

  public void setCurrencyId(String value) {
    try {
      JoinPoint point = Factory.makeJP(setCurrencyIdStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetCurrencyIdClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String value) {
    try {
      JoinPoint point = Factory.makeJP(setStartDateStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetStartDateClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String value) {
    try {
      JoinPoint point = Factory.makeJP(setEndDateStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetEndDateClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getDescription() {
    return description;
  }

  // SetDescriptionClosure is shared with Ledes2000MatterDTO and branches on the type of slot 0;
  // this instance takes the invoice branch.
  public void setDescription(String value) {
    try {
      JoinPoint point = Factory.makeJP(setDescriptionStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetDescriptionClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getPaymentTerms() {
    return paymentTerms;
  }

  public void setPaymentTerms(String value) {
    try {
      JoinPoint point = Factory.makeJP(setPaymentTermsStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetPaymentTermsClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getGenericDiscount() {
    return genericDiscount;
  }

  public void setGenericDiscount(String value) {
    try {
      JoinPoint point = Factory.makeJP(setGenericDiscountStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetGenericDiscountClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getTotalNetDue() {
    return totalNetDue;
  }

  public void setTotalNetDue(String value) {
    try {
      JoinPoint point = Factory.makeJP(setTotalNetDueStaticPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, value, point};
      AroundClosure closure = new SetTotalNetDueClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Creates the list on first access and returns the same live instance afterwards, never null, so
  // additions made through the returned list change this DTO.
  public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
    if (extendHeader == null) {
      extendHeader = new ArrayList<Ledes2000ExtendHeaderDTO>();
    }
    return this.extendHeader;
  }

  // Same lazy creation as getExtendHeader, so matter entries can be added without a null check.
  public List<Ledes2000MatterDTO> getMatter() {
    if (matter == null) {
      matter = new ArrayList<Ledes2000MatterDTO>();
    }
    return this.matter;
  }

  // Plain assignment with no advice around it. The closure's run reaches it with the target, value
  // and join point from the state array, and the join point is not used.
  static final void setIdBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.id = value;
  }

  static final void setInvoiceDateBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.invoiceDate = value;
  }

  static final void setDueDateBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.dueDate = value;
  }

  static final void setCurrencyIdBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.currencyId = value;
  }

  static final void setStartDateBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.startDate = value;
  }

  static final void setEndDateBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.endDate = value;
  }

  // Called by SetDescriptionClosure only when slot 0 is not a Ledes2000MatterDTO.
  static final void setDescriptionBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.description = value;
  }

  static final void setPaymentTermsBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.paymentTerms = value;
  }

  static final void setGenericDiscountBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    target.genericDiscount = value;
  }

  static final void setTotalNetDueBody(Ledes2000InvoiceDTO target, String value, JoinPoint point) {
    // The last of the Body methods; like the others, it only copies the value into the target's
    // field.
    target.totalNetDue = value;
  }

  // Each static part describes the execution of one setter taking a single String named value and
  // returning void on this class. The method names given here must match the setters so that the
  // advice sees the right signature.
  private static void initStaticParts() {
    Factory factory = new Factory("Ledes2000InvoiceDTO.java", Ledes2000InvoiceDTO.class);
    setIdStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setId",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 86);
    setInvoiceDateStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setInvoiceDate",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 110);
    setDueDateStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setDueDate",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 134);
    setCurrencyIdStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCurrencyId",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 158);
    setStartDateStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setStartDate",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 182);
    setEndDateStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEndDate",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 206);
    setDescriptionStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setDescription",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 230);
    setPaymentTermsStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setPaymentTerms",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 254);
    setGenericDiscountStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setGenericDiscount",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 278);
    setTotalNetDueStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTotalNetDue",
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO", "java.lang.String", "value",
            "", "void"), 302);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(...); the method never
    // returns normally.
    throw (T) thrown;
  }

}
