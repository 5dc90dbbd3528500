/*
 * Turns JDBC result-set rows into budget, law-firm office, accrual-period and spend DTOs for a
 * Spring repository whose column helpers getLong and getInteger come from BaseDAO. Most mappers
 * take a ResultSet and a row number, the shape of Spring's RowMapper. They read only the current
 * row, never move the cursor and ignore the row number. Several wrap their result in a raw
 * Optional so callers can handle a missing row or value the same way.
 */
package com.lorvoto.shared.modules.budget;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import java.sql.ResultSet;
import java.util.Optional;
import lombok.SneakyThrows;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * SneakyThrows lets each mapper throw SQLException without declaring it, for example when a
     * column named here is absent from the query.
     */
    @SneakyThrows
    private BasicBudgetInfoDTO mapBasicBudgetInfo(ResultSet rs, int rowNum) {
        BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
        basicBudgetInfoDTO.setBudgetId(getLong(rs, "budget_id"));
        basicBudgetInfoDTO.setTitle(rs.getString("title"));
        basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        return basicBudgetInfoDTO;
    }

    @SneakyThrows
    private Long getEntityId(ResultSet rs, int rowNum) {
        return getLong(rs, "entity_id");
    }

    @SneakyThrows
    private BudgetLawFirmOfficeDTO mapLawfirmOffice(ResultSet rs, int rowNum) {
        BudgetLawFirmOfficeDTO office = new BudgetLawFirmOfficeDTO();
        // Reads the id with ResultSet.getLong directly, which under JDBC yields 0, not null, for
        // an SQL NULL entity_id.
        office.setId(rs.getLong("entity_id"));
        office.setName(rs.getString("entity_name"));
        return office;
    }

    @SneakyThrows
    private AccrualPeriodLawfirmOfficeDTO mapAccrualPeriodOffice(ResultSet rs, int rowNum) {
        AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();
        office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
        office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
        office.setMatterCount(rs.getLong("matter_count"));
        office.setLawfirmType(rs.getString("lawfirm_type"));
        return office;
    }

    @SneakyThrows
    private Optional getOptionalBudgetId(ResultSet rs, int rowNum) {
        // ofNullable turns a null id from getLong into Optional.empty instead of failing.
        return Optional.ofNullable(getLong(rs, "budget_id"));
    }

    @SneakyThrows
    private Optional mapOptionalBasicBudgetInfo(ResultSet rs, int rowNum) {
        BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
        basicBudgetInfoDTO.setBudgetId(getLong(rs, "budget_id"));
        basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
        return Optional.of(basicBudgetInfoDTO);
    }

    // Maps only the first row of the result set, if there is one
    @SneakyThrows
    private Optional mapOptionalBudgetDTO(Long matterId, ResultSet rs) {
        Optional oBudget = Optional.empty();
        // The cursor starts before the first row, so this next() both tests for that row and moves
        // onto it before getBudgetDTO reads it; an empty result stays Optional.empty.
        if (rs.next()) {
            oBudget = getBudgetDTO(matterId, rs);
        }
        return oBudget;
    }

    @SneakyThrows
    private Optional mapPrimaryBudgetSpend(ResultSet rs, int rowNum) {
        PrimaryBudgetSpendDTO primaryBudgetSpendDTO = new PrimaryBudgetSpendDTO();
        // Both amounts take their currency from the same currency_id column, so budgeted and
        // actual share one currency per row.
        primaryBudgetSpendDTO.setBudgetedAmount(Money.valueOf(rs.getBigDecimal("budgeted_amount"), rs.getString("currency_id")));
        primaryBudgetSpendDTO.setActualAmount(Money.valueOf(rs.getBigDecimal("actual_amount"), rs.getString("currency_id")));
        primaryBudgetSpendDTO.setPrimaryBudgetCount(rs.getInt("primary_budget_count"));
        return Optional.of(primaryBudgetSpendDTO);
    }

    @SneakyThrows
    private PrimaryBudgetSpendDTO mapPrimaryBudgetActual(ResultSet rs, int rowNum) {
        PrimaryBudgetSpendDTO primaryBudgetSpendDTO = new PrimaryBudgetSpendDTO();
        primaryBudgetSpendDTO.setActualAmount(Money.valueOf(rs.getBigDecimal("actual_amount"), rs.getString("currency_id")));
        return primaryBudgetSpendDTO;
    }

    @SneakyThrows
    private Integer getSecondaryBudgetCount(ResultSet rs, int rowNum) {
        // Each count mapper reads one fixed column name, so its query must alias the count to
        // exactly that name.
        return getInteger(rs, "secondary_budget_count");
    }

    @SneakyThrows
    private Integer getBudgetCount(ResultSet rs, int rowNum) {
        return getInteger(rs, "budget_count");
    }
}
