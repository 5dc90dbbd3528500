/*
 * Maps rows of dbo.edi_scheduled_job to EdiScheduledJobDTO objects and writes changes back, using
 * the named-parameter jdbcTemplate inherited from BaseDAO. The three readers share one row mapper,
 * so adding a column means changing each SELECT list and the mapper together. Writes go through
 * plain UPDATE and DELETE statements, plus a stored procedure for saving a whole job.
 */
package com.lorvoto.shared.modules.edi.schedule;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class EdiScheduledJobDAO extends BaseDAO {
    /**
     * Reads by column label, so the order of columns in the SELECT lists does not matter. Under
     * JDBC a SQL NULL becomes 0 for the id columns, false for enabled_ind and null for
     * last_run_date.
     */
    private static final RowMapper<EdiScheduledJobDTO> SCHEDULED_JOB_ROW_MAPPER = (rs, rowNum) -> {
        EdiScheduledJobDTO schedule = new EdiScheduledJobDTO();
        
        schedule.setId(rs.getLong("edi_scheduled_job_id"));
        schedule.setFeedConfigId(rs.getLong("feed_config_id"));
        schedule.setClientId(rs.getLong("client_id"));
        schedule.setCronSchedule(rs.getString("cron_schedule"));
        schedule.setHandler(rs.getString("handler"));
        schedule.setEnabled(rs.getBoolean("enabled_ind"));
        schedule.setLastRunDate(rs.getTimestamp("last_run_date"));
        
        return schedule;
    };
    
    /**
     * Returns every row with no filter, disabled jobs included; an empty table gives an empty
     * list.
     */
    protected List<EdiScheduledJobDTO> getEdiScheduledJobs() {
        String sql = "SELECT edi_scheduled_job_id, feed_config_id, cron_schedule, handler, last_run_date, enabled_ind, client_id "
                + "FROM dbo.edi_scheduled_job";
        
        return jdbcTemplate.query(sql, SCHEDULED_JOB_ROW_MAPPER);
    }
    
    /**
     * Both conditions must match, so a feed config with no job for this client yields an empty
     * list.
     */
    protected List<EdiScheduledJobDTO> getEdiScheduledJobs(long clientId, int feedConfigId) {
        String sql = "SELECT edi_scheduled_job_id, feed_config_id, cron_schedule, handler, last_run_date, enabled_ind, client_id "
                + "FROM dbo.edi_scheduled_job "
                + "WHERE client_id = :clientId "
                + "AND feed_config_id = :feedConfigId";
        
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("feedConfigId", feedConfigId);
        
        return jdbcTemplate.query(sql, source, SCHEDULED_JOB_ROW_MAPPER);
    }
    
    protected EdiScheduledJobDTO getEdiScheduledJob(long scheduledJobId) {
        String sql = "SELECT edi_scheduled_job_id, feed_config_id, cron_schedule, handler, last_run_date, enabled_ind, client_id "
                + "FROM dbo.edi_scheduled_job "
                + "WHERE edi_scheduled_job_id = :scheduledJobId";
        
        // queryForObject throws EmptyResultDataAccessException when no row matches; that case is
        // turned into null, so callers must check for null.
        try {
            MapSqlParameterSource source = new MapSqlParameterSource("scheduledJobId", scheduledJobId);
            return jdbcTemplate.queryForObject(sql, source, SCHEDULED_JOB_ROW_MAPPER);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    protected void updateEdiScheduledJobLastRunDate(long scheduledJobId) {
        // getDate() is evaluated by the database, so the stored time is the server's clock, not
        // the application's.
        String sql = "UPDATE dbo.edi_scheduled_job "
                + "SET last_run_date = getDate() "
                + "WHERE edi_scheduled_job_id = :scheduledJobId";

        MapSqlParameterSource source = new MapSqlParameterSource("scheduledJobId", scheduledJobId);
        
        jdbcTemplate.update(sql, source);
    }
    
    protected long updateEdiScheduledJob(EdiScheduledJobDTO scheduledJob) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(scheduledJob);
        // BeanPropertySqlParameterSource resolves each :name through the DTO's matching getter,
        // for example :cronSchedule through getCronSchedule().
        String sql = "b_edi_scheduled_job_upd :id, :clientId, :feedConfigId, :handler, :cronSchedule, :enabled";
        
        jdbcTemplate.update(sql, source, keyHolder);
        
        return getGeneratedId(keyHolder);
    }
    
    protected void deleteEdiScheduledJob(long clientId, long scheduledJobId) {
        // Matching on client_id as well means a job id that belongs to another client deletes
        // nothing.
        String sql = "DELETE FROM dbo.edi_scheduled_job "
                + "WHERE client_id = :clientId "
                + "AND edi_scheduled_job_id = :scheduledJobId";
        
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("scheduledJobId", scheduledJobId);
        
        jdbcTemplate.update(sql, source);
    }
}
