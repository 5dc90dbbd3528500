/*
 * Holds one LEDES extend header: vendor, app, sequence and a date string, plus a parsed date and a
 * list of extend data entries. Each of the four string setters builds an AspectJ join point and
 * hands SanitizeHtmlAdvice a closure carrying this object, the value and that join point. The
 * field is written only when the closure's run method calls the matching static body method. The
 * static join point parts must exist before any setter runs, so the static initializer creates
 * them at class load.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LedesExtendHeaderDTO {

   /**
    * vendor, app, sequence and dateString are written only by the static body methods, so any
    * value stored in them has passed through the advice.
    */
   private String vendor;
   private String app;
   private String sequence;
    private String dateString;
   private Date date;
   private List<LedesExtendDataDTO> extendData;
   /**
    * These stay null until initJoinPoints runs; Factory.makeJP in each setter reads them on every
    * call.
    */
   private static JoinPoint.StaticPart setVendorPoint;
   private static JoinPoint.StaticPart setAppPoint;
   private static JoinPoint.StaticPart setSequencePoint;
   private static JoinPoint.StaticPart setDateStringPoint;

   static {
      // This runs once at class load, so the static parts are set before any instance's setter can
      // use them.
      initJoinPoints();
   }

   public LedesExtendHeaderDTO() {
   }

    public String getVendor() {
        return vendor;
    }

    // The string setters run through SanitizeHtmlAdvice, which proceeds to the assignment.
    public void setVendor(String vendor) {
        try {
            String s = vendor;
            // The join point is built per call, with this object as both the executing object and
            // the target, and the new value as its only argument.
            JoinPoint point = Factory.makeJP(setVendorPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetVendorClosure.run reads index 0 as this object, 1 as the value and 2 as the join
            // point, so reordering this array breaks its casts.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The value is also passed to the advice directly; vendor changes only if the advice
            // invokes the closure.
            advice.sanitizeHtml(((AroundClosure) new SetVendorClosure(os)).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            // Anything thrown by the advice or the closure, checked or not, leaves the setter
            // unchanged even though no exception is declared.
            throw rethrow(undeclared);
        }
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        try {
            String s = app;
            JoinPoint point = Factory.makeJP(setAppPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // Works the same way as setVendor, with SetAppClosure performing the assignment
            // through setAppBody.
            advice.sanitizeHtml(((AroundClosure) new SetAppClosure(os)).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        try {
            String s = sequence;
            JoinPoint point = Factory.makeJP(setSequencePoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // Works the same way as setVendor, with SetSequenceClosure performing the assignment
            // through setSequenceBody.
            advice.sanitizeHtml(((AroundClosure) new SetSequenceClosure(os)).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        try {
            String s = dateString;
            JoinPoint point = Factory.makeJP(setDateStringPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // Works the same way as setVendor, with SetDateStringClosure performing the assignment
            // through setDateStringBody.
            advice.sanitizeHtml(((AroundClosure) new SetDateStringClosure(os)).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        // Assigned directly without the advice, and kept separately from dateString: setting one
        // does not change the other.
        this.date = date;
    }

    public List<LedesExtendDataDTO> getExtendData() {
       // An empty list is created on first read, so callers can add entries without a null check;
       // setExtendData(null) brings this back.
       if (extendData == null) {
          extendData = new ArrayList<LedesExtendDataDTO>();
       }
       return extendData;
    }

    public void setExtendData(List<LedesExtendDataDTO> extendData) {
        this.extendData = extendData;
    }

    /**
     * The only place vendor is written, reached from SetVendorClosure.run once the advice
     * proceeds.
     */
    static final void setVendorBody(LedesExtendHeaderDTO dto, String vendor, JoinPoint point) {
        dto.vendor = vendor;
    }

    static final void setAppBody(LedesExtendHeaderDTO dto, String app, JoinPoint point) {
        dto.app = app;
    }

    static final void setSequenceBody(LedesExtendHeaderDTO dto, String sequence, JoinPoint point) {
        dto.sequence = sequence;
    }

    static final void setDateStringBody(LedesExtendHeaderDTO dto, String dateString, JoinPoint point) {
        dto.dateString = dateString;
    }

    private static void initJoinPoints() {
        // Each static part pairs a method-execution kind with a signature naming the setter, its
        // declaring class, its String parameter and void return.
        Factory factory = new Factory("LedesExtendHeaderDTO.java", LedesExtendHeaderDTO.class);
        setVendorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVendor",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendHeaderDTO", "java.lang.String", "vendor", "",
                "void"), 20);
        setAppPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApp", "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendHeaderDTO",
                "java.lang.String", "app", "", "void"), 28);
        setSequencePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSequence",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendHeaderDTO", "java.lang.String", "sequence", "",
                "void"), 36);
        setDateStringPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateString",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendHeaderDTO", "java.lang.String", "dateString", "",
                "void"), 44);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers end their catch block with a throw.
        throw (T) thrown;
    }

 }
