/*
 * Handles generation for the 5-4-4 structure; getCalendarStructure reports which structure it
 * serves, and generation is delegated to the base class routine that the 4-4-5 and 4-5-4
 * strategies also call.
 */
package com.lorvoto.shared.modules.fiscalcalendar.strategy;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;

import java.util.List;

import lombok.NoArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class FiscalCalendarFiveFourFourGenerationStrategy extends FiscalCalendarGenerationStrategy {

  @Override
  public FiscalCalendarStructure getCalendarStructure() {
    return FiscalCalendarStructure.FIVE_FOUR_FOUR;
  }

  /**
   * Sends the config, the year count and the preview flag to the base class method;
   * fiscalYearStart is accepted to match the overridden signature but is not forwarded.
   */
  @Override
  public List<FiscalCalendarDTO> generateFiscalCalendars(
      FiscalCalendarConfigDTO fiscalCalendarConfig,
      int fiscalYearStart,
      int numberOfYears,
      boolean isPreview) {
    return generateFiscalCalendarForThirteenAndFourFivePeriods(fiscalCalendarConfig, numberOfYears, isPreview);
  }


}
