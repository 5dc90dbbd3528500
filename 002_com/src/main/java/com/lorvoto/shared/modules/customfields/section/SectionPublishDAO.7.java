package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads section publishing data into section maps and builds named parameter sets. Each body
 * method runs inside a deadlock retry wrapper that takes the same arguments plus the join point
 * data.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {

  /**
   * Static join point data passed along when a section is created from inside the row-grouping
   * loop.
   */
  private static JoinPoint.StaticPart ajc$tjp_72;

  // Runs the body, retrying on deadlock with a 250 ms pause; gives up after the third attempt.
  private static final Object _lambda$5_aroundBody73$advice(String key, Map map, BiConsumer consumer, ResultSet rs,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$5_aroundBody72(key, map, consumer, rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt check, so the final failure also waits 250 ms before
        // it is rethrown. Three failed attempts cost about 750 ms in total.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        // A count above 2 means three attempts have failed. Raising this limit adds one attempt
        // and one more pause per step.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Keyed by GUID, so a second section with the same GUID replaces the first. A null GUID is
   * stored only if the map allows null keys.
   */
  private static final void _lambda$6_aroundBody74(Map map, SectionPublishDTO section, JoinPoint point) {
    map.put(section.getGuid(), section);
  }

  private static final Object _lambda$6_aroundBody75$advice(Map map, SectionPublishDTO section,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        _lambda$6_aroundBody74(map, section, joinPoint);
        // The body returns nothing, so the wrapper always yields null on success.
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps each GUID to its ID. A HashMap keeps no row order, and a repeated GUID keeps the last
   * row's ID. A NULL ID is stored as 0, because JDBC getLong returns 0 for SQL NULL.
   */
  private static final Map _lambda$7_aroundBody76(ResultSet rs, JoinPoint point) {
    try {
      Map map = new HashMap<>();
      // With no rows the result is an empty map, never null.
      while (rs.next()) {
        map.put(rs.getString("GUID"), rs.getLong("ID"));
      }
      return map;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$7_aroundBody77$advice(ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$7_aroundBody76(rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Same GUID-to-ID mapping as the method above, with the same rules on order, duplicates and NULL
   * IDs.
   */
  private static final Map _lambda$8_aroundBody78(ResultSet rs, JoinPoint point) {
    try {
      Map map = new HashMap<>();
      while (rs.next()) {
        map.put(rs.getString("GUID"), rs.getLong("ID"));
      }
      return map;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$8_aroundBody79$advice(ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$8_aroundBody78(rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Groups the joined rows by section id, collecting each section's attribute relationships.
  private static final Map _lambda$9_aroundBody80(PublishState state, ResultSet rs, JoinPoint point) {
    try {
      // A LinkedHashMap keeps sections in the order their ids first appear in the rows. Callers
      // therefore see the query's ordering.
      Map sections = new LinkedHashMap<>();
      while (rs.next()) {
        // A NULL section_id reads as 0, so such rows are grouped under id 0.
        Long sectionId = rs.getLong("section_id");
        // Only the first row seen for a section id builds the section. Its section columns win,
        // and later rows for that id add relationships only. Rows for one section need not be
        // adjacent.
        SectionPublishDTO section = (SectionPublishDTO) sections.computeIfAbsent(sectionId,
            (Function<Long, SectionPublishDTO>) id -> {
              // The builder reads the result set's current row. It must run before the next
              // rs.next() call, which computeIfAbsent guarantees here.
              ResultSet resultSet = rs;
              PublishState publishState = state;
              Long key = id;
              JoinPoint.StaticPart staticPart = ajc$tjp_72;
              Object[] args = new Object[3];
              args[0] = resultSet;
              args[1] = publishState;
              args[2] = key;
              JoinPoint lambdaPoint = Factory.makeJP(staticPart, null, null, args);
              return (SectionPublishDTO) _lambda$10_aroundBody93$advice(resultSet, publishState, key, lambdaPoint,
                  DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
        // getLong returns 0 for SQL NULL, so wasNull() separates a real attribute id from an empty
        // one.
        Long attrId = rs.getLong("attr_id");
        // A row with no attribute still creates its section, with an empty relationship list. A
        // section with no attributes is therefore kept rather than dropped.
        if (!rs.wasNull()) {
          SectionPublishDTO.SectionAttributeRelationship rel =
              new SectionPublishDTO.SectionAttributeRelationship();
          rel.setAttrId(attrId);
          rel.setAttrGuid(rs.getString("attr_guid"));
          rel.setRow(rs.getInt("row_pos"));
          rel.setColumn(rs.getInt("col_pos"));
          // The list is never null here, because every section built by the creation step starts
          // with its own empty list.
          section.getRelationships().add(rel);
        }
      }
      return sections;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$9_aroundBody81$advice(PublishState state, ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$9_aroundBody80(state, rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * The keys clientId, sectionId and guid must match the named parameters in the SQL this source
   * is bound to. Null values are bound as SQL NULL.
   */
  private static final MapSqlParameterSource _lambda$11_aroundBody82(Long clientId, Long sectionId, String guid, JoinPoint point) {
    return new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$11_aroundBody83$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$11_aroundBody82(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$12_aroundBody84(Long clientId, Long sectionId, String guid, JoinPoint point) {
    return new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$12_aroundBody85$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$12_aroundBody84(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * This source binds role instead of guid, so its SQL must use a :role parameter.
   */
  private static final MapSqlParameterSource _lambda$13_aroundBody86(Long clientId, Long sectionId, String role, JoinPoint point) {
    return new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", sectionId).addValue("role", role);
  }

  private static final Object _lambda$13_aroundBody87$advice(Long clientId, Long sectionId, String role,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$13_aroundBody86(clientId, sectionId, role, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$14_aroundBody88(Long clientId, Long sectionId, String guid, JoinPoint point) {
    return new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$14_aroundBody89$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$14_aroundBody88(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$15_aroundBody90(Long clientId, Long sectionId, String guid, JoinPoint point) {
    return new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$15_aroundBody91$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$15_aroundBody90(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Builds a section from the current row; relationships are filled in by the caller.
  private static final SectionPublishDTO _lambda$10_aroundBody92(ResultSet set, PublishState state, Long id,
      JoinPoint point) {
    try {
      SectionPublishDTO dto = new SectionPublishDTO();
      dto.setSectionId(id);
      dto.setGuid(set.getString("section_guid"));
      dto.setName(set.getString("section_name"));
      // Nullable numeric and boolean columns read as 0 or false. sort_seq, def and location_id
      // therefore never stay unset.
      dto.setSortSeq(set.getInt("sort_seq"));
      dto.setDef(set.getBoolean("def"));
      dto.setHelp(set.getString("help"));
      dto.setLocationId(set.getLong("location_id"));
      // orElse evaluates its argument before checking the Optional.
      // ConfigType.valueOf(state.name()) therefore runs on every row, even when config_type
      // matches. It throws IllegalArgumentException if the state has no ConfigType constant of the
      // same name.
      dto.setConfigType((ConfigType) ConfigType.fromName(set.getString("config_type"))
          .orElse(ConfigType.valueOf(state.name())));
      dto.setPublishState(state);
      // published_section_id is read only for unpublished data. For other states it stays unset
      // even if the column is present.
      if (state == PublishState.UNPUBLISHED) {
        Long publishedSectionId = set.getLong("published_section_id");
        // A NULL link leaves publishedSectionId unset instead of storing 0.
        if (!set.wasNull()) {
          dto.setPublishedSectionId(publishedSectionId);
        }
      }
      // A fresh list for each section, so relationships added for one section never appear on
      // another.
      dto.setRelationships(new ArrayList<>());
      return dto;
    } catch (SQLException e) {
      throw new RuntimeException("Error extracting section data", e);
    }
  }

  private static final Object _lambda$10_aroundBody93$advice(ResultSet set, PublishState state, Long id,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$10_aroundBody92(set, state, id, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }
}
