/*
 * Collects payment and invoice details through chained setters and builds a Payment. The payment
 * date is stored as midnight of its day in the JVM default time zone. The string form is parsed as
 * yyyy-MM-dd and then goes through the same truncation.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.Payment;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PaymentBuilder {

    protected Date paymentDate;

    protected String paymentReference;

    protected BigDecimal paymentAmount;

    protected String paymentCurrency;

    protected Long invoiceId;

    protected String invoiceNumber;

    protected String invoiceGuid;

    protected String paymentStatus;

    /**
     * Clearing hour, minute, second and millisecond turns e.g. 09:15:30.500 into 00:00:00.000 on
     * the same day. A null date fails with NullPointerException in setTime.
     */
    public PaymentBuilder withPaymentDate(final Date paymentDate) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(paymentDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        this.paymentDate = cal.getTime();
        return this;
    }

    /**
     * A new SimpleDateFormat per call avoids sharing the non-thread-safe formatter. Parsing is
     * lenient, so out-of-range fields roll over, and an unparsable string throws ParseException
     * before paymentDate changes.
     */
    public PaymentBuilder withPaymentDate(final String paymentDate) throws ParseException {
        DateFormat df = new SimpleDateFormat( "yyyy-MM-dd" );
        withPaymentDate(df.parse(paymentDate));
        return this;
    }

    public PaymentBuilder withPaymentReference(final String paymentReference) {
        this.paymentReference = paymentReference;
        return this;
    }

    public PaymentBuilder withPaymentAmount(final BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public PaymentBuilder withPaymentCurrency(final String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
        return this;
    }

    public PaymentBuilder withInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public PaymentBuilder withInvoiceNumber(final String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
    }

    public PaymentBuilder withInvoiceGuid(final String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
        return this;
    }

    public PaymentBuilder withPaymentStatus(final String paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    /**
     * Fields never set are passed to the Payment constructor as null.
     */
    public Payment build() {

        return new Payment(paymentDate, paymentReference, paymentAmount, paymentCurrency, invoiceId, invoiceNumber,
                invoiceGuid, paymentStatus);
    }
}
