/*
 * Holds one row of an invoice's FastTrack payment list, as filled by the payment row mapper of
 * SharedFastTrackDAO.
 */
package com.lorvoto.shared.modules.fasttrack;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One FastTrack payment made on an invoice.
 */
@Getter
@Setter
public class FastTrackInvoicePaymentDTO implements Serializable {

    private Long invoiceId;
    private Long funderId;
    private String funderName;
    private Date paymentDate;
    /**
     * BigDecimal keeps the amount exact; currencyId names its currency.
     */
    private BigDecimal paymentAmount;
    private String currencyId;
}
