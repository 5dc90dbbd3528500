/*
 * Carries one fiscal calendar's year label, year numbers, start and end dates, client id and
 * per-day entries, with Lombok generating every accessor except setFiscalYearLabel. That setter
 * builds a join point, packs the instance, label and join point into a SetFiscalYearLabelClosure
 * and hands it to SanitizeHtmlAdvice. The advice reaches setFiscalYearLabelBody through the
 * closure. The static join-point part is built once at class load.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@NoArgsConstructor
public class FiscalCalendarDTO {

    private Long fiscalCalendarConfigId;
    private String fiscalYearLabel;
    private Long normalizedFiscalYear;
    private Long fiscalYear;
    private Date fiscalYearStart;
    private Date fiscalYearEnd;
    private Long clientId;

    /**
     * A new instance starts with an empty list, so callers can add entries without a null check.
     */
    private List<FiscalCalendarEntryDTO> calendarEntries = new ArrayList<>();

    private static JoinPoint.StaticPart setFiscalYearLabelJoinPoint;

    static {
        initJoinPoints();
    }

    // The assignment runs through the HTML sanitizing advice
    public void setFiscalYearLabel(String fiscalYearLabel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFiscalYearLabelJoinPoint, this, this, fiscalYearLabel);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads these slots by index, so the order instance, label, join point
            // must match SetFiscalYearLabelClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = fiscalYearLabel;
            state[2] = joinPoint;
            AroundClosure closure = new SetFiscalYearLabelClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), fiscalYearLabel);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setFiscalYearLabelBody(FiscalCalendarDTO dto, String fiscalYearLabel, JoinPoint joinPoint) {
        dto.fiscalYearLabel = fiscalYearLabel;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FiscalCalendarDTO.java", FiscalCalendarDTO.class);
        setFiscalYearLabelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFiscalYearLabel",
                        "com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO", "java.lang.String",
                        "fiscalYearLabel", "", "void"), 29);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets the caller write throw and end its catch block.
        throw (T) thrown;
    }
}
