package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A budget's id, title, type and law firm rights. The builder takes the type and the rights as
 * their stored strings, as the DAO reads them from a row.
 */
@Getter
@Setter
public class BasicBudgetInfoDTO implements Serializable {

    private Long budgetId;
    private String title;
    private BudgetType budgetType;
    private LawfirmRights lawfirmRights;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final BasicBudgetInfoDTO dto = new BasicBudgetInfoDTO();

        public Builder budgetId(Long budgetId) {
            dto.setBudgetId(budgetId);
            return this;
        }

        public Builder budgetTitle(String title) {
            dto.setTitle(title);
            return this;
        }

        public Builder type(String type) {
            dto.setBudgetType(BudgetType.fromString(type));
            return this;
        }

        public Builder lawFirmRights(String lawfirmRights) {
            dto.setLawfirmRights(LawfirmRights.fromString(lawfirmRights));
            return this;
        }

        public BasicBudgetInfoDTO build() {
            return dto;
        }
    }
}
