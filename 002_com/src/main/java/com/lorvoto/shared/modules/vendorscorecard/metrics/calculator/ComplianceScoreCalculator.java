/*
 * Scores billing compliance from charge summaries: the larger the total adjustments are relative
 * to the total billed, the lower the score, starting from 100 when there are no adjustments.
 */
package com.lorvoto.shared.modules.vendorscorecard.metrics.calculator;

import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.LegalBillChargeComplianceSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Compliance related Score Calculator.
 */
public class ComplianceScoreCalculator extends MetricScoreCalculator {
  /**
   * Default Score.
   */
  private static final double DEFAULT_SCORE = 80.00;
  /**
   * Base Points.
   */
  private static final double BASE_POINTS = 60.00;
  /**
   * Max Compliance points.
   */
  private static final double MAX_COMPLIANCE_POINTS = 40.00;
  /**
   * Total Compliance Score
   * Weight = 1.00.
   */
  private static final double ADJUSTMENT_SCORE_WEIGHT = 1.00;

  /**
   * Read only by getSimpleWeightedScore, which every algorithm type reaches because no other hook
   * is overridden here.
   */
  private List<LegalBillChargeComplianceSummaryModel> legalBillChargeComplianceSummaryList;

  public ComplianceScoreCalculator(List<LegalBillChargeComplianceSummaryModel>
      legalBillChargeComplianceSummaryList) {
    this.legalBillChargeComplianceSummaryList = legalBillChargeComplianceSummaryList;
  }

  /**
   * Scoring Logic for Compliance Score.
   */
  @Override
  protected MetricScore getSimpleWeightedScore() {
    BigDecimal totalAdjustmentAmount = new BigDecimal("0");
    BigDecimal totalBilledAmount = new BigDecimal("0");
    for (LegalBillChargeComplianceSummaryModel summaryModel : legalBillChargeComplianceSummaryList) {
      totalBilledAmount = totalBilledAmount.add(summaryModel.getBilledAmount());
      totalAdjustmentAmount = totalAdjustmentAmount.add(summaryModel.getCurrentAdjustmentAmount());
    }
    // compareTo ignores scale, so zero billed at any scale returns the default 80 and never
    // reaches the division.
    if (BigDecimal.ZERO.compareTo(totalBilledAmount) == 0) {
      return new MetricScore(DEFAULT_SCORE);
    }
    BigDecimal complianceRatio = new BigDecimal("0");
    complianceRatio = complianceRatio
        .add(totalAdjustmentAmount.divide(totalBilledAmount, 2, RoundingMode.HALF_UP).abs());
    // With ratio 0.15 the score is 60 + (40 - 0.15 * 40) = 94; a ratio of 1 gives 60 and a ratio
    // of 2.5 gives 0.
    double adjustmentScore =
        BASE_POINTS + (MAX_COMPLIANCE_POINTS - complianceRatio.doubleValue() * MAX_COMPLIANCE_POINTS);
    double weightedScore = adjustmentScore * ADJUSTMENT_SCORE_WEIGHT;
    return new MetricScore(weightedScore);
  }
}
