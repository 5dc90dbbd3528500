/*
 * Builds a rating summary from per-score breakdowns. Totals and the average score are summed from
 * the input, and every score from 0 to 5 gets an entry in the result list, with an empty
 * placeholder used when the input has none for that score.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LawFirmRatingBreakdown implements Serializable {
    private int scoreSum, totalReviews, totalReviewComments;
    private double averageScore;
    private List<LawFirmRatingScoreBreakdown> scoreBreakdowns;

    public LawFirmRatingBreakdown() {
    }

    public LawFirmRatingBreakdown(List<LawFirmRatingScoreBreakdown> scoreBreakdowns) {
        this.scoreSum = 0;
        this.totalReviews = 0;
        this.averageScore = 0;
        this.scoreBreakdowns =  new ArrayList<>();

        Map<Integer, LawFirmRatingScoreBreakdown> scoreMap = createEmptyBreakdownMap();
        // populate the map only if the breakdown item exists
        for (LawFirmRatingScoreBreakdown sb: scoreBreakdowns) {
            // A duplicate score replaces the earlier map entry, but both items still add to the
            // totals. A score outside 0 to 5 adds an extra entry.
            scoreMap.put(sb.getScore(), sb);
            this.totalReviews += sb.getCount();
            this.totalReviewComments += sb.getCommentCount();
            // For example, two reviews scoring 5 and one scoring 2 give scoreSum 12 and
            // totalReviews 3, so the average is 4.0.
            scoreSum += (sb.getScore() * sb.getCount());
        }
        calculateAverageScore();

        // populate the returning list with the map values.
        for (Map.Entry<Integer,LawFirmRatingScoreBreakdown> mapItem: scoreMap.entrySet()) {
            LawFirmRatingScoreBreakdown scoreBreakdown = mapItem.getValue();
            // This runs after the totals loop so that each percentage uses the final totalReviews.
            scoreBreakdown.calculatePercentage(totalReviews);
            this.scoreBreakdowns.add(scoreBreakdown);
        }
    }

    private Map<Integer,LawFirmRatingScoreBreakdown> createEmptyBreakdownMap() {
        Map<Integer, LawFirmRatingScoreBreakdown> scoreMap = new HashMap<>();
        scoreMap.put(0, new LawFirmRatingScoreBreakdown(0));
        scoreMap.put(1, new LawFirmRatingScoreBreakdown(1));
        scoreMap.put(2, new LawFirmRatingScoreBreakdown(2));
        scoreMap.put(3, new LawFirmRatingScoreBreakdown(3));
        scoreMap.put(4, new LawFirmRatingScoreBreakdown(4));
        scoreMap.put(5, new LawFirmRatingScoreBreakdown(5));
        return scoreMap;
    }

    private void calculateAverageScore() {
        // Avoids dividing by zero: with no reviews, averageScore stays 0.
        if (this.totalReviews > 0) {
            this.averageScore = (double) scoreSum/(double) totalReviews;
        }
    }

}
