/*
 * Scores a vendor on how much of its assignment volume uses AFA. The simple path turns the pooled
 * AFA share into 60 to 100 points. The distributed path finds the vendor's entry by law firm ID
 * and places its utilization ratio into one of four groups bounded by quartiles of the vendor
 * summary list. It then adds points interpolated within that group to the group's base of 60, 70,
 * 80 or 90. Lists shorter than 20 entries fall back to the simple path, and moderate and complex
 * requests use it directly.
 */
package com.lorvoto.shared.modules.vendorscorecard.metrics.calculator;

import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationVendorSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Utilization related Score Calculator
 */
public class CostScoreCalculator extends MetricScoreCalculator {
  /**
   * Minimum Dataset Size.
   */
  private static final int MINIMUM_DATA_SET_SIZE = 20;
  /**
   * Utilization Score, group 1.
   */
  private static final double FIRST_GROUP_SCORE = 60.00;
  /**
   * Utilization Score, group 2.
   */
  private static final double SECOND_GROUP_SCORE = 70.00;
  /**
   * Utilization Score, group 3.
   */
  private static final double THIRD_GROUP_SCORE = 80.00;
  /**
   * Utilization Score, group 4.
   */
  private static final double FOURTH_GROUP_SCORE = 90.00;
  /**
   * Utilization score, min points within a group.
   */
  private static final double MIN_GROUP_POINTS = 0.00;

  /**
   * Utilization score, max points within a group.
   */
  private static final double MAX_GROUP_POINTS = 9.00;

  /**
   * Utilization score for 4th group.
   */
  private static final double MAX_FOURTH_GROUP_POINTS = 10.00;


  /**
   * Utilization score, used for calculation
   */
  private static final double PERFECT_SCORE = 100.00;
  /**
   * Default Score for Utilization.
   */
  private static final double DEFAULT_SCORE = 80.00;
  /**
   * Utilization score for AFA Utilization.
   * Weight = 1.00.
   */
  private static final double AFA_UTILIZATION_SCORE_WEIGHT = 1.00;

  /**
   * Selects which entry of the vendor summary list is the vendor being scored; only the
   * distributed path reads it.
   */
  private Long lawFirmId;

  private List<AfaUtilizationAggregateModel> afaUtilizationAggregateList;

  private List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList;

  public CostScoreCalculator(Long lawFirmId,
      List<AfaUtilizationAggregateModel> afaUtilizationAggregateList,
      List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList) {
    this.lawFirmId = lawFirmId;
    this.afaUtilizationAggregateList = afaUtilizationAggregateList;
    this.afaUtilizationVendorSummaryList = afaUtilizationVendorSummaryList;
  }

  /**
   * Simple Scoring Logic for AFA Utilization.
   * AFA usage increases score.
   */
  @Override
  protected MetricScore getSimpleWeightedScore() {
    double afaAssignmentCount = 0;
    double totalAssignmentCount = 0;
    for (AfaUtilizationAggregateModel afaUtilizationAggregateModel : afaUtilizationAggregateList) {
      afaAssignmentCount += afaUtilizationAggregateModel.getAfaAssignCount();
      totalAssignmentCount += afaUtilizationAggregateModel.getTotalAssignCount();
    }
    if (totalAssignmentCount == 0) {
      return new MetricScore(DEFAULT_SCORE);
    }
    // The AFA share is scaled to 40 points on top of 60; e.g. 30 AFA out of 120 total assignments
    // gives 60 + 10 = 70.
    double afaUtilizationScore = FIRST_GROUP_SCORE
        + (afaAssignmentCount / totalAssignmentCount * 40.00);
    double weightedAfaUtilizationScore = afaUtilizationScore * AFA_UTILIZATION_SCORE_WEIGHT;
    return new MetricScore(weightedAfaUtilizationScore);
  }

  /**
   * Distributed Scoring Logic for AFA Utilization Score.
   * Fit into 4 quartiles.
   */
  @Override
  protected MetricScore getDistributedWeightedScore() {
    if (CollectionUtils.isEmpty(afaUtilizationVendorSummaryList)) {
      return new MetricScore(DEFAULT_SCORE);
    }
    // Below 20 entries no quartiles are computed, and the pooled aggregate list decides the score
    // instead.
    if (afaUtilizationVendorSummaryList.size() < MINIMUM_DATA_SET_SIZE) {
      return getSimpleWeightedScore();
    }
    // Boundaries are read by position, so they are quartiles only if the caller supplies the list
    // sorted by utilization ratio ascending; for 20 entries the positions are 5, 10 and 15.
    int firstQuartileIndex = afaUtilizationVendorSummaryList.size() / 4;
    int secondQuartileIndex = afaUtilizationVendorSummaryList.size() / 2;
    int thirdQuartileIndex = afaUtilizationVendorSummaryList.size() * 3 / 4;
    double firstQuartile = getQuartile(afaUtilizationVendorSummaryList, firstQuartileIndex);
    double secondQuartile = getQuartile(afaUtilizationVendorSummaryList, secondQuartileIndex);
    double thirdQuartile = getQuartile(afaUtilizationVendorSummaryList, thirdQuartileIndex);
    double score = DEFAULT_SCORE;
    Optional<AfaUtilizationVendorSummaryModel> currentVendorAfaUtilizationSummaryOptional =
        afaUtilizationVendorSummaryList.stream()
        .filter(item -> lawFirmId.equals(item.getLawFirmId()))
        .findFirst();
    // A vendor missing from the list keeps the default 80.
    if (currentVendorAfaUtilizationSummaryOptional.isPresent()) {
      double currentVendorAfaUtilizationRatio =
          currentVendorAfaUtilizationSummaryOptional.get().getAfaUtilizationRatio();
      double currentVendorTotalAssignCount =
          currentVendorAfaUtilizationSummaryOptional.get().getTotalAssignCount();
      if (currentVendorAfaUtilizationRatio <= firstQuartile) {
        // Each group spans the positions from the previous boundary up to one before the next;
        // with 20 entries the groups cover 0–4, 5–9, 10–14 and 15–19.
        double groupScore = getCurrentVendorGroupScore(afaUtilizationVendorSummaryList, 0,
            firstQuartileIndex - 1, currentVendorAfaUtilizationRatio,
            currentVendorTotalAssignCount);
        score = FIRST_GROUP_SCORE + groupScore;
      } else if (currentVendorAfaUtilizationRatio <= secondQuartile) {
        double groupScore = getCurrentVendorGroupScore(afaUtilizationVendorSummaryList,
            firstQuartileIndex, secondQuartileIndex - 1, currentVendorAfaUtilizationRatio,
            currentVendorTotalAssignCount);
        score = SECOND_GROUP_SCORE + groupScore;
      } else if (currentVendorAfaUtilizationRatio <= thirdQuartile) {
        double groupScore = getCurrentVendorGroupScore(afaUtilizationVendorSummaryList,
            secondQuartileIndex, thirdQuartileIndex - 1, currentVendorAfaUtilizationRatio,
            currentVendorTotalAssignCount);
        score = THIRD_GROUP_SCORE + groupScore;
      } else {
        double groupScore = getCurrentVendorGroupScore(afaUtilizationVendorSummaryList,
            thirdQuartileIndex, afaUtilizationVendorSummaryList.size() - 1,
            currentVendorAfaUtilizationRatio, currentVendorTotalAssignCount);
        score = FOURTH_GROUP_SCORE + groupScore;
      }
    }
    return new MetricScore(score);
  }


  private double getQuartile(List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList, int index) {
    double quartileBoundary = afaUtilizationVendorSummaryList.get(index).getAfaUtilizationRatio();
    // With an even list size the boundary is the average of the entry at the index and the one
    // before it; e.g. size 20 with index 5 averages entries 4 and 5, while size 21 uses entry 5
    // alone.
    if (index > 0 && afaUtilizationVendorSummaryList.size() % 2 == 0) {
      quartileBoundary = (quartileBoundary + afaUtilizationVendorSummaryList.get(index - 1)
            .getAfaUtilizationRatio())
            / 2.00;
    }
    return quartileBoundary;
  }

  private double getCurrentVendorGroupScore(
      List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList,
      int lowerBoundaryIndex, int upperBoundaryIndex,
      double currentVendorAfaUtilizationRatio,
      double currentVendorTotalAssignCount) {
    double maxGroupPoints = MAX_GROUP_POINTS;
    // Scores range from 90 - 100 for 4th quartile
    if (upperBoundaryIndex == afaUtilizationVendorSummaryList.size() - 1) {
      maxGroupPoints = MAX_FOURTH_GROUP_POINTS;
    }
    double scoreComponent;
    double quartileBoundary =
        afaUtilizationVendorSummaryList.get(upperBoundaryIndex).getAfaUtilizationRatio();
    // When the upper entry's ratio is zero, points are interpolated over total assignment counts
    // instead, giving full points at the upper entry's count and none at the lower entry's; e.g.
    // lower count 50, upper count 10, vendor 30 and 9 points give 9 - 20 * (9 / 40) = 4.5.
    if (quartileBoundary == 0) {
      double maxTotalAssignCount =
          afaUtilizationVendorSummaryList.get(lowerBoundaryIndex).getTotalAssignCount();
      double minTotalAssignCount =
          afaUtilizationVendorSummaryList.get(upperBoundaryIndex).getTotalAssignCount();
      // Equal bounding counts would divide by zero, so the full group points are awarded instead.
      scoreComponent = maxTotalAssignCount == minTotalAssignCount ? maxGroupPoints
          : maxGroupPoints - (
          (currentVendorTotalAssignCount - minTotalAssignCount)
          * ((maxGroupPoints - MIN_GROUP_POINTS)
          / (maxTotalAssignCount - minTotalAssignCount)));
    } else {
      double maxAfaRatio =
          afaUtilizationVendorSummaryList.get(upperBoundaryIndex).getAfaUtilizationRatio();
      double minAfaRatio =
          afaUtilizationVendorSummaryList.get(lowerBoundaryIndex).getAfaUtilizationRatio();
      // Linear interpolation of the vendor's ratio between the group's lower and upper entries;
      // e.g. bounds 0.2 and 0.4 with a vendor ratio of 0.3 and 9 points give 4.5. Equal bounds
      // award full points instead of dividing by zero.
      scoreComponent = maxAfaRatio == minAfaRatio ? maxGroupPoints
          : (currentVendorAfaUtilizationRatio - minAfaRatio) * (
          (maxGroupPoints - MIN_GROUP_POINTS)
          / (maxAfaRatio - minAfaRatio))
          + MIN_GROUP_POINTS;
    }
    return scoreComponent;
  }
}
