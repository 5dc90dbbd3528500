package com.lorvoto.shared.modules.vendorscorecard.metrics.calculator;

import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorBillingCycleAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorEfficiencyModel;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Efficiency related Score Calculator.
 */
public class EfficiencyScoreCalculator extends MetricScoreCalculator {

  /**
   * Efficiency Score, first quartile.
   */
  private static final double FIRST_QUARTILE_SCORE = 100.00;
  /**
   * Efficiency Score, second quartile.
   */
  private static final double SECOND_QUARTILE_SCORE = 90.00;
  /**
   * Efficiency Score, third quartile.
   */
  private static final double THIRD_QUARTILE_SCORE = 80.00;
  /**
   * Efficiency Score, fourth quartile.
   */
  private static final double FOURTH_QUARTILE_SCORE = 70.00;
  /**
   * Default Score.
   */
  private static final double DEFAULT_SCORE = 80.00;
  /**
   * Min score.
   */
  private static final double MIN_SCORE = 61.00;
  /**
   * Max score.
   */
  private static final double MAX_SCORE = 100.00;
  /**
   * Law Firm ID.
   */
  private Long lawFirmId;

  private List<VendorBillingCycleAggregateModel> billingCycles;

  /**
   * The model must be non-null. The billing cycle list is kept as given, not copied here.
   */
  public EfficiencyScoreCalculator(VendorEfficiencyModel vendorEfficiencyModel) {
    lawFirmId = vendorEfficiencyModel.getLawFirmId();
    billingCycles = vendorEfficiencyModel.getVendorBillingCycleAggregateModels();
  }

  /**
   * Simple Scoring Logic for Efficiency Metric.
   * If the law firm is in first 1/4 th, for instance, it will receive the "Above Average - Maximum"
   * score of 100, or 90 if it is in the second quartile.
   * Note: All the three quartiles are calculated across the law firms to determine the quartiles.
   */
  @Override
  protected MetricScore getSimpleWeightedScore() {
    // Fewer average days to bill scores higher: 100, 90, 80 or 70 by quartile band. A firm missing
    // from the list gets 80.
    if (CollectionUtils.isEmpty(billingCycles)) {
      return new MetricScore(DEFAULT_SCORE);
    }
    // The indices assume billingCycles is sorted ascending by average days to bill. With 8 entries
    // they are 2, 4 and 6, and each boundary averages its entry with the one before it.
    double firstSecondQuartile = getQuartile(billingCycles, billingCycles.size() / 4);
    double medianAcrossLawFirms = getQuartile(billingCycles, billingCycles.size() / 2);
    double thirdFourthQuartile = getQuartile(billingCycles, billingCycles.size() * 3 / 4);
    Optional<VendorBillingCycleAggregateModel> currentVendorBillingCycleOptional = billingCycles
        .stream()
        .filter(item -> lawFirmId.equals(item.getLawFirmId()))
        .findFirst();
    if (currentVendorBillingCycleOptional.isPresent()) {
      double currentVendorBillingTime =
          currentVendorBillingCycleOptional.get().getAverageDaysToBill();
      if (currentVendorBillingTime <= firstSecondQuartile) {
        return new MetricScore(FIRST_QUARTILE_SCORE);
      } else if (currentVendorBillingTime <= medianAcrossLawFirms) {
        return new MetricScore(SECOND_QUARTILE_SCORE);
      } else if (currentVendorBillingTime <= thirdFourthQuartile) {
        return new MetricScore(THIRD_QUARTILE_SCORE);
      } else {
        return new MetricScore(FOURTH_QUARTILE_SCORE);
      }
    } else {
      return new MetricScore(DEFAULT_SCORE);
    }
  }

  /**
   * Distributed Scoring Logic for Efficiency Metric.
   * Fewer days to bill gets a higher score.
   */
  @Override
  protected MetricScore getDistributedWeightedScore() {
    if (CollectionUtils.isEmpty(billingCycles)) {
      return new MetricScore(DEFAULT_SCORE);
    }
    Optional<VendorBillingCycleAggregateModel> currentVendorBillingCycleOptional = billingCycles
        .stream()
        .filter(item -> lawFirmId.equals(item.getLawFirmId()))
      .findFirst();
    if (currentVendorBillingCycleOptional.isPresent()) {
      // The first and last entries are read as the minimum and maximum, which holds only if the
      // list is sorted ascending.
      double minDaysToBill = billingCycles.get(0).getAverageDaysToBill();
      double maxDaysToBill = billingCycles.get(billingCycles.size() - 1).getAverageDaysToBill();
      double vendorDaysToBill =
          currentVendorBillingCycleOptional.get().getAverageDaysToBill();
      // When every firm has the same days to bill, all get 100, and the division below is never
      // reached.
      if (maxDaysToBill - minDaysToBill <= 0.00) {
        return new MetricScore(MAX_SCORE);
      } else {
        // Linear from 100 at the fastest firm down to 61 at the slowest. With min 10, max 40 and a
        // vendor at 20, 100 - 10 * (39 / 30) = 87.
        double score = MAX_SCORE - (
            (vendorDaysToBill - minDaysToBill)
            * ((MAX_SCORE - MIN_SCORE)
            / (maxDaysToBill - minDaysToBill)));
        return new MetricScore(score);
      }
    } else {
      return new MetricScore(DEFAULT_SCORE);
    }
  }

  /**
   * Same rule as the boundary in CostScoreCalculator: even-sized lists average the entry at index
   * with the one before it.
   */
  private double getQuartile(
      List<VendorBillingCycleAggregateModel> billingCycles, int index) {
    double quartileBoundary = billingCycles.get(index).getAverageDaysToBill();
    if (index > 0 && billingCycles.size() % 2 == 0) {
      quartileBoundary = (quartileBoundary + billingCycles.get(index - 1)
          .getAverageDaysToBill()) / 2.00;
    }
    return quartileBoundary;
  }
}
